package com.callerex.web.sample;

import com.callerex.web.core.RequestCheckInterceptor;
import com.callerex.web.core.SysConfigProvider;

import java.util.HashMap;
import java.util.Map;

import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Bean;
import org.springframework.web.servlet.config.annotation.InterceptorRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

@SpringBootApplication
public class WebApp implements WebMvcConfigurer {

    static final Map<String, String> SETTINGS = new HashMap<>();

    @Bean
    public SysConfigProvider sysConfigProvider() {
        // Each lookup reads SETTINGS at call time, so values put after startup are seen and an
        // absent key gives null.
        return SETTINGS::get;
    }

    @Bean
    public RequestCheckInterceptor requestCheckInterceptor() {
        return new RequestCheckInterceptor();
    }

    @Override
    public void addInterceptors(InterceptorRegistry registry) {
        registry.addInterceptor(requestCheckInterceptor()).addPathPatterns("/check/**");
    }
}
