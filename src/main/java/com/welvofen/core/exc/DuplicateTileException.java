/*
 * Unchecked GameException subtype holding a message and no other state.
 */
package com.welvofen.core.exc;

public class DuplicateTileException extends GameException {
    public DuplicateTileException(String message) {
        super(message);
    }
}
