/*
 * Shows account details by reading the MineBean from the intent extra "mineData" and giving it to
 * the view model.
 */
package com.misaza.time.profile.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.time.R;
import com.misaza.time.databinding.ActivityAccountInfoBinding;
import com.misaza.time.profile.data.http.ProfileViewModelFactory;
import com.misaza.time.profile.entity.MineBean;
import com.misaza.time.profile.ui.viewmodel.AccountInfoViewModel;

public class AccountInfoActivity extends BaseActivity<ActivityAccountInfoBinding, AccountInfoViewModel> {

    @Override
    public void initData() {
        super.initData();

        // The cast is unchecked at compile time, and a missing extra yields null, which is still
        // passed to setMineData.
        MineBean mineBean = (MineBean) getIntent().getSerializableExtra("mineData");
        if (viewModel != null) {
            viewModel.setMineData(mineBean);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();


    }

    @Override
    public AccountInfoViewModel initViewModel() {
        AccountInfoViewModel accountInfoViewModel = ViewModelProviders.of(this, ProfileViewModelFactory.getInstance(getApplication())).get(AccountInfoViewModel.class);
        return accountInfoViewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_account_info;
    }

    @Override
    public int initVariableId() {
        return 31;
    }

}
