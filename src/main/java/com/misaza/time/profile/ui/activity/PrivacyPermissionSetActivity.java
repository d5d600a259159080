/*
 * Shows whether the camera, storage and phone-state permissions are granted, and opens the system
 * settings page when the view model signals it. initData reads each permission and writes an on or
 * off label; storage counts as on only when both read and write are granted. A true value on
 * permissionGranted launches the app details page for the app's own package.
 */
package com.misaza.time.profile.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.time.R;
import com.misaza.time.databinding.ActivityPrivacyPermissionSetBinding;
import com.misaza.time.profile.ui.viewmodel.PrivacyPermissionViewModel;

import unnamed.PermissionUtils;

public class PrivacyPermissionSetActivity extends BaseActivity<ActivityPrivacyPermissionSetBinding, PrivacyPermissionViewModel> {
    @Override
    public void initData() {
        super.initData();
        boolean cameraPremission = PermissionUtils.isGranted(this, Manifest.permission.CAMERA);
        boolean writeStoragePermission = PermissionUtils.isGranted(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        boolean readStoragePermission = PermissionUtils.isGranted(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        boolean readPhoneStatePermission = PermissionUtils.isGranted(this, Manifest.permission.READ_PHONE_STATE);

        binding.cameraState.setText(cameraPremission ? R.string.str_turned_on : R.string.str_turned_off);
        // Example: write granted but read denied gives the off label, since both must be granted.
        binding.saveState.setText(writeStoragePermission && readStoragePermission ? R.string.str_turned_on : R.string.str_turned_off);
        binding.phoneState.setText(readPhoneStatePermission ? R.string.str_turned_on : R.string.str_turned_off);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.permissionGranted.observe(this, result -> {
            // A false value does nothing; a failure to launch is caught and leaves the screen
            // unchanged.
            if (result) {
                //打开应用设置页面设置权限
                String packageName = "com.misaza.time";
                try {
                    Uri uri = Uri.parse("package:" + packageName);
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
                    startActivity(intent);
                } catch (Exception e) {
                }
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_privacy_permission_set;
    }

    @Override
    public int initVariableId() {
        return 31;
    }
}
