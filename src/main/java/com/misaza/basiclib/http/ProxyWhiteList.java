package com.misaza.basiclib.http;

import java.util.HashSet;
import java.util.Set;

public class ProxyWhiteList {

    // 白名单代理地址
    private static final Set<String> whiteList = new HashSet<String>() {{
        add("10.1.9.137");
        add("10.1.2.245");
        add("10.1.2.11");
    }};

    /**
     * 检查代理地址是否在白名单中
     */
    public static boolean isWhiteListedProxy(String proxyAddress) {
        // A null address never matches, so a proxy whose address cannot be read counts as not
        // whitelisted.
        if (proxyAddress == null) return false;

        // 提取主机名部分
        String host = proxyAddress.split(":")[0].trim();
        // Only the text before the first colon is compared, so "host:8888" matches an entry
        // "host".
        return whiteList.contains(host);
    }

    /**
     * 检查是否启用代理白名单功能
     */
    public static boolean isEnabled() {
        return true;
    }
}
