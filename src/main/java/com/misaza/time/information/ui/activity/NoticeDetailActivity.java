/*
 * Shows one notice's title, time and body, all read from string extras of the launching intent
 * under the key constants below. The body goes through the view model's formatContent before
 * display. The title and body views get a highlight colour, and the body view is also set to
 * respond to link taps. The view model comes from InfoViewModelFactory.
 */
package com.misaza.time.information.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.time.R;
import com.misaza.time.databinding.ActivityNoticeDetailBinding;
import com.misaza.time.information.data.http.InfoViewModelFactory;
import com.misaza.time.information.ui.viewmodel.NoticeDetailViewModel;

import unnamed.AppContextHolder;

/**
 * 公告详情
 */
public class NoticeDetailActivity extends BaseActivity<ActivityNoticeDetailBinding, NoticeDetailViewModel> {

    /**
     * Keys under which the launching intent carries the notice's string fields; getStringExtra
     * returns null for any key the caller did not set.
     */
    public static final String NOTICE_TITLE = "notice_title";
    public static final String NOTICE_CONTENT = "notice_content";
    public static final String NOTICE_TIME = "notice_time";
    public static final String NOTICE_ID = "notice_id";

    @Override
    public void initData() {
        super.initData();
        String title = getIntent().getStringExtra(NOTICE_TITLE);
        String content = getIntent().getStringExtra(NOTICE_CONTENT);
        String time = getIntent().getStringExtra(NOTICE_TIME);


        binding.titleText.setText(title);
        // A null or empty body skips formatContent, so the content view keeps whatever text the
        // layout gives it.
        if (!TextUtils.isEmpty(content)) {
            binding.contentText.setText(viewModel.formatContent(content));
        }
        binding.timeText.setText(time);
        // LinkMovementMethod lets clickable spans in the formatted body react to taps; the two
        // highlight colours tint selected text in the body and title views.
        binding.contentText.setMovementMethod(LinkMovementMethod.getInstance());
        binding.contentText.setHighlightColor(ContextCompat.getColor(AppContextHolder.getContext(), R.color.color_copy_bg));
        binding.titleText.setHighlightColor(ContextCompat.getColor(AppContextHolder.getContext(), R.color.color_copy_bg));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_notice_detail;
    }

    @Override
    public int initVariableId() {
        return 31;
    }

    @Override
    public NoticeDetailViewModel initViewModel() {
        // Fetched through ViewModelProviders scoped to this activity, so the same view model
        // instance is returned across configuration changes.
        return ViewModelProviders.of(this, InfoViewModelFactory.getInstance(getApplication())).get(NoticeDetailViewModel.class);
    }

}
