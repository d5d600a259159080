/*
 * Hosts the list of roles to bind, giving the base activity its layout, variable id and a
 * factory-built view model. Other bind screens close this activity through AppManager once a bind
 * flow ends.
 */
package com.misaza.time.profile.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.time.R;
import com.misaza.time.databinding.ActivityBindRoleBinding;
import com.misaza.time.profile.data.http.ProfileViewModelFactory;
import com.misaza.time.profile.ui.viewmodel.BindRoleViewModel;

/**
 * @Describe 绑定角色列表
 *
 */
public class BindRoleSpecifyActivity extends BaseActivity<ActivityBindRoleBinding, BindRoleViewModel> {

    @Override
    public void initData() {
        super.initData();
        // The items are emptied on each initData, so a view model kept across recreation does not
        // show entries left over from before.
        viewModel.items.clear();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_bind_role;
    }

    @Override
    public int initVariableId() {
        return 31;
    }

    @Override
    public BindRoleViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        ProfileViewModelFactory factory = ProfileViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(BindRoleViewModel.class);
    }
}
