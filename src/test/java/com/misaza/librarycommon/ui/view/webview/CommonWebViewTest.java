/*
 * Builds a CommonWebView in a Robolectric activity and hooks both of its callbacks to record into
 * one list. It then calls the bridge object registered under CommonWebView.JS_NAME directly, as a
 * page would, and fires the client's onPageFinished through the shadow. The resulting list proves
 * the order of the calls and that updateShareData, which has no override here, adds nothing.
 */
package com.misaza.librarycommon.ui.view.webview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * A page's calls on the "moyu" bridge, and its load steps, reach the screen's callbacks.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonWebViewTest {

    @Test
    public void pageCallsAndLoadStepsReachTheScreen() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CommonWebView webView = new CommonWebView(activity);
        List<String> calls = new ArrayList<>();
        // Only two methods are overridden. The rest keep WebViewCallBackImpl's bodies, so other
        // bridge calls leave the list untouched.
        webView.setCallBack(new WebViewCallBackImpl() {
            @Override
            public void jumpToPostDetail(String data) {
                calls.add("post " + data);
            }

            @Override
            public void appBack() {
                calls.add("back");
            }
        });
        webView.setWebViewClientCallBack(new WebViewClientCallBack() {
            @Override
            public void onPageFinished(WebView view, String url) {
                calls.add("loaded " + url);
            }
        });

        // Robolectric's shadow keeps the object passed to addJavascriptInterface, so the test can
        // call the bridge without running any script.
        WebJsInterface bridge = (WebJsInterface) shadowOf(webView).getJavascriptInterface(CommonWebView.JS_NAME);
        bridge.jumpToPostDetail("{\"postId\":\"42\"}");
        bridge.appBack();
        // No recorded callback handles share data, so this call must add no entry.
        bridge.updateShareData("{}");
        shadowOf(webView).getWebViewClient().onPageFinished(webView, "https://h5.example/lottery");

        assertEquals(List.of("post {\"postId\":\"42\"}", "back", "loaded https://h5.example/lottery"), calls);
    }
}
