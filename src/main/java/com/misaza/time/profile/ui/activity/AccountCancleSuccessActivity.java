/*
 * Supplies only a layout and a fixed integer to BaseActivity; the page's behaviour comes from the
 * base class and AccountCancleSuccessViewModel.
 */
package com.misaza.time.profile.ui.activity;

import android.os.Bundle;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.time.R;
import com.misaza.time.databinding.ActivityAccountCancleSuccessBinding;
import com.misaza.time.profile.ui.viewmodel.AccountCancleSuccessViewModel;

/**
 * The last page of cancelling the account: the request went through; back closes the page.
 */
public class AccountCancleSuccessActivity extends BaseActivity<ActivityAccountCancleSuccessBinding, AccountCancleSuccessViewModel> {

    /**
     * The same layout is returned on every creation; savedInstanceState is not consulted.
     */
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_account_cancle_success;
    }

    @Override
    public int initVariableId() {
        return 31;
    }
}
