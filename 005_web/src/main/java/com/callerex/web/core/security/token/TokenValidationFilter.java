/*
 * Fills the Spring Security context for each request from TokenManage, falling back to a whitelist
 * check on the direct remote address. It always continues the chain, so the authorization rules
 * decide later whether access is allowed.
 */
package com.callerex.web.core.security.token;

import com.callerex.web.core.security.WhiteListManage;

import java.io.IOException;

import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.web.filter.OncePerRequestFilter;

public class TokenValidationFilter extends OncePerRequestFilter {

	/**
	 * Must be set, together with whiteListManage, before the first request, since doFilterInternal
	 * uses both without null checks.
	 */
	private TokenManage tokenManage;

	private WhiteListManage whiteListManage;

	@Override
	protected void doFilterInternal(HttpServletRequest request, HttpServletResponse response, FilterChain chain)
			throws ServletException, IOException {
		// 通过Token 获取Authentication
		Authentication authentication = this.tokenManage.getAuthentication(request);

		// A whitelisted remote address becomes the principal; the three-argument token constructor
		// marks it authenticated even with null credentials and authorities.
		if (authentication == null) {
			// Token验证不通过 则验证IP
			String ip = request.getRemoteAddr();
			// IP在白名单才允许访问
			if (this.whiteListManage.contains(ip)) {
				authentication = new UsernamePasswordAuthenticationToken(ip, null, null);
			}
		}

		// Setting null leaves the request anonymous, so a protected URL leads to the 401 entry
		// point.
		SecurityContextHolder.getContext().setAuthentication(authentication);
		chain.doFilter(request, response);
	}

	public TokenManage getTokenManage() {
		return tokenManage;
	}

	public void setTokenManage(TokenManage tokenManage) {
		this.tokenManage = tokenManage;
	}

	public WhiteListManage getWhiteListManage() {
		return whiteListManage;
	}

	public void setWhiteListManage(WhiteListManage whiteListManage) {
		this.whiteListManage = whiteListManage;
	}

}
