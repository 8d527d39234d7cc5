/*
 * Contract for bearer tokens: generate builds a token from claims, parse reads one back, getToken
 * extracts it from a request, and getAuthentication turns a request into a Spring Authentication.
 */
package com.callerex.web.core.security.token;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.security.core.Authentication;

/**
 * 令牌管理
 */
public interface TokenManage {

    /**
     * HTTP HEADER 的NAME
     */
    String HEADER_NAME = "Authorization";

    /**
     * HTTP HEADER  Authorization 起始的头
     */
    String HEADER_START = "Bearer ";

    String USERID_NAME = "userId";

    String TOKEN_NAME = "_TOKEN_";

    String generate(Map<String,Object> claims);

    Object parse(String token);

    String getToken(HttpServletRequest req);

    Authentication getAuthentication(HttpServletRequest request);
}
