/*
 * Binds a BlackUserBottomViewModel to the sheet. Setting the model, or a change in its observed
 * item list, raises a dirty bit and schedules executeBindings. That pass snapshots the bits to
 * decide whether to reassign the click commands, the list adapter, or both. mDirtyFlags is only
 * touched under the instance lock, so setters and the binding pass agree on its value.
 */
package com.misaza.time.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.time.profile.ui.viewmodel.BlackUserBottomViewModel;
import com.misaza.time.profile.ui.viewmodel.BlackUserHotItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BindingCommand;
import unnamed.BindingAdapters;

/**
 * Dirty bits are 0x1 for the item list, 0x2 for the viewModel and 0x4 for a full refresh. The
 * outside of the sheet closes it, the sheet itself swallows taps.
 */
public class ActivityBlackBottomBindingImpl extends ActivityBlackBottomBinding {

    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;
    private long mDirtyFlags = -1L;

    public ActivityBlackBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots: 0 and 1 the outer and inner layouts, 2 the list, 3 cancel
        // and 4 OK, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private ActivityBlackBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (Button) bindings[3], (Button) bindings[4], (RecyclerView) bindings[2]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rvList.setTag(null);
        this.btnCancel.setTag(null);
        this.btnSure.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing the initial all-ones value with the single
            // full-refresh bit that both masks in executeBindings include.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false so the caller knows this layout has no such variable; a value
        // of the wrong type throws ClassCastException.
        if (31 == variableId) {
            setViewModel((BlackUserBottomViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable BlackUserBottomViewModel ViewModel) {
        // Written before the bit is raised so the scheduled pass reads the new model.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Clearing in the same locked step means a change landing mid-pass raises fresh bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BlackUserBottomViewModel viewModel = this.viewModel;
        ObservableList<BlackUserHotItemViewModel> items = null;
        ItemBinding<BlackUserHotItemViewModel> itemBinding = null;
        BindingCommand closeCommand = null;
        BindingCommand<ConstraintLayout> backCommand = null;
        BindingCommand<ConstraintLayout> noopCommand = null;
        BindingCommand<ConstraintLayout> dismissCommand = null;
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                items = viewModel.items;
                itemBinding = viewModel.itemBinding;
            }
            // Moves slot 0 to the current list so an old list stops triggering rebinds; with a
            // null model the slot is emptied.
            updateRegistration(0, items);
        }
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
            closeCommand = viewModel.closeCommand;
            backCommand = viewModel.backCommand;
            noopCommand = viewModel.noopCommand;
            dismissCommand = viewModel.dismissCommand;
        }
        // Example: an item added to the list sets only 0x1; 0x1 & 0x6 is 0, so the four click
        // listeners stay as they were and only the adapter is reset.
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.onClickCommand(this.mboundView0, backCommand, false, null);
            BindingAdapters.onClickCommand(this.mboundView1, noopCommand, false, null);
            BindingAdapters.onClickCommand(this.btnCancel, closeCommand, false, null);
            BindingAdapters.onClickCommand(this.btnSure, dismissCommand, false, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.rvList, itemBinding, items, null, null, null, null);
        }
    }
}
