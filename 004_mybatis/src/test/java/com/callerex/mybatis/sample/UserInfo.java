/*
 * Entity for table user_info. The id key is filled from JDBC generated keys after an insert, and
 * userName maps to user_name. age has no @Column, so it takes the mapper's default column name.
 * The two-argument constructor leaves id null, ready for insert.
 */
package com.callerex.mybatis.sample;

import javax.persistence.Column;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

@Table(name = "user_info")
public class UserInfo {

    @Id
    @GeneratedValue(generator = "JDBC")
    private Long id;

    @Column(name = "user_name")
    private String userName;

    private Integer age;

    public UserInfo() {
    }

    public UserInfo(String userName, Integer age) {
        this.userName = userName;
        this.age = age;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public Integer getAge() {
        return age;
    }

    public void setAge(Integer age) {
        this.age = age;
    }
}
