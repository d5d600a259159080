/*
 * Builds one image-bearing row of the blocked-posts list from a PostBlockListBean. Title, content,
 * author and a combined "time · game" line are copied into observable fields. The bean's abnormal
 * flag chooses between a cover URL and a fallback drawable. Tapping stores the row's index on the
 * parent view model and opens PostDetailActivity with the post id. A separate binding command
 * loads the author avatar into an ImageView as a circle through Glide.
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
import com.misaza.time.profile.entity.PostBlockListBean;

public class SettingPostShiledImgItemViewModel extends MultiItemViewModel<SettingPostShiledViewModel> {
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> content = new ObservableField<>();
    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<String> timeGame = new ObservableField<>();
    public ObservableField<String> drawableImg = new ObservableField<>();
    public ObservableField<Drawable> defaultDrawable = new ObservableField<>();

    public ObservableField<PostBlockListBean> entity = new ObservableField<>();

    public SettingPostShiledImgItemViewModel(SettingPostShiledViewModel viewModel, final PostBlockListBean mDataBean) {
        super(viewModel);
        entity.set(mDataBean);
        title.set(mDataBean.getPostTitle());
        content.set(mDataBean.getPostContent());
        name.set(mDataBean.getUserName());
        // Create time A and game name B give "A · B"; a null part prints as the text "null".
        timeGame.set(mDataBean.getCreateTime() + " · " + mDataBean.getGameName());
        // Exactly one of drawableImg or defaultDrawable is set for each item and the other stays
        // null, so the layout has to bind both.
        if (!mDataBean.isAbnormal()) {
            drawableImg.set(entity.get().getPostCover());
        } else {
            defaultDrawable.set(ContextCompat.getDrawable(AppApplication.getInstance(),R.drawable.history_weijin));
        }
    }

    //给RecyclerView中Item设置点击事件监听
    public BindingCommand itemClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            viewModel.removedPosition = getItemPosition();
            bundle.putBoolean("fromSettingPostShiled", true);
            // Long.valueOf converts the post id, and putLong unboxes it; the detail screen reads
            // it under the "postId" key.
            bundle.putLong("postId", Long.valueOf(entity.get().getPostId()));
            viewModel.startActivity(PostDetailActivity.class, bundle);
        }
    });

    public BindingCommand<ImageView> iv_head_img = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView view) {

            // Runs when the binding hands over the avatar view; CircleCrop renders the head image
            // as a circle.
            Glide.with(AppContextHolder.getContext()).load(entity.get().getUserHeadUrl()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(view);
        }
    });
    public int getItemPosition() {
        // Asked on every click rather than cached, so the index matches the parent's current list.
        return viewModel.indexOfItem(this);
    }
}
