/*
 * Shows a web page in a WebView bound through ActivityWebBinding and WebViewModel, with JavaScript
 * and wide-viewport layout turned on. Titles passed to setTitle are pushed onto titleList. The
 * WebView client retitles the screen from "type=N" markers in each navigated URL, and back presses
 * step through WebView history while popping that title stack. loadUrl reposts itself to the main
 * thread when called from another thread. The lifecycle callbacks pass pause, resume and destroy
 * on to the WebView, and onResume on Android 10 and later makes WebView force-dark follow the
 * system night mode.
 */
package com.misaza.basiclib.view.webview;

import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.misaza.basiclib.BR;
import com.misaza.basiclib.R;
import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.databinding.ActivityWebBinding;

import java.util.ArrayList;

public class WebViewActivity extends BaseActivity<ActivityWebBinding, WebViewModel> {
    /**
     * The page to open; initData loads it only when mUrl is non-empty.
     */
    private String mTitle;
    private String mUrl;
    /**
     * Title stack whose last entry is the current toolbar title; setTitle pushes onto it and
     * onBackPressed pops it.
     */
    private ArrayList<String> titleList = new ArrayList<>();

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_web;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initParam();
        binding.webView.requestFocusFromTouch();
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);

        binding.webView.getSettings().setUseWideViewPort(true);
        binding.webView.getSettings().setLoadWithOverviewMode(true);
        // Both overloads return false, so the WebView loads every link itself and they only change
        // the title; the SDK checks route handleWebTitle through the string overload below API 21
        // and through the request overload from API 21.
        binding.webView.setWebViewClient(new BaseWebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 5.0以下
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                    Log.d("WebViewActivity", "old version -- url is " + url);
                    handleWebTitle(url);
                }

                return false;
            }

            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // 5.0以上
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    Log.d("WebViewActivity", "new version -- url is " + request.getUrl().toString());
                    handleWebTitle(request.getUrl().toString());
                }
                return false;
            }
        });

        binding.webView.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent)); // 设置背景色
        binding.webView.setBackgroundResource(R.color.loginbgcolor); // 设置背景色

        // Setting the title before loading makes it the bottom entry of titleList.
        if (!TextUtils.isEmpty(mUrl)) {
            setTitle(mTitle);
            loadUrl(mUrl);
        }
    }

    @Override
    public WebViewModel initViewModel() {
        return ViewModelProviders.of(this).get(WebViewModel.class);
    }

    /**
     * mUrl is stored before the thread check, so the posted re-entry stores the same value again
     * and then loads on the UI thread.
     */
    protected void loadUrl(final String url) {
        this.mUrl = url;
        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            getWindow().getDecorView().post(new Runnable() {
                @Override
                public void run() {
                    loadUrl(url);
                }
            });
            return;
        }
        if (binding instanceof ActivityWebBinding) {
            binding.webView.loadUrl(url);
        }
    }

    /**
     * The first match wins, checked from 1 to 4; for example "...?type=2" selects the privacy
     * agreement title, and "type=12" matches "type=1" first; a URL with no marker leaves the title
     * unchanged.
     */
    private void handleWebTitle(String url) {
        if (url != null) {
            if (url.contains("type=1")) {
                setTitle(getString(R.string.user_agreement));
            } else if (url.contains("type=2")) {
                setTitle(getString(R.string.privacy_agreement));
            } else if (url.contains("type=3")) {
                setTitle(getString(R.string.child_agreement));
            } else if (url.contains("type=4")) {
                setTitle(getString(R.string.third_attachment));
            }

        }
    }

    /**
     * The size > 1 guard keeps at least one title, so the entry read after removal always exists;
     * with no WebView history the activity closes instead.
     */
    @Override
    public void onBackPressed() {
        if (binding instanceof ActivityWebBinding && binding.webView.canGoBack() ) {
            binding.webView.goBack();  //返回上一页面
            if (titleList.size() > 1) {
                titleList.remove(titleList.size() - 1);
                viewModel.updateTitle(titleList.get(titleList.size() - 1));
            }
        } else {
            super.onBackPressed();  //退出H5界面
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed after the superclass teardown has run.
        super.onDestroy();
        if (binding instanceof ActivityWebBinding) {
            binding.webView.destroy();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        if (binding instanceof ActivityWebBinding) {
            binding.webView.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (binding instanceof ActivityWebBinding) {
            binding.webView.onResume();
        }
        // setForceDark needs API 29; uiMode is masked down to its night bits, and every value
        // other than UI_MODE_NIGHT_YES, including undefined, turns force-dark off.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            int nightModeFlags =
                    getResources().getConfiguration().uiMode &
                            Configuration.UI_MODE_NIGHT_MASK;
            switch (nightModeFlags) {
                case Configuration.UI_MODE_NIGHT_YES:
                    binding.webView.getSettings().setForceDark(WebSettings.FORCE_DARK_ON);
                    break;

                default:
                    binding.webView.getSettings().setForceDark(WebSettings.FORCE_DARK_OFF);
                    break;
            }

        }
    }

    /**
     * title must be non-null because toString is called on it; the toolbar update and the push
     * onto titleList happen only once viewModel exists.
     */
    @Override
    public void setTitle(CharSequence title) {
        mTitle = title.toString();
        if (viewModel != null) {
            viewModel.updateTitle((String) title);
            titleList.add(title.toString());
        }
    }
}
