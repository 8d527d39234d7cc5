/*
 * Authentication filter built on Spring Security's processing filter; the given RequestMatcher
 * decides which requests reach attemptAuthentication.
 */
package com.callerex.web.core.security.jwt;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.security.core.Authentication;
import org.springframework.security.core.AuthenticationException;
import org.springframework.security.web.authentication.AbstractAuthenticationProcessingFilter;
import org.springframework.security.web.util.matcher.RequestMatcher;

/**
 * 基于Jwt 实现的安全过滤器
 */
public class JwtAuthenticationFilter extends AbstractAuthenticationProcessingFilter {

    protected JwtAuthenticationFilter(RequestMatcher requiresAuthenticationRequestMatcher) {
        super(requiresAuthenticationRequestMatcher);
    }

    @Override
    public Authentication attemptAuthentication(HttpServletRequest request, HttpServletResponse response) throws AuthenticationException, IOException, ServletException {
        // Under the base filter's contract, a null result means authentication is not yet
        // complete. Neither success nor failure handling runs, and the chain does not continue for
        // that request.
        return null;
    }
}
