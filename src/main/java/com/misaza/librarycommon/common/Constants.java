/*
 * Gathers app-wide values in one class with no methods: string keys, integer result, request and
 * type codes, one nickname pattern, image URL suffixes, and several mutable static fields that act
 * as process-wide flags. Nothing here reads or writes these values; every use happens in callers
 * that reference the fields directly. Fields without final can be reassigned from anywhere in the
 * process. No lock in this class guards them, and they return to the initializers shown here each
 * time the process starts.
 */
package com.misaza.librarycommon.common;

import android.app.Activity;
import android.net.Uri;

import java.lang.ref.WeakReference;

/**
 * No constructor is declared, so Java supplies a public no-argument one; an instance would hold
 * nothing, since every field is static.
 */
public class Constants {

    /**
     * Mutable and starting at -1; because it is not final, its value at any moment is whatever
     * code last assigned, and it returns to -1 only when the process restarts.
     */
    public static int SWITCH_BACKGROUND = -1;
    //游戏id
    public static final String GAME_ID = "game_id";
    public static final String MODERATOR_DATA = "moderator_data";
    public static final String WEB = "web";
    public static final String BROWSE = "browse";
    //淘宝包名
    public static final String ALI_PAG_NAME = "com.taobao.taobao";
    //快手包名
    public static final String K_S_NAME = "com.smile.gifmaker";
    //极速版快手包名
    public static final String K_S_2_NAME = "com.kuaishou.nebula";
    //抖音scopes
    public static final String DY_DATA_WEB_URL = "https://open.douyin.com/platform/oauth/connect?client_key=YOUR_CLIENT_KEY&response_type=code&scope=user_info,data.external.user,live.room.base,live.room.audience&redirect_uri=https://m.vendor.example/m/auth";
    public static final String BIND_ROLE = "bindRole";
    /**
     * Unlike the final keys around it, this key and the other non-final String keys can be
     * reassigned at run time, which would change the key every later reader uses without affecting
     * data already written under the old one.
     */
    public static String GAME_HAVE_BIND_ROLE = "game_have_bind_role";
    public static final String DATA = "data";
    public static final String MONEY_TYPE = "money_type";
    public static final String CREATION_MONEY = "creation_money";
    public static final String MO_YU_MONEY = "mo_yu_money";
    //快手绑定
    public static String KS_AUTH_CONFIG = "ks_auth_config";
    //抖音绑定
    public static String DY_AUTH_CONFIG = "dy_auth_config";

    /**
     * These four version keys use camelCase values while keys such as GAME_ID use snake_case; data
     * stored under one spelling is not found under the other, so always go through the constant.
     */
    public static String LOCAL_EMOJI_VERSION = "emojiVersion";
    public static String LOCAL_GAME_VERSION = "gameVersion";
    public static String LOCAL_REACTION_VERSION = "reactionVersion";
    public static String LOCAL_HEAD_VERSION = "headVersion";

    /**
     * Process-wide flag, false until some code sets it; it is not persisted, so it reads false
     * again after the process restarts.
     */
    public static boolean HAVE_USER_BLACK_PERMISSION = false;

    public static final String SQUARE_FAST_NOUN = "square_fast_noun";
    public static final String SQUARE_TIMER = "square_timer";
    public static final String SQUARE_WIKI = "square_wiki";
    public static final String SQUARE_COIN = "square_coin";
    public static final String SQUARE_STRATEGY = "square_strategy";
    public static final String SQUARE_EMPTY = "square_empty";
    public static final String SQUARE_SHOP = "square_shop";
    public static final String SQUARE_VERSION_INFO = "square_version_info";

