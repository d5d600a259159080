/*
 * Displays the sign-in rules as a static screen built from the activity_fish_sign_rule layout,
 * with a plain BaseViewModel. FishSignActivity opens it from its description view, and the back
 * button here simply finishes it.
 */
package com.misaza.time.welfare.ui.activity;

import android.os.Bundle;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.time.R;
import com.misaza.time.databinding.ActivityFishSignRuleBinding;

public class FishSignRuleActivity extends BaseActivity<ActivityFishSignRuleBinding, BaseViewModel> {

    @Override
    public void initData() {
        super.initData();
        binding.backButton.setOnClickListener(v ->finish());
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_fish_sign_rule;
    }

    @Override
    public int initVariableId() {
        return 31;
    }
}
