// Stand-in for the JD Kepler SDK's error for a parameter that is too long.
package com.kepler.jd.sdk.exception;

public class KeplerBufferOverflowException extends Exception {
    public KeplerBufferOverflowException(String message) {
        super(message);
    }
}
