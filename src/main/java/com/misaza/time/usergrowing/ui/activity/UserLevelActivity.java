/*
 * Shows a user's level page, titled as the viewer's own level or as another user's. The user id
 * and the own-profile flag come from the intent. The flag is passed to the view model before the
 * level data is requested. The title bar's right button opens the level rules in the internal web
 * page, and its left button goes back.
 */
package com.misaza.time.usergrowing.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.librarycommon.utils.AnalyticsTracker;
import com.misaza.time.R;
import com.misaza.time.common.webactivity.InternalTokenWebActivity;
import com.misaza.time.databinding.ActivityUserLevelBinding;
import com.misaza.time.usergrowing.data.http.UserGrowingViewModelFactory;
import com.misaza.time.usergrowing.ui.viewmodel.UserLevelViewModel;

public class UserLevelActivity extends BaseActivity<ActivityUserLevelBinding, UserLevelViewModel> {

    @Override
    public void initData() {
        super.initData();
        String userId = getIntent().getStringExtra("userId");
        boolean mIsFromMine = getIntent().getBooleanExtra("mIsFromMine", false);
        // Assigned before loadUserLevels runs, so the load can already read the flag.
        viewModel.isOwnProfile = mIsFromMine;
        // With no user id, nothing is loaded and the analytics event is skipped. The title falls
        // back to "my level" and the right button keeps its layout default.
        if (userId != null) {
            if (mIsFromMine) {
                AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_mypage_mylevel_show", null);
            }
            viewModel.loadUserLevels(userId);
            binding.layoutLevelTitle.levelTitleCenter.setText(mIsFromMine ? R.string.str_my_level : R.string.str_other_level);
            // The right button is shown only on the viewer's own level page.
            binding.layoutLevelTitle.levelTitleRight.setVisibility(mIsFromMine ? View.VISIBLE : View.GONE);
        } else {
            binding.layoutLevelTitle.levelTitleCenter.setText(R.string.str_my_level);
        }
        // This listener is set in both branches, so a visible right button always opens the web
        // page, whatever the user id.
        binding.layoutLevelTitle.levelTitleRight.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("url", "https://app.example:8022/level.html?needNav=1");
            startActivity(InternalTokenWebActivity.class, bundle);
        });
        binding.layoutLevelTitle.levelTitleLeft.setOnClickListener(v -> onBackPressed());
    }

    @Override
    public UserLevelViewModel initViewModel() {
        return ViewModelProviders.of(this, UserGrowingViewModelFactory.getInstance(getApplication())).get(UserLevelViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_user_level;
    }

    @Override
    public int initVariableId() {
        return 31;
    }
}
