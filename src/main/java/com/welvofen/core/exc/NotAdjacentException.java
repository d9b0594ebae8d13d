/*
 * Unchecked GameException subtype; the message is its only state.
 */
package com.welvofen.core.exc;

public class NotAdjacentException extends GameException {
    public NotAdjacentException(String message) {
        super(message);
    }
}
