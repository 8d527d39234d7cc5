/*
 * Runtime annotation for methods or types whose bodies are to be encoded or decoded. type holds a
 * scheme name such as those accepted by SecurityHttpInputMessageFactory.create, which knows only
 * "BASE64".
 */
package com.callerex.web.core.security.data;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.web.bind.annotation.Mapping;

@Target({ElementType.METHOD,ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Documented
@Mapping
public @interface SecurityBody {
    /**
     * 需要进行编码操作
     */
    boolean encode() default true;
    /**
     * 需要进行解码操作
     */
    boolean decode() default true;

    String type() default "BASE64";
}
