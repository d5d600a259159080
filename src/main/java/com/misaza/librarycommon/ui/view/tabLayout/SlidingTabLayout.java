/*
 * Keeps one tab per title in a horizontal LinearLayout strip and tracks the selected index in
 * currentTab. With a ViewPager attached it listens to page changes: a tap asks the pager for that
 * page, and onPageSelected updates currentTab, restyles the tabs and scrolls the chosen tab to the
 * middle. notifyDataSetChanged rebuilds every tab from scratch, and updateTabStyles then marks the
 * tab at currentTab.
 */
package com.misaza.librarycommon.ui.view.tabLayout;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.misaza.librarycommon.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A row of text tabs for a ViewPager: the selected tab's title is bold and marked by a line below
 * it, and a tap selects its page. Each tab is a ConstraintLayout holding a box (id cl) with the
 * title (tv_tab_title) and the mark (ivSelected), in a strip that is this view's only child.
 */
public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

    public interface OnTabSelectListener {
        void onTabSelect(int position);

        void onTabReselect(int position);
    }

    private final LinearLayout tabStrip;
    private ViewPager viewPager;
    private final List<String> titles = new ArrayList<>();
    private int currentTab;
    private boolean mIsShowIcon = true;
    private OnTabSelectListener listener;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Stretches the strip to the full width when the tabs together are narrower than the view.
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        setWillNotDraw(false);
        tabStrip = new LinearLayout(context);
        // A HorizontalScrollView takes only one child, and subclasses reach this strip as
        // getChildAt(0).
        addView(tabStrip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager viewPager, String[] titles) {
        this.viewPager = viewPager;
        this.titles.clear();
        this.titles.addAll(Arrays.asList(titles));
        // Removing first keeps this listener registered only once when setViewPager is called
        // again with the same pager.
        viewPager.removeOnPageChangeListener(this);
        viewPager.addOnPageChangeListener(this);
        // Starts from the pager's own page, because onPageSelected reports only later changes.
        currentTab = viewPager.getCurrentItem();
        notifyDataSetChanged();
    }

    /** Shows other titles on the existing tabs, or new tabs when the count changed. */
    public void setTitles(List<String> titles) {
        this.titles.clear();
        this.titles.addAll(titles);
        notifyDataSetChanged();
    }

    public void setMIsShowIcon(boolean isShowIcon) {
        mIsShowIcon = isShowIcon;
        updateTabStyles();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public int getTabCount() {
        return tabStrip.getChildCount();
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public void setCurrentTab(int position) {
        setCurrentTab(position, true);
    }

    public void setCurrentTab(int position, boolean smoothScroll) {
        if (viewPager != null) {
            viewPager.setCurrentItem(position, smoothScroll);
        } else {
            currentTab = position;
            updateTabStyles();
        }
    }

    /** Builds one tab per title (or per page title of the pager's adapter when none were given). */
    public void notifyDataSetChanged() {
        tabStrip.removeAllViews();
        // Works on a copy, so titles read from the adapter never enter the stored list and the
        // next rebuild asks the adapter again.
        List<String> names = new ArrayList<>(titles);
        // Given titles take precedence; the adapter is read only when there are none. Example: no
        // titles and an adapter with 3 pages give 3 tabs, with a null page title shown as empty
        // text.
        if (names.isEmpty() && viewPager != null && viewPager.getAdapter() != null) {
            PagerAdapter adapter = viewPager.getAdapter();
            for (int i = 0; i < adapter.getCount(); i++) {
                CharSequence title = adapter.getPageTitle(i);
                names.add(title == null ? "" : title.toString());
            }
        }
        for (int i = 0; i < names.size(); i++) {
            tabStrip.addView(createTab(i, names.get(i)),
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }
        updateTabStyles();
    }

    /**
     * The position is captured in the click listener, so tabs must be rebuilt when their order
     * changes, which notifyDataSetChanged does.
     */
    private View createTab(int position, String title) {
        Context context = getContext();
        int pad = dp(12);
        ConstraintLayout tab = new ConstraintLayout(context);
        tab.setPadding(pad, 0, pad, 0);

        LinearLayout box = new LinearLayout(context);
        box.setId(R.id.cl);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER_HORIZONTAL);
        TextView text = new TextView(context);
        text.setId(R.id.tv_tab_title);
        text.setText(title);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f);
        box.addView(text, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        ImageView mark = new ImageView(context);
        mark.setId(R.id.ivSelected);
        // The line takes the title's default text colour at creation; later colour changes to the
        // title leave the line as it is.
        mark.setBackgroundColor(text.getCurrentTextColor());
        LinearLayout.LayoutParams markParams = new LinearLayout.LayoutParams(dp(16), dp(3));
        markParams.topMargin = dp(4);
        box.addView(mark, markParams);

        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        // Constraining all four sides to the parent centres the box inside the padded tab.
        params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
        params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        tab.addView(box, params);

        tab.setOnClickListener(v -> {
            // A tap on the selected tab only reports a reselect and leaves the pager alone.
            if (position == currentTab) {
                if (listener != null) {
                    listener.onTabReselect(position);
                }
            } else {
                setCurrentTab(position, true);
                if (listener != null) {
                    listener.onTabSelect(position);
                }
            }
        });
        return tab;
    }

    private void updateTabStyles() {
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            View tab = tabStrip.getChildAt(i);
            boolean selected = i == currentTab;
            TextView text = tab.findViewById(R.id.tv_tab_title);
            text.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
            // Unselected titles are dimmed to 60% opacity.
            text.setAlpha(selected ? 1f : 0.6f);
            // INVISIBLE rather than GONE keeps the line's space, so a tab's height does not change
            // when the selection moves. With mIsShowIcon false, no tab shows the line.
            tab.findViewById(R.id.ivSelected).setVisibility(selected && mIsShowIcon ? VISIBLE : INVISIBLE);
        }
    }

    private int dp(int dp) {
        // Example: dp(12) at density 2.75 gives 33 px after rounding.
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        currentTab = position;
        updateTabStyles();
        // Null when the position is past the last tab, for example when the pager has more pages
        // than there are titles.
        View tab = tabStrip.getChildAt(position);
        if (tab != null) {
            // Places the tab's centre at the view's centre. Example: a view 400 px wide and a tab
            // at 500 that is 100 px wide scroll to 350, which shows 350 to 750 with the tab's
            // middle, 550, in the middle.
            smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
