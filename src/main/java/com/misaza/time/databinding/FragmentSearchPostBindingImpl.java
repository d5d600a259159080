/*
 * Pushes SearchPostViewModel state into the search-post views. The item list, adapter and item
 * binding go to the RecyclerView, the emptyVisible flag sets the AI action view's visibility, and
 * the refresh and load-more commands go to the SmartRefreshLayout. Changes are recorded as bits in
 * mDirtyFlags, set either by setViewModel or by onFieldChange when a watched observable fires.
 * requestRebind later runs executeBindings, which snapshots and clears the bits and updates only
 * the views whose inputs are marked. Bit 0x1 is the items list, 0x2 is emptyVisible, 0x8 is the
 * view model and 0x10 is a full invalidate.
 */
package com.misaza.time.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.RefreshBindings;
import unnamed.BindingCommand;

public class FragmentSearchPostBindingImpl extends FragmentSearchPostBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // classics_footer has no binding expression, so this map is how mapBindings places it at
        // index 4 of the five-slot array; index 0 is the root ConstraintLayout.
        sViewsWithIds.put(R.id.classics_footer, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSearchPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSearchPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2 because executeBindings registers exactly two observables,
        // ids 0 and 1. The array indexes must line up with the base constructor's parameter order.
        super(bindingComponent, root, 2
            , (com.misaza.librarycommon.ui.view.AiGradientActionView) bindings[3]
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.aiActionView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones start value is replaced by the single
        // 0x10 bit before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls inside every mask tested in executeBindings (0x1b, 0x19, 0x1a, 0x18),
                // so a full invalidate refreshes all three view groups.
                mDirtyFlags = 0x10L;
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
        if (1 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (31 == variableId) {
            setViewModel((com.misaza.time.home.ui.searchviewmodel.SearchPostViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        this.adapter = Adapter;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.time.home.ui.searchviewmodel.SearchPostViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 is also in every mask, so swapping the view model, including to null, rebinds
            // all views and re-registers the new instance's observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the items list and 1 is emptyVisible, matching the ids passed to
        // updateRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.misaza.basiclib.base.MultiItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelIsShowAi((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.misaza.basiclib.base.MultiItemViewModel> ViewModelObservableList, int fieldId) {
        // Only field id 0 counts as a change; any other id returns false and marks nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowAi(androidx.databinding.ObservableBoolean ViewModelIsShowAi, int fieldId) {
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
            // Copying and clearing under the lock means a change arriving during this pass sets
            // fresh bits for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsShowAiViewVISIBLEViewGONE = 0;
        boolean viewModelIsShowAiGet = false;
        androidx.databinding.ObservableList<com.misaza.basiclib.base.MultiItemViewModel> viewModelObservableList = null;
        androidx.databinding.ObservableBoolean viewModelIsShowAi = null;
        ItemBinding viewModelItemBinding = null;
        com.misaza.time.home.ui.searchviewmodel.SearchPostViewModel viewModel = this.viewModel;
        BindingCommand viewModelLoadMoreCommand = null;
        com.misaza.time.home.ui.adapter.SearchPostAdapter viewModelAdapter = null;
        BindingCommand viewModelRefreshCommand = null;

        // Example: when only emptyVisible fires, dirtyFlags is 0x2. 0x2 & 0x19 is zero and 0x2 &
        // 0x1a is nonzero, so only the AI view's visibility is reapplied.
        if ((dirtyFlags & 0x1bL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    viewModelObservableList = viewModel.items;
                    viewModelAdapter = viewModel.adapter;
                    viewModelItemBinding = viewModel.itemBinding;
                }
                updateRegistration(0, viewModelObservableList);
            }

            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    viewModelIsShowAi = viewModel.emptyVisible;
                }
                updateRegistration(1, viewModelIsShowAi);

                if (viewModelIsShowAi != null) {
                    viewModelIsShowAiGet = viewModelIsShowAi.get();
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelIsShowAiGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // A missing view model or emptyVisible leaves the value false, which maps to
                    // GONE, so the AI view starts hidden.
                    viewModelIsShowAiViewVISIBLEViewGONE = ((viewModelIsShowAiGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    viewModelRefreshCommand = viewModel.refreshCommand;
                    viewModelLoadMoreCommand = viewModel.loadMoreCommand;
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.aiActionView.setVisibility(viewModelIsShowAiViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, viewModelAdapter, null, null, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Runs only on a full invalidate or a view-model change, since the two commands are
            // plain fields that are not observed.
            RefreshBindings.bindRefreshCommands(this.refreshLayout, viewModelRefreshCommand, viewModelLoadMoreCommand);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
