/*
 * String keys for IM settings. Prefixes and a suffix are joined with other text to build keys, and
 * the named switches hold message toggle keys.
 */
package unnamed;

public class MessageKeys {

    // IM相关

    public static final String UM_MSG = "um_msg";
    public static final String CHANNEL_MSG = "channel_msg";

    public static final String USER_ID = "user_id";
    public static final String FOLLOW_PREFIX = "FOLLOW_";//关注前缀
    public static final String BAND_PREFIX = "BAND_";//拉黑前缀
    public static final String ONLINE = "ONLINE";//在线前缀
    public static final String SWITCH_SUFFIX = "_SWITCH";//消息开关后缀


    /**
     * Each of these equals its prefix text plus SWITCH_SUFFIX, e.g. "FOLLOW" + SWITCH_SUFFIX gives
     * FOLLOW_SWITCH.
     */
    public static final String ACTIVE_SWITCH = "ACTIVE_SWITCH";
    public static final String COMMENT_SWITCH = "COMMENT_SWITCH";
    public static final String FOLLOW_SWITCH = "FOLLOW_SWITCH";
    public static final String ASSISTANT_SWITCH = "ASSISTANT_SWITCH";
    public static final String DIALOG_SWITCH = "DIALOG_SWITCH";


}
