/*
 * An abstract base that keeps the overlay's two id'd views as final fields, assigned once in the
 * subclass constructor: clDialog, held as a plain View, and the RecyclerView rvDirs.
 */
package com.misaza.imagepicker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for layout_select_dir: the folder list overlay and its backdrop.
 */
public abstract class LayoutSelectDirBinding extends ViewDataBinding {

    @NonNull
    public final View clDialog;

    @NonNull
    public final RecyclerView rvDirs;

    /**
     * The parameters follow name order, clDialog then rvDirs, which here also matches their slots
     * 1 and 2.
     */
    protected LayoutSelectDirBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View clDialog, RecyclerView rvDirs) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clDialog = clDialog;
        this.rvDirs = rvDirs;
    }
}
