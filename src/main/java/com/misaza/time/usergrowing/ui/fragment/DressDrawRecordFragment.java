/*
 * Shows one category of draw records in a paged, refreshable list with a custom empty page. The
 * record type comes from newInstance's arguments. On first lazy display it is stored as the view
 * model's pageType, the empty page is set up, and records of that type are loaded. The view
 * model's refresh-finished event, empty flag and paging event drive the refresh layout and the
 * empty page.
 */
package com.misaza.time.usergrowing.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.misaza.basiclib.base.BaseLazyFragment;
import com.misaza.time.R;
import com.misaza.time.databinding.FragmentDressDrawRecordBinding;
import com.misaza.time.usergrowing.data.http.UserGrowingViewModelFactory;
import com.misaza.time.usergrowing.ui.viewmodel.DressDrawRecordDetailViewModel;

import unnamed.DensityUtils;

/**
 * 抽卡记录
 */
public class DressDrawRecordFragment extends BaseLazyFragment<FragmentDressDrawRecordBinding, DressDrawRecordDetailViewModel> {
    public static DressDrawRecordFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        DressDrawRecordFragment topicDetailFragment = new DressDrawRecordFragment();
        topicDetailFragment.setArguments(bundle);
        return topicDetailFragment;
    }

    @Override
    public DressDrawRecordDetailViewModel initViewModel() {
        return ViewModelProviders.of(this, UserGrowingViewModelFactory.getInstance(getActivity().getApplication())).get(DressDrawRecordDetailViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Load-more is re-enabled before both indicators finish, undoing the disable applied when
        // an empty result arrives.
        viewModel.refreshFinish.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object aBoolean) {
                binding.refreshLayout.setEnableLoadMore(true);
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
        });
        // The empty page shows only while the list holds no records.
        viewModel.emptyState.addOnPropertyChangedCallback(new androidx.databinding.Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
                binding.commonEmpty.getRoot().setVisibility(viewModel.emptyState.get() ? View.VISIBLE : View.GONE);
            }
        });
        viewModel.loadMoreEnabled.observe(this, aBoolean -> {
            // A true value marks the end of the records; false clears the no-more-data footer so
            // paging can continue.
            if (aBoolean) {
                // Only an empty list also gets setEnableLoadMore(false) before setNoMoreData(true).
                if (viewModel.records.size() == 0) {
                    binding.refreshLayout.setEnableLoadMore(false);
                }
                binding.refreshLayout.setNoMoreData(true);
            } else {
                binding.refreshLayout.resetNoMoreData();
            }
        });
    }

    @Override
    protected void onLazyLoadData() {
        super.onLazyLoadData();
        int type = getArguments().getInt("type");
        // pageType is stored before the load so the view model keeps the type for later page
        // requests.
        viewModel.pageType = type;
        binding.commonEmpty.emptyIv.setImageResource(R.drawable.search_empty_img);
        // The empty page's top padding is 120dp, converted to pixels, which places its content
        // lower on screen.
        binding.commonEmpty.parentCl.setPadding(0, DensityUtils.dp2px(120f), 0, 0);
        binding.commonEmpty.tvContent.setText(R.string.not_find_topic);
        // The same type value goes to both pageType and loadRecords.
        viewModel.loadRecords(type);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_dress_draw_record;
    }

    @Override
    public int initVariableId() {
        return 31;
    }
}
