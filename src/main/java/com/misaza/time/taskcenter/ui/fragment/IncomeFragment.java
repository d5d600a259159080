/*
 * Lists the income records for one income type inside the IncomeCenterActivity pages. newInstance
 * stores the type, and onLazyLoadData copies it into the view model and loads the first page. The
 * observers drive the SmartRefreshLayout header and footer, and they pass each IncomeBean to the
 * host's cashBalance. refreshList restarts paging at page 1, or asks the host to rebuild its pages
 * when no view model exists yet.
 */
package com.misaza.time.taskcenter.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.misaza.basiclib.base.BaseLazyFragment;
import com.misaza.librarycommon.common.Constants;
import com.misaza.time.R;
import com.misaza.time.databinding.FragmentIncomeBinding;
import com.misaza.time.taskcenter.data.http.TaskCenterViewModelFactory;
import com.misaza.time.taskcenter.entity.IncomeBean;
import com.misaza.time.taskcenter.ui.activity.IncomeCenterActivity;
import com.misaza.time.taskcenter.ui.viewmodel.IncomeViewModel;

public class IncomeFragment extends BaseLazyFragment<FragmentIncomeBinding, IncomeViewModel> {

    /**
     * The Integer is unboxed by putInt, so type must not be null.
     */
    public static IncomeFragment newInstance(Integer type) {
        IncomeFragment fragment = new IncomeFragment();
        Bundle args = new Bundle();
        args.putInt("incomeType", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_income;
    }

    @Override
    public int initVariableId() {
        return 31;
    }

    @Override
    public IncomeViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        TaskCenterViewModelFactory factory = TaskCenterViewModelFactory.getInstance(getActivity().getApplication());
        IncomeViewModel incomeViewModel = ViewModelProviders.of(this, factory).get(IncomeViewModel.class);
        return incomeViewModel;
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initViewObservable() {
        // Re-enables load-more, which noMoreEvent may have switched off, and ends both the refresh
        // and the load-more animations.
        viewModel.uiEvents.finishRefreshEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                binding.smartRefreshLayout.setEnableLoadMore(true);
                binding.smartRefreshLayout.finishRefresh();
                binding.smartRefreshLayout.finishLoadMore();
            }
        });
        // A true value marks the last page. If the record list is also empty, load-more is turned
        // off entirely so no footer shows under an empty list; otherwise the footer shows the
        // no-more-data state. A false value clears that state.
        viewModel.uiEvents.noMoreEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    if (viewModel.records.size() == 0){
                        binding.smartRefreshLayout.setEnableLoadMore(false);
                    }
                    binding.smartRefreshLayout.setNoMoreData(true);
                } else {
                    binding.smartRefreshLayout.resetNoMoreData();
                }
            }
        });
        viewModel.uiEvents.incomeEvent.observe(this, new Observer<IncomeBean>() {
            @Override
            public void onChanged(IncomeBean incomeBean) {
                // The cast assumes the host is IncomeCenterActivity, and the null check covers a
                // detached fragment.
                IncomeCenterActivity activity = (IncomeCenterActivity) getActivity();
                if (activity != null) {
                    activity.cashBalance(incomeBean);
                }
            }
        });
    }

    /**
     * Sets loadMode to "refresh" and pageIndex to 1 before loadIncomeList, so the list restarts
     * from the first page. It then scrolls to the top and closes any open header or footer.
     */
    public void refreshList() {
        if (viewModel != null) {
            viewModel.loadMode = "refresh";
            viewModel.pageIndex = 1;
            viewModel.loadIncomeList();

            binding.rvList.scrollToPosition(0);
            binding.smartRefreshLayout.closeHeaderOrFooter();
        } else {
            // If the view model is not created yet, nothing can be reloaded here. Instead it
            // clears the three cash-page flags and hands control to the activity's rebuildPages.
            Constants.JUMP_CASH_PAGE0 = false;
            Constants.JUMP_CASH_PAGE1 = false;
            Constants.JUMP_CASH_PAGE2 = false;
            IncomeCenterActivity activity = (IncomeCenterActivity) getActivity();
            if (activity != null) {
                activity.rebuildPages();
            }
        }

    }

    @Override
    protected void onLazyLoadData() {
        super.onLazyLoadData();
        // The income type must be in the view model before loadIncomeList runs.
        viewModel.incomeType = getArguments().getInt("incomeType");
        viewModel.loadIncomeList();
    }

}
