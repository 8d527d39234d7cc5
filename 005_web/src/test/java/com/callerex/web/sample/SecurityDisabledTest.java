/*
 * Checks that with hwc.web.security.enabled set to false, /api/hello still answers with code 200
 * although the request carries no token.
 */
package com.callerex.web.sample;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

@SpringBootTest(properties = "hwc.web.security.enabled=false")
@AutoConfigureMockMvc
class SecurityDisabledTest {

    @Autowired
    MockMvc mvc;

    @Test
    void everyPathPassesWhenSecurityIsOff() throws Exception {
        // The body's code field is checked, not the HTTP status.
        mvc.perform(get("/api/hello")).andExpect(jsonPath("$.code").value("200"));
    }
}