    public static final String SQUARE_SELECT_GAME_ID = "square_select_game_id";
    public static final String UPDATE_MAIN = "update_main";
    /**
     * The stored value is update_settinf, spelled differently from the constant name, so any code
     * matching on the raw string must use this exact spelling.
     */
    public static final String UPDATE_SETTING = "update_settinf";
    public static final String TITLE_INT = "titleRes";
    public static final String FROM_TYPE = "from_type";
    public static final String MANNER_QUIZ = "mannerQuiz";
    //wikiLike
    public static final String WIKI_LIKE = "wikiLike";
    //HERO_GAME_LIST
    public static String HERO_GAME_LIST = "hero_game_list";
    public static String WIKI_LIST = "wiki_list";
    //POST_LIKE
    public static final String POST_LIKE = "postLike";
    public static final String ID = "id";
    public static final String TYPE = "type";
    public static final String AUTHOR = "author";
    public static final String EDIT = "edit";

    public static final String IS_PUBLISH_TYPE = "is_publish_type";
    //发表文章和活动的选择
    public static final String PUBLISH_TYPE_POST = "publish_type_post";
    public static final String PUBLISH_TYPE_ACTION = "publish_type_action";

    public static final String PUBLISH_DRAFT_TYPE = "publish_draft_type";
    public static final String PUBLISH_TYPE_ALL = "publish_type_all";
    //发布视频类型
    public static final String PUBLISH_TYPE_VIDEO = "publish_type_video";
    /**
     * Three consecutive int codes 1 to 3; a value outside that range matches none of them.
     */
    public static final int TREND_ATTENTION_ONE_HOR_OR_VER = 1;
    public static final int TREND_ATTENTION_TWO_IMG = 2;
    public static final int TREND_ATTENTION_MORE_IMG = 3;

    //soft_keyboard_height
    public static final String SOFT_KEYBOARD_HEIGHT = "soft_keyboard_height";
    public static String FROM_SYSTEM_MSG_NO_INTERRUPT = "from_system_msg_no_interrupt";

    /**
     * The constant name mentions an app version but the value is push_tag_v2; code reading or
     * writing this key depends only on the value.
     */
    public static final String PUSH_APP_VERSION="push_tag_v2";

    public static final String IS_FROM_H5 = "is_from_h5";
    /**
     * Accepts 2 to 10 characters, each a CJK ideograph in U+4E00 to U+9FA5, an ASCII letter or a
     * digit. It starts with ^ but has no $, so with String.matches the whole input must fit
     * ("ab12" passes, "a" and an 11-character name fail), while Matcher.find would also accept a
     * longer string whose first characters qualify.
     */
    public static final String NICK_NAME_PATTERN = "^[\\u4e00-\\u9fa5a-zA-Z0-9]{2,10}";
    //帖子内容
    public static final String PUBLISH_VIDEO_CONTENT = "publish_video_content";
    //获取图片缩略图
    public static final String thumbnailTailForOneHor = "?x-oss-process=image/resize,l_350";
    /**
     * These suffixes start with ?, so they fit only a URL with no query string of its own; the two
     * width-750 variants differ only in the requested output format, webp here and jpg on the next
     * line.
     */
    public static final String THUMBNAIL_TAIL_FOR_OTHER = "?x-oss-process=image/resize,w_750/quality,q_60/interlace,1/format,webp";
    public static final String THUMBNAIL_TAIL_FOR_JPG = "?x-oss-process=image/resize,w_750/quality,q_60/interlace,1/format,jpg";
    public static final String SELECT_INDEX = "select_index";
    public static final String USE_ADDRESS_ID = "use_address_id";

    //默认超时时间
    public final static int DEFAULT_TIMEOUT = 20;
    //结果码
    public static final int USER_CLOSURE_CODE = 202;
    /**
     * These result codes, together with USER_CLOSURE_CODE, all hold distinct values, so they can
     * share one switch; SUCCESS is 200, and MESSAGE_ERROR at 10000 lies far above the rest.
     */
    public static final int USER_BAD_CODE = 203;
    public static final int SUCCESS = 200;
    public static final int OPERATION_FAILED = 101;
    public static final int USER_EXIST_CODE = 109;
    public static final int USER_NOT_EXIST_CODE = 110;
    public static final int PASSWORD_ERROR = 122;
    public static final int PHONE_CODE_VERIFY_ERROR = 130;
    public static final int PHONE_CODE_INPUT_ERROR = 210;
    public static final int PHONE_FORM_ERROR = 151;
    public static final int USER_ERROR = 220;
    public static final int USER_FAIL = 230;
    public static final int TODAY_MORE_MSG = 241;
    public static final int SEND_MORE_MSG = 242;
    public static final int MESSAGE_ERROR = 10000;
    public static final int POST_DELETE_CODE = 501;
    public static final int REPLY_COMMENT_DELETE_CODE = 502;
    public static final int POST_AUDIT_CODE = 528;
    public static final int POST_LINK_CODE = 522;

