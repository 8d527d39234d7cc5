/*
 * Sets up Spring MVC. It imports the exception handler and the request and response body advice
 * beans, exposes a request-logging interceptor bean and a fastjson message converter, and maps
 * CORS for all paths. The converter's value filter rewrites dates and numbers on every serialized
 * property, except the properties of swagger documentation objects.
 */
package com.callerex.web.autoconfigure;

import com.alibaba.fastjson.serializer.SerializeFilter;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.alibaba.fastjson.serializer.ValueFilter;
import com.alibaba.fastjson.support.config.FastJsonConfig;
import com.alibaba.fastjson.support.spring.FastJsonHttpMessageConverter;
import com.callerex.web.core.RequestLogInterceptor;
import com.callerex.web.core.WebExceptionHandler;
import com.callerex.web.core.security.data.SecurityRequestBodyAdvice;
import com.callerex.web.core.security.data.SecurityResponseBodyAdvice;

import java.nio.charset.Charset;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;
import org.springframework.web.servlet.HandlerExceptionResolver;
import org.springframework.web.servlet.config.annotation.CorsRegistry;
import org.springframework.web.servlet.config.annotation.InterceptorRegistry;
import org.springframework.web.servlet.config.annotation.ResourceHandlerRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurerAdapter;

@Configuration
@Import({WebExceptionHandler.class, SecurityRequestBodyAdvice.class, SecurityResponseBodyAdvice.class})
public class HwcWebMvcAutoConfiguration extends WebMvcConfigurerAdapter {

    private final Logger logger = LoggerFactory.getLogger(HwcWebMvcAutoConfiguration.class);

    @Bean
    public RequestLogInterceptor requestLogInterceptor() {
        return new RequestLogInterceptor();
    }

    @Bean
    public FastJsonHttpMessageConverter fastJsonHttpMessageConverter() {
        FastJsonHttpMessageConverter converter = new FastJsonHttpMessageConverter();
        FastJsonConfig config = new FastJsonConfig();
        // Replaces the feature list with an empty array, so no fastjson serializer features are
        // switched on.
        config.setSerializerFeatures(new SerializerFeature[0]);
        // 日期输出为时间戳，数字输出为字符串；swagger的对象保持原样
        ValueFilter valueFilter = new ValueFilter() {
            public Object process(Object object, String name, Object value) {
                // The check looks at the owning object's class, not the value, and runs first, so
                // every property of a swagger documentation object passes through unchanged.
                if (object.getClass().getName().startsWith("springfox.documentation.swagger.web.")) {
                    return value;
                }
                if (value != null) {
                    // A Date becomes epoch milliseconds, so a Date one second after the epoch is
                    // written as 1000.
                    if (value instanceof Date) {
                        return ((Date) value).getTime();
                    }
                    // Every Number, including Long and BigDecimal, is written as its toString
                    // text, so 42 becomes "42" in the JSON.
                    if (value instanceof Number) {
                        return value.toString();
                    }
                }
                return value;
            }
        };
        config.setSerializeFilters(new SerializeFilter[]{valueFilter});
        converter.setFastJsonConfig(config);
        // Sets UTF-8 as the converter's default charset.
        converter.setDefaultCharset(Charset.forName("UTF-8"));
        return converter;
    }

    // Adds no resolvers and leaves the list passed in as it is.
    @Override
    public void configureHandlerExceptionResolvers(List<HandlerExceptionResolver> exceptionResolvers) {
    }

    @Override
    public void addCorsMappings(CorsRegistry registry) {
        // Registers every path with Spring's default CORS settings, because no origins, methods or
        // headers are set.
        registry.addMapping("/**");
    }

    @Override
    public void addInterceptors(InterceptorRegistry registry) {
    }

    @Override
    public void addResourceHandlers(ResourceHandlerRegistry registry) {
    }

}
