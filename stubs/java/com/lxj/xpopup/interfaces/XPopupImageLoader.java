// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: loads one image viewer page.
package com.lxj.xpopup.interfaces;

import android.view.View;
import android.widget.ProgressBar;

import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.photoview.PhotoView;

/**
 * The library's loader also declares getImageFile, used for saving.
 */
public interface XPopupImageLoader {
    /**
     * Returns the view that shows the image at position; snapshotView may be null, progressBar
     * is shown until the loader hides it.
     */
    View loadImage(int position, Object uri, ImageViewerPopupView popupView, PhotoView snapshotView, ProgressBar progressBar);
}
