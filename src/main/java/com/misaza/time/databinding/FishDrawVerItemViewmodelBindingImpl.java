/*
 * Keeps a vertical item layout in step with a FishProductViewModel: a title TextView, a second
 * TextView and a RecyclerView of PrizeItemViewModelCompact items. setViewModel and the two
 * observable callbacks do not touch views. They only set bits in mDirtyFlags and ask for a rebind,
 * and executeBindings later takes and clears those bits under the object lock. It then updates
 * just the views whose bits are set. The list and the title field sit in observable slots 0 and 1,
 * which is how onFieldChange routes their notifications back here.
 */
package com.misaza.time.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public class FishDrawVerItemViewmodelBindingImpl extends FishDrawVerItemViewmodelBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FishDrawVerItemViewmodelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four view slots are collected. With no id map and no included layouts, each slot is
        // found through the binding tag on its view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FishDrawVerItemViewmodelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots and matches the two cases in onFieldChange. Slot
        // 3 holds the RecyclerView and slot 1 the title.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // The tags used to locate the views are cleared once the views are held in fields.
        this.fishRecyclerview.setTag(null);
        this.fishTitle.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Marks the root so a later lookup from the root view finds this binding.
        setRootTag(root);
        // Must run last, after every view field is set, so the first pass can bind all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. Bit 0x8 is part of every mask tested in
                // executeBindings, so it alone forces every view to refresh.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, including the all-ones start value that the
            // constructor replaces with 0x8.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 31 is the same id that setViewModel passes to notifyPropertyChanged. Any other id is
        // ignored and reported as not set.
        if (31 == variableId) {
            setViewModel((com.misaza.time.welfare.ui.viewmodel.FishProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.time.welfare.ui.viewmodel.FishProductViewModel ViewModel) {
        // The field is replaced before the bit is set, so a pass run after the request sees the
        // new model. Null is accepted, and the adapter, title and click bindings then receive
        // nulls.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the list, 1 for the title
        // field. An unknown slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFishList((androidx.databinding.ObservableList<com.misaza.time.welfare.ui.viewmodel.PrizeItemViewModelCompact>) object, fieldId);
            case 1 :
                return onChangeViewModelGoodsTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFishList(androidx.databinding.ObservableList<com.misaza.time.welfare.ui.viewmodel.PrizeItemViewModelCompact> ViewModelFishList, int fieldId) {
        // Only field id 0 marks bit 0x1. Returning true tells the base class to request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGoodsTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelGoodsTitle, int fieldId) {
        // Same rule for the title field, marking bit 0x2.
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
        // Bits are copied and cleared under the lock. A change that arrives during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.misaza.time.welfare.ui.viewmodel.FishProductViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.misaza.time.welfare.ui.viewmodel.PrizeItemViewModelCompact> viewModelFishListBinding = null;
        androidx.databinding.ObservableList<com.misaza.time.welfare.ui.viewmodel.PrizeItemViewModelCompact> viewModelFishList = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelGoodsTitle = null;
        java.lang.String viewModelGoodsTitleGet = null;
        unnamed.BindingCommand viewModelClickCommand = null;

        // Each inner mask is bit 0x4 (new model) plus 0x8 (full refresh) plus the bit of one
        // observable. For example, a title change alone gives 0x2: 0x2 & 0xe is nonzero, so the
        // text is re-read, while 0x2 & 0xd and 0x2 & 0xc are zero, so the adapter and click
        // listeners stay as they are.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.clickCommand
                        viewModelClickCommand = viewModel.clickCommand;
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.prizeItems
                        viewModelFishList = viewModel.prizeItems;
                        // read viewModel.itemBinding
                        viewModelFishListBinding = viewModel.itemBinding;
                    }
                    // Runs even when the list is null, so the old list's listener is dropped and
                    // slot 0 follows the current model.
                    updateRegistration(0, viewModelFishList);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelGoodsTitle = viewModel.name;
                    }
                    updateRegistration(1, viewModelGoodsTitle);


                    // With no model or no name field, the text is set to null.
                    if (viewModelGoodsTitle != null) {
                        // read viewModel.name.get()
                        viewModelGoodsTitleGet = viewModelGoodsTitle.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // The list and its item binding come from the same model read. The trailing arguments
            // are passed as null.
            BindingRecyclerViewAdapters.setAdapter(this.fishRecyclerview, viewModelFishListBinding, viewModelFishList, null, null, null, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fishTitle, viewModelGoodsTitleGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The title and the second TextView share one click command, passed with the same
            // false and null arguments.
            unnamed.BindingAdapters.onClickCommand(this.fishTitle, viewModelClickCommand, false, null);
            unnamed.BindingAdapters.onClickCommand(this.mboundView2, viewModelClickCommand, false, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.prizeItems
        flag 1 (0x2L): viewModel.name
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
