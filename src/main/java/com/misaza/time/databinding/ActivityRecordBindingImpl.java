/*
 * Binds the activity_record layout to a ReceiveRecordViewModel, using dirty-flag bits to limit
 * each pass to what changed. The constructor finds eight views and starts with the invalidate-all
 * bit set. setViewModel marks the whole view model dirty, and changes inside the watched list or
 * loading-state int arrive through onFieldChange as single bits. executeBindings snapshots and
 * clears the bits under the lock, reads only the view-model values those bits need, and then
 * pushes them into the close button, the refresh layout, the empty panel and the list.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;

public class ActivityRecordBindingImpl extends ActivityRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Views without a binding tag are found by id: the title bar, the footer and iv_empty2 go to
     * slots 5, 6 and 7.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.rl_title, 5);
        viewIdMap.put(R.id.classics_footer, 6);
        viewIdMap.put(R.id.iv_empty2, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root in slot 0, the tagged views in slots 1 to 4 and the three
        // id-mapped views in slots 5 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
    }
    private ActivityRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 sets how many observables can be registered, one for each case of onFieldChange;
        // ivEmpty is taken from slot 7, the iv_empty2 entry.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            );
        // Clears the binding tags on the views in slots 0 to 4 only; the id-mapped title, footer
        // and image never carried one.
        this.btnClose.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rlEmpty.setTag(null);
        this.recyclerView.setTag(null);
        this.smartRefreshLayout.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with bit 0x10, so the first pass reads and writes
        // every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of each mask tested in executeBindings, so setting it alone
                // forces a full pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has work that has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true only for ids 1 and 31; an object of the wrong class for either id fails
            // the cast.
            if (1 == variableId) {
                setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
            }
            else if (31 == variableId) {
                setViewModel((com.misaza.time.home.ui.viewmodel.ReceiveRecordViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        // Stores the adapter without setting a flag or requesting a rebind.
        this.adapter = Adapter;
    }
    @Override
    public void setViewModel(@Nullable com.misaza.time.home.ui.viewmodel.ReceiveRecordViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in the 0x19, 0x1a and 0x18 masks, so replacing the view model rebinds the
            // list, the empty panel and the three commands.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds the items list and slot 1 the loading-state int, in the order
        // updateRegistration assigns them; other slots report no change.
        switch (localFieldId) {
            case 0 :
                return onItemsChanged((androidx.databinding.ObservableList<com.misaza.basiclib.base.MultiItemViewModel>) object, fieldId);
            case 1 :
                return onEmptyVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onItemsChanged(androidx.databinding.ObservableList<com.misaza.basiclib.base.MultiItemViewModel> ViewModelItems, int fieldId) {
        // Bit 0x1 is matched only by the 0x19 mask, so for example an item removed from the list
        // leads to a pass that just calls setAdapter again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onEmptyVisibilityChanged(androidx.databinding.ObservableInt ViewModelEmptyVisibility, int fieldId) {
        // Bit 0x2 is matched only by the 0x1a mask, so a change to loadingState updates only the
        // empty panel's visibility.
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
        // Reading and zeroing under one lock lets a change made during this pass set new flags for
        // the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelEmptyVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelEmptyVisibility = null;
        androidx.databinding.ObservableList<com.misaza.basiclib.base.MultiItemViewModel> viewModelItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.misaza.basiclib.base.MultiItemViewModel> viewModelItemBinding = null;
        unnamed.BindingCommand viewModelBackCommand = null;
        unnamed.BindingCommand viewModelRefreshCommand = null;
        unnamed.BindingCommand viewModelLoadMoreCommand = null;
        com.misaza.time.home.ui.viewmodel.ReceiveRecordViewModel viewModel = this.viewModel;

        // 0x1b covers bits 0x1, 0x2, 0x8 and 0x10, so this block runs when either watched
        // observable may need reading again.
        if ((dirtyFlags & 0x1bL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                    // viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // Switches the slot-0 observer to the current list so that later list changes call
                // onFieldChange; a null view model leaves the slot holding null.
                updateRegistration(0, viewModelItems);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                // The loading-state int is what decides the empty panel's visibility here.
                if (viewModel != null) {
                    // read viewModel.loadingState
                    viewModelEmptyVisibility = viewModel.loadingState;
                }
                updateRegistration(1, viewModelEmptyVisibility);


                // If there is no view model or no int, the value stays 0, which is View.VISIBLE,
                // so the empty panel is visible.
                if (viewModelEmptyVisibility != null) {
                    // read viewModel.loadingState.get()
                    viewModelEmptyVisibilityGet = viewModelEmptyVisibility.get();
                }
            }
        }
        // The three commands are not registered as observables, so only a new view model or a full
        // invalidate causes them to be read again.
        if ((dirtyFlags & 0x18L) != 0) {



                if (viewModel != null) {
                    // read viewModel.backCommand
                    viewModelBackCommand = viewModel.backCommand;
                    // viewModel.refreshCommand
                    viewModelRefreshCommand = viewModel.refreshCommand;
                    // viewModel.loadMoreCommand
                    viewModelLoadMoreCommand = viewModel.loadMoreCommand;
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            unnamed.BindingAdapters.onClickCommand(this.btnClose, viewModelBackCommand, false, null);
            unnamed.RefreshBindings.bindRefreshCommands(this.smartRefreshLayout, viewModelRefreshCommand, viewModelLoadMoreCommand);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // loadingState's value is passed straight to setVisibility, so it must hold a View
            // visibility constant.
            this.rlEmpty.setVisibility(viewModelEmptyVisibilityGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // No adapter or options are passed, so the library supplies the adapter; the list and
            // the item binding come from the same view model read above.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel.loadingState
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
