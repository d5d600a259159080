package com.misaza.time;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.misaza.time";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "product";
  public static final int VERSION_CODE = 107;
  public static final String VERSION_NAME = "3.23.0";

  public static final String APP_ID = "YOUR_APP_ID";
  public static final String ENVIRONMENT_TYPE = "生产";  // 环境

  public static final String BASE_H5_URL = "https://api.example:8022/";//H5地址
  public static final String BASE_H5_AI_HELP_URL = "https://api.example:8023/";//H5AI助手地址
  public static final String BASE_EXPOSSURE_URL = "https://log.example/";//横幅(BANNER)曝光链接域名
  public static final String BASE_H5_URL_POST_SHARE = "https://share.example/";//H5分享帖子地址
  public static final String APP_RECORD_URL = "https://beian.miit.gov.cn/";//备案地址
  public static final String BASE_IM_WEB_SOCKET_URL = "ws://im.example:8190/ws-community-im-websocket";//消息通服务地址
  public static final String BASE_WEB_SOCKET_URL = "ws://api.example:8180/ws-community-websocket";//WebSocket服务地址
  public static final String Base_IM_Url="https://im.example:8088/";//消息主服务地址
  public static final String Base_Url = "https://api.example:25362/";//基础服务地址
  public static final String  BUGLY_ID = "YOUR_BUGLY_APP_ID";//Bugly ID
  public static final java.lang.Boolean SHOWERROR = false;//显示是否弹出错误
}
