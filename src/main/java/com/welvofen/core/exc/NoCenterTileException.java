/*
 * Unchecked GameException subtype; its constructor only forwards the message upward.
 */
package com.welvofen.core.exc;

public class NoCenterTileException extends GameException {
    public NoCenterTileException(String message) {
        super(message);
    }
}
