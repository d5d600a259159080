/*
 * Declares setup hooks for QQ, WeChat and Weibo configuration and for SDK initialisation with a
 * channel.
 */
package com.misaza.sharestatistic.inter;

public interface IPlatKeySecretConfig {

    /**
     * 配置qq
     */
    void configQQ();

    /**
     * 配置微信
     */
    void configWechat();

    /**
     * 配置微博
     */
    void configWeibo();

    /**
     * 初始化SDK
     */
    void initSDKWithChannel();
}
