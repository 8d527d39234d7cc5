package com.callerex.base.sdk;

/**
 * Unchecked error for a failed remote call, such as a 404 answer.
 */
public class ServerException extends RuntimeException {

    public ServerException(String message) {
        super(message);
    }

    public ServerException(String message, Throwable cause) {
        super(message, cause);
    }
}
