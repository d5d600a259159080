/*
 * Lists service messages for the id passed in the intent's "id" extra, with pull-to-refresh and
 * load-more. refreshEvent stops both indicators, and noMoreEvent switches the exhausted state on
 * or off. deletePositionEvent carries a list position, which is deleted only after the user
 * confirms in a bottom dialog. The view model is built by InfoViewModelFactory and scoped to this
 * activity.
 */
package com.misaza.time.information.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.librarycommon.ui.dialog.BottomDeleteDialog;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.time.R;
import com.misaza.time.databinding.ActivityServiceMessageBinding;
import com.misaza.time.information.data.http.InfoViewModelFactory;
import com.misaza.time.information.ui.viewmodel.ServiceMessageViewModel;

/**
 * 系统消息
 */
public class ServiceMessageActivity extends BaseActivity<ActivityServiceMessageBinding, ServiceMessageViewModel> {

    @Override
    public void initData() {
        super.initData();
        // Pushes the empty-state content down by 220dp, converted to pixels for the current screen
        // density.
        binding.commonEmpty.parentCl.setPadding(0, CommonUtils.dipToPx(220.0F), 0, 0);
        binding.commonEmpty.tvContent.setText(R.string.empty_text6);
        binding.commonEmpty.emptyIv.setImageResource(R.drawable.search_empty_img);
        // Hands the "id" extra to the view model; it is null when the launching intent lacks that
        // extra.
        viewModel.messageId = getIntent().getStringExtra("id");
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_service_message;
    }

    @Override
    public int initVariableId() {
        return 31;
    }

    @Override
    public ServiceMessageViewModel initViewModel() {
        return ViewModelProviders.of(this, InfoViewModelFactory.getInstance(getApplication())).get(ServiceMessageViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.refreshEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // Re-enables load-more, undoing the empty-list disable below, then stops the
                // refresh and load-more indicators.
                binding.smartRefreshLayout.setEnableLoadMore(true);//防止下拉刷新的时候还可以上拉加载
                binding.smartRefreshLayout.finishRefresh();//关闭刷新
                binding.smartRefreshLayout.finishLoadMore();//关闭刷新
            }
        });
        // A null value would throw when unboxed.
        viewModel.noMoreEvent.observe(this, b -> {
            // true with no items disables load-more; true with items marks it exhausted; false
            // resets the exhausted state.
            if (b) {
                if (viewModel.items.isEmpty()) {
                    binding.smartRefreshLayout.setEnableLoadMore(false);//防止下拉刷新的时候还可以上拉加载
                }
                binding.smartRefreshLayout.setNoMoreData(true);//结束刷新并且不再加载更多
            } else {
                binding.smartRefreshLayout.resetNoMoreData();
            }
        });

        viewModel.deletePositionEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Each posted position opens a new dialog. Only confirm passes that position to
                // deleteItem, and cancel leaves the list unchanged.
                BottomDeleteDialog dialog = new BottomDeleteDialog(ServiceMessageActivity.this, getString(R.string.str_delete_forever));
                dialog.show();
                dialog.setClickListener(new BottomDeleteDialog.OnDialogClickListener() {
                    @Override
                    public void onConfirm() {
                        viewModel.deleteItem(integer);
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

}
