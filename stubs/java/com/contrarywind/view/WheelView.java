// Stand-in for Android-PickerView's wheel (com.contrarywind), which no registry serves: a vertical
// picker wheel. It draws the adapter's items in rows around a centre row between two divider
// lines, scrolls with a drag or a fling, settles on the nearest item and reports it to the
// OnItemSelectedListener. With setCyclic the items repeat endlessly.
package com.contrarywind.view;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {
    private final Paint outPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint();
    private WheelAdapter<?> adapter;
    private OnItemSelectedListener listener;
    private boolean cyclic;
    private int visibleCount = 7;
    /**
     * The library's default is 1.6, so rows stand further apart here unless a multiplier is set.
     */
    private float lineSpacingMultiplier = 2.0f;
    private String label;
    private int currentItem;
    /** Scroll distance in pixels past the top of currentItem's row, during a drag. */
    private float offset;
    private float lastY;
    private VelocityTracker velocityTracker;
    private ValueAnimator settle;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
        outPaint.setTextAlign(Paint.Align.CENTER);
        outPaint.setTextSize(textSize);
        outPaint.setColor(Color.parseColor("#A8A8A8"));
        centerPaint.setTextAlign(Paint.Align.CENTER);
        centerPaint.setTextSize(textSize);
        centerPaint.setColor(Color.parseColor("#2A2A2A"));
        dividerPaint.setColor(Color.parseColor("#D5D5D5"));
        dividerPaint.setStrokeWidth(1f);
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        currentItem = 0;
        offset = 0;
        requestLayout();
        invalidate();
    }

    public WheelAdapter<?> getAdapter() {
        return adapter;
    }

    public void setCurrentItem(int item) {
        currentItem = clamp(item);
        offset = 0;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    /** Text size in sp. */
    public void setTextSize(float size) {
        // Converted as sp, so the system font scale applies; the library's WheelView multiplies
        // the value by the display density instead.
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics());
        outPaint.setTextSize(px);
        centerPaint.setTextSize(px);
        requestLayout();
    }

    public void setTextColorOut(int color) {
        outPaint.setColor(color);
        invalidate();
    }

    public void setTextColorCenter(int color) {
        centerPaint.setColor(color);
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerPaint.setColor(color);
        invalidate();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        // Only a floor of 1 is applied, while the library also caps the multiplier at 4.
        lineSpacingMultiplier = Math.max(1f, multiplier);
        requestLayout();
    }

    public void setItemsVisibleCount(int count) {
        visibleCount = count % 2 == 0 ? count + 1 : count;
        requestLayout();
    }

    private float rowHeight() {
        Paint.FontMetrics fm = centerPaint.getFontMetrics();
        return (fm.descent - fm.ascent) * lineSpacingMultiplier;
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private int clamp(int item) {
        int n = count();
        if (n == 0) {
            return 0;
        }
        return cyclic ? ((item % n) + n) % n : Math.max(0, Math.min(n - 1, item));
    }

    private String textAt(int item) {
        Object value = adapter.getItem(item);
        return value == null ? "" : value.toString();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = Math.round(rowHeight() * visibleCount) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Rows are drawn flat and evenly spaced, while the library's wheel projects them onto a
        // turning cylinder, so rows away from the centre shrink.
        float row = rowHeight();
        float centerY = getHeight() / 2f;
        float x = getWidth() / 2f;
        canvas.drawLine(0, centerY - row / 2, getWidth(), centerY - row / 2, dividerPaint);
        canvas.drawLine(0, centerY + row / 2, getWidth(), centerY + row / 2, dividerPaint);
        int n = count();
        if (n == 0) {
            return;
        }
        int half = visibleCount / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int item = currentItem + i;
            if (!cyclic && (item < 0 || item >= n)) {
                continue;
            }
            float y = centerY + i * row - offset;
            Paint paint = Math.abs(y - centerY) < row / 2 ? centerPaint : outPaint;
            Paint.FontMetrics fm = paint.getFontMetrics();
            String text = textAt(clamp(item));
            if (label != null && paint == centerPaint) {
                text = text + label;
            }
            canvas.drawText(text, x, y - (fm.ascent + fm.descent) / 2, paint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (count() == 0) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (settle != null) {
                    settle.cancel();
                }
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollBy(lastY - event.getY());
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000);
                float fling = -velocityTracker.getYVelocity() * 0.25f;
                velocityTracker.recycle();
                velocityTracker = null;
                settleTo(Math.round((offset + fling) / rowHeight()));
                return true;
            default:
                return true;
        }
    }

    /** Moves the wheel by dy pixels, stepping currentItem each time a full row passes. */
    private void scrollBy(float dy) {
        float row = rowHeight();
        offset += dy;
        while (offset >= row / 2 && (cyclic || currentItem < count() - 1)) {
            offset -= row;
            currentItem = clamp(currentItem + 1);
        }
        while (offset <= -row / 2 && (cyclic || currentItem > 0)) {
            offset += row;
            currentItem = clamp(currentItem - 1);
        }
        invalidate();
    }

    private void settleTo(int rows) {
        float row = rowHeight();
        int target = currentItem + rows;
        if (!cyclic) {
            target = Math.max(0, Math.min(count() - 1, target));
        }
        float distance = (target - currentItem) * row - offset;
        final float[] done = {0};
        settle = ValueAnimator.ofFloat(0, distance);
        settle.setDuration(Math.min(600, 150 + (long) Math.abs(distance)));
        settle.setInterpolator(new DecelerateInterpolator());
        settle.addUpdateListener(a -> {
            float value = (float) a.getAnimatedValue();
            scrollBy(value - done[0]);
            done[0] = value;
        });
        settle.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                offset = 0;
                invalidate();
                if (listener != null) {
                    listener.onItemSelected(currentItem);
                }
            }
        });
        settle.start();
    }
}
