/*
 * An abstract base that keeps the three id'd views of the preview layout as final fields, assigned
 * once by the subclass constructor. ivBack and tvNext are typed as plain View, so callers can use
 * only View methods, such as click listeners, without a cast.
 */
package com.misaza.imagepicker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.misaza.imagepicker.view.HeroCustomVideoPlayer;

/**
 * Base binding for activity_video_preview: the player and the back and confirm buttons of the video preview.
 */
public abstract class ActivityVideoPreviewBinding extends ViewDataBinding {

    @NonNull
    public final HeroCustomVideoPlayer detailPlayer;

    @NonNull
    public final View ivBack;

    @NonNull
    public final View tvNext;

    /**
     * The parameter order is detailPlayer, ivBack, tvNext, which is alphabetical and not the slot
     * order the subclass uses.
     */
    protected ActivityVideoPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            HeroCustomVideoPlayer detailPlayer, View ivBack, View tvNext) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailPlayer = detailPlayer;
        this.ivBack = ivBack;
        this.tvNext = tvNext;
    }
}
