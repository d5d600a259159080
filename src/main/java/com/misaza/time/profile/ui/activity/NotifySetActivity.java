/*
 * Lets the user turn five push-notification categories on or off, and points them to system
 * settings when notifications are blocked for the app. initData shows a prompt row when the system
 * reports notifications disabled, asks the view model for the saved switches, and wires each
 * switch to send its new state with its category code. When the view model delivers the settings,
 * the observer sets each switch, passes the bean to PushImp and reveals the switches. Returning
 * from the system settings page re-checks the system state and hides or shows the prompt.
 */
package com.misaza.time.profile.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.ViewModelProviders;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.time.R;
import com.misaza.time.databinding.ActivityNotifySetBinding;
import com.misaza.time.profile.data.http.ProfileViewModelFactory;
import com.misaza.time.profile.ui.viewmodel.NotifySetViewModel;
import com.misaza.time.push.PushImp;

public class NotifySetActivity extends BaseActivity<ActivityNotifySetBinding, NotifySetViewModel> {
    @Override
    public void initData() {
        super.initData();
        // The prompt row and divider are only made visible here; this method does not hide them
        // when notifications are enabled.
        if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            binding.listLayout.setVisibility(View.VISIBLE);
            binding.divider.setVisibility(View.VISIBLE);
        }

        // Loads the stored switch values, which arrive through switchLiveData.
        viewModel.loadNotifySwitch();

        binding.divider.setOnClickListener(view -> {

        });

        binding.listLayout.setOnClickListener(view -> {
            String packageName = "com.misaza.time";
            try {
                // Opens the system details page for the app's own package. Request code 123 is the
                // one onActivityResult checks for, and a failure to launch is caught, leaving the
                // screen as it was.
                Uri uri = Uri.parse("package:" + packageName);
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
                startActivityForResult(intent, 123);
            } catch (Exception e) {
            }
        });

        binding.replySwitch.setOnCheckedChangeListener((compoundButton, checked) -> {
            if (viewModel != null) {
                // The first argument is 1 for on and 0 for off. The second is the category code: 1
                // to 5 for reply, follow, message, system and activity, in the order the switches
                // are wired.
                viewModel.updateNotifySwitch(checked ? 1 : 0, 1);
            }
        });

        binding.followSwitch.setOnCheckedChangeListener((compoundButton, checked) -> {
            if (viewModel != null) {
                viewModel.updateNotifySwitch(checked ? 1 : 0, 2);
            }
        });

        binding.msgSwitch.setOnCheckedChangeListener((compoundButton, checked) -> {
            if (viewModel != null) {
                viewModel.updateNotifySwitch(checked ? 1 : 0, 3);
            }
        });

        binding.sysSwitch.setOnCheckedChangeListener((compoundButton, checked) -> {
            if (viewModel != null) {
                viewModel.updateNotifySwitch(checked ? 1 : 0, 4);
            }
        });

        binding.actSwitch.setOnCheckedChangeListener((compoundButton, checked) -> {
            if (viewModel != null) {
                viewModel.updateNotifySwitch(checked ? 1 : 0, 5);
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.switchLiveData.observe(this, bean -> {
            if (bean != null) {
                // A field equal to 1 checks its switch; any other value leaves it off.
                binding.replySwitch.setChecked(bean.getComment() == 1);
                binding.followSwitch.setChecked(bean.getFollow() == 1);
                binding.msgSwitch.setChecked(bean.getDialogMsg() == 1);
                binding.sysSwitch.setChecked(bean.getAssistant() == 1);
                binding.actSwitch.setChecked(bean.getActivity() == 1);
                // Hands the same bean to the push layer, so the push side matches what the screen
                // shows.
                PushImp.setNotifySwitch(BaseApplication.getInstance(), bean);
            }
            // The switches are made visible even when the bean is null, in which case they keep
            // whatever state they had.
            binding.replySwitch.setVisibility(View.VISIBLE);
            binding.followSwitch.setVisibility(View.VISIBLE);
            binding.msgSwitch.setVisibility(View.VISIBLE);
            binding.sysSwitch.setVisibility(View.VISIBLE);
            binding.actSwitch.setVisibility(View.VISIBLE);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the settings page launched from the prompt row reports back with this code.
        if (requestCode == 123) {
            NotificationManagerCompat notificationCompat = NotificationManagerCompat.from(this);
            //已授权，则隐藏授权提示层
            boolean visible = notificationCompat.areNotificationsEnabled();
            // The prompt row and divider now follow the fresh system answer in both directions,
            // hidden once notifications are enabled.
            binding.listLayout.setVisibility(visible ? View.GONE : View.VISIBLE);
            binding.divider.setVisibility(visible ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public NotifySetViewModel initViewModel() {
        return ViewModelProviders.of(this, ProfileViewModelFactory.getInstance(this.getApplication())).get(NotifySetViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_notify_set;
    }

    @Override
    public int initVariableId() {
        return 31;
    }
}
