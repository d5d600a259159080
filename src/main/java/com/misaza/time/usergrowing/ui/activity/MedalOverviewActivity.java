/*
 * Shows a user's medal overview screen and opens a detail dialog when a medal is selected. The
 * user's id, name, portrait, signature and request type are read from the launching Intent and
 * handed to the view model, which loads the medals. Selection arrives through the view model's
 * selectedMedalEvent. The dialog's confirm callback goes back to the view model to claim that
 * medal.
 */
package com.misaza.time.usergrowing.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.gyf.immersionbar.ImmersionBar;
import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.librarycommon.ui.view.TopSpacingItemDecoration;
import com.misaza.librarycommon.utils.AnalyticsTracker;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.time.R;
import com.misaza.time.databinding.ActivityMedalOverviewBinding;
import com.misaza.time.usergrowing.data.http.UserGrowingViewModelFactory;
import com.misaza.time.usergrowing.entity.UserMedalBean;
import com.misaza.time.usergrowing.ui.view.MedalDesDialog;
import com.misaza.time.usergrowing.ui.viewmodel.MedalOverviewViewModel;
import com.lxj.xpopup.XPopup;

public class MedalOverviewActivity extends BaseActivity<ActivityMedalOverviewBinding, MedalOverviewViewModel> {
    @Override
    public void initData() {
        String userId = getIntent().getStringExtra("userId");
        String userPortrait = getIntent().getStringExtra("userHeader");
        String userName = getIntent().getStringExtra("userName");
        String userRemark = getIntent().getStringExtra("userSignature");
        // requestType falls back to 2 when the caller sent no such extra.
        int requestType = getIntent().getIntExtra("requestType", 2);
        super.initData();

        viewModel.bindUser(userId, userName, userPortrait, userRemark, requestType);
        // Removing the item animator lets list item updates redraw in place without change
        // animations.
        binding.rvMedal.setItemAnimator(null);
        // The spacing value is 16dp converted to pixels by CommonUtils.dipToPx before it reaches
        // the decoration.
        binding.rvMedal.addItemDecoration(new TopSpacingItemDecoration(CommonUtils.dipToPx(16.0F), 3));
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.events.selectedMedalEvent.observe(this, new Observer<UserMedalBean>() {
            @Override
            public void onChanged(UserMedalBean medalBean) {
                if (medalBean != null) {
                    // The dialog ignores the back key but closes on an outside tap, and draws a
                    // blurred background behind a translucent black navigation bar.
                    new XPopup.Builder(MedalOverviewActivity.this)
                            .dismissOnBackPressed(Boolean.FALSE)
                            .navigationBarColor(0xB3000000)
                            .dismissOnTouchOutside(Boolean.TRUE)
                            .hasBlurBg(true)
                            .asCustom(new MedalDesDialog(MedalOverviewActivity.this, medalBean.getIconUrl(), medalBean.getName(), medalBean.getDescription(), medalBean.getStatus(), () -> onMedalConfirm(medalBean)))
                            .show();

                    // Clearing the event after showing means a later delivery of the stored value,
                    // for example to a re-registered observer, arrives as null and is skipped
                    // instead of reopening the dialog.
                    viewModel.events.selectedMedalEvent.setValue(null);
                    AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_medal_introduce_show", null);
                }
            }

            // Passed into MedalDesDialog as its confirm callback, so claiming happens only when
            // the user confirms inside the dialog.
            private void onMedalConfirm(UserMedalBean medalBean) {
                viewModel.claimMedal(medalBean);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so the window already exists. It makes the status bar
        // transparent with light icons.
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(false)
                .init();
    }

    @Override
    public MedalOverviewViewModel initViewModel() {
        // The view model comes from the shared UserGrowingViewModelFactory, and ViewModelProviders
        // keeps the same instance across configuration changes.
        UserGrowingViewModelFactory userGrowingViewModelFactory = UserGrowingViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, userGrowingViewModelFactory).get(MedalOverviewViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_medal_overview;
    }

    @Override
    public int initVariableId() {
        return 31;
    }
}
