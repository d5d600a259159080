/*
 * Acts only as a container: it inflates activity_message and places a new
 * InformationParentFragment in fragment_contain, with no view model logic of its own.
 */
package com.misaza.time.information.ui.activity;

import android.os.Bundle;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.time.R;
import com.misaza.time.databinding.ActivityMessageBinding;
import com.misaza.time.information.ui.fragment.InformationParentFragment;

public class MessageActivity extends BaseActivity<ActivityMessageBinding, BaseViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_message;
    }

    @Override
    public int initVariableId() {
        return 31;
    }

    @Override
    public void initData() {
        super.initData();
        InformationParentFragment parentFragment = new InformationParentFragment();
        // replace swaps out any fragment already in the container, so a recreated activity ends up
        // with the new instance; commit schedules the transaction rather than running it at once.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_contain, parentFragment).commit();
    }
}
