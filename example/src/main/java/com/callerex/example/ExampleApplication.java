package com.callerex.example;

import com.callerex.web.core.RequestCheckInterceptor;
import com.callerex.web.core.SysConfigProvider;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Bean;
import org.springframework.core.env.Environment;
import org.springframework.web.servlet.config.annotation.InterceptorRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

@SpringBootApplication
public class ExampleApplication implements WebMvcConfigurer {

    public static void main(String[] args) {
        SpringApplication.run(ExampleApplication.class, args);
    }

    /**
     * app_env, app_noce, sign_key and each bundle's current version, from the sys.* settings.
     */
    @Bean
    public SysConfigProvider sysConfigProvider(Environment environment) {
        // A key with no matching property yields null.
        return key -> environment.getProperty("sys." + key);
    }

    @Bean
    public RequestCheckInterceptor requestCheckInterceptor() {
        return new RequestCheckInterceptor();
    }

    @Override
    public void addInterceptors(InterceptorRegistry registry) {
        // Calling the @Bean method here returns the container's singleton, because the
        // configuration class is proxied, so the registered interceptor is the managed bean.
        registry.addInterceptor(requestCheckInterceptor()).addPathPatterns("/check/**");
    }
}
