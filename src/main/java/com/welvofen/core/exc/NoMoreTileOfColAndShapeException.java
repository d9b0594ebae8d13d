/*
 * Unchecked GameException subtype carrying only the message given to it.
 */
package com.welvofen.core.exc;

public class NoMoreTileOfColAndShapeException extends GameException {
    public NoMoreTileOfColAndShapeException(String message) {
        super(message);
    }
}
