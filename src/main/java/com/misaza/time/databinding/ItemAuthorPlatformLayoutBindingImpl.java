/*
 * Binds an item layout that takes no variables. The constructor maps the inflated view tree into a
 * seven-slot array, hands the views to the superclass and schedules one rebind. The only binding
 * work is a text style call on authorText, which runs when dirty bit 0x1 is set: invalidateAll
 * sets that bit and executeBindings clears it.
 */
package com.misaza.time.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.misaza.time.R;

public class ItemAuthorPlatformLayoutBindingImpl extends ItemAuthorPlatformLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views found by id fill indexes 2 to 6 of the bindings array. Index 0 is the root and
        // index 1 is the author text, and both are located by tag.
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.tv_author_name, 3);
        sViewsWithIds.put(R.id.iv_remove, 4);
        sViewsWithIds.put(R.id.iv_drag, 5);
        sViewsWithIds.put(R.id.view_line, 6);
    }

    public ItemAuthorPlatformLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, covering indexes 0 through 6, which the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemAuthorPlatformLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[6]
            );
        // Only the two tagged views have their tags cleared after mapBindings has located them;
        // the views found by id are left as they are.
        this.parentLayout.setTag(null);
        this.authorText.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit so the first executeBindings applies the text style.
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
            // Returns true for any id without storing the value.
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
            // Copying and zeroing under the lock means a flag set by another thread during this
            // pass is kept for the next pass instead of lost.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                // Style argument 1 is passed unchanged; this runs only after invalidateAll,
                // because nothing else sets bit 0x1.
                unnamed.BindingAdapters.setTextStyle(this.authorText, 1);
        }
    }
    /**
     * Starts all-ones and is narrowed to 0x1 by invalidateAll in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
