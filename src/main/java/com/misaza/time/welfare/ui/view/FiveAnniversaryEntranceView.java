/*
 * Draws a fixed-size floating entrance: a text bubble pinned to the top and an icon below it, with
 * the bubble pulsing in scale while it is visible. setEntranceData stores the target URL, loads
 * the icon, and picks the bubble text, its visibility and an analytics state label from the
 * entry's mark counts. A click opens the URL in the in-app web activity, records a cached opened
 * flag that later changes the default bubble text, and logs the state label. Posts start the pulse
 * animator, hiding the bubble or detaching the view stops it, and the field check keeps two from
 * running at once.
 */
package com.misaza.time.welfare.ui.view;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.librarycommon.utils.AnalyticsTracker;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.time.R;
import com.misaza.time.common.webactivity.InternalTokenWebActivity;
import com.misaza.time.welfare.entity.FiveAnniversaryEntranceBean;
import com.misaza.time.welfare.entity.MarkNumVoBean;

import java.util.HashMap;

import unnamed.CacheStore;
import unnamed.GlideImageLoader;

public class FiveAnniversaryEntranceView extends FrameLayout {

    /**
     * Sizes are in dp and converted with dipToPx. The icon starts 34dp down and is 72dp tall, so
     * it ends at 106dp, the full entrance height, and overlaps the 38dp bubble by 4dp.
     */
    private static final int ENTRANCE_WIDTH = 92;
    private static final int ENTRANCE_HEIGHT = 106;
    private static final int BUBBLE_HEIGHT = 38;
    private static final int ICON_SIZE = 72;
    private static final int ICON_TOP_MARGIN = 34;

    private TextView bubbleText;
    private ImageView iconView;
    private String entranceUrl;
    /**
     * Analytics label for the current bubble state. It is empty until setEntranceData runs, and a
     * click logs no event while it is empty.
     */
    private String entryState = "";
    /**
     * Non-null only while a pulse runs; startPulse checks it so it never starts a second animator.
     */
    private ObjectAnimator pulseAnimator;

    public FiveAnniversaryEntranceView(Context context) {
        super(context);
        initViews();
    }

    public FiveAnniversaryEntranceView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public FiveAnniversaryEntranceView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        setClickable(true);
        setClipChildren(false);
        setClipToPadding(false);
        // A click anywhere on the entrance, bubble or icon, goes through openEntranceUrl.
        setOnClickListener(this::onEntranceClick);

        bubbleText = new TextView(getContext());
        bubbleText.setBackgroundResource(R.drawable.entrance_pop);
        bubbleText.setGravity(Gravity.CENTER);
        bubbleText.setIncludeFontPadding(false);
        bubbleText.setSingleLine(true);
        bubbleText.setTextColor(getResources().getColor(R.color.btn_h_bg));
        bubbleText.setTextSize(12);
        bubbleText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        bubbleText.setPadding(
                CommonUtils.dipToPx(10.0F), CommonUtils.dipToPx(6.0F),
                CommonUtils.dipToPx(10.0F), CommonUtils.dipToPx(13.0F)
        );
        bubbleText.setText(R.string.str_five_anniversary_entrance_default);
        LayoutParams bubbleParams = new LayoutParams(
                CommonUtils.dipToPx(ENTRANCE_WIDTH), CommonUtils.dipToPx(BUBBLE_HEIGHT),
                Gravity.TOP | Gravity.CENTER_HORIZONTAL
        );
        addView(bubbleText, bubbleParams);

        iconView = new ImageView(getContext());
        iconView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        iconView.setImageResource(R.drawable.icon_five_anniversary_entrance);
        LayoutParams iconParams = new LayoutParams(
                CommonUtils.dipToPx(ICON_SIZE), CommonUtils.dipToPx(ICON_SIZE),
                Gravity.TOP | Gravity.CENTER_HORIZONTAL
        );
        iconParams.topMargin = CommonUtils.dipToPx(ICON_TOP_MARGIN);
        addView(iconView, iconParams);

