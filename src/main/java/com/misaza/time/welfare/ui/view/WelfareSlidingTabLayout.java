/*
 * Draws a tab strip whose top corners are rounded, with a background fill and a filled shape
 * behind the selected tab. It also puts a small text badge on the first tab's content.
 * onPageSelected records the selected position; onDraw uses that position to rebuild the clip and
 * indicator paths on every frame, and refreshBadge uses it to decide whether the badge shows. Two
 * event-bus keys set the reward and sign flags; they are subscribed while the view is attached and
 * applied on the UI thread through post.
 */
package com.misaza.time.welfare.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.misaza.librarycommon.ui.view.tabLayout.SlidingTabLayout;
import com.misaza.time.R;

import unnamed.AppContextHolder;
import unnamed.EventBus;

public class WelfareSlidingTabLayout extends SlidingTabLayout {

    /**
     * Design height, in the path units below, that the indicator curve coordinates assume; the
     * actual height divided by this gives the scale factor.
     */
    private static final float referenceHeight = 44f;
    private final Paint feedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint cardPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path clipPath = new Path();
    private final Path indicatorPath = new Path();
    /**
     * Top-corner radius in pixels: 20dp times display density, so 60px at density 3.
     */
    private final float cornerRadius;
    /**
     * Last position passed to onPageSelected; it drives both the indicator side and badge
     * visibility.
     */
    private int currentPosition;
    private TextView badgeView;
    private boolean hasUnsigned;
    /**
     * Reward takes priority over unsigned when the badge text is chosen.
     */
    private boolean hasPendingReward;
    private boolean receiversRegistered;

    public WelfareSlidingTabLayout(Context context) {
        this(context, null);
    }

    public WelfareSlidingTabLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WelfareSlidingTabLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        cornerRadius = 20f * density;

