/*
 * Unchecked message-only error that ViolatedBasicRuleException and GameException handlers catch.
 */
package com.welvofen.core.exc;

public class NotSameNumbersOrValidOrderException extends ViolatedBasicRuleException {
    public NotSameNumbersOrValidOrderException(String message) {
        super(message);
    }
}
