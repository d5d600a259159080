/*
 * Serves a menu that opens three list screens. postShieldCommand, msgShieldCommand and
 * blackShieldCommand each start one activity with no extras, and closeCommand finishes the current
 * screen. It keeps no state and never calls the repository, so the commands can run in any order
 * and any number of times.
 */
package com.misaza.time.profile.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.time.profile.data.http.ProfileRepository;
import com.misaza.time.profile.ui.activity.SettingBlackShiledActivity;
import com.misaza.time.profile.ui.activity.SettingMsgShiledActivity;
import com.misaza.time.profile.ui.activity.SettingPostShiledActivity;

import unnamed.Action;
import unnamed.BindingCommand;

public class SettingShiledViewModel extends BaseViewModel<ProfileRepository> {

    public SettingShiledViewModel(@NonNull Application application, ProfileRepository model) {
        super(application, model);

    }

    public BindingCommand closeCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            finish();
        }
    });

    /**
     * No Bundle is passed, so the opened screen receives nothing from this one.
     */
    public BindingCommand postShieldCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            startActivity(SettingPostShiledActivity.class);
        }
    });

    public BindingCommand msgShieldCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            startActivity(SettingMsgShiledActivity.class);

        }
    });

    public BindingCommand blackShieldCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            startActivity(SettingBlackShiledActivity.class);

        }
    });
}
