/*
 * Draws a button-like ConstraintLayout with a blurred drop shadow, a filled inner background, its
 * children and a rounded border stroked with a sweep gradient that spins continuously.
 * Construction reads styled attributes into paints and sizes, then adds a 28dp icon and a
 * single-line text label after it. onSizeChanged derives three nested rectangles from the current
 * size, shadow radius and border width, and the setters recompute the ones they affect. onDraw
 * paints the shadow, and dispatchDraw paints the background beneath the children and the border
 * above them. A ValueAnimator started and stopped on attach, detach and visibility changes feeds
 * the rotation angle to each frame.
 */
package com.misaza.librarycommon.ui.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.misaza.librarycommon.R;
import com.misaza.librarycommon.utils.CommonUtils;

/**
 * 带旋转渐变边框的按钮布局。
 */
public class AiGradientActionView extends ConstraintLayout {

    /**
     * Defaults in dp, converted to pixels in init and replaced by any matching styled attribute.
     */
    private static final float DEFAULT_BORDER_WIDTH_DP = 4f;
    private static final float DEFAULT_CORNER_RADIUS_DP = 12f;
    private static final float DEFAULT_SHADOW_RADIUS_DP = 8f;
    /**
     * Opaque ARGB defaults for the three border gradient colors; the first one is reused as the
     * closing stop.
     */
    private static final int DEFAULT_COLOR_RED = 0xFFFF0000;
    private static final int DEFAULT_COLOR_YELLOW = 0xFFFFFF00;
    private static final int DEFAULT_COLOR_BLUE = 0xFF0000FF;
    /**
     * Degrees added to the animated rotation. SweepGradient begins at the positive x axis and
     * canvas rotation runs clockwise, so 270 puts the first color at the top.
     */
    private static final int DEFAULT_GRADIENT_ANGLE = 270;
    /**
     * Milliseconds for one full 360-degree turn of the border gradient.
     */
    private static final int DEFAULT_DURATION = 1800;
    /**
     * Black at alpha 0x33, about 20% opacity.
     */
    private static final int DEFAULT_SHADOW_COLOR = 0x33000000;

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint innerBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF shadowRect = new RectF();
    @Nullable
    private AppCompatImageView iconView;
    @Nullable
    private SweepGradient borderGradient;
    @Nullable
    private TextView hintView;
    @Nullable
    private ValueAnimator rotateAnimator;
    /**
     * Reused on every frame to rotate the gradient, so dispatchDraw allocates no matrix.
     */
    private final Matrix shaderMatrix = new Matrix();

    private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF borderRect = new RectF();

    private final RectF innerBackgroundRect = new RectF();

    /**
     * Four evenly spaced stops whose last color repeats the first, so the sweep closes at 360
     * degrees without a hard seam; this array and borderColors must stay the same length.
     */
    private final float[] borderColorPositions = {0f, 1f / 3f, 2f / 3f, 1f};

    private final int[] borderColors = {DEFAULT_COLOR_RED, DEFAULT_COLOR_YELLOW, DEFAULT_COLOR_BLUE, DEFAULT_COLOR_RED};
    private float cornerRadius;
    private float borderWidth;
    private float shadowRadius;
    private boolean showDrawableEnd;
    private int drawableEndResId;
    private int shadowColor = DEFAULT_SHADOW_COLOR;
    private int rotateDuration = DEFAULT_DURATION;
    private int gradientAngle = DEFAULT_GRADIENT_ANGLE;
    /**
     * Latest animator value in the range 0 to 360, read by dispatchDraw.
     */
    private float rotateDegrees;

    public AiGradientActionView(Context context) {
        this(context, null);
    }

    /**
     * Anchors all four sides to the parent (id 0 is the parent id), so a child with no constraints
     * of its own is centered both ways. A child with any anchor already set is left unchanged.
     */
    private void centerChildIfNoConstraints(ConstraintLayout.LayoutParams layoutParams) {
        if (hasConstraint(layoutParams)) {
            return;
        }
        layoutParams.leftToLeft = 0;
        layoutParams.rightToRight = 0;
        layoutParams.topToTop = 0;
        layoutParams.bottomToBottom = 0;
    }

