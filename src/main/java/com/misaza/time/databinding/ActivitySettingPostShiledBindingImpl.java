/*
 * Keeps the post-shield list screen's views in step with its view model. Setters and observable
 * callbacks only raise bits in mDirtyFlags and cause a rebind to be scheduled. executeBindings
 * later copies and clears those bits and updates just the views whose masks they hit: the close
 * button, the refresh layout, the recycler view and the root of the included status view. The
 * included MultipleStatusViewBinding is a contained child, and this binding forwards invalidation,
 * pending-state checks, the lifecycle owner and binding execution to it.
 */
package com.misaza.time.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.misaza.basiclib.base.MultiItemViewModel;

/**
 * Binds the post-shield settings list screen. It observes three local fields: the included status
 * view (slot 0), viewModel.items (slot 1) and viewModel.emptyVisibility (slot 2). The
 * viewModel and adapter arrive as variables.
 */
public class ActivitySettingPostShiledBindingImpl extends ActivitySettingPostShiledBinding  {

    /**
     * Declares the one included layout. The view in slot 2 hosts multiple_status_view, whose own
     * binding is stored in slot 5, and the constructor reads that slot as noLoginView.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(2, 
            new String[] {"multiple_status_view"},
            new int[] {5},
            new int[] {com.misaza.time.R.layout.multiple_status_view});
        // Views located by id rather than by binding tag get the slots after the tagged ones:
        // rl_title gets slot 6 and classics_footer gets slot 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.misaza.time.R.id.rl_title, 6);
        sViewsWithIds.put(com.misaza.time.R.id.classics_footer, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;

    public ActivitySettingPostShiledBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an 8-element array indexed by the
        // slot numbers above. Slots 0-4 are tagged views, 5 is the include and 6-7 come from the
        // id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySettingPostShiledBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves local observer slots 0-2 that onFieldChange dispatches on. The view
        // arguments are positional, so each bindings index must match the superclass parameter in
        // that position.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[7]
            , (com.misaza.time.databinding.MultipleStatusViewBinding) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            );
        // Clears the binding tags the layout placed on the tagged views. The root instead receives
        // this binding through setRootTag, so the binding can later be looked up from the root
        // view.
        this.btnClose.setTag(null);
        setContainedBinding(this.noLoginView);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.rvList.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value so the first pending bind fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is set in every mask tested in executeBindings (0x36, 0x32, 0x34, 0x30), so
                // a full invalidation reruns all bindings. The child is invalidated separately
                // because its flags live in its own binding.
                mDirtyFlags = 0x20L;
        }
        noLoginView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work counts if either this binding or the included child still has dirty flags.
        if (noLoginView.hasPendingBindings()) {
            return true;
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
            setViewModel((com.misaza.time.profile.ui.viewmodel.SettingPostShiledViewModel) variable);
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
    public void setViewModel(@Nullable com.misaza.time.profile.ui.viewmodel.SettingPostShiledViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in all four masks, so a new view model makes the next pass re-read
            // items, emptyVisibility and the three commands.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true tells the base
        // class to schedule a rebind, and false ignores the notification.
        switch (localFieldId) {
            case 0 :
                return onChangeMultipleStatusView((com.misaza.time.databinding.MultipleStatusViewBinding) object, fieldId);
            case 1 :
                return onChangeItemList((ObservableList<MultiItemViewModel>) object, fieldId);
            case 2 :
                return onChangeEmptyListVisibility((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMultipleStatusView(com.misaza.time.databinding.MultipleStatusViewBinding MultipleStatusView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemList(ObservableList<MultiItemViewModel> ItemList, int fieldId) {
        // Example: a change to the items list sets only 0x2. In executeBindings, 0x2 & 0x32 is
        // nonzero, so the recycler binding is redone, while 0x2 & 0x34 and 0x2 & 0x30 are 0, so
        // visibility and the commands are left alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyListVisibility(ObservableInt EmptyListVisibility, int fieldId) {
        // Sets 0x4, which only the 0x34 check matches, so only the status view's visibility is
        // refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        noLoginView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step, so a change arriving while the views
        // are updated sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.misaza.time.profile.ui.viewmodel.SettingPostShiledViewModel viewModel = this.viewModel;
        ObservableList<MultiItemViewModel> viewModelItems = null;
        int viewModelEmptyListVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelEmptyListVisibility = null;
        unnamed.BindingCommand viewModelRefreshCommand = null;
        unnamed.BindingCommand viewModelLoadMoreCommand = null;
        unnamed.BindingCommand viewModelCloseCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;

        // 0x36 is the union of the three inner masks, so all the reads are skipped when none of
        // their bits is set.
        if ((dirtyFlags & 0x36L) != 0) {

            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
                // Moves the list observer to the current items list and detaches it from any
                // previous list. With a null view model, the registration for slot 1 is removed.
                updateRegistration(1, viewModelItems);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyVisibility
                        viewModelEmptyListVisibility = viewModel.emptyVisibility;
                    }
                updateRegistration(2, viewModelEmptyListVisibility);


                    // With no view model or no emptyVisibility, the value stays 0, which equals
                    // View.VISIBLE, so the included status view is shown.
                    if (viewModelEmptyListVisibility != null) {
                        // read viewModel.emptyVisibility.get()
                        viewModelEmptyListVisibilityGet = viewModelEmptyListVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.refreshCommand
                        viewModelRefreshCommand = viewModel.refreshCommand;
                        // read viewModel.loadMoreCommand
                        viewModelLoadMoreCommand = viewModel.loadMoreCommand;
                        // read viewModel.closeCommand
                        viewModelCloseCommand = viewModel.closeCommand;
                    }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            unnamed.BindingAdapters.onClickCommand(this.btnClose, viewModelCloseCommand, false, null);
            unnamed.RefreshBindings.bindRefreshCommands(this.refreshLayout, viewModelRefreshCommand, viewModelLoadMoreCommand);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.noLoginView.getRoot().setVisibility(viewModelEmptyListVisibilityGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvList, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
        // Flushes the included status view's pending bindings in the same pass, after its root
        // visibility has been set above.
        executeBindingsOn(noLoginView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noLoginView
        flag 1 (0x2L): viewModel.items
        flag 2 (0x4L): viewModel.emptyVisibility
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidateAll
      flag mapping end*/
}
