/*
 * Unchecked GameException subtype; it carries only a caller-supplied message.
 */
package com.welvofen.core.exc;

public class CrossRuleException extends GameException {
    public CrossRuleException(String message) {
        super(message);
    }
}
