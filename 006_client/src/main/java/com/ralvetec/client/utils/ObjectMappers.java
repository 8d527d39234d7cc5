/*
 * Holds one static ObjectMapper, configured once in a static initializer to skip null properties
 * when serializing, and hands that same instance to every caller.
 */
package com.ralvetec.client.utils;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * @Desc: 共享的 ObjectMapper 单例，序列化时忽略 null 字段
 **/
public class ObjectMappers {

    private static final ObjectMapper objectMapper = new ObjectMapper();

    static {
        objectMapper.setSerializationInclusion(JsonInclude.Include.NON_NULL);
    }

    public static ObjectMapper getObjectMapper() {
        return objectMapper;
    }

}
