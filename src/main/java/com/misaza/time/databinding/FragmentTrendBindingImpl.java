/*
 * Binds the trend layout to a TrendViewModel. The constructor maps six slots into the view fields,
 * and executeBindings puts the view model's items and item binding on the RecyclerView and its
 * refresh and load-more commands on the refresh layout. setViewModel and the observable callbacks
 * only set bits in mDirtyFlags and request a rebind. Each pass takes and clears the bits under the
 * lock, redoes only the matching steps and finishes with the included no-login binding.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.misaza.time.R;

/**
 * Bit meanings are listed in the flag mapping at the end of the class; the masks 0x1a and 0x18 are
 * ORs of those bits.
 */
public class FragmentTrendBindingImpl extends FragmentTrendBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are six slots; slot 3, under the root at slot 0, holds the included
        // multiple_status_no_login_view binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"multiple_status_no_login_view"},
            new int[] {3},
            new int[] {R.layout.multiple_status_no_login_view});
        // The top image and the footer are found by id and go to slots 4 and 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_top_view, 4);
        sViewsWithIds.put(R.id.classics_footer, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentTrendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The private constructor reads the six-element array by index, so these slot numbers must
        // match sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentTrendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two local observable slots: 0 for the included binding and 1 for the items
        // list.
        super(bindingComponent, root, 2
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (com.misaza.time.databinding.MultipleStatusNoLoginViewBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        // Makes the included no-login binding a child of this one.
        setContainedBinding(this.includeNoLogin);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvList.setTag(null);
        // Clears the tags on the bound views now that mapBindings has placed them.
        this.smartRefreshLayout.setTag(null);
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is in both masks, so setting it alone forces every step.
                mDirtyFlags = 0x10L;
        }
        // A full rebind also invalidates the included binding.
        includeNoLogin.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too.
        if (includeNoLogin.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 1 and 31 select the adapter and the view model; any other id returns false.
        boolean variableSet = true;
        if (1 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (31 == variableId) {
            setViewModel((com.misaza.time.trend.ui.viewmodel.TrendViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        this.mAdapter = Adapter;
    }
    @Override
    public void setViewModel(@Nullable com.misaza.time.trend.ui.viewmodel.TrendViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in both 0x1a and 0x18, so a new view model rereads the items, the item
            // binding and both commands.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeNoLogin.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 sets bit 0x1 and slot 1 sets bit 0x2, each only for fieldId 0; other ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeNoLogin((com.misaza.time.databinding.MultipleStatusNoLoginViewBinding) object, fieldId);
            case 1 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<com.misaza.basiclib.base.MultiItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeNoLogin(com.misaza.time.databinding.MultipleStatusNoLoginViewBinding IncludeNoLogin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 matches neither mask below, so this change leads only to a pass that
                    // ends in executeBindingsOn.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<com.misaza.basiclib.base.MultiItemViewModel> ViewModelObservableList, int fieldId) {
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
            // Takes and clears the flags under the lock, so a change that arrives during this pass
            // causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<com.misaza.basiclib.base.MultiItemViewModel> viewModelItems = null;
        com.misaza.time.trend.ui.viewmodel.TrendViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.misaza.basiclib.base.MultiItemViewModel> viewModelItemBinding = null;
        unnamed.BindingCommand viewModelLoadMoreCommand = null;
        unnamed.BindingCommand viewModelRefreshCommand = null;

        // 0x1a is 0x10 | 0x8 | 0x2. For example, a change to the items list sets 0x2. Then 0x2 &
        // 0x1a is non-zero, so the items are reread and the adapter reset, but 0x2 & 0x18 is zero,
        // so the commands are left alone.
        if ((dirtyFlags & 0x1aL) != 0) {


            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
                    // Registers the list under slot 1 so its changes reach onChangeViewModelItems;
                    // a null list drops the earlier registration.
                    updateRegistration(1, viewModelItems);
            }
            // The commands are reread only for a new view model (0x8) or a full bind (0x10).
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.refreshCommand
                        viewModelRefreshCommand = viewModel.refreshCommand;
                        // read viewModel.loadMoreCommand
                        viewModelLoadMoreCommand = viewModel.loadMoreCommand;
                    }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Hands the item binding and the list to the RecyclerView binding adapter, with null
            // for its four remaining arguments.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvList, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Binds both commands to the refresh layout in one call; both are null without a view
            // model.
            unnamed.RefreshBindings.bindRefreshCommands(this.smartRefreshLayout, viewModelRefreshCommand, viewModelLoadMoreCommand);
        }
        // Runs the included no-login binding's pending work last.
        executeBindingsOn(includeNoLogin);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeNoLogin
        flag 1 (0x2L): viewModel.items
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
