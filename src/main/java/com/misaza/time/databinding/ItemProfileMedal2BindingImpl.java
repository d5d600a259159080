/*
 * Connects a two-view layout, a ConstraintLayout root and a RoundedImageView, to a
 * ProfileMedalViewModel so that the model's imageCommand reaches the image view. Setting the view
 * model or invalidating raises a bit in mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears those bits under the lock and, if either bit was set, pushes the current
 * command through unnamed.BindingAdapters.bindViewCommand.
 */
package com.misaza.time.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemProfileMedal2BindingImpl extends ItemProfileMedal2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.misaza.librarycommon.ui.view.roundview.RoundedImageView mboundView1;

    public ItemProfileMedal2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array, with the root at index 0 and the image view at index
        // 1; there are no include layouts and no id-mapped views, so both lookup tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemProfileMedal2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tag that mapBindings matched on, once the view is stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.misaza.librarycommon.ui.view.roundview.RoundedImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks the first bind as pending, so bindViewCommand runs even if no view model is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so right after construction the flags are exactly 0x2;
                // that value alone still passes the 0x3 mask in executeBindings.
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
        // data binding variable id of the view model
        if (23 == variableId) {
            setViewModel((com.misaza.time.profile.ui.viewmodel.ProfileMedalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.time.profile.ui.viewmodel.ProfileMedalViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 records the model change; if an invalidate is still pending, the flags
            // become 0x3, and one pass handles both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count passed up is 0), so no field
        // change can trigger a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so that a setter running during the view update
            // below sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        unnamed.BindingCommand<ImageView> viewModelImageCommand = null;
        com.misaza.time.profile.ui.viewmodel.ProfileMedalViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the command stays null, and null is still passed to
                // bindViewCommand.
                if (viewModel != null) {
                    // read viewModel.imageCommand
                    viewModelImageCommand = viewModel.imageCommand;
                }


                unnamed.BindingAdapters.bindViewCommand(this.mboundView1, viewModelImageCommand);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
