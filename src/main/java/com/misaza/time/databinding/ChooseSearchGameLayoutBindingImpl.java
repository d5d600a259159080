/*
 * Concrete ChooseSearchGameLayoutBinding with no variables and no observables. The constructor
 * maps the two views and calls invalidateAll. The only work done after that is one pass that hands
 * the RecyclerView and null to ViewAdapter.setLineManager.
 */
package com.misaza.time.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ChooseSearchGameLayoutBindingImpl extends ChooseSearchGameLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts IncludedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray sparseIntArray = null;
    /**
     * The ConstraintLayout at bindings[0], kept so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // bit 0x1: invalidate all
    private long dirtyFlags = -1;

    public ChooseSearchGameLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                             @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, IncludedLayouts, sparseIntArray));
    }

    /**
     * The adapter call runs only when the invalidate-all bit was pending, so later rebinds without
     * that bit do nothing.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            com.misaza.basiclib.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.recyclerView, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * No slot is ever registered, since the count passed to super is 0, so this returns false for
     * any input.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for any id without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        return variableSet;
    }

    /**
     * Passes 0 observable slots and the RecyclerView from bindings[1]. invalidateAll then replaces
     * the initial -1 with 0x1.
     */
    private ChooseSearchGameLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
