/*
 * Shows the app version on the about screen and opens web pages in InternalTokenWebActivity when
 * the view model fires its first, second or third event. initData sets the version text.
 * initViewObservable wires three observers, and each one starts the web activity with a fixed url
 * extra. The view model comes from ProfileViewModelFactory.
 */
package com.misaza.time.profile.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.time.R;
import com.misaza.time.common.webactivity.InternalTokenWebActivity;
import com.misaza.time.databinding.ActivityAboutBinding;
import com.misaza.time.profile.data.http.ProfileViewModelFactory;
import com.misaza.time.profile.ui.viewmodel.AboutViewModel;

public class AboutActivity extends BaseActivity<ActivityAboutBinding, AboutViewModel> {

    @Override
    public void initData() {
        super.initData();
        // Falls back to "V1.0.0" when the version name is null or empty; otherwise it adds a "V"
        // prefix, so "2.3.1" shows as "V2.3.1".
        String version = TextUtils.isEmpty(CommonUtils.getVersionName()) ? "V1.0.0" : "V" + CommonUtils.getVersionName();
        binding.tvVersion.setText(version);
    }

    @Override
    public void initViewObservable() {
        // Each observer starts a fresh InternalTokenWebActivity on every emission and passes the
        // page address in the "url" extra; the three observers differ only in that address.
        viewModel.events.firstEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                Intent intent = new Intent(AboutActivity.this, InternalTokenWebActivity.class);
                intent.putExtra("url", "https://app.example:8022/userAgreement.html?type=1&needNav=1");
                startActivity(intent);
            }
        });

        viewModel.events.secondEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                Intent intent = new Intent(AboutActivity.this, InternalTokenWebActivity.class);
                intent.putExtra("url", "https://app.example:8022/privacyAgreement.html?type=2&needNav=1");
                startActivity(intent);
            }
        });

        viewModel.events.thirdEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                Intent intent = new Intent(AboutActivity.this, InternalTokenWebActivity.class);
                intent.putExtra("url", "https://beian.miit.gov.cn/");
                startActivity(intent);
            }
        });
    }

    @Override
    public AboutViewModel initViewModel() {
        // Getting the view model through ViewModelProviders ties it to this activity's lifecycle,
        // so the same instance survives configuration changes.
        return ViewModelProviders.of(this, ProfileViewModelFactory.getInstance(getApplication())).get(AboutViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_about;
    }

    @Override
    public int initVariableId() {
        return 31;
    }
}
