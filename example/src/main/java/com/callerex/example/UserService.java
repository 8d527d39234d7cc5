/*
 * Spring service for User, whose queries come from AbstractService over UserMapper.
 */
package com.callerex.example;

import com.callerex.mybatis.core.AbstractService;

import org.springframework.stereotype.Service;

@Service
public class UserService extends AbstractService<UserMapper, User> {
}
