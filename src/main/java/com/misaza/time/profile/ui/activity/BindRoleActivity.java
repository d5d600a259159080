/*
 * Shows the bind-role screen: the base activity inflates the layout from initContentView and binds
 * a BindRoleViewModel that it gets through the shared profile factory. When data is set up, the
 * view model's item list is emptied after the base setup has run.
 */
package com.misaza.time.profile.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.time.R;
import com.misaza.time.databinding.ActivityBindRoleBinding;
import com.misaza.time.profile.data.http.ProfileViewModelFactory;
import com.misaza.time.profile.ui.viewmodel.BindRoleViewModel;

public class BindRoleActivity extends BaseActivity<ActivityBindRoleBinding, BindRoleViewModel> {

    @Override
    public void initData() {
        super.initData();
        // The view model comes from ViewModelProviders, so it can outlive a recreated activity and
        // still hold old entries. Clearing here means the screen starts from an empty list.
        viewModel.items.clear();
    }

    @Override
    public BindRoleViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel，与ViewModelProviders工具类关联
        ProfileViewModelFactory factory = ProfileViewModelFactory.getInstance(this.getApplication());
        return ViewModelProviders.of(this, factory).get(BindRoleViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_bind_role;
    }

    @Override
    public int initVariableId() {
        return 23;
    }

}
