/*
 * Unchecked GameException subtype that only passes its message to the parent.
 */
package com.welvofen.core.exc;

public class SeriousGameException extends GameException {
    public SeriousGameException(String message) {
        super(message);
    }
}
