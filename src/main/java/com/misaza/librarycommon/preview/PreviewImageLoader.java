/*
 * Builds one zoomable image view for each page of an image viewer popup and starts an asynchronous
 * Glide load into it. A list of flags indexed by page position, shared with the caller, decides
 * whether a page's decode is capped at twice the screen size. updateImageType may flip a flag once
 * the page's size is known. The flag is read only when loadImage runs, so a change affects later
 * loads of that position. Both load outcomes hide the popup's progress bar.
 */
package com.misaza.librarycommon.preview;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import com.lxj.xpopup.photoview.PhotoView;
import com.misaza.librarycommon.utils.CommonUtils;

import java.util.List;

/**
 * Loads each page of an image viewer. A page flagged as oversized (a side over twice the screen)
 * is decoded at no more than twice the screen size; a page that fails shows errorRes.
 */
public class PreviewImageLoader implements XPopupImageLoader {
    private final int errorRes;
    /**
     * Held by reference, as the constructor assigns it directly, so the caller and this loader see
     * the same flags. It may be null, and then no page is capped.
     */
    private final List<Boolean> oversized;

    public PreviewImageLoader(int errorRes, List<Boolean> oversized) {
        this.errorRes = errorRes;
        this.oversized = oversized;
    }

    /** Marks the page as oversized or not, once its size is known. */
    public void updateImageType(int position, boolean isOversized) {
        // Out-of-range positions and a null list are ignored silently. set never grows the list,
        // so only positions the caller filled in beforehand can be marked.
        if (oversized != null && position >= 0 && position < oversized.size()) {
            oversized.set(position, isOversized);
        }
    }

    @Override
    public View loadImage(int position, @NonNull Object url, @NonNull ImageViewerPopupView popupView,
                          @Nullable PhotoView snapshotView, @NonNull ProgressBar progressView) {
        PhotoView photoView = new PhotoView(popupView.getContext());
        RequestBuilder<Drawable> request = Glide.with(photoView).load(url).error(errorRes);
        // The size check covers a list shorter than the number of pages. Boolean.TRUE.equals
        // treats a null entry as not oversized.
        if (oversized != null && position < oversized.size() && Boolean.TRUE.equals(oversized.get(position))) {
            // Example: on a 1080 x 2340 screen the decode is limited to 2160 x 4680 pixels, so a
            // very long image is not decoded at full size.
            request = request.override(CommonUtils.getScreenWidth() * 2, CommonUtils.getScreenHeight() * 2);
        }
        request.listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                progressView.setVisibility(View.GONE);
                // Returning false from both callbacks lets Glide go on to put the image or the
                // error drawable into the view as usual; the listener only hides the progress bar.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                progressView.setVisibility(View.GONE);
                return false;
            }
        }).into(photoView);
        // The view is returned before the load completes; the image appears in it later.
        return photoView;
    }
}
