/*
 * Shared string constants for push handling and switches. USER_ID is the alias type that
 * PushCustomSet passes when setting or deleting a user alias. UM_MSG is the source tag that
 * PushHelper hands to jumpApp for custom notification actions.
 */
package com.misaza.time.constant;

/**
 * Holds only static constants and has no instance members.
 */
public class CustomConstants {


//    ----------------消息推送管理相关---------------
    /**
     * 用户登录标识
     */
    public static final String USER_ID = "user_id";

    /**
     * 推送的默认频道
     */
    public static final String CHANNEL_MSG = "channel_msg";

    /**
     * 友盟的消息
     */
    public static final String UM_MSG = "um_msg";

    /**
     * 关注
     */
    public static final String FOLLOW = "FOLLOW_";

    /**
     * 手表社区列表
     */
    public static final String BAND_CM = "BAND_";

    /**
     * 关注开关
     */
    public static final String FOLLOW_SWITCH = "FOLLOW_SWITCH";

    /**
     * 评论开关
     */
    public static final String COMMENT_SWITCH = "COMMENT_SWITCH";

    /**
     * 上线开关
     */
    public static final String ONLINE = "ONLINE";

    /**
     * 消息开关
     */
    public static final String SWITCH = "_SWITCH";

    /**
     * 助手开关
     */
    public static final String ASSISTANT_SWITCH = "ASSISTANT_SWITCH";

    /**
     * 对话开关
     */
    public static final String DIALOG_SWITCH = "DIALOG_SWITCH";

    /**
     * 活跃开关
     */
    public static final String ACTIVE_SWITCH = "ACTIVE_SWITCH";
}
