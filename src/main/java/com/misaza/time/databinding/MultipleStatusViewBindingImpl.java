/*
 * Holds the views of multiple_status_view with nothing to bind: no variables, no observed fields,
 * and an executeBindings that only clears the dirty bits. The constructor's invalidateAll still
 * sets bit 0x1, so hasPendingBindings reports true until the first pass runs.
 */
package com.misaza.time.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.misaza.time.R;

public class MultipleStatusViewBindingImpl extends MultipleStatusViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The image and text are found by these ids at indexes 1 and 2. Index 0 is the root
        // layout.
        sViewsWithIds.put(R.id.empty_iv, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
    }

    // bit 0: full rebind
    private long mDirtyFlags = -1L;

    public MultipleStatusViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MultipleStatusViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Zero observable slots. The root at index 0 becomes parentCl.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
        );
        // Only the root's tag is cleared, since it is the one view not found by id.
        this.parentCl.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so the id and value are ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing without reading is enough because no view depends on any bit. This is what
        // makes hasPendingBindings return false after the first pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
