/*
 * Drives the web module through MockMvc in a full Spring Boot context. It covers authentication by
 * token, whitelist or excluded path; JSON and CORS output; error bodies; the Base64 secure body;
 * request logging; signed /check requests; token forwarding by RestTemplate; and WhiteListManage
 * rules. Each call() adds a bearer token for u1 from the injected TokenManage, while checks that
 * probe rejection use mvc.perform directly. The check test writes into the static WebApp.SETTINGS,
 * and those values stay set for later tests in the same JVM.
 */
package com.callerex.web.sample;

import com.callerex.base.api.Response;
import com.callerex.web.core.rest.RestTemplateConnectFactory;
import com.callerex.web.core.security.WhiteListManage;
import com.callerex.web.core.security.jwt.JwtTokenManage;
import com.callerex.web.core.security.token.TokenManage;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.commons.codec.digest.DigestUtils;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;
import org.springframework.web.client.RestTemplate;

import static org.junit.jupiter.api.Assertions.*;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.options;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.header;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

@SpringBootTest(properties = {"hwc.web.security.whitelist=127.0.0.2, 127.0.0.2,",
        "hwc.web.security.exclude-path=/open/**,/check/**"})
@AutoConfigureMockMvc
@ExtendWith(OutputCaptureExtension.class)
class WebPartTest {

    @Autowired
    MockMvc mvc;

    @Autowired
    TokenManage tokenManage;

    // Builds a token whose claims map holds only the user id, under TokenManage.USERID_NAME.
    private String token(String userId) {
        return tokenManage.generate(Collections.singletonMap(TokenManage.USERID_NAME, userId));
    }

    private ResultActions call(MockHttpServletRequestBuilder request) throws Exception {
        return mvc.perform(request.header(HttpHeaders.AUTHORIZATION, "Bearer " + token("u1")));
    }

    @Test
    void securityNeedsATokenAWhitelistedAddressOrAnExcludePath() throws Exception {
        // With no credentials the answer is 401, and its body carries code as a JSON number,
        // unlike controller bodies where code is the string "200".
        mvc.perform(get("/api/hello")).andExpect(status().isUnauthorized())
                .andExpect(jsonPath("$.code").value(401)).andExpect(jsonPath("$.success").value(false));
        // A token from a separately constructed JwtTokenManage, with a plain "userId" claim, is
        // expected to be refused by the injected manager.
        mvc.perform(get("/api/hello").header(HttpHeaders.AUTHORIZATION, "Bearer " + new JwtTokenManage().generate(
                Collections.singletonMap("userId", "u1")))).andExpect(jsonPath("$.code").value(401));
        mvc.perform(get("/api/hello").header(HttpHeaders.AUTHORIZATION, "Bearer not.a.token")).andExpect(jsonPath("$.code").value(401));
        // A valid token sent without the "Bearer " prefix is still refused.
        mvc.perform(get("/api/hello").header(HttpHeaders.AUTHORIZATION, token("u1"))).andExpect(jsonPath("$.code").value(401));

        call(get("/api/hello")).andExpect(status().isOk()).andExpect(jsonPath("$.code").value("200"));
        // There is no token, but the remote address matches the whitelist entry, so the call goes
        // through.
        mvc.perform(get("/api/hello").with(request -> {
            request.setRemoteAddr("127.0.0.2");
            return request;
        })).andExpect(jsonPath("$.code").value("200"));
        mvc.perform(get("/open/hello")).andExpect(jsonPath("$.code").value("200"));
        // Without a token, the static path is expected to give 404, not 401.
        mvc.perform(get("/index.html")).andExpect(status().isNotFound());
    }

    @Test
    void jsonWritesDatesAsMillisAndNumbersAsStringsWithCors() throws Exception {
        // Any Origin gets Access-Control-Allow-Origin "*".
        String body = call(get("/api/hello").header(HttpHeaders.ORIGIN, "http://elsewhere.test"))
                .andExpect(header().string(HttpHeaders.ACCESS_CONTROL_ALLOW_ORIGIN, "*"))
                .andReturn().getResponse().getContentAsString();
        // Keys come out in the order code, message, data, and the code is a string.
        assertTrue(body.startsWith("{\"code\":\"200\",\"message\":\"success\",\"data\":{"), body);
        // The date in the answer is written as epoch milliseconds, where 1000 is one second after
        // 1970-01-01 UTC. The number 5 is written as the string "5".
        assertTrue(body.contains("\"when\":1000"), body);
        assertTrue(body.contains("\"count\":\"5\""), body);

        mvc.perform(options("/open/hello").header(HttpHeaders.ORIGIN, "http://elsewhere.test")
                        .header(HttpHeaders.ACCESS_CONTROL_REQUEST_METHOD, "GET"))
                .andExpect(status().isOk()).andExpect(header().string(HttpHeaders.ACCESS_CONTROL_ALLOW_ORIGIN, "*"));
        // A preflight to a protected path carries no token yet still gets 200, so OPTIONS requests
        // pass the security check.
        mvc.perform(options("/api/hello").header(HttpHeaders.ORIGIN, "http://elsewhere.test")
                        .header(HttpHeaders.ACCESS_CONTROL_REQUEST_METHOD, "POST")
                        .header(HttpHeaders.ACCESS_CONTROL_REQUEST_HEADERS, "authorization"))
                .andExpect(status().isOk()).andExpect(header().string(HttpHeaders.ACCESS_CONTROL_ALLOW_ORIGIN, "*"));
    }

