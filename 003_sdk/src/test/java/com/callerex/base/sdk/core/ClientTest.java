/*
 * Runs Client against a JDK HttpServer on a free local port. Its single handler records each
 * request as method, URI, Authorization header and body in seen, then answers a fixed success
 * JSON, or a 404 with plain text for /missing. The tests check that request objects become POST
 * bodies or GET queries, that the reply maps onto a ResponseBase subclass, that a 404 surfaces as
 * ServerException, and that a custom SdkConnectFactory and the static Client.HOST replace the HTTP
 * transport and the configured host.
 */
package com.callerex.base.sdk.core;

import com.callerex.base.sdk.ServerException;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class ClientTest {

    /**
     * Reply type for both requests; its data field receives the reply's "data" member, here "ok".
     */
    public static class UserResponse extends ResponseBase {
        private String data;

        public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }
    }

    /**
     * The constructor argument is the path, and the method is expected to default to POST, with
     * the name field sent as the JSON body {"name":"ann"}.
     */
    public static class SaveUser extends RequestBase<UserResponse> {
        private String name = "ann";

        public SaveUser(String method) {
            super(method);
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Built with method "get", so its private id field is expected as the query ?id=7 instead of a
     * body.
     */
    public static class FindUser extends RequestBase<UserResponse> {
        private int id = 7;

        public FindUser() {
            super("get", "/users");
        }
    }

    private HttpServer server;
    private final List<String> seen = new ArrayList<>();

    @BeforeEach
    void start() throws Exception {
        // Port 0 lets the OS pick a free port, which client() reads back through getAddress().
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = exchange.getRequestBody()) {
                // The body is drained before replying; a GET records an empty body, which is why
                // the expected GET line ends with a space.
                in.transferTo(body);
            }
            seen.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " "
                    + exchange.getRequestHeaders().getFirst("Authorization") + " " + body.toString("UTF-8"));
            boolean missing = exchange.getRequestURI().getPath().equals("/missing");
            byte[] reply = (missing ? "no such path"
                    : "{\"code\":200,\"message\":\"success\",\"success\":true,\"data\":\"ok\"}").getBytes(StandardCharsets.UTF_8);
            // The length sent is the UTF-8 byte count of the reply.
            exchange.sendResponseHeaders(missing ? 404 : 200, reply.length);
            exchange.getResponseBody().write(reply);
            exchange.close();
        });
        server.start();
    }

    @AfterEach
    void stop() {
        server.stop(0);
    }

    private Client client() {
        ClientConfig config = new ClientConfig();
        config.setHost("http://127.0.0.1:" + server.getAddress().getPort());
        config.setToken("tok");
        return new Client(config);
    }

    @Test
    void postSendsTheRequestFieldsAndParsesTheReply() {
        UserResponse response = client().invoke(new SaveUser("/users"));
        assertEquals(200, response.getCode());
        assertTrue(response.getSuccess());
        assertEquals("ok", response.getData());
        assertEquals("POST /users Bearer tok {\"name\":\"ann\"}", seen.get(0));
    }

    @Test
    void getSendsItsOwnFieldsAsQuery() {
        assertEquals("success", client().invoke(new FindUser()).getMessage());
        assertEquals("GET /users?id=7 Bearer tok ", seen.get(0));
    }

    @Test
    void notFoundRaisesServerException() {
        ServerException e = assertThrows(ServerException.class, () -> client().invoke(new SaveUser("/missing")));
        // The cause's message is expected to carry the 404 body text, so the server's answer
        // reaches the caller.
        assertTrue(e.getCause().getMessage().contains("no such path"));
    }

    @Test
    void usesACustomConnectFactoryAndTheStaticHost() {
        // Built without a config, so the host comes from the static Client.HOST, which the finally
        // block sets back to null because the field is shared by every test.
        Client client = new Client();
        Client.HOST = "http://remote";
        try {
            client.setConnectFactory(new SdkConnectFactory() {
                @Override
                public <T> T post(String url, Object request, Class<T> responseType, Object... uriVariables) {
                    seen.add(url);
                    return null;
                }

                @Override
                public <T> T get(String url, Object request, Class<T> responseType, Object... uriVariables) {
                    throw new IllegalStateException();
                }
            });
            assertNull(client.invoke(new SaveUser("/users")));
            assertEquals("http://remote/users", seen.get(0));
            // The factory's get throws IllegalStateException, and invoke is expected to wrap it in
            // a ServerException.
            assertThrows(ServerException.class, () -> client.invoke(new FindUser()));
        } finally {
            Client.HOST = null;
        }
    }
}
