/*
 * An abstract base that keeps the four id'd views of one folder row as final fields, set once by
 * the subclass constructor, so callers reach the row's views without lookups.
 */
package com.misaza.imagepicker.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for item_select_dir: one album folder of the folder list, with its cover, name, count and selected mark.
 */
public abstract class ItemSelectDirBinding extends ViewDataBinding {

    /**
     * ImageFilterView is the ConstraintLayout image view that can round or clip its content, which
     * a plain ImageView can't do.
     */
    @NonNull
    public final ImageFilterView ivCover;

    @NonNull
    public final ImageView ivSelected;

    @NonNull
    public final TextView tvDirName;

    @NonNull
    public final TextView tvImageCount;

    /**
     * The parameters come in alphabetical order of field name (ivCover, ivSelected, tvDirName,
     * tvImageCount), which differs from the slot order.
     */
    protected ItemSelectDirBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageFilterView ivCover, ImageView ivSelected, TextView tvDirName, TextView tvImageCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.ivSelected = ivSelected;
        this.tvDirName = tvDirName;
        this.tvImageCount = tvImageCount;
    }
}
