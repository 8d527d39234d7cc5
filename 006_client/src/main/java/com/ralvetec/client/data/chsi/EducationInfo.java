/*
 * Carries one education record. Most fields are mapped to snake_case JSON keys through
 * @JsonProperty, and the class-level @JsonInclude makes Jackson leave out null fields when it
 * writes JSON. The class is a plain holder with paired getters and setters and a toString that
 * lists every field. It does no validation or conversion of its own.
 */
package com.ralvetec.client.data.chsi;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Date;

/**
 * 教育信息V1和V2.
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class EducationInfo {

    // 姓名
    @JsonProperty("real_name")
    private String realName;
    // 性别
    private String sex;
    // 入学时间
    @JsonProperty("enrollment_time")
    private Date enrollmentTime;
    // 毕业时间
    @JsonProperty("graduate_time")
    private Date graduateTime;
    // 学历类型(普通，成人))
    @JsonProperty("edu_type")
    private String eduType;
    // 学历层次(博士，本科，大专，高等等)
    @JsonProperty("edu_level")
    private String eduLevel;
    // 毕业院校
    @JsonProperty("graduate_school")
    private String graduateSchool;
    // 院校地址
    @JsonProperty("school_adders")
    private String schoolAdders;
    // 专业
    @JsonProperty("specialty")
    private String specialty;
    // 学习形势
    @JsonProperty("edu_form")
    private String eduForm;
    // 学历证书编号
    @JsonProperty("certificate_no")
    private String certificateNo;
    // 头像
    @JsonProperty("head_img")
    private String headImg;
    // 是否毕业
    @JsonProperty("graduate")
    private String isGraduate;

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    /**
     * Returns the stored Date itself, not a copy, so a caller that mutates it also changes this
     * object's value.
     */
    public Date getEnrollmentTime() {
        return enrollmentTime;
    }

    /**
     * Keeps a reference to the caller's Date rather than copying it.
     */
    public void setEnrollmentTime(Date enrollmentTime) {
        this.enrollmentTime = enrollmentTime;
    }

    /**
     * As with enrollmentTime, the mutable Date is shared with the caller in both directions.
     */
    public Date getGraduateTime() {
        return graduateTime;
    }

    public void setGraduateTime(Date graduateTime) {
        this.graduateTime = graduateTime;
    }

    public String getEduType() {
        return eduType;
    }

    public void setEduType(String eduType) {
        this.eduType = eduType;
    }

    public String getEduLevel() {
        return eduLevel;
    }

    public void setEduLevel(String eduLevel) {
        this.eduLevel = eduLevel;
    }

    public String getGraduateSchool() {
        return graduateSchool;
    }

    public void setGraduateSchool(String graduateSchool) {
        this.graduateSchool = graduateSchool;
    }

    /**
     * Bound to the JSON key "school_adders", so the incoming key must be spelled exactly that way
     * for the value to arrive.
     */
    public String getSchoolAdders() {
        return schoolAdders;
    }

    public void setSchoolAdders(String schoolAdders) {
        this.schoolAdders = schoolAdders;
    }

    public String getSpecialty() {
        return specialty;
    }

    public void setSpecialty(String specialty) {
        this.specialty = specialty;
    }

    public String getEduForm() {
        return eduForm;
    }

    public void setEduForm(String eduForm) {
        this.eduForm = eduForm;
    }

    public String getCertificateNo() {
        return certificateNo;
    }

    public void setCertificateNo(String certificateNo) {
        this.certificateNo = certificateNo;
    }

    /**
     * Holds whatever string the source sends under "head_img"; no decoding or checking happens
     * here.
     */
    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    @Override
    public String toString() {
        // Strings are wrapped in single quotes and the two dates are printed unquoted using
        // Date.toString. isGraduate has no getter or setter, so Jackson binds it only through the
        // @JsonProperty("graduate") annotation on the field.
        return "EducationInfo{" +
                "realName='" + realName + '\'' +
                ", sex='" + sex + '\'' +
                ", enrollmentTime=" + enrollmentTime +
                ", graduateTime=" + graduateTime +
                ", eduType='" + eduType + '\'' +
                ", eduLevel='" + eduLevel + '\'' +
                ", graduateSchool='" + graduateSchool + '\'' +
                ", schoolAdders='" + schoolAdders + '\'' +
                ", specialty='" + specialty + '\'' +
                ", eduForm='" + eduForm + '\'' +
                ", certificateNo='" + certificateNo + '\'' +
                ", headImg='" + headImg + '\'' +
                ", isGraduate='" + isGraduate + '\'' +
                '}';
    }
}
