// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which no registry serves: a
// row of tab titles from the adapter. In adjust mode the titles share the width; otherwise the
// row scrolls and keeps the selected title at scrollPivotX of the width. The selected title is
// told onSelected, the one before it onDeselected, and during a swipe the two titles involved
// onLeave and onEnter.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class CommonNavigator extends FrameLayout implements IPagerNavigator {
    private final HorizontalScrollView scrollView;
    private final LinearLayout titles;
    private CommonNavigatorAdapter adapter;
    private boolean adjustMode;
    private float scrollPivotX = 0.5f;
    private int selected = -1;

    public CommonNavigator(Context context) {
        super(context);
        scrollView = new HorizontalScrollView(context);
        scrollView.setHorizontalScrollBarEnabled(false);
        scrollView.setFillViewport(true);
        titles = new LinearLayout(context);
        titles.setOrientation(LinearLayout.HORIZONTAL);
        scrollView.addView(titles, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
        if (adapter != null) {
            build();
        }
    }

    public void setScrollPivotX(float scrollPivotX) {
        this.scrollPivotX = scrollPivotX;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
        build();
    }

    private void build() {
        titles.removeAllViews();
        selected = -1;
        for (int i = 0; i < adapter.getCount(); i++) {
            IPagerTitleView title = adapter.getTitleView(getContext(), i);
            if (title instanceof View) {
                LinearLayout.LayoutParams lp = adjustMode
                        ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
                        : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                titles.addView((View) title, lp);
            }
        }
        IPagerIndicator indicator = adapter.getIndicator(getContext());
        if (indicator instanceof View) {
            // The library passes its indicator the title positions and scroll offsets, but this
            // one is only added as a view, so it never moves with the pager.
            addView((View) indicator);
        }
        onPageSelected(0);
    }

    private IPagerTitleView titleAt(int index) {
        View child = titles.getChildAt(index);
        return child instanceof IPagerTitleView ? (IPagerTitleView) child : null;
    }

    @Override
    public void onPageSelected(int position) {
        int count = titles.getChildCount();
        if (position < 0 || position >= count) {
            return;
        }
        if (selected >= 0 && selected != position && titleAt(selected) != null) {
            titleAt(selected).onDeselected(selected, count);
        }
        selected = position;
        if (titleAt(position) != null) {
            titleAt(position).onSelected(position, count);
        }
        if (!adjustMode) {
            View title = titles.getChildAt(position);
            // The library scrolls with every swipe offset toward the title's centre. Here it
            // scrolls once, on selection, so the title's left edge sits at scrollPivotX of the
            // width: left 300, width 400 and pivot 0.5 scroll to 100.
            scrollView.post(() -> scrollView.smoothScrollTo(Math.max(0, title.getLeft() - Math.round(scrollView.getWidth() * scrollPivotX)), 0));
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        int count = titles.getChildCount();
        if (positionOffset <= 0 || position + 1 >= count) {
            return;
        }
        if (titleAt(position) != null) {
            // leftToRight is always true here, unlike the library, which passes the direction of
            // the swipe.
            titleAt(position).onLeave(position, count, positionOffset, true);
        }
        if (titleAt(position + 1) != null) {
            titleAt(position + 1).onEnter(position + 1, count, positionOffset, true);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
