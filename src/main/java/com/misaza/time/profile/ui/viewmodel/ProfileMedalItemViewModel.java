/*
 * Wraps one medal record for data binding. medalIcon is a command that the binding layer calls
 * with an ImageView, and it loads the medal's icon URL into that view without rounded corners,
 * using the application instance as context.
 */
package com.misaza.time.profile.ui.viewmodel;

import android.widget.ImageView;

import unnamed.BindingCommand;
import unnamed.BindingConsumer;
import unnamed.GlideImageLoader;
import com.misaza.time.app.AppApplication;
import com.misaza.time.usergrowing.entity.UserMedalBean;

public class ProfileMedalItemViewModel {

    private final UserMedalBean medalBean;

    public ProfileMedalItemViewModel(UserMedalBean medalBean) {
        this.medalBean = medalBean;

    }


    public BindingCommand<ImageView> medalIcon = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView img) {
            GlideImageLoader.getInstance().loadImageNoRounding(AppApplication.getInstance(), medalBean.getIconUrl(), img);

        }
    });

}
