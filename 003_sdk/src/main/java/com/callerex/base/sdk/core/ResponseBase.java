package com.callerex.base.sdk.core;

import java.io.Serializable;

/**
 * Base of the reply classes: the code, message and success of a Response; a subclass adds its
 * data.
 */
public class ResponseBase implements Serializable {

    private int code;

    private String message;

    private Boolean success;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }
}
