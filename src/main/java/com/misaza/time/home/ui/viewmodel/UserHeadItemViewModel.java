/*
 * Represents one moderator's avatar and name inside a ModeratorItemViewModel grid. The avatar
 * binding loads the user's head url as a circle, with a default image as fallback. A tap passes
 * the user's id to the parent, which starts the profile screen through its own view model.
 */
package com.misaza.time.home.ui.viewmodel;

import android.os.Bundle;
import android.widget.ImageView;

import com.misaza.time.R;
import com.misaza.time.home.entity.UserInfoVosBean;
import com.misaza.time.profile.ui.activity.ContainHeadActivity;

import unnamed.GlideImageLoader;
import unnamed.Action;
import unnamed.BindingCommand;
import unnamed.BindingConsumer;
import unnamed.AppContextHolder;

public class UserHeadItemViewModel {
    ModeratorItemViewModel parentViewModel;
    UserInfoVosBean userInfo;
    public String userName;
    public UserHeadItemViewModel(ModeratorItemViewModel viewModel, UserInfoVosBean bean) {
        this.parentViewModel = viewModel;
        this.userInfo = bean;
        this.userName = bean.getUserName();
    }

    public BindingCommand<ImageView> avatarLoadCommand = new BindingCommand<ImageView>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView iv_head_img) {
            GlideImageLoader.getInstance().loadCircleImageWithFallback(
                    AppContextHolder.getContext(),
                    userInfo.getUserHeadUrl(),
                    iv_head_img,
                    R.drawable.avatar_image_default);
        }
    });

    public BindingCommand onAvatarClick = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // Uses the same "userId" key as the head click in ReplyHeadItemViewModel.
            bundle.putString("userId", userInfo.getUserId());
            parentViewModel.openHeadActivity(ContainHeadActivity.class, bundle);
        }
    });
}
