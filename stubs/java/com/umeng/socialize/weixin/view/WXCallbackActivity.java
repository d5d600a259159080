// Stand-in for Umeng share (com.umeng.socialize), which no registry serves: the activity WeChat
// returns to after a share or sign-in; there is no WeChat SDK in this build, so it closes at once.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
