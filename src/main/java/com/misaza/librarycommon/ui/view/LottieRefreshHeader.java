/*
 * Pull-to-refresh header for SmartRefreshLayout that plays a Lottie animation during a refresh.
 * The animation file comes from the lottie_fileName XML attribute or from setLottieFileName. When
 * a refresh starts, onStartAnimator begins playback. onFinish returns a one-second delay, then
 * pauses and rewinds to the first frame. Drag progress, theme colors and horizontal drag are
 * ignored, so the animation does not follow the finger.
 */
package com.misaza.librarycommon.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.misaza.librarycommon.R;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

import org.jetbrains.annotations.NotNull;

import unnamed.DensityUtils;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 自定义SmartRefreshLayout的头部，用Lottie动画来演示下拉刷新的状态
 * 示例代码：
 * <com.scwang.smart.refresh.layout.SmartRefreshLayout
 * android:background="@color/common_page_background"
 * android:id="@+id/refresh_layout"
 * android:layout_width="match_parent"
 * android:layout_height="match_parent">
 * <com.misaza.librarycommon.ui.view.LottieRefreshHeader
 * android:layout_width="match_parent"
 * android:layout_height="wrap_content"
 * app:lottie_fileName="lottie/refresh.json" />
 * <com.scwang.smart.refresh.layout.footer.ClassicsFooter
 * android:layout_width="match_parent" android:layout_height="wrap_content"/>
 * <androidx.recyclerview.widget.RecyclerView
 * android:layout_width="match_parent"
 * android:layout_height="match_parent"
 * android:id="@+id/recycler_view"/>
 * </com.scwang.smart.refresh.layout.SmartRefreshLayout>
 * <p>
 * 代码初始化动画文件：
 * refreshLayout.setRefreshHeader(LottieRefreshHeader(refreshLayout.context).apply {
 * setLottieFileName("lottie/refresh.json")
 * })
 */
public class LottieRefreshHeader extends ConstraintLayout implements RefreshHeader {

    /**
     * Found by id in the inflated layout; all animation control goes through it.
     */
    private LottieAnimationView mLottieAnimationView;

    public LottieRefreshHeader(@NonNull @NotNull Context context) {
        super(context);
        initView(context, null);
    }

    public LottieRefreshHeader(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attributeSet) {
        // Inflated with attachToRoot true, so the layout's views become children of this header.
        LayoutInflater.from(context).inflate(R.layout.layout_lottie_refresh_header, this, true);
        mLottieAnimationView = findViewById(R.id.animation_view);

        // A header built in code has no attributes, so no file is set here and setLottieFileName
        // supplies one.
        if (attributeSet != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.LottieRefreshHeader);
            String lottieFileName = typedArray.getString(R.styleable.LottieRefreshHeader_lottie_fileName);
            mLottieAnimationView.setAnimation(lottieFileName);
            // The TypedArray is recycled right after its single value is read.
            typedArray.recycle();
        }

        // Sets a 60 dp floor on the header height.
        setMinimumHeight(DensityUtils.dp2px(60f));
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate moves the header along with the pulled content.
        return SpinnerStyle.Translate;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        // Only vertical pulling is handled.
        return false;
    }

    @Override
    public boolean autoOpen(int duration, float dragRate, boolean animationOnly) {
        // false lets the refresh layout run its own opening animation.
        return false;
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        mLottieAnimationView.playAnimation();
    }

    @SuppressLint("RestrictedApi")
    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        // new Handler() binds to the calling thread's looper. The pause and rewind run after 1000
        // ms, the same delay this method returns.
        new Handler().postDelayed(() -> {
            mLottieAnimationView.pauseAnimation();
            mLottieAnimationView.setProgress(0);
        }, 1000);
        // The returned value is how many milliseconds the refresh layout waits before closing the
        // header.
        return 1000;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {

    }

    /**
     * For headers built in code; it replaces any file set from XML.
     */
    public void setLottieFileName(String lottieFileName) {
        mLottieAnimationView.setAnimation(lottieFileName);
    }

}
