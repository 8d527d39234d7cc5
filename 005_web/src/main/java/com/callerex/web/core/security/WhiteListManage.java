/*
 * Keeps an ordered, duplicate-free list of IP strings. Every add path checks contains first, but
 * getWhiteList returns the live list, so changes made through it skip those checks.
 */
package com.callerex.web.core.security;

import java.util.ArrayList;
import java.util.List;

/**
 * 白名单的管理
 */
public class WhiteListManage {

    private List<String> whiteList = new ArrayList<>();

    public List<String> getWhiteList() {
        return whiteList;
    }

    public void add(String ip)
    {
        if (ip == null || ip.trim().isEmpty())
        {
            return;
        }
        if (!contains(ip))
        {
            whiteList.add(ip);
        }
    }

    public void addList(List<String> ips)
    {
        for (String ip : ips)
        {
            if (!contains(ip))
            {
                add(ip);
            }
        }
    }

    public void addList(String... ips)
    {
        for (String ip : ips)
        {
            if (!contains(ip))
            {
                add(ip);
            }
        }
    }

    public void remove(String ip)
    {
        if (contains(ip))
        {
            whiteList.remove(ip);
        }
    }

    public boolean contains(String ip)
    {
        return whiteList.contains(ip);
    }


}
