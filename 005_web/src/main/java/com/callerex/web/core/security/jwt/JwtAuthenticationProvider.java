/*
 * Provider that Spring's provider manager consults only for JwtAuthenticationToken and its
 * subclasses, as supports decides.
 */
package com.callerex.web.core.security.jwt;

import org.springframework.security.authentication.AuthenticationProvider;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.AuthenticationException;

public class JwtAuthenticationProvider implements AuthenticationProvider {
    @Override
    public Authentication authenticate(Authentication authentication) throws AuthenticationException {

        // A null result tells the provider manager that this provider could not authenticate, so
        // the manager moves on to the next supporting provider.
        return null;
    }

    @Override
    public boolean supports(Class<?> authentication) {
        return JwtAuthenticationToken.class.isAssignableFrom(authentication);
    }
}
