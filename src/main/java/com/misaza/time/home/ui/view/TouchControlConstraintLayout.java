/*
 * A bottom-sheet style container whose own layout height follows vertical drags between minHeight
 * and maxHeight, and then animates to one end when the finger lifts. onInterceptTouchEvent decides
 * whether a vertical drag belongs to this layout or to its children. To decide, it asks the
 * ViewPager at child index 1 whether the current page can still scroll up. onTouchEvent turns each
 * move into a height delta through handleTouchEventMove, and autoScroll snaps the height on
 * release. startY and scrollOffset are shared between these methods, and the HeightChangeListener
 * must be set before any drag, animation or setMinHeight call.
 */
package com.misaza.time.home.ui.view;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.BarUtils;
import com.misaza.basiclib.base.AppManager;
import com.misaza.librarycommon.ui.view.pagerfragment.BaseDiscussFragmentPagerAdapter;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.time.home.ui.fragment.DiscussAreaFragment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class TouchControlConstraintLayout extends ConstraintLayout {

    private HeightChangeListener listener;
    /**
     * Distance from minHeight to maxHeight, used as the divisor for progress; only setMinHeight
     * computes it, so progress values depend on that call having happened.
     */
    private int heightRange;
    /**
     * Raw screen coordinates of the current reference point; both touch methods write them, so
     * startY holds the last point a height delta was measured from.
     */
    private int startX=0;
    private int startY=0;
    /**
     * Last raw Y seen in onTouchEvent; onInterceptTouchEvent uses a local of the same name
     * instead.
     */
    private int moveY=0;
    /**
     * Net height change applied during the current drag, positive when expanding; ACTION_UP reads
     * it to choose the snap direction, and ACTION_DOWN and autoScroll clear it.
     */
    private int scrollOffset=0;
    /**
     * When false, onTouchEvent still consumes events but neither resizes the layout nor snaps on
     * release.
     */
    private boolean isHandleScroll=true;
    private int minHeight,maxHeight;

    public TouchControlConstraintLayout(Context context) {
        this(context,null);
    }

    public TouchControlConstraintLayout(Context context, AttributeSet attrs) {
        this(context,attrs,0);

    }

    public final void setListener(HeightChangeListener heightChangeListener) {
        this.listener = heightChangeListener;
    }

    @Override
    public void setMinHeight(int minHeight) {
        this.minHeight = minHeight;
        heightRange = maxHeight - minHeight;
        listener.onHeightProgress(0);
    }

    public TouchControlConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Default bounds are the screen height minus fixed dp margins, with alternate margins for
        // specific device models.
        minHeight = CommonUtils.getScreenHeight()-CommonUtils.dipToPx( Build.MODEL.equals("V1981A")?114.5f:112f)-CommonUtils.dipToPx(56);
        // maxHeight is only assigned when an activity is current; otherwise it keeps its default
        // of 0.
        if(AppManager.getAppManager().currentActivity()!=null){
            if(CommonUtils.isFullScreen(AppManager.getAppManager().currentActivity())){
                maxHeight = CommonUtils.getScreenHeight()-CommonUtils.dipToPx( Build.MODEL.equals("V1981A")?98.5f:96f)-CommonUtils.dipToPx(20)  ;
            }else{
                // Outside full-screen mode the status bar height is added back to the screen
                // height, and for one model without a navigation bar the nav bar height is added
                // as well.
                if(Build.MODEL.equals("Redmi Note 7") && !CommonUtils.hasNavigationBar(AppManager.getAppManager().currentActivity()) ){
                    maxHeight = CommonUtils.getScreenHeight() +BarUtils.getStatusBarHeight() + BarUtils.getNavBarHeight() - CommonUtils.dipToPx(96)-CommonUtils.dipToPx(20) ;
                }else{
                    maxHeight = CommonUtils.getScreenHeight()+BarUtils.getStatusBarHeight() - CommonUtils.dipToPx( Build.MODEL.equals("V1981A")?98.5f:96f)-CommonUtils.dipToPx(20);
                }
            }
        }
    }

    /**
     * Left empty, so children's requests to stop interception are ignored and not passed to the
     * parent, and onInterceptTouchEvent still decides every vertical drag.
     */
    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    /**
     * Animates the layout height over 300 ms to maxHeight when isExpand is true, otherwise to
     * minHeight, and reports progress on every frame. Example: with min 1000 and max 2000, a frame
     * at 1500 reports 0.5. scrollToMaxHeight or scrollToMinHeight fires as the animation starts,
     * not when it ends.
     */
    public void autoScroll(boolean isExpand){
        int currentHeight = getLayoutParams().height;
        if(isExpand){
            ValueAnimator valueAnimator = ValueAnimator.ofInt(currentHeight,maxHeight);
            valueAnimator.setDuration(300);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(@NotNull ValueAnimator animation) {
                    int h = (int) animation.getAnimatedValue();
                    ViewGroup.LayoutParams layoutParams = getLayoutParams();
                    layoutParams.height = h;
                    requestLayout();
                    listener.onHeightProgress((layoutParams.height-minHeight)/(float)heightRange);
                }
            });
            valueAnimator.start();
            listener.scrollToMaxHeight();
        }else{
            ValueAnimator valueAnimator = ValueAnimator.ofInt(currentHeight,minHeight);
            valueAnimator.setDuration(300);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(@NotNull ValueAnimator animation) {
                    int h = (int) animation.getAnimatedValue();
                    ViewGroup.LayoutParams layoutParams = getLayoutParams();
                    layoutParams.height = h;
                    requestLayout();
                    listener.onHeightProgress((layoutParams.height-minHeight)/(float)heightRange);
                }
            });
            valueAnimator.start();
            listener.scrollToMinHeight();
        }
        // Cleared so the next ACTION_UP does not reuse this drag's offset.
        scrollOffset = 0;
    }



    /**
     * Compares by exact equality, so any height strictly between the bounds, or outside them,
     * counts as HEIGHT_NORMAL.
     */
    public HeightStatus getHeightStatus(){
        int currentHeight = getLayoutParams().height;
        if(currentHeight == maxHeight){
            return HeightStatus.HEIGHT_MAX;
        }else if(currentHeight == minHeight){
            return HeightStatus.HEIGHT_MIN;
        }else{
            return HeightStatus.HEIGHT_NORMAL;
        }
    }

    public boolean getScrolledStatus(){
        return isHandleScroll;
    }
    public void setScrolledStatus(boolean isHandle){
        this.isHandleScroll = isHandle;
    }


    @Override
    public boolean onInterceptTouchEvent(@Nullable MotionEvent e){
        if(e==null)
            return false;
        switch (e.getAction()){
            // Records the start point but never intercepts the down, so children always receive
            // it.
            case MotionEvent.ACTION_DOWN:
                startX = (int) e.getRawX();
                startY = (int) e.getRawY();
                return false;
            case MotionEvent.ACTION_MOVE:
                int moveX = (int) e.getRawX() - startX;
                int moveY = (int) e.getRawY() - startY;
                // Moves of at most 5 px on both axes count as a tap, and mostly horizontal moves
                // beyond 5 px are left to children such as the ViewPager.
                boolean isClick = Math.abs(moveX)<=5 && Math.abs(moveY)<=5 ;
                boolean isScroll = Math.abs(moveX)>5 && (Math.abs(moveY)<Math.abs(moveX));
                // Between the bounds every vertical drag is taken, so the height keeps following
                // the finger.
                if(getHeightStatus() == HeightStatus.HEIGHT_NORMAL){
                    return !isClick && !isScroll;
                }else{
                    // At max height with a downward drag while the page can still scroll up,
                    // startY moves to the current point; once the page reaches its top, the drag
                    // distance is measured from there.
                    if(getLayoutParams().height == maxHeight && moveY>0 ){
                        if(childNeedScroll()){
                            scrollOffset = 0;
                            startY = (int) e.getRawY();
                        }
                    }
                    // At an end, only a drag toward the other end is intercepted: downward from
                    // max when the page cannot scroll further up, or upward from min. Example: at
                    // max, moveY 30, moveX 2 and canScrollUp false give true.
                    return !isClick && !isScroll && ((getHeightStatus() != HeightStatus.HEIGHT_MAX || moveY >= 0)
                            && (getHeightStatus() != HeightStatus.HEIGHT_MIN || moveY <= 0) && !(getHeightStatus() == HeightStatus.HEIGHT_MAX && moveY > 0 && childNeedScroll()));

                }
                default:
                    break;
        }
        return super.onInterceptTouchEvent(e);
    }

    /**
     * Expects child 1 to be a ViewPager whose adapter is a BaseDiscussFragmentPagerAdapter of
     * DiscussAreaFragment pages, and returns the current page's canScrollUp(); with no adapter it
     * returns true, which leaves the drag with the children.
     */
    private boolean childNeedScroll(){
        ViewPager viewPager = (ViewPager)getChildAt(1);
        PagerAdapter mAdapter = viewPager.getAdapter();
        boolean flag = true;
        if(mAdapter !=null){
            DiscussAreaFragment fragment = (DiscussAreaFragment)(((BaseDiscussFragmentPagerAdapter) mAdapter).getItem(viewPager.getCurrentItem()));
            flag = fragment.canScrollUp();
        }
        return flag;

    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(@Nullable MotionEvent event) {
        if(event == null){
            return false;
        }
        switch (event.getAction()){
            // Returning true on the down keeps the following moves coming to this method.
            case MotionEvent.ACTION_DOWN:
                scrollOffset = 0;
                startY = (int) event.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE:
                moveY = (int) event.getRawY();
                // startY is reset on every move, so offset is the delta since the previous event,
                // not since the down.
                int offset = Math.abs(moveY - startY);
                // A downward finger move becomes a negative offset, which shrinks the height; an
                // upward move grows it.
                if(moveY > startY && isHandleScroll){//向下滑
                    startY = (int) event.getRawY();
                    handleTouchEventMove(-(offset), event);
                } else if(moveY < startY && isHandleScroll){//向上滑
                    startY = (int) event.getRawY();
                    handleTouchEventMove(offset,event);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if(isHandleScroll){
                    // Snaps by how far the drag went: 100 px or more upward expands, and less
                    // collapses back to min. 100 px or more downward collapses, and less expands
                    // back to max; zero leaves the height as is. Example: from min, 60 px up gives
                    // scrollOffset 60 and collapses back.
                    if(scrollOffset >= 100){
                        autoScroll(true);
                    }else if(scrollOffset > 0){
                        autoScroll(false);
                    }
                    else if(scrollOffset <= -100){
                        autoScroll(false);
                    }else if(scrollOffset <0){
                        autoScroll(true);
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                break;
            default:
                break;
        }
        // UP and CANCEL return false, after any snap has already started.
        return false;
    }

    /**
     * Applies one move delta to the layout height, clamped to the range minHeight to maxHeight,
     * and fires boundary callbacks by comparing the heights before and after.
     */
    private void handleTouchEventMove(int offset, MotionEvent event) {
        int preHeight = getLayoutParams().height;
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        int myCurrentHeight = layoutParams.height;
        // When the layout is already at the end the delta pushes toward, the same event is
        // re-dispatched to this layout as ACTION_DOWN, so the touch sequence restarts and children
        // can take over. Its action is restored afterwards because the caller still holds the
        // event.
        if(myCurrentHeight == maxHeight && offset >0){//已经到最大高度,让子View处理滚动事件
            int action = event.getAction();
            event.setAction(MotionEvent.ACTION_DOWN);
            this.dispatchTouchEvent(event);
            event.setAction(action);
        }else if(myCurrentHeight == minHeight && offset <0){//已经到最小高度,让子View处理滚动事件
            int action = event.getAction();
            event.setAction(MotionEvent.ACTION_DOWN);
            this.dispatchTouchEvent(event);
            event.setAction(action);
        }
        else{
            // scrollOffset records the raw delta even when the clamp below trims it.
            scrollOffset+=offset;
            if(myCurrentHeight==minHeight && offset > 0){
                listener.onStartDragFromMin();
            }
            if(layoutParams.height == maxHeight && offset<0){
                listener.onStartDragFromMax();
            }
            // Example: min 1000, max 2000, height 1980 and offset 50 give 2030, clamped to 2000;
            // scrollToMaxHeight fires because the previous height was below max, and progress is
            // 1.0.
            layoutParams.height = layoutParams.height + offset;
            if(layoutParams.height > maxHeight){
                layoutParams.height = maxHeight ;
            }else if(layoutParams.height < minHeight){
                layoutParams.height = minHeight;
            }

            if(layoutParams.height == minHeight && preHeight > minHeight){
                listener.scrollToMinHeight();
            }
            if(layoutParams.height == maxHeight && preHeight < maxHeight){
                listener.scrollToMaxHeight();
            }
            // Fires on every move that starts and ends above min, not just once.
            if(layoutParams.height != minHeight && preHeight > minHeight){
                listener.onLeaveMinHeight();
            }
            setLayoutParams(layoutParams);
            listener.onHeightProgress((layoutParams.height - minHeight)/(float)heightRange);
        }
    }


    /**
     * Position of the layout height relative to its bounds, as computed by getHeightStatus.
     */
    public enum HeightStatus{
        /**
         * 正常高度
         */
        HEIGHT_NORMAL,
        /**
         * 最大高度
         */
        HEIGHT_MAX,
        /**
         * 最小高度
         */
        HEIGHT_MIN;
    }

    /**
     * Callbacks fired from handleTouchEventMove and autoScroll; onHeightProgress receives (height
     * - minHeight) / heightRange.
     */
    public interface HeightChangeListener{
        /**
         * 从最小高度开始拉动
         */
        void onStartDragFromMin();
        /**
         * 从最大高度开始拉动
         */
        void onStartDragFromMax();
        /**
         * 拖动中且高度高于最小高度
         */
        void onLeaveMinHeight();
        /**
         * 滚动到最小高度
         */
        void scrollToMinHeight();
        /**
         * 滚动到最大高度
         */
        void scrollToMaxHeight();
        /**
         * 高度进度,0-1
         */
        void onHeightProgress(float ratio);
    }
}
