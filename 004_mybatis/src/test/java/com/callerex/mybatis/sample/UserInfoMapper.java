/*
 * Mapper for UserInfo, inheriting the common and selective statements.
 */
package com.callerex.mybatis.sample;

import com.callerex.mybatis.core.Mapper;

@org.apache.ibatis.annotations.Mapper
public interface UserInfoMapper extends Mapper<UserInfo> {
}
