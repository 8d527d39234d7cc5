/*
 * Sends typed SDK requests over HTTP and turns the JSON replies into response objects. invoke
 * builds the URL from the host plus the request's method path. It lazily creates a factory backed
 * by the Requests library unless one was already set. It then dispatches by method type: POST
 * sends the request as a JSON body, and any other type sends its fields as query parameters. Both
 * factory calls share the same token header and timeout settings taken from the config.
 */
package com.callerex.base.sdk.core;

import com.alibaba.fastjson.JSON;
import com.callerex.base.sdk.ClientException;
import com.callerex.base.sdk.ServerException;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import net.dongliu.requests.RawResponse;
import net.dongliu.requests.Requests;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Client {
    private Logger logger = LoggerFactory.getLogger(Client.class);
    /**
     * Fallback host shared by every client whose config has no host of its own.
     */
    public static String HOST = null;
    private ClientConfig config;

    /**
     * Created on the first invoke unless a factory was supplied through setConnectFactory
     * beforehand.
     */
    private SdkConnectFactory connectFactory;

    public Client() {
        config = new ClientConfig();
    }

    public Client(ClientConfig config) {
        this.config = config;
    }

    public <T extends ResponseBase> T invoke(RequestBase<T> request) throws ClientException, ServerException {
        Class<T> responseClass = request.getResponseClass();
        String url = getHost() + request.getMethod();
        if (getHost() == null || url.trim().isEmpty()) {
            throw new ClientException("远程地址为空");
        }
        logger.trace("请求地址: {}", url);
        initInnerConnectFactory();
        try {
            long start = System.currentTimeMillis();
            T response;
            // The method type is matched case-insensitively; any value other than post, such as
            // GET or PUT, takes the GET path.
            if (request.getMethodType().equalsIgnoreCase("post")) {
                response = connectFactory.post(url, request, responseClass);
            } else {
                response = connectFactory.get(url, request, responseClass);
            }
            long end = System.currentTimeMillis();
            logger.trace("请求用时:" + (end - start));
            return response;
        } catch (Exception e) {
            throw new ServerException("远程调用异常", e);
        }
    }

    private void initInnerConnectFactory() {
        if (connectFactory == null) {
            connectFactory = new RequestsConnectionFactory(config);
        }
    }

    /**
     * The config host takes precedence; HOST is used only when the config or its host is null.
     */
    private String getHost() {
        if (config != null && config.getHost() != null) {
            return config.getHost();
        }
        return HOST;
    }

    public SdkConnectFactory getConnectFactory() {
        return connectFactory;
    }

    public void setConnectFactory(SdkConnectFactory connectFactory) {
        this.connectFactory = connectFactory;
    }

    static class RequestsConnectionFactory implements SdkConnectFactory {

        private ClientConfig clientConfig;

        public RequestsConnectionFactory(ClientConfig clientConfig) {
            this.clientConfig = clientConfig;

        }

        @Override
        public <T> T post(String url, Object request, Class<T> responseType, Object... uriVariables) {
            String token = clientConfig.getToken();
            Map<String, String> header = new HashMap<>();
            // The Authorization header is added only when a token is configured; otherwise the
            // request goes out with no headers.
            if (token != null) {
                header.put("Authorization", "Bearer " + token);
            }
            // The serialize=false getters on RequestBase keep method, methodType and responseClass
            // out of this body, so only the subclass's own properties are sent.
            String requestBody = JSON.toJSONString(request);
            RawResponse send = Requests.post(url).headers(header).body(requestBody)
                    .socksTimeout(clientConfig.getSocketTimeout()).connectTimeout(clientConfig.getConnectTimeout())
                    .send();
            byte[] bytes = send.readToBytes();
            // Only status 404 is treated as failure; any other status, 500 included, is parsed as
            // JSON into responseType.
            if (send.getStatusCode() != 404) {
                return JSON.parseObject(bytes, responseType);
            } else {
                throw new ServerException("服务器调用失败: " + new String(bytes));
            }

        }

        @Override
        public <T> T get(String url, Object request, Class<T> responseType, Object... uriVariables) {
            String token = clientConfig.getToken();
            Map<String, String> header = new HashMap<>();
            if (token != null) {
                header.put("Authorization", "Bearer " + token);
            }
            // Only fields declared on the request's own class become query parameters, because
            // getDeclaredFields skips inherited fields such as method.
            Map<String, Object> objectMap = objectToMap(request);
            RawResponse send = Requests.get(url).headers(header).params(objectMap)
                    .socksTimeout(clientConfig.getSocketTimeout()).connectTimeout(clientConfig.getConnectTimeout())
                    .send();
            byte[] bytes = send.readToBytes();
            if (send.getStatusCode() != 404) {
                return JSON.parseObject(bytes, responseType);
            } else {
                throw new ServerException("服务器调用失败: " + new String(bytes));
            }
        }
    }


    /**
     * Copies each field declared directly on obj's class into a map keyed by field name, with
     * private fields reached through setAccessible; null input returns null.
     */
    public static Map<String, Object> objectToMap(Object obj) {
        if (obj == null) {
            return null;
        }

        Map<String, Object> map = new HashMap<String, Object>();

        Field[] declaredFields = obj.getClass().getDeclaredFields();
        for (Field field : declaredFields) {
            field.setAccessible(true);
            try {
                // A field that still can't be read is silently left out of the map.
                map.put(field.getName(), field.get(obj));
            } catch (IllegalAccessException e) {
            }
        }

        return map;
    }


}
