/*
 * Backs a confirmation page whose only command, sureCommand, closes the page through closePage,
 * which calls finish; it makes no repository calls.
 */
package com.misaza.time.profile.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.time.profile.data.http.ProfileRepository;

import unnamed.BindingCommand;

public class BindRoleSoulTideSureViewModel extends BaseViewModel<ProfileRepository> {

    public BindRoleSoulTideSureViewModel(@NonNull Application application, ProfileRepository repository) {
        super(application, repository);
    }


    public BindingCommand sureCommand = new BindingCommand(() -> closePage());

    private void closePage() {
        finish();
    }
}
