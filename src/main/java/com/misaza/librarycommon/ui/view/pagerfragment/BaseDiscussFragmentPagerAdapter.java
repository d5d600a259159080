/*
 * Passes its fragments and titles unchanged to BaseFragmentPagerAdapter and adds nothing, so its
 * pages, titles and refreshes behave exactly as in that class.
 */
package com.misaza.librarycommon.ui.view.pagerfragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * The fragment pages of a forum or profile screen, with their tab titles.
 */
public class BaseDiscussFragmentPagerAdapter extends BaseFragmentPagerAdapter {

    public BaseDiscussFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm, fragments, titles);
    }
}
