/*
 * Unchecked exception whose four constructors pass an optional message and cause straight to
 * RuntimeException, so callers need not declare it.
 */
package com.ralvetec.client.exception;

public class MoxieClientException extends RuntimeException {

    public MoxieClientException() {
        super();
    }

    public MoxieClientException(String message) {
        super(message);
    }

    public MoxieClientException(String message, Throwable cause) {
        super(message, cause);
    }

    public MoxieClientException(Throwable cause) {
        super(cause);
    }
}
