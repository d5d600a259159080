/*
 * Builds one text-only row of the blocked-posts list from a PostBlockListBean, with no cover
 * image. Title, content, author and a "time · game" line go into observable fields for binding.
 * Tapping stores the row's index on the parent view model and opens PostDetailActivity with the
 * post id and a flag marking the blocked-posts screen as the source. The avatar is loaded into an
 * ImageView as a circle through a Glide binding command.
 */
package com.misaza.time.profile.ui.viewmodel;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.databinding.ObservableField;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.misaza.basiclib.base.MultiItemViewModel;
import unnamed.Action;
import unnamed.BindingCommand;
import unnamed.BindingConsumer;
import unnamed.AppContextHolder;
import com.misaza.time.home.ui.activity.PostDetailActivity;
import com.misaza.time.profile.entity.PostBlockListBean;

public class SettingPostShiledTextItemViewModel extends MultiItemViewModel<SettingPostShiledViewModel> {
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> content = new ObservableField<>();
    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<String> timeGame = new ObservableField<>();

    public ObservableField<PostBlockListBean> entity = new ObservableField<>();

    public SettingPostShiledTextItemViewModel(SettingPostShiledViewModel viewModel, final PostBlockListBean mDataBean) {
        super(viewModel);
        entity.set(mDataBean);
        title.set(mDataBean.getPostTitle());
        content.set(mDataBean.getPostContent());
        name.set(mDataBean.getUserName());
        // Create time A and game name B give "A · B"; a null part shows as "null".
        timeGame.set(mDataBean.getCreateTime() + " · " + mDataBean.getGameName());


    }

    //给RecyclerView中Item设置点击事件监听
    public BindingCommand itemClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // Recorded before startActivity, so the parent already holds the index of the row that
            // was opened.
            viewModel.removedPosition = getItemPosition();
            // The id is converted with Long.valueOf and unboxed by putLong under the "postId" key.
            bundle.putLong("postId", Long.valueOf(entity.get().getPostId()));
            bundle.putBoolean("fromSettingPostShiled", true);
            viewModel.startActivity(PostDetailActivity.class, bundle);
        }
    });

    public BindingCommand<ImageView> iv_head_img = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView view) {

            // Invoked with the bound avatar view; CircleCrop turns the head image into a circle.
            Glide.with(AppContextHolder.getContext()).load(entity.get().getUserHeadUrl()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(view);
        }
    });
    public int getItemPosition() {
        // The parent's indexOfItem is queried at click time, so it reflects removals made since
        // binding.
        return viewModel.indexOfItem(this);
    }
}
