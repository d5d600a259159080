package com.misaza.time.common.webactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.CookieManager;
import android.webkit.WebView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.misaza.librarycommon.ui.view.webview.WebJsInterface;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.time.AppTestRule;
import com.misaza.time.R;
import com.misaza.time.home.ui.activity.PostDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * J23: the app's web page opens once the server has given it a token for the page, which reaches
 * the page with the user's details; the page's bridge opens the app screen it names.
 */
@RunWith(RobolectricTestRunner.class)
public class InternalTokenWebActivityTest {
    @Rule
    public AppTestRule app = new AppTestRule();

    @Test
    public void pageGetsTheTokenAndItsBridgeOpensAPost() throws Exception {
        app.loginAsKnownUser();
        String page = app.server.baseUrl() + "h5/rank";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InternalTokenWebActivity.class).putExtra("url", page);
        InternalTokenWebActivity web = Robolectric.buildActivity(InternalTokenWebActivity.class, intent).setup().get();
        WebView view = web.findViewById(R.id.webView);
        app.idleUntil(() -> shadowOf(view).getLastLoadedUrl() != null);
        assertTrue(shadowOf(view).getLastLoadedUrl().startsWith(page));

        String cookie = CookieManager.getInstance().getCookie(page);
        JsonObject user = JsonParser.parseString(Uri.decode(cookie.substring(cookie.indexOf('=') + 1))).getAsJsonObject();
        assertEquals(UserCenter.getInstance().getUserId(), app.server.store.userIdOf(user.get("token").getAsString()));

        WebJsInterface bridge = (WebJsInterface) shadowOf(view).getJavascriptInterface(com.misaza.librarycommon.ui.view.webview.CommonWebView.JS_NAME);
        bridge.jumpInner("{\"page\":\"com.misaza.time.home.ui.activity.PostDetailActivity\",\"postId\":42}");
        Intent post = app.started(PostDetailActivity.class);
        assertEquals(42L, post.getLongExtra("postId", 0));
    }
}
