/*
 * Pins down Response and ResponsePage: the default codes and messages of success and fail, how
 * setData wraps pages, lists and arrays into a ResponsePage with paging figures, and the key order
 * of the JSON that toString produces.
 */
package com.callerex.base.api;

import com.github.pagehelper.Page;

import java.util.Arrays;
import java.util.Collections;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class ResponseTest {

    @Test
    void successAndFailForms() {
        Response ok = Response.success();
        assertEquals(200, ok.getCode());
        assertEquals("success", ok.getMessage());
        assertTrue(ok.getSuccess());
        assertEquals("done", Response.success("done").getMessage());
        assertEquals("x", Response.success((Object) "x").getData());

        Response fail = Response.fail();
        assertEquals(400, fail.getCode());
        assertEquals("fail", fail.getMessage());
        assertFalse(fail.getSuccess());
        Response unauthorized = Response.fail(ResponseCode.UNAUTHORIZED);
        assertEquals(401, unauthorized.getCode());
        assertEquals("认证失败", unauthorized.getMessage());
        assertFalse(unauthorized.getSuccess());
        // setCode with a null ResponseCode is expected to keep the earlier numeric 403 instead of
        // clearing it.
        assertEquals(403, Response.fail().setCode(403).setCode((ResponseCode) null).getCode());
    }

    @Test
    void setDataWrapsPagesListsAndArrays() {
        // Page(2, 10) is page 2 with 10 rows per page; with a total of 35 the expected page count
        // is ceil(35 / 10) = 4.
        Page<String> page = new Page<>(2, 10);
        page.setTotal(35);
        page.addAll(Arrays.asList("a", "b"));
        ResponsePage fromPage = (ResponsePage) Response.success(page).getData();
        assertEquals(Arrays.asList("a", "b"), fromPage.getItems());
        assertEquals(35, fromPage.getTotal());
        assertEquals(2, fromPage.getCurrent());
        assertEquals(10, fromPage.getPageSize());
        assertEquals(4, fromPage.getPages());

        // A plain list counts as a single page holding everything: total 3, pages 1 and current 0.
        ResponsePage fromList = (ResponsePage) Response.success(Arrays.asList(1, 2, 3)).getData();
        assertEquals(3, fromList.getTotal());
        assertEquals(1, fromList.getPages());
        assertEquals(0, fromList.getCurrent());

        ResponsePage fromArray = (ResponsePage) new Response<>().setData(new String[]{"x"}).getData();
        assertEquals(Collections.singletonList("x"), fromArray.getItems());
        assertEquals(1, fromArray.getTotal());

        // A null Page gives empty items and one page, whereas a null List leaves items null; the
        // casts choose between the two constructors.
        ResponsePage empty = new ResponsePage((Page<?>) null);
        assertEquals(Collections.emptyList(), empty.getItems());
        assertEquals(1, empty.getPages());
        assertNull(new ResponsePage((java.util.List<?>) null).getItems());

        // setData(null) is expected to keep data that was already set.
        Response kept = Response.success((Object) "keep").setData(null);
        assertEquals("keep", kept.getData());
    }

    @Test
    void jsonKeepsCodeMessageDataOrder() {
        String json = Response.success(Arrays.asList("a")).toString();
        // The prefix check fixes code, message and data as the first three keys, with items before
        // total inside data.
        assertTrue(json.startsWith("{\"code\":200,\"message\":\"success\",\"data\":{\"items\":[\"a\"],\"total\":1"), json);
        assertTrue(json.contains("\"success\":true"), json);
    }
}
