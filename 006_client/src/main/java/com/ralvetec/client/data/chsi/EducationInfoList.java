/*
 * Holds a count and a list of EducationInfo, bound under the unchanged names size and educations
 * because no field is annotated.
 */
package com.ralvetec.client.data.chsi;

import java.util.List;

/**
 * 学历信息列表
 */
public class EducationInfoList {

    // 学历条数
    private Integer size;

    // 学历信息
    private List<EducationInfo> educations;

    /**
     * size is not derived from the list and may differ from it.
     */
    public Integer getSize() {
        return size;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public List<EducationInfo> getEducations() {
        return educations;
    }

    public void setEducations(List<EducationInfo> educations) {
        this.educations = educations;
    }
}
