package com.misaza.time.home.ui.viewpager.adapter;

import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;

/**
 * The pager adapter a viewer's layout may name; without one the binding makes the default
 * BindingViewPagerAdapter.
 */
public class ViewPagerBindingAdapter<T> extends BindingViewPagerAdapter<T> {
}
