/*
 * Shows one bulletin as a centered popup with an optional top image, a title, content, an optional
 * jump button and a close icon. onCreate fills the views from the bulletin given to the
 * constructor. The jump button logs a click event, opens the target page through PageJumpHelper,
 * notifies the DismissListener and dismisses. The close icon notifies the listener and dismisses.
 * Every dismissal logs a closed event in onDismiss.
 */
package com.misaza.time.home.ui.view.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.librarycommon.ui.view.roundview.RoundedImageView;
import com.misaza.librarycommon.utils.AnalyticsTracker;
import com.misaza.time.R;
import com.misaza.time.common.PageJumpHelper;
import com.misaza.time.home.entity.BulletinBean;
import com.lxj.xpopup.core.CenterPopupView;

import unnamed.GlideImageLoader;

@SuppressLint("ViewConstructor")
public class BulletinDialog extends CenterPopupView {

    private Activity activity;
    private BulletinBean bulletin;
    private BulletinDialog.DismissListener listener;

    public interface DismissListener {
        void onDismiss();
    }

    public BulletinDialog(@NonNull Activity ctx, BulletinBean bulletin, BulletinDialog.DismissListener listener) {
        super(ctx);
        this.activity = ctx;
        this.bulletin = bulletin;
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        RoundedImageView ivTop = findViewById(R.id.iv_top);

        // The image view is hidden when the bulletin has no picture, so the layout collapses
        // instead of leaving an empty frame.
        if (ObjectUtils.isNotEmpty(bulletin.getPic())) {
            ivTop.setVisibility(View.VISIBLE);
            GlideImageLoader.getInstance().loadImageNoRounding(activity, bulletin.getPic(), ivTop);
        } else {
            ivTop.setVisibility(View.GONE);
        }

        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(bulletin.getTitle());

        TextView tvContent = findViewById(R.id.tv_content);
        tvContent.setText(bulletin.getContent());

        Button btJump = findViewById(R.id.bt_jump);
        // Visibility and the click handler share one condition, so a hidden button never gets a
        // listener.
        btJump.setVisibility(ObjectUtils.isEmpty(bulletin.getButtonJumpContent()) ? View.GONE : View.VISIBLE);
        if (ObjectUtils.isNotEmpty(bulletin.getButtonJumpContent())) {
            BulletinBean.ButtonJumpContent buttonJumpContent = bulletin.getButtonJumpContent();
            btJump.setOnClickListener((v) -> onJumpButtonClick(buttonJumpContent, v));
        }

        ImageView ivClose = findViewById(R.id.iv_close);
        ivClose.setOnClickListener((v) -> {
            if (listener != null) {
                listener.onDismiss();
            }

            dismiss();
        });
    }

    private void onJumpButtonClick(BulletinBean.ButtonJumpContent buttonJumpContent, View v) {
        AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_popup_clicked", null);

        // Navigation starts before the listener is notified and the popup is dismissed, so the
        // target page opens while the popup is still showing.
        PageJumpHelper.jumpByContentType(activity,
                buttonJumpContent.getContentType(),
                buttonJumpContent.getPostId(),
                buttonJumpContent.getH5Url(), 0);

        if (listener != null) {
            listener.onDismiss();
        }

        dismiss();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Runs on every dismissal, so closing through the jump button logs both the clicked event
        // and the closed event.
        AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_popup_closed", null);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_bulletin;
    }

}
