/*
 * Implements the moderators binding. The first RecyclerView shows the view model's moderatorNames
 * with moderatorNameBinding, and the second shows items with itemBinding, each set through
 * BindingRecyclerViewAdapters.setAdapter. Both lists are watched as observable slots, so a list
 * change, a new view model or a full invalidation sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings takes and clears the bits under the lock and redoes only the RecyclerView whose
 * bits are set. Bit 0x1 is the names list, 0x2 the items list, 0x4 the view model and 0x8 a full
 * invalidation.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.time.home.ui.viewmodel.ModeratorItemViewModel;
import com.misaza.time.home.ui.viewmodel.ModeratorsViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FragmentModeratorsBindingImpl extends FragmentModeratorsBinding {

    /**
     * There are no included layouts and no id-mapped views, so mapBindings finds all three slots
     * (the root and both lists) by their binding tags alone.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentModeratorsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentModeratorsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 holds viewModel.moderatorNames and 1 holds viewModel.items.
        super(bindingComponent, root, 2
            , (RecyclerView) bindings[1]
            , (RecyclerView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvList.setTag(null);
        this.rvSecond.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-invalidation bit is part of both the 0xd and 0xe masks, so each list is
                // rebound.
                mDirtyFlags = 0x8L;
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
        // Only 31, the id that setViewModel reports, is accepted; any other id returns false.
        if (31 == variableId) {
            setViewModel((ModeratorsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ModeratorsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x4 is in both masks, so a new view model refreshes both lists and both
            // registrations.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((ObservableList<ModeratorItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelMoreItems((ObservableList<MultiItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(ObservableList<ModeratorItemViewModel> ViewModelItems, int fieldId) {
        // A change reported with field id 0 sets 0x1 and returns true so that a rebind follows;
        // other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMoreItems(ObservableList<MultiItemViewModel> ViewModelMoreItems, int fieldId) {
        // Same rule for the items list, using bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableList<MultiItemViewModel> viewModelMoreItems = null;
        ItemBinding<ModeratorItemViewModel> viewModelItemBinding = null;
        ItemBinding<MultiItemViewModel> viewModelMoreItemBinding = null;
        ModeratorsViewModel viewModel = mViewModel;
        ObservableList<ModeratorItemViewModel> viewModelItems = null;
        // 0xf is any of the four bits; the inner checks then split the work by list.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x1|0x4|0x8, meaning the names list changed, the view model changed or
            // everything was invalidated. For example, a change to items alone sets 0x2, and 0x2 &
            // 0xd is 0, so this block is skipped.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.moderatorNames
                        viewModelItems = viewModel.moderatorNames;
                        // read viewModel.moderatorNameBinding
                        viewModelItemBinding = viewModel.moderatorNameBinding;
                    }
                // Re-registers slot 0 on the list just read. With a null view model the list is
                // null, which drops the watch.
                updateRegistration(0, viewModelItems);
            }
            // 0xe is 0x2|0x4|0x8, the same rule applied to the items list.
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelMoreItems = viewModel.items;
                        // read viewModel.itemBinding
                        viewModelMoreItemBinding = viewModel.itemBinding;
                    }
                updateRegistration(1, viewModelMoreItems);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With a null view model, both the item binding and the list passed here are null.
            BindingRecyclerViewAdapters.setAdapter(this.rvList, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Runs only under 0xe, so a change to the names list alone leaves rvSecond's adapter
            // as it is.
            BindingRecyclerViewAdapters.setAdapter(this.rvSecond, viewModelMoreItemBinding, viewModelMoreItems, null, null, null, null);
        }
    }
}
