/*
 * Plain settings holder a Client is built from; host and token start as null, while the socket and
 * connect timeouts default to 10000 and 5000.
 */
package com.callerex.base.sdk.core;

/**
 * Remote host, Bearer token and timeouts in milliseconds.
 */
public class ClientConfig {

    /**
     * ClientTest gives it as scheme, address and port without a trailing slash, and the request
     * path supplies the leading slash.
     */
    private String host;

    /**
     * In ClientTest the token "tok" arrives at the server as the Authorization header "Bearer
     * tok".
     */
    private String token;

    private int socketTimeout = 10000;

    private int connectTimeout = 5000;

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getSocketTimeout() {
        return socketTimeout;
    }

    public void setSocketTimeout(int socketTimeout) {
        this.socketTimeout = socketTimeout;
    }

    public int getConnectTimeout() {
        return connectTimeout;
    }

    public void setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
    }
}
