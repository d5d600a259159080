/*
 * Shows a web page whose address arrives in the linkUrl intent extra, with a back button, a title
 * taken from the page and a progress bar. initData wires the back button, starts loading and
 * registers callbacks that hide the progress bar when the page finishes or any error arrives.
 * onResume matches the WebView's forced dark mode to the system night setting each time the screen
 * returns.
 */
package com.misaza.time.base.webactivity;

import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.time.R;
import com.misaza.time.databinding.ActivityLinkPlayBinding;
import com.misaza.time.view.webview.WebViewClientCallBack;

/**
 * 外部H5页面
 */
public class ExternalWebActivity extends BaseActivity<ActivityLinkPlayBinding, BaseViewModel> {



    @Override
    public void initData() {
        super.initData();
        String linkUrl = getIntent().getStringExtra("linkUrl");

        // Back walks the WebView history first and closes the screen only when there is no earlier
        // page.
        binding.ivBack.setOnClickListener(v -> {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack();
            } else {
                finish();
            }

        });

        binding.webView.loadUrl(linkUrl);

        binding.webView.setWebViewClientCallBack(new WebViewClientCallBack() {
            @Override
            public void onPageFinished(WebView view, String url) {
                binding.progressBar1.setVisibility(View.GONE);
                // Falls back to the fixed label when the page reports an empty or null title.
                binding.tvTitle.setText(TextUtils.isEmpty(view.getTitle()) ?"外部链接":view.getTitle());
            }

            @Override
            public void onReceivedHttpError(WebView view,
                                            WebResourceRequest request,
                                            WebResourceResponse errorResponse) {
                binding.progressBar1.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedError(WebView view,
                                        WebResourceRequest request,
                                        WebResourceError error) {
                binding.progressBar1.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (binding instanceof ActivityLinkPlayBinding) {
            // setForceDark exists from API 29, so older devices skip the dark-mode sync entirely.
            if (Build.VERSION.SDK_INT >= 29) {
                // Masks uiMode down to the night bits so other configuration flags do not affect
                // the comparison.
                if ((getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
                    binding.webView.getSettings().setForceDark(WebSettings.FORCE_DARK_ON);
                } else {
                    binding.webView.getSettings().setForceDark(WebSettings.FORCE_DARK_OFF);
                }
            }
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_link_play;
    }

    @Override
    public int initVariableId() {
        return 20;
    }
}
