/*
 * Shows a single switch for a message no-bother setting. initData reads the target id and a source
 * flag from the intent, asks the view model to load the current state, and sends clicks to
 * toggleNoBother. The switch position then follows whichever of the three observed state values
 * changes last.
 */
package com.misaza.time.information.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.librarycommon.common.Constants;
import com.misaza.time.R;
import com.misaza.time.databinding.ActivityNoInterruptBinding;
import com.misaza.time.information.data.http.InfoViewModelFactory;
import com.misaza.time.information.ui.viewmodel.NoInterruptViewModel;

/**
 * 消息免打扰
 */
public class NoInterruptActivity extends BaseActivity<ActivityNoInterruptBinding, NoInterruptViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_no_interrupt;
    }

    @Override
    public int initVariableId() {
        return 31;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.targetId = getIntent().getStringExtra("id");
        // The int extra falls back to -1 when absent, and that value is passed to loadNoBother
        // unchanged.
        viewModel.loadNoBother(getIntent().getIntExtra(Constants.FROM_SYSTEM_MSG_NO_INTERRUPT, -1));
        binding.switchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks go to the view model instead of reading the switch's own checked value.
                viewModel.toggleNoBother();
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.helpNoBotherState.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer state) {
                // Any nonzero state checks the switch: 1 or -1 gives checked, 0 gives unchecked;
                // the two observers below use the same rule.
                binding.switchButton.setChecked(state != 0);
            }
        });
        viewModel.csNoBotherState.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer state) {
                binding.switchButton.setChecked(state != 0);
            }
        });
        viewModel.noBotherState.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer state) {
                binding.switchButton.setChecked(state != 0);
            }
        });
    }

    @Override
    public NoInterruptViewModel initViewModel() {
        InfoViewModelFactory factory = InfoViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(NoInterruptViewModel.class);
    }
}
