/*
 * Shows a URL passed in the url extra, with back and copy-to-clipboard actions. A URL that would
 * wrap starts collapsed to one ellipsized line and can be expanded by tapping the text or the
 * control icon. urlDisplayExpand is the toggle state shared by both click listeners, and only
 * setUrlDisplayState writes it.
 */
package com.misaza.time.home.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.time.R;
import com.misaza.time.databinding.ActivityLinkTransitBinding;

public class LinkTransitActivity extends BaseActivity<ActivityLinkTransitBinding, BaseViewModel> {
    private boolean urlDisplayExpand = false;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_link_transit;
    }

    @Override
    public int initVariableId() {
        return 31;
    }

    /**
     * Measures the URL with the text view's own paint and line spacing to tell whether it wraps.
     * Only a wrapping URL gets the control icon made visible, the collapsed start and the
     * tap-to-toggle on the text; a null or empty URL leaves the text view untouched.
     */
    private void setUrlDisplay(String url) {
        if (ObjectUtils.isNotEmpty(url)) {
            TextPaint paint = binding.tvUrl.getPaint();
            // Available width is the screen width minus 52dp on each side. Example: a 1080px
            // screen where 52dp is 156px gives 1080 - 312 = 768px.
            int width = CommonUtils.getScreenWidth() - 2 * CommonUtils.dipToPx(52.0F);
            StaticLayout staticLayout = StaticLayout.Builder.obtain(url, 0, url.length(), paint, width)
                    .setLineSpacing(binding.tvUrl.getLineSpacingExtra(), binding.tvUrl.getLineSpacingMultiplier()).build();
            if (staticLayout.getLineCount() > 1) {
                binding.ivControl.setVisibility(View.VISIBLE);
                setUrlDisplayState(false);
                binding.tvUrl.setOnClickListener(v -> setUrlDisplayState(!urlDisplayExpand));
            }
            binding.tvUrl.setText(url);
        }
    }

    /**
     * Expanding removes the line limit and the ellipsis, and collapsing restores one ellipsized
     * line; each state has its own control icon.
     */
    private void setUrlDisplayState(boolean isExpand) {
        if (isExpand) {
            binding.tvUrl.setMaxLines(Integer.MAX_VALUE);
            binding.tvUrl.setEllipsize(null);
            binding.ivControl.setImageResource(R.drawable.icon_control_2);
        } else {
            binding.tvUrl.setMaxLines(1);
            binding.tvUrl.setEllipsize(TextUtils.TruncateAt.END);
            binding.ivControl.setImageResource(R.drawable.icon_control_1);


        }
        urlDisplayExpand = isExpand;


    }

    @Override
    public void initData() {
        super.initData();
        String url = getIntent().getStringExtra("url");
        setUrlDisplay(url);
        // Registered whatever the URL's length; this file makes the icon visible only for a
        // wrapping URL.
        binding.ivControl.setOnClickListener(v -> setUrlDisplayState(!urlDisplayExpand));
        binding.ivBack.setOnClickListener(v -> finish());
        binding.tvCopyLink.setOnClickListener(v -> {

            ClipboardManager mClipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
//将文本内容放到系统剪贴板里。
            ClipData clipData = ClipData.newPlainText("text", url);
            mClipboardManager.setPrimaryClip(clipData);
        });

    }
}
