/*
 * Activity started from a push notification click. It hands the launching intent to Umeng's
 * notification click handler, which calls onMessage with the message. The raw body is logged and
 * then passed on with a channel tag. Both onCreate and onNewIntent forward their intent, so a new
 * intent delivered to an existing instance is handled too.
 */
package com.misaza.time;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.umeng.message.UmengNotifyClick;
import com.umeng.message.entity.UMessage;

import unnamed.BackgroundInitializer;

public class MfrMessageActivity extends Activity {

    private static final String TAG = "MfrMessageActivity";

    private final UmengNotifyClick notifyClick =
        new UmengNotifyClick() {
            // 自定义消息的回调方法
            @Override
            public void onMessage(UMessage msg) {
                String body = msg.getRaw().toString();
                Log.d(TAG, "body: " + body);
                // 在此处理消息内容并完成页面打开等操作
                BackgroundInitializer.handlePushMessage(MfrMessageActivity.this, body, "channel_msg");
            }
        };

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(com.misaza.time.umpush.R.layout.activity_push);
        // 在 onCreate 方法中调用 onCreate 方法处理点击事件。
        notifyClick.onCreate(this, getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // 在 onNewIntent 方法中调用 onNewIntent 方法处理点击事件。
        notifyClick.onNewIntent(intent);
    }

}
