/*
 * Drives the message settings screen's views from a SettingMsgShiledViewModel, using bits in
 * mDirtyFlags to record what has changed since the last pass. A new view model sets 0x8, a change
 * in its items list sets 0x1, a change in its emptyVisibility sets 0x2, and invalidateAll sets
 * 0x10. Each of these requests a rebind, and executeBindings then writes only the views whose
 * masks match. All reads and writes of the bits happen inside synchronized blocks on this binding.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;

import unnamed.BindingCommand;
import unnamed.BindingAdapters;
import unnamed.RefreshBindings;

public class ActivitySettingMsgShiledBindingImpl extends ActivitySettingMsgShiledBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5, 6 and 7 of the bindings array are filled by looking up these resource ids. The
        // constructor passes them to the parent as the title bar, the footer and the empty image.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 5);
        sViewsWithIds.put(R.id.classics_footer, 6);
        sViewsWithIds.put(R.id.iv_empty2, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivitySettingMsgShiledBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 slots: tagged views fill 0 to 4 and the id lookups fill 5 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySettingMsgShiledBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two listener slots: 0 for viewModel.items and 1 for viewModel.emptyVisibility.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            );
        // The binding tags are cleared once the views have been mapped.
        this.btnClose.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlEmpty.setTag(null);
        this.rvList.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Invalidating at the end of construction makes the first pass write every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is contained in 0x1b, 0x19, 0x1a and 0x18, so every section runs on the
                // next pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a pass has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only ids 1 (adapter) and 31 (view model) are accepted. Any other id returns false and
        // changes nothing.
        boolean variableSet = true;
        if (1 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (31 == variableId) {
            setViewModel((com.misaza.time.profile.ui.viewmodel.SettingMsgShiledViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        // Stored without setting a bit or requesting a rebind.
        this.adapter = Adapter;
    }
    @Override
    public void setViewModel(@Nullable com.misaza.time.profile.ui.viewmodel.SettingMsgShiledViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Setting 0x8 matches every mask in executeBindings. notifyPropertyChanged(31) reports
            // the viewModel property to listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 is the items list and case 1 is emptyVisibility, the same slots executeBindings
        // registers. Other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<com.misaza.time.profile.ui.viewmodel.ImBlockItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelEmptyVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<com.misaza.time.profile.ui.viewmodel.ImBlockItemViewModel> ViewModelItems, int fieldId) {
        // Only fieldId 0 marks the bit and asks for a rebind. Any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyVisibility(androidx.databinding.ObservableInt ViewModelEmptyVisibility, int fieldId) {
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
        // Taking and clearing the bits together under the lock keeps a mark made mid-pass for the
        // following pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays 0, which is View.VISIBLE, when there is no view model or no emptyVisibility, so
        // rlEmpty is then visible.
        int viewModelEmptyVisibilityGet = 0;
        com.misaza.time.profile.ui.viewmodel.SettingMsgShiledViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableList<com.misaza.time.profile.ui.viewmodel.ImBlockItemViewModel> viewModelItems = null;
        BindingCommand viewModelRefreshCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        BindingCommand viewModelCloseCommand = null;
        BindingCommand viewModelLoadMoreCommand = null;
        androidx.databinding.ObservableInt viewModelEmptyVisibility = null;

        // 0x1b is the union of all four used bits. Without any of them, no field is read.
        if ((dirtyFlags & 0x1bL) != 0) {


            // Example: only setViewModel ran, so dirtyFlags is 0x8. 0x8 & 0x19, 0x8 & 0x1a and 0x8
            // & 0x18 are all non-zero, so the items, the empty view and the commands are all
            // refreshed.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
                    // The listener moves to whichever list the view model now holds. If that is
                    // null, the listener on slot 0 is removed.
                    updateRegistration(0, viewModelItems);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyVisibility
                        viewModelEmptyVisibility = viewModel.emptyVisibility;
                    }
                    // The listener is registered before get() is called, so a later change still
                    // marks 0x2.
                    updateRegistration(1, viewModelEmptyVisibility);


                    if (viewModelEmptyVisibility != null) {
                        // read viewModel.emptyVisibility.get()
                        viewModelEmptyVisibilityGet = viewModelEmptyVisibility.get();
                    }
            }
            // The three commands are plain fields of the view model, so only a new view model or
            // invalidateAll refreshes them.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.refreshCommand
                        viewModelRefreshCommand = viewModel.refreshCommand;
                        // read viewModel.closeCommand
                        viewModelCloseCommand = viewModel.closeCommand;
                        // read viewModel.loadMoreCommand
                        viewModelLoadMoreCommand = viewModel.loadMoreCommand;
                    }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            BindingAdapters.onClickCommand(this.btnClose, viewModelCloseCommand, false, null);
            // The refresh and load-more commands are passed together to the refresh layout.
            RefreshBindings.bindRefreshCommands(this.refreshLayout, viewModelRefreshCommand, viewModelLoadMoreCommand);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The ObservableInt value is used directly as the visibility.
            this.rlEmpty.setVisibility(viewModelEmptyVisibilityGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Runs on bit 0x1 or on a new view model. The list receives the item binding and the
            // items, with null for the other arguments.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvList, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel.emptyVisibility
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
