/*
 * Draws a horizontally scrolling row of text tabs that follows a ViewPager. A setup method copies
 * the titles, registers this view as the pager's page-change listener and calls buildTabs, which
 * recreates one TextView per title inside a single LinearLayout container. Tab clicks only move
 * the pager or report a reselect. The pager's onPageSelected then updates currentTab, restyles
 * every tab, notifies the TabSelectListener and scrolls the chosen tab toward the middle. Sizes,
 * colours and the selected background come from XML attributes read once in the constructor, with
 * defaults when absent.
 */
package com.misaza.time.usergrowing.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.time.R;

import java.util.ArrayList;
import java.util.List;

public class CustomTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

    // 默认选中背景drawable id
    private final static int defaultSelectedBg = R.drawable.shape_rectangle_inputbg_13;
    // 默认文字大小
    private final static float defaultTextSize = 12.0f;
    // 默认选中文字颜色
    private final static int defaultSelectedTextColor = R.color.gray01;
    // 默认未选中文字颜色
    private final static int defaultUnselectedTextColor = R.color.gray03;
    // 默认单个tab padding
    private final static float defaultTabPadding = 12;
    // 默认单个tab margin
    private final static float defaultTabMargin = 8.0f;
    // 标题list
    private List<String> titles;
    /**
     * Kept so addTab can create tab TextViews after construction.
     */
    private Context context;
    // 绑定的viewpager
    private ViewPager viewPager;
    // tab宫格总数
    private int tabCount;

    /**
     * Drawable resource ids; updateTabStyles puts selectedBg behind the current tab and
     * unselectedBg behind all others.
     */
    private int selectedBg;
    private int unselectedBg;
    // 当前选中的tab
    private int currentTab;
    // 最外层容器
    private LinearLayout tabContainer;
    /**
     * All three are pixels, read as dimensions or converted from the dp and sp defaults.
     */
    private float tabPadding;
    private float tabMargin;
    private float textSize;
    /**
     * These hold colour resource ids, not colour values; updateTabStyles resolves them through
     * getResources().getColor each time it styles.
     */
    private int selectedTextColor;
    private int unselectedTextColor;

    public CustomTabLayout(Context context) {
        this(context, null);
    }

    public CustomTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFillViewport(true);//设置滚动视图是否可以伸缩其内容以填充视口
        setWillNotDraw(false);//改变这个视图是否会被绘制
        setClipChildren(false);//指定此视图是否应该将其子项剪切到它的边界内
        setClipToPadding(false);//当设置了填充时，这属性指示这个视图是否应该剪切其子元素的绘制到它的填充。

        this.context = context;
        tabContainer = new LinearLayout(context);
        tabContainer.setOrientation(LinearLayout.HORIZONTAL);
        tabContainer.setGravity(Gravity.CENTER);
        // The container gets a fixed 197dp width and full height, and its padding is 2dp on every
        // side.
        tabContainer.setLayoutParams(new LinearLayout.LayoutParams(dpToPx(197), LinearLayout.LayoutParams.MATCH_PARENT));
        tabContainer.setPadding(CommonUtils.dipToPx(2), CommonUtils.dipToPx(2), CommonUtils.dipToPx(2), CommonUtils.dipToPx(2));
        addView(tabContainer);
        // Attributes must be read before any tabs exist, because addTab and updateTabStyles use
        // the padding, margin and text size set here.
        readAttributes(context, attrs);
        titles = new ArrayList<>();
    }

    /**
     * 添加单个Tab
     */
    private void addTab(final int position, String text) {
        TextView tabView = new TextView(context);
        tabView.setText(text);
        tabView.setGravity(Gravity.CENTER);
        tabView.setSingleLine();
        // Each tab is 96dp by 26dp. Only tabs after the first get a left margin, so the gaps fall
        // between tabs and never before the first one.
        LinearLayout.LayoutParams textlp = new LinearLayout.LayoutParams(dpToPx(96), dpToPx(26));
        if (position > 0) {
            textlp.leftMargin = (int) tabMargin;
        }
        tabView.setLayoutParams(textlp);
        tabView.setPadding((int) tabPadding, 0, (int) tabPadding, 0);

        tabView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Needs viewPager to be set, which each setup method does before building tabs.
                // Clicking the page already shown reports a reselect. Any other click only moves
                // the pager, and the styling follows through onPageSelected.
                if (viewPager.getCurrentItem() == position) {
                    if (tabSelectListener != null) {
                        tabSelectListener.onTabReselect(position);
                    }
                } else {
                    viewPager.setCurrentItem(position);
                }

            }
        });
        tabContainer.addView(tabView);
    }


    private void readAttributes(Context context, AttributeSet attrs) {
        // Each getter falls back to its default when the attribute is missing, and the array is
        // recycled once all values are copied out.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomTabLayout);
        selectedBg = typedArray.getResourceId(3, defaultSelectedBg);
        // 文字大小 单位是sp
        textSize = typedArray.getDimension(5, spToPx(defaultTextSize));
        // 选中字体颜色
        selectedTextColor = typedArray.getResourceId(4, defaultSelectedTextColor);
        //未选中字体颜色
        unselectedTextColor = typedArray.getResourceId(6, defaultUnselectedTextColor);
        //单个tab的左右padding
        tabPadding = typedArray.getDimension(2, dpToPx(defaultTabPadding));
        //单个tab的左右margin
        tabMargin = typedArray.getDimension(1, dpToPx(defaultTabMargin));
        typedArray.recycle();
    }

    // 滚动到当前选中tab
    private void scrollToCurrentTab() {
        // With no tabs built there is nothing to scroll to.
        if (tabCount <= 0) {
            return;
        }
        View currentTabView = tabContainer.getChildAt(currentTab);
        if (currentTabView != null) {
            // Scrolls to the tab's left edge minus (view width minus tab width) / 2. For example,
            // a tab at left 300 with width 100 in a 500-wide view gives 300 - 200 = 100, so the
            // tab spans 200 to 300 on screen.
            int scoollPos = currentTabView.getLeft();
            int halfTabWidth = currentTabView.getWidth();
            int screenWidth = getWidth();
            smoothScrollTo(scoollPos - (screenWidth - halfTabWidth) / 2, 0);
        }
    }

    /**
     * Only the first tabCount children are styled. The text size is set in COMPLEX_UNIT_PX because
     * textSize already holds pixels.
     */
    private void updateTabStyles() {
        for (int i = 0; i < tabCount; i++) {
            View v = tabContainer.getChildAt(i);
            if (v instanceof TextView) {
                TextView tab_text = (TextView) v;
                tab_text.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                if (i == currentTab) {
                    tab_text.setTextColor(getResources().getColor(selectedTextColor));
                    tab_text.setTypeface(null, Typeface.BOLD);
                    tab_text.setBackgroundResource(selectedBg);
                } else {
                    tab_text.setTextColor(getResources().getColor(unselectedTextColor));
                    tab_text.setTypeface(null, Typeface.NORMAL);
                    tab_text.setBackgroundResource(unselectedBg);
                }
            }
        }

    }

    /**
     * 单位转换
     *
     * @param dpVal DP
     * @return PX
     */
    protected int dpToPx(float dpVal) {
        // Adding 0.5 before the cast rounds positive results to the nearest pixel: 12dp at density
        // 2.625 is 31.5, plus 0.5 gives 32.
        return (int) (dpVal * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 单位转换
     */
    protected int spToPx(float value) {
        // scaledDensity includes the user's font scale, so the default text size grows with the
        // system text setting.
        final float scale = getResources().getDisplayMetrics().scaledDensity;
        return (int) (value * scale + 0.5f);
    }

    /**
     * 在初始化或者Tab内容有发生变化，重新绘制Tab
     */
    public void buildTabs() {
        // Clearing first stops repeated calls from duplicating tabs. currentTab is left unchanged,
        // so after a shorter title list it may point past the last tab and leave none highlighted.
        tabContainer.removeAllViews();//清除所有的Tab
        tabCount = titles.size();
        for (int i = 0; i < tabCount; i++) {
            addTab(i, titles.get(i));
        }
        updateTabStyles();

    }

    public int getCurrentTab() {
        return currentTab;
    }

    public void setupWithTitleList(ViewPager vp, List<String> ts) {
        // viewPager is stored even when an argument is null, so setCurrentTab can still move that
        // pager while the titles stay unchanged.
        viewPager = vp;
        if (null == vp || null == ts) {
            return;
        }
        titles.clear();
        titles.addAll(ts);
        tabCount = titles.size();
        // Earlier registrations are not removed. Repeated setup with the same pager calls
        // onPageSelected once per registration, and the currentTab check makes the extra calls do
        // nothing.
        vp.addOnPageChangeListener(this);
        buildTabs();
    }

    public void setupWithTitleArray(ViewPager vp, String[] ts) {
        viewPager = vp;
        if (null == vp || null == ts) {
            return;
        }

        titles.clear();
        // Follows the same steps as setupWithTitleList, but copies from an array.
        for (String string : ts) {
            titles.add(string);
        }

        tabCount = titles.size();
        vp.addOnPageChangeListener(this);

        buildTabs();

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Selecting the page already recorded does nothing. Since currentTab starts at 0, showing
        // page 0 first never fires onTabSelect.
        if (currentTab != position) {
            currentTab = position;
            updateTabStyles();
            if (tabSelectListener != null) {
                tabSelectListener.onTabSelect(position);
            }
            scrollToCurrentTab();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Goes through the pager so that restyling and notification happen in onPageSelected. With no
     * pager set, the call does nothing.
     */
    public void setCurrentTab(int position) {
        if (viewPager != null) {
            viewPager.setCurrentItem(position);
        }
    }

    /**
     * May be null; every use checks it first.
     */
    private TabSelectListener tabSelectListener;

    public void setOnTabSelectListener(TabSelectListener listener) {
        this.tabSelectListener = listener;
    }

    /**
     * onTabSelect fires after the pager changes page; onTabReselect fires when the already-current
     * tab is clicked.
     */
    public interface TabSelectListener {
        void onTabSelect(int position);

        void onTabReselect(int position);
    }
}
