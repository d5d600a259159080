/*
 * A bottom popup with one tappable view that downloads the image at the given url through
 * ShowBigImageUtil and then closes itself.
 */
package com.misaza.time.view.dialog;

import android.content.Context;
import android.view.View;

import com.misaza.time.R;
import com.misaza.time.utils.ShowBigImageUtil;
import com.lxj.xpopup.core.BottomPopupView;

public class SavePicDialog  extends BottomPopupView {
    String url;
    public SavePicDialog(Context context,String  url) {
        super(context);
        this.url=url;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The download is started before dismiss, so the popup closes right after the tap.
        findViewById(R.id.iv).setOnClickListener(view -> {
            ShowBigImageUtil.downImg(url);
            dismiss();
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.save_pic_layout;
    }
}
