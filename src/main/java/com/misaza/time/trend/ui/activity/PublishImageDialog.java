/*
 * Shows a dialog with a rounded preview image and two image buttons, and forwards the button taps
 * to an OnImageDialogListener. Callers set the listener and the image path before calling show().
 * onCreate inflates the layout and wires the buttons. show() loads the image only after the dialog
 * window is up, so the views found in onCreate already exist. The cover button also closes the
 * dialog, while the show button leaves it open.
 */
package com.misaza.time.trend.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.time.R;

public class PublishImageDialog extends Dialog {

    private Context context;
    private ImageView showButton;
    private ImageView coverButton;
    private ImageView imageView;
    private OnImageDialogListener listener;
    private String imagePath;

    /**
     * Uses R.style.CustomDialog as the theme, unlike the two-argument constructor, which takes any
     * theme.
     */
    public PublishImageDialog(@NonNull Context context) {
        super(context, R.style.CustomDialog);
        this.context = context;
    }

    public PublishImageDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    private void bindClickListeners() {
        showButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a tap on this button does nothing.
                if (listener != null) {
                    listener.onShowClick();
                }
            }
        });
        coverButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCoverClick();
                    // The dismiss sits inside the null check, so without a listener the cover tap
                    // does not close the dialog either.
                    dismiss();
                }
            }
        });
    }

    private void findViews() {
        imageView = findViewById(R.id.iv_image);
        showButton = findViewById(R.id.bt_show);
        coverButton = findViewById(R.id.bt_cover);
    }

    public void setImageDialogListener(OnImageDialogListener listener) {
        this.listener = listener;
    }

    /**
     * Only read in show(), so a path set after show() takes effect on the next show() call.
     */
    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_publish_image);
        setCanceledOnTouchOutside(true);
        findViews();
        bindClickListeners();
    }

    @Override
    public void show() {
        // On the first call, super.show() runs onCreate, so imageView is found before Glide
        // targets it.
        super.show();
        // A null or empty path skips loading and leaves the image view as the layout inflated it.
        if (!TextUtils.isEmpty(imagePath)) {
            // Center-crops first and then rounds the corners by 8 dp, so the corners are cut from
            // the final cropped image.
            Glide.with(context).load(imagePath).
                    apply(new RequestOptions().transforms(
                            new CenterCrop(),
                            new RoundedCorners(CommonUtils.dipToPx(8.0F))
                    )).into(imageView);
        }
    }

    public interface OnImageDialogListener {

        void onCoverClick();

        void onShowClick();
    }
}
