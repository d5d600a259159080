/*
 * Holds state for the privacy permission screen: the grant command sets permissionGranted to true
 * for the view to observe, and the finish command closes the page. No repository is passed to the
 * base class.
 */
package com.misaza.time.profile.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.time.profile.data.http.ProfileRepository;

import org.jetbrains.annotations.NotNull;

import unnamed.BindingCommand;

/**
 * 隐私权限设置页面的ViewModel
 */
public class PrivacyPermissionViewModel extends BaseViewModel<ProfileRepository> {

    public MutableLiveData<Boolean> permissionGranted = new MutableLiveData<>();
    public BindingCommand finishCommand = new BindingCommand<>(this::finish);    //关闭页面
    public BindingCommand grantCommand = new BindingCommand<>(this::grantPermission);

    public PrivacyPermissionViewModel(@NonNull @NotNull Application application) {
        super(application);
    }


    private void grantPermission() {
        permissionGranted.setValue(true);
    }
}
