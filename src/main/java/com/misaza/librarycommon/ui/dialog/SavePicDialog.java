/*
 * Shows a bottom popup inflated from save_pic_layout. Its one clickable view saves the image at
 * url through FileUtil, then dismisses the popup.
 */
package com.misaza.librarycommon.ui.dialog;

import android.content.Context;

import com.lxj.xpopup.core.BottomPopupView;
import com.misaza.librarycommon.R;
import com.misaza.librarycommon.utils.FileUtil;

/**
 * Bottom sheet with a single action: save the image at url to the gallery, then close.
 */
public class SavePicDialog extends BottomPopupView {
    private final String url;

    public SavePicDialog(Context context, String url) {
        super(context);
        this.url = url;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Attached in onCreate after super.onCreate, when the popup's layout, including the view
        // with id iv, has been set up.
        findViewById(R.id.iv).setOnClickListener(view -> {
            FileUtil.saveImage(url);
            dismiss();
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.save_pic_layout;
    }
}
