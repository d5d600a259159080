/*
 * Shows a pull-to-refresh list held by HeroHelpViewModel, with a restyled empty state and a
 * confirmation before deleting an entry. initData styles the empty view and hands the intent's id
 * to the view model. The observed refreshEvent, noMoreEvent and deleteEvent then update the
 * refresh layout and open the confirm dialog.
 */
package com.misaza.time.information.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.librarycommon.ui.dialog.BottomDeleteDialog;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.time.R;
import com.misaza.time.databinding.ActivityHeroHelpBinding;
import com.misaza.time.information.data.http.InfoViewModelFactory;
import com.misaza.time.information.ui.viewmodel.HeroHelpViewModel;

/**
 * 英雄救助
 */
public class HeroHelpActivity extends BaseActivity<ActivityHeroHelpBinding, HeroHelpViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_hero_help;
    }

    @Override
    public int initVariableId() {
        return 31;
    }

    @Override
    public void initData() {
        super.initData();
        // Moves the empty-state root 96 dp and its image 136 dp down from the top. dipToPx
        // converts dp to pixels so the offsets scale with density, and the cast requires a
        // ConstraintLayout parent.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.commonEmpty.emptyRoot.getLayoutParams();
        layoutParams.setMargins(0, CommonUtils.dipToPx(96.0F), 0, 0);
        binding.commonEmpty.emptyRoot.setLayoutParams(layoutParams);

        ConstraintLayout.LayoutParams imageParams = (ConstraintLayout.LayoutParams) binding.commonEmpty.ivEmpty.getLayoutParams();
        imageParams.setMargins(0, CommonUtils.dipToPx(136.0F), 0, 0);
        binding.commonEmpty.ivEmpty.setLayoutParams(imageParams);

        binding.commonEmpty.tvEmpty.setText(R.string.empty_text6);
        binding.commonEmpty.ivEmpty.setImageResource(R.drawable.search_empty_img);
        // targetId is null when the intent carries no id extra.
        viewModel.targetId = getIntent().getStringExtra("id");
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.refreshEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object s) {
                // Any refresh result re-enables load-more and stops both the refresh and load-more
                // animations, whichever one was running.
                binding.smartRefreshLayout.setEnableLoadMore(true);
                binding.smartRefreshLayout.finishRefresh();
                binding.smartRefreshLayout.finishLoadMore();
            }
        });
        viewModel.noMoreEvent.observe(this, aBoolean -> {
            if (aBoolean) {
                // Checked only on the no-more branch.
                if (viewModel.items.size() == 0) {
                    // An empty list with no more data turns the load-more gesture off entirely,
                    // e.g. 0 items; with 3 items only the footer's no-more-data state is set
                    // below.
                    binding.smartRefreshLayout.setEnableLoadMore(false);
                }
                binding.smartRefreshLayout.setNoMoreData(true);
            } else {
                // Clears the no-more-data state when the view model reports that more data is
                // available.
                binding.smartRefreshLayout.resetNoMoreData();
            }
        });
        viewModel.deleteEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer position) {
                // Each delete event builds a fresh dialog titled with the delete-forever string;
                // the captured position is used only if the user confirms.
                BottomDeleteDialog dialog = new BottomDeleteDialog(HeroHelpActivity.this, HeroHelpActivity.this.getString(R.string.str_delete_forever));
                dialog.show();
                dialog.setClickListener(new BottomDeleteDialog.OnDialogClickListener() {
                    @Override
                    public void onConfirm() {
                        viewModel.deleteItem(position);
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }
                });
            }
        });
    }


    @Override
    public HeroHelpViewModel initViewModel() {
        InfoViewModelFactory factory = InfoViewModelFactory.getInstance(getApplication());
        // Fetches the activity-scoped view model through the shared factory, so it is reused
        // across configuration changes.
        return ViewModelProviders.of(this, factory).get(HeroHelpViewModel.class);
    }
}
