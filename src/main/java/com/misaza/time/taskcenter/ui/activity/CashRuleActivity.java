/*
 * Shows the "rule" text passed in the intent, which CashActivity sends, and closes when the close
 * button is tapped. It keeps no state, so a plain BaseViewModel serves it.
 */
package com.misaza.time.taskcenter.ui.activity;

import android.os.Bundle;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.time.R;
import com.misaza.time.databinding.ActivityCashRuleBinding;

public class CashRuleActivity extends BaseActivity<ActivityCashRuleBinding, BaseViewModel> {

    @Override
    public void initData() {
        super.initData();
        binding.desc.setText(getIntent().getStringExtra("rule"));
        binding.btnClose.setOnClickListener(v -> finish());
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_cash_rule;
    }

    @Override
    public int initVariableId() {
        return 31;
    }
}
