/*
 * Spring Boot binds the hwc.mybatis properties onto this class, and keys under gen onto the nested
 * Gen object.
 */
package com.callerex.mybatis.autoconfigure;

import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * Settings under hwc.mybatis, such as hwc.mybatis.gen.author and hwc.mybatis.gen.base-package.
 */
@ConfigurationProperties(prefix = "hwc.mybatis")
public class HwcMybatisProperties {

    /**
     * Created eagerly, so getGen() is non-null even when no gen keys are configured, leaving
     * author and basePackage null.
     */
    private Gen gen = new Gen();

    public Gen getGen() {
        return gen;
    }

    public void setGen(Gen gen) {
        this.gen = gen;
    }

    /**
     * 代码生成配置
     */
    public static class Gen {

        private String author;

        /**
         * Spring Boot's relaxed binding maps the key base-package onto this field.
         */
        private String basePackage;

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public String getBasePackage() {
            return basePackage;
        }

        public void setBasePackage(String basePackage) {
            this.basePackage = basePackage;
        }
    }
}
