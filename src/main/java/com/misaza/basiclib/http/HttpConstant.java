package com.misaza.basiclib.http;

import unnamed.AppConfig;

/**
 * Both URLs are read from AppConfig once, when this class is first loaded.
 */
public class HttpConstant {
    /** web socket 地址 */
    public static final String BASE_WEB_SOCKET_URL = (String) AppConfig.get("BASE_WEB_SOCKET_URL");
    /** im web socket 地址 */
    public static final String BASE_IM_WEB_SOCKET_URL = (String) AppConfig.get("BASE_IM_WEB_SOCKET_URL");
}
