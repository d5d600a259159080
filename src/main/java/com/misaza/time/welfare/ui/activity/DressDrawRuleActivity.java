/*
 * Displays the dress-draw rules as a static screen built from the activity_dress_rule layout,
 * paired with a plain BaseViewModel. Its only behavior is the back icon closing the screen.
 */
package com.misaza.time.welfare.ui.activity;

import android.os.Bundle;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.time.R;
import com.misaza.time.databinding.ActivityDressRuleBinding;

public class DressDrawRuleActivity extends BaseActivity<ActivityDressRuleBinding, BaseViewModel> {

    @Override
    public void initData() {
        super.initData();
        // Back just finishes, returning to whichever screen opened the rules.
        binding.ivBack.setOnClickListener(v ->finish());
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_dress_rule;
    }

    @Override
    public int initVariableId() {
        return 31;
    }
}
