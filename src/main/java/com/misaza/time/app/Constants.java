/*
 * Gathers app-wide constants in one holder: int status codes, request and result codes, String
 * keys for stored values, and image-processing suffixes. The suffixes begin with '?', so they fit
 * only a URL that has no query string yet. The int codes and some keys are final compile-time
 * constants. Most String keys, and the language and country defaults, are plain static fields that
 * any code can reassign, and every reader then sees the new value.
 */
package com.misaza.time.app;

/**
 * All members are static, so the class is used only through its fields and never needs an
 * instance.
 */
public class Constants {
    /**
     * 请求接口超时事件
     */
    public static final int DEFAULT_TIMEOUT = 20;
    /**
     * 跳转编辑个人信息页面标识
     */
    public static final String UPDATE_MAIN = "update_main";
    public static final String URL = "url";
    /**
     * 解析错误
     */
    public static final int MESSAGE_ERROR = 10000;
    /**
     * 操作失败
     */
    public static final int OPERATION_FAILED = 101;
    /**
     * 自定义请求成功
     */
    public static final int SUCCESS = 200;
    /**
     * 用户名或密码错误，验证码号码输入错误次数
     */
    public static final int PHONE_CODE_INPUT_ERROR = 210;
    /**
     * 用户名或密码错误
     */
    public static final int USER_ERROR = 220;
    /**
     * 用户登录次数限制
     */
    public static final int USER_FAIL = 230;
    /**
     * 用户被封停
     */
    public static final int USER_CLOSURE_CODE = 202;
    public static final int USER_BAD_CODE = 203;
    /**
     * 用户不存在
     */
    public static final int USER_NOT_EXIST_CODE = 110;
    /**
     * 用户已经存在
     */
    public static final int USER_EXIST_CODE = 109;
    /**
     * 密码错误或号码错误
     */
    public static final int PASSWORD_ERROR = 122;
    /**
     * 手机验证码验证错误
     */
    public static final int PHONE_CODE_VERIFY_ERROR = 130;
    /**
     * 手机号或字符非法
     */
    public static final int PHONE_FORM_ERROR = 151;
    public static final int REPLY_COMMENT_DELETE_CODE = 502;
    /**
     * jpg的缩略图尾部
     */
    public static final String THUMBNAIL_TAIL_FOR_JPG = "?x-oss-process=image/resize,w_750/quality,q_60/interlace,1/format,jpg";
    /**
     * 其他图的缩略图尾部
     */
    public static final String THUMBNAIL_TAIL_FOR_OTHER = "?x-oss-process=image/resize,w_750/quality,q_60/interlace,1/format,webp";

    /**
     * 屏幕上显示一行，且等比缩放到指定宽度
     */
    public static final String thumbnailTailForOneHor =  "?x-oss-process=image/resize,l_350";
    /**
     * 跳转主页的key
     */
    public static final String TITLE_INT = "titleRes";


    /**
     * Request codes here are 100 to 102 and continue at 104 to 107 further down; 103 is not
     * assigned in this class.
     */
    public static final int FRATER_REQUEST_CODE = 100;
    public static final int SEARCH_REQUEST_CODE = 101;
    public static final int TREND_REQUEST_CODE = 102;


    /**
     * -----------------------------------热更新相关
     */

    public static String HOT_FIX_LOCAL = "hot_fix_local";
    /**
     * Like HOT_FIX_LOCAL above, this key is not final, so it is read at runtime rather than
     * inlined into callers at compile time.
     */
    public static String HOT_FIX_PRODUCT = "hot_fix_product";
    public static final int AREA_REQUEST_CODE = 104;
    public static final int MINE_REQUEST_CODE = 105;
    public static final int DOUJIN_REQUEST_CODE = 106;
    public static final int TOPIC_REQUEST_CODE = 107;

    /**
     * Result codes start at 10001, just above MESSAGE_ERROR (10000); 10004 is not assigned here.
     */
    public static final int FRATER_LIKE_RESULT = 10001;
    public static final int SEARCH_LIKE_RESULT = 10002;

    public static final int TREND_LIKE_RESULT = 10003;
    public static final int AREA_LIKE_RESULT = 10005;
    public static final int MINE_LIKE_RESULT = 10006;
    public static final int DOUJIN_LIKE_RESULT = 10007;
    public static final int TOPIC_LIKE_RESULT = 10007;
    /**
     * 搜索弹窗位置
     */
    public static String SEARCH_POP_POSITION = "search_pop_position";
    /**
     * 配置开关
     */
    public static String CONFIG_SWITCH = "config_switch";

    public static String MOST_NEW_VERSIO_NNAME = "most_new_version_name";

    public static final String PREFERENCE_KEY_TRADE_KEY = "trade_key_new";

    /**
     * 语言 EN 默认
     */
    public static String language = "EN";
    /**
     * 国家 CN, 默认
     */
    public static String country = "CN";

    public static String GAME_CONFIG = "game_config";
    public static String HAVE_GAME_CONFIG = "have_game_config";

    public static String GAME_ATTEN_ID = "game_atten_id";

    /**
     * Unlike the snake_case keys around it, this stored key and LOCAL_HEAD_VERSION below use
     * camelCase, so lookups must go through these fields rather than a retyped literal.
     */
    public static String LOCAL_GAME_VERSION = "gameVersion";

    public static String LOCAL_HEAD_VERSION = "headVersion";

    /**
     * 刷新 token 时间记录
     */
    public static String REFRESH_TOKEN_TIME = "refresh_token_time";


    /**
     * ui_mode
     */
    public static String UI_MODE = "ui_mode";

    /**
     * Paired with UI_MODE above; both are non-final String keys.
     */
    public static String CHANGE_MODE = "change_mode";

    /**
     * emoji 当前的领取版本号
     */

    public static String EMOJI_VERSION = "emoji_version";

    /**
     * USER_DATA names the CacheStore instance, and LOGIN_DATA_KEY names the entry in it where
     * UserCenter keeps the serialized login data.
     */
    public static final String USER_DATA = "user_data";
    public static final String LOGIN_DATA_KEY = "login_data";

    public static String SHOW_DIALOG_TIME = "show_dialog_time";
    public static String LOTTERY_ID = "lottery_id";

    public static String SHOW_LOTTERY_ICON = "show_lottery_icon";

    public static String WIKI_LIST = "wiki_list";

    public static String HEAD_MESSAGE = "head_message";

    public static final int POST_DELETE_CODE = 501;
    public static final int POST_LINK_CODE = 522;

    public static final int TODAY_MORE_MSG = 241;
    public static final int SEND_MORE_MSG = 242;

    public static final String UPDATE_SETTING = "update_settinf";
}
