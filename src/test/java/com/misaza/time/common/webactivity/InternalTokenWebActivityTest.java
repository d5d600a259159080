/*
 * Runs InternalTokenWebActivity against the local server from AppTestRule, logged in as a known
 * user, and drives the page's JavaScript bridge directly. The page loads only after the token
 * request returns on another thread, so each test waits through app.idleUntil: either for a loaded
 * URL or, in openRankPage, for the bridge to appear. Server-side effects are read back from
 * server.store, and started screens from app.started or app.nextStarted.
 */
package com.misaza.time.common.webactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.misaza.librarycommon.ui.view.webview.CommonWebView;
import com.misaza.librarycommon.ui.view.webview.WebJsInterface;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.time.AppTestRule;
import com.misaza.time.R;
import com.misaza.time.home.ui.activity.PostDetailActivity;
import com.misaza.time.home.ui.activity.SearchMainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The app's web page opens once the server has given it a token for the page, which reaches
 * the page with the user's details; the page's bridge opens the app screen it names, and its share is
 * counted for the share task.
 */
@RunWith(RobolectricTestRunner.class)
public class InternalTokenWebActivityTest {
    /**
     * The rule gives each test a fresh server and starts it logged out.
     */
    @Rule
    public AppTestRule app = new AppTestRule();

    @Test
    public void pageGetsTheTokenAndItsBridgeOpensAPost() throws Exception {
        app.loginAsKnownUser();
        String page = app.server.baseUrl() + "h5/rank";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InternalTokenWebActivity.class).putExtra("url", page);
        InternalTokenWebActivity web = Robolectric.buildActivity(InternalTokenWebActivity.class, intent).setup().get();
        WebView view = web.findViewById(R.id.webView);
        // Nothing loads until the token request has come back, hence the wait.
        app.idleUntil(() -> shadowOf(view).getLastLoadedUrl() != null);
        // Only the prefix is compared, so anything the screen appends after the page address does
        // not matter.
        assertTrue(shadowOf(view).getLastLoadedUrl().startsWith(page));

        String cookie = CookieManager.getInstance().getCookie(page);
        // The cookie value after the first '=' is URL-encoded JSON; once decoded, its token must
        // belong on the server to the logged-in user.
        JsonObject user = JsonParser.parseString(Uri.decode(cookie.substring(cookie.indexOf('=') + 1))).getAsJsonObject();
        assertEquals(UserCenter.getInstance().getUserId(), app.server.store.userIdOf(user.get("token").getAsString()));

        WebJsInterface bridge = (WebJsInterface) shadowOf(view).getJavascriptInterface(CommonWebView.JS_NAME);
        bridge.jumpInner("{\"page\":\"com.misaza.time.home.ui.activity.PostDetailActivity\",\"postId\":42}");
        Intent post = app.started(PostDetailActivity.class);
        // The JSON postId 42 must arrive as a long extra, while the default 0 would mean it was
        // missing.
        assertEquals(42L, post.getLongExtra("postId", 0));
    }

    @Test
    public void theBridgeOpensOnlyTheScreensPagesJumpTo() throws Exception {
        app.loginAsKnownUser();
        WebJsInterface bridge = bridgeOf(openRankPage());
        bridge.jumpInner("{\"page\":\"com.misaza.time.profile.ui.activity.SettingActivity\"}");
        bridge.jumpInner("{\"page\":\"com.misaza.time.home.ui.activity.SearchMainActivity\"}");
        // Only SearchMainActivity is started, and the settings jump starts nothing.
        assertEquals(SearchMainActivity.class.getName(), app.nextStarted().getComponent().getClassName());
        // No further intent is queued after it.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void sharingThePageToWeChatIsCountedForTheShareTask() throws Exception {
        String token = app.loginAsKnownUser();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        WebJsInterface page = bridgeOf(openRankPage());
        page.updateShareData("{\"title\":\"Rank\",\"desc\":\"This week\",\"link\":\"https://h5.example/r\","
                + "\"contentType\":0,\"actionType\":0}");
        page.jumpToAppShare();
        // Waits until the share sheet is showing with its wechat entry inflated.
        app.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_wechat) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_wechat).performClick();

        // Fetched once before waiting, and the wait below polls this same list object for an
        // entry.
        List<String> shares = app.server.store.of(app.server.store.userIdOf(token), "level.shares", ArrayList::new);
        app.idleUntil(() -> !shares.isEmpty());
        // Exactly one share must be recorded, with the value "0".
        assertEquals(List.of("0"), shares);
        // The latest toast must not be the no-such-post message.
        assertNotEquals("no such post", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPageOpenedByItsUrlAloneShowsTheExchangeOfTheProductItSends() throws Exception {
        app.loginAsKnownUser();
        InternalTokenWebActivity web = openRankPage();
        WebJsInterface page = bridgeOf(web);
        // the page's script calls the bridge on the web view's own thread
        Thread script = new Thread(() -> page.getRequestData("{productType:2,isOnSell:1,isSellOut:0}"));
        script.start();
        // join() makes the bridge call finish before the main looper is idled, so any UI update it
        // posted runs before the check.
        script.join();
        ShadowLooper.idleMainLooper();

        // For this request data the exchange button must be visible.
        assertEquals(View.VISIBLE, web.findViewById(R.id.bt_exchange).getVisibility());
    }

    /** The web screen with the server's rank page, once the page's bridge is set up. */
    private InternalTokenWebActivity openRankPage() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InternalTokenWebActivity.class)
                .putExtra("url", app.server.baseUrl() + "h5/rank");
        InternalTokenWebActivity web = Robolectric.buildActivity(InternalTokenWebActivity.class, intent).setup().get();
        // The bridge may not be registered right after setup(), so this polls until bridgeOf
        // returns non-null.
        app.idleUntil(() -> bridgeOf(web) != null);
        return web;
    }

    /** The bridge that the screen's page calls. */
    private static WebJsInterface bridgeOf(InternalTokenWebActivity web) {
        WebView view = web.findViewById(R.id.webView);
        // Returns null until the activity has registered its bridge, which openRankPage relies on.
        return (WebJsInterface) shadowOf(view).getJavascriptInterface(CommonWebView.JS_NAME);
    }
}
