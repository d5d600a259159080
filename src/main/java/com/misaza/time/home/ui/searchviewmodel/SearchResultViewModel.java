/*
 * Owns the four result pages of the search screen (posts, topics, wiki and users) and passes a
 * keyword to all of them. initFragments builds the pages in that order and appends them to
 * fragments. search and onRankSelected then call into the stored instances. onCreate loads the tab
 * titles from a string array resource.
 */
package com.misaza.time.home.ui.searchviewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.time.R;
import com.misaza.time.home.data.http.HomeRepository;
import com.misaza.time.home.ui.fragment.SearchPostFragment;
import com.misaza.time.home.ui.fragment.SearchTopicFragment;
import com.misaza.time.home.ui.fragment.SearchUserFragment;
import com.misaza.time.home.ui.fragment.SearchWikiFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SearchResultViewModel extends BaseViewModel<HomeRepository> {

    private SearchPostFragment postFragment;
    private SearchTopicFragment topicFragment;
    private SearchWikiFragment wikiFragment;
    private SearchUserFragment userFragment;

    public List<Fragment> fragments = new ArrayList<>();
    public ObservableField<ViewPager> viewPager = new ObservableField<>();

    public ObservableField<List<String>> tabTitles = new ObservableField<>();

    public SearchResultViewModel(@NonNull Application application, HomeRepository model) {
        super(application, model);
    }

    //刷新viewpager数据
    public void search(String keyword) {
        // Dereferences all four fragments without null checks, so initFragments must have run
        // first.
        postFragment.searchByContent(keyword);
        topicFragment.refreshSearch(keyword);
        wikiFragment.setSearchContent(keyword);
        userFragment.refreshSearch(keyword);
    }

    //帖子—排序规则
    public void onRankSelected(int position) {
        // Unlike search, this tolerates being called before initFragments.
        if (postFragment != null) {
            postFragment.changeSortOrder(position);
        }
    }


    public void initFragments(String keyword) {
        postFragment = SearchPostFragment.newInstance(keyword);
        topicFragment = SearchTopicFragment.newInstance(keyword);
        wikiFragment = SearchWikiFragment.newInstance(keyword);
        userFragment = SearchUserFragment.newInstance(keyword);

        // Appends rather than replaces. A second call leaves eight entries in fragments, while the
        // fields point at the newest four.
        fragments.add(postFragment);
        fragments.add(topicFragment);
        fragments.add(wikiFragment);
        fragments.add(userFragment);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Raw List type; the array resource supplies the titles as strings.
        List tabList = Arrays.asList(BaseApplication.getInstance().getResources().getStringArray(R.array.search_tab));
        tabTitles.set(tabList);
    }
}
