/*
 * Shows the web page named in the "linkUrl" intent extra in a WebView, with a back arrow, a
 * progress bar and a title. The back arrow steps back through the WebView's history and closes the
 * screen only when there is no earlier page. Page callbacks hide the progress bar once a load
 * finishes or fails, and set the title from the page. On each resume, the WebView's forced-dark
 * setting is set to match the system night mode.
 */
package com.misaza.time.common.webactivity;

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

import androidx.annotation.RequiresApi;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.time.databinding.ActivityLinkPlayBinding;
import com.misaza.librarycommon.ui.view.webview.WebViewClientCallBack;
import com.misaza.time.R;

public class ExternalWebActivity extends BaseActivity<ActivityLinkPlayBinding, BaseViewModel> {

    @Override
    public void initData() {
        super.initData();

        // The address is read only here, and nothing else in this screen changes which page is
        // first loaded.
        String url = getIntent().getStringExtra("linkUrl");

        binding.ivBack.setOnClickListener(v -> {
            if (binding.webView.canGoBack()) {
                // 点击返回按钮回退网页
                binding.webView.goBack();
            } else {
                finish();
            }
        });

        binding.webView.loadUrl(url);
        binding.webView.setWebViewClientCallBack(new WebViewClientCallBack() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                binding.progressBar1.setVisibility(View.GONE);
                // Falls back to the fixed label when the page has no title. For example, a page
                // whose getTitle() is empty or null shows the label.
                binding.tvTitle.setText(TextUtils.isEmpty(webView.getTitle()) ? "外部链接" : webView.getTitle());
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                // Both error callbacks only hide the progress bar, so the title keeps its previous
                // text.
                binding.progressBar1.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
                binding.progressBar1.setVisibility(View.GONE);
            }
        });
    }

    @RequiresApi(api = Build.VERSION_CODES.Q)
    @Override
    protected void onResume() {
        super.onResume();
        // 深色适配
        if (binding instanceof ActivityLinkPlayBinding) {
            // setForceDark exists only from Android 10 (Q), so on older devices the WebView keeps
            // its default.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Masking uiMode with UI_MODE_NIGHT_MASK keeps only the night bits, so the other
                // mode bits stored in uiMode don't affect the test.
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
        // Handed to BaseActivity; the binding classes in this document map the same id 23 to
        // setViewModel.
        return 23;
    }


}
