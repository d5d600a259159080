/*
 * Generated binding that pushes the view model's signInViewCommand onto the root SignInView.
 * Pending work is tracked as bits in mDirtyFlags: setViewModel sets bit 0x1 and invalidateAll sets
 * bit 0x2, and each then requests a rebind. executeBindings reads and clears the bits under a
 * lock, then calls BindingAdapters.bindViewCommand whenever either bit was set.
 */
package com.misaza.time.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemSignInBindingImpl extends ItemSignInBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.misaza.time.welfare.ui.view.SignInView mboundView0;

    public ItemSignInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects one view slot with no includes and no id map, so bindings[0] is the
        // layout root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemSignInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.misaza.time.welfare.ui.view.SignInView) bindings[0];
        // Clearing the tag drops the layout marker from the root view once it has been mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2 alone, which still falls inside the 0x3 mask,
                // so the next pass rebinds the command.
                mDirtyFlags = 0x2L;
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
        // Only id 30 is accepted, the same id setViewModel notifies on; a model of the wrong type
        // fails the cast, and any other id returns false.
        if (30 == variableId) {
            setViewModel((com.misaza.time.welfare.ui.viewmodel.SignInViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.time.welfare.ui.viewmodel.SignInViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields (the local field count is 0), so no change is ever
        // reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a model set while bindings run
        // marks a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.misaza.time.welfare.ui.viewmodel.SignInViewModel viewModel = this.viewModel;
        unnamed.BindingCommand<com.misaza.time.welfare.ui.view.SignInView> viewModelSignInViewCommand = null;

        // Either pending bit triggers a rebind; for example, after invalidateAll the flags are 0x2
        // and 0x2 & 0x3 is nonzero. A null model passes a null command.
        if ((dirtyFlags & 0x3L) != 0) {



                // read viewModel != null ? viewModel.signInViewCommand : null
                viewModelSignInViewCommand = (viewModel != null) ? viewModel.signInViewCommand : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            unnamed.BindingAdapters.bindViewCommand(this.mboundView0, viewModelSignInViewCommand);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
