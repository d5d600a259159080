/*
 * Shows a web page whose address comes from the intent extra "url". When that address equals one
 * fixed authorization address, it also watches the page's navigations for the redirect back.
 * initData turns off caching, loads the page and registers a callback. The cache choice and the
 * callback both test the same equality, so any other address is only displayed. On the redirect,
 * the query's code goes into an AuthorBean with platform type 1, is submitted through
 * AuthorLoginManager, and the activity finishes.
 */
package com.misaza.time.common.webactivity;

import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.librarycommon.ui.view.webview.WebViewClientCallBack;
import com.misaza.time.R;
import com.misaza.time.databinding.ActivityCommonWebviewBinding;
import com.misaza.time.taskcenter.entity.AuthorBean;

import unnamed.AuthorLoginManager;

public class CommonWebViewActivity extends BaseActivity<ActivityCommonWebviewBinding, BaseViewModel> {
    @Override
    public void initData() {
        super.initData();
        // getStringExtra gives null when the extra is absent; webUrl.equals(null) is then false,
        // so neither special branch runs.
        String url = getIntent().getStringExtra("url");
        String webUrl = "https://open.douyin.com/platform/oauth/connect?client_key=YOUR_CLIENT_KEY&response_type=code&scope=user_info,data.external.user,live.room.base,live.room.audience&redirect_uri=https://app.example/m/auth";
        if (webUrl.equals(url)) {//抖音授权登录
            // Caching is switched off only for the authorization page, so each visit fetches it
            // fresh instead of reusing a stored copy.
            binding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        }
        binding.webView.loadUrl(url);
        binding.webView.setWebViewClientCallBack(new WebViewClientCallBack() {
            @Override
            public void shouldOverrideUrlLoading(
                    WebView view, WebResourceRequest request) {
                // url and webUrl are effectively final locals captured by the callback, so this
                // test gives the same answer on every navigation as the one made before loading.
                if (webUrl.equals(url)) {//抖音授权登录
                    Uri uri = request.getUrl();
                    // A prefix test: a redirect to the callback address with the query ?code=abc
                    // matches, and getQueryParameter then yields abc; with no code parameter it
                    // yields null, and null is what gets submitted.
                    if (com.blankj.utilcode.util.ObjectUtils.isNotEmpty(uri) && uri.toString().startsWith("https://app.example/m/auth")) {//拦截到要授权的url
                        String authCode = request.getUrl().getQueryParameter("code");
                        AuthorBean authorBean = new AuthorBean();
                        authorBean.setPlatformType(1);
                        authorBean.setAuthCode(authCode);//传给后台的授权码
                        AuthorLoginManager.getInstance().submitAuth(authorBean);
                        // The activity closes as soon as the code has been handed to
                        // AuthorLoginManager.
                        finish();
                    }
                }
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Relies on binding still being set after super.onDestroy() returns.
        binding.webView.onDestroy();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_common_webview;
    }

    @Override
    public int initVariableId() {
        return 31;
    }

}
