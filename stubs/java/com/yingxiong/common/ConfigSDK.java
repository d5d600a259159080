// Stand-in for the publisher's config SDK (com.yingxiong.common), which no registry serves: gives
// the device id used in analytics, here an id made once per process.
package com.yingxiong.common;

import java.util.UUID;

public final class ConfigSDK {
    private static final ConfigSDK INSTANCE = new ConfigSDK();
    private final String deviceId = UUID.randomUUID().toString();

    private ConfigSDK() {
    }

    public static ConfigSDK instance() {
        return INSTANCE;
    }

    public String getDeviceId() {
        return deviceId;
    }
}
