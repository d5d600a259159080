/*
 * Pre-search page that shows search history and reports a chosen keyword to its host
 * SearchMainActivity. newInstance passes whether history may show; initData copies that flag to
 * the view model and hides the history views when it is false. When the view model emits a
 * keyword, the host is asked to show fragment 2 with it and to put the text in its search box.
 * History is reloaded each time the fragment is shown again.
 */
package com.misaza.time.home.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.BaseFragment;
import com.misaza.time.R;
import com.misaza.time.databinding.FragmentSearchPreBinding;
import com.misaza.time.home.data.http.HomeViewModelFactory;
import com.misaza.time.home.ui.activity.SearchMainActivity;
import com.misaza.time.home.ui.searchviewmodel.SearchPreViewModel;

/**
 * 搜索页面-预备搜索
 */
public class SearchPreFragment extends BaseFragment<FragmentSearchPreBinding, SearchPreViewModel> {

    public static SearchPreFragment newInstance(boolean isVisibleHistory) {
        Bundle args = new Bundle();
        SearchPreFragment fragment = new SearchPreFragment();
        args.putBoolean("isVisibleHistory", isVisibleHistory);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_search_pre;
    }

    @Override
    public int initVariableId() {
        return 31;
    }

    @Override
    public void initData() {
        super.initData();
        Bundle arguments = getArguments();
        if (arguments != null) {
            boolean historyVisible = arguments.getBoolean("isVisibleHistory");
            // Set before setIsVisibleHistory, which changes it only when the flag is false.
            viewModel.historyVisible = historyVisible;
            setIsVisibleHistory(historyVisible);

        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.searchKeyword.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String searchStr) {
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    // Assumes the host is SearchMainActivity; any other activity makes this cast
                    // throw.
                    SearchMainActivity searchMainActivity = (SearchMainActivity) activity;
                    // Passes the keyword with true to the host's showFragment for fragment 2, then
                    // sets the host's search text.
                    searchMainActivity.showFragment(2,searchStr,true);
                    searchMainActivity.setContent(searchStr);
                }
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // This callback runs on show and hide transactions, so history is refreshed each time the
        // page is shown again.
        if (!hidden) {
            viewModel.loadHistory();
        }
    }

    public void search(String keyword) {
        // Only records the keyword in history; the search itself is started by the view model's
        // keyword event.
        viewModel.addHistory(keyword);
    }

    public void setIsVisibleHistory(boolean isVisibleHistory) {
        // Only hides: passing true leaves both views as they are, so views hidden by an earlier
        // false call stay hidden. binding must already exist, as it does when initData calls this.
        if (!isVisibleHistory) {
            // Guards calls made before the view model is created; the views are still hidden.
            if (viewModel != null) {
                viewModel.historyVisible = false;
            }
            binding.recentSearchView.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.GONE);
        }

    }

    @Override
    public SearchPreViewModel initViewModel() {

        return ViewModelProviders.of(this, HomeViewModelFactory.getInstance(BaseApplication.getInstance())).get(SearchPreViewModel.class);
    }


}
