/*
 * Bottom sheet offering three choices: pick an image from the gallery, take a photo, or cancel.
 * Gallery selection is handled here by launching the Matisse picker from the host activity. Taking
 * a photo is passed to the caller's OnClickListener. Every tap, including cancel, then dismisses
 * the sheet.
 */
package com.misaza.time.view.dialog;

import android.Manifest;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.View;

import com.misaza.basiclib.annotation.AndroidPermission;
import com.misaza.time.R;
import com.misaza.time.utils.GifSizeFilter;
import com.lxj.xpopup.core.BottomPopupView;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

public class UpdateHeadDialog extends BottomPopupView implements View.OnClickListener {

    private Activity mActivity;
    private OnClickListener mOnClickListener;

    public UpdateHeadDialog(Activity context, OnClickListener onClickListener) {
        super(context);
        mActivity = context;
        mOnClickListener = onClickListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // All three options share this class's onClick, which tells them apart by view id.
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_select_pic).setOnClickListener(this);
        findViewById(R.id.tv_camera).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_select_pic:
                selectImgNum();
                break;
            case R.id.tv_camera:
                // The callback is optional. With none set, the camera option only closes the
                // sheet.
                if (mOnClickListener != null) {
                    mOnClickListener.takePhoto();
                }
                break;
        }
        // Runs after every branch, so the sheet closes whether an option was handled or tv_cancel
        // was tapped.
        dismiss();
    }

    // 权限检查由 SysPermissionAspect 织入
    @AndroidPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    private void selectImgNum() {
        // Configures a picker for a single non-GIF image, with a capture strategy that uses the
        // given file-provider authority, locked to portrait. forResult starts it from mActivity,
        // so the chosen image comes back to that activity's result callback with request code 23.
        Matisse.from(mActivity)
                .choose(MimeType.ofImageNoGif(), false)
                .countable(true)
                .captureStrategy(
                        new CaptureStrategy(true, "com.misaza.time.fileprovider"))
                .maxSelectable(1)
                .gridExpectedSize(
                        getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                .theme(R.style.Matisse_Dracula)
                .imageEngine(new GlideEngine())
                .showSingleMediaType(true)
                .maxOriginalSize(10)
                .addFilter(new GifSizeFilter(0, 0, 10485760))
                .autoHideToolbarOnSingleTap(true)
                .forResult(23);
    }

    @Override
    protected int getImplLayoutId() {
        // Supplies the layout that BottomPopupView inflates for the sheet. It must contain the
        // three ids wired in onCreate.
        return R.layout.updata_head_dialog;
    }

    public interface OnClickListener {
        void takePhoto();
    }
}
