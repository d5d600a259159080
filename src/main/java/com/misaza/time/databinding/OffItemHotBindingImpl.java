/*
 * Binds the off_item_hot layout to a GameHotListViewModel and a BindingRecyclerViewAdapter passed
 * in from outside. The view model's items list is watched under local id 0: a list change sets bit
 * 0x1, setAdapter sets 0x2, setViewModel sets 0x4 and invalidateAll sets 0x8, each followed by a
 * rebind request. executeBindings takes and clears the flags under the object's lock, re-reads the
 * item binding, items and happeningCommand when the view model or list changed, wires lookMore's
 * click to happeningCommand, and hands the item binding, items and adapter to
 * BindingRecyclerViewAdapters.setAdapter for rvListHor.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import unnamed.BindingCommand;
import unnamed.BindingAdapters;

public class OffItemHotBindingImpl extends OffItemHotBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id alone; every slot comes from a bound view.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public OffItemHotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root RelativeLayout at 0, lookMore at 1 and rvListHor at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private OffItemHotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, the items list under id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.lookMore.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvListHor.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside every mask tested in executeBindings, so it makes every block
                // run.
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
        // Ids other than 1 and 31 return false so the caller knows this layout has no such
        // variable.
        boolean variableSet = true;
        // 1 is the id of the adapter variable, 31 of the viewModel variable
        if (1 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (31 == variableId) {
            setViewModel((com.misaza.time.home.ui.viewmodel.GameHotListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.misaza.time.home.ui.viewmodel.GameHotListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<com.misaza.time.home.ui.viewmodel.HotPostItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<com.misaza.time.home.ui.viewmodel.HotPostItemViewModel> ViewModelItemsObservableList, int fieldId) {
        // Change callbacks from the registered list arrive with field id 0, so only that id marks
        // the items dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // A change landing during this pass sets a fresh bit and causes another pass.
            mDirtyFlags = 0;
        }
        BindingCommand viewModelHappeningCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        androidx.databinding.ObservableList viewModelItems = null;
        com.misaza.time.home.ui.viewmodel.GameHotListViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter = mAdapter;

        // 0xd covers items (0x1), the view model (0x4) and full invalidation (0x8). For example,
        // adding to items sets 0x1: this block re-reads and re-registers the list, 0x1 & 0xc is 0
        // so the click command is skipped, and 0x1 & 0xf is nonzero so setAdapter runs.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
                // Puts the listener for id 0 on the current items list, replacing any earlier one;
                // a null list removes it.
                updateRegistration(0, viewModelItems);
        }
        // happeningCommand is a plain field, read only for a new view model or full invalidation.
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel.happeningCommand
                    viewModelHappeningCommand = viewModel.happeningCommand;
                }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            BindingAdapters.onClickCommand(this.lookMore, viewModelHappeningCommand, false, null);
        }
        // 0xf covers all four bits, so any change reaches the recycler view.
        if ((dirtyFlags & 0xfL) != 0) {

            // The adapter is passed through; the remaining arguments are passed as null.
            BindingRecyclerViewAdapters.setAdapter(this.rvListHor, viewModelItemBinding, viewModelItems, adapter, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): adapter
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