        // Posted so the bubble has been measured before startPulse reads its width and height for
        // the pivot.
        post(this::startPulse);
    }

    private void onEntranceClick(View view) {
        openEntranceUrl();
    }

    private void openEntranceUrl() {
        // Without a URL from setEntranceData a click does nothing: no activity opens, no flag is
        // cached and no event is logged.
        if (TextUtils.isEmpty(entranceUrl)) {
            return;
        }
        Intent intent = new Intent(getContext(), InternalTokenWebActivity.class);
        intent.putExtra("url", entranceUrl);
        getContext().startActivity(intent);
        // Remembers that the entrance has been opened at least once.
        CacheStore.getInstance().putInt("entrance_find_5_already", 1);
        if (ObjectUtils.isNotEmpty(entryState)) {
            HashMap<String, Object> properties = new HashMap<>();
            properties.put("entry_state", entryState);
            AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_5th_entry_click", properties);
        }
    }

    private void showProgressText(int isLightNum, int total) {
        String progressValue = getResources().getString(
                R.string.str_five_anniversary_entrance_progress_value,
                isLightNum, total
        );
        String progressContent = getResources().getString(R.string.str_five_anniversary_entrance_progress, progressValue);
        SpannableString spannableString = new SpannableString(progressContent);
        // The formatted value is searched for inside the full sentence so that only that part is
        // colored. If it is not found, the sentence is shown without color. indexOf matches the
        // first occurrence.
        int valueStart = progressContent.indexOf(progressValue);
        if (valueStart >= 0) {
            spannableString.setSpan(
                    new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.multicolor_orange)),
                    valueStart, valueStart + progressValue.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            );
        }
        bubbleText.setText(spannableString);
    }

    private void setEntranceIcon(@Nullable String icon) {
        // Null or empty falls back to the bundled icon; otherwise the remote image loads with that
        // icon as its placeholder.
        if (TextUtils.isEmpty(icon)) {
            iconView.setImageResource(R.drawable.icon_five_anniversary_entrance);
            return;
        }
        GlideImageLoader.getInstance().loadImageWithPlaceholderOnly(
                getContext(), icon, iconView, R.drawable.icon_five_anniversary_entrance
        );
    }

    private void setBubbleByEntranceData(@Nullable FiveAnniversaryEntranceBean fiveAnniversaryEntranceBean) {
        // A missing bean or missing mark data counts as all zeros, which falls through to the last
        // branch.
        MarkNumVoBean markNumVoBean = fiveAnniversaryEntranceBean == null
                ? null
                : fiveAnniversaryEntranceBean.getMarkNumVo();
        int isLightNum = markNumVoBean == null ? 0 : markNumVoBean.getIsLightNum();
        int isNotLightNum = markNumVoBean == null ? 0 : markNumVoBean.getIsNotLightNum();
        int total = markNumVoBean == null ? 0 : markNumVoBean.getTotal();
        // Branches are checked in order and the first match wins. Any unlit mark shows the
        // wait-to-light text even if the others are lit. With 5 of 5 lit and isCombination 0, the
        // hatch text shows. With isCombination 1 and no unlit marks, the bubble is hidden. With 2
        // of 5 lit, progress shows. Zero lit, or a lit count above total, reaches the last branch.
        if (isNotLightNum > 0) {
            setBubbleVisible(true);
            bubbleText.setText(R.string.str_five_anniversary_entrance_wait_light);
            entryState = "有印记待点亮";
        } else if (total > 0 && isLightNum == total && fiveAnniversaryEntranceBean.getIsCombination() == 0) {
            setBubbleVisible(true);
            bubbleText.setText(R.string.str_five_anniversary_entrance_hatch);
            entryState = "可孵化";
        } else if (fiveAnniversaryEntranceBean != null && fiveAnniversaryEntranceBean.getIsCombination() == 1) {
            setBubbleVisible(false);
            entryState = "已孵化";
        } else if (isLightNum > 0 && isLightNum < total) {
            setBubbleVisible(true);
            showProgressText(isLightNum, total);
            entryState = "进度态";
        } else {
            setBubbleVisible(true);
            // openEntranceUrl writes this flag, so the text differs once the entrance has been
            // opened.
            boolean hasOpened = CacheStore.getInstance().getInt("entrance_find_5_already", 0) == 1;
            if (hasOpened) {
                bubbleText.setText(R.string.str_five_anniversary_entrance_find_5);
                entryState = "未发现印记";
            } else {
                bubbleText.setText(R.string.str_five_anniversary_entrance_default);
                entryState = "初始态";
            }
        }
    }

    private void setBubbleVisible(boolean visible) {
        bubbleText.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (visible) {
            // startPulse returns early if an animator is already running, so repeated shows do not
            // stack pulses.
            post(this::startPulse);
        } else if (pulseAnimator != null) {
            // Cleared so that the next show builds a fresh animator and is not blocked by the old
            // one.
            pulseAnimator.cancel();
            pulseAnimator = null;
        }
    }

    public void setEntranceData(@Nullable FiveAnniversaryEntranceBean fiveAnniversaryEntranceBean) {
        entranceUrl = fiveAnniversaryEntranceBean == null ? null : fiveAnniversaryEntranceBean.getUrl();
        setEntranceIcon(fiveAnniversaryEntranceBean == null ? null : fiveAnniversaryEntranceBean.getIcon());
        setBubbleByEntranceData(fiveAnniversaryEntranceBean);
    }

    private void startPulse() {
        if (bubbleText.getVisibility() != View.VISIBLE || pulseAnimator != null) {
            return;
        }
        // Scale around the bottom center of the bubble.
        bubbleText.setPivotX(bubbleText.getWidth() / 2f);
        bubbleText.setPivotY(bubbleText.getHeight());
        // Scales both axes from 0.8 to 1 over 900ms and back, repeating without end, so one
        // shrink-and-grow cycle takes 1800ms.
        pulseAnimator = ObjectAnimator.ofPropertyValuesHolder(
                bubbleText,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 0.8f, 1f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.8f, 1f)
        );
        pulseAnimator.setDuration(900);
        pulseAnimator.setRepeatCount(ValueAnimator.INFINITE);
        pulseAnimator.setRepeatMode(ValueAnimator.REVERSE);
        pulseAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the endless animator when the view leaves the window; setting it to null lets a
        // later setBubbleVisible(true) start a new one.
        if (pulseAnimator != null) {
            pulseAnimator.cancel();
            pulseAnimator = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children are measured at exact sizes, the bubble at 92 by 38dp and the icon at 72 by
        // 72dp, whatever the parent offers. The entrance itself asks for 92 by 106dp, and
        // resolveSize keeps that unless the parent gives an exact size or a smaller upper bound.
        int desiredWidth = CommonUtils.dipToPx(ENTRANCE_WIDTH);
        int desiredHeight = CommonUtils.dipToPx(ENTRANCE_HEIGHT);

        int childWidthSpec = MeasureSpec.makeMeasureSpec(desiredWidth, MeasureSpec.EXACTLY);
        int childBubbleHeight = CommonUtils.dipToPx(BUBBLE_HEIGHT);
        int childHeightSpec = MeasureSpec.makeMeasureSpec(childBubbleHeight, MeasureSpec.EXACTLY);
        measureChild(bubbleText, childWidthSpec, childHeightSpec);

        int childIconHeight = CommonUtils.dipToPx(ICON_SIZE);
        int childIconSpec = MeasureSpec.makeMeasureSpec(childIconHeight, MeasureSpec.EXACTLY);
        measureChild(iconView, childIconSpec, childIconSpec);

        setMeasuredDimension(
                resolveSize(desiredWidth, widthMeasureSpec),
                resolveSize(desiredHeight, heightMeasureSpec)
        );
    }
}
