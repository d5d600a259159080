/*
 * Applies the one binding of the no-login status layout: on a full rebind it calls
 * BindingAdapters.setTextStyle on the msgLogin button with style 1. There are no variables or
 * observed fields, so invalidateAll is the only source of dirty bits.
 */
package com.misaza.time.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.misaza.time.R;

import unnamed.BindingAdapters;

public class MultipleStatusNoLoginViewBindingImpl extends MultipleStatusNoLoginViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Indexes 2 and 3 are found by id. Indexes 0 and 1, the root and the button, are the views
        // whose tags are cleared below.
        sViewsWithIds.put(R.id.iv_no_login, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
    }

    // bit 0: full rebind
    private long mDirtyFlags = -1L;

    public MultipleStatusNoLoginViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MultipleStatusNoLoginViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Zero observable slots. The array order differs from the parameter order: the button is
        // index 1 and the image index 2.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.Button) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        this.clNoLogin.setTag(null);
        this.msgLogin.setTag(null);

        setRootTag(root);
        // Sets bit 0x1 so the first pass styles the button.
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
        // No variables are declared, so the id and value are ignored and true is returned.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 comes only from invalidateAll, so the style is applied after construction and
        // after each later invalidateAll, and at no other time.
        if ((dirtyFlags & 0x1L) != 0) {
            BindingAdapters.setTextStyle(this.msgLogin, 1);
        }
    }
}
