/*
 * Bottom popup with album, camera and cancel options. The first two call the matching
 * OnHeadOptionListener method, and every click closes the popup.
 */
package com.misaza.time.userlogin.ui.view;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import com.misaza.time.R;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * 更新头像弹窗
 */
public class UpdateHeadDialog extends BottomPopupView implements View.OnClickListener{


    private Activity activity;
    private OnHeadOptionListener listener;
    /**
     * The listener may be null; the option clicks then only close the popup.
     */
    public UpdateHeadDialog(@NonNull Activity activity,OnHeadOptionListener onClickListener) {
        super(activity);
        this.activity = activity;
        this.listener = onClickListener;
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.updata_head_dialog;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_select_pic).setOnClickListener(this);
        findViewById(R.id.tv_camera).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_select_pic) {
            if (listener != null) {
                listener.onSelectPic();
            }
        } else if (id == R.id.tv_camera) {
            if (listener != null) {
                listener.onCamera();
            }
        }
        // Runs for every click, including cancel and any id not matched above.
        dismiss();
    }

    /**
     * 打开相册或相机选择头像
     */
    public interface OnHeadOptionListener {
        void onSelectPic();
        void onCamera();
    }
}
