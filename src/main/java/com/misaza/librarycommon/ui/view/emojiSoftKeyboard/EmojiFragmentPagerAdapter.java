/*
 * Feeds a list of emoji-group fragments to a ViewPager, one page per entry in list order. The list
 * is the caller's own, so getCount and getItem always follow its current contents.
 */
package com.misaza.librarycommon.ui.view.emojiSoftKeyboard;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * One page of the emoji keyboard per emoji group.
 */
public class EmojiFragmentPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;

    public EmojiFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        // With this behaviour only the page on screen reaches the resumed state, and the other
        // pages stay started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
