/*
 * Five share targets, mapped to and from SDK platform types by IShareToPlat.
 */
package com.misaza.sharestatistic.entity;

/**
 * The platforms a share can go to, independent of the third-party share SDK.
 */
public enum SharePlatType {
    QQ,
    QZONE,
    WeChat,
    WeChatCircle,
    Weibo
}
