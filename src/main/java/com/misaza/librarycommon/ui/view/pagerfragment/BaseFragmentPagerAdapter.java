/*
 * Serves fragments and their titles by position from two lists; setFragment swaps both lists and
 * asks the pager to refresh. getItemPosition tells the pager which of its current pages still
 * exist, so pages dropped from the list are removed instead of being kept.
 */
package com.misaza.librarycommon.ui.view.pagerfragment;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of fragments with their tab titles; only the page on screen is resumed. It keeps the
 * caller's lists, so a caller that changes them and calls notifyDataSetChanged shows the change.
 */
public class BaseFragmentPagerAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> fragments;
    private List<String> titles;

    public BaseFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        setLists(fragments, titles);
    }

    /**
     * Null lists become empty ones, so getCount gives 0 and getPageTitle gives null instead of
     * failing.
     */
    private void setLists(List<Fragment> fragments, List<String> titles) {
        this.fragments = fragments != null ? fragments : new ArrayList<>();
        this.titles = titles != null ? titles : new ArrayList<>();
    }

    /** Shows other pages and titles. */
    public void setFragment(List<Fragment> fragments, List<String> titles) {
        setLists(fragments, titles);
        notifyDataSetChanged();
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

    @Override
    public CharSequence getPageTitle(int position) {
        // The titles list may be shorter than the fragments list; pages beyond its end get no
        // title.
        return position < titles.size() ? titles.get(position) : null;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // A fragment no longer in the list gets POSITION_NONE, so the pager destroys its page on
        // refresh. A fragment still in the list keeps its page, or moves it to its new index.
        int index = fragments.indexOf(object);
        return index < 0 ? POSITION_NONE : index;
    }
}
