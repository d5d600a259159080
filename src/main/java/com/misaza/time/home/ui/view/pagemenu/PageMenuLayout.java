/*
 * Splits a list into pages of rowCount × spanCount items. Each page is a grid RecyclerView hosted
 * in a CustomViewPager, with dot indicators below in which the selected dot is widened.
 * setPagedData rebuilds the pages, the pager adapter and the indicators, then sets the first
 * page's height after a post. The pager height follows each page: pages are measured at the pager
 * width and cached, the height is blended between neighbours while swiping and animated to the
 * selected page once scrolling stops.
 */
package com.misaza.time.home.ui.view.pagemenu;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.misaza.time.R;
import com.misaza.time.home.ui.viewpager.adapter.EntranceAdapter;
import com.misaza.time.home.ui.viewpager.adapter.PageViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 分页布局，简化创建分页流程
 */
public class PageMenuLayout<T> extends RelativeLayout {
    // region 常量配置
    private static final int DEFAULT_ROW_COUNT = 2;
    private static final int DEFAULT_SPAN_COUNT = 5;
    /**
     * Horizontal padding of each grid page; the indicator strip height also uses it, 2×8dp + 18dp
     * = 34dp.
     */
    private static final int GRID_PADDING_DP = 8;
    // 第二行开始的间距
    private static final int GRID_ITEM_OFFSET_DP = 16;
    // 指示器样式配置
    private static final int DOT_SELECTED_WIDTH_DP = 18;
    /**
     * Unselected dots are 6×6dp ovals with 3dp margins on each side; the selected dot is stretched
     * to 18dp with 3dp corners.
     */
    private static final int DOT_WIDTH_DP = 6;
    private static final int DOT_MARGIN_DP = 3;
    private static final int DOT_HEIGHT_DP = 6;
    private static final int DOT_CORNER_RADIUS_DP = 3;
    private static final long ANIMATION_DURATION_MS = 180;
    // endregion

    // region 成员变量
    private final List<View> pageViews = new ArrayList<>();
    /**
     * Measured heights keyed by page position; a 0 entry means the page is not measured yet, since
     * SparseIntArray.get returns 0 for a missing key.
     */
    private final SparseIntArray pageHeights = new SparseIntArray(); // 缓存页面高度
    private CustomViewPager viewPager;
    private LinearLayout indicatorLayout;
    private ValueAnimator heightAnimator;
    // 当前选中页索引
    private int currentPage;
    // ViewPager滚动状态
    private int scrollState = ViewPager.SCROLL_STATE_IDLE;
    /**
     * These start at the defaults, can be replaced by XML attributes or the setters, and are
     * overwritten by each setPagedData call.
     */
    private int rowCount = DEFAULT_ROW_COUNT;
    private int spanCount = DEFAULT_SPAN_COUNT;
    // endregion

    // region 构造函数
    public PageMenuLayout(Context context) {
        this(context, null, 0);
    }

