/*
 * Draws a horizontally scrolling row of text tabs over a bar with rounded top corners, where the
 * selected tab gets a filled background whose sides flare out in curved arcs into its neighbours.
 * Tabs are TextViews in one LinearLayout, titled from a custom list or else from the bound
 * ViewPager's adapter. Selection changes come from setCurrentTab, from tab clicks routed through
 * the ViewPager, and from onPageSelected; each sets mCurrentTab, then updateTabStyles re-pads and
 * restyles every tab, and scrollToCurrentTab centres the choice. The padding set in
 * updateTabStyles reserves exactly the room the arcs drawn in dispatchDraw occupy, so the two must
 * change together.
 */
package com.misaza.librarycommon.ui.view.tabLayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.misaza.librarycommon.R;

import java.util.ArrayList;
import java.util.Collections;

/**
 * 圆弧 Tab，支持横向滚动、选中边界圆弧过渡效果
 */
public class ArcTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

    /**
     * Context used to create each tab TextView in addTab.
     */
    private Context mContext;

    /**
     * HorizontalScrollView 中唯一的子视图，用于承载所有 Tab
     */
    private LinearLayout mTabsContainer;
    /**
     * Bound pager; the tab count and titles come from its adapter when mTitles is null, and tab
     * clicks change its current item.
     */
    private ViewPager mViewPager;
    /**
     * Custom titles; when non-null they override the adapter's page titles and also fix the tab
     * count.
     */
    private ArrayList<String> mTitles;

    /**
     * Tab 总数
     */
    private int mTabCount;

    /**
     * 当前选中的 Tab 下标，默认第一个
     */
    private int mCurrentTab = 0;

    /**
     * 圆弧拱起宽度，左凸与右凸形状一致（px）
     */
    private float mArcWidth;

    /**
     * 第一个 Tab 左边距（px）
     */
    private float mFirstTabLeftPadding;

    /**
     * 未选中 Tab 的水平内边距（px）
     */
    private float mUnselectedPadding;

    /**
     * Tab Bar 背景色
     */
    private int mTabBarBgColor;

    /**
     * Tab Bar 及选中背景圆角半径（px）
     */
    private float mTabBarTopRadius;

    /**
     * 未选中文字尺寸（px）
     */
    private float mTextSize;

    /**
     * 选中文字尺寸（px）
     */
    private float mTextSelectSize;

    /**
     * 选中文字颜色
     */
    private int mTextSelectColor;

    /**
     * 未选中文字颜色
     */
    private int mTextUnselectColor;

    /**
     * When true the selected tab uses the bold default typeface; otherwise all tabs are normal
     * weight.
     */
    private boolean mTextBoldOnSelect;

    /**
     * Shared by the selected rectangle and both arcs, so the three fills merge into one shape.
     */
    private final Paint mSelectedBgPaint;
    /**
     * Fill for the whole bar, painted before and so beneath the selected background.
     */
    private final Paint mTabBarBgPaint;

    /**
     * Reused by every draw helper; each calls reset() first, so one helper must finish drawing
     * before the next builds its path.
     */
    private final Path mPath;
    /**
     * Scratch bounds for the corner ovals passed to Path.arcTo.
     */
    private final RectF mRectF;

    /**
     * 上次滚动到的 scrollX 坐标，用于避免重复滚动
     */
    private int mLastScrollX;

    public ArcTabLayout(Context context) {
        this(context, null);
    }

    public ArcTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArcTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);


        // Stretches the tab container to at least the visible width when the tabs are narrower
        // than the view.
        setFillViewport(true);
        // Clears the flag that lets a ViewGroup skip its own drawing, since this view paints the
        // backgrounds itself.
        setWillNotDraw(false);
        setClipChildren(false);
        setClipToPadding(false);
        setHorizontalScrollBarEnabled(false);

        mContext = context;

        // 创建承载 Tab 的 LinearLayout
        mTabsContainer = new LinearLayout(context);
        mTabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        mTabsContainer.setGravity(Gravity.CENTER_VERTICAL);
        mTabsContainer.setClipChildren(false);
        mTabsContainer.setClipToPadding(false);
        mTabsContainer.setBackgroundColor(Color.TRANSPARENT);
        // The container is the scroll view's only child; WRAP_CONTENT width lets it grow past the
        // viewport so the row can scroll.
        addView(mTabsContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));

        mSelectedBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTabBarBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        mPath = new Path();
        mRectF = new RectF();

        // Runs after the paints are created because it sets their colours.
        obtainAttributes(context, attrs);
    }


    /**
     * Converts every dimension to px here, so all later maths is in pixels; e.g. the 40dp default
     * arc width becomes 80px at density 2.
     */
    private void obtainAttributes(Context context, AttributeSet attrs) {

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ArcTabLayout);

        try {
            mArcWidth = ta.getDimension(R.styleable.ArcTabLayout_atl_arc_width, dp2px(40f));
            mFirstTabLeftPadding = ta.getDimension(R.styleable.ArcTabLayout_atl_first_tab_left_padding, dp2px(20f));
            mUnselectedPadding = ta.getDimension(R.styleable.ArcTabLayout_atl_unselected_padding, dp2px(20f));

            // The selected colour is kept only in mSelectedBgPaint, not in a field.
            int selectedBgColor = ta.getColor(R.styleable.ArcTabLayout_atl_selected_bg_color, context.getColor(R.color.card_bg));
            mTabBarBgColor = ta.getColor(R.styleable.ArcTabLayout_atl_tab_bar_bg_color, context.getColor(R.color.common_FFD164_20));
            mTabBarTopRadius = ta.getDimension(R.styleable.ArcTabLayout_atl_tab_bar_top_radius, dp2px(20f));

            // Text defaults use sp so they follow the user's font scale.
            mTextSize = ta.getDimension(R.styleable.ArcTabLayout_atl_text_size, sp2px(13f));
            mTextSelectSize = ta.getDimension(R.styleable.ArcTabLayout_atl_text_select_size, sp2px(13f));
            mTextSelectColor = ta.getColor(R.styleable.ArcTabLayout_atl_text_select_color, context.getColor(R.color.gray01));
            mTextUnselectColor = ta.getColor(R.styleable.ArcTabLayout_atl_text_unselect_color, context.getColor(R.color.gray03));
            mTextBoldOnSelect = ta.getBoolean(R.styleable.ArcTabLayout_atl_text_bold_on_select, true);

            mSelectedBgPaint.setColor(selectedBgColor);
            mSelectedBgPaint.setStyle(Paint.Style.FILL);

            mTabBarBgPaint.setColor(mTabBarBgColor);
            mTabBarBgPaint.setStyle(Paint.Style.FILL);
        } finally {
            // Recycled in finally so the TypedArray is released even if a lookup throws.
            ta.recycle();
        }
    }


    /**
     * 添加单个 Tab 视图
     *
     * @param position - Tab 的下标
     * @param title    - Tab 标题
     */
    private void addTab(final int position, String title) {

        // No padding is set here; updateTabStyles sets it after all tabs exist, because each tab's
        // padding depends on the selection and its neighbours.
        TextView tabView = new TextView(mContext);
        tabView.setText(title);
        tabView.setGravity(Gravity.CENTER);
        tabView.setSingleLine();
        tabView.setBackgroundColor(Color.TRANSPARENT);

        tabView.setOnClickListener(v -> {
            // The index is read from the container at click time instead of using position, so it
            // matches the tab's current place.
            int clickIndex = mTabsContainer.indexOfChild(v);
            if (clickIndex != -1) {
                // Changing the pager item triggers onPageSelected, which updates mCurrentTab,
                // styles and scroll; the listener is told afterwards. If the pager already shows
                // this tab, or no pager is bound, the click is reported as a reselect.
                if (mViewPager != null && mViewPager.getCurrentItem() != clickIndex) {
                    mViewPager.setCurrentItem(clickIndex);

                    if (mListener != null) {
                        mListener.onTabSelect(clickIndex);
                    }

                } else {
                    if (mListener != null) {
                        mListener.onTabReselect(clickIndex);
                    }
                }
            }
        });

        // Full-height tabs, so the selected background built from tab bounds spans the bar's
        // height.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mTabsContainer.addView(tabView, position, lp);
    }


    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Backgrounds are drawn before super.dispatchDraw so tab text paints over them; with no
        // tabs nothing extra is drawn.
        if (mTabCount > 0) {
            drawTabBarBackground(canvas);
            drawSelectedTabBackground(canvas);
        }
        super.dispatchDraw(canvas);
    }


    /**
     * 绘制 Tab Bar 顶部圆角背景
     * <p>
     * 圆角半径由 mTabBarTopRadius 控制
     * </p>
     *
     * @param canvas 透传
     */
    private void drawTabBarBackground(Canvas canvas) {
        // Bounds are in scrolled content coordinates, the same space the container is laid out in.
        float left = mTabsContainer.getLeft();
        float top = mTabsContainer.getTop();
        float right = mTabsContainer.getRight();
        float bottom = mTabsContainer.getBottom();

        // 如果 Tab 列表未占满可见宽度，背景延伸到可见区域右边界
        if (right < getScrollX() + getWidth()) {
            // In content coordinates the visible right edge is scrollX plus width, e.g. 150 + 400
            // = 550.
            right = getScrollX() + getWidth();
        }

        float radius = mTabBarTopRadius;

        mPath.reset();
        // Starts down the left edge by radius, arcs the top-left corner, runs the top edge, arcs
        // top-right, then drops to a square bottom; with radius 20 on a bar from 0 to 500 the
        // straight top runs from 20 to 480.
        mPath.moveTo(left, top + radius);

        // 左上角圆角
        mRectF.set(left, top, left + radius * 2, top + radius * 2);
        // 180° is the oval's leftmost point; a 90° clockwise sweep ends at its top, where the top
        // edge begins.
        mPath.arcTo(mRectF, 180f, 90f, false);

        // 上边
        mPath.lineTo(right - radius, top);

        // 右上角圆角
        mRectF.set(right - radius * 2, top, right, top + radius * 2);
        // 270° is the oval's top; sweeping 90° ends at its right side, where the straight right
        // edge begins.
        mPath.arcTo(mRectF, 270f, 90f, false);

        // 右边到底部
        mPath.lineTo(right, bottom);

        // 底边
        mPath.lineTo(left, bottom);

        mPath.close();
        canvas.drawPath(mPath, mTabBarBgPaint);
    }


    /**
     * 绘制选中 Tab 背景，以及左、右边界伸出的圆弧形状
     * <p>
     * 左右两侧圆弧的宽度由 mArcWidth 控制，默认值为 40dp
     * </p>
     *
     * @param canvas 透传
     */
    private void drawSelectedTabBackground(Canvas canvas) {

        // If mCurrentTab has no matching child, getChildAt returns null and no selection is drawn.
        View selectedTab = mTabsContainer.getChildAt(mCurrentTab);
        if (selectedTab == null) {
            return;
        }

        // 选中 Tab 背景矩形坐标，相对于当前视图
        float left = selectedTab.getLeft() + mTabsContainer.getLeft();
        float right = selectedTab.getRight() + mTabsContainer.getLeft();
        float top = selectedTab.getTop() + mTabsContainer.getTop();
        float bottom = selectedTab.getBottom() + mTabsContainer.getTop();

        float arcWidth = mArcWidth;

        boolean isFirstTabSelected = mCurrentTab == 0;

        // The first tab keeps its left edge and rounds its top-left corner to match the bar,
        // flaring only on the right; any other tab is inset on both sides and flares on each.
        if (isFirstTabSelected) {
            // Pulls the right edge in by the arcWidth padding updateTabStyles gave this tab; for a
            // tab spanning 100 to 300 with arcWidth 40 the rectangle ends at 260 and the arc fills
            // 260 to 300.
            right = right - arcWidth;
            // 第一个 Tab 选中时，左上角为圆角，只绘制右侧圆弧
            float topRadius = mTabBarTopRadius;

            // 绘制左边界到右边界的矩形背景
            mPath.reset();
            mPath.moveTo(left, top + topRadius);

            // 左上角圆角
            mRectF.set(left, top, left + topRadius * 2, top + topRadius * 2);
            mPath.arcTo(mRectF, 180f, 90f, false);

            // 上边
            mPath.lineTo(right, top);
            // 右边
            mPath.lineTo(right, bottom);
            // 底边
            mPath.lineTo(left, bottom);

            mPath.close();
            canvas.drawPath(mPath, mSelectedBgPaint);

            drawRightArc(canvas, right, top, bottom, arcWidth);
        } else {
            // Both edges move in by the arcWidth padding; for a tab spanning 100 to 300 the
            // rectangle covers 140 to 260 and the arcs fill 100 to 140 and 260 to 300.
            left = left + arcWidth;
            right = right - arcWidth;

            // 绘制左边界到右边界的矩形背景
            mPath.reset();
            // 左边 - 上
            mPath.moveTo(left, top);

            // 上边
            mPath.lineTo(right, top);
            // 右边
            mPath.lineTo(right, bottom);
            // 底边
            mPath.lineTo(left, bottom);

            mPath.close();
            canvas.drawPath(mPath, mSelectedBgPaint);

            drawLeftArc(canvas, left, top, bottom, arcWidth);
            drawRightArc(canvas, right, top, bottom, arcWidth);
        }
    }


    /**
     * 绘制选中背景左侧伸出的圆弧
     *
     * @param canvas      透传
     * @param xLeftCenter 圆弧右侧与背景矩形相接处的 x 坐标
     * @param top         top
     * @param bottom      bottom
     * @param arcWidth    透传
     */
    private void drawLeftArc(Canvas canvas, float xLeftCenter, float top, float bottom, float arcWidth) {
        // 选中的 Tab 背景块的高度
        float selectedBgHeight = bottom - top;

        // Outer edge of the flare, which lands on the selected tab's own left bound.
        float left = xLeftCenter - arcWidth;

        // The x fractions below are 1 minus those in drawRightArc while the y fractions match, so
        // this flare mirrors the right one.
        mPath.reset();
        mPath.moveTo(xLeftCenter, top);

        // ---------- 以下为贝塞尔曲线 ----------
        // 右上 → 圆弧中段上部（外层曲线）
        mPath.cubicTo(
                left + arcWidth * 0.7947073f,
                top + selectedBgHeight * 0.00215f,
                left + arcWidth * 0.6124634f,
                top + selectedBgHeight * 0.135925f,
                left + arcWidth * 0.54456097f,
                top + selectedBgHeight * 0.334925f);

        // 圆弧中段上部 → 圆弧中段下部（切线）
        mPath.lineTo(
                left + arcWidth * 0.41451222f,
                top + selectedBgHeight * 0.71615f);

        // 圆弧中段下部 → 左边 - 下（外层曲线）
        mPath.cubicTo(
                left + arcWidth * 0.35651222f,
                top + selectedBgHeight * 0.88615f,
                left + arcWidth * 0.20000002f,
                top + selectedBgHeight * 1.0f,
                left + arcWidth * 0.024292644f,
                top + selectedBgHeight * 1.0f);

        // ---------- 以上为贝塞尔曲线 ----------
        mPath.lineTo(xLeftCenter, bottom);
        // Returning along the join line leaves no gap between the flare and the rectangle.
        mPath.lineTo(xLeftCenter, top);
        mPath.close();
        canvas.drawPath(mPath, mSelectedBgPaint);
    }


    /**
     * 绘制选中背景右侧伸出的圆弧
     *
     * @param canvas  透传
     * @param xCenter 圆弧左侧与背景矩形相接处的 x 坐标
     * @param top     top
     * @param bottom  bottom
     * @param width   透传
     */
    private void drawRightArc(Canvas canvas, float xCenter, float top, float bottom, float width) {

        // Control points are fractions of width and tab height, so the flare scales with both;
        // with width 40 and height 44 the straight middle segment runs from (x+18.2, top+14.7) to
        // (x+23.4, top+31.5).
        float xRightCenter = xCenter;
        float selectedBgHeight = bottom - top;

        mPath.reset();
        mPath.moveTo(xRightCenter, top);


        // ---------- 以下为贝塞尔曲线 ----------
        mPath.cubicTo(
                xRightCenter + width * 0.20529267f,
                top + selectedBgHeight * 0.00215f,
                xRightCenter + width * 0.3875366f,
                top + selectedBgHeight * 0.135925f,
                xRightCenter + width * 0.45543903f,
                top + selectedBgHeight * 0.334925f);

        // 圆弧中段上部 → 圆弧中段下部（切线）
        mPath.lineTo(
                xRightCenter + width * 0.5854878f,
                top + selectedBgHeight * 0.71615f);

        // The last curve flattens into the bottom edge, ending just inside the outer bound at x +
        // 0.976 × width.
        mPath.cubicTo(xRightCenter + width * 0.6434878f,
                top + selectedBgHeight * 0.88615f,
                xRightCenter + width * 0.79999995f,
                top + selectedBgHeight * 1.0f,
                xRightCenter + width * 0.97570735f,
                top + selectedBgHeight * 1.0f);
        // --------------------------------
        mPath.lineTo(xRightCenter, bottom);
        // Closes back along xCenter so the flare joins the rectangle's right edge.
        mPath.lineTo(xRightCenter, top);
        mPath.close();
        canvas.drawPath(mPath, mSelectedBgPaint);
    }


    /**
     * 更新各个 Tab 的文字样式
     */
    private void updateTabStyles() {

        // Relies on mTabCount matching the container's children; any non-TextView child is
        // skipped.
        for (int i = 0; i < mTabCount; i++) {
            View tabView = mTabsContainer.getChildAt(i);
            if (tabView instanceof TextView) {
                TextView textView = (TextView) tabView;

                // 是否是选中的 Tab
                boolean isSelectedTab = i == mCurrentTab;

                // 选中和未选中 Tab 的文字颜色、字号和字重不同
                textView.setTextColor(isSelectedTab ? mTextSelectColor : mTextUnselectColor);
                // Sizes are set in px because the attribute values were already converted.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, isSelectedTab ? mTextSelectSize : mTextSize);
                textView.setTypeface(Typeface.defaultFromStyle((isSelectedTab && mTextBoldOnSelect) ? Typeface.BOLD : Typeface.NORMAL));

                // 上下 padding
                int paddingTop = (int) dp2px(12);
                // Vertical padding is fixed at 12dp top and 10dp bottom and has no attribute.
                int paddingBottom = (int) dp2px(10);

                // 左右 padding
                int paddingLeft, paddingRight;


                // 是否是最后一个 Tab
                boolean isLastTab = (i == mTabCount - 1);

                // With defaults (arc 40dp, unselected 20dp, first-left 20dp) and three tabs with
                // tab 1 selected: tab 0 gets 20 left and 0 right, tab 1 gets 40 and 40, tab 2 gets
                // 0 left and 20 right.
                if (isSelectedTab) {
                    boolean isFirstTabSelected = (i == 0);
                    // 第一个 Tab 选中时，左侧 padding 不同
                    paddingLeft = isFirstTabSelected ? (int) mFirstTabLeftPadding : (int) mArcWidth;
                    paddingRight = (int) mArcWidth;
                } else {
                    // Inner unselected tabs get half on each side, so two adjacent ones add up to
                    // one full mUnselectedPadding between their text.
                    int unselectedPadding = (int) (mUnselectedPadding / 2);

                    // 与选中 Tab 相邻的一侧不留 padding
                    paddingLeft = (i == mCurrentTab + 1) ? 0 : (i == 0 ? (int) mUnselectedPadding : unselectedPadding);
                    paddingRight = (i == mCurrentTab - 1) ? 0 : (isLastTab ? (int) mUnselectedPadding : unselectedPadding);
                }

                // New padding changes tab widths and requests layout, so the selected background
                // is recomputed from the new bounds on the next draw.
                textView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);

            }
        }

        // Redraws so the selected background follows the new mCurrentTab.
        invalidate();
    }


    /**
     * 横向滚动，使选中 Tab 尽量居中
     */
    private void scrollToCurrentTab() {
        if (mTabCount <= 0) {
            return;
        }

        View selectedTab = mTabsContainer.getChildAt(mCurrentTab);
        if (selectedTab == null) {
            return;
        }

        // 当前选中Tab的水平中线距离
        int offset = selectedTab.getLeft() + selectedTab.getWidth() / 2;
        // Centres the tab; a tab at left 300 and width 100 has centre 350, so a 400-wide view with
        // no padding targets scrollX 150.
        int newScrollX = offset - (getWidth() / 2) + getPaddingLeft();

        // 已在该位置，不再重复滚动
        if (newScrollX == mLastScrollX) {
            return;
        }

        // Recorded before scrolling; starting at 0, a first target of 0 is skipped, matching the
        // initial scroll position.
        mLastScrollX = newScrollX;
        smoothScrollTo(newScrollX, 0);
    }


    /**
     * 获取当前选中的 Tab 下标
     *
     * @return int - 当前选中的 Tab 下标
     */
    public int getCurrentTab() {
        return mCurrentTab;
    }


    /**
     * 更新 Tab 数据，根据传入的 ViewPager 和标题列表，创建并填充各个 Tab
     */
    public void notifyDataSetChanged() {

        // Rebuilds all tabs; mTitles takes priority over the adapter, and if neither exists
        // mTabCount keeps its previous value.
        mTabsContainer.removeAllViews();
        if (mTitles != null) {
            // 如果设置了自定义的 Tab 标题列表，则取自定义列表大小
            mTabCount = mTitles.size();
        } else if (mViewPager != null && mViewPager.getAdapter() != null) {
            mTabCount = mViewPager.getAdapter().getCount();
        }

        for (int i = 0; i < mTabCount; i++) {
            // 获取当前 Tab 的标题
            CharSequence title = "";
            if (mTitles != null) {
                // 如果设置了自定义的 Tab 标题列表，则取自定义标题
                title = mTitles.get(i);
            } else if (mViewPager != null && mViewPager.getAdapter() != null) {
                title = mViewPager.getAdapter().getPageTitle(i);
            }

            // Null titles become empty strings.
            addTab(i, title == null ? "" : title.toString());
        }

        // Restyles the new tabs but does not scroll to the selection.
        updateTabStyles();
    }


    /**
     * 通过代码修改当前选中项
     *
     * @param position - 该 Tab 的下标
     */
    public void setCurrentTab(int position) {
        // Any out-of-range position, including every position when there are no tabs, is ignored.
        if (position < 0 || position >= mTabCount) {
            return;
        }
        mCurrentTab = position;

        if (mViewPager != null) {
            mViewPager.setCurrentItem(position);
        }

        // Styles and scroll are updated directly, so the tabs follow the position even with no
        // bound pager.
        updateTabStyles();
        scrollToCurrentTab();
        invalidate();
    }


    /**
     * Tab 选中回调
     */
    public interface OnTabSelectListener {
        /**
         * Tab 被选中
         *
         * @param position - 该 Tab 的下标
         */
        void onTabSelect(int position);

        /**
         * 再次点击已选中的 Tab
         *
         * @param position - 该 Tab 的下标
         */
        void onTabReselect(int position);
    }

    /**
     * Notified only by tab clicks, not by page swipes or setCurrentTab; may be null.
     */
    private OnTabSelectListener mListener;

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }


    /**
     * 设置与当前布局关联的 ViewPager
     *
     * @param vp 透传
     */
    public void setViewPager(ViewPager vp) {
        // A null pager or a pager without an adapter throws before any state changes.
        if (vp == null || vp.getAdapter() == null) {
            throw new IllegalStateException("ViewPager or ViewPager adapter can not be NULL!");
        }
        mViewPager = vp;
        // Read before the rebuild so the first styling already highlights the pager's page.
        mCurrentTab = vp.getCurrentItem();

        // Removing first keeps repeat calls from registering this listener twice.
        mViewPager.removeOnPageChangeListener(this);
        mViewPager.addOnPageChangeListener(this);
        notifyDataSetChanged();
    }


    /**
     * 设置与当前布局关联的 ViewPager，并使用自定义的标题列表 titles
     *
     * @param vp     透传
     * @param titles 透传
     */
    public void setViewPager(ViewPager vp, String[] titles) {
        if (vp == null || vp.getAdapter() == null) {
            throw new IllegalStateException("ViewPager or ViewPager adapter can not be NULL!");
        }
        mViewPager = vp;
        mCurrentTab = vp.getCurrentItem();

        // Always builds a new list, replacing any earlier titles.
        Collections.addAll(mTitles = new ArrayList<>(), titles);
        mViewPager.removeOnPageChangeListener(this);
        mViewPager.addOnPageChangeListener(this);
        notifyDataSetChanged();
    }


    /**
     * 设置与当前布局关联的 ViewPager，并使用自定义的标题列表
     *
     * @param vp     透传
     * @param titles 透传
     */
    public void setViewPager(ViewPager vp, ArrayList<String> titles) {
        if (vp == null || vp.getAdapter() == null) {
            throw new IllegalStateException("ViewPager or ViewPager adapter can not be NULL!");
        }
        mViewPager = vp;
        mCurrentTab = vp.getCurrentItem();

        // Copies the list, so later edits to the caller's list do not change the tabs.
        mTitles = new ArrayList<>(titles);
        mViewPager.removeOnPageChangeListener(this);
        mViewPager.addOnPageChangeListener(this);
        notifyDataSetChanged();
    }

    /**
     * Tabs switch only once a page is selected, not while a page is dragged.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        /* nothing */
    }

    @Override
    public void onPageSelected(int position) {
        // 通过 ViewPager 改变选中位置的情况
        mCurrentTab = position;
        // Restyles and scrolls but does not call mListener.
        updateTabStyles();
        scrollToCurrentTab();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        /* nothing */
    }


    private float dp2px(float dp) {
        // Scales dp by the display density to get pixels.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }


    private float sp2px(float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
    }

}
