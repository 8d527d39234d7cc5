/*
 * Nineteen public static final string keys, each equal to its constant name in lower case, so
 * callers share one spelling for task parameter names instead of repeating literals; the class
 * holds nothing beyond these constants.
 */
package com.ralvetec.client.task;

/**
 * 任务的各个输入参数名
 */
public class ParamName {
    public static final String BANK = "bank";
    public static final String ACCOUNT = "account";
    public static final String PASSWORD = "password";
    public static final String LOGIN_TYPE = "login_type";
    public static final String LOGIN_TARGET = "login_target";
    public static final String ORIGIN = "origin";
    public static final String USER_ID = "user_id";
    public static final String REAL_NAME = "real_name";
    public static final String MOBILE = "mobile";
    public static final String ID_CARD = "id_card";
    public static final String LOCATION = "location";
    public static final String AREA_CODE = "area_code";
    public static final String GPS = "gps";
    public static final String IP = "ip";
    /**
     * Spelled in snake case, unlike the camel case type string that TaskIdpInput sets, so the two
     * are not interchangeable.
     */
    public static final String IDP_PASS = "idp_pass";
    public static final String SUB_AREA = "sub_area";
    public static final String CORP_ACCOUNT = "corp_account";
    public static final String LOAN_ACCOUNT = "loan_account"; // 应用内登录名
    public static final String LOAN_PASSWORD = "loan_password"; // 应用内登录密码
}
