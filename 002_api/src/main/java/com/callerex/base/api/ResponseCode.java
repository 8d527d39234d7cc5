/*
 * Fixed set of result codes with default messages. Response reads the code and message when
 * building replies.
 */
package com.callerex.base.api;

public enum ResponseCode {

    SUCCESS(200, "成功"),

    FAIL(400, "失败"),

    UNAUTHORIZED(401, "认证失败"),

    NOT_FOUND(404, "资源不存在"),

    INTERNAL_SERVER_ERROR(500, "服务器内部错误"),

    MISSING_PARAMETER(100000, "缺少必要参数"),

    OBJECT_IS_EMPTY(100001, "对象不存在或为空");

    public final int code;
    /**
     * Not final, so assigning it changes the message for every user of that constant.
     */
    public String message;

    /**
     * Leaves message null, which fail(ResponseCode) checks before copying it.
     */
    ResponseCode(int code) {
        this.code = code;
    }

    ResponseCode(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
