/*
 * Service over UserInfoMapper; all its behaviour comes from AbstractService.
 */
package com.callerex.mybatis.sample;

import com.callerex.mybatis.core.AbstractService;

import org.springframework.stereotype.Service;

@Service
public class UserInfoService extends AbstractService<UserInfoMapper, UserInfo> {
}
