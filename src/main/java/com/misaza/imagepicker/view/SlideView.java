/*
 * Turns a ConstraintLayout into a sheet whose layout height is dragged between minHeight and
 * maxHeight. onInterceptTouchEvent uses the movement since ACTION_DOWN and the current height to
 * decide whether a drag belongs to this view or to its children. onTouchEvent then feeds each move
 * step to handleTouchEventMove, which resizes the sheet and notifies the listener. On ACTION_UP
 * the summed movement picks the bound that autoScroll animates to. windowType records small or
 * full screen, and in picker mode a full-screen sheet stops handling drags.
 */
package com.misaza.imagepicker.view;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.librarycommon.utils.CommonUtils;

public class SlideView extends ConstraintLayout {
    /**
     * Raw screen coordinates of the latest ACTION_DOWN seen during interception. yPos is also the
     * moving baseline in onTouchEvent, since a gesture taken over mid-way never reaches
     * onTouchEvent as ACTION_DOWN.
     */
    private int xPos = 0;
    private int yPos = 0;
    private int curYPos = 0;
    /**
     * Signed sum of the height steps in the current drag; it is positive when the sheet grew.
     */
    private int yMoveDistance = 0;
    /**
     * Bounds are tested with ==, so the sheet only counts as at a bound when params.height equals
     * one of them exactly.
     */
    private int maxHeight = CommonUtils.getScreenHeight();
    private int minHeight = CommonUtils.dipToPx(328.0F);
    private View scrollView;
    private int windowType = WINDOW_TYPE_SMALL;
    private slideViewListener mSlideViewListener;
    public SlideView(@NonNull Context context) {
        this(context, null);
    }

