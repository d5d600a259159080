/*
 * Lets the user pick a server from a popup dialog and restyles the complete button from the view
 * model's confirmEvent. The dialog's callback shows the chosen name and stores both the id and the
 * name in the view model. onResume restores the text from the view model and asks it to refresh
 * its state, and onDestroy stops the view model's countdown.
 */
package com.misaza.time.profile.ui.activity;

import android.os.Bundle;

import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProviders;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.time.R;
import com.misaza.time.databinding.ActivityBindRoleSoulTideBinding;
import com.misaza.time.profile.data.http.ProfileViewModelFactory;
import com.misaza.time.profile.ui.view.SelectSoulTideServiceDialog;
import com.misaza.time.profile.ui.viewmodel.BindRoleSoulTideViewModel;
import com.lxj.xpopup.XPopup;

/**
 * @Describe 绑定角色
 */
public class BindRoleSoulTideActivity extends BaseActivity<ActivityBindRoleSoulTideBinding, BindRoleSoulTideViewModel> {

    @Override
    public void initData() {
        super.initData();
        // A new builder and dialog are created on each tap; the dialog can be dismissed with back
        // or by touching outside it.
        binding.serverSelectIcon.setOnClickListener(view -> {
            XPopup.Builder builder = new XPopup.Builder(this)
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true);
            SelectSoulTideServiceDialog serverDialog = new SelectSoulTideServiceDialog(this, (service, serverId) -> {
                binding.serviceSelectedText.setText(service);
                viewModel.setService(serverId, service);
            });
            builder.asCustom(serverDialog).show();
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.confirmEvent.observe(this, isEnable -> {
            // true gives the enabled text colour and background, false gives the grey pair.
            if (isEnable) {
                binding.completeButton.setTextColor(getColor(R.color.card_bg));
                binding.completeButton.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.button_login_bg2, null));
            } else {
                binding.completeButton.setTextColor(getColor(R.color.gray04));
                binding.completeButton.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.button_login_bg, null));
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ties the end of the view model's countdown to this screen's lifetime.
        viewModel.stopCountdown();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // An empty name means no server has been chosen yet, so there is nothing to restore or
        // refresh.
        if (!viewModel.serviceName.isEmpty()) {
            binding.serviceSelectedText.setText(viewModel.serviceName);
            viewModel.refreshState();
        }

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_bind_role_soul_tide;
    }

    @Override
    public int initVariableId() {
        return 31;
    }

    @Override
    public BindRoleSoulTideViewModel initViewModel() {
        ProfileViewModelFactory factory = ProfileViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(BindRoleSoulTideViewModel.class);
    }
}
