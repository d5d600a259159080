/*
 * Connects a FollowGameViewModel to the follow-game layout. On rebind it feeds the model's game
 * list and item binding to the recycler view's adapter, and wires the model's submit command to
 * clicks on the bottom text. Dirty bits record what changed: 0x1 the observed game list, 0x4 the
 * view model, 0x8 the initial full pass. executeBindings reads and clears them under the lock and
 * applies only the matching updates. The game list is registered as local field 0, so its changes
 * come back through onFieldChange.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;

import com.misaza.time.R;
import com.misaza.time.userlogin.ui.viewmodel.FollowGameItemViewModel;
import com.misaza.time.userlogin.ui.viewmodel.FollowGameViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BindingCommand;
import unnamed.BindingAdapters;

public class ActivityFollowGameBindingImpl extends ActivityFollowGameBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {

        // The title image and spacer are found by id at slots 3 and 4. Slots 0 to 2 come from
        // binding tags, which the constructor clears.
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.space_view, 4);
    }

    public ActivityFollowGameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the bindings array size, slots 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityFollowGameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.legacy.widget.Space) bindings[4]
            , (android.widget.ImageView) bindings[3]
            );
        this.loginContentLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.bottomText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is tested alone and is part of both the 0xd and 0xc masks, so one full
                // invalidation runs every binding.
                mDirtyFlags = 0x8L;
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
        // Id 1 goes to setAdapter and id 31 to setViewModel; any other id returns false.
        if (1 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (31 == variableId) {
            setViewModel((FollowGameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        // Only stores the adapter. No dirty bit, notification or rebind follows, and
        // executeBindings does not read mAdapter, so setting it does not change the views on its
        // own.
        this.mAdapter = Adapter;
    }
    @Override
    public void setViewModel(@Nullable FollowGameViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside both 0xd and 0xc, so a new model rebinds the list and the click
            // command.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelListChange((ObservableList<FollowGameItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelListChange(ObservableList<FollowGameItemViewModel> ViewModelList, int fieldId) {
        // Only whole-list changes (BR._all) mark bit 0x1. That bit lies in 0xd but not 0xc, so
        // only the adapter is rebound.
        if (fieldId == com.misaza.time.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            ObservableList<FollowGameItemViewModel> viewModelGameItems = null;
            ItemBinding viewModelItemBinding = null;
            FollowGameViewModel viewModel = mViewModel;
            BindingCommand viewModelSubmitCommand = null;

        // 0xd is 0x1 | 0x4 | 0x8, so a list change, a new model or a full pass re-reads the list
        // and the item binding.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.gameItems
                    viewModelGameItems = viewModel.gameItems;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // Registering slot 0 with the current list moves the listener to it; a null list
                // drops the registration.
                updateRegistration(0, viewModelGameItems);


            // 0xc leaves out 0x1, so a list change alone does not re-read the submit command.
            // Example: dirtyFlags 0x1 gives 0x1 & 0xd nonzero but 0x1 & 0xc zero.
            if((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.submitCommand
                        viewModelSubmitCommand = viewModel.submitCommand;
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelGameItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The text style is set only on a full invalidation; the 1 goes unchanged to
            // BindingAdapters.setTextStyle.
            BindingAdapters.setTextStyle(this.bottomText, 1);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // With a null model the command is null and is passed as is; the false and null
            // arguments go unchanged to onClickCommand.
            BindingAdapters.onClickCommand(this.bottomText, viewModelSubmitCommand, false, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.gameItems
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
