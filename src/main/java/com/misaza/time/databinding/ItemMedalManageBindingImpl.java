/*
 * Binds one medal-manage row to a MedalManageItemViewModel: its iconCommand is handed the rounded
 * image view, and its selected flag shows or hides an indicator view. The flag is an
 * ObservableBoolean registered in slot 0, so set() on it marks bit 0x1 through
 * onShowIndicatorChanged; setViewModel marks 0x2 and invalidateAll 0x4. executeBindings takes and
 * clears the bits under the lock and updates only the views whose masks they hit.
 */
package com.misaza.time.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.misaza.time.usergrowing.ui.viewmodel.MedalManageItemViewModel;

import unnamed.BindingCommand;
import unnamed.BindingAdapters;

public class ItemMedalManageBindingImpl extends ItemMedalManageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.misaza.librarycommon.ui.view.roundview.RoundedImageView mboundView1;
    @NonNull
    private final android.view.View mboundView2;


    /**
     * -1L keeps hasPendingBindings true until the constructor's invalidateAll narrows the bits to
     * 0x4.
     */
    private long dirtyFlags = -1L;

    public ItemMedalManageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemMedalManageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for viewModel.selected.
        super(bindingComponent, root, 1);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.misaza.librarycommon.ui.view.roundview.RoundedImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (31 == variableId) {
            setViewModel((MedalManageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MedalManageItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only the reference changes; the next executeBindings reads the new model and moves
            // the slot 0 registration to its selected flag.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onShowIndicatorChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onShowIndicatorChanged(androidx.databinding.ObservableBoolean ShowIndicator, int fieldId) {
        // fieldId 0 is what ObservableBoolean.set reports, so only a whole-value change marks bit
        // 0x1 and asks for a rebind; other ids return false.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxViewModelShowIndicatorGetViewVISIBLEViewGONE = 0;
        BindingCommand viewModelIconCommand = null;
        androidx.databinding.ObservableBoolean viewModelShowIndicator = null;
        boolean viewModelShowIndicatorGet = false;
        MedalManageItemViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {
                // Mask 0x6 leaves out bit 0x1: iconCommand is a plain field, so a selection change
                // does not rebind it.
                if ((dirtyFlags & 0x6L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.iconCommand
                            viewModelIconCommand = viewModel.iconCommand;
                        }
                }
                // Mask 0x7 includes 0x2 because a new view model brings a different
                // ObservableBoolean that must be registered even if its value is the same.
                if ((dirtyFlags & 0x7L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.showIndicator
                            viewModelShowIndicator = viewModel.selected;
                        }
                        updateRegistration(0, viewModelShowIndicator);

                        if (viewModelShowIndicator != null) {
                            // read viewModel.showIndicator.get()
                            viewModelShowIndicatorGet = viewModelShowIndicator.get();
                        }
                    // Example: selected.set(true) leaves dirtyFlags at 0x1, so the icon block is
                    // skipped and mboundView2 becomes VISIBLE; false, or a null view model or
                    // flag, gives GONE. The 0x10 and 0x8 bits go into the local copy only.
                    if((dirtyFlags & 0x7L) != 0) {
                        if(viewModelShowIndicatorGet) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }


                        // read viewModel.showIndicator.get() ? View.VISIBLE : View.GONE
                        androidxDatabindingViewDataBindingSafeUnboxViewModelShowIndicatorGetViewVISIBLEViewGONE = ((viewModelShowIndicatorGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The command reaches mboundView1 through bindViewCommand only on a new view model or
            // a full refresh.
            BindingAdapters.bindViewCommand(this.mboundView1, viewModelIconCommand);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelShowIndicatorGetViewVISIBLEViewGONE);
        }
    }
}
