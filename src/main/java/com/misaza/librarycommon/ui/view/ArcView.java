/*
 * Moves an inflated icon view along a quadratic Bézier arc from a start point to an end point,
 * then removes itself from its parent. Callers set both points, optionally supply an image, and
 * call startBezierAnimation; each animator value becomes the view's x and y.
 */
package com.misaza.librarycommon.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.librarycommon.R;

import unnamed.GlideImageLoader;

/***
 * 物品沿曲线飞行的控件
 */
public class ArcView extends FrameLayout implements ValueAnimator.AnimatorUpdateListener {

    /**
     * The icon is found in the view_arc_layout inflated into this frame.
     */
    private final ImageView ivIcon;
    protected Context mContext;
    //起始点的位置
    protected Point startPosition;
    //终点的位置
    protected Point endPosition;

    public ArcView(Context context) {
        this(context, null);
    }

    public ArcView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArcView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.view_arc_layout, this, true);
        ivIcon = view.findViewById(R.id.iv_icon);
        mContext = context;
    }
    /**
     * Scales by densityDpi over 160: 300dp at 480 dpi gives 900px.
     */
    public static float convertDpToPixel(float dp, Context context) {
        android.content.res.Resources resources = context.getResources();
        android.util.DisplayMetrics metrics = resources.getDisplayMetrics();
        float px = dp * (metrics.densityDpi / 160f);
        return px;
    }
    public void loadImageUrl(String url) {
        if(ObjectUtils.isNotEmpty(ivIcon)){
            GlideImageLoader.getInstance().loadImageNoRounding(mContext,url,ivIcon);
        }

    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Points come from BezierEvaluator and are applied as the view's position within its
        // parent.
        Point point = (Point) animation.getAnimatedValue();
        setX(point.x);
        setY(point.y);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setEndPosition(Point endPosition) {
        this.endPosition = endPosition;
    }

    public void setImageDrawable(Drawable drawable) {
        if (ObjectUtils.isNotEmpty(ivIcon)) {
            ivIcon.setImageDrawable(drawable);
        }
    }

    public void setStartPosition(Point startPosition) {
        // Shifts the given point up by 10px in place, so the caller's Point object changes as
        // well.
        startPosition.y = startPosition.y - 10;
        this.startPosition = startPosition;
    }

    public void startBezierAnimation() {
        // Without both points nothing animates and the view stays where it is.
        if (startPosition != null && endPosition != null) {
            // The control point is horizontally midway and 300dp above the start. For a start of
            // (100,1000) and an end of (500,1200) at 480 dpi, it is (300,100).
            int xDiff = startPosition.x + (endPosition.x - startPosition.x) / 2;
            int yDiff = (int) (startPosition.y - convertDpToPixel(300, mContext));
            Point finalPointControll = new Point(xDiff, yDiff);
            // The fraction passed to the evaluator has already been shaped by the
            // accelerate-decelerate interpolator.
            ValueAnimator valueAnimator = ValueAnimator.ofObject(new BezierEvaluator(finalPointControll), startPosition, endPosition);
            valueAnimator.addUpdateListener(this);
            valueAnimator.setDuration(400);
            valueAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    ((ViewGroup) getParent()).removeView(ArcView.this);
                }
            });
            valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            valueAnimator.start();
        }
    }


    public static class BezierEvaluator implements TypeEvaluator<Point> {
        private final Point controllPoint;

        public BezierEvaluator(Point controllPoint) {
            this.controllPoint = controllPoint;
        }

        @Override
        public Point evaluate(float t, Point startValue, Point endValue) {
            // Quadratic Bézier (1-t)²·start + 2t(1-t)·control + t²·end. At t=0.5 with the points
            // above, x = 25+150+125 = 300 and y = 250+50+300 = 600.
            float dt = 1 - t;
            float tt = t * t;
            float dtdt = dt * dt;

            float x = dtdt * startValue.x + 2 * t * dt * controllPoint.x + tt * endValue.x;
            float y = dtdt * startValue.y + 2 * t * dt * controllPoint.y + tt * endValue.y;

            // The coordinates are truncated toward zero to fit Point's ints.
            return new Point((int) x, (int) y);
        }
    }
}
