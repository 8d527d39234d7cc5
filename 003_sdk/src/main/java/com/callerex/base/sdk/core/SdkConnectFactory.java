/*
 * Transport that sends a request to a URL and decodes the reply into responseType.
 */
package com.callerex.base.sdk.core;

public interface SdkConnectFactory {

    <T> T post(String url,Object request, Class<T> responseType, Object... uriVariables);

    <T> T get(String url, Object request, Class<T> responseType, Object... uriVariables);

}
