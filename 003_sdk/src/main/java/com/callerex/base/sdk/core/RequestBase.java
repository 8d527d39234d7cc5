/*
 * Base for typed SDK requests, carrying the endpoint path, the HTTP method type and the response
 * class that Client.invoke needs.
 */
package com.callerex.base.sdk.core;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.lang.reflect.ParameterizedType;

public abstract class RequestBase<T extends ResponseBase> implements Serializable {
    private String method;

    private String methodType = "POST";

    private Class<T> responseClass;

    public RequestBase(String method) {
        this("POST", method);
    }

    /**
     * Reads the response type from the generic superclass, so the runtime class must directly
     * extend RequestBase with a concrete argument; for example, FooRequest extends
     * RequestBase<FooResponse> yields FooResponse.class.
     */
    public RequestBase(String methodType, String method) {
        this.method = method;
        this.methodType = methodType;
        ParameterizedType pt = (ParameterizedType) this.getClass().getGenericSuperclass();
        this.responseClass = (Class) pt.getActualTypeArguments()[0];
    }

    /**
     * Excluded from the JSON body, like the other two getters.
     */
    @JSONField(serialize = false)
    public String getMethod() {
        return method;
    }

    @JSONField(serialize = false)
    public Class<T> getResponseClass() {
        return responseClass;
    }

    @JSONField(serialize = false)
    public String getMethodType() {
        return methodType;
    }

    public void setMethodType(String methodType) {
        this.methodType = methodType;
    }

}
