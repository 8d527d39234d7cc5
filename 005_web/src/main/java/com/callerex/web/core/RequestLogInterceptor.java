/*
 * Wraps every method of @RestController beans and logs each call twice under one random key. The
 * first line, on entry, has the client IP, method, URI, JSON body arguments, path variables and
 * headers; the second, on return, has the elapsed milliseconds and the serialized result.
 * Authorization and Cookie header values are replaced by asterisks before logging. A thrown error
 * is logged with its stack trace and rethrown unchanged, so exception handling further on still
 * applies.
 */
package com.callerex.web.core;

import cn.pelrerio.utils.ServletUtils;

import com.alibaba.fastjson.JSON;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;
import org.springframework.web.servlet.HandlerMapping;

@Aspect
@Component
public class RequestLogInterceptor {

    private static Logger logger = LoggerFactory.getLogger(RequestLogInterceptor.class);

    /**
     * 所有标有RestController注解的Bean
     */
    @Pointcut("@within(org.springframework.web.bind.annotation.RestController)")
    public void pointcut() {
    }

    @Around("pointcut()")
    public Object around(ProceedingJoinPoint joinPoint) throws Throwable {
        // Reads the request that Spring MVC bound to the current thread, so the advice expects to
        // run inside a servlet request.
        ServletRequestAttributes attributes = (ServletRequestAttributes) RequestContextHolder.getRequestAttributes();
        HttpServletRequest request = attributes.getRequest();
        // 请求地址
        String uri = request.getRequestURI();
        // 来源IP
        String remoteAddr = ServletUtils.getIpAddress(request);
        // 请求方法
        String method = request.getMethod();
        // header
        Enumeration<String> headerNames = request.getHeaderNames();
        Map<String, String> headerMap = new HashMap<>();
        while (headerNames.hasMoreElements()) {
            String header = headerNames.nextElement();
            // Credentials are masked so they never reach the log.
            boolean secret = "authorization".equalsIgnoreCase(header) || "cookie".equalsIgnoreCase(header);
            headerMap.put(header, secret ? "******" : request.getHeader(header));
        }
        String headerString = JSON.toJSONString(headerMap);
        // param
        Map<?, ?> paramsMap = (Map<?, ?>) request.getAttribute(HandlerMapping.URI_TEMPLATE_VARIABLES_ATTRIBUTE);
        String param = JSON.toJSONString(paramsMap);
        // body
        String[] body = null;
        String contentType = request.getContentType();
        // contains() also matches values with parameters, e.g. application/json;charset=UTF-8; for
        // any other content type body stays null.
        if(contentType != null && contentType.contains("application/json")){
            Object[] paramsArray = joinPoint.getArgs();
            // Every controller argument is serialized, not only the request body, giving one
            // string per argument position.
            body = findRequestBase(paramsArray);
        }
        // 生成唯一key
        String key = UUID.randomUUID().toString();
        // 开始时间
        long start = System.currentTimeMillis();
        // 结束时间
        long end = start;
        logger.info("{} {} {} key={} body={} param={} header={}", remoteAddr, method, uri, key, body, param, headerString);
        // 返回值
        Object returnValue = null;
        try {
            returnValue = joinPoint.proceed();
            end = System.currentTimeMillis();
            long used = end - start;
            // A null result is logged as an empty string.
            String resp = returnValue != null ? JSON.toJSONString(returnValue) : "";
            logger.info("{} {} key={} used={}ms resp={}", remoteAddr, uri, key, used, resp);
        } catch (Throwable e){
            // No placeholder is left for the trailing throwable, so SLF4J treats it as the
            // exception and prints its stack trace.
            logger.info("{} {} key={} invoke error.", remoteAddr, uri, key, e);
            throw e;
        }
        return returnValue;
    }

    /**
     *
     * 获取请求参数中对象
     *
     * @param paramsArray 请求参数
     * @return 各参数的JSON字符串
     */
    private String[] findRequestBase(Object[] paramsArray) {
        String[] jsons = new String[paramsArray.length];
        if (paramsArray != null) {
            for (int i = 0; i < paramsArray.length; i++) {
                Object javaObject = paramsArray[i];
                // Servlet request and response arguments are not serialized; their slots stay
                // null.
                if(javaObject instanceof ServletRequest || javaObject instanceof ServletResponse) {
                    jsons[i] = null;
                    continue;
                }
                // A serialization failure is swallowed and leaves that slot null, so logging
                // cannot fail the request.
                try {
                    jsons[i] = JSON.toJSONString(javaObject);
                } catch (Exception e) {

                }
            }
        }
        return jsons;
    }

}
