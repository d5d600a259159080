/*
 * Keeps a settings screen's views in step with a SettingBlackShiledViewModel by recording what
 * changed as bits in mDirtyFlags and applying only the affected parts in executeBindings. Setting
 * the view model marks 0x8, a change in its observable items list marks 0x1, a change in its
 * emptyVisibility marks 0x2, and invalidateAll sets 0x10; each path then asks the base class for a
 * rebind. executeBindings takes and clears the bits, reads the view-model fields it needs, moves
 * its listeners to the current observables, and then updates the close button, the refresh layout,
 * the empty view and the list. Every access to the bits happens under the object's lock, so marks
 * made from different threads are not lost.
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

public class ActivitySettingBlackShiledBindingImpl extends ActivitySettingBlackShiledBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by resource id rather than by binding tag. Their slots 5, 6 and 7
        // in the bindings array go to the parent constructor along with the tagged views in the
        // other slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 5);
        sViewsWithIds.put(R.id.classics_footer, 6);
        sViewsWithIds.put(R.id.iv_empty2, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivitySettingBlackShiledBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into an array of 8 slots, one for each view the
        // private constructor casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBlackShiledBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding can listen to. Slot 0 is
        // viewModel.items and slot 1 is viewModel.emptyVisibility, matching updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            );
        // The binding tags are cleared once the views are mapped, so the views carry no leftover
        // tag.
        this.btnClose.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlEmpty.setTag(null);
        this.rvList.setTag(null);
        this.smartRefreshLayout.setTag(null);
        setRootTag(root);
        // The first pass has to write every view, so the constructor ends by invalidating
        // everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every section mask in executeBindings (0x1b, 0x19, 0x1a and
                // 0x18), so one pass refreshes all views. The assignment also replaces the
                // all-ones starting value instead of adding to it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from any mark until executeBindings has taken and cleared the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 1 selects the adapter and id 31 selects the view model. Any other id changes
        // nothing and reports false, so a caller can try ids this layout does not use.
        boolean variableSet = true;
        if (1 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (31 == variableId) {
            setViewModel((com.misaza.time.profile.ui.viewmodel.SettingBlackShiledViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        // Only stores the adapter: no bit is set and no rebind is requested.
        this.adapter = Adapter;
    }
    @Override
    public void setViewModel(@Nullable com.misaza.time.profile.ui.viewmodel.SettingBlackShiledViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in every section mask, so a new view model refreshes the commands, the items
            // and the empty view on the next pass. Id 31 tells property listeners that viewModel
            // changed.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration. Any other slot returns
        // false, which asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<com.misaza.time.profile.ui.viewmodel.BlackUserItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelEmptyVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<com.misaza.time.profile.ui.viewmodel.BlackUserItemViewModel> ViewModelItems, int fieldId) {
        // Only fieldId 0 marks the items bit. Returning true tells the base class to schedule a
        // rebind.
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
        // The bits are snapshotted and cleared under the lock, so a mark made while this pass runs
        // stays set for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays 0 when the view model or its emptyVisibility is null. 0 is View.VISIBLE, so
        // rlEmpty is then shown.
        int viewModelEmptyVisibilityGet = 0;
        com.misaza.time.profile.ui.viewmodel.SettingBlackShiledViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableList<com.misaza.time.profile.ui.viewmodel.BlackUserItemViewModel> viewModelItems = null;
        BindingCommand viewModelRefreshCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        BindingCommand viewModelCloseCommand = null;
        BindingCommand viewModelLoadMoreCommand = null;
        androidx.databinding.ObservableInt viewModelEmptyVisibility = null;

        // 0x1b covers all four bits in use (0x1, 0x2, 0x8 and 0x10), so the fields are read only
        // when at least one view will be written.
        if ((dirtyFlags & 0x1bL) != 0) {


            // Example: only emptyVisibility changed, so dirtyFlags is 0x2. 0x2 & 0x19 is 0, so
            // this block is skipped; 0x2 & 0x1a is 0x2, so the empty view is refreshed; 0x2 & 0x18
            // is 0, so the commands stay as they are.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
                    // Registering again on each pass moves the listener to the current list. With
                    // a null view model this passes null, which drops the listener for slot 0.
                    updateRegistration(0, viewModelItems);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyVisibility
                        viewModelEmptyVisibility = viewModel.emptyVisibility;
                    }
                    updateRegistration(1, viewModelEmptyVisibility);


                    // The value is read only after the listener is in place, so a change made
                    // after this read still marks 0x2.
                    if (viewModelEmptyVisibility != null) {
                        // read viewModel.emptyVisibility.get()
                        viewModelEmptyVisibilityGet = viewModelEmptyVisibility.get();
                    }
            }
            // The commands depend only on which view model is set, so their mask 0x18 leaves out
            // the two observable bits.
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

            // With a null view model, the button and the refresh layout receive null commands.
            BindingAdapters.onClickCommand(this.btnClose, viewModelCloseCommand, false, null);
            RefreshBindings.bindRefreshCommands(this.smartRefreshLayout, viewModelRefreshCommand, viewModelLoadMoreCommand);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.rlEmpty.setVisibility(viewModelEmptyVisibilityGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The list is rebound only when the items or the view model changed, with the view
            // model's item binding and list. The remaining arguments are null.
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