    public static final String TASK_DETAIL_BEAN = "task_detail_bean";
    /**
     * Default height sharing its name stem with the SOFT_KEYBOARD_HEIGHT key; the unit is not
     * stated here.
     */
    public static final int SOFT_KEYBOARD_DEFAULT_HEIGHT = 328;

    public static final String POST_PUBLISH = "postPublish";
    public static final String PHONE = "phone";
    public static final String NAME = "name";
    public static final String LEFT = "left";
    public static final String CENTER = "center";
    public static final String RIGHT = "right";
    public static final String ADDRESS = "address";
    public static final String CHOOSE_LIVE = "choose_live";
    public static final String SHARE_PUBLISH_DATA = "share_publish_data";
    /**
     * Process-wide flag starting false; not final, so any code may set it and every reader sees
     * the last write.
     */
    public static boolean UPDATE_VERSION = false;

    public static final String SIGN_IN = "signin";
    public static final String H5_ADDRESS_INFORMATION = "h5_address_information";

    /**
     * Post type codes 3 and 4; this class names no post type for 1 or 2.
     */
    public static final int POST_TYPE_ACTION = 3;
    public static final int POST_TYPE_VIDEO = 4;

    /**
     * Not final, so this default URL can be replaced at run time and readers always get the latest
     * assignment.
     */
    public static String RETURN_URL = "https://www.vendor.example/";

    public static final String WEB_VIEW = "web_view";

    public static final String MAIN_SELECT_GAME = "main_select_game";

    public static final String MAIN_SELECT_BAND = "main_select_band";

    /**
     * 通用webView的H5地址
     */
    public static final String URL = "url";

    public static final String PREFERENCE_KEY_TRADE_KEY = "trade_key_new";

    public static final String SPACE_BOTTOM = "space_bottom";

    public static String GAME_COLOR = "GAME_COLOR";

    public static String CHANGE_MODE = "change_mode";
    //文章分享
    public static final String SHARE = "share";
    //发布
    public static final String PUBLISH = "publish";
    public static String TASK_GAMES = "task_games";
    public static String GAME_CONFIG = "game_config";
    public static final String ENTRANCE_FIND_5_ALREADY = "entrance_find_5_already";
    public static final String FIND_5_ENTRANCE = "find_5_entrance";
    public static final String CHOOSE_SEARCH_GAME = "choose_search_game";
    public static String UI_MODE = "ui_mode";
    public static String SHOW_LOTTERY_ICON = "show_lottery_icon";

    public static String HEAD_MESSAGE = "head_message";
    public static String HAND_REQUEST_REFRESH = "hand_request_refresh";

    /**
     * Three separate flags, one per index 0 to 2, all false at start; setting one leaves the
     * others unchanged.
     */
    public static boolean JUMP_CASH_PAGE0 = false;

    public static boolean JUMP_CASH_PAGE1 = false;

    public static boolean JUMP_CASH_PAGE2 = false;

