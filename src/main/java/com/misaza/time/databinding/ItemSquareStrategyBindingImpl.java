/*
 * Concrete binding for item_square_strategy. Setting the model, or a change in its observed
 * visibility or wikiItems, sets a bit in mDirtyFlags and requests a rebind. executeBindings then
 * snapshots and clears the bits, and rereads and reapplies only the parts whose masks match. Bits:
 * 0x1 visibility, 0x2 wikiItems, 0x4 model replaced, 0x8 full invalidation.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.misaza.basiclib.binding.viewadapter.recyclerview.ViewAdapter;
import com.misaza.time.trend.ui.viewmodel.SquareStrategyViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import unnamed.BindingAdapters;

public class ItemSquareStrategyBindingImpl extends ItemSquareStrategyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSquareStrategyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array from the layout's binding tags: index 0 is the root
        // layout, 1 the description, 2 the more text and 3 the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSquareStrategyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.description.setTag(null);
        this.moreText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone matches every mask in executeBindings, so construction binds
                // everything.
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
        // Only id 31 reaches setViewModel; any other id returns false.
        if (31 == variableId) {
            setViewModel((com.misaza.time.trend.ui.viewmodel.SquareStrategyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SquareStrategyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in masks 0xe, 0xc and 0xd, so a new model refreshes the list, the command and
            // the visibility but not the setup guarded by 0x8.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is visibility and slot 1 is wikiItems, matching the ids passed to
        // updateRegistration. Only field id 0 marks a change.
        switch (localFieldId) {
            case 0 :
                return onViewModelIsShowChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onViewModelItemsChanged((androidx.databinding.ObservableList<com.misaza.time.userlogin.entity.WikiBean>) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelIsShowChanged(androidx.databinding.ObservableInt ViewModelIsShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelItemsChanged(androidx.databinding.ObservableList<com.misaza.time.userlogin.entity.WikiBean> ViewModelItems, int fieldId) {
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
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt viewModelIsShow = null;
        unnamed.BindingCommand viewModelMoreCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        androidx.databinding.ObservableList viewModelItems = null;
        com.misaza.time.trend.ui.viewmodel.SquareStrategyViewModel viewModel = mViewModel;
        int viewModelIsShowInt0 = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xe covers a full invalidation, a new model or a list change; the item binding and
            // the list are read together for the adapter.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read ViewModel.wikiItems
                        viewModelItems = viewModel.wikiItems;
                    }
                    // Registering slot 1 again moves the listener to the current list, or drops it
                    // when there is no model.
                    updateRegistration(1, viewModelItems);
            }
            if ((dirtyFlags & 0xcL) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.moreCommand
                        viewModelMoreCommand = viewModel.moreCommand;
                    }
            }
            // 0xd covers a full invalidation, a new model or a visibility change.
            if ((dirtyFlags & 0xdL) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.visibility
                        viewModelIsShow = viewModel.visibility;
                    }
                    // The listener moves to the current visibility observable, or is dropped when
                    // there is none.
                    updateRegistration(0, viewModelIsShow);


                    // read ViewModel.visibility.get()
                    viewModelIsShowInt0 = viewModelIsShow != null ? viewModelIsShow.get() : 0;
            }
        }

        // Runs only on a full invalidation: the recycler view gets setLineManager with null and
        // the description gets its text style, whatever the model holds.
        if ((dirtyFlags & 0x8L) != 0) {
            ViewAdapter.setLineManager(this.recyclerView, null);
            BindingAdapters.setTextStyle(this.description, 1);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // One int from the model sets the visibility of all three views.
            this.recyclerView.setVisibility(viewModelIsShowInt0);
            this.description.setVisibility(viewModelIsShowInt0);
            this.moreText.setVisibility(viewModelIsShowInt0);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // With no model, both the item binding and the list passed here are null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The more text's click goes to moreCommand; with no model, a null command is passed.
            BindingAdapters.onClickCommand(this.moreText, viewModelMoreCommand, false, null);
        }
    }
}
