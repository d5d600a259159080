/*
 * Drives NoTitleWebActivity under Robolectric by calling its JavaScript bridge directly, as a page
 * script would. It then checks what the activity does: the dialog it shows, the ShareUrlInfo
 * handed to the share layer, the intents it starts and the URL its web view last loaded. Every
 * test builds the screen through screenAt, fetches the bridge with bridgeOf, and idles the main
 * looper after bridge calls so that queued work runs before the assertions. ShareInit and
 * UserCenter are process-wide singletons configured inside tests, and the login tests put an empty
 * UserDataBean back in finally.
 */
package com.misaza.librarycommon.ui.webactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.librarycommon.R;
import com.misaza.librarycommon.ui.view.webview.CommonWebView;
import com.misaza.librarycommon.ui.view.webview.WebJsInterface;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.usercenter.entity.UserDataBean;
import com.misaza.sharestatistic.ShareInit;
import com.misaza.sharestatistic.entity.ShareUrlInfo;
import com.misaza.sharestatistic.impl.DefaultShareToPlatImpl;
import com.misaza.sharestatistic.inter.IPlatKeySecretConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import unnamed.EventBus;

/**
 * The page's share data and share request open the share sheet; a tap on a platform shares the
 * page's link with its title and text, and the share SDK's answer reaches the user. A closed page
 * takes no more messages.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class NoTitleWebActivityTest {

    @Test
    public void pageShareOpensTheSheetAndSharesThePageLink() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        List<ShareUrlInfo> shared = new ArrayList<>();
        // The platform implementation records each ShareUrlInfo it receives and then defers to the
        // default implementation, so the normal share path still runs and its outcome reaches the
        // toast checked at the end.
        ShareInit.getInstance().with(app).plat(new DefaultShareToPlatImpl() {
            @Override
            public void shareUrl(ShareUrlInfo urlInfo) {
                shared.add(urlInfo);
                super.shareUrl(urlInfo);
            }
        }).config(new IPlatKeySecretConfig() {
            @Override
            public void configQQ() {
            }

            @Override
            public void configWechat() {
            }

            @Override
            public void configWeibo() {
            }

            @Override
            public void initSDKWithChannel() {
            }
        }).init();
        NoTitleWebActivity activity = open("https://h5.example/lottery");
        CommonWebView webView = activity.findViewById(R.id.webView);
        // setup() has already loaded the page named by the intent's url extra.
        assertEquals("https://h5.example/lottery", shadowOf(webView).getLastLoadedUrl());

        WebJsInterface page = bridgeOf(activity);
        // The share JSON supplies link, title and desc, the three values the recorded ShareUrlInfo
        // must carry below.
        page.updateShareData("{\"title\":\"Lucky draw\",\"desc\":\"Win a skin\",\"link\":\"https://h5.example/s/9\","
                + "\"imgUrl\":\"https://img.example/9.png\",\"contentType\":0,\"actionType\":0}");
        page.jumpToAppShare();
        // Runs what the bridge call queued on the main thread, so the sheet is showing before it
        // is read.
        ShadowLooper.idleMainLooper();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());

        sheet.findViewById(R.id.tv_wechat).performClick();
        ShadowLooper.idleMainLooper();
        // One tap on the wechat entry must give exactly one shareUrl call.
        assertEquals(1, shared.size());
        assertEquals("https://h5.example/s/9", shared.get(0).getShareUrl());
        assertEquals("Lucky draw", shared.get(0).getWithDesc().getTitle());
        assertEquals("Win a skin", shared.get(0).getWithDesc().getDescription());
        // The latest toast must be the share-error string, the answer that reaches the user in
        // this test.
        assertEquals(app.getString(R.string.share_str_share_error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void blockTappedBeforeThePageSentItsShareDataClosesTheSheet() {
        NoTitleWebActivity activity = open("https://h5.example/lottery");
        WebJsInterface page = bridgeOf(activity);
        // No updateShareData call comes first, yet the sheet still opens.
        page.jumpToAppShare();
        ShadowLooper.idleMainLooper();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());

        sheet.findViewById(R.id.tv_pull_black).performClick();
        ShadowLooper.idleMainLooper();
        // Tapping the block entry must dismiss the sheet even without share data.
        assertFalse(sheet.isShowing());
    }

    @Test
    public void pageOpensAnotherUsersProfileForThatUser() {
        UserDataBean user = new UserDataBean();
        user.setToken("token-7");
        user.setUserId("7");
        user.setUserName("Tester");
        // UserCenter is a singleton, so this login would stay for later tests unless the finally
        // block resets it.
        UserCenter.getInstance().setLoginResponse(user);
        try {
            NoTitleWebActivity activity = open("https://h5.example/rank");
            WebJsInterface page = bridgeOf(activity);
            // The numeric otherUserId 42 in the JSON must arrive as the string extra userId, as
            // the assertion below checks.
            page.jumpInner("{\"page\":\"com.misaza.time.profile.ui.activity.ContainHeadActivity\",\"otherUserId\":42}");
            ShadowLooper.idleMainLooper();
            Intent profile = shadowOf(activity).getNextStartedActivity();
            assertEquals("com.misaza.time.profile.ui.activity.ContainHeadActivity", profile.getComponent().getClassName());
            assertEquals("42", profile.getStringExtra("userId"));
        } finally {
            // Puts an empty login back so the next test starts logged out.
            UserCenter.getInstance().setLoginResponse(new UserDataBean());
        }
    }

    @Test
    public void pageOpensNoScreenThatPagesDoNotJumpTo() {
        UserDataBean user = new UserDataBean();
        user.setToken("token-7");
        user.setUserName("Tester");
        UserCenter.getInstance().setLoginResponse(user);
        try {
            NoTitleWebActivity activity = open("https://h5.example/rank");
            WebJsInterface page = bridgeOf(activity);
            // Of the two jumps only the second starts a screen; the first names a screen the
            // bridge does not open.
            page.jumpInner("{\"page\":\"com.misaza.time.profile.ui.activity.SettingActivity\"}");
            page.jumpInner("{\"page\":\"com.misaza.time.home.ui.activity.SearchMainActivity\"}");
            ShadowLooper.idleMainLooper();
            assertEquals("com.misaza.time.home.ui.activity.SearchMainActivity", shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            // A null second intent shows that nothing else was started, so the settings jump
            // started nothing.
            assertNull(shadowOf(activity).getNextStartedActivity());
        } finally {
            UserCenter.getInstance().setLoginResponse(new UserDataBean());
        }
    }

    @Test
    public void aClosedPageNoLongerReceivesTheLogin() {
        ActivityController<NoTitleWebActivity> screen = screenAt("https://h5.example/rank");
        CommonWebView webView = screen.get().findViewById(R.id.webView);
        // Takes the activity to the end of its life before the event is sent.
        screen.pause().stop().destroy();

        EventBus.getDefault().send("", "login_success_init_websocket");
        // The web view still shows the first URL, so the destroyed screen loaded nothing in answer
        // to the login event.
        assertEquals("https://h5.example/rank", shadowOf(webView).getLastLoadedUrl());
    }

    /** The web screen with the page at the url. */
    private static NoTitleWebActivity open(String url) {
        return screenAt(url).get();
    }

    /** The web screen with the page at the url, set up, to take on through its life. */
    private static ActivityController<NoTitleWebActivity> screenAt(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NoTitleWebActivity.class).putExtra("url", url);
        // setup() takes the activity through create, start and resume and loads the url extra; the
        // controller is returned so a test can drive later lifecycle steps.
        return Robolectric.buildActivity(NoTitleWebActivity.class, intent).setup();
    }

    /** The bridge that the screen's page calls. */
    private static WebJsInterface bridgeOf(NoTitleWebActivity activity) {
        CommonWebView webView = activity.findViewById(R.id.webView);
        // The shadow web view hands back the object registered under CommonWebView.JS_NAME, cast
        // to WebJsInterface.
        return (WebJsInterface) shadowOf(webView).getJavascriptInterface(CommonWebView.JS_NAME);
    }
}
