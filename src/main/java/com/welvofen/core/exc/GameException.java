/*
 * Unchecked base type, via RuntimeException, that every exception here extends.
 */
package com.welvofen.core.exc;

public class GameException extends RuntimeException {
    public GameException(String message) {
        super(message);
    }
}
