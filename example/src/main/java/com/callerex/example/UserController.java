/*
 * Exposes the example's HTTP endpoints: token login, and paged listing, lookup, creation and name
 * search of users through UserService. It also offers a call back into this same app through the
 * SDK client, and a ping behind the request-check interceptor. Each handler wraps its result in
 * Response.success, and a missing user becomes a ServiceException.
 */
package com.callerex.example;

import com.callerex.base.api.Response;
import com.callerex.base.api.ResponseCode;
import com.callerex.base.exception.ServiceException;
import com.callerex.base.sdk.core.Client;
import com.callerex.base.sdk.core.ClientConfig;
import com.callerex.web.core.rest.RestTemplateConnectFactory;
import com.callerex.web.core.security.data.SecurityBody;
import com.callerex.web.core.security.token.TokenManage;
import com.github.pagehelper.PageHelper;

import java.util.Collections;
import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.web.client.RestTemplateBuilder;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class UserController {

    @Autowired
    private TokenManage tokenManage;

    @Autowired
    private UserService userService;

    @Autowired
    private RestTemplateBuilder restTemplateBuilder;

    @Value("${server.port}")
    private int port;

    @PostMapping("/open/login")
    public Response login(@RequestParam String userId) {
        // The token carries userId under TokenManage.USERID_NAME.
        return Response.success((Object) tokenManage.generate(Collections.singletonMap(TokenManage.USERID_NAME, userId)));
    }

    @GetMapping("/users")
    public Response list(@RequestParam(defaultValue = "1") int page, @RequestParam(defaultValue = "10") int size) {
        // PageHelper pages only the next query on this thread, so startPage must come directly
        // before findAll.
        PageHelper.startPage(page, size);
        return Response.success(userService.findAll());
    }

    @GetMapping("/users/{id}")
    public Response get(@PathVariable Long id) {
        User user = userService.findById(id);
        if (user == null) {
            throw new ServiceException(ResponseCode.NOT_FOUND.code, "用户不存在");
        }
        return Response.success(user);
    }

    @PostMapping("/users")
    public Response create(@RequestBody User user) {
        // The server stamps the creation time, replacing any value in the body.
        user.setCreateTime(new Date());
        userService.insert(user);
        return Response.success(user);
    }

    @GetMapping("/users/by-name")
    public Response byName(@RequestParam String name) {
        // The lookup is keyed by the column name user_name, not by the field name.
        return Response.success(userService.findByParams(Collections.singletonMap("user_name", name)));
    }

    @SecurityBody
    @PostMapping("/users/secure")
    public Response createSecure(@RequestBody User user) {
        // Delegates to create, so it differs from POST /users only by @SecurityBody.
        return create(user);
    }

    /**
     * Reads a user through this app's own GET /users/{id}, forwarding the caller's token.
     */
    @GetMapping("/users/{id}/via-sdk")
    public UserResponse viaSdk(@PathVariable Long id) {
        ClientConfig config = new ClientConfig();
        // Targets this app's own port from server.port; a new Client is built on every request.
        config.setHost("http://localhost:" + port);
        Client client = new Client(config);
        client.setConnectFactory(new RestTemplateConnectFactory(restTemplateBuilder.build()));
        return client.invoke(new UserRequest(id));
    }

    @GetMapping("/check/ping")
    public Response ping() {
        return Response.success("pong");
    }
}
