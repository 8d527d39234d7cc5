/*
 * Generic API result envelope holding a numeric code, a message, a success flag and a payload.
 * Static factories build it, and the chained setters return the same instance. Success factories
 * leave the flag true, while fail factories clear it directly on the field. setData wraps pages,
 * lists and arrays in ResponsePage so collection payloads share one paged shape. toString
 * serializes through fastjson, using the field order from the JSONType annotation.
 */
package com.callerex.base.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONType;
import com.github.pagehelper.Page;

import java.io.Serializable;
import java.util.List;

@JSONType(orders = {"code", "message", "data"})
public class Response<T> implements Serializable {

    private static final String DEFAULT_SUCCESS_MESSAGE = "success";
    private static final String DEFAULT_FAIL_MESSAGE = "fail";

    // These defaults mean a freshly constructed Response already carries SUCCESS's code and
    // message.
    private int code = ResponseCode.SUCCESS.code;
    private String message = ResponseCode.SUCCESS.message;
    // Only the fail factories or setSuccess change this flag; setCode never touches it.
    private Boolean success = true;
    private T data;

    public static Response success() {
        // Replaces the default message taken from ResponseCode.SUCCESS with the literal "success".
        return new Response<>().setCode(ResponseCode.SUCCESS).setMessage(DEFAULT_SUCCESS_MESSAGE);
    }

    public static Response success(String message) {
        return new Response<>().setCode(ResponseCode.SUCCESS).setMessage(message);
    }

    public static Response success(Object data) {
        return success().setData(data);
    }

    // The ResponsePage built here is neither a Page, a List nor an array, so setData stores it
    // unchanged instead of wrapping it again.
    public static Response success(Page<?> data) {
        return success().setData(new ResponsePage(data));
    }

    public static Response fail() {
        return fail(DEFAULT_FAIL_MESSAGE);
    }

    public static Response fail(String message) {
        Response response = new Response<>().setCode(ResponseCode.FAIL).setMessage(message);
        // Assigned directly because setCode and setMessage leave the flag alone.
        response.success = false;
        return response;
    }

    public static Response fail(ResponseCode responseCode) {
        Response response = new Response<>().setCode(responseCode);
        response.success = false;
        // A constant built without a message keeps whatever message this instance already had.
        if (responseCode.message != null) {
            response.setMessage(responseCode.message);
        }
        return response;
    }

    public Response setCode(ResponseCode responseCode) {
        // A null argument leaves the current code unchanged.
        if (responseCode != null) {
            this.code = responseCode.code;
        }
        return this;
    }

    public int getCode() {
        return code;
    }

    public Response setCode(int code) {
        this.code = code;
        return this;
    }

    public String getMessage() {
        return message;
    }

    public Response setMessage(String message) {
        this.message = message;
        return this;
    }

    public T getData() {
        return data;
    }

    // Pages, lists and arrays are wrapped in a ResponsePage
    public final Response setData(Object data) {
        // Null is ignored, so any earlier payload stays. For example, a List of three items
        // becomes a ResponsePage with total 3 and pages 1.
        if (data != null) {
            if (data instanceof Page) {
                this.data = (T) new ResponsePage((Page) data);
            } else if (data instanceof List) {
                this.data = (T) new ResponsePage((List) data);
            } else if (data.getClass().isArray()) {
                // The array is exposed through Arrays.asList inside ResponsePage.
                this.data = (T) new ResponsePage((Object[]) data);
            } else {
                this.data = (T) data;
            }
        }
        return this;
    }

    public Boolean getSuccess() {
        return success;
    }

    public Response setSuccess(Boolean success) {
        this.success = success;
        return this;
    }

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }
}
