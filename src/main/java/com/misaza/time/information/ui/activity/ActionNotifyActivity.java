/*
 * Shows a pull-to-refresh list held by ActionNotifyViewModel, with a restyled empty state and a
 * confirmation before any entry is deleted. initData takes the target id and title from the intent
 * and starts the first load. The view model answers through three events: refreshEvent ends the
 * spinners, noMoreEvent sets the footer state, and deleteEvent opens the delete dialog.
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
import com.misaza.time.databinding.ActivityActionNotifyBinding;
import com.misaza.time.information.data.http.InfoViewModelFactory;
import com.misaza.time.information.ui.viewmodel.ActionNotifyViewModel;

/**
 * 行动通知
 */
public class ActionNotifyActivity extends BaseActivity<ActivityActionNotifyBinding, ActionNotifyViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_action_notify;
    }

    @Override
    public int initVariableId() {
        return 31;
    }

    @Override
    public void initData() {
        super.initData();
        // The cast holds only while emptyRoot sits in a ConstraintLayout; the edited margins apply
        // once the params are set back on the view.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.commonEmpty.emptyRoot.getLayoutParams();
        layoutParams.setMargins(0, CommonUtils.dipToPx(96.0F), 0, 0);
        binding.commonEmpty.emptyRoot.setLayoutParams(layoutParams);

        ConstraintLayout.LayoutParams imageParams = (ConstraintLayout.LayoutParams) binding.commonEmpty.ivEmpty.getLayoutParams();
        imageParams.setMargins(0, CommonUtils.dipToPx(136.0F), 0, 0);
        binding.commonEmpty.ivEmpty.setLayoutParams(imageParams);

        binding.commonEmpty.tvEmpty.setText(R.string.empty_text6);
        binding.commonEmpty.ivEmpty.setImageResource(R.drawable.search_empty_img);
        // getStringExtra yields null if no id was passed; targetId is set before loadList so the
        // first load sees it.
        viewModel.targetId = getIntent().getStringExtra("id");
        binding.name.setText(getIntent().getStringExtra("name"));
        viewModel.loadList();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.refreshEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object s) {
                // Re-enabling load-more undoes the disable applied for an empty list, and both
                // finish calls run so whichever gesture is active gets stopped.
                binding.smartRefreshLayout.setEnableLoadMore(true);
                binding.smartRefreshLayout.finishRefresh();
                binding.smartRefreshLayout.finishLoadMore();
            }
        });
        viewModel.noMoreEvent.observe(this, aBoolean -> {
            if (aBoolean) {
                // The empty-list check runs only when no more data is reported.
                if (viewModel.items.size() == 0) {
                    binding.smartRefreshLayout.setEnableLoadMore(false);
                }
                // Example: 0 items disables load-more and marks no more data; 5 items keep
                // load-more enabled with only the no-more-data state set.
                binding.smartRefreshLayout.setNoMoreData(true);
            } else {
                binding.smartRefreshLayout.resetNoMoreData();
            }
        });
        viewModel.deleteEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer position) {
                BottomDeleteDialog dialog = new BottomDeleteDialog(ActionNotifyActivity.this, ActionNotifyActivity.this.getString(R.string.str_delete_forever));
                dialog.show();
                dialog.setClickListener(new BottomDeleteDialog.OnDialogClickListener() {
                    @Override
                    public void onConfirm() {
                        // deleteItem gets the position carried by the event and runs only on
                        // confirm; cancel just closes the dialog.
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
    public ActionNotifyViewModel initViewModel() {
        InfoViewModelFactory factory = InfoViewModelFactory.getInstance(getApplication());
        // The view model is scoped to this activity, so the same instance survives configuration
        // changes; the shared factory creates it on first request.
        return ViewModelProviders.of(this, factory).get(ActionNotifyViewModel.class);
    }
}
