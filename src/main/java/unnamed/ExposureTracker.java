/*
 * Reports exposures of posts shown in a RecyclerView. attachTo stores the home-page flag,
 * staggered mode, post list and forum id, then hooks a scroll listener. Each check takes the
 * visible position range from the layout manager. Each visible view that passes the on-screen and
 * half-height checks and is tagged with a PostListBean goes to ExposureManager.recordExposure.
 * Checks run whenever scrolling stops, plus once at the start: on the first scroll event for
 * non-staggered lists, or at once in attachTo for staggered ones.
 */
package unnamed;

import android.graphics.Rect;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.BarUtils;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.time.home.entity.PostListBean;

import java.util.List;

public class ExposureTracker {
    /**
     * Lets the first onScrolled of a non-staggered list run a single check. It is cleared
     * afterwards.
     */
    private boolean pendingScrollCheck = true;
    /**
     * Lets attachTo run one immediate check for a staggered list. It is cleared afterwards, so a
     * later attachTo on the same tracker skips that check.
     */
    private boolean pendingInitialCheck = true;
    private boolean isFromHomePage = false;
    public Integer forumId;
    private boolean isStagger = false;
    /**
     * Posts indexed by adapter position. In staggered mode each visible view is tagged with the
     * entry at its own position before it is reported.
     */
    public List<PostListBean> exposedPosts;

    /**
     * Collapses the per-span positions into one range made of the smallest start and the largest
     * end. For starts {3, 1} and ends {8, 10} it returns {1, 10}. Both arrays must be non-empty,
     * because index 0 seeds each search.
     */
    private int[] mergeExtremes(int[] startPositions, int[] endPositions) {
        int minPos = startPositions[0];
        int maxPos = endPositions[0];
        for (int i = 1; i < startPositions.length; i++) {
            if (minPos > startPositions[i]) {
                minPos = startPositions[i];
            }
        }
        for (int i = 1; i < endPositions.length; i++) {
            if (maxPos < endPositions[i]) {
                maxPos = endPositions[i];
            }
        }
        return new int[]{minPos, maxPos};
    }

    private int[] getGridVisibleRange(GridLayoutManager manager) {
        return new int[]{
                manager.findFirstVisibleItemPosition(),
                manager.findLastVisibleItemPosition()
        };
    }

    private int[] getLinearVisibleRange(LinearLayoutManager manager) {
        return new int[]{
                manager.findFirstVisibleItemPosition(),
                manager.findLastVisibleItemPosition()
        };
    }

    private int[] getStaggeredVisibleRange(StaggeredGridLayoutManager manager) {
        // Each span reports its own first and last visible position, so both arrays are sized to
        // the span count, filled, then merged.
        int[] startPositions = new int[manager.getSpanCount()];
        int[] endPositions = new int[manager.getSpanCount()];
        manager.findFirstVisibleItemPositions(startPositions);
        manager.findLastVisibleItemPositions(endPositions);
        return mergeExtremes(startPositions, endPositions);
    }

    void reportVisibleItems(RecyclerView recyclerView) {
        // Skips the check when the list is null, hidden or has no on-screen area. Any exception
        // inside the scan is printed and ends that check.
        if (recyclerView == null || recyclerView.getVisibility() != View.VISIBLE || !recyclerView.isShown() || !recyclerView.getGlobalVisibleRect(new Rect())) {
            return;
        }

        try {
            // Stays {0, 0} for any other layout manager type, so only position 0 is examined.
            int[] range = new int[2];
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                range = getLinearVisibleRange((LinearLayoutManager) layoutManager);
            } else if (layoutManager instanceof GridLayoutManager) {
                range = getGridVisibleRange((GridLayoutManager) layoutManager);
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                range = getStaggeredVisibleRange((StaggeredGridLayoutManager) layoutManager);
            }

            if (range == null || range.length < 2) {
                return;
            }


            Log.i("tagCount1", "屏幕内可见条目的起始位置：" + range[0] + "---" + range[1]);
            for (int i = range[0]; i <= range[1]; i++) {
                View view = layoutManager.findViewByPosition(i);
                // 瀑布流 回显数据
                if (isStagger) {
                    // Skipped while the post list is empty. Otherwise the view's tag is replaced,
                    // so the exposure reads the post at that position.
                    if (exposedPosts.size() > 0) {
                        view.setTag(exposedPosts.get(i));
                    }
                }

                reportItemExposure(view, forumId);
            }
        } catch (Exception ex) {
            ex.printStackTrace();

        }
    }


    /**
     * Reports only views that are visible and inside two cut-offs based on half their height. With
     * a height of 200 (half is 100), a top of -150 is skipped and a top of -80 is kept. With a
     * screen height of 2000 and a status bar of 80, any top above 1820 is skipped.
     */
    private void reportItemExposure(View view, Integer forumId) {
        if (view == null || view.getVisibility() != View.VISIBLE || !view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        int top = view.getTop();
        int bottom = view.getHeight();
        int halfHeight = bottom / 2;
        int screenHeight = CommonUtils.getScreenHeight();
        int statusHeight = BarUtils.getStatusBarHeight();
        if (top < 0) {
            if (Math.abs(top) > halfHeight) {
                return;
            }
        }
        if (top > screenHeight - halfHeight - statusHeight) {
            return;
        }

        if (view.getTag() == null) {
            return;
        }
        // The tag must be a PostListBean. Any other type makes the cast throw, which the caller's
        // catch absorbs.
        PostListBean tag = (PostListBean) view.getTag();
        // Every exposure from this tracker passes 0 as the third argument.
        ExposureManager.getInstance().recordExposure(tag, isFromHomePage, 0, forumId);
    }

    public void attachTo(RecyclerView recyclerView, boolean IsFromHomePage, boolean IsStagger, List<PostListBean> list, Integer mForumId) {
        this.isFromHomePage = IsFromHomePage;
        this.isStagger = IsStagger;
        this.exposedPosts = list;
        this.forumId = mForumId;
        // The fields are stored even for a null or hidden list, but then no listener is added and
        // no check runs.
        if (null == recyclerView || recyclerView.getVisibility() != View.VISIBLE) {
            return;
        }
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Every return to idle triggers a check, which covers wherever the list settled.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    reportVisibleItems(recyclerView);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (pendingScrollCheck) {
                    if (!isStagger) {
                        reportVisibleItems(recyclerView);
                        pendingScrollCheck = false;
                    }
                }
            }
        });

        if (pendingInitialCheck) {
            if (isStagger) {
                reportVisibleItems(recyclerView);
                pendingInitialCheck = false;
            }
        }
    }
}
