// Stand-in for Umeng share (com.umeng.socialize), which no registry serves: the share platforms.
package com.umeng.socialize.bean;

/**
 * The library lists many more platforms, such as TWITTER.
 */
public enum SHARE_MEDIA {
    QQ, QZONE, WEIXIN, WEIXIN_CIRCLE, SINA
}