        feedPaint.setColor(ContextCompat.getColor(context, R.color.feed_bg));
        cardPaint.setColor(ContextCompat.getColor(context, R.color.card_bg));
    }

    /**
     * 裁剪区域：左上、右上圆角
     */
    private void updateClipPath(int w, int h) {
        clipPath.reset();
        clipPath.addRoundRect(
                0, 0, w, h,
                new float[]{
                        cornerRadius, cornerRadius, // 左上
                        cornerRadius, cornerRadius, // 右上
                        0, 0,     // 右下
                        0, 0      // 左下
                },
                Path.Direction.CW
        );
    }

    /**
     * Only onDraw calls this, after checking that count is positive, so the division is safe.
     * Example with w=1080, h=132, count=2: scale=3, each segment is 540 wide, and indicatorWidth
     * is 132, which is always equal to h. At position 0, endLeft=540-66=474 and the curve ends at
     * about 474+132=606 at the bottom. The shape's bottom edge therefore reaches 66px into the
     * neighbouring tab. At position 1 the mirror image starts at 606 and slopes down to about 474.
     */
    private void updateIndicatorPath(int w, int h, int count) {
        indicatorPath.reset();

        float segmentWidth = w / (float) count;
        // Clamping keeps a stale position inside 0..count-1 when the tab count has shrunk since
        // the last selection.
        int currentPosition = Math.max(0, Math.min(this.currentPosition, count - 1));
        float indicatorLeft = segmentWidth * currentPosition;
        float indicatorRight = indicatorLeft + segmentWidth;

        float scale = h / referenceHeight;

        // The first tab's shape slopes outward on its right edge; every other position uses the
        // mirrored shape, sloping on its left edge.
        if (currentPosition == 0) {
            float indicatorWidth = referenceHeight * scale;
            float endLeft = indicatorRight - indicatorWidth / 2;

            indicatorPath.moveTo(indicatorLeft, 0);
            indicatorPath.lineTo(endLeft, 0);
            indicatorPath.cubicTo(
                    endLeft + 9.25908f * scale, 0.094782f * scale,
                    endLeft + 17.4792f * scale, 5.98142f * scale,
                    endLeft + 20.541f * scale, 14.7373f * scale
            );
            indicatorPath.lineTo(endLeft + 26.4072f * scale, 31.5107f * scale);
            indicatorPath.cubicTo(
                    endLeft + 29.0229f * scale, 38.9904f * scale,
                    endLeft + 36.081f * scale, h,
                    endLeft + 44.0049f * scale, h
            );
            indicatorPath.lineTo(indicatorLeft, h);
        } else {
            float indicatorWidth = referenceHeight * scale;
            float startRight = indicatorLeft + indicatorWidth / 2;

            indicatorPath.moveTo(indicatorRight, 0);
            indicatorPath.lineTo(startRight, 0);
            indicatorPath.cubicTo(
                    startRight - 9.25908f * scale, 0.094782f * scale,
                    startRight - 17.4792f * scale, 5.98142f * scale,
                    startRight - 20.541f * scale, 14.7373f * scale
            );
            indicatorPath.lineTo(startRight - 26.4072f * scale, 31.5107f * scale);
            indicatorPath.cubicTo(
                    startRight - 29.0229f * scale, 38.9904f * scale,
                    startRight - 36.081f * scale, h,
                    startRight - 44.0049f * scale, h
            );
            indicatorPath.lineTo(indicatorRight, h);
        }

        indicatorPath.close();
    }

    /**
     * Rounds to the nearest pixel; for example, 4dp at density 2.75 is 11px.
     */
    private int dpToPx(int dp) {
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }

    /**
     * Returns early without creating anything unless child 0 is a ViewGroup tab strip whose first
     * tab is a ConstraintLayout holding R.id.cl. That means callers must check badgeView for null
     * afterwards. The badge is attached to the first tab's layout only, placed just after that
     * view and aligned to the parent's top.
     */
    private void ensureBadgeView() {
        if (badgeView != null || getTabCount() == 0) {
            return;
        }
        View maybeTabStrip = getChildAt(0);
        if (!(maybeTabStrip instanceof ViewGroup tabStrip)) {
            return;
        }
        View maybeTab = tabStrip.getChildAt(0);
        if (!(maybeTab instanceof ConstraintLayout contentLayout)) {
            return;
        }
        View clView = contentLayout.findViewById(R.id.cl);
        if (clView == null) {
            return;
        }

        TextView badge = new TextView(getContext());
        badge.setText(R.string.str_unclaimed);
        badge.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f);
        badge.setGravity(Gravity.CENTER);
        badge.setIncludeFontPadding(false);
        badge.setPadding(dpToPx(4), 0, dpToPx(4), 0);
        badge.setBackgroundResource(R.drawable.shape_rectangle_multicolor_red_51);

        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                dpToPx(18));
        params.startToEnd = clView.getId();
        params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        params.setMarginStart(dpToPx(2));
        params.topMargin = dpToPx(1);

        contentLayout.addView(badge, params);
        badgeView = badge;
    }

    /**
     * Boolean.TRUE.equals treats a null payload as false.
     */
    private void updateRewardDot(Boolean hasReward) {
        hasPendingReward = Boolean.TRUE.equals(hasReward);
        refreshBadge();
    }

    private void updateSignDot(Boolean needSign) {
        hasUnsigned = Boolean.TRUE.equals(needSign);
        refreshBadge();
    }

    /**
     * Reapplies the selected-line drawable, the font and the 16sp size to every tab. Tabs lacking
     * either view are partly skipped, and the loop stops if child 0 is not a ViewGroup.
     */
    private void refreshTabStyles() {
        for (int i = 0; i < getTabCount(); i++) {
            View maybeTabStrip = getChildAt(0);
            if (!(maybeTabStrip instanceof ViewGroup tabStrip)) {
                return;
            }
            View tabView = tabStrip.getChildAt(i);
            if (tabView == null) {
                continue;
            }

            ImageView indicator = tabView.findViewById(R.id.ivSelected);
            TextView title = tabView.findViewById(R.id.tv_tab_title);
            if (indicator != null) {
                indicator.setBackgroundResource(R.drawable.moyu_line);
            }
            if (title != null) {
                title.setTypeface(ResourcesCompat.getFont(AppContextHolder.getContext(), R.font.jnbbh));
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
            }
        }
    }

    /**
     * Creates the badge lazily, then shows it only while position 1 is selected and at least one
     * flag is set. When reward is pending, the reward text wins over the unsigned text.
     */
    private void refreshBadge() {
        ensureBadgeView();
        if (badgeView == null) {
            return;
        }

        boolean showWelfareDot = currentPosition == 1 && (hasPendingReward || hasUnsigned);
        badgeView.setVisibility(showWelfareDot ? VISIBLE : GONE);
        if (showWelfareDot) {
            badgeView.setText(hasPendingReward ? R.string.str_unclaimed : R.string.str_unsigned);
        }
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        refreshTabStyles();
        // Clearing the reference makes ensureBadgeView attach a new badge to the first tab view
        // that exists after the super call, rather than keep the earlier view.
        badgeView = null;
        refreshBadge();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The flag stops a second subscription to the same keys when the view is attached again
        // without a detach in between.
        if (!receiversRegistered) {
            EventBus.getDefault().register(this, "welfare_receive_dot_refresh", Boolean.class, this::postRewardDot);
            EventBus.getDefault().register(this, "is_show_sign", Boolean.class, this::postSignDot);
            receiversRegistered = true;
        }
        refreshBadge();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (receiversRegistered) {
            EventBus.getDefault().unsubscribe(this, "welfare_receive_dot_refresh");
            EventBus.getDefault().unsubscribe(this, "is_show_sign");
            receiversRegistered = false;
        }
        super.onDetachedFromWindow();
    }

    /**
     * Event callbacks may arrive off the UI thread, so the state change is queued through
     * View.post before it touches views.
     */
    private void postRewardDot(Boolean hasReward) {
        post(() -> updateRewardDot(hasReward));
    }

    private void postSignDot(Boolean needSign) {
        post(() -> updateSignDot(needSign));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        int count = getTabCount();

        // With no size or no tabs there is nothing to divide into segments, so only the parent's
        // drawing runs.
        if (w <= 0 || h <= 0 || count <= 0) {
            super.onDraw(canvas);
            return;
        }

        // 裁剪后绘制
        int save = canvas.save();
        updateClipPath(w, h);
        canvas.clipPath(clipPath);

        // 1. 背景
        canvas.drawRect(0, 0, w, h, feedPaint);

        // 2. Indicator
        updateIndicatorPath(w, h, count);
        canvas.drawPath(indicatorPath, cardPaint);

        // 3. 父类绘制内容
        super.onDraw(canvas);

        canvas.restoreToCount(save);
    }

    @Override
    public void onPageSelected(int position) {
        // Stored before anything else so the badge refresh and the redraw triggered by invalidate
        // both use the new position.
        currentPosition = position;
        super.onPageSelected(position);
        refreshTabStyles();
        refreshBadge();
        invalidate();
    }
}
