/*
 * Unchecked message-only error that handlers of ViolatedBasicRuleException also catch.
 */
package com.welvofen.core.exc;

public class NotDifferentColorsException extends ViolatedBasicRuleException {
    public NotDifferentColorsException(String message) {
        super(message);
    }
}
