/*
 * Supplies configuration values as strings, looked up by key.
 */
package com.callerex.web.core;

/**
 * 配置提供者
 */
public interface SysConfigProvider {
    String getValue(String key);
}
