/*
 * Draft list screen with a tab strip over a view pager. initData reads the starting tab from the
 * select_index extra, builds one DraftFragment per tab title from the post_tab array (at most two)
 * and opens the pager on that tab. When a started activity returns result code 11, the fragment on
 * the current page is reloaded. dataList must be filled before pagerFragment runs, because
 * pagerFragment builds its list from it.
 */
package com.misaza.time.profile.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.librarycommon.ui.view.pagerfragment.BaseDiscussFragmentPagerAdapter;
import com.misaza.time.R;
import com.misaza.time.databinding.ActivityDraftBinding;
import com.misaza.time.profile.ui.fragment.DraftFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DraftActivity extends BaseActivity<ActivityDraftBinding, BaseViewModel> {

    private List<String> dataList;
    private List<Fragment> mFragments;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_draft;
    }

    @Override
    public int initVariableId() {
        return 31;
    }


    @Override
    public void initData() {
        super.initData();
        // Missing extra means the first tab.
        int news_type = getIntent().getIntExtra("select_index", 0);

        binding.btnClose.setOnClickListener(v -> {
            onBackPressed();
        });

        dataList = Arrays.asList(BaseApplication.getInstance().getResources().getStringArray(R.array.post_tab));
        // Must run after dataList is set; on a null or empty list pagerFragment returns no
        // fragments.
        mFragments = pagerFragment();

        BaseDiscussFragmentPagerAdapter pagerAdapter = new BaseDiscussFragmentPagerAdapter(getSupportFragmentManager(), mFragments, dataList);
        binding.viewPager.setAdapter(pagerAdapter);

        // All pages are kept alive, so switching tabs does not destroy a fragment that a later
        // reload may cast and call.
        binding.viewPager.setOffscreenPageLimit(mFragments.size());
        binding.tabs.setViewPager(binding.viewPager, dataList.toArray(new String[dataList.size()]));
        // The tab strip is bound after the pager has its adapter, and false selects the starting
        // tab without animation.
        binding.tabs.setCurrentTab(news_type, false);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 11) {
            // The current pager position indexes mFragments directly, which holds because
            // pagerFragment adds fragments in tab order.
            int index = binding.viewPager.getCurrentItem();
            ((DraftFragment) mFragments.get(index)).reload();
        }
    }

    /**
     * Builds fragments by tab position: position 0 gets DraftFragment.newInstance(3) and position
     * 1 gets newInstance(1); titles past the second get no fragment.
     */
    public List<Fragment> pagerFragment() {
        List<Fragment> list = new ArrayList<>();

        if (dataList == null || dataList.isEmpty()) {
            return list;
        }


        for (int i = 0; i < dataList.size(); i++) {
            if (i == 0) {
                list.add(DraftFragment.newInstance(3));
            } else if (i == 1) {
                list.add(DraftFragment.newInstance(1));
            }
        }
        return list;
    }

}
