/*
 * Unchecked message-only GameException subtype, parent of the NotDifferentColors and
 * NotSameNumbersOrValidOrder exceptions.
 */
package com.welvofen.core.exc;

public class ViolatedBasicRuleException extends GameException {
    public ViolatedBasicRuleException(String message) {
        super(message);
    }
}