    /**
     * Has no initializer, so it is null and readers must handle null until code assigns a Uri.
     */
    public static android.net.Uri uri;
    /**
     * Boxed Boolean rather than boolean: it can be set to null, and unboxing null in a condition
     * throws NullPointerException. FROM_PRIVACY_DIALOG and FROM_WELFARE_BIND_ROLE follow the same
     * pattern.
     */
    public static Boolean DEFAULT_BIND = Boolean.FALSE;
    public static String AD_REFRESH_SHOW="ad_refresh_show";
    public static String LOTTERY_ID = "lottery_id";
    public static String LIKE_LOTTERY_JSON = "like_lottery_json";
    public static String SHOW_LOTTERY_GUIDE_WELFARE = "show_lottery_guide_welfare";
    public static String MY_DRAW_DATA = "my_draw_data";
    public static String LOCAL_NEWESTDECOITEM = "localNewestDecoItem";
    public static String FROM_WEAR_SUCCESS = "fromWear_success";
    public static Boolean FROM_PRIVACY_DIALOG = Boolean.FALSE;
    public static boolean startFromSharePublish = false;
    public static String TodayDate="todayDate";
    //FRATER_REQUEST_CODE
    public static final int FRATER_LIKE_RESULT = 10001;
    /**
     * Each REQUEST_CODE pairs with the LIKE_RESULT declared just before it: requests lie in 100 to
     * 107 and results start at 10001, so the two ranges never overlap.
     */
    public static final int FRATER_REQUEST_CODE = 100;
    //SEARCH_REQUEST_CODE
    public static final int SEARCH_LIKE_RESULT = 10002;
    public static final int SEARCH_REQUEST_CODE = 101;
    //TREND_REQUEST_CODE
    public static final int TREND_LIKE_RESULT = 10003;
    public static final int TREND_REQUEST_CODE = 102;
    //AREA_LIKE_RESULT
    public static final int AREA_LIKE_RESULT = 10005;
    public static final int AREA_REQUEST_CODE = 104;
    //MINE_REQUEST_CODE
    public static final int MINE_LIKE_RESULT = 10006;
    public static final int MINE_REQUEST_CODE = 105;
    //TOPIC_REQUEST_CODE
    public static final int TOPIC_LIKE_RESULT = 10007;
    public static final int TOPIC_REQUEST_CODE = 107;
    //DOUJIN_REQUEST_CODE
    public static final int DOUJIN_LIKE_RESULT = 10007;
    public static final int DOUJIN_REQUEST_CODE = 106;
    /**
     * Five consecutive filter codes 1 to 5; none is 0, so an int left at its default matches no
     * filter.
     */
    public static final int FILTER_NEW_PUBLISH = 1;
    public static final int FILTER_NEW_REPLY = 2;
    public static final int FILTER_HOT_PUBLISH = 3;
    public static final int FILTER_PERFECT_PUBLISH = 4;
    public static final int FILTER_RECOMMEND_PUBLISH = 5;
    public static final String REFRESH_WELFARE_DATA = "refresh_welfare_data";
    public static final int ATTENTION_INDEX = 0;
    public static final String ATTENTION_INIT = "attention_init";
    public static final String ATTENTION_VERTICAL = "attention_vertical";
    public static final String ATTENTION_HORIZONTAL = "attention_horizontal";
    //权限游戏
    public static final int TYPE_HAVE_AUTHOR = 1;
    public static final int TYPE_NO_AUTHOR = 2;
    /**
     * TYPE_KS and TYPE_DY reuse the values 2 and 1 of TYPE_NO_AUTHOR and TYPE_HAVE_AUTHOR, so an
     * int alone does not tell which group it came from; TYPE_CHOOSE_PLATFORM adds 3.
     */
    public static final int TYPE_KS = 2;
    public static final int TYPE_DY = 1;
    public static final int TYPE_CHOOSE_PLATFORM = 3;
    public static final String LOGIN_DATA_KEY = "login_data";
    public static final String MODERATOR_DATA_KEY = "moderator_data_key";
    /**
     * Game ids whose names repeat their own values, so changing an id also calls for renaming its
     * constant.
     */
    public static final int GAME_ID_510 = 510;
    public static final int GAME_ID_771 = 771;
    public static final int GAME_ID_356 = 356;
    public static final int GAME_ID_358 = 358;
    public static final int GAME_ID_888 = 888;
    public static final int GAME_ID_827 = 827;
    public static final int GAME_ID_649 = 649;
    public static String CLOSE_GAME_WIDGET = "close_game_widget";
    public static final String CONTRIBUTE = "Contribute";

