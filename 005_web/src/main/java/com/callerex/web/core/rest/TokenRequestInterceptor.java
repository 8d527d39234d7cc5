/*
 * Request interceptor that adds a bearer Authorization header when RequestUtils supplies a token;
 * when it returns null, the request passes on unchanged.
 */
package com.callerex.web.core.rest;

import com.callerex.web.core.RequestUtils;

import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpRequest;
import org.springframework.http.client.ClientHttpRequestExecution;
import org.springframework.http.client.ClientHttpRequestInterceptor;
import org.springframework.http.client.ClientHttpResponse;

public class TokenRequestInterceptor implements ClientHttpRequestInterceptor {

    private Logger logger = LoggerFactory.getLogger(TokenRequestInterceptor.class);

    @Override
    public ClientHttpResponse intercept(HttpRequest request, byte[] body, ClientHttpRequestExecution execution) throws IOException {
        String token = RequestUtils.getToken();
        if (token != null)
        {
            logger.info("current token is present");
            // set replaces any Authorization header already on the request, so a token "abc"
            // yields exactly "Bearer abc". Only the token's presence is logged, never its value.
            request.getHeaders().set(HttpHeaders.AUTHORIZATION,"Bearer "+token);
        }
        return execution.execute(request, body);
    }
}
