/*
 * Bottom screen showing two blacklist switches, recommend and hot, for one post. initData loads
 * the post by the id from the intent. When the post arrives, the switches are set from its flags,
 * the view model copies those flags and change listeners are attached. A user toggle writes 1 or 0
 * back into the view model and enables the sure button.
 */
package com.misaza.time.profile.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.librarycommon.ui.view.SwitchButton;
import com.misaza.time.R;
import com.misaza.time.databinding.ActivityBlackPostBottomBinding;
import com.misaza.time.profile.data.http.ProfileViewModelFactory;
import com.misaza.time.profile.entity.BlackUserBean;
import com.misaza.time.profile.ui.viewmodel.BlackPostBottomViewModel;

public class BlackPostBottomActivity extends BaseActivity<ActivityBlackPostBottomBinding, BlackPostBottomViewModel> {

    /**
     * Each flag swallows the first switch callback after the listeners are attached, and stays
     * true only when the matching post flag is 1.
     */
    boolean initRecom = true;
    boolean initHot = true;

    @Override
    public void initData() {
        super.initData();

        viewModel.postId = getIntent().getStringExtra("postId");

        viewModel.loadPost();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.postEvents.postEvent.observe(this, new Observer<BlackUserBean>() {
            @Override
            public void onChanged(BlackUserBean data) {
                binding.recommendSwitch.setChecked(data.getIsRecommendBlack() == 1);
                binding.hotSwitch.setChecked(data.getIsHotBlack() == 1);

                // reasonId takes the recommend flag and reportType the hot flag, so a switch the
                // user never touches keeps the post's own value.
                viewModel.reasonId=data.getIsRecommendBlack();
                viewModel.reportType=data.getIsHotBlack();

                binding.recommendSwitch.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
                    @SuppressLint("UseCompatLoadingForDrawables")
                    @Override
                    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                        // Example: with isRecommendBlack 1, initRecom is still true, so the first
                        // callback is ignored and only clears the flag. The next toggle to off
                        // then sets reasonId to 0 and enables the sure button with the
                        // btn_role_sure_yes background.
                        if (!initRecom) {
                            binding.recommendSwitch.setChecked(isChecked);
                            
                            viewModel.reasonId=isChecked?1:0;

                            binding.sureButton.setEnabled(true);
                            binding.sureButton.setBackground(getDrawable(R.drawable.btn_role_sure_yes));
                        }

                        initRecom = false;
                    }
                });

                binding.hotSwitch.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
                    @SuppressLint("UseCompatLoadingForDrawables")
                    @Override
                    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                        if (!initHot) {
                            binding.hotSwitch.setChecked(isChecked);

                            viewModel.reportType=isChecked?1:0;

                            binding.sureButton.setEnabled(true);
                            binding.sureButton.setBackground(getDrawable(R.drawable.btn_role_sure_yes));
                        }

                        initHot = false;
                    }
                });

                // A post flag of 0 clears its skip flag at once, so the very first toggle of that
                // switch already counts.
                if (data.getIsRecommendBlack() == 0) {
                    initRecom = false;
                }
                if (data.getIsHotBlack() == 0) {
                    initHot = false;
                }

            }
        });
    }

    @Override
    public BlackPostBottomViewModel initViewModel() {
        ProfileViewModelFactory factory = ProfileViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(BlackPostBottomViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_black_post_bottom;
    }

    @Override
    public int initVariableId() {
        return 31;
    }
}
