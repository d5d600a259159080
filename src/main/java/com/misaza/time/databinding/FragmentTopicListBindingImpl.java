/*
 * Binds the topic list layout to its view model. The constructor maps the inflated views into
 * fields, and executeBindings pushes the view model's list, item binding, refresh and load-more
 * commands and empty-status visibility onto the list, the refresh layout and the included status
 * view. Changes come either from setViewModel or from observable callbacks routed through
 * onFieldChange. Both only set bits in mDirtyFlags and ask for a rebind. executeBindings later
 * takes and clears those bits under the lock, redoes only the steps whose mask they hit, and then
 * runs the included status binding.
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
 * Bit meanings are listed in the flag mapping at the end of the class, and every mask in
 * executeBindings is an OR of those bits.
 */
public class FragmentTopicListBindingImpl extends FragmentTopicListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are five slots for mapBindings; slot 3, under the root at slot 0, holds the
        // included multiple_status_view binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"multiple_status_view"},
            new int[] {3},
            new int[] {R.layout.multiple_status_view});
        // Views found by id rather than by tag go here; the footer lands in slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.classics_footer, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentTopicListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-element array, and the private constructor reads it by index,
        // so the slot numbers here, in sIncludes and in sViewsWithIds must stay in step.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentTopicListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of local observable slots, matching cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[4]
            , (com.misaza.time.databinding.MultipleStatusViewBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        // Makes the included status binding a child of this binding.
        setContainedBinding(this.emptyStatus);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags on the bound views now that mapBindings has placed them in the array.
        this.mboundView0.setTag(null);
        this.listView.setTag(null);
        this.refreshLayout.setTag(null);
        // Tags the root so this binding can be found again from its view.
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 alone is enough for a full bind, because every mask in executeBindings
                // includes it.
                mDirtyFlags = 0x20L;
        }
        // The included binding is invalidated too, so a full rebind also covers it.
        emptyStatus.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included status binding counts as pending here as well.
        if (emptyStatus.hasPendingBindings()) {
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
            setViewModel((com.misaza.time.home.ui.discussviewmodel.TopicListViewModel) variable);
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
    public void setViewModel(@Nullable com.misaza.time.home.ui.discussviewmodel.TopicListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every mask, so a new view model rereads every value it feeds.
            mDirtyFlags |= 0x10L;
        }
        // Notifies listeners that variable 31 changed before the rebind is queued.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the included binding, so both follow the same lifecycle.
        emptyStatus.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Each handler sets its own dirty
        // bit and returns true only for fieldId 0; any other fieldId leaves the flags unchanged.
        // Ids outside 0 to 2 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<com.misaza.basiclib.base.MultiItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelEmptyStatus((com.misaza.time.databinding.MultipleStatusViewBinding) object, fieldId);
            case 2 :
                return onChangeViewModelEmptyVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<com.misaza.basiclib.base.MultiItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyStatus(com.misaza.time.databinding.MultipleStatusViewBinding CommonEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyVisibility(androidx.databinding.ObservableInt ViewModelEmptyTopicListVibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A change arriving during this pass then sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<com.misaza.basiclib.base.MultiItemViewModel> viewModelItems = null;
        // Stays 0 when there is no view model or no emptyVisibility, so the status root is then
        // set to View.VISIBLE, whose value is 0.
        int viewModelEmptyVisibilityGet = 0;
        com.misaza.time.home.ui.discussviewmodel.TopicListViewModel viewModel = this.viewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.misaza.basiclib.base.MultiItemViewModel> viewModelItemBinding = null;
        unnamed.BindingCommand viewModelLoadMoreCommand = null;
        androidx.databinding.ObservableInt viewModelEmptyVisibility = null;
        unnamed.BindingCommand viewModelRefreshCommand = null;

        // 0x35 is the union of the three read masks below. For example, a change to
        // emptyVisibility alone sets 0x4. Then 0x4 & 0x35 and 0x4 & 0x34 are non-zero, but 0x4 &
        // 0x31 and 0x4 & 0x30 are zero, so only the visibility is read and applied.
        if ((dirtyFlags & 0x35L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
                    // Registers the list under slot 0 so its changes reach onChangeViewModelItems;
                    // a null list, when there is no view model, drops the earlier registration.
                    updateRegistration(0, viewModelItems);
            }
            // The commands have no observable of their own, so they are reread only for a new view
            // model (0x10) or a full bind (0x20).
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.refreshCommand
                        viewModelRefreshCommand = viewModel.refreshCommand;
                        // read viewModel.loadMoreCommand
                        viewModelLoadMoreCommand = viewModel.loadMoreCommand;
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.emptyVisibility
                        viewModelEmptyVisibility = viewModel.emptyVisibility;
                    }
                    // Watches the ObservableInt under slot 2, so a later set on it marks bit 0x4.
                    updateRegistration(2, viewModelEmptyVisibility);


                    if (viewModelEmptyVisibility != null) {
                        // read viewModel.emptyVisibility.get()
                        viewModelEmptyVisibilityGet = viewModelEmptyVisibility.get();
                    }
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Applies the value directly to the included layout's root view.
            this.emptyStatus.getRoot().setVisibility(viewModelEmptyVisibilityGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Hands the item binding and the list to the RecyclerView binding adapter, passing
            // null for its four remaining arguments.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.listView, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Binds both commands to the refresh layout in one call; both are null when there is
            // no view model.
            unnamed.RefreshBindings.bindRefreshCommands(this.refreshLayout, viewModelRefreshCommand, viewModelLoadMoreCommand);
        }
        // Runs the included status binding's pending work after this layout's own bindings.
        executeBindingsOn(emptyStatus);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): emptyStatus
        flag 2 (0x4L): viewModel.emptyVisibility
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