    public static String SHOW_DIALOG_TIME = "show_dialog_time";
    /**
     * No initializer, so it holds 0 until assigned; mutable and shared across the whole process.
     */
    public static int DRAFT_USERID;
    /**
     * Mutable count starting at 300; any code may change it for all later readers.
     */
    public static int RECOMMEND_COUNT = 300;
    public static final String IS_SHOW_PLATFORM="is_show_platform";
    public static String OUT_LINK_KEY = "out_link_key";
    public static final String IS_SHOW_SIGN = "is_show_sign";
    public static final String DRAFT = "draft";
    /**
     * Mutable int starting at -1, paired by name with the boxed FROM_WELFARE_BIND_ROLE flag below.
     */
    public static int WELFARE_BIND_ROLE = -1;
    public static Boolean FROM_WELFARE_BIND_ROLE = Boolean.FALSE;
    public static String CATE = "cate";
    public static String BULLETIN_ID = "bulletin_id";
    public static String SELECT_HEADITEM = "select_headitem";
    public static final String EDIT_NICK_NAME_SUC="edit_nick_name_suc";
    public static boolean CLICK_SINGLE_PLATFORM = false;

    public static String IS_NEED_RELOAD_EMOJI = "is_need_reload_emoji";
    public static String EMOJI_CONFIG_JSON = "emoji_config_json";
    public static String HOME_EMOJI_JSON = "home_emoji_json";
    public static String EMOJI_VERSION = "emoji_version";

    public static final String IS_SHOW_AI_TEST_TAG = "is_show_ai_test_tag";
    public static String IS_SHOW_HERO_NEW_GAME = "is_show_hero_new_game";

    public static final String POST_MOVE = "post_move";

    public static final String AI_HELP_LAST_GAMEID = "ai_help_last_gameid";
    public static final String AI_ALL_SWITCH = "ai_all_switch";
    public static final String AI_FEED_BACK = "ai_feed_back";
    public static final String AI_CHANNEL_MAP = "ai_channel_map";

    public static final String AB_TEST_GROUP = "ab_test_group";
    public static final String AB_TEST_GROUP_TYPE = "ab_test_group_type";

    public static final String USER_DATA = "user_data";

    public static final String IS_GREY_THEME = "IS_GREY_THEME";

    public static String BOTTOM_BAR_CONFIG = "bottom_bar_config";
    public static String HAVE_GAME_CONFIG = "have_game_config";
    public static String REQUEST_KEY = "request_key";
    public static String REQUEST_KEY_TIME = "request_key_time";
    public static String REQUEST_ENCRYPT_LIST = "request_encrypt_list";
    public static String MOST_NEW_VERSIO_NNAME = "most_new_version_name";
    public static String CONFIG_SWITCH = "config_switch";

    public static String PUBLIC_KEY = "public_key";
    public static String REFRESH_TOKEN_TIME = "refresh_token_time";
    //接收打包消息
    public static final String MESSAGE_RECEIVE_PACKS = "message_receive_packs";

    public static String SEARCH_POP_POSITION = "search_pop_position";

    //热更新版本号
    public static String HOT_FIX_PRODUCT = "hot_fix_product";
    //本地热更新版本
    public static String HOT_FIX_LOCAL = "hot_fix_local";

    public static final String LOAD = "load";
    public static final String REFRESH = "refresh";
    public static final String WELFARE_TOP = "welfare_top";
    public static final String WELFARE_SHOP = "welfare_shop";
    public static final String WELFARE_LIST = "welfare_list";
    public static final String WELFARE_SPACE_BOTTOM = "welfare_space_bottom";

    public static String UPDATE_PROFILE_TASK_LIST = "update_profile_task_list";

    /**
     * Mutable defaults CN and EN; reassigning either changes the value for every later reader in
     * the process.
     */
    public static String country = "CN";
    public static String language = "EN";

    /**
     * Starts as an empty weak reference, so get() returns null until replaced; being weak, it does
     * not keep the Activity from being garbage-collected, and get() can return null again after
     * that.
     */
    public static WeakReference<Activity> preLoginActivity = new WeakReference<>(null);

    public static String USER_MUTE_STATE = "user_mute_state";

    public static String GAME_WIDGET = "game_widget";
}
