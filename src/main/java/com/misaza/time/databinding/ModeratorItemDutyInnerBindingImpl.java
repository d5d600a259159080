/*
 * Keeps a row's title TextView and nested RecyclerView in step with a ModeratorDutyViewModel
 * through a bitmask. setViewModel, invalidateAll and a change reported by the observed innerItems
 * list each OR a bit into mDirtyFlags and request a rebind. executeBindings then takes and clears
 * that mask under the object lock and updates only the views whose bits are set. The constructor
 * calls invalidateAll, so the first pass fills both views.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * Binds the root RelativeLayout, a TextView for viewModel.gameName and a RecyclerView given viewModel.innerItems
 * and viewModel.itemBinding. Only the list in viewModel.innerItems is observed, in local slot 0.
 */
public class ModeratorItemDutyInnerBindingImpl extends ModeratorItemDutyInnerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ModeratorItemDutyInnerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's three bound views into an array: index 0 is the root
        // RelativeLayout, 1 the TextView and 2 the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ModeratorItemDutyInnerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one local observable slot, which executeBindings fills with the
        // innerItems list.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , (RecyclerView) bindings[2]
            );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.gameName.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.dutyList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 instead of OR-ing it replaces the all-ones starting value. 0x8
                // lies inside both the 0xd and 0xc masks, so the next pass rebinds both the list
                // and the title.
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
        // Id 1 goes to setAdapter and id 31 to setViewModel. Any other id returns false, so the
        // caller knows this layout has no such variable.
        if (1 == variableId) {
            setAdapter((BindingRecyclerViewAdapter) variable);
        }
        else if (31 == variableId) {
            setViewModel((com.misaza.time.home.ui.viewmodel.ModeratorDutyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable BindingRecyclerViewAdapter Adapter) {
        // Only stores the adapter; no dirty bit is set and no rebind is requested.
        this.adapter = Adapter;
    }
    @Override
    public void setViewModel(@Nullable com.misaza.time.home.ui.viewmodel.ModeratorDutyViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // The bit is ORed in so that a pending list bit 0x1 or invalidate bit 0x8 survives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds whichever innerItems list was last registered in executeBindings.
                return onChangeViewModelB((androidx.databinding.ObservableList<com.misaza.time.home.ui.viewmodel.ModeratorDutyInnerItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelB(androidx.databinding.ObservableList<com.misaza.time.home.ui.viewmodel.ModeratorDutyInnerItemViewModel> ViewModelB, int fieldId) {
        // Only fieldId 0 marks the list dirty. Returning true has the base class schedule a
        // rebind, while other ids return false and leave the flags unchanged.
        if (fieldId == 0) {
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
            // The mask is copied and zeroed inside the lock, so bits set while this pass runs stay
            // in mDirtyFlags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.misaza.time.home.ui.viewmodel.ModeratorDutyInnerItemViewModel> viewModelBItemBinding = null;
        androidx.databinding.ObservableList<com.misaza.time.home.ui.viewmodel.ModeratorDutyInnerItemViewModel> viewModelB = null;
        com.misaza.time.home.ui.viewmodel.ModeratorDutyViewModel viewModel = this.viewModel;
        java.lang.String viewModelA = null;

        // 0xd is 0x1 | 0x4 | 0x8, so a list change, a new view model or invalidateAll each re-read
        // the list and its ItemBinding. Example: setViewModel leaves 0x4, and 0x4 & 0xd = 0x4, so
        // this block runs.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.innerItems
                    viewModelB = viewModel.innerItems;
                    // read viewModel.itemBinding
                    viewModelBItemBinding = viewModel.itemBinding;
                }
                // Moving the slot-0 listener to the list just read keeps later changes to that
                // list reporting here. With a null view model, null is passed.
                updateRegistration(0, viewModelB);


                // 0xc leaves out 0x1. A list change alone (0x1 & 0xc = 0) skips reading
                // viewModel.gameName and does not touch the title text.
                if((dirtyFlags & 0xcL) != 0) {
                    if(viewModel != null) {
                        // read viewModel.gameName
                        viewModelA = viewModel.gameName;
                    }
                }
        }
        // viewModelA stays null when the view model is null, so clearing the view model also
        // clears the title.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gameName, viewModelA);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The null arguments leave the adapter and optional callbacks to the library's
            // defaults.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.dutyList, viewModelBItemBinding, viewModelB, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.innerItems
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
