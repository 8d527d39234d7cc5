/*
 * Encodes the response bodies of handlers that carry @SecurityBody on the method or its class,
 * when the annotation's encode flag is set. It reuses the request advice's annotation lookup and
 * hands the body to the handler that SecurityHttpInputMessageFactory builds for the annotation's
 * type, returning that handler's result in place of the body.
 */
package com.callerex.web.core.security.data;

import java.io.IOException;
import java.io.UncheckedIOException;

import org.springframework.core.MethodParameter;
import org.springframework.http.MediaType;
import org.springframework.http.converter.HttpMessageConverter;
import org.springframework.http.server.ServerHttpRequest;
import org.springframework.http.server.ServerHttpResponse;
import org.springframework.web.bind.annotation.ControllerAdvice;
import org.springframework.web.servlet.mvc.method.annotation.ResponseBodyAdvice;

/**
 * Encodes the response body of handlers whose method or class carries @SecurityBody.
 */
@ControllerAdvice
public class SecurityResponseBodyAdvice implements ResponseBodyAdvice<Object> {

    @Override
    public boolean supports(MethodParameter returnType, Class<? extends HttpMessageConverter<?>> converterType) {
        SecurityBody securityBody = SecurityRequestBodyAdvice.findSecurityBody(returnType);
        return securityBody != null && securityBody.encode();
    }

    @Override
    public Object beforeBodyWrite(Object body, MethodParameter returnType, MediaType selectedContentType,
                                  Class<? extends HttpMessageConverter<?>> selectedConverterType,
                                  ServerHttpRequest request, ServerHttpResponse response) {
        try {
            return SecurityHttpInputMessageFactory.create(SecurityRequestBodyAdvice.findSecurityBody(returnType).type()).getData(body);
        } catch (IOException e) {
            // beforeBodyWrite cannot throw checked exceptions, so an IOException is rethrown
            // unchecked.
            throw new UncheckedIOException(e);
        }
    }
}
