// Stand-in for the Vungle ad SDK 6.9.1 and its ad servers: only the members the adapter uses.
package com.vungle.warren.error;

/** An SDK error: a code and a message. */
public class VungleException extends Exception {

    private final int exceptionCode;

    public VungleException(int exceptionCode, String message) {
        super(message);
        this.exceptionCode = exceptionCode;
    }

    public int getExceptionCode() {
        return exceptionCode;
    }
}
