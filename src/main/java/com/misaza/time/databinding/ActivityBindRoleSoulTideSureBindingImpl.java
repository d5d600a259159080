/*
 * Binds a BindRoleSoulTideSureViewModel to its layout by wiring one command, sureCommand, to two
 * views: backImage and a text view held in mboundView2. There are no observable fields, so only
 * setViewModel (bit 0x1) and invalidateAll (bit 0x2) mark the binding dirty. executeBindings
 * snapshots and clears the flags under the instance lock, then rewires both views whenever either
 * bit is set.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;

public class ActivityBindRoleSoulTideSureBindingImpl extends ActivityBindRoleSoulTideSureBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only mainImage is found by id, at index 3. Indices 0 to 2 are the views whose tags the
        // constructor clears.
        sViewsWithIds.put(R.id.iv_image, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityBindRoleSoulTideSureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array, covering indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityBindRoleSoulTideSureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so nothing observable is ever registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        this.backImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the full-refresh bit, and the 0x3 mask in executeBindings includes it.
                // The first pass therefore wires the views even before a view model is set,
                // handing them a null command.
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
        // 31 is the id of the viewModel variable
        if (31 == variableId) {
            setViewModel((com.misaza.time.profile.ui.viewmodel.BindRoleSoulTideSureViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.time.profile.ui.viewmodel.BindRoleSoulTideSureViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // sureCommand is read from the new view model on the next pass. A value assigned to
            // that field later is not seen until this method or invalidateAll runs again.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.misaza.time.profile.ui.viewmodel.BindRoleSoulTideSureViewModel viewModel = mViewModel;
        unnamed.BindingCommand viewModelSureCommand = null;

        if ((dirtyFlags & 0x3L) != 0) {


                if (viewModel != null) {
                    // read viewModel.sureCommand
                    viewModelSureCommand = viewModel.sureCommand;
                }
        }
        // Both views get the same command, so a click on either one runs sureCommand.
        if ((dirtyFlags & 0x3L) != 0) {

            unnamed.BindingAdapters.onClickCommand(this.backImage, viewModelSureCommand, false, null);
            unnamed.BindingAdapters.onClickCommand(this.mboundView2, viewModelSureCommand, false, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
