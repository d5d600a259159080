/*
 * Card that shows a SquareNewBean's cover, name and description. A tap logs an analytics event,
 * then opens the content through PageJumpHelper from the top activity. The margin helpers set the
 * card's side margins for its position in a row of cards.
 */
package com.misaza.time.trend.ui.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.AppManager;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.librarycommon.ui.view.roundview.RoundedImageView;
import com.misaza.librarycommon.utils.AnalyticsTracker;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.time.R;
import com.misaza.time.common.PageJumpHelper;
import com.misaza.time.trend.entity.SquareNewBean;

import java.util.HashMap;

import unnamed.GlideImageLoader;

/**
 * Only the three-argument constructor sets these fields. After the one-argument constructor they
 * stay null, and the margin helpers then skip their work through the isNotEmpty checks.
 */
public class SquareVersionInfoView extends ConstraintLayout {
    private Context context;
    private ConstraintLayout container;
    private TextView titleView;
    private TextView descView;
    private RoundedImageView coverImage;
    private int gameId;

    public SquareVersionInfoView(@NonNull Context context) {
        super(context);
    }

    /**
     * The event sends gameId as a String and the bean id as "sourceid". With no top activity the
     * event is still logged, but nothing opens.
     */
    private void openContent(SquareNewBean squareBean, View v) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("gameId", String.valueOf(gameId));
        map.put("sourceid", squareBean.getId());
        AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_game_gameinfo1_click", map);

        Activity topActivity = AppManager.getAppManager().getTopActivity();
        if (topActivity != null) {
            PageJumpHelper.jumpByContentType(topActivity, squareBean.getContentSubType(), squareBean.getContentId(), squareBean.getH5Url(), squareBean.getNeedLogin());
        }
    }

    /**
     * Calling this again rebinds the views and replaces the earlier click listener.
     */
    public void bindData(SquareNewBean bean) {
        GlideImageLoader.getInstance().loadDefaultImage(context,bean.getPic(), coverImage);
        titleView.setText(bean.getName());
        descView.setText(bean.getDescription());

        container.setOnClickListener(v -> openContent(bean, v));

    }

    /**
     * With several items, a non-last card gets 16 dp left and 8 dp right, and the last card gets 8
     * dp left and 16 dp right. Two neighbours are therefore 8 + 8 = 16 dp apart, matching the 16
     * dp outer edges.
     */
    public void updateMargins(boolean isSingleItem, boolean isLastOne) {
        if (ObjectUtils.isNotEmpty(container)) {
            LayoutParams params = (LayoutParams) container.getLayoutParams();
            if (isSingleItem) {
                // 单个item时保持原有边距
                params.leftMargin = CommonUtils.dipToPx(16);
                params.rightMargin = CommonUtils.dipToPx(16);
            } else {
                // 多个item时，根据位置设置边距
                params.leftMargin = CommonUtils.dipToPx(isLastOne ? 8 : 16);
                params.rightMargin = CommonUtils.dipToPx(isLastOne ? 16 : 8);
            }
            container.setLayoutParams(params);
        }
    }
    // 清除左右外边距
    public void resetMargins() {
        if (ObjectUtils.isNotEmpty(container)) {
            LayoutParams params = (LayoutParams) container.getLayoutParams();
            params.leftMargin = CommonUtils.dipToPx(0);
            params.rightMargin = CommonUtils.dipToPx(0);
            container.setLayoutParams(params);
        }
    }

    public SquareVersionInfoView(@NonNull Context context, SquareNewBean bean, int gameId) {
        super(context);
        this.context = context;
        this.gameId = gameId;
        // 初始化布局
        View view = View.inflate(context, R.layout.view_square_version_info_layout, this);
        container = view.findViewById(R.id.cl_parent);
        coverImage = view.findViewById(R.id.ivCover);
        titleView = view.findViewById(R.id.tvTitle);
        // A 1-pixel stroke with FILL_AND_STROKE thickens the title glyphs, giving a bold look.
        TextPaint paint = titleView.getPaint();
        paint.setStrokeWidth(1);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        descView = view.findViewById(R.id.tvDes);

        bindData(bean);
    }
}
