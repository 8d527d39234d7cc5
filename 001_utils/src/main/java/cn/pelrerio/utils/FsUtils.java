/*
 * Static converters that turn loose input, such as form strings, numbers or parsed JSON values,
 * into typed values through fastjson's TypeUtils. A blank check runs first, so blank input gives
 * null instead of reaching the cast.
 */
package cn.pelrerio.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.util.TypeUtils;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Converts loose values; a null or blank value converts to null.
 */
public class FsUtils extends FsClassHelper {

    /**
     * Blankness is judged on toString(), so the number 0 is not empty, while a string of spaces
     * such as "  " is.
     */
    public static boolean strsEmpty(Object value) {
        return value == null || value.toString().trim().isEmpty();
    }

    public static Boolean b(Object value) {
        return strsEmpty(value) ? null : TypeUtils.castToBoolean(value);
    }

    public static Integer i(Object value) {
        return strsEmpty(value) ? null : TypeUtils.castToInt(value);
    }

    public static Float f(Object value) {
        return strsEmpty(value) ? null : TypeUtils.castToFloat(value);
    }

    public static Double d(Object value) {
        return strsEmpty(value) ? null : TypeUtils.castToDouble(value);
    }

    public static Long l(Object value) {
        return strsEmpty(value) ? null : TypeUtils.castToLong(value);
    }

    /**
     * The text is returned untrimmed, so " a " stays " a "; trim only decides whether the value
     * counts as blank.
     */
    public static String s(Object value) {
        return strsEmpty(value) ? null : value.toString();
    }

    /**
     * BigDecimal.valueOf goes through Double.toString, so 0.1 becomes 0.1 and not the long binary
     * expansion that new BigDecimal(0.1) would give.
     */
    public static BigDecimal bigdec(Double value) {
        return value == null ? null : BigDecimal.valueOf(value);
    }

    public static Date date(Object value) {
        return strsEmpty(value) ? null : TypeUtils.castToDate(value);
    }

    public static String toJSONStringWithDateFormat(Object object, String dateFormat) {
        return JSON.toJSONStringWithDateFormat(object, dateFormat);
    }
}
