/*
 * Shows a profile-information screen where the user picks a gender, sees an avatar and edits a
 * nickname, with the chosen values kept in InformationViewModel. initData reads a cached head
 * response to seed the avatar URL and head code, then wires the three gender panels.
 * initViewObservable reacts to view-model events by opening the avatar screen, reloading the
 * avatar image, or swapping the nickname field's input filter. Releasing the back key finishes the
 * screen, and first clears the token and restarts login when the stored login response has no user
 * name.
 */
package com.misaza.time.userlogin.ui.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.utils.ClickThrottle2;
import com.misaza.time.R;
import com.misaza.time.databinding.ActivityInformationBinding;
import com.misaza.time.userlogin.data.http.UserViewModelFactory;
import com.misaza.time.userlogin.entity.GameNewHeadBean;
import com.misaza.time.userlogin.ui.viewmodel.InformationViewModel;
import com.misaza.time.userlogin.utils.LoginUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.CacheStore;
import unnamed.AppContextHolder;
import unnamed.GlideImageLoader;

public class InformationActivity extends BaseActivity<ActivityInformationBinding, InformationViewModel> {
    /**
     * Parallel lists in the order boy, girl, secret, filled by initListener; the selection helpers
     * loop over them, so they do nothing until initListener has run.
     */
    private final List<ConstraintLayout> mViewList = new ArrayList<>();
    private final List<TextView> mTvViewList = new ArrayList<>();

    private void initListener() {
        mViewList.add(binding.sexBoyCl);
        mViewList.add(binding.sexGirlCl);
        mViewList.add(binding.sexSecretCl);

        mTvViewList.add(binding.sexBoyTv);
        mTvViewList.add(binding.sexGirlTv);
        mTvViewList.add(binding.sexSecretTv);

        binding.sexBoyCl.setOnClickListener(view -> {
            // Gender codes 1, 2 and 3 are written straight into the view model; each click also
            // highlights its own panel and bolds its own label.
            viewModel.gender = 1;
            setSelectedBg((ConstraintLayout) view);
            setTvSelectedColor(binding.sexBoyTv);
        });

        binding.sexGirlCl.setOnClickListener(view -> {
            viewModel.gender = 2;
            setSelectedBg((ConstraintLayout) view);
            setTvSelectedColor(binding.sexGirlTv);

        });

        binding.sexSecretCl.setOnClickListener(view -> {
            viewModel.gender = 3;
            setSelectedBg((ConstraintLayout) view);
            setTvSelectedColor(binding.sexSecretTv);

        });
    }

    /**
     * 设置选中背景颜色
     */
    private void setSelectedBg(ConstraintLayout view) {
        // Compares by identity: the matching panel gets the rounded background and every other
        // panel has its background removed, so only one panel stays highlighted.
        for (int i = 0; i < mViewList.size(); i++) {
            if (view == mViewList.get(i)) {
                view.setBackgroundResource(R.drawable.shape_rectangle_f3f3f5_262626_30);
            } else {
                mViewList.get(i).setBackground(null);
            }
        }
    }

    /**
     * 性别文字切换粗体/常规字体
     */
    private void setTvSelectedColor(TextView view) {
        // Same pattern for the labels: the chosen TextView turns bold and the other two go back to
        // normal weight.
        for (int i = 0; i < mTvViewList.size(); i++) {
            if (view == mTvViewList.get(i)) {
                view.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                mTvViewList.get(i).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
    }


    @Override
    public void initData() {
        super.initData();
        // The cached "headResponse" object is used only when it exists and has a non-empty URL;
        // then avatarUrl and headCode are copied into the view model and the image loads as a
        // circle, with the default avatar drawable as fallback.
        GameNewHeadBean.HeadResponse responseDataBean = (GameNewHeadBean.HeadResponse) CacheStore.readObject(AppContextHolder.getContext(), "headResponse");
        if (responseDataBean != null &&!TextUtils.isEmpty(responseDataBean.getUrl())) {
            viewModel.avatarUrl = responseDataBean.getUrl();
            viewModel.headCode = responseDataBean.getCode();
            GlideImageLoader.getInstance().loadCircleImageWithFallback(getApplicationContext(), responseDataBean.getUrl(), binding.inforImg, R.drawable.avatar_image_default);
        }
        // Listeners and the view lists are set up after the avatar, once per initData call.
        initListener();
    }

    @Override
    public void initViewObservable() {
        // The emitted value is ignored; each emission opens UpdateHeadActivity with a "from" extra
        // naming this screen as the origin.
        viewModel.events.avatarClickEvent.observe(this, new Observer<String>() {

            @Override
            public void onChanged(String unused) {
                Intent intent = new Intent(InformationActivity.this, UpdateHeadActivity.class);
                intent.putExtra("from", "infoActivity");
                startActivity(intent);
            }
        });
        viewModel.events.headUrlEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String headUrl) {
                GlideImageLoader.getInstance().loadCircleImageWithFallback(getApplicationContext(), headUrl, binding.inforImg, R.drawable.avatar_image_default);
            }
        });
        viewModel.events.enableEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isNoBlank) {
                // True installs only a filter that turns an input equal to a single space into ""
                // and accepts anything else (null keeps it); setFilters replaces the whole array,
                // so an earlier 10-character limit is dropped.
                if (isNoBlank) {
                    InputFilter filter = new InputFilter() {
                        @Override
                        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                            if (source.equals(" ")) { return ""; }
                            return null;
                        }
                    };
                    binding.etNickname.setFilters(new InputFilter[]{filter});
                } else {
                    // False cuts the text to its first 10 characters, moves the cursor to the end
                    // so it does not sit at the start after setText, and replaces the space filter
                    // with a 10-character limit.
                    binding.etNickname.setText(binding.etNickname.getText().toString().substring(0, 10));

                    binding.etNickname.setSelection(binding.etNickname.getText().toString().length());

                    binding.etNickname.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                }
                // The counter shows the current length after either branch, for example "10" right
                // after truncation.
                binding.nickNameLength.setText(String.valueOf(binding.etNickname.getText().toString().length()));
            }
        });
    }


    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                // Token clearing and the new login run only when the user name is empty and
                // ClickThrottle2 grants the press; finish runs on every back release either way.
                if (TextUtils.isEmpty(UserCenter.getInstance().getLoginResponse().getUserName())&& ClickThrottle2.tryAcquire()){
                    LoginUtils.clearToken();
                    LoginUtils.oneLogin();
                }
                finish();
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_information;
    }

    @Override
    public int initVariableId() {
        return 31;
    }

    @Override
    public InformationViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建InformationViewModel
        UserViewModelFactory factory = UserViewModelFactory.getInstance(getApplication());
        // The view model comes from a provider scoped to this activity, built with the shared
        // UserViewModelFactory instance for the application.
        return ViewModelProviders.of(this, factory)
                .get(InformationViewModel.class);
    }


}
