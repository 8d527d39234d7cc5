/*
 * MyBatis mapper for User, inheriting its statements from the generic Mapper.
 */
package com.callerex.example;

import com.callerex.mybatis.core.Mapper;

@org.apache.ibatis.annotations.Mapper
public interface UserMapper extends Mapper<User> {
}