    /**
     * Standard dp-to-pixel conversion: 4dp at a density of 2.0 gives 8px.
     */
    private float convertDpToPixel(float dp) {
        return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                getResources().getDisplayMetrics()
        );
    }

    /**
     * The shadow paint carries an OUTER blur, so only the halo outside this rounded rect shows.
     */
    private void drawRoundShadow(Canvas canvas) {
        canvas.drawRoundRect(shadowRect, cornerRadius, cornerRadius, shadowPaint);
    }

    /**
     * True if any of the thirteen edge or baseline anchors differs from UNSET.
     */
    private boolean hasConstraint(ConstraintLayout.LayoutParams layoutParams) {
        return layoutParams.startToStart != LayoutParams.UNSET
                || layoutParams.startToEnd != LayoutParams.UNSET
                || layoutParams.endToStart != LayoutParams.UNSET
                || layoutParams.endToEnd != LayoutParams.UNSET
                || layoutParams.topToTop != LayoutParams.UNSET
                || layoutParams.topToBottom != LayoutParams.UNSET
                || layoutParams.bottomToTop != LayoutParams.UNSET
                || layoutParams.bottomToBottom != LayoutParams.UNSET
                || layoutParams.leftToLeft != LayoutParams.UNSET
                || layoutParams.leftToRight != LayoutParams.UNSET
                || layoutParams.rightToLeft != LayoutParams.UNSET
                || layoutParams.rightToRight != LayoutParams.UNSET
                || layoutParams.baselineToBaseline != LayoutParams.UNSET;
    }

    private void init(Context context, @Nullable AttributeSet attrs) {
        // ViewGroups skip onDraw by default; clearing this flag lets onDraw paint the shadow.
        setWillNotDraw(false);

        // The dp defaults are computed first so that they serve as the fallbacks for getDimension
        // below.
        cornerRadius = convertDpToPixel(DEFAULT_CORNER_RADIUS_DP);
        borderWidth = convertDpToPixel(DEFAULT_BORDER_WIDTH_DP);
        shadowRadius = convertDpToPixel(DEFAULT_SHADOW_RADIUS_DP);

        innerBackgroundPaint.setStyle(Paint.Style.FILL);
        // The inner background stays transparent unless aigav_backgroundColor is set.
        innerBackgroundPaint.setColor(Color.TRANSPARENT);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AiGradientActionView);
            cornerRadius = typedArray.getDimension(R.styleable.AiGradientActionView_agbv_cornerRadius, cornerRadius);
            borderWidth = typedArray.getDimension(R.styleable.AiGradientActionView_agbv_borderWidth, borderWidth);
            borderColors[0] = typedArray.getColor(R.styleable.AiGradientActionView_agbv_startColor, DEFAULT_COLOR_RED);
            borderColors[1] = typedArray.getColor(R.styleable.AiGradientActionView_agbv_centerColor, DEFAULT_COLOR_YELLOW);
            borderColors[2] = typedArray.getColor(R.styleable.AiGradientActionView_agbv_endColor, DEFAULT_COLOR_BLUE);
            // The closing stop mirrors the start color so the sweep wraps smoothly.
            borderColors[3] = borderColors[0];
            gradientAngle = typedArray.getInt(R.styleable.AiGradientActionView_agbv_gradientAngle, DEFAULT_GRADIENT_ANGLE);
            rotateDuration = typedArray.getInt(R.styleable.AiGradientActionView_agbv_rotateDuration, DEFAULT_DURATION);
            shadowColor = typedArray.getColor(R.styleable.AiGradientActionView_agbv_shadowColor, DEFAULT_SHADOW_COLOR);
            shadowRadius = typedArray.getDimension(R.styleable.AiGradientActionView_agbv_shadowRadius, shadowRadius);
            innerBackgroundPaint.setColor(typedArray.getColor(R.styleable.AiGradientActionView_aigav_backgroundColor, innerBackgroundPaint.getColor()));
            typedArray.recycle();
        }

        shadowPaint.setStyle(Paint.Style.FILL);
        // This must follow the attribute reads because it builds the blur from the final
        // shadowRadius and shadowColor.
        updateShadowPaint();

        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(borderWidth);
        borderPaint.setStrokeCap(Paint.Cap.ROUND);
        borderPaint.setStrokeJoin(Paint.Join.ROUND);
        // A software layer lets the BlurMaskFilter on the shadow paint render, because
        // hardware-accelerated drawing ignores mask filters on older API levels.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    private void initContent(Context context, @Nullable AttributeSet attrs) {
        // The default label is used when there are no attributes, and also when the text attribute
        // is missing or empty.
        CharSequence actionText = context.getString(R.string.str_go_try);
        showDrawableEnd = false;
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AiGradientActionView);
            actionText = typedArray.getText(R.styleable.AiGradientActionView_aigav_text);
            // getText returns null for an absent attribute, and isEmpty catches both null and an
            // empty string.
            if (TextUtils.isEmpty(actionText)) {
                actionText = context.getString(R.string.str_go_try);
            }
            showDrawableEnd = typedArray.getBoolean(R.styleable.AiGradientActionView_aigav_showDrawableEnd, showDrawableEnd);
            // 0 means no drawable, and refreshDrawableEnd treats it as none.
            drawableEndResId = typedArray.getResourceId(R.styleable.AiGradientActionView_aigav_drawableEnd, 0);
            typedArray.recycle();
        }
        iconView = new AppCompatImageView(context);
        iconView.setId(View.generateViewId());
        iconView.setImageResource(R.drawable.icon_ai_round);
        // A 28dp square anchored to the parent's start, top and bottom, so it sits vertically
        // centered at the start edge.
        LayoutParams iconParams = new LayoutParams(CommonUtils.dipToPx(28), CommonUtils.dipToPx(28));
        iconParams.leftMargin = 0;
        iconParams.startToStart = 0;
        iconParams.topToTop = 0;
        iconParams.bottomToBottom = 0;
        addView(iconView, iconParams);

        hintView = new TextView(context);
        hintView.setId(View.generateViewId());
        hintView.setText(actionText);
        TextPaint textPaint = hintView.getPaint();
        // A 1px stroke with FILL_AND_STROKE thickens the glyphs into a faux bold.
        textPaint.setStrokeWidth(1.0f);
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        hintView.setTextColor(ContextCompat.getColor(context, R.color.btn_h_bg));
        // The single-argument setTextSize is in sp.
        hintView.setTextSize(14);
        hintView.setSingleLine(true);
        hintView.setEllipsize(TextUtils.TruncateAt.END);
        hintView.setCompoundDrawablePadding(CommonUtils.dipToPx(2));
        // This must run after hintView is assigned, since refreshDrawableEnd dereferences it.
        refreshDrawableEnd();
        LayoutParams hintParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        hintParams.leftMargin = CommonUtils.dipToPx(4);
        // The label starts after the icon, and its top and bottom anchors to the icon center it
        // vertically on the icon. These references are why both views get generated ids.
        hintParams.startToEnd = iconView.getId();
        hintParams.topToTop = iconView.getId();
        hintParams.bottomToBottom = iconView.getId();
        addView(hintView, hintParams);
    }

    /**
     * Maps any int into 0..359: -90 gives 270 and 450 gives 90.
     */
    private int normalizeAngle(int angle) {
        int normalized = angle % 360;
        if (normalized < 0) {
            normalized += 360;
        }
        return normalized;
    }

    private void refreshDrawableEnd() {
        Drawable drawableEnd = null;
        // The end drawable is loaded only when the flag is on and the resource id is nonzero.
        if (showDrawableEnd && drawableEndResId != 0) {
            drawableEnd = AppCompatResources.getDrawable(getContext(), drawableEndResId);
        }
        // A null drawable clears any end drawable set earlier.
        hintView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableEnd, null);
    }

    private void updateBorderGradient(int width, int height) {
        // A zero size, as before the first layout, leaves the gradient null, and dispatchDraw then
        // skips the border.
        if (width <= 0 || height <= 0) {
            borderGradient = null;
            return;
        }
        // Centered on the view, which is also borderRect's center because every inset is
        // symmetric.
        borderGradient = new SweepGradient(width / 2f, height / 2f, borderColors, borderColorPositions);
        borderPaint.setShader(borderGradient);
    }

    private void updateBorderRect(int width, int height) {
        // A stroke is centered on its path, so insetting by half the width puts the stroke's outer
        // edge on shadowRect. With width 200, an 8px shadow and a 4px border, the horizontal span
        // is 10 to 190.
        float half = borderWidth / 2f;
        borderRect.set(
                shadowRadius + half,
                shadowRadius + half,
                width - shadowRadius - half,
                height - shadowRadius - half
        );
    }

    private void updateInnerBackgroundRect(int width, int height) {
        // This inset is the stroke's inner edge; with the same numbers the span is 12 to 188.
        float inset = shadowRadius + borderWidth;
        innerBackgroundRect.set(
                inset,
                inset,
                width - inset,
                height - inset
        );
    }

    private void updateShadowPaint() {
        shadowPaint.setColor(shadowColor);
        // OUTER blurs only outside the shape. Math.max keeps the blur radius positive when
        // shadowRadius is 0, and onDraw skips the shadow in that case anyway.
        shadowPaint.setMaskFilter(new BlurMaskFilter(Math.max(shadowRadius, 1f), BlurMaskFilter.Blur.OUTER));
    }

    private void updateShadowRect(int width, int height) {
        // This is the outline the stroke's outer edge follows; with width 200 and an 8px shadow it
        // spans 8 to 192.
        shadowRect.set(
                shadowRadius,
                shadowRadius,
                width - shadowRadius,
                height - shadowRadius
        );
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams params) {
        // Other param types fail this check and are converted through
        // generateLayoutParams(ViewGroup.LayoutParams), which centers the child.
        return params instanceof ConstraintLayout.LayoutParams;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Drawn before the children so the background sits under them.
        if (!innerBackgroundRect.isEmpty()) {
            // The radius is reduced by the border width so the fill follows the stroke's inner
            // curve: 12px minus 4px gives 8px, clamped at 0.
            float innerRadius = Math.max(cornerRadius - borderWidth, 0f);
            canvas.drawRoundRect(innerBackgroundRect, innerRadius, innerRadius, innerBackgroundPaint);
        }
        // Children are drawn next, and the border is drawn last on top of them.
        super.dispatchDraw(canvas);

        if (borderGradient == null || borderWidth <= 0f || borderRect.isEmpty()) {
            return;
        }
        shaderMatrix.reset();
        // The rotation pivots on the border's center. For example, an animated value of 90 with
        // the default angle of 270 rotates a full 360 degrees.
        shaderMatrix.setRotate(rotateDegrees + normalizeAngle(gradientAngle), borderRect.centerX(), borderRect.centerY());
        borderGradient.setLocalMatrix(shaderMatrix);
        canvas.drawRoundRect(borderRect, cornerRadius, cornerRadius, borderPaint);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Attaching can make the view shown; startBorderAnimation still checks isShown itself.
        startBorderAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling here stops the update listener from invalidating a detached view.
        stopBorderAnimation();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // onDraw runs before dispatchDraw, so the shadow ends up under the background and the
        // children. The negated comparison also skips a NaN radius.
        if (shadowRect.isEmpty() || !(shadowRadius > 0f)) {
            return;
        }
        drawRoundShadow(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // All three rects and the gradient center depend on the new size.
        updateShadowRect(w, h);
        updateBorderRect(w, h);
        updateInnerBackgroundRect(w, h);
        updateBorderGradient(w, h);
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // changedView may be an ancestor rather than this view, which is why startBorderAnimation
        // checks isShown again.
        if (visibility == VISIBLE) {
            startBorderAnimation();
        } else {
            stopBorderAnimation();
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // Used when a child is added without params, so that child is centered.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        centerChildIfNoConstraints(layoutParams);
        return layoutParams;
    }

    public void setActionText(CharSequence text) {
        hintView.setText(text);
    }

    public void setBorderColors(int startColor, int centerColor, int endColor) {
        borderColors[0] = startColor;
        borderColors[1] = centerColor;
        borderColors[2] = endColor;
        borderColors[3] = startColor;
        // The gradient is rebuilt at the current size. Before layout the size is 0, so it stays
        // null until onSizeChanged.
        updateBorderGradient(getWidth(), getHeight());
        invalidate();
    }

    public void setBorderWidth(float widthPx) {
        // Negative widths clamp to 0, and a width of 0 makes dispatchDraw skip the border.
        borderWidth = Math.max(widthPx, 0f);
        borderPaint.setStrokeWidth(borderWidth);
        // Before layout, a width and height of 0 give empty rects until onSizeChanged recomputes
        // them.
        updateShadowRect(getWidth(), getHeight());
        updateBorderRect(getWidth(), getHeight());
        updateInnerBackgroundRect(getWidth(), getHeight());
        invalidate();
    }

    public void setCornerRadius(float radiusPx) {
        // The radius is read only at draw time and no rect depends on it, so invalidating is
        // enough.
        cornerRadius = Math.max(radiusPx, 0f);
        invalidate();
    }

    public void setDrawableEndResource(int resId) {
        // A resource id of 0 clears the drawable, and a nonzero id shows only while
        // showDrawableEnd is true.
        drawableEndResId = resId;
        refreshDrawableEnd();
    }

    public void setShadowColor(int color) {
        shadowColor = color;
        updateShadowPaint();
        invalidate();
    }

    public void setShadowRadius(float radiusPx) {
        // The border and inner rects are inset by the shadow radius, so all three rects are
        // recomputed.
        shadowRadius = Math.max(radiusPx, 0f);
        updateShadowPaint();
        updateShadowRect(getWidth(), getHeight());
        updateBorderRect(getWidth(), getHeight());
        updateInnerBackgroundRect(getWidth(), getHeight());
        invalidate();
    }

    public void setShowDrawableEnd(boolean show) {
        showDrawableEnd = show;
        refreshDrawableEnd();
    }

    public void startBorderAnimation() {
        // isShown requires the view to be attached and visible through all its ancestors.
        if (!isShown()) {
            return;
        }
        // The animator is created lazily once, so its duration is fixed when it is created.
        if (rotateAnimator == null) {
            rotateAnimator = ValueAnimator.ofFloat(0f, 360f);
            // A minimum of 1 ms keeps a zero or negative attribute value from producing an invalid
            // duration.
            rotateAnimator.setDuration(Math.max(rotateDuration, 1));
            rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
            rotateAnimator.setInterpolator(new LinearInterpolator());
            rotateAnimator.addUpdateListener(animation -> {
                // Each frame stores the angle and invalidates, which triggers dispatchDraw.
                rotateDegrees = (float) animation.getAnimatedValue();
                invalidate();
            });
        }
        // This guard stops repeated attach or visibility calls from restarting the rotation at 0.
        if (!rotateAnimator.isStarted()) {
            rotateAnimator.start();
        }
    }

    public void stopBorderAnimation() {
        if (rotateAnimator != null) {
            // The animator is kept for reuse, and the next start begins again from 0.
            rotateAnimator.cancel();
        }
    }

    /**
     * Delegates to the three-argument constructor, so init and initContent run exactly once per
     * instance.
     */
    public AiGradientActionView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // super parses any constraint attributes from XML, and the child is centered only if none
        // were given.
        LayoutParams layoutParams = super.generateLayoutParams(attrs);
        centerChildIfNoConstraints(layoutParams);
        return layoutParams;
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams params) {
        // This constructor carries over width and height but no constraints, so the child ends up
        // centered.
        LayoutParams layoutParams = new LayoutParams(params);
        centerChildIfNoConstraints(layoutParams);
        return layoutParams;
    }

    public AiGradientActionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // init sets up the paints and sizes before initContent adds the icon and the label.
        init(context, attrs);
        initContent(context, attrs);
    }
}
