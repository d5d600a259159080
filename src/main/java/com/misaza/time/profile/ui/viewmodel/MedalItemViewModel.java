/*
 * Binds one UserMedalBean on the profile homepage. The icon ImageView is filled from the medal's
 * icon URL through GlideImageLoader without rounding. A tap on any medal just runs the homepage's
 * openMedalCommand, so every medal triggers the same action whichever one was tapped. Unlike the
 * list rows, it keeps its parent in its own field instead of an item base class.
 */
package com.misaza.time.profile.ui.viewmodel;

import android.widget.ImageView;

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.time.usergrowing.entity.UserMedalBean;

import unnamed.GlideImageLoader;
import unnamed.Action;
import unnamed.BindingCommand;
import unnamed.BindingConsumer;

public class MedalItemViewModel {
    private final UserMedalBean medal;
    private ProfileHomepageViewModel homepageViewModel;

    public MedalItemViewModel(ProfileHomepageViewModel viewModel, UserMedalBean medal) {
        this.medal = medal;
        this.homepageViewModel = viewModel;
    }

    public BindingCommand<ImageView> iconCommand = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView iv_medals_img) {
            GlideImageLoader.getInstance().loadImageNoRounding(BaseApplication.getInstance(), medal.getIconUrl(), iv_medals_img);
        }
    });

    public BindingCommand clickCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            homepageViewModel.openMedalCommand.execute();
        }
    });

}
