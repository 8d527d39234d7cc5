/*
 * Guards each request by checking the client version and an MD5 request signature before the
 * handler runs, and skips every check when configuration reports the dev environment. preHandle
 * reads the timestamp, versionNumber, bundle and sign headers. It rejects clients older than the
 * version configured for their bundle and rejects stale timestamps. It then rebuilds a sorted
 * parameter string through getParams, paramsString and sortMap and compares its keyed MD5 with
 * sign. Each rejection writes a 403 JSON failure and returns false.
 */
package com.callerex.web.core;

import cn.pelrerio.utils.FsUtils;
import cn.pelrerio.utils.MatchUtils;
import cn.pelrerio.utils.ServletUtils;

import com.callerex.base.api.Response;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.codec.digest.DigestUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.servlet.HandlerInterceptor;
import org.springframework.web.servlet.ModelAndView;

public class RequestCheckInterceptor implements HandlerInterceptor {

    /**
     * Source of app_env, app_noce, sign_key and the minimum version for each bundle.
     */
    @Autowired
    private SysConfigProvider provider;

    public static Map<String, Object> getParams(HttpServletRequest request) {
        Map<String, String[]> rec = request.getParameterMap();
        Map<String, Object> result = new LinkedHashMap<String, Object>();
        for (Map.Entry<String, String[]> entry : rec.entrySet()) {
            String name = entry.getKey();
            // Only the first value of a repeated parameter is kept, so a=1&a=2 is signed as a=1.
            Object value = entry.getValue()[0];
            result.put(name, value);
        }
        return result;
    }

    /**
     * Joins the sorted entries as name=value with "|" separators, so {b=2, a=1} gives "a=1|b=2". A
     * null value appears as "null".
     */
    public static String paramsString(Map<String, Object> map) {
        Map<String, Object> rec = sortMap(map);
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, Object> entry : rec.entrySet()) {
            String name = entry.getKey();
            Object value = entry.getValue();
            sb.append(name + "=" + value).append("|");
        }
        // Removes the trailing separator. An empty map yields an empty string.
        if (sb.length() > 1)
            sb.deleteCharAt(sb.length() - 1);
        return sb.toString();
    }

    public static Map<String, Object> sortMap(Map params) {
        List<String> list = new ArrayList<String>(params.keySet());
        // Keys sort in natural String order, which is case-sensitive, so "B" comes before "a".
        Collections.sort(list);
        Map<String, Object> result = new LinkedHashMap<String, Object>();
        for (String name : list) {
            result.put(name, params.get(name));
        }
        return result;
    }

    @Override
    public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler) throws Exception {
        String appEnv = provider.getValue("app_env");
        // This value is parsed before the dev check, so app_noce must hold a valid long in every
        // environment. It is the allowed request age in milliseconds.
        long appNoce = Long.parseLong(provider.getValue("app_noce"));
        //判断开发环境
        if ("dev".equals(appEnv)) {
            return true;
        }

        //获取关键参数
        String timestamp = request.getHeader("timestamp");
        String version = request.getHeader("versionNumber");
        String bundle = request.getHeader("bundle");
        String sign = request.getHeader("sign");
        Date now = new Date();
        String currentVersion = this.getVersionByBundle(bundle);
        /**---------------------------------- 版本验证 start ----------------------------------*/
        if (MatchUtils.compareVersion(version, currentVersion) < 0){
            response.setStatus(HttpServletResponse.SC_FORBIDDEN);
            Response failResult = Response.fail().setCode(HttpServletResponse.SC_FORBIDDEN).setMessage("版本过低");
            ServletUtils.writeJSON(response,failResult);
            return false;
        }
        /**---------------------------------- 版本验证 end ------------------------------------*/

        /**---------------------------------- 签名验证 start ----------------------------------*/
        if(timestamp==null || now.getTime() - FsUtils.l(timestamp) > appNoce){
            response.setStatus(HttpServletResponse.SC_FORBIDDEN);
            Response failResult = Response.fail().setCode(HttpServletResponse.SC_FORBIDDEN).setMessage("请求时间已失效");
            ServletUtils.writeJSON(response,failResult);
            return false;
        }

        Map<String, Object> requestMap = getParams(request);
        // Header values are merged into the parameters and replace any query or form parameter of
        // the same name. The sign header itself is left out of the signed string.
        requestMap.put("timestamp", timestamp);
        requestMap.put("versionNumber", version);
        requestMap.put("bundle", bundle);
        String paramsString = paramsString(requestMap);
        String signKey = provider.getValue("sign_key");
        // The expected signature is the lowercase hex MD5 of the joined string, an ampersand and
        // sign_key.
        String checkSign = DigestUtils.md5Hex(paramsString + "&" + signKey);
        // MessageDigest.isEqual takes the same time wherever the bytes differ. The comparison is
        // case-sensitive, so a sign in uppercase hex fails.
        if(sign == null || !MessageDigest.isEqual(sign.getBytes(StandardCharsets.UTF_8), checkSign.getBytes(StandardCharsets.UTF_8))){
            response.setStatus(HttpServletResponse.SC_FORBIDDEN);
            Response failResult = Response.fail().setCode(HttpServletResponse.SC_FORBIDDEN).setMessage("签名验证不通过");
            ServletUtils.writeJSON(response,failResult);
            return false;
        }
        /**---------------------------------- 签名验证 end ----------------------------------*/
        return true;
    }

    private String getVersionByBundle(String bundle) {
        // String concatenation turns a missing bundle header into the key "null".
        return provider.getValue(""+bundle);
    }

    @Override
    public void postHandle(HttpServletRequest request, HttpServletResponse response, Object handler, ModelAndView modelAndView) throws Exception {

    }

    @Override
    public void afterCompletion(HttpServletRequest request, HttpServletResponse response, Object handler, Exception ex) throws Exception {

    }
}
