/*
 * A fixed list of fragment pages for a ViewPager, copied at construction and served by position.
 */
package com.misaza.libraryim.view.emojiSoftKeyboard;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages of the IM emoji keyboard, one fragment per emoji package.
 */
public class ImEmojiFragmentPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments = new ArrayList<>();

    public ImEmojiFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        // With this behaviour only the page on screen is moved to RESUMED; the others stop at
        // STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        fragments.addAll(fragmentList);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // position runs from 0 to getCount() - 1.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
