/*
 * Row of the app_user table, used by the MyBatis mapper and as the JSON body of the users
 * endpoints; id comes from the key generator named "JDBC", and two fields map to snake_case
 * columns.
 */
package com.callerex.example;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

@Table(name = "app_user")
public class User implements Serializable {

    @Id
    @GeneratedValue(generator = "JDBC")
    private Long id;

    @Column(name = "user_name")
    private String userName;

    private Integer age;

    /**
     * Set by the controller on create, overwriting any value the caller sends.
     */
    @Column(name = "create_time")
    private Date createTime;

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

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
}
