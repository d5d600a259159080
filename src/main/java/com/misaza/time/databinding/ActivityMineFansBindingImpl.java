/*
 * Implements the mine-fans binding by tracking changes in a bitmask and applying them in
 * executeBindings. setViewModel, invalidateAll and the observable callbacks only set bits and
 * request a rebind. executeBindings then takes a snapshot of the mask, reads the view model's
 * fans, fansItemBinding, emptyVisibility, refreshCommand and loadMoreCommand, and pushes them into
 * the RecyclerView, the empty layout and the SmartRefreshLayout. The fans list and the
 * emptyVisibility int are re-registered on each pass that touches them, so replacing the view
 * model moves the listeners to the new objects.
 */
package com.misaza.time.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;

public class ActivityMineFansBindingImpl extends ActivityMineFansBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by ID fill mapBindings slots 4 to 7; slots 0 to 3 are reached through layout
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 4);
        sViewsWithIds.put(R.id.btn_close, 5);
        sViewsWithIds.put(R.id.classics_footer, 6);
        sViewsWithIds.put(R.id.iv_empty2, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityMineFansBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 8 views from root, which the private constructor unpacks
        // by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMineFansBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the local field count: slot 0 observes viewModel.fans and slot 1 observes
        // viewModel.emptyVisibility.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[5]
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The tags used to locate slots 0 to 3 are cleared once the views are mapped, and
        // setRootTag then marks root with this binding.
        this.rootLayout.setTag(null);
        this.rlEmpty.setTag(null);
        this.rvList.setTag(null);
        this.smartRefreshLayout.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so the first executeBindings pass applies every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 is in every mask tested in
                // executeBindings, so this one bit forces all three updates.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 goes to setAdapter and id 31 to setViewModel. Any other id leaves state
        // untouched and returns false.
        if (1 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (31 == variableId) {
            setViewModel((com.misaza.time.profile.ui.viewmodel.MineFansViewModel) variable);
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
    public void setViewModel(@Nullable com.misaza.time.profile.ui.viewmodel.MineFansViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 appears in masks 0x19, 0x1a and 0x18, so the next pass re-reads every view
            // model property.
            mDirtyFlags |= 0x8L;
        }
        // Notifies with the same id that setVariable maps to setViewModel.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot passed to updateRegistration: 0 for the fans list, 1 for
        // the visibility int. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onListChanged((androidx.databinding.ObservableList<com.misaza.time.profile.ui.viewmodel.MineFansItemViewModel>) object, fieldId);
            case 1 :
                return onEmptyVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onListChanged(androidx.databinding.ObservableList<com.misaza.time.profile.ui.viewmodel.MineFansItemViewModel> viewModelFans, int fieldId) {
        // Only fieldId 0 marks the list dirty; any other id returns false and leaves the flags
        // alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onEmptyVisibilityChanged(androidx.databinding.ObservableInt viewModelEmptyVisibility, int fieldId) {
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
            // Copying and clearing under the lock means a change that arrives while views are
            // being updated sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.misaza.time.profile.ui.viewmodel.MineFansViewModel viewModel = this.viewModel;
        int viewModelEmptyVisibilityGet = 0;
        unnamed.BindingCommand viewModelRefreshCommandOnRefreshCommand = null;
        unnamed.BindingCommand viewModelLoadMoreCommandOnLoadMoreCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        androidx.databinding.ObservableList viewModelFans = null;
        androidx.databinding.ObservableInt viewModelEmptyVisibility = null;

        // 0x1b is the union of every bit read below. For example, if only emptyVisibility changed
        // (0x2), then 0x2 & 0x19 and 0x2 & 0x18 are both zero, so only the rlEmpty visibility is
        // reapplied.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fans
                        viewModelFans = viewModel.fans;
                        // read viewModel.fansItemBinding
                        viewModelItemBinding = viewModel.fansItemBinding;
                    }
                    // Runs even when viewModel is null, so registering null drops the listener on
                    // the previous list.
                    updateRegistration(0, viewModelFans);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyVisibility
                        viewModelEmptyVisibility = viewModel.emptyVisibility;
                    }
                    updateRegistration(1, viewModelEmptyVisibility);


                    // With a null view model or a null emptyVisibility, the value stays 0, which
                    // is View.VISIBLE, so rlEmpty is shown.
                    if (viewModelEmptyVisibility != null) {
                        // read viewModel.emptyVisibility.get()
                        viewModelEmptyVisibilityGet = viewModelEmptyVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.refreshCommand
                        viewModelRefreshCommandOnRefreshCommand = viewModel.refreshCommand;
                        // read viewModel.loadMoreCommand
                        viewModelLoadMoreCommandOnLoadMoreCommand = viewModel.loadMoreCommand;
                    }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.rlEmpty.setVisibility(viewModelEmptyVisibilityGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The list and its item binding are applied together whenever bit 0x1, 0x8 or 0x10 is
            // set.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvList, viewModelItemBinding, viewModelFans, null, null, null, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The refresh and load-more commands are not observed, so they are rebound only when
            // the view model is replaced or everything is invalidated.
            unnamed.RefreshBindings.bindRefreshCommands(this.smartRefreshLayout, viewModelRefreshCommandOnRefreshCommand, viewModelLoadMoreCommandOnLoadMoreCommand);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.fans
        flag 1 (0x2L): viewModel.emptyVisibility
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
