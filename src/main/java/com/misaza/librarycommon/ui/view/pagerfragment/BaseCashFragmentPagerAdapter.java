/*
 * Adds no behaviour: the constructor hands fragments and titles straight to
 * BaseFragmentPagerAdapter, so paging and titles work exactly as they do there.
 */
package com.misaza.librarycommon.ui.view.pagerfragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * The income pages of the creator centre, with their tab titles.
 */
public class BaseCashFragmentPagerAdapter extends BaseFragmentPagerAdapter {

    public BaseCashFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm, fragments, titles);
    }
}
