/*
 * Keeps a card's title and nested RecyclerView in step with a FactorItemViewModel. setViewModel,
 * invalidateAll and a change reported by the observed items list each OR a bit into mDirtyFlags
 * and request a rebind. executeBindings snapshots and clears the mask under the object lock. It
 * re-reads the list and ItemBinding for bits 0x1, 0x4 or 0x8, and rewrites the title only for 0x4
 * or 0x8.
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
 * Binds title from viewModel.moderatorName and gives rvList viewModel.items and viewModel.itemBinding. Only the
 * ObservableList in viewModel.items is observed, in local slot 0.
 */
public class ModeratorItemType3BindingImpl extends ModeratorItemType3Binding  {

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

    public ModeratorItemType3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Index 0 is the root, 1 the title and 2 the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ModeratorItemType3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local slot is reserved for the items list. The super constructor takes the
        // RecyclerView first, hence bindings[2] before bindings[1].
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvList.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 overwrites the all-ones starting value and lies in both the 0xd and 0xc
                // masks, so the first pass sets both the list and the title.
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
        // Id 1 routes to setAdapter and id 31 to setViewModel; any other id returns false.
        if (1 == variableId) {
            setAdapter((BindingRecyclerViewAdapter) variable);
        }
        else if (31 == variableId) {
            setViewModel((com.misaza.time.home.ui.viewmodel.FactorItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable BindingRecyclerViewAdapter Adapter) {
        // Only stores the adapter; no bit is set and no rebind follows.
        this.mAdapter = Adapter;
    }
    @Override
    public void setViewModel(@Nullable com.misaza.time.home.ui.viewmodel.FactorItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORing 0x4 keeps any pending 0x1 or 0x8.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelB((androidx.databinding.ObservableList<com.misaza.time.home.ui.viewmodel.ModeratorType3ItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelB(androidx.databinding.ObservableList<com.misaza.time.home.ui.viewmodel.ModeratorType3ItemViewModel> ViewModelB, int fieldId) {
        // Only fieldId 0 sets 0x1 and returns true, which has a rebind scheduled; other ids return
        // false and change nothing.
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
            // The mask is read and zeroed inside the lock, so bits set during this pass wait for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.misaza.time.home.ui.viewmodel.ModeratorType3ItemViewModel> viewModelBItemBinding = null;
        androidx.databinding.ObservableList<com.misaza.time.home.ui.viewmodel.ModeratorType3ItemViewModel> viewModelB = null;
        com.misaza.time.home.ui.viewmodel.FactorItemViewModel viewModel = mViewModel;
        java.lang.String viewModelA = null;

        // 0xd is 0x1 | 0x4 | 0x8. Example: a list change leaves 0x1, and 0x1 & 0xd = 0x1, so the
        // list and ItemBinding are re-read and handed to rvList again.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.items
                    viewModelB = viewModel.items;
                    // read viewModel.itemBinding
                    viewModelBItemBinding = viewModel.itemBinding;
                }
                // Moves the slot-0 listener to the list just read, so a replaced list stops
                // marking this binding. Null is passed when the view model is null.
                updateRegistration(0, viewModelB);


                // A list change alone (0x1 & 0xc = 0) skips viewModel.moderatorName and leaves the title text
                // as it was.
                if((dirtyFlags & 0xcL) != 0) {
                    if(viewModel != null) {
                        // read viewModel.moderatorName
                        viewModelA = viewModel.moderatorName;
                    }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The null arguments leave the adapter and optional callbacks to the library's
            // defaults.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvList, viewModelBItemBinding, viewModelB, null, null, null, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // viewModelA stays null when the view model is null, so the title is cleared in that
            // case.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelA);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
