/*
 * Shows the bind-success screen. It only supplies its layout, its binding variable id and a view
 * model built by the shared ProfileViewModelFactory, and has no logic of its own.
 */
package com.misaza.time.profile.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.time.R;
import com.misaza.time.databinding.ActivityBindRoleSoulTideSureBinding;
import com.misaza.time.profile.data.http.ProfileViewModelFactory;
import com.misaza.time.profile.ui.viewmodel.BindRoleSoulTideSureViewModel;

/**
 * @Describe 绑定游戏成功
 */
public class BindRoleSoulTideSureActivity extends BaseActivity<ActivityBindRoleSoulTideSureBinding, BindRoleSoulTideSureViewModel> {

    @Override
    public BindRoleSoulTideSureViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        ProfileViewModelFactory factory = ProfileViewModelFactory.getInstance(getApplication());
        // ViewModelProviders scopes the view model to this activity, so the same instance is
        // returned across configuration changes.
        return ViewModelProviders.of(this, factory).get(BindRoleSoulTideSureViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_bind_role_soul_tide_sure;
    }

    @Override
    public int initVariableId() {
        return 31;
    }
}
