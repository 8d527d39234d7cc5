package com.callerex.web.core;

import com.callerex.web.core.security.token.TokenManage;

import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.context.request.RequestContextHolder;

public class RequestUtils {

    /**
     * The token of the request handled on this thread, null outside a request.
     */
    public static String getToken() {
        RequestAttributes attributes = RequestContextHolder.getRequestAttributes();
        if (attributes == null) {
            return null;
        }
        return (String) attributes.getAttribute(TokenManage.TOKEN_NAME, RequestAttributes.SCOPE_REQUEST);
    }
}