    @Test
    void exceptionsBecomeResponseBodies() throws Exception {
        // A thrown business error still answers HTTP 200, with its own code and message in the
        // body.
        call(get("/api/fail")).andExpect(status().isOk())
                .andExpect(jsonPath("$.code").value("1001")).andExpect(jsonPath("$.message").value("no such user"))
                .andExpect(jsonPath("$.success").value(false));
        // An unexpected exception becomes code "500" with HTTP 200. The malformed body and the
        // wrong method below keep their HTTP statuses, 400 and 405.
        call(get("/api/boom")).andExpect(status().isOk()).andExpect(jsonPath("$.code").value("500"))
                .andExpect(jsonPath("$.success").value(false));
        call(post("/api/body").contentType(MediaType.APPLICATION_JSON).content("{not json"))
                .andExpect(status().isBadRequest()).andExpect(jsonPath("$.code").value("400"))
                .andExpect(jsonPath("$.success").value(false));
        call(post("/api/hello")).andExpect(status().isMethodNotAllowed()).andExpect(jsonPath("$.code").value("405"))
                .andExpect(jsonPath("$.success").value(false));
    }

    @Test
    void securityBodyDecodesTheRequestAndEncodesTheAnswer() throws Exception {
        // The request body is Base64 of UTF-8 JSON, and the non-ASCII name checks the charset
        // round trip.
        String encoded = Base64.getEncoder().encodeToString("{\"name\":\"Zoë\"}".getBytes(StandardCharsets.UTF_8));
        String body = call(post("/api/secure").contentType(MediaType.APPLICATION_JSON).content(encoded))
                .andExpect(status().isOk()).andReturn().getResponse().getContentAsString();
        // The answer is a JSON string, so the quotes are stripped before Base64 decoding.
        String base64 = body.replace("\"", "");
        // The decoded bytes are a Java-serialized Response, read back with ObjectInputStream.
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.getDecoder().decode(base64)))) {
            Response response = (Response) in.readObject();
            assertEquals("Zoë", ((Map<?, ?>) response.getData()).get("name"));
        }
        // Plain JSON that is not Base64 fails decoding and ends as code "500".
        call(post("/api/secure").contentType(MediaType.APPLICATION_JSON).content("{\"name\":\"plain\"}"))
                .andExpect(jsonPath("$.code").value("500"));
    }

    @Test
    void requestLogInterceptorLogsCallAndAnswer(CapturedOutput output) throws Exception {
        call(post("/api/body").contentType(MediaType.APPLICATION_JSON).content("{\"logged\":\"yes\"}")
                .header("X-Forwarded-For", "10.0.0.9, 10.0.0.1").header("Cookie", "SESSION=s3cret"));
        String log = output.getOut();
        // No log line holding " key=" may contain the Authorization value or the cookie value.
        assertTrue(log.lines().filter(line -> line.contains(" key=")).noneMatch(line -> line.contains("Bearer ") || line.contains("s3cret")), log);
        assertTrue(log.contains("10.0.0.9 POST /api/body key="), log);
        // The logged answer renders code as the number 200, unlike the string in the HTTP body.
        assertTrue(log.contains("resp={\"code\":200,\"message\":\"success\",\"data\":{\"logged\":\"yes\"}"), log);
    }

    // Builds a /check request with the single query parameter x=1 plus version, timestamp, bundle
    // and sign headers.
    private MockHttpServletRequestBuilder check(String version, long timestamp, String sign) {
        return get("/check/hello").param("x", "1").header("versionNumber", version)
                .header("timestamp", String.valueOf(timestamp)).header("bundle", "app").header("sign", sign);
    }

    // The signed text lists bundle, timestamp, versionNumber and x in name order, joined by "|",
    // then adds "&" and the sign_key value. For version 2.1 and timestamp t it is
    // "bundle=app|timestamp=t|versionNumber=2.1|x=1&key".
    private static String sign(String version, long timestamp) {
        return DigestUtils.md5Hex("bundle=app|timestamp=" + timestamp + "|versionNumber=" + version + "|x=1&key");
    }

    @Test
    void requestCheckInterceptorChecksVersionTimestampAndSign() throws Exception {
        // app_noce bounds how old the timestamp may be, sign_key is the secret appended when
        // signing, and the key "app" (the bundle header value) holds the lowest accepted version.
        WebApp.SETTINGS.put("app_noce", "60000");
        WebApp.SETTINGS.put("sign_key", "key");
        WebApp.SETTINGS.put("app", "2.0");
        long now = System.currentTimeMillis();
        WebApp.SETTINGS.put("app_env", "dev");
        // Under app_env dev, a request with no check headers still passes.
        mvc.perform(get("/check/hello")).andExpect(jsonPath("$.code").value("200"));

        WebApp.SETTINGS.put("app_env", "prod");
        // 1.9 is below the 2.0 set for bundle app, so a correct sign does not help.
        mvc.perform(check("1.9", now, sign("1.9", now)))
                .andExpect(status().isForbidden()).andExpect(jsonPath("$.message").value("版本过低"));
        // A timestamp 120000 behind now is past the 60000 limit.
        long old = now - 120000;
        mvc.perform(check("2.0", old, sign("2.0", old)))
                .andExpect(status().isForbidden()).andExpect(jsonPath("$.message").value("请求时间已失效"));
        // Version 2.1 passes the version rule, but the sign was computed over 2.0, so only the
        // sign check fails.
        mvc.perform(check("2.1", now, sign("2.0", now)))
                .andExpect(status().isForbidden()).andExpect(jsonPath("$.message").value("签名验证不通过"));
        mvc.perform(check("2.1", now, sign("2.1", now))).andExpect(status().isOk()).andExpect(jsonPath("$.code").value("200"));
    }

    @Test
    void restTemplateConnectFactoryForwardsTheCallersToken() throws Exception {
        List<String> seen = new ArrayList<>();
        // Port 0 lets the system pick a free port, and each hit on /ping records its path and
        // Authorization header.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/ping", exchange -> {
            seen.add(exchange.getRequestURI() + " " + exchange.getRequestHeaders().getFirst("Authorization"));
            byte[] reply = "{\"code\":200,\"message\":\"pong\",\"success\":true}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, reply.length);
            exchange.getResponseBody().write(reply);
            exchange.close();
        });
        server.start();
        try {
            // The controller reads this static host, so /api/forward reaches the local server.
            TestController.remoteHost = "http://127.0.0.1:" + server.getAddress().getPort();
            String token = token("u7");
            mvc.perform(get("/api/forward").header(HttpHeaders.AUTHORIZATION, "Bearer " + token))
                    .andExpect(jsonPath("$.message").value("pong"));
            // The forwarded call must carry the same bearer token the caller sent.
            assertEquals(Collections.singletonList("/ping Bearer " + token), seen);

            // A factory used outside any request has no token to forward, so the next two calls
            // arrive with a null Authorization header.
            RestTemplateConnectFactory factory = new RestTemplateConnectFactory(new RestTemplate());
            // The trailing 7 fills the {n} template variable.
            factory.post(TestController.remoteHost + "/ping/{n}", null, String.class, 7);
            // The Who object's field turns into the query string who=ann.
            factory.get(TestController.remoteHost + "/ping/{n}", new Who(), String.class, 8);
            // subList(1, 3) skips the entry left by the forwarded call above.
            assertEquals(Arrays.asList("/ping/7 null", "/ping/8?who=ann null"), seen.subList(1, 3));
        } finally {
            server.stop(0);
        }
    }

    static class Who {
        String who = "ann";
    }

    @Test
    void whiteListSkipsBlankAndDuplicateEntries() {
        WhiteListManage whiteList = new WhiteListManage();
        // The null, the blank entry and the repeated "a" are dropped, and insertion order is kept.
        whiteList.addList("a", " ", null, "a", "b");
        // Adding "b" again leaves a single copy.
        whiteList.add("b");
        assertEquals(Arrays.asList("a", "b"), whiteList.getWhiteList());
        whiteList.remove("a");
        // Removing an absent entry is expected to do nothing and throw nothing.
        whiteList.remove("missing");
        assertFalse(whiteList.contains("a"));
        assertTrue(whiteList.contains("b"));
    }
}
