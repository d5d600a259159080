/*
 * Shows the list of users someone follows, loading it from the userId in the intent. Refresh
 * results stop the refresh layout's animations, and the load-finished flag controls the
 * no-more-data footer. An unfollow event opens a confirmation dialog whose confirm button sends
 * the request through the view model.
 */
package com.misaza.time.profile.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.librarycommon.ui.dialog.SingleLineDialog;
import com.misaza.time.R;
import com.misaza.time.databinding.ActivityMineAttenBinding;
import com.misaza.time.profile.data.http.ProfileViewModelFactory;
import com.misaza.time.profile.ui.viewmodel.MineFollowViewModel;

public class MineFollowActivity extends BaseActivity<ActivityMineAttenBinding, MineFollowViewModel> {

    @Override
    public void initData() {
        super.initData();

        String userId = getIntent().getStringExtra("userId");
        // A missing userId extra passes null on to the request.
        viewModel.requestFollowList(userId);

        binding.btnClose.setOnClickListener(v -> {
            finish();
        });
    }

    @Override
    public void initViewObservable() {
        // Every refresh result turns paging back on and ends both refresh and load-more
        // animations.
        viewModel.events.refreshEvent.observe(this, o -> {
            binding.refreshLayout.setEnableLoadMore(true);
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
        });
        viewModel.events.loadFinishedEvent.observe(this, aBoolean -> {
            // true marks the last page: an empty list also disables load-more, and the footer is
            // set to show no more data. false resets that state so further pages can load.
            if (aBoolean) {
                if (viewModel.items.size() == 0) {
                    binding.refreshLayout.setEnableLoadMore(false);
                }
                binding.refreshLayout.setNoMoreData(true);
            } else {
                binding.refreshLayout.resetNoMoreData();
            }
        });
        viewModel.events.unfollowEvent.observe(this, s -> {
            final SingleLineDialog dialog = new SingleLineDialog(this,
                    "",
                    getString(R.string.ask_cancel_attention) + "?",
                    getString(R.string.confirm),
                    getString(R.string.cancel),
                    true);
            dialog.show();
            dialog.setClickListener(new SingleLineDialog.OnDialogClickListener() {
                @Override
                public void onConfirm() {
                    // The same type code 2 is sent for unfollowing on the fans screen; the dialog
                    // is dismissed right after the call.
                    int type = 2;
                    viewModel.followUser(type, s);
                    dialog.dismiss();
                }

                @Override
                public void onCancel() {
                    dialog.dismiss();
                }
            });
        });
    }

    @Override
    public MineFollowViewModel initViewModel() {
        return ViewModelProviders.of(this, ProfileViewModelFactory.getInstance(getApplication())).get(MineFollowViewModel.class);
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_mine_atten;
    }

    @Override
    public int initVariableId() {
        return 31;
    }
}
