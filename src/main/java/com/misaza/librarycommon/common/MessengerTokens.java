/*
 * Defines the string keys that parts of the app use to name events to one another, such as list
 * refreshes, jumps between pages, authorization changes, unread-count changes and red-dot updates.
 * Each member is a public static final String set from a literal, so it is a compile-time constant
 * that Java copies into every class that uses it; after a value changes, those classes must be
 * recompiled or they keep the old string. Code that matches an event compares the value, never the
 * constant's name, and all values here differ from one another.
 */
package com.misaza.librarycommon.common;

/**
 * Holds only constants and no state; a new key needs a value unlike every existing one, since two
 * keys with the same value could not be told apart by whoever matches on the string.
 */
public class MessengerTokens {

    /**
     * 动态（帖子）刷新列表
     */
    public static final String CONTRIBUTE_SUCCESS = "contribute_success";

    /**
     * 清除token信息
     */
    public static final String CLEAR_TOKEN = "clear_token";

    /**
     * 断开IM连接
     */
    public static final String DISCONNECT_IM = "disConnectIM";

    /**
     * 动态滑动到某个位置
     */
    public static final String REPOST_POSITION = "repostPosition";

    /**
     * 评论滑动到某个位置
     */
    public static final String REPOST_REPLY_POSITION = "repostReplyPosition";

    /**
     * im滑动到某个位置
     */
    public static final String REPOST_IM = "imRepostPosition";

    /**
     * 返回首页
     */
    public static final String JUMP_TO_MAIN = "jump_to_main";

    /**
     * 从福利页返回首页
     */
    public static final String JUMP_TO_MAIN_FROM_WELFARE = "jump_to_main_from_welfare";

    /**
     * 跳转到profile
     */
    public static final String JUMP_TO_PROFILE = "jump_to_profile";

    /**
     * 版主列表发生改变
     */
    public static final String HOME_MODERATORS = "home_moderators";

    /**
     * 收起顶部帖子
     */
    public static final String PACK_UP_TOP_POST = "pack_up_top_post";

    /**
     * 登录成功启动websocket
     */
    public static final String LOGIN_SUCCESS_INIT_WEBSOCKET = "login_success_init_websocket";

    /**
     * 注册成功
     */
    public static final String REGISTER_SUCCESS = "register_success";

    /**
     * 内部webActivity已关闭
     */
    public static final String INTERNAL_WEB_ACTIVITY_CLOSED = "internal_web_activity_closed";

    /**
     * 从福利跳转到帖子详情
     */
    public static final String JUMP_TO_POST_DETAIL_WELFARE = "jump_to_post_detail_welfare";

    /**
     * 平台授权成功
     */
    public static final String PLATFORM_AUTH = "platform_auth";

    /**
     * 平台授权回调通知平台界面
     */
    public static final String PLATFORM_AUTH_NOTIFY = "platform_auth_notify";

    /**
     * 单个平台授权，通知平台是否已授权
     */
    public static final String SINGLE_AUTH = "single_auth";

    /**
     * 取消平台授权，通知平台是否已授权
     */
    public static final String CANCEL_PLATFORM_AUTH = "cancel_platform_auth";

    /**
     * 未读信息数量变更
     */
    public static final String CHAT_UN_READ_REFRESH = "chat_un_read_refresh";

    /**
     * 消息通知未读数量变更
     */
    public static final String INFORMATION_NOTIFY_UN_READ_COUNT = "information_notify_un_read_count";

    /**
     * WebView H5返回
     */
    public static final String H5_GO_BACK = "h5_go_back";

    /**
     * 刷新通知列表
     */
    public static final String NOTIFY_NOTIFICATION_LIST = "notify_notification_list";

    /**
     * 新增通知类型
     */
    public static final String NOTICE_TYPE_ADD = "notice_type_add";

    /**
     * 刷新福利领取红点
     */
    public static final String WELFARE_RECEIVE_DOT_REFRESH = "welfare_receive_dot_refresh";
    /**
     * 福利红点是否显示
     */
    public static final String WELFARE_DOT_SHOW = "welfare_dot_show";

    /**
     * 用户更新ab实验分组信息
     */
    public static final String AB_TEST_GROUP_UPDATED = "ab_test_group_updated";

    /**
     * Like most keys here, its value is its own name in lower case; a few, such as DISCONNECT_IM
     * and the REPOST keys, use camelCase values instead, so copy the exact string rather than
     * deriving it from the name.
     */
    public static final String GET_PUBLISH_ACTION_FOCUS = "get_publish_action_focus";

    /**
     * 通知emoji是否可见
     */
    public static final String PUBLISH_ACTION_EMOJI_IS_VISIBLE = "publish_action_emoji_is_visible";

    /**
     * 需要保存草稿
     */
    public static final String PUBLISH_SAVE_DRAFT = "publish_save_draft";

    /**
     * First of four red-dot refresh keys, for trend, profile, token and page; their values differ
     * only in the word before _red_dot_refresh.
     */
    public static final String TREND_RED_DOT_REFRESH = "trend_red_dot_refresh";

    public static final String PROFILE_RED_DOT_REFRESH = "profile_red_dot_refresh";

    public static final String TOKEN_RED_DOT_REFRESH = "token_red_dot_refresh";

    public static final String ON_PAGE_RED_DOT_REFRESH = "on_page_red_dot_refresh";

    //切换首页底部tab
    public static final String NOTIFY_MAIN_BOTTOM_TAB = "notify_main_bottom_tab";

    public static final String MORE_PLATFORM_REFRESH = "more_platform_refresh";

    public static final String PROFILE_REFRESH_MEDAL = "profile_refresh_medal";

    public static final String REFRESH_MINE_NEW_GAME = "refresh_mine_new_game";

    public static final String SQUARE_FRAGMENT_SWITCH_GAME = "square_fragment_switch_game";

    public static final String CHANGE_PAGE_STATE_FROM_GAME_CENTER = "change_page_state_from_game_center";

    // 刷新一键登录信息
    public static final String REFRESH_ONR_LOGIN_INFO = "refresh_one_login_info";

    /**
     * Its value is the constant name in lower case, whereas the name REFRESH_ONR_LOGIN_INFO above
     * is spelled differently from its value.
     */
    public static final String PROFILE_WEAR_NEW_MEDAL = "profile_wear_new_medal";

}
