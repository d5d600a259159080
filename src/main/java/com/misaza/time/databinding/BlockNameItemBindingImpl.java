/*
 * Fills the block_name_item views from a BlockItemViewModel: its name goes into a TextView, and
 * its list, with its item binding, feeds a nested RecyclerView. Calling setViewModel, or a change
 * to the observed list, sets bits in mDirtyFlags and requests a rebind. executeBindings takes and
 * clears those bits under the lock. It updates the name only for a new view model or a full
 * rebind, and updates the list for either of those or for a list change.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.time.trend.ui.viewmodel.BlockChildItemViewModel;
import com.misaza.time.trend.ui.viewmodel.BlockItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public class BlockNameItemBindingImpl extends BlockNameItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No id map is used: all three views come from tags, in slots 0 to 2.
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RecyclerView itemList;
    @NonNull
    private final TextView nameText;
    // Bits: 0x1 list, 0x4 view model, 0x8 rebind all
    private long mDirtyFlags = -1L;

    public BlockNameItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private BlockNameItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the list, registered in slot 0.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.itemList = (RecyclerView) bindings[2];
        this.itemList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is part of both masks used in executeBindings (0xd and 0xc), so it rebinds
            // everything.
            mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        // 1 is the adapter and 23 is the view model. Any other id returns false.
        if (1 == variableId) {
            setAdapter((BindingRecyclerViewAdapter) variable);
        } else if (23 == variableId) {
            setViewModel((BlockItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdapter(@Nullable BindingRecyclerViewAdapter Adapter) {
        // Only stores the adapter; no rebind is requested.
        this.adapter = Adapter;
    }

    @Override
    public void setViewModel(@Nullable BlockItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onListChanged((ObservableList<BlockChildItemViewModel>) object, fieldId);
        }
        return false;
    }

    private boolean onListChanged(ObservableList<BlockChildItemViewModel> ViewModelList, int fieldId) {
        // Only whole-object notifications (fieldId 0) mark the list dirty.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change made during this pass triggers
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BlockItemViewModel viewModel = this.viewModel;
        String viewModelName = null;
        ObservableList<BlockChildItemViewModel> viewModelList = null;
        ItemBinding<BlockChildItemViewModel> ViewModelItemBinding = null;

        // 0xd covers a list change, a new view model or a full rebind.
        if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    viewModelList = viewModel.list;
                    ViewModelItemBinding = viewModel.itemBinding;
                }
                // Follows the view model's current list, and a null list drops the old
                // registration.
                updateRegistration(0, viewModelList);


                // name is read as a plain field and is not observed, so a later change to it shows
                // only after setViewModel or invalidateAll. Example: a list change sets 0x1, and
                // 0x1 & 0xc is zero, so the name text is left untouched.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (viewModel != null) {
                            viewModelName = viewModel.name;
                        }
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.nameText, viewModelName);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Re-applied whenever the list changes. Both arguments are null when there is no view
            // model.
            BindingRecyclerViewAdapters.setAdapter(this.itemList, ViewModelItemBinding, viewModelList, null, null, null, null);
        }
    }
}
