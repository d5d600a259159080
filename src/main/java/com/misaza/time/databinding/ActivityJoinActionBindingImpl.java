/*
 * Binds the join-action layout to a JoinActionViewModel. The view model's actions list and item
 * binding feed the RecyclerView adapter, and its emptyState flag switches between the list and the
 * empty placeholder. Its finish, refresh and load-more commands are wired to the close button and
 * the refresh layout. Setters and observable-field callbacks record what changed as bits in
 * mDirtyFlags and request a rebind, and executeBindings later snapshots those bits and reapplies
 * only the matching view updates. The list and the empty flag are observed through local field ids
 * 0 and 1, so their own changes trigger rebinds without a new view model.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.time.R;
import com.misaza.time.taskcenter.entity.TaskEntity;
import com.misaza.time.taskcenter.ui.viewmodel.JoinActionViewModel;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BindingCommand;
import unnamed.BindingAdapters;
import unnamed.RefreshBindings;

/**
 * Concrete binding for the join-action layout; it fills the abstract parent's view fields by array
 * slot and keeps the dirty-bit bookkeeping that decides which of btnClose, rlEmpty, rvList and
 * smartRefreshLayout get updated.
 */
public class ActivityJoinActionBindingImpl extends ActivityJoinActionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here are found by resource id rather than by a binding expression; each id
        // is placed at the given index of the bindings array, so slots 5 and 6 of the seven hold
        // the title bar and the footer.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 5);
        sViewsWithIds.put(R.id.classics_footer, 6);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityJoinActionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 7-slot array (indices 0 to 6); the
        // private constructor then casts each slot by position, so these slot numbers must stay in
        // step with sViewsWithIds and the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityJoinActionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding can register: local id 0 for the
        // actions list and 1 for emptyState, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (ImageView) bindings[1]
            , (ClassicsFooter) bindings[6]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[5]
            , (RecyclerView) bindings[3]
            , (SmartRefreshLayout) bindings[2]
            );
        // Once each bound view has been assigned to its field, the tag used to find it during
        // mapBindings is cleared.
        this.btnClose.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlEmpty.setTag(null);
        this.rvList.setTag(null);
        this.smartRefreshLayout.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so every view gets its initial values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the initial-binding bit 0x10; every mask tested in
                // executeBindings (0x19, 0x18, 0x1a) includes 0x10, so the next pass refreshes the
                // adapter, the commands and both visibilities together.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 routes to setAdapter and 31 to setViewModel; any other id is reported as
        // unhandled by returning false.
        if (1 == variableId) {
            setAdapter((BindingRecyclerViewAdapter) variable);
        }
        else if (31 == variableId) {
            setViewModel((JoinActionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable BindingRecyclerViewAdapter adapter) {
        // Only stores the adapter; unlike setViewModel it sets no dirty bit and requests no
        // rebind.
        this.adapter = adapter;
    }
    @Override
    public void setViewModel(@Nullable JoinActionViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x8 marks the view model itself as replaced; because it appears in all three
            // masks used by executeBindings, a new view model rereads its list, commands and empty
            // state.
            mDirtyFlags |= 0x8L;
        }
        // Observers of this binding's id 31 property are notified before the rebind is requested.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the actions list, 1 is
        // emptyState; any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onItemsChanged((ObservableList<TaskEntity>) object, fieldId);
            case 1 :
                return onShowEmptyPageChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onItemsChanged(ObservableList<TaskEntity> ViewModelItems, int fieldId) {
        // Only a change reported with field id 0 sets bit 0x1 and returns true so a rebind
        // follows; other field ids leave the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowEmptyPageChanged(ObservableBoolean ViewModelShowEmptyPage, int fieldId) {
        // Sets bit 0x2, which passes the 0x1a mask but neither 0x19 nor 0x18, so the next pass
        // recomputes only the two visibility values.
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
        // Bits are read and cleared under the same lock, so a change arriving while views are
        // being updated sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null, false and 0, so with no view model the views are bound to these
        // empty values.
        ObservableList<TaskEntity> viewModelItems = null;
        boolean viewModelShowEmptyPage = false;
        int viewModelShowEmptyPageViewVISIBLEViewGONE = 0;
        int viewModelShowEmptyPageRvListAndroidViewViewVISIBLEViewGONE = 0;
        ItemBinding<Object> viewModelItemBinding = null;
        BindingCommand viewModelRefreshCommand = null;
        BindingCommand viewModelLoadMoreCommand = null;
        BindingCommand viewModelFinishCommand = null;
        com.misaza.time.taskcenter.ui.viewmodel.JoinActionViewModel viewModel = this.viewModel;
        ObservableBoolean viewModelShowEmptyPageField = null;

        // 0x1b is the union of every bit this method reacts to (0x1, 0x2, 0x8, 0x10); when none is
        // set, no view model field is read.
        if ((dirtyFlags & 0x1bL) != 0) {


            // The list and item binding are reread when the list changed (0x1), the view model
            // changed (0x8) or on the initial pass (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.actions
                        viewModelItems = viewModel.actions;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
                    // Re-registers slot 0 on whatever list the current view model holds, so later
                    // changes to that list arrive through onFieldChange with local id 0.
                    updateRegistration(0, viewModelItems);
            }
            // Commands depend only on the view model reference, so only 0x8 or 0x10 rereads them.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.refreshCommand
                        viewModelRefreshCommand = viewModel.refreshCommand;
                        // read viewModel.loadMoreCommand
                        viewModelLoadMoreCommand = viewModel.loadMoreCommand;
                        // read viewModel.finishCommand
                        viewModelFinishCommand = viewModel.finishCommand;
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.emptyState
                        viewModelShowEmptyPageField = viewModel.emptyState;
                    }
                    // Slot 1 now follows the current emptyState field before its value is read;
                    // with no view model or no field, the value stays false.
                    updateRegistration(1, viewModelShowEmptyPageField);


                    if (viewModelShowEmptyPageField != null) {
                        // read viewModel.emptyState.get()
                        viewModelShowEmptyPage = viewModelShowEmptyPageField.get();
                    }
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(viewModelShowEmptyPage) {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                    }


                // read showEmptyPage.get() ? View.GONE : View.VISIBLE
                viewModelShowEmptyPageViewVISIBLEViewGONE = ((viewModelShowEmptyPage) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read showEmptyPage.get() ? View.VISIBLE : View.GONE
                viewModelShowEmptyPageRvListAndroidViewViewVISIBLEViewGONE = ((viewModelShowEmptyPage) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Click and refresh bindings are reapplied only when the view model is new or on the
        // initial pass, because the commands are plain fields read from it.
        if ((dirtyFlags & 0x18L) != 0) {

            BindingAdapters.onClickCommand(this.btnClose, viewModelFinishCommand, false, null);
            RefreshBindings.bindRefreshCommands(this.smartRefreshLayout, viewModelRefreshCommand, viewModelLoadMoreCommand);
        }
        // With emptyState true, rlEmpty becomes VISIBLE and rvList GONE; with false or no view
        // model, rlEmpty is GONE and rvList VISIBLE, so just one of the two is shown.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.rlEmpty.setVisibility(viewModelShowEmptyPageRvListAndroidViewViewVISIBLEViewGONE);
            this.rvList.setVisibility(viewModelShowEmptyPageViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Hands the RecyclerView the view model's item binding and observable list; this runs
            // only for bits 0x1, 0x8 or 0x10.
            BindingRecyclerViewAdapters.setAdapter(this.rvList, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.actions
        0x2L: viewModel.emptyState
        0x8L: viewModel
        0x10L: initial binding
        0x20L - 0x100L: branches of viewModel.emptyState.get()
    flag mapping end*/
}
