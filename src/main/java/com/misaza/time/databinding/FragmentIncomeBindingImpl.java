/*
 * Concrete binding for the income list that wires an IncomeViewModel into the refresh layout, the
 * RecyclerView and the empty-state container. Setting the view model, or a change in its observed
 * record list or empty-visibility value, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the lock and recomputes only the values
 * whose bits are set. The bits are 0x1 for the records list, 0x2 for the empty visibility, 0x8 for
 * the view model and 0x10 for a full invalidate. The list and the visibility value are
 * re-registered on each relevant rebind, so observation follows whichever objects the current
 * model holds.
 */
package com.misaza.time.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.misaza.time.R;
import com.misaza.time.taskcenter.ui.viewmodel.IncomeViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class FragmentIncomeBindingImpl extends FragmentIncomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 and 5 hold views found only by id; slots 0 to 3 hold the root and the three
        // views that executeBindings updates.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.classics_footer, 4);
        sViewsWithIds.put(R.id.iv_empty2, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentIncomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots, indexes 0 to 5, as cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentIncomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for viewModel.records and 1 for viewModel.emptyVisibility,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root and the bound views carried layout tags for lookup; those tags are cleared once
        // the references are held.
        this.rlEmpty.setTag(null);
        this.rvList.setTag(null);
        this.smartRefreshLayout.setTag(null);
        setRootTag(root);
        // Sets 0x10 so the first rebind evaluates every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is contained in every mask executeBindings tests (0x19, 0x1a and 0x18), so
                // all three bound views update.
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
        // In this layout, id 1 means adapter and id 31 means viewModel; any other id returns false
        // so the caller knows the variable does not belong here.
        if (1 == variableId) {
            setAdapter((BindingRecyclerViewAdapter) variable);
        }
        else if (31 == variableId) {
            setViewModel((IncomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable BindingRecyclerViewAdapter Adapter) {
        this.mAdapter = Adapter;
    }

    @Override
    public void setViewModel(@Nullable IncomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 selects all three branches in executeBindings, because each of the masks 0x19,
            // 0x1a and 0x18 contains it.
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners on this binding that the viewModel property changed.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for the record list, 1 for the
        // visibility value.
        switch (localFieldId) {
            case 0 :
                return onViewModelItemsChange((androidx.databinding.ObservableList<com.misaza.time.taskcenter.ui.viewmodel.IncomeRecordItemViewModel>) object, fieldId);
            case 1 :
                return onViewModelEmptyListVisibilityChange((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelItemsChange(androidx.databinding.ObservableList<com.misaza.time.taskcenter.ui.viewmodel.IncomeRecordItemViewModel> ViewModelItems, int fieldId) {
        // Only fieldId 0 counts as a change; returning true makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelEmptyListVisibilityChange(androidx.databinding.ObservableInt ViewModelEmptyListVisibility, int fieldId) {
        // Sets 0x2 so only the empty-state visibility is recomputed, not the list or the refresh
        // commands.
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
            // fresh bits and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<com.misaza.time.taskcenter.ui.viewmodel.IncomeRecordItemViewModel> viewModelItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.misaza.time.taskcenter.ui.viewmodel.IncomeRecordItemViewModel> viewModelItemBinding = null;
        unnamed.BindingCommand viewModelLoadMoreCommand = null;
        unnamed.BindingCommand viewModelRefreshCommand = null;
        com.misaza.time.taskcenter.ui.viewmodel.IncomeViewModel viewModel = mViewModel;
        // Stays 0 when the model or its value is null; 0 equals View.VISIBLE, so the empty
        // container then shows.
        int viewModelEmptyListVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelEmptyListVisibility = null;

        // 0x1b is the union of the bits used here: 0x1, 0x2, 0x8 and 0x10.
        if ((dirtyFlags & 0x1bL) != 0) {


            // Example: a records change sets 0x1; 0x1 & 0x19 is nonzero while 0x1 & 0x1a and 0x1 &
            // 0x18 are zero, so only the list is rebound.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.records
                        viewModelItems = viewModel.records;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
                // Runs even when viewModelItems is null, which removes the listener from the
                // previously observed list.
                updateRegistration(0, viewModelItems);
            }


            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyVisibility
                        viewModelEmptyListVisibility = viewModel.emptyVisibility;
                    }
                updateRegistration(1, viewModelEmptyListVisibility);


                if (viewModelEmptyListVisibility != null) {
                    // read viewModel.emptyVisibility.get()
                    viewModelEmptyListVisibilityGet = viewModelEmptyListVisibility.get();
                }
            }
            // The commands are not observed, so they are re-read only on a new model (0x8) or a
            // full invalidate (0x10).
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

            this.rlEmpty.setVisibility(viewModelEmptyListVisibilityGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Passes the item binding and the list to the adapter helper; the null arguments leave
            // the adapter and the other options to the helper's defaults.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvList, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Receives null commands when viewModel is null.
            unnamed.RefreshBindings.bindRefreshCommands(this.smartRefreshLayout, viewModelRefreshCommand, viewModelLoadMoreCommand);
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
