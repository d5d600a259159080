/*
 * Screen that binds activity_setting_shiled to SettingShiledViewModel from the shared
 * ProfileViewModelFactory; it adds no click handlers, loading or observers of its own, so any
 * behavior comes from the layout binding and the view model.
 */
package com.misaza.time.profile.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.time.R;
import com.misaza.time.databinding.ActivitySettingShiledBinding;
import com.misaza.time.profile.data.http.ProfileViewModelFactory;
import com.misaza.time.profile.ui.viewmodel.SettingShiledViewModel;

public class SettingShiledActivity  extends BaseActivity<ActivitySettingShiledBinding,SettingShiledViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_setting_shiled;
    }

    @Override
    public int initVariableId() {
        return 31;
    }

    @Override
    public SettingShiledViewModel initViewModel() {
        ProfileViewModelFactory factory = ProfileViewModelFactory.getInstance(this.getApplication());
        // The provider keeps one SettingShiledViewModel per activity across configuration changes.
        return ViewModelProviders.of(this, factory).get(SettingShiledViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
    }

    /**
     * No view-model events are observed on this screen.
     */
    @Override
    public void initViewObservable() {

    }
}
