/*
 * Adds nothing to ViewPager and offers only the Context constructor, so instances are created in
 * code.
 */
package com.misaza.time.home.ui.view.pagemenu;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager of a PageMenuLayout; the layout sets its height page by page.
 */
public class CustomViewPager extends ViewPager {

    public CustomViewPager(Context context) {
        super(context);
    }
}
