/*
 * Binds a title and a prize list to a FishProductViewModelB. The constructor takes four tagged
 * views from the layout, and executeBindings pushes the view model's name into the title. It also
 * installs a list adapter built from the view model's item binding and prize list, and attaches
 * one click command to both text views. The prize list and the name field each have a listener
 * slot whose changes, like setViewModel and invalidateAll, only set mask bits before a rebind
 * reads and clears them.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.welfare.ui.viewmodel.PrizeItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BindingCommand;
import unnamed.BindingAdapters;

public class FishDrawVerItemViewmodelBBindingImpl extends FishDrawVerItemViewmodelBBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view needs an id lookup; all four are found through layout tags, which fill slots 0
        // to 3.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FishDrawVerItemViewmodelBBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 the title, 2 a second text view, and 3 the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FishDrawVerItemViewmodelBBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two listener slots: 0 for the prize list and 1 for the name field.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.fishRecyclerview.setTag(null);
        this.fishTitle.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets only 0x8, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 lies in 0xc, 0xd and 0xe, so all three groups are refreshed.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Nonzero until executeBindings takes and clears the mask.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 31 is the id of the viewModel variable
        if (31 == variableId) {
            setViewModel((com.misaza.time.welfare.ui.viewmodel.FishProductViewModelB) variable);
        }
        else {
            // Other ids return false because this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.time.welfare.ui.viewmodel.FishProductViewModelB ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 reaches all three groups: the click command, the adapter and the title.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 carries list changes and slot 1 carries name changes; other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangePrizeItems((ObservableList<PrizeItemViewModel>) object, fieldId);
            case 1 :
                return onChangeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePrizeItems(ObservableList<PrizeItemViewModel> PrizeItems, int fieldId) {
        // Any whole-list change reported with fieldId 0 sets 0x1, which makes the next pass call
        // setAdapter again with the same list.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeName(androidx.databinding.ObservableField<java.lang.String> Name, int fieldId) {
        // The name field marks 0x2 only on a whole-value change.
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
            dirtyFlags = mDirtyFlags;
            // Changes that arrive after the mask is cleared set fresh bits and cause another pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNameGet = null;
        BindingCommand viewModelClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        com.misaza.time.welfare.ui.viewmodel.FishProductViewModelB viewModel = mViewModel;
        ObservableList<PrizeItemViewModel> viewModelPrizeItems = null;
        ItemBinding<PrizeItemViewModel> viewModelItemBinding = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // The click command is read only when the view model was replaced or on a full rebind.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clickCommand
                        viewModelClickCommand = viewModel.clickCommand;
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {


                    // The item binding is read together with the list but has no listener slot, so
                    // replacing it alone does not trigger a rebind.
                    if (viewModel != null) {
                        // read viewModel.prizeItems
                        viewModelPrizeItems = viewModel.prizeItems;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
                    // A null list removes the listener from the previous view model's list.
                    updateRegistration(0, viewModelPrizeItems);
            }
            // For example, a name change gives 0x2: 0x2 & 0xe runs this branch, while 0x2 & 0xd =
            // 0 leaves the adapter alone.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.name;
                    }
                    updateRegistration(1, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Passes the item binding and the list, which are null when there is no view model;
            // the remaining arguments are null.
            BindingRecyclerViewAdapters.setAdapter(this.fishRecyclerview, viewModelItemBinding, viewModelPrizeItems, null, null, null, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fishTitle, viewModelNameGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The title and the second text view share one click command.
            BindingAdapters.onClickCommand(this.fishTitle, viewModelClickCommand, false, null);
            BindingAdapters.onClickCommand(this.mboundView2, viewModelClickCommand, false, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.prizeItems
        flag 1 (0x2L): viewModel.name
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
