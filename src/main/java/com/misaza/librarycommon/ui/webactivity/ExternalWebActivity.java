/*
 * Shows any web page, taken from the "linkUrl" intent extra, in the layout's web view. The back
 * arrow walks the web view's history before closing the activity. The client callback hides the
 * loading bar once the page finishes or any HTTP or network error arrives, and fills the title bar
 * from the page. Each time the activity resumes on Android 10 or later, the web view's forced-dark
 * setting is matched to the current system night mode.
 */
package com.misaza.librarycommon.ui.webactivity;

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
import com.misaza.librarycommon.R;
import com.misaza.librarycommon.databinding.ActivityLinkPlayBinding;
import com.misaza.librarycommon.ui.view.webview.WebViewClientCallBack;

import me.tatarka.bindingcollectionadapter2.BR;

//外部链接
public class ExternalWebActivity extends BaseActivity<ActivityLinkPlayBinding, BaseViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_link_play;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        String linkUrl = getIntent().getStringExtra("linkUrl");
        // With history, for example after following one link, the first press returns to the first
        // page and the second press closes the activity.
        binding.ivBack.setOnClickListener(view -> {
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
                // A missing or empty page title falls back to the fixed label, so the bar never
                // stays blank.
                binding.tvTitle.setText(TextUtils.isEmpty(view.getTitle()) ? "外部链接" : view.getTitle());
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                binding.progressBar1.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                binding.progressBar1.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (binding instanceof ActivityLinkPlayBinding) {
            // setForceDark exists only from API 29, so older devices keep the web view's default
            // rendering.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                int nightModeFlags = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
                if (nightModeFlags == Configuration.UI_MODE_NIGHT_YES) {
                    binding.webView.getSettings().setForceDark(WebSettings.FORCE_DARK_ON);
                } else {
                    binding.webView.getSettings().setForceDark(WebSettings.FORCE_DARK_OFF);
                }
            }
        }

    }
}
