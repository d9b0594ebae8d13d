/*
 * Unchecked GameException subtype carrying only the message its caller supplies.
 */
package com.welvofen.core.exc;

public class BagIsEmptyException extends GameException {
    public BagIsEmptyException(String message) {
        super(message);
    }
}
