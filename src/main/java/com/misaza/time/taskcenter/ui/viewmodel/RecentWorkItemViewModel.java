/*
 * Holds the display values for one recent-work row. The constructor formats the video's four
 * counters with CommonUtils.formatCountWan, using "0" for any counter that is missing. It also
 * sets the visibility of the platform marker and the divider. The cover image is loaded later,
 * when the layout runs coverLoadCommand with its image view.
 */
package com.misaza.time.taskcenter.ui.viewmodel;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.librarycommon.ui.view.roundview.RoundedImageView;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.time.taskcenter.entity.AuthVideoDetailBean;

import unnamed.BindingCommand;
import unnamed.BindingConsumer;
import unnamed.GlideImageLoader;

/**
 * @description: 最近作品
 */
public class RecentWorkItemViewModel {
    public ObservableField<String> viewCountText = new ObservableField<>();
    public ObservableField<String> likeCountText = new ObservableField<>();
    public ObservableField<String> commentCountText = new ObservableField<>();
    public ObservableField<String> shareCountText = new ObservableField<>();
    public ObservableInt platformVisibility = new ObservableInt();
    public ObservableInt dividerVisibility = new ObservableInt();
    public ObservableField<AuthVideoDetailBean> video = new ObservableField<>();


    /**
     * platformType 1 shows the platform marker and any other value hides it. last hides the
     * divider, so the final row of a batch has none.
     */
    public RecentWorkItemViewModel(AuthVideoDetailBean detailBean, int platformType, boolean last) {
        video.set(detailBean);

        platformVisibility.set(platformType == 1 ? View.VISIBLE : View.GONE);
        dividerVisibility.set(last ? View.GONE : View.VISIBLE);

        // Each counter is narrowed with intValue before formatting. A null counter shows "0" and
        // the formatter is not called.
        viewCountText.set(detailBean.getViewCount() != null
                ? CommonUtils.formatCountWan(detailBean.getViewCount().intValue()) : "0");

        likeCountText.set(detailBean.getLikeCount() != null
                ? CommonUtils.formatCountWan(detailBean.getLikeCount().intValue()) : "0");

        commentCountText.set(detailBean.getCommentCount() != null
                ? CommonUtils.formatCountWan(detailBean.getCommentCount().intValue()) : "0");

        shareCountText.set(detailBean.getShareCount() != null
                ? CommonUtils.formatCountWan(detailBean.getShareCount().intValue()) : "0");


    }

    public BindingCommand<RoundedImageView> coverLoadCommand = new BindingCommand(new BindingConsumer<RoundedImageView>() {
        @Override
        public void call(RoundedImageView imageView) {
            // Reads the video at bind time and loads its cover using the application context,
            // without rounded corners.
            GlideImageLoader.getInstance().loadImageNoRounding(BaseApplication.getInstance(), video.get().getCover(), imageView);
        }
    });
}
