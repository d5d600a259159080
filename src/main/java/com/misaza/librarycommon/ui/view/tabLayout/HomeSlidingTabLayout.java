/*
 * Builds on SlidingTabLayout's strip, its only child. After every rebuild it puts a 20 dp
 * Glide-loaded icon above the title of each tab that has an icon url. setDrawable swaps the
 * background for a loaded picture at the current background's alpha, and updateUnSelectedTabs
 * recolours every title except the selected one.
 */
package com.misaza.librarycommon.ui.view.tabLayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.misaza.librarycommon.R;

/**
 * The forum tabs of a game's feed: each tab may carry the forum's icon, the bar takes the game's
 * picture as background (faded in as the header collapses), and unselected titles turn white
 * over the expanded header.
 */
public class HomeSlidingTabLayout extends SlidingTabLayout {

    /** The picture of the selected tab's line, as the game's style gives it. */
    public String bottomLinePng;

    private String[] icons;

    public HomeSlidingTabLayout(Context context) {
        this(context, null);
    }

    public HomeSlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeSlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Starts with a background at alpha 255, so setDrawable always finds an alpha to copy.
        setBackground(new ColorDrawable(Color.WHITE));
    }

    public void setViewPager(ViewPager viewPager, String[] titles, String[] icons) {
        // Must be set before setViewPager, because that call runs the overriding
        // notifyDataSetChanged, which reads the icons.
        this.icons = icons;
        setViewPager(viewPager, titles);
    }

    @Override
    public void notifyDataSetChanged() {
        // The base rebuild removes all tabs first, so icons from an earlier rebuild never pile up.
        super.notifyDataSetChanged();
        ViewGroup strip = (ViewGroup) getChildAt(0);
        // Stops at the shorter of the icon array and the tab count; empty or null entries get no
        // icon.
        for (int i = 0; icons != null && i < icons.length && i < strip.getChildCount(); i++) {
            if (!TextUtils.isEmpty(icons[i])) {
                ViewGroup box = strip.getChildAt(i).findViewById(R.id.cl);
                ImageView icon = new ImageView(getContext());
                int size = Math.round(20 * getResources().getDisplayMetrics().density);
                // Index 0 in the vertical box puts the icon above the title.
                box.addView(icon, 0, new ViewGroup.LayoutParams(size, size));
                Glide.with(this).load(icons[i]).into(icon);
            }
        }
    }

    /** The bar's background picture; its transparency stays as the header set it. */
    public void setDrawable(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Glide.with(this).load(url).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                // Copies the alpha of the background on screen, so a picture that arrives later
                // does not undo the fade. mutate gives this drawable its own state before the
                // alpha is set.
                int alpha = getBackground() == null ? 255 : getBackground().getAlpha();
                Drawable background = resource.mutate();
                background.setAlpha(alpha);
                setBackground(background);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    /** Unselected titles: the normal colour once the header is collapsed, white over it. */
    public void updateUnSelectedTabs(boolean collapsed) {
        ViewGroup strip = (ViewGroup) getChildAt(0);
        for (int i = 0; i < strip.getChildCount(); i++) {
            // The selected tab keeps its colour. The base styling changes only weight and opacity,
            // never colour, so these colours last until the next call.
            if (i != getCurrentTab()) {
                TextView title = strip.getChildAt(i).findViewById(R.id.tv_tab_title);
                title.setTextColor(collapsed ? Color.DKGRAY : Color.WHITE);
            }
        }
    }
}