    public SlideView(@NonNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideView(@NonNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static final int WINDOW_TYPE_SMALL = 1;
    public static final int WINDOW_TYPE_FULL_SCREEN = 2;
    private boolean isImagePickerMode = true;
    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        //忽略子控件的请求，保持本控件可拦截
    }

    private boolean canScroll = true;
    public void disableScroll() {
        canScroll = false;
    }

    /**
     * Only a RecyclerView that can still scroll toward its top counts; any other scrollView never
     * does.
     */
    private boolean childNeedScroll(){
        if (scrollView instanceof RecyclerView){
            boolean b = scrollView.canScrollVertically(-1);
            return b;
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When scrolling is disabled, or when the picker sheet is already full screen, plain
        // ViewGroup interception applies.
        if ((isImagePickerMode && windowType == WINDOW_TYPE_FULL_SCREEN) || !canScroll) {
            return super.onInterceptTouchEvent(ev);
        }
        boolean isIntercept = false;
        int dx;
        int dy;
        if (ev == null) {
            return false;
        }
        int eventAction = ev.getAction();
        switch (eventAction) {
            case MotionEvent.ACTION_DOWN:
                xPos = (int) ev.getRawX();
                yPos = (int) ev.getRawY();
                isIntercept = false;
                break;
            case MotionEvent.ACTION_MOVE:
                dx = (int) ev.getRawX() - xPos;
                dy = (int) ev.getRawY() - yPos;

                ViewGroup.LayoutParams params = getLayoutParams();
                int curHeight = params.height;

                // Outside picker mode, a downward pull at full height with the list already at its
                // top resets the drag origin to this point, so the collapse is measured from here.
                if (curHeight == maxHeight && dy > 0) {
                    if (!isImagePickerMode && !childNeedScroll()){
                        yMoveDistance = 0;
                        yPos = (int) ev.getRawY();
                    }
                }

                //消除点击偏差
                if (Math.abs(dx) > 5 || Math.abs(dy) > 5) {
                    // Past the tap threshold, the drag stays with the children when it is mostly
                    // horizontal, when it pushes past the bound already reached, or when it pulls
                    // down outside picker mode while the list can still scroll up. Otherwise this
                    // view takes it. At maxHeight a dy of -20 is left alone, while at a height
                    // between the bounds it is intercepted.
                    if (Math.abs(dx) > 5 && Math.abs(dy) <= 5) {
                        isIntercept = false;
                    } else if (curHeight == maxHeight && dy < 0) {
                        isIntercept = false;
                    } else if (curHeight == minHeight && dy > 0) {
                        isIntercept = false;
                    } else if (curHeight == maxHeight && dy > 0 && !isImagePickerMode && childNeedScroll()) {
                        isIntercept = false;
                    } else {
                        isIntercept = true;
                    }
                } else {
                    isIntercept = false;
                }

                break;
            default:
                return super.onInterceptTouchEvent(ev);
        }
        return isIntercept;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if ((isImagePickerMode && windowType == WINDOW_TYPE_FULL_SCREEN) || !canScroll) {
            return super.onTouchEvent(event);
        }

        if (event == null) {
            return false;
        }
        int eventAction = event.getAction();
        switch (eventAction) {
            case MotionEvent.ACTION_DOWN:
                yMoveDistance = 0;
                yPos = (int) event.getRawY();
                // Returning true claims the rest of the gesture, which arrives here only when no
                // child took the down.
                return true;
            case MotionEvent.ACTION_MOVE:
                // Each step is measured from the previous event and its sign is flipped. A finger
                // moving down shrinks the sheet, so yPos going from 900 to 930 calls
                // handleTouchEventMove(-30).
                curYPos = (int) event.getRawY();
                int dy = Math.abs(curYPos - yPos);
                if (curYPos > yPos) {
                    yPos = (int) event.getRawY();
                    handleTouchEventMove(-dy, event);
                } else if (curYPos < yPos) {
                    yPos = (int) event.getRawY();
                    handleTouchEventMove(dy, event);
                }
                return true;
            case MotionEvent.ACTION_UP:
                // Only the sign of the whole drag counts: any net growth animates to full height,
                // any net shrink animates to the minimum, and zero does nothing.
                if (yMoveDistance > 0) {
                    this.autoScroll(true);
                } else if (yMoveDistance < 0) {
                    this.autoScroll(false);
                }
                break;
        }
        return false;
    }

    private void handleTouchEventMove(int dy, MotionEvent event) {
        int oHeight = getLayoutParams().height;
        ViewGroup.LayoutParams params = getLayoutParams();
        int height = params.height;

        // The sheet is pushed past a bound it already holds. The event is dispatched again as
        // ACTION_DOWN, which restarts interception and child dispatch from this point, and then
        // its action is restored for the caller.
        if ((height == maxHeight && dy > 0) || (height == minHeight && dy < 0)) {
            int action = event.getAction();
            event.setAction(MotionEvent.ACTION_DOWN);
            dispatchTouchEvent(event);
            event.setAction(action);
            return;
        }
        if (height == maxHeight && dy < 0 && mSlideViewListener != null) {
            mSlideViewListener.closeFooter();
        }
        //累计已滑动距离
        yMoveDistance += dy;

        height += dy;
        params.height = height;
        if(mSlideViewListener != null){
            mSlideViewListener.scrollY(dy);
        }
        // windowType changes only when the new height overshoots a bound and is clamped. With
        // bounds 800 and 2000, height 820 and step -30 give 790, which is clamped to 800 and
        // marked small; the old height 820 was above 800, so scrollToMinHeight fires.
        if (height > maxHeight) {
            params.height = maxHeight;
            windowType = WINDOW_TYPE_FULL_SCREEN;
        } else if (height < minHeight) {
            params.height = minHeight;
            windowType = WINDOW_TYPE_SMALL;
        }
        setLayoutParams(params);
        int mHeight = params.height;
        if(mHeight == minHeight && oHeight > minHeight){
            if(mSlideViewListener != null){
                mSlideViewListener.scrollToMinHeight();
            }
        }
        if(mHeight == maxHeight && oHeight < maxHeight){
            if(mSlideViewListener != null){
                mSlideViewListener.scrollToMaxHeight();
            }
        }
    }

    public boolean isMaxHeight() {
        return getHeight() == maxHeight;
    }

    public void autoScroll(boolean up) {
        ViewGroup.LayoutParams params = getLayoutParams();
        int startY = params.height;
        ValueAnimator valueAnimator;
        if (up) {
            // Animates params.height over 300 ms; the listener hears the whole distance once, up
            // front.
            valueAnimator = ValueAnimator.ofInt(startY, maxHeight).setDuration(300);
            valueAnimator.addUpdateListener(animation -> {
                int top = (int) animation.getAnimatedValue();
                ViewGroup.LayoutParams lp = getLayoutParams();
                lp.height = top;
                requestLayout();
                // Marked full screen once the value reaches 90% of maxHeight, which is 1800 for
                // 2000. The windowType check keeps it from firing again in the same run.
                if (top >= maxHeight * 0.9 && windowType == WINDOW_TYPE_SMALL) {
                    windowType = WINDOW_TYPE_FULL_SCREEN;
                    if(mSlideViewListener != null){
                        mSlideViewListener.scrollToMaxHeight();
                    }
                }
            });
            if(mSlideViewListener != null){
                mSlideViewListener.autoScroll(true, maxHeight-startY);
            }
        } else {
            valueAnimator = ValueAnimator.ofInt(startY, minHeight).setDuration(300);
            valueAnimator.addUpdateListener(animation -> {
                int top = (int) animation.getAnimatedValue();
                ViewGroup.LayoutParams lp = getLayoutParams();
                lp.height = top;
                requestLayout();
                // The threshold here is 90% of the starting height, or the minimum height if that
                // is reached first. For example, a start of 2000 switches to small at or below 1800.
                if ((top <= startY * 0.9 || top <= minHeight) && windowType == WINDOW_TYPE_FULL_SCREEN) {
                    windowType = WINDOW_TYPE_SMALL;
                    if(mSlideViewListener != null){
                        mSlideViewListener.scrollToMinHeight();
                    }
                }
            });
            if(mSlideViewListener != null){
                mSlideViewListener.autoScroll(false, startY-minHeight);
            }
        }
        valueAnimator.start();
        // Cleared so a later ACTION_UP without new movement starts no second animation.
        yMoveDistance = 0;
    }

    public void setWindowType(int windowType) {
        this.windowType = windowType;
    }

    public void setSlideViewListener(slideViewListener mSlideViewListener) {
        this.mSlideViewListener = mSlideViewListener;
    }

    /**
     * Each callback has an empty default, so listeners override only what they need. autoScroll
     * gets the flag passed to SlideView.autoScroll and the distance left to animate in pixels.
     */
    public interface slideViewListener {
        default void closeFooter(){
            //仅在最大高度减小时执行
        };

        default void scrollToMinHeight(){
        }

        default void scrollToMaxHeight(){
        }

        default void scrollY(int y){
        }

        default void autoScroll(boolean isDown, int y){

        }
    }

    public void setMinAndMaxHeight(int min, int max) {
        this.minHeight = min;
        this.maxHeight = max;
    }

    public void setScrollView(View scrollView) {
        this.scrollView = scrollView;
    }

    public void setViewMode(boolean isPickerMode) {
        this.isImagePickerMode = isPickerMode;
    }


}