    public PageMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context, attrs);
    }
    // endregion

    // region 初始化方法
    private void initViews(Context context, AttributeSet attrs) {
        // 初始化ViewPager
        viewPager = new CustomViewPager(context);
        // A generated id lets the indicator strip be placed BELOW the pager in this
        // RelativeLayout.
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(-1, -2));

        // 初始化指示器
        indicatorLayout = new LinearLayout(context);
        indicatorLayout.setGravity(Gravity.CENTER);
        LayoutParams indicatorParams = new LayoutParams(-1, dpToPx(2 * GRID_PADDING_DP + 18));
        indicatorParams.addRule(RelativeLayout.BELOW, viewPager.getId());
        addView(indicatorLayout, indicatorParams);

        // 设置ViewPager监听
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                // onPageSelected reads scrollState to decide whether to animate right away or
                // leave that to the IDLE branch here.
                scrollState = state;
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    animateHeight(currentPage);
                }
            }

            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {
                // Only while partway toward the next page, the height is interpolated by the swipe
                // fraction; for example, page heights 200 and 100 at offset 0.25 give 200 +
                // (−100)×0.25 = 175.
                if (offset > 0 && position + 1 < pageViews.size()) {
                    int currentHeight = measurePageHeight(position);
                    int nextHeight = measurePageHeight(position + 1);
                    int targetHeight = (int) (currentHeight + (nextHeight - currentHeight) * offset);
                    setViewPagerHeight(targetHeight);
                }
            }

            @Override
            public void onPageSelected(int position) {
                currentPage = position;
                updateIndicators(position);
                // When the pager is idle, the height animates at once; during a drag or settle,
                // the IDLE branch in onPageScrollStateChanged animates instead.
                if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
                    animateHeight(position);
                }
            }
        });

        // 读取XML属性
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.PageMenuLayout);
        // The row_count and span_count attributes fall back to the defaults, and the TypedArray is
        // recycled after reading.
        if (array != null) {
            rowCount = array.getInteger(R.styleable.PageMenuLayout_row_count, DEFAULT_ROW_COUNT);
            spanCount = array.getInteger(R.styleable.PageMenuLayout_span_count, DEFAULT_SPAN_COUNT);
            array.recycle();
        }
    }
    // endregion

    // region 核心业务方法
    public void setData(List<T> data, PageHolderFactory holderCreator) {
        // Uses the stored rowCount and spanCount, which come from XML, the setters or the previous
        // call.
        setPagedData(rowCount, spanCount, data, holderCreator);
    }

    /**
     * 设置分页数据源
     *
     * @param rowCount      每页行数
     * @param spanCount     每行列数
     * @param data          数据集合
     * @param holderCreator 创建Holder的工厂
     */
    public void setPagedData(int rowCount, int spanCount, List<T> data,
                             PageHolderFactory holderCreator) {
        // Null data is treated as an empty list, which gives zero pages and a hidden indicator
        // strip.
        if (data == null) {
            data = new ArrayList<>();
        }
        this.rowCount = rowCount;
        this.spanCount = spanCount;

        // The counts are stored before this check, so a zero count keeps the new value while the
        // previous pages and adapter stay in place.
        if (rowCount == 0 || spanCount == 0) return;

        // 计算分页参数
        int pageItems = rowCount * spanCount;
        // Pages round up: 2 rows × 5 columns gives 10 items per page, so 23 items make ceil(2.3) =
        // 3 pages.
        int totalPages = (int) Math.ceil(data.size() * 1.0 / pageItems);

        // 清理旧数据
        pageViews.clear();
        pageHeights.clear();

        // 创建RecyclerView页面
        for (int i = 0; i < totalPages; i++) {
            RecyclerView recyclerView = new RecyclerView(getContext());
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setLayoutParams(new LayoutParams(-1, -1));
            int padding = dpToPx(GRID_PADDING_DP);
            recyclerView.setPadding(padding, 0, padding, 0);

            // Grid pages never scroll vertically; instead, the pager height is set to each page's
            // measured height.
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), PageMenuLayout.this.spanCount) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            recyclerView.setLayoutManager(layoutManager);

            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                        @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    int position = parent.getChildAdapterPosition(view);
                    // Adapter positions at or past spanCount lie in the second row or later and
                    // get a 16dp top gap; with 5 columns, for example, position 5 starts row two.
                    if (position >= PageMenuLayout.this.spanCount) { // 第二行开始
                        outRect.top = dpToPx(GRID_ITEM_OFFSET_DP);
                    }
                }
            });
            // Each adapter receives the full list, its page index i and the page size.
            recyclerView.setAdapter(new EntranceAdapter<>(holderCreator, data, i, pageItems));
            pageViews.add(recyclerView);
        }

        // UI更新
        if (heightAnimator != null) {
            // A running height animation for the old pages is stopped so it cannot resize the
            // pager after the new adapter is set.
            heightAnimator.cancel();
        }
        // The adapter is cleared first and leftover child views are removed, so the new pages
        // start from an empty pager.
        viewPager.setAdapter(null);
        viewPager.removeAllViews();
        PageViewPagerAdapter viewPagerAdapter = new PageViewPagerAdapter(pageViews);
        viewPager.setAdapter(viewPagerAdapter);
        // Selection and scroll state are reset to page 0 to match the new indicators and the
        // deferred height reset.
        currentPage = 0;
        scrollState = ViewPager.SCROLL_STATE_IDLE;
        viewPager.setCurrentItem(0, false);
        buildIndicators(totalPages);
        // Posted so it runs later on the UI thread, when the pager may have a width; until it
        // does, measurePageHeight returns 0 and no height is set.
        post(() -> resetHeight());
    }
    // endregion

    //region 指示器相关方法
    private void buildIndicators(int pageCount) {
        indicatorLayout.removeAllViews();
        // The strip is hidden for zero pages or one page, though dots are still built for a single
        // page.
        indicatorLayout.setVisibility(pageCount > 1 ? VISIBLE : GONE);

        for (int i = 0; i < pageCount; i++) {
            View indicator = new View(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    dpToPx(DOT_WIDTH_DP), dpToPx(DOT_HEIGHT_DP));
            params.setMargins(dpToPx(DOT_MARGIN_DP), 0, dpToPx(DOT_MARGIN_DP), 0);
            indicator.setLayoutParams(params);
            indicatorLayout.addView(indicator);
        }
        updateIndicators(0);
    }

    private void updateIndicators(int selectedIndex) {
        // Each call gives every dot a new drawable: the selected dot becomes an 18dp rounded bar
        // in brand01, and the others become 6dp gray06 ovals. An index out of range leaves all
        // dots unselected.
        for (int i = 0; i < indicatorLayout.getChildCount(); i++) {
            boolean selected = (i == selectedIndex);
            View indicator = indicatorLayout.getChildAt(i);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) indicator.getLayoutParams();

            params.width = dpToPx(selected ? DOT_SELECTED_WIDTH_DP : DOT_WIDTH_DP);
            params.height = dpToPx(DOT_HEIGHT_DP);
            indicator.setLayoutParams(params);

            GradientDrawable drawable = new GradientDrawable();
            if (selected) {
                drawable.setShape(GradientDrawable.RECTANGLE);
                drawable.setCornerRadius(dpToPx(DOT_CORNER_RADIUS_DP));
            } else {
                drawable.setShape(GradientDrawable.OVAL);
            }
            drawable.setColor(ContextCompat.getColor(getContext(),
                    selected ? R.color.brand01 : R.color.gray06));
            indicator.setBackground(drawable);
        }
    }
    // endregion

    // region 高度控制
    private void resetHeight() {
        animateHeight(0);
    }

    private void refreshHeight() {
        animateHeight(currentPage);
    }

    private void animateHeight(int position) {
        int targetHeight = measurePageHeight(position);
        // A value of 0 means the page cannot be measured yet, either because the pager has no
        // width or the position is out of range, so the height is left unchanged.
        if (targetHeight <= 0) return;

        // Before the first layout the pager height is 0, so the current height is taken as the
        // target and the height is set directly without animation.
        int currentHeight = viewPager.getHeight() > 0 ? viewPager.getHeight() : targetHeight;
        if (currentHeight == targetHeight) {
            setViewPagerHeight(targetHeight);
            return;
        }

        // Only one animator runs at a time; a new target cancels the previous animator, whose last
        // value stays applied.
        if (heightAnimator != null) {
            heightAnimator.cancel();
        }
        heightAnimator = ValueAnimator.ofInt(currentHeight, targetHeight);
        heightAnimator.setDuration(ANIMATION_DURATION_MS);
        heightAnimator.setInterpolator(new DecelerateInterpolator());
        heightAnimator.addUpdateListener(this::onHeightAnimated);
        heightAnimator.start();
    }

    private void onHeightAnimated(ValueAnimator animator) {
        setViewPagerHeight((int) animator.getAnimatedValue());
    }

    private void setViewPagerHeight(int height) {
        // Non-positive heights are ignored, and layout is requested only when the value changes,
        // so repeated scroll frames with the same height cause no relayout.
        if (height <= 0) return;
        ViewGroup.LayoutParams params = viewPager.getLayoutParams();
        if (params.height != height) {
            params.height = height;
            viewPager.setLayoutParams(params);
        }
    }

    private int measurePageHeight(int position) {
        if (position < 0 || position >= pageViews.size() || viewPager.getWidth() == 0) {
            return 0;
        }
        // Cached heights are reused, so a page is measured at most once per pager width.
        int height = pageHeights.get(position);
        if (height > 0) return height;

        View pageView = pageViews.get(position);
        // The page is measured at exactly the pager width with unbounded height, so the result is
        // the height its content asks for.
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(viewPager.getWidth(), View.MeasureSpec.EXACTLY);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        pageView.measure(widthMeasureSpec, heightMeasureSpec);
        height = pageView.getMeasuredHeight();
        pageHeights.put(position, height);
        return height;
    }
    // endregion

    // region 生命周期和工具方法
    @Override
    protected void onSizeChanged(int newWidth, int newHeight, int oldWidth, int oldHeight) {
        super.onSizeChanged(newWidth, newHeight, oldWidth, oldHeight);
        // Only a width change invalidates the cached heights, since pages are measured at the
        // pager width; the remeasure is posted to run after the current layout pass.
        if (newWidth != oldWidth) {
            pageHeights.clear();
            post(() -> refreshHeight());
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (heightAnimator != null) {
            heightAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    public void setOnPageListener(ViewPager.OnPageChangeListener onPageListener) {
        if (viewPager != null) {
            // Adds to, rather than replaces, the internal listener that drives height and
            // indicators.
            viewPager.addOnPageChangeListener(onPageListener);
        }
    }

    public int getPageCount() {
        return (viewPager != null && viewPager.getAdapter() != null) ? viewPager.getAdapter().getCount() : 0;
    }

    private int dpToPx(int dp) {

        // Adding 0.5 before truncating rounds to the nearest pixel; for example, 6dp at density
        // 2.75 gives 16.5 + 0.5 = 17px.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
    // endregion

    // region Getter/Setter
    public void setRowCount(int rowCount) {
        // Takes effect only on the next setData call; existing pages are not rebuilt.
        this.rowCount = rowCount;
    }

    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }
    // endregion
}
