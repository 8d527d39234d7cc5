/*
 * Configures Spring Security for a stateless, token-based API. It registers the properties, token
 * manager, IP whitelist and JWT provider beans, wires the token manager and whitelist into a
 * token-validation filter, and sets the URL rules. Each request passes that filter before
 * UsernamePasswordAuthenticationFilter, so the security context is already filled, or left empty,
 * when the authorization rules run. An anonymous request to a protected URL gets a 401 with a JSON
 * Response body from the custom entry point.
 */
package com.callerex.web.autoconfigure;

import cn.pelrerio.utils.ServletUtils;

import com.callerex.base.api.Response;
import com.callerex.base.api.ResponseCode;
import com.callerex.web.core.security.WhiteListManage;
import com.callerex.web.core.security.jwt.JwtAuthenticationProvider;
import com.callerex.web.core.security.jwt.JwtTokenManage;
import com.callerex.web.core.security.token.TokenManage;
import com.callerex.web.core.security.token.TokenValidationFilter;

import java.io.IOException;
import java.util.List;

import javax.servlet.Filter;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.boot.autoconfigure.AutoConfigureBefore;
import org.springframework.boot.autoconfigure.security.servlet.SecurityAutoConfiguration;
import org.springframework.context.annotation.Bean;
import org.springframework.http.HttpMethod;
import org.springframework.security.config.annotation.authentication.builders.AuthenticationManagerBuilder;
import org.springframework.security.config.annotation.web.builders.HttpSecurity;
import org.springframework.security.config.annotation.web.configuration.EnableWebSecurity;
import org.springframework.security.config.annotation.web.configuration.WebSecurityConfigurerAdapter;
import org.springframework.security.config.annotation.web.configurers.ExpressionUrlAuthorizationConfigurer;
import org.springframework.security.config.http.SessionCreationPolicy;
import org.springframework.security.core.AuthenticationException;
import org.springframework.security.web.AuthenticationEntryPoint;
import org.springframework.security.web.authentication.UsernamePasswordAuthenticationFilter;

@EnableWebSecurity
@AutoConfigureBefore(SecurityAutoConfiguration.class)
public class HwcSecurityAutoConfiguration extends WebSecurityConfigurerAdapter {

	/**
	 * 自定义配置
	 */
	@Bean
	public HwcWebProperties hwcWebProperties() {
		return new HwcWebProperties();
	}

	/**
	 * TOKEN管理类
	 */
	@Bean
	public TokenManage tokenManage() {
		// 设置JWT为 TOKEN
		return new JwtTokenManage();
	}



	/**
	 * IP白名单
	 */
	@Bean
	public WhiteListManage whiteListManage() {
		WhiteListManage whiteListManage = new WhiteListManage();
		// @EnableWebSecurity carries @Configuration, so this call to the @Bean method returns the
		// container's properties instance instead of building a new one.
		String whitelist = this.hwcWebProperties().getSecurity().getWhitelist();
		// The regex also trims spaces around each comma, so "a , b,c" yields the three entries a,
		// b and c.
		String[] ips = whitelist.split("\\s*,\\s*");
		whiteListManage.addList(ips);
		return whiteListManage;
	}

	/**
	 * JwtAuthenticationProvider
	 */
	@Bean
	public JwtAuthenticationProvider jwtAuthenticationProvider() {
		return new JwtAuthenticationProvider();
	}

	/**
	 * TokenValidationFilter
	 */
	public Filter tokenValidationFilter() {
		TokenValidationFilter tokenValidationFilter = new TokenValidationFilter();
		tokenValidationFilter.setTokenManage(this.tokenManage());
		tokenValidationFilter.setWhiteListManage(this.whiteListManage());
		return tokenValidationFilter;
	}


	@Override
	protected void configure(AuthenticationManagerBuilder auth) {
		auth.authenticationProvider(this.jwtAuthenticationProvider());
	}

	@Override
	protected void configure(HttpSecurity http) throws Exception {
		// 禁用 csrf，由于使用的是JWT，我们这里不需要csrf
		http.csrf().disable();

		// 跨域预检走 HwcWebMvcAutoConfiguration 的 CORS 映射
		http.cors();

		// 基于Token不需要session
		http.sessionManagement().sessionCreationPolicy(SessionCreationPolicy.STATELESS);

		// 禁用缓存
		http.headers().cacheControl();

		// 自定义401未授权的返回格式
		http.exceptionHandling().authenticationEntryPoint(this.authenticationEntryPoint());

		// Matchers are checked in the order they are added and the first match wins, so every
		// permitAll rule must be registered before anyRequest().
		ExpressionUrlAuthorizationConfigurer<HttpSecurity>.ExpressionInterceptUrlRegistry registry = http
				.authorizeRequests();

		// When security is disabled every path is permitted, yet the token filter is still added
		// below and still fills the context for a valid token or a whitelisted IP.
		if (hwcWebProperties().getSecurity().isEnabled()) {
			// These public resources are opened for GET only; a POST to the same paths still needs
			// authentication.
			registry.antMatchers(HttpMethod.GET, "/", "/*.html", "/favicon.ico", "/**/*.html", "/**/*.css", "/**/*.js", "/v2/api-docs", "/management/**").permitAll();

			// 放行配置里面可以配置的URL
			List<String> excludePaths = hwcWebProperties().getSecurity().getExcludePath();
			if (excludePaths != null && !excludePaths.isEmpty()) {
				for (String path : excludePaths) {
					// Configured paths are opened for every HTTP method, unlike the GET-only list
					// above.
					registry.antMatchers(path).permitAll();
				}
			}

			// Anything not matched above needs an authentication, which in this chain is set by
			// the token filter.
			registry.anyRequest().authenticated();
		} else {
			// 关闭权限
			registry.antMatchers("/**").permitAll();
		}

		// 添加自定义的过滤器
		http.addFilterBefore(this.tokenValidationFilter(), UsernamePasswordAuthenticationFilter.class);
	}

	/**
	 * Spring Security calls this handler when an unauthenticated request reaches a protected URL;
	 * it sets status 401 and writes Response.fail(UNAUTHORIZED) as JSON.
	 */
	private AuthenticationEntryPoint authenticationEntryPoint() {
		return new AuthenticationEntryPoint() {
			@Override
			public void commence(HttpServletRequest request, HttpServletResponse response,
                                 AuthenticationException authException) throws IOException, ServletException {
				Response failResult = Response.fail(ResponseCode.UNAUTHORIZED);
				response.setStatus(HttpServletResponse.SC_UNAUTHORIZED);
				ServletUtils.writeJSON(response, failResult);
			}
		};
	}
}
