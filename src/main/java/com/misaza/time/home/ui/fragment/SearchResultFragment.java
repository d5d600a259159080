/*
 * Hosts the search result pages in a ViewPager whose pages the view model builds from the search
 * text, with a rank dropdown that only the first page shows. The search text comes from the
 * arguments bundle, read in initParam, or from refreshContent. A new search runs each time the
 * fragment becomes visible while isRefreshResult is set. The dropdown choice is kept in
 * selectRankPosition, shown as a label from mRankList and passed to the view model, and a
 * "lookMoreClick" EventBus event moves the pager to page index 2.
 */
package com.misaza.time.home.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.BaseFragment;
import com.misaza.librarycommon.ui.dialog.DropDownPop;
import com.misaza.time.R;
import com.misaza.time.databinding.FragmentSearchResultBinding;
import com.misaza.time.home.data.http.HomeViewModelFactory;
import com.misaza.time.home.ui.searchviewmodel.SearchResultViewModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.EventBus;

public class SearchResultFragment extends BaseFragment<FragmentSearchResultBinding, SearchResultViewModel> {
    private String mSearchContent;
    public static final String SEARCH_CONTENT = "search_content";

    /**
     * Starts as true, so every time the fragment is shown the search runs again; only
     * refreshContent can set it to false.
     */
    private boolean isRefreshResult = true;

    /**
     * 用户点击的排序
     */
    private final List<String> mRankList = new ArrayList<>();
    /**
     * Index into mRankList of the current choice; it is handed back to the popup so the popup
     * opens with this entry marked, and it starts at the first entry.
     */
    private int selectRankPosition = 0;

    private void initListener() {
        // The order of these adds must match the popup's positions, because the selected position
        // indexes straight into this list to get the label text.
        mRankList.add(getString(R.string.str_host));
        mRankList.add(getString(R.string.str_related));
        mRankList.add(getString(R.string.str_best_new));

        binding.tvRank.setOnClickListener(v -> {
            DropDownPop.showSearchRankPop(binding.tvRank, selectRankPosition, new DropDownPop.SelectCallback() {
                @Override
                public void onSelect(int selectPosition) {
                    selectRankPosition = selectPosition;

                    // 更新选中的排序flags
                    binding.tvRank.setText(mRankList.get(selectPosition));

                    viewModel.onRankSelected(selectPosition);
                }
            });
        });

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only page 0 keeps the rank control; on any other page it is GONE, so it takes no
                // layout space either.
                if (position == 0) {
                    binding.tvRank.setVisibility(View.VISIBLE);
                } else {
                    binding.tvRank.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public static SearchResultFragment newInstance(String searchContent) {
        Bundle args = new Bundle();
        args.putString(SEARCH_CONTENT, searchContent);
        SearchResultFragment fragment = new SearchResultFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {
        super.initData();

        // Clearing first means initFragments starts from an empty list instead of adding to pages
        // left from an earlier initData.
        viewModel.fragments.clear();

        // Keeps up to four pages on each side of the current one alive instead of rebuilding them
        // when they are swiped away.
        binding.viewPager.setOffscreenPageLimit(4);
        // The view model receives the pager itself before initFragments runs.
        viewModel.viewPager.set(binding.viewPager);
        viewModel.initFragments(mSearchContent);
        initListener();
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getArguments();
        if (bundle != null) {
            mSearchContent = bundle.getString(SEARCH_CONTENT);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        EventBus.getDefault().register(this, "lookMoreClick", Boolean.class, event -> {
            // binding is checked because the event can arrive when no view is bound; otherwise the
            // page at index 2 is selected.
            if (binding != null) binding.viewPager.setCurrentItem(2);
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Example: refreshContent("abc", true) and then showing the fragment calls search("abc");
        // with false, showing it runs no search.
        if (!hidden && isRefreshResult) {
            viewModel.search(mSearchContent);
        }
    }

    /**
     * Only stores the values; the search happens on the next onHiddenChanged(false).
     */
    public void refreshContent(String searchContent, boolean isRefreshResult) {
        mSearchContent = searchContent;
        this.isRefreshResult = isRefreshResult;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_search_result;
    }

    @Override
    public int initVariableId() {
        return 31;
    }

    @Override
    public SearchResultViewModel initViewModel() {
        // 使用工厂模式实例化viewmodel
        HomeViewModelFactory factory = HomeViewModelFactory.getInstance(BaseApplication.getInstance());
        return ViewModelProviders.of(this, factory).get(SearchResultViewModel.class);
    }

}
