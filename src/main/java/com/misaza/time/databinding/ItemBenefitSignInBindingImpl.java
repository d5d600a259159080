/*
 * Connects the benefit sign-in item layout to its views and gives its two text views a fixed text
 * style. The constructor maps the tree into a six-slot array, passes the views to the superclass
 * in that class's field order, and invalidates once. executeBindings runs the style calls only
 * when dirty bit 0x1 is set. That happens on the first bind and after each later invalidateAll,
 * because no variable or observed field sets any bit.
 */
package com.misaza.time.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.misaza.time.R;

public class ItemBenefitSignInBindingImpl extends ItemBenefitSignInBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The three icon image views are found by id at indexes 3 to 5. Indexes 0 to 2 hold the
        // root and the two text views, which are found by tag.
        sViewsWithIds.put(R.id.iv_icon_border, 3);
        sViewsWithIds.put(R.id.iv_icon, 4);
        sViewsWithIds.put(R.id.iv_icon_mask, 5);
    }

    public ItemBenefitSignInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemBenefitSignInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array order and parameter order differ: ivIcon comes from index 4 and ivIconBorder from
        // index 3. Keep each cast matched to its sViewsWithIds entry.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Only the tagged views (the root and both text views) have their tags cleared.
        this.clItem.setTag(null);
        this.tvBenefitCount.setTag(null);
        this.tvSignInDays.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking the snapshot and zeroing inside the lock means a concurrent invalidateAll is
            // seen by the next pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                // Style argument 1 goes to both text views in the same pass.
                unnamed.BindingAdapters.setTextStyle(this.tvBenefitCount, 1);
                unnamed.BindingAdapters.setTextStyle(this.tvSignInDays, 1);
        }
    }
    /**
     * Starts all-ones and is narrowed to 0x1 by the constructor's invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
