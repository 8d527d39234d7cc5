package com.callerex.base.exception;

/**
 * A business error that WebExceptionHandler answers with its code and message.
 */
public class ServiceException extends RuntimeException {

    private final int code;

    public ServiceException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
