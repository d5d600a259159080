/*
 * Binds the recent-works layout to a RecentWorksViewModel. The constructor finds the views, and a
 * set of dirty-flag bits records what has changed. executeBindings then writes only the affected
 * values into the views. Setting a view model or calling invalidateAll sets flags and requests a
 * rebind. Changes to the observed items list and the empty-visibility int come back through
 * onFieldChange, which sets a narrower flag. mDirtyFlags is only read or written under the
 * object's lock, and executeBindings takes and clears it in one step before it reads the view
 * model.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;

public class ActivityRecentWorksBindingImpl extends ActivityRecentWorksBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps views that carry no binding tag to their slots in the bindings array: the title bar
     * goes to slot 5 and the footer to slot 6.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.rl_title, 5);
        viewIdMap.put(R.id.classics_footer, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityRecentWorksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the root in slot 0, the tagged views in slots 1 to 4 and the two
        // id-mapped views in slots 5 and 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }
    private ActivityRecentWorksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding can watch, matching the two cases
        // in onFieldChange; each cast assumes the layout puts that view type at that slot.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            );
        // Clears the tags mapBindings used to find the views in slots 0 to 4; the id-mapped title
        // and footer have no such tag, so they are left alone.
        this.btnClose.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rlEmpty.setTag(null);
        this.rvList.setTag(null);
        this.smartRefreshLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the invalidate-all bit, so the
        // first pass binds every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x10 alone is enough: every mask tested in
                // executeBindings includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from the moment a change is recorded until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Unknown ids return false, so the caller can tell the variable is not part of this
            // layout; an object of the wrong type for a known id fails the cast.
            if (1 == variableId) {
                setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
            }
            else if (31 == variableId) {
                setViewModel((com.misaza.time.taskcenter.ui.viewmodel.RecentWorksViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        // Only stores the adapter; unlike setViewModel, it sets no flag and requests no rebind.
        this.adapter = Adapter;
    }
    @Override
    public void setViewModel(@Nullable com.misaza.time.taskcenter.ui.viewmodel.RecentWorksViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every mask that executeBindings tests, so a new view model causes the
            // list, the visibility and all three commands to be reread and both observers to be
            // re-registered.
            mDirtyFlags |= 0x8L;
        }
        // Id 31 is the same id that setVariable routes here.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 holds the items list and 1 the
        // empty-visibility int; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onItemsChanged((androidx.databinding.ObservableList<com.misaza.time.taskcenter.ui.viewmodel.RecentWorkItemViewModel>) object, fieldId);
            case 1 :
                return onEmptyVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onItemsChanged(androidx.databinding.ObservableList<com.misaza.time.taskcenter.ui.viewmodel.RecentWorkItemViewModel> ViewModelItems, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true. Only the 0x19 mask contains 0x1, so the
        // rebind that follows updates just the list adapter.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onEmptyVisibilityChanged(androidx.databinding.ObservableInt ViewModelEmptyVisibility, int fieldId) {
        // Bit 0x2 appears only in the 0x1a mask, so the rebind that follows changes only the empty
        // panel's visibility.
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
        // Taking and zeroing the flags under the lock means a change that arrives during this pass
        // sets fresh flags for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelEmptyVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelEmptyVisibility = null;
        androidx.databinding.ObservableList<com.misaza.time.taskcenter.ui.viewmodel.RecentWorkItemViewModel> viewModelItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.misaza.time.taskcenter.ui.viewmodel.RecentWorkItemViewModel> viewModelItemBinding = null;
        unnamed.BindingCommand viewModelRefreshCommand = null;
        unnamed.BindingCommand viewModelBackCommand = null;
        unnamed.BindingCommand viewModelLoadMoreCommand = null;
        com.misaza.time.taskcenter.ui.viewmodel.RecentWorksViewModel viewModel = this.viewModel;

        // 0x1b combines the items, visibility, view-model and invalidate-all bits, so this block
        // runs whenever either observable must be read again.
        if ((dirtyFlags & 0x1bL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                    // viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // Moves the slot-0 listener to the current list, so later changes to that list
                // reach onFieldChange case 0; with a null view model the slot is given null.
                updateRegistration(0, viewModelItems);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.emptyVisibility
                    viewModelEmptyVisibility = viewModel.emptyVisibility;
                }
                updateRegistration(1, viewModelEmptyVisibility);


                // With no view model or no ObservableInt the value stays 0, which equals
                // View.VISIBLE, so the empty panel is shown.
                if (viewModelEmptyVisibility != null) {
                    // read viewModel.emptyVisibility.get()
                    viewModelEmptyVisibilityGet = viewModelEmptyVisibility.get();
                }
            }
        }
        // The commands are not registered for change tracking, so they are reread only when the
        // view model is replaced or everything is invalidated.
        if ((dirtyFlags & 0x18L) != 0) {



                if (viewModel != null) {
                    // read viewModel.refreshCommand
                    viewModelRefreshCommand = viewModel.refreshCommand;
                    // viewModel.backCommand
                    viewModelBackCommand = viewModel.backCommand;
                    // viewModel.loadMoreCommand
                    viewModelLoadMoreCommand = viewModel.loadMoreCommand;
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            unnamed.BindingAdapters.onClickCommand(this.btnClose, viewModelBackCommand, false, null);
            unnamed.RefreshBindings.bindRefreshCommands(this.smartRefreshLayout, viewModelRefreshCommand, viewModelLoadMoreCommand);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The view model's int goes to setVisibility unchanged, so it must hold one of the
            // View visibility constants.
            this.rlEmpty.setVisibility(viewModelEmptyVisibilityGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Passes no adapter or other options, so the library supplies its own. For example,
            // adding one item sets bit 0x1 and reaches this call again with the same list and item
            // binding.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvList, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel.emptyVisibility
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
