// Stand-in for XPopup's bundled PhotoView (com.lxj.xpopup.photoview), which no registry serves:
// an image view that shows the whole picture.
package com.lxj.xpopup.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Has no pinch or double-tap zoom, unlike XPopup's PhotoView.
 */
public class PhotoView extends AppCompatImageView {
    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }
}
