/*
 * Unchecked exception signalling a client-side SDK error, with an optional message.
 */
package com.callerex.base.sdk;

public class ClientException extends RuntimeException{
    public ClientException() {
    }

    public ClientException(String message) {
        super(message);
    }
}
