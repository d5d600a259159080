/*
 * Binds SearchPreViewModel to the pre-search screen. historyItems and itemBinding feed the
 * RecyclerView, and the emptyVisibility integer is applied as the visibility of the recent-search
 * title. setViewModel and the two observable callbacks set bits in mDirtyFlags. executeBindings
 * later reads and clears those bits, touching only the views whose inputs changed. Bit 0x1 is
 * emptyVisibility, 0x2 is historyItems, 0x4 is the view model and 0x8 is a full invalidate.
 */
package com.misaza.time.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FragmentSearchPreBindingImpl extends FragmentSearchPreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id; mapBindings fills all three slots, with the root at index 0.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSearchPreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentSearchPreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observables are watched: local id 0 is emptyVisibility and 1 is historyItems.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.recentSearchView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks used by executeBindings (0xd and 0xe), so the first pass
                // sets both the list and the title visibility.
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
        if (31 == variableId) {
            setViewModel((com.misaza.time.home.ui.searchviewmodel.SearchPreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.time.home.ui.searchviewmodel.SearchPreViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 is likewise in both masks, so a new or null view model refreshes every view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleIsVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<com.misaza.time.home.ui.searchviewmodel.SearchHistoryItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleIsVisible(androidx.databinding.ObservableInt ViewModelTitleIsVisibleObservable, int fieldId) {
        // Only field id 0 marks the value dirty; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<com.misaza.time.home.ui.searchviewmodel.SearchHistoryItemViewModel> ViewModelObservableList, int fieldId) {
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
            // Snapshotting and zeroing under the lock lets changes made during this pass set bits
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt viewModelTitleIsVisibleObservable = null;
        androidx.databinding.ObservableList<com.misaza.time.home.ui.searchviewmodel.SearchHistoryItemViewModel> viewModelObservableList = null;
        com.misaza.time.home.ui.searchviewmodel.SearchPreViewModel viewModel = this.viewModel;
        int viewModelTitleIsVisibleGet = 0;
        ItemBinding viewModelItemBinding = null;

        // Example: a change to historyItems sets 0x2. 0x2 & 0xd is zero and 0x2 & 0xe is 0x2, so
        // only the adapter is reset and the title is left alone.
        if ((dirtyFlags & 0xdL) != 0) {

                viewModelTitleIsVisibleObservable = ((viewModel != null) ? (viewModel.emptyVisibility) : (null));

            updateRegistration(0, viewModelTitleIsVisibleObservable);

            if (viewModelTitleIsVisibleObservable != null) {
                // the observable holds the visibility value itself
                viewModelTitleIsVisibleGet = viewModelTitleIsVisibleObservable.get();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    viewModelObservableList = viewModel.historyItems;
                    viewModelItemBinding = viewModel.itemBinding;
                }

            // Registering under id 1 routes later list changes to onChangeViewModelItems through
            // onFieldChange.
            updateRegistration(1, viewModelObservableList);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, null, null, null, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null view model leaves the int at 0, which equals View.VISIBLE, so the title is
            // shown when there is no view model.
            this.recentSearchView.setVisibility(viewModelTitleIsVisibleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
