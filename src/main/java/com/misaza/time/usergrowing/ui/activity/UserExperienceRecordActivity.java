/*
 * Shows one game's experience log with pull-to-refresh and load-more, plus a feedback link to
 * customer service. initData reads the game id from the intent, sets up the empty page, and starts
 * the first load through the view model. initViewObservable turns the view model's refresh, empty
 * and paging signals into calls on the refresh layout and into the empty page's visibility. The
 * game id is used in the analytics event names and in the load request.
 */
package com.misaza.time.usergrowing.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.librarycommon.utils.AnalyticsTracker;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.time.R;
import com.misaza.time.databinding.ActivityUserExperienceRecordBinding;
import com.misaza.time.profile.ui.activity.ContactServiceActivity;
import com.misaza.time.usergrowing.data.http.UserGrowingViewModelFactory;
import com.misaza.time.usergrowing.ui.viewmodel.UserExperienceRecordViewModel;

public class UserExperienceRecordActivity extends BaseActivity<ActivityUserExperienceRecordBinding, UserExperienceRecordViewModel> {

    @Override
    public void initData() {
        super.initData();
        // A missing "gameId" extra falls back to 356; the same value feeds both analytics events
        // and loadExpLogs.
        int gameId = getIntent().getIntExtra("gameId",356);
        // The event name is built by concatenation, so game id 5 gives "moyu_expdetailed_c5_show".
        AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_expdetailed_c" + gameId + "_show", null);
        binding.emptyPage.ivEmpty.setImageResource(R.drawable.empty_image_notlogin);
        binding.emptyPage.tvEmpty.setText(R.string.str_empty_experience);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.emptyPage.ivEmpty.getLayoutParams();
        // The params object is changed in place to push the empty image 100dp down, converted to
        // pixels for the current screen.
        layoutParams.topMargin = CommonUtils.dipToPx(100F);
        // The lambda captures the local gameId, so the click event carries the id read at
        // start-up.
        binding.feedText.setOnClickListener(v -> {
            AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_expdetailed_c" + gameId + "_feedback_click", null);
            startActivity(ContactServiceActivity.class);
        });
        viewModel.loadExpLogs(gameId);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.finishRefreshEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // Load-more is switched back on first, because an earlier empty result may have
                // turned it off.
                binding.refreshLayout.setEnableLoadMore(true);
                // Both indicators are finished, since the same event ends a pull-to-refresh and a
                // load-more.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
        });
        // The empty page shows only while the list holds no records.
        viewModel.isEmpty.addOnPropertyChangedCallback(new androidx.databinding.Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
                binding.emptyPage.getRoot().setVisibility(viewModel.isEmpty.get() ? View.VISIBLE : View.GONE);
            }
        });
        viewModel.loadMoreEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean hasMore) {
                // A true value means the list is complete, so the footer shows "no more data";
                // false clears that state so paging can resume.
                if (hasMore) {
                    // Only an empty list also gets setEnableLoadMore(false) before setNoMoreData(true).
                    if (viewModel.items.size() == 0) {
                        binding.refreshLayout.setEnableLoadMore(false);
                    }
                    binding.refreshLayout.setNoMoreData(true);
                } else {
                    binding.refreshLayout.resetNoMoreData();
                }
            }
        });
    }

    @Override
    public UserExperienceRecordViewModel initViewModel() {
        // ViewModelProviders scopes the view model to this activity, so it survives configuration
        // changes and its loaded list is kept.
        return ViewModelProviders.of(this, UserGrowingViewModelFactory.getInstance(getApplication())).get(UserExperienceRecordViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_user_experience_record;
    }

    @Override
    public int initVariableId() {
        return 31;
    }
}
