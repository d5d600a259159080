/*
 * Abstract binding for activity_image_crop that exposes no views, since the layout has no bound
 * ids and no variables; bind and inflate only hand back the generated subclass cast to this type.
 */
package com.misaza.librarycommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.misaza.librarycommon.R;

/**
 * Base binding for activity_image_crop, as the data binding compiler generates it.
 */
public abstract class ActivityImageCropBinding extends ViewDataBinding {

    protected ActivityImageCropBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The view must be the root of activity_image_crop, because the result is cast to this binding
     * type.
     */
    public static ActivityImageCropBinding bind(@NonNull View view) {
        return (ActivityImageCropBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_image_crop);
    }

    @NonNull
    public static ActivityImageCropBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attach: the root's layout parameters aren't resolved against a
        // parent, and the caller adds the view itself.
        return (ActivityImageCropBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_image_crop, null, false, DataBindingUtil.getDefaultComponent());
    }
}
