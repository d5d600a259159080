/*
 * Server base address, read once from AppConfig's Base_Url entry when the class initialises.
 */
package com.misaza.basiclib.http;

import unnamed.AppConfig;

/**
 * The address of the app's server, read from the build settings when this class is first used.
 */
public class HttpConfig {
    public static final String BASE_URL = AppConfig.getConfig("Base_Url");
}
