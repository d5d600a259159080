/*
 * The concrete binding for the picker screen. A static table maps each view id to a slot in the
 * array that mapBindings fills while walking the inflated tree, and the private constructor casts
 * those slots into the base class's fields. The dirty flag follows the ViewDataBinding cycle:
 * invalidateAll marks work and requests a rebind, executeBindings clears the mark, and
 * hasPendingBindings reports whether the mark is still set. setVariable routes only BR.viewModel
 * to setViewModel.
 */
package com.misaza.imagepicker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.imagepicker.BR;
import com.misaza.imagepicker.R;
import com.misaza.imagepicker.view.SelectDirView;
import com.misaza.imagepicker.view.SlideView;

/**
 * Binding of activity_image_picker. The viewModel variable is held but bound to no view, so a
 * pass has nothing to set.
 */
public class ActivityImagePickerBindingImpl extends ActivityImagePickerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // null means the layout has no include tags to resolve.
        sIncludes = null;
        // Slot 0 is kept for the root, so ids start at 1; the twelve entries plus the root make
        // the 13 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.close_image, 2);
        sViewsWithIds.put(R.id.select_dir_text, 3);
        sViewsWithIds.put(R.id.video_text, 4);
        sViewsWithIds.put(R.id.content_layout, 5);
        sViewsWithIds.put(R.id.slide_view, 6);
        sViewsWithIds.put(R.id.picker_list, 7);
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.bottom_bar, 9);
        sViewsWithIds.put(R.id.preview_text, 10);
        sViewsWithIds.put(R.id.next_text, 11);
        sViewsWithIds.put(R.id.select_dir_view, 12);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityImagePickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns one view per slot, numbered as in sViewsWithIds, and the next
        // constructor relies on that numbering.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityImagePickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indices must match sViewsWithIds. bottom_bar is 9, so bindings[9] becomes
        // bottomBar. Changing the table without these casts would put the wrong view in a field or
        // throw ClassCastException.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[9]
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[5]
                , (View) bindings[8]
                , (TextView) bindings[11]
                , (RecyclerView) bindings[7]
                , (TextView) bindings[10]
                , (TextView) bindings[3]
                , (SelectDirView) bindings[12]
                , (SlideView) bindings[6]
                , (RelativeLayout) bindings[1]
                , (TextView) bindings[4]
        );
        // Slot 0 is the root RelativeLayout; its tag is cleared, and setRootTag then ties the root
        // view to this binding.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty at once, so a rebind is requested as soon as the binding exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The dirty flag is read and written only under this object's lock, as hasPendingBindings
        // and executeBindings also do.
        synchronized (this) {
            // Overwrites the flag rather than OR-ing into it, because hasPendingBindings only
            // tests for 0.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id, even one in BR such as item or data, is refused with false, which tells
        // the caller this layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((BaseViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BaseViewModel ViewModel) {
        // Sets no dirty bit and calls no requestRebind, so setting the view model never schedules
        // a pass.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (the constructor passes a count of 0), so no change can call for
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flag, leaving hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
