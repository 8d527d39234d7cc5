/*
 * Decodes the request bodies of handlers that carry @SecurityBody on the method or its class, when
 * the annotation's decode flag is set. supports checks the annotation. beforeBodyRead then wraps
 * the incoming message in the one that SecurityHttpInputMessageFactory builds for the annotation's
 * type, so the converter reads decoded content.
 */
package com.callerex.web.core.security.data;

import java.io.IOException;
import java.lang.reflect.Type;

import org.springframework.core.MethodParameter;
import org.springframework.core.annotation.AnnotatedElementUtils;
import org.springframework.http.HttpInputMessage;
import org.springframework.http.converter.HttpMessageConverter;
import org.springframework.web.bind.annotation.ControllerAdvice;
import org.springframework.web.servlet.mvc.method.annotation.RequestBodyAdviceAdapter;

/**
 * Decodes the request body of handlers whose method or class carries @SecurityBody.
 */
@ControllerAdvice
public class SecurityRequestBodyAdvice extends RequestBodyAdviceAdapter {

    /**
     * An annotation on the method wins over one on the class. The class lookup resolves merged and
     * meta-annotations. The response advice shares this lookup.
     */
    static SecurityBody findSecurityBody(MethodParameter parameter) {
        SecurityBody securityBody = parameter.getMethodAnnotation(SecurityBody.class);
        if (securityBody == null) {
            securityBody = AnnotatedElementUtils.findMergedAnnotation(parameter.getContainingClass(), SecurityBody.class);
        }
        return securityBody;
    }

    @Override
    public boolean supports(MethodParameter methodParameter, Type targetType,
                            Class<? extends HttpMessageConverter<?>> converterType) {
        SecurityBody securityBody = findSecurityBody(methodParameter);
        return securityBody != null && securityBody.decode();
    }

    @Override
    public HttpInputMessage beforeBodyRead(HttpInputMessage inputMessage, MethodParameter parameter, Type targetType,
                                           Class<? extends HttpMessageConverter<?>> converterType) throws IOException {
        // Runs only after supports returned true, so the annotation found here is not null.
        return SecurityHttpInputMessageFactory.create(findSecurityBody(parameter).type()).getInputMessage(inputMessage);
    }
}
