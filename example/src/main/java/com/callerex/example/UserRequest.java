package com.callerex.example;

import com.callerex.base.sdk.core.RequestBase;

/**
 * GET /users/{id} of this app, sent through com.callerex.base.sdk.core.Client.
 */
public class UserRequest extends RequestBase<UserResponse> {

    public UserRequest(Long id) {
        super("GET", "/users/" + id);
    }
}
