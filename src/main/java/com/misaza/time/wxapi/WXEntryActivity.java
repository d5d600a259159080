package com.misaza.time.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

/**
 *	微信 接收回调数据的Activity
 */
public class WXEntryActivity extends WXCallbackActivity {
}
