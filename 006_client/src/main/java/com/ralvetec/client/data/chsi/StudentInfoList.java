/*
 * Holds a count and the student records under students, which reuse the EducationInfo element
 * type; JSON names match the field names.
 */
package com.ralvetec.client.data.chsi;

import java.util.List;

/**
 * 学籍信息列表
 */
public class StudentInfoList {

    // 学籍条数
    private Integer size;

    // 学籍信息
    private List<EducationInfo> students;

    public Integer getSize() {
        return size;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public List<EducationInfo> getStudents() {
        return students;
    }

    public void setStudents(List<EducationInfo> students) {
        this.students = students;
    }
}
