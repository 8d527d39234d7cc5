/*
 * SDK response for GET /users/{id}, holding the returned user under data.
 */
package com.callerex.example;

import com.callerex.base.sdk.core.ResponseBase;

public class UserResponse extends ResponseBase {

    private User data;

    public User getData() {
        return data;
    }

    public void setData(User data) {
        this.data = data;
    }
}
