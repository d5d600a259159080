/*
 * Binds post_body by handing the view model's viewBinder command to the PostView. setViewModel
 * sets bit 0x1 in mDirtyFlags and invalidateAll sets 0x2, and each then requests a rebind.
 * executeBindings later takes and clears those bits under the same lock. If either bit was set, it
 * calls BindingAdapters.bindViewCommand once.
 */
package com.misaza.time.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PostBodyBindingImpl extends PostBodyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts and no views found only by id, so mapBindings fills
        // just the slots for the root and the PostView.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PostBodyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 sizes the mapped array: index 0 holds the root ConstraintLayout and index 1 holds
        // the PostView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PostBodyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots are reserved, which is why onFieldChange can always return false.
        super(bindingComponent, root, 0
            , (com.misaza.time.home.ui.view.postview.PostView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.postView.setTag(null);
        // Stores this binding on the root view so that later lookups through that view return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all bit. 0x2 & 0x3 is nonzero, so a full invalidation always
                // reaches the bindViewCommand call.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts with all bits set and the constructor's invalidateAll leaves 0x2,
            // so this reports true until the first executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 31 is the id this binding uses for viewModel. Any other id returns false and changes
        // nothing, and a value of another type fails the cast.
        if (31 == variableId) {
            setViewModel((com.misaza.time.home.ui.viewmodel.PostItemViewModel7) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.time.home.ui.viewmodel.PostItemViewModel7 ViewModel) {
        // The field is written before the dirty bit, so the pass that requestRebind schedules
        // reads the new model.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means bits set while the views are being
            // updated survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.misaza.time.home.ui.viewmodel.PostItemViewModel7 viewModel = this.viewModel;
        unnamed.BindingCommand<com.misaza.time.home.ui.view.postview.PostView> viewModelViewBinder = null;

        // 0x3 covers the viewModel bit and the invalidateAll bit. After setViewModel alone the
        // flags are 0x1, and 0x1 & 0x3 is 1, so the command is rebound.
        if ((dirtyFlags & 0x3L) != 0) {
                // With no view model, bindViewCommand still runs but receives a null command.
                if (viewModel != null) {
                    viewModelViewBinder = viewModel.viewBinder;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
               unnamed.BindingAdapters.bindViewCommand(this.postView, viewModelViewBinder);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
