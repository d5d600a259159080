/*
 * Binds a layout of a RelativeLayout holding an emoji RecyclerView to a post-detail view model and
 * an optional adapter. The setters, and a change to the view model's observable list, each set one
 * bit in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under
 * the lock. It reads the list and item binding from the current view model and hands them, with
 * mAdapter, to BindingRecyclerViewAdapters.setAdapter on the RecyclerView. Every pass also
 * re-registers the list, so changes to the list feed back into the same flag cycle.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class EmojiRecyclerviewBindingImpl extends EmojiRecyclerviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starting at -1 sets every bit, so a binding counts as pending from construction on, before
     * invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public EmojiRecyclerviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills two slots from the root: slot 0 is the RelativeLayout root and slot 1
        // the RecyclerView, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private EmojiRecyclerviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the view model's observable list, the only
        // observed value, registered in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // The tags are needed only while mapBindings locates the views, so they are cleared here.
        this.recyclerviewEmoji.setTag(null);
        this.rlPostDetail.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the RecyclerView gets its adapter call even if no variable
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. It is part of the 0xf mask in executeBindings, so
                // it forces the list and item binding to be re-read.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x8 left by invalidateAll, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1: adapter, 3: viewModel
        if (1 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        } else if (3 == variableId) {
            setViewModel((com.misaza.time.home.ui.viewmodel.PostDetailViewPagerItemViewModel) variable);
        } else {
            // Unknown ids return false, which tells the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        // Sets the adapter bit 0x2 and requests a rebind so executeBindings applies the adapter.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.misaza.time.home.ui.viewmodel.PostDetailViewPagerItemViewModel ViewModel) {
        // Like setAdapter, this marks its own bit, 0x4, and notifies id 3, so the next pass
        // re-reads the list and item binding from the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the list registered in executeBindings, is observed here; any other field
        // id is reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.misaza.time.home.ui.viewmodel.PostDetailGridEmojiItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.misaza.time.home.ui.viewmodel.PostDetailGridEmojiItemViewModel> ViewModelObservableList, int fieldId) {
        // Field id 0 stands for a change to the list as a whole. It sets 0x1 and returns true so a
        // rebind follows; other ids leave the flags as they are.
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
        // Reading and clearing under one lock means a setter running meanwhile sets its bit for
        // the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied once, so the whole pass works on one view model even if setViewModel runs during
        // it.
        com.misaza.time.home.ui.viewmodel.PostDetailViewPagerItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableList<com.misaza.time.home.ui.viewmodel.PostDetailGridEmojiItemViewModel> viewModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;

        // 0xf is 0x1 (list changed), 0x2 (adapter set), 0x4 (viewModel set) and 0x8 (invalidateAll).
        if ((dirtyFlags & 0xfL) != 0) {



                // With a null view model, the list and item binding stay null, and those nulls are
                // what reach the adapter call below.
                if (viewModel != null) {
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // Points field 0 at the current list, so later changes to that list reach
                // onFieldChange.
                updateRegistration(0, viewModelObservableList);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Example: setViewModel sets 0x4, and 0x4 & 0xf is non-zero, so the RecyclerView
            // receives the new item binding, list and mAdapter. Item ids, view holder factory and
            // differ config are always passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerviewEmoji, viewModelItemBinding, viewModelObservableList, mAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
    }
}
