/*
 * Hosts the blacklist screen, supplying only its layout and a BlackListViewModel from the profile
 * factory, with no behaviour of its own beyond what BaseActivity provides.
 */
package com.misaza.time.profile.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.time.R;
import com.misaza.time.databinding.ActivityBlackListBinding;
import com.misaza.time.profile.data.http.ProfileViewModelFactory;
import com.misaza.time.profile.ui.viewmodel.BlackListViewModel;

public class BlackListActivity extends BaseActivity<ActivityBlackListBinding, BlackListViewModel> {

    @Override
    public BlackListViewModel initViewModel() {
        ProfileViewModelFactory factory = ProfileViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(BlackListViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_black_list;
    }

    @Override
    public int initVariableId() {
        // Same binding variable id as the other activities here.
        return 31;
    }
}
