/*
 * Issues and checks HS256-signed JWTs and turns a request's prefixed token header into a Spring
 * Security authentication. getAuthentication chains getToken and parse. On success it leaves the
 * token on the request and returns the user-id claim as the principal.
 */
package com.callerex.web.core.security.jwt;

import com.callerex.web.core.security.token.TokenManage;

import io.jsonwebtoken.Claims;
import io.jsonwebtoken.JwtException;
import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;
import io.jsonwebtoken.security.Keys;

import java.security.Key;
import java.util.Collections;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.Authentication;

/**
 * JWT tokens signed with an HMAC key that each instance makes for itself.
 */
public class JwtTokenManage implements TokenManage {

    /**
     * The key is generated once per instance and never stored, so tokens verify only on the
     * instance that signed them and fail after a restart.
     */
    private final Key key = Keys.secretKeyFor(SignatureAlgorithm.HS256);

    @Override
    public String generate(Map<String, Object> claims) {
        return Jwts.builder().setClaims(claims).signWith(key).compact();
    }

    /**
     * The token's claims, or null when it is not valid.
     */
    @Override
    public Claims parse(String token) {
        try {
            // A bad signature, expiry, malformed text or an empty token all return null instead of
            // throwing.
            return Jwts.parserBuilder().setSigningKey(key).build().parseClaimsJws(token).getBody();
        } catch (JwtException | IllegalArgumentException e) {
            return null;
        }
    }

    @Override
    public String getToken(HttpServletRequest req) {
        String header = req.getHeader(HEADER_NAME);
        if (header == null || !header.startsWith(HEADER_START)) {
            return null;
        }
        // Returns everything after the prefix, untrimmed.
        return header.substring(HEADER_START.length());
    }

    @Override
    public Authentication getAuthentication(HttpServletRequest request) {
        String token = getToken(request);
        Claims claims = token == null ? null : parse(token);
        if (claims == null) {
            return null;
        }
        // Stored under TOKEN_NAME so that RequestUtils.getToken can read it later in the same
        // request.
        request.setAttribute(TOKEN_NAME, token);
        // The principal is the user-id claim, the credentials are the raw token, and no
        // authorities are granted.
        return new UsernamePasswordAuthenticationToken(claims.get(USERID_NAME), token, Collections.emptyList());
    }
}
