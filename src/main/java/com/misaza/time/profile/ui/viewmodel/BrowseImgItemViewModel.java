/*
 * Turns one HistoryViewBean into observable fields for a browse-history row that can show a
 * picture. The constructor fills the title, content, user name and a time-and-game line, then
 * picks either the post cover URL or a bundled drawable as the image. A click on the item opens
 * PostDetailActivity through the parent BrowseHistoryViewModel, and the head-image command loads
 * the user's avatar into a bound ImageView.
 */
package com.misaza.time.profile.ui.viewmodel;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.misaza.basiclib.base.MultiItemViewModel;
import unnamed.Action;
import unnamed.BindingCommand;
import unnamed.BindingConsumer;
import unnamed.AppContextHolder;
import com.misaza.time.R;
import com.misaza.time.app.AppApplication;
import com.misaza.time.home.ui.activity.PostDetailActivity;
import com.misaza.time.profile.entity.HistoryViewBean;

public class BrowseImgItemViewModel extends MultiItemViewModel<BrowseHistoryViewModel> {
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> content = new ObservableField<>();
    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<String> timeGame = new ObservableField<>();
    public ObservableField<String> drawableImg = new ObservableField<>();
    public ObservableField<Drawable> defaultDrawable = new ObservableField<>();
    public ObservableField<HistoryViewBean> entity = new ObservableField<>();

    public BrowseImgItemViewModel(BrowseHistoryViewModel viewModel, HistoryViewBean response) {
        super(viewModel);
        entity.set(response);
        title.set(response.getPostTitle());
        content.set(response.getPostContent());
        name.set(response.getUserName());
        // Create time and game name are joined with a middle dot, so "10:30" and "Chess" become
        // "10:30 · Chess".
        timeGame.set(response.getCreateTime() + " · " + response.getGameName());
        // Only one of drawableImg and defaultDrawable is set: the cover URL when the content image
        // is not flagged abnormal, otherwise a local drawable. The other field stays null.
        if (!response.getPostContentImg().getAbnormal()) {
            drawableImg.set(entity.get().getPostCover());
        } else {
            defaultDrawable.set(ContextCompat.getDrawable(AppApplication.getInstance(), R.drawable.history_weijin));

        }
    }

    public BindingCommand itemClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            //条目的点击事件
            Bundle bundle = new Bundle();
            // The post id goes into the bundle as a long under the key postId.
            bundle.putLong("postId", Long.valueOf(entity.get().getPostId()));
            viewModel.startActivity(PostDetailActivity.class, bundle);
        }
    });
    /**
     * Glide loads the user's head URL into the bound ImageView with a CircleCrop transform, so the
     * avatar is drawn as a circle.
     */
    public BindingCommand<ImageView> iv_head_img = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView iv_head_img) {
            //加载头像
            Glide.with(AppContextHolder.getContext())
                    .load(entity.get().getUserHeadUrl())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(iv_head_img);

        }
    });
}
