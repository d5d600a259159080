/*
 * Lists coin records of one kind, gains for type 1 and spending for type 2, for the money type
 * given. newInstanceForType stores both values. onLazyLoadData copies them into
 * GoldRecordDetailViewModel, configures the empty page, requests the records and logs a show
 * event. Three view-model signals then update the screen: finishRefreshEvent ends the animations,
 * isEmpty toggles the empty page, and loadMoreEvent sets or clears the no-more-data state.
 */
package com.misaza.time.usergrowing.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.BaseLazyFragment;
import com.misaza.librarycommon.utils.AnalyticsTracker;
import com.misaza.time.R;
import com.misaza.time.databinding.FragmentGoldRecordBinding;
import com.misaza.time.usergrowing.data.http.UserGrowingViewModelFactory;
import com.misaza.time.usergrowing.ui.viewmodel.GoldRecordDetailViewModel;

import unnamed.DensityUtils;

public class GoldRecordFragment extends BaseLazyFragment<FragmentGoldRecordBinding, GoldRecordDetailViewModel> {

    /**
     * @param type  1表示收益 2表示消耗
     */
    public static GoldRecordFragment newInstanceForType(int type,String moneyType){
        Bundle bundle = new Bundle();
        bundle.putInt("type",type);
        bundle.putString("money_type",moneyType);
        GoldRecordFragment goldRecordFragment = new GoldRecordFragment();
        goldRecordFragment.setArguments(bundle);
        return goldRecordFragment;
    }
    @Override
    public GoldRecordDetailViewModel initViewModel() {
        return ViewModelProviders.of(this, UserGrowingViewModelFactory.getInstance(getActivity().getApplication())).get(GoldRecordDetailViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.finishRefreshEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // Load-more is re-enabled first, because loadMoreEvent may have switched it off
                // for an empty list.
                binding.smartRefreshLayout.setEnableLoadMore(true);
                binding.smartRefreshLayout.finishRefresh();
                binding.smartRefreshLayout.finishLoadMore();
            }
        });
        // The empty page shows only while the list holds no records.
        viewModel.isEmpty.addOnPropertyChangedCallback(new androidx.databinding.Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
                binding.commonEmpty.getRoot().setVisibility(viewModel.isEmpty.get() ? View.VISIBLE : View.GONE);
            }
        });
        viewModel.loadMoreEvent.observe(this, b -> {
            if (b) {
                // With zero records the footer is removed entirely. Otherwise it stays and shows
                // that no more data remains.
                if (viewModel.records.size() == 0) {
                    binding.smartRefreshLayout.setEnableLoadMore(false);
                }
                binding.smartRefreshLayout.setNoMoreData(true);
            } else {
                // Unlike the finish event, this branch does not end the animations. It only lets
                // the footer load again.
                binding.smartRefreshLayout.resetNoMoreData();
            }
        });
    }

    @Override
    protected void onLazyLoadData() {
        super.onLazyLoadData();
        // getArguments() is not null-checked here, so the fragment has to be created through
        // newInstanceForType.
        int pageType = getArguments().getInt("type");//1表示收益 2表示消耗
        String moneyType = getArguments().getString("money_type");

        viewModel.pageType = pageType;
        viewModel.moneyTypeName = moneyType;
        binding.commonEmpty.emptyIv.setImageResource(R.drawable.search_empty_img);
        // The empty page is pushed 120 dp down, converted to pixels.
        binding.commonEmpty.parentCl.setPadding(0, DensityUtils.dp2px(120), 0, 0);
        // The literal is the receiver of equals, so a null moneyType falls to the else branch. For
        // "mo_yu_money", type 1 shows str_empty_obtain_gold and any other type shows
        // str_empty_obtain_gold2. Every other money type gets not_find_topic.
        if ("mo_yu_money".equals(moneyType)) {
            binding.commonEmpty.tvContent.setText(pageType == 1 ? R.string.str_empty_obtain_gold : R.string.str_empty_obtain_gold2);
        } else {
            binding.commonEmpty.tvContent.setText(R.string.not_find_topic);
        }
        // The page type is set on the view model and also passed to the request.
        viewModel.requestRecords(pageType);


        // Type 1 logs "moyu_moyucoinsdetailed_gain_show", and any other type logs the "consume"
        // variant.
        AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_moyucoinsdetailed_" + (pageType == 1 ? "gain" : "consume") + "_show", null);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_gold_record;
    }

    @Override
    public int initVariableId() {
        // 数据绑定变量 id
        return 31;
    }
}
