/*
 * Binds a SquareCoinsViewModel to the coin item: a root ConstraintLayout, a description TextView,
 * a second TextView and a SquareRecyclerView. Four dirty bits track the product list, the
 * emptyVisibility ObservableInt, the model reference and a constant bit set by invalidateAll.
 * setViewModel and the two field callbacks only set bits. executeBindings snapshots and clears the
 * bits, reads the model members each set bit needs, re-registers the field listeners and then
 * updates the views. mDirtyFlags is read and written under the instance lock, while view updates
 * run outside it.
 */
package com.misaza.time.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.time.trend.ui.viewmodel.SquareCoinsViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BindingCommand;
import unnamed.BindingAdapters;

public class ItemSquareCoinBindingImpl extends ItemSquareCoinBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemSquareCoinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 descriptionView, 2 the second TextView, 3 the recycler
        // view, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemSquareCoinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed-field slots: 0 for productList and 1 for emptyVisibility, the same numbers
        // used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2,
                (com.misaza.time.trend.ui.view.SquareRecyclerView) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        this.descriptionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 lies in every mask tested in executeBindings (0xd, 0xe, 0xc and 0x8 itself),
            // so invalidateAll re-runs every block, including the one-time setGone call.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 31 is recognised; any other id returns false and leaves viewModel untouched.
        if (31 == variableId) {
            setViewModel((com.misaza.time.trend.ui.viewmodel.SquareCoinsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.time.trend.ui.viewmodel.SquareCoinsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 is in masks 0xd, 0xe and 0xc but not 0x8, so a new model refreshes the list,
            // visibility and commands without repeating setGone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; any other slot returns false.
        switch (localFieldId) {
            case 0:
                return onViewModelListChanged((ObservableList<MultiItemViewModel>) object, fieldId);
            case 1:
                return onViewModelShowTitleChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onViewModelListChanged(ObservableList<MultiItemViewModel> ViewModelList, int fieldId) {
        // Only fieldId 0 marks the list dirty; returning true is what lets the caller schedule a
        // rebind, and other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x1 matches only mask 0xd, so a list change re-runs just the adapter
                // binding. For example, 0x1 & 0xe is 0 and 0x1 & 0xc is 0.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onViewModelShowTitleChanged(androidx.databinding.ObservableInt ViewModelShowTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x2 matches only mask 0xe. For example, dirtyFlags 0x2 gives 0x2 & 0xe = 0x2
                // but 0x2 & 0xd = 0, so only the visibility block runs.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // These defaults stand when viewModel is null: visibility 0 (View.VISIBLE), and a null
        // list, item binding and commands.
        int viewModelShowTitleGetEmptyVisibility = 0;
        ItemBinding<MultiItemViewModel> viewModelItemBinding = null;
        ObservableList<MultiItemViewModel> viewModelList = null;
        SquareCoinsViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableInt viewModelShowTitleGet = null;
        BindingCommand<TextView> viewModelGoldMallCommand = null;
        BindingCommand<RecyclerView> viewModelBindRecyclerCommand = null;

        synchronized (this) {
            // Snapshot then clear under the lock, so a change that arrives while views are being
            // updated sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0xfL) != 0) {



                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.productList
                            viewModelList = viewModel.productList;
                            // read viewModel.itemBinding
                            viewModelItemBinding = viewModel.itemBinding;
                        }
                        // Runs even when viewModel is null. Registering null drops the listener on
                        // any previous list, so a replaced list stops triggering
                        // onViewModelListChanged.
                        updateRegistration(0, viewModelList);
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.emptyVisibility
                            viewModelShowTitleGet = viewModel.emptyVisibility;
                        }
                        // Slot 1 follows the current emptyVisibility object, so later set() calls
                        // on it reach onViewModelShowTitleChanged.
                        updateRegistration(1, viewModelShowTitleGet);


                        // A missing ObservableInt leaves the visibility at 0.
                        if (viewModelShowTitleGet != null) {
                            // read viewModel.emptyVisibility.get()
                            viewModelShowTitleGetEmptyVisibility = viewModelShowTitleGet.get();
                        }
                }
                if ((dirtyFlags & 0xcL) != 0) {



                        if (viewModel != null) {
                            // read viewModel.goldMallCommand
                            viewModelGoldMallCommand = viewModel.goldMallCommand;
                            // read viewModel.bindRecyclerCommand
                            viewModelBindRecyclerCommand = viewModel.bindRecyclerCommand;
                        }
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The same visibility value drives both text views.
            this.mboundView2.setVisibility(viewModelShowTitleGetEmptyVisibility);
            this.descriptionView.setVisibility(viewModelShowTitleGetEmptyVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Both commands are null when no model is set, and they are passed to BindingAdapters
            // as they are.
            BindingAdapters.onClickCommand(this.mboundView2, viewModelGoldMallCommand, false, null);
            BindingAdapters.bindViewCommand(this.recyclerView, viewModelBindRecyclerCommand);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Supplies the recycler view with the model's itemBinding and productList; the
            // remaining four arguments are null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelList, null, null, null, null);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only the constant bit 0x8 selects this block, so it runs on the first bind and after
            // invalidateAll, but not after setViewModel or field changes.
            BindingAdapters.setGone(this.descriptionView, 1);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): viewModel.productList
        flag 1 (0x2L): viewModel.emptyVisibility
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
