/*
 * The binding for one folder row, on the same cycle as the other bindings. Ids map to slots, the
 * constructor casts the slots that mapBindings fills into the base fields, and invalidateAll sets
 * a dirty mark that executeBindings only clears. With no variables and no observed fields,
 * setVariable and onFieldChange refuse everything.
 */
package com.misaza.imagepicker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misaza.imagepicker.R;

/**
 * Binding of item_select_dir; it has no variables, so a pass has nothing to set.
 */
public class ItemSelectDirBindingImpl extends ItemSelectDirBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the row's ids: cover 1, name 2, count 3 and selected mark 4. With the root
        // in slot 0, that is the 5 passed to mapBindings.
        sViewsWithIds.put(R.id.iv_cover, 1);
        sViewsWithIds.put(R.id.tv_dir_name, 2);
        sViewsWithIds.put(R.id.tv_image_count, 3);
        sViewsWithIds.put(R.id.iv_selected, 4);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemSelectDirBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemSelectDirBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ivSelected comes from slot 4 yet is the second argument, because the base constructor
        // takes the views in name order. Changing either side alone fails a cast or puts the wrong
        // view in a field.
        super(bindingComponent, root, 0
                , (ImageFilterView) bindings[1]
                , (ImageView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        // The root must be a LinearLayout; its tag is cleared before setRootTag links it to this
        // binding.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending, because hasPendingBindings only tests for 0.
            mDirtyFlags = 0x1L;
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
        // This row has no variable ids, so every setVariable call is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
