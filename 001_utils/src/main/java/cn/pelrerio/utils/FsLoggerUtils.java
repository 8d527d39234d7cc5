/*
 * Static helpers that pass error and debug messages, with or without a throwable, to one shared
 * SLF4J logger named after this class.
 */
package cn.pelrerio.utils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FsLoggerUtils {

    private static final Logger logger = LoggerFactory.getLogger(FsLoggerUtils.class);

    /**
     * The throwable's own message becomes the log text, so an exception built without a message
     * logs a null text but still logs its stack trace.
     */
    public static void log_error(Throwable e) {
        logger.error(e.getMessage(), e);
    }

    public static void log_error(String message) {
        logger.error(message);
    }

    public static void log_error(String message, Throwable e) {
        logger.error(message, e);
    }

    public static void log_debug(String message) {
        logger.debug(message);
    }

    public static void log_debug(String message, Throwable e) {
        logger.debug(message, e);
    }
}
