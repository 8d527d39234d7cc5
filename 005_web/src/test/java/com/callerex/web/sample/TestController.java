/*
 * Sample endpoints for the web tests: plain and annotated JSON bodies, a business error, an
 * unexpected exception, and a forward through the SDK client to another host. /api/hello is mapped
 * under three prefixes so that tests can compare how each path is treated.
 */
package com.callerex.web.sample;

import com.callerex.base.api.Response;
import com.callerex.base.exception.ServiceException;
import com.callerex.base.sdk.core.Client;
import com.callerex.base.sdk.core.ClientConfig;
import com.callerex.base.sdk.core.RequestBase;
import com.callerex.base.sdk.core.ResponseBase;
import com.callerex.web.core.rest.RestTemplateConnectFactory;
import com.callerex.web.core.security.data.SecurityBody;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.client.RestTemplate;

@RestController
public class TestController {

    /**
     * Tests set this before calling /api/forward; it is static because the controller is a Spring
     * bean the test does not build.
     */
    static String remoteHost;

    public static class Ping extends RequestBase<ResponseBase> {
        public Ping() {
            super("/ping");
        }
    }

    @GetMapping({"/api/hello", "/open/hello", "/check/hello"})
    public Response hello() {
        Map<String, Object> data = new HashMap<>();
        // A fixed Date keeps the serialized body the same on every run.
        data.put("when", new Date(1000));
        data.put("count", 5);
        return Response.success(data);
    }

    @GetMapping("/api/fail")
    public Response fail() {
        // A business error with code 1001, for the error-response path.
        throw new ServiceException(1001, "no such user");
    }

    @GetMapping("/api/boom")
    public Response boom() {
        throw new IllegalStateException("boom");
    }

    @PostMapping("/api/body")
    public Response body(@RequestBody Map<String, Object> body) {
        return Response.success(body);
    }

    /**
     * Its attribute values decide, through the two body advices, whether the request body is
     * decoded and the response encoded.
     */
    @SecurityBody
    @PostMapping("/api/secure")
    public Response secure(@RequestBody HashMap<String, Object> body) {
        return Response.success(body);
    }

    @GetMapping("/api/forward")
    public ResponseBase forward() {
        ClientConfig config = new ClientConfig();
        config.setHost(remoteHost);
        Client client = new Client(config);
        // Sends Ping to /ping on remoteHost through a RestTemplate-backed connect factory and
        // returns the reply unchanged.
        client.setConnectFactory(new RestTemplateConnectFactory(new RestTemplate()));
        return client.invoke(new Ping());
    }
}
