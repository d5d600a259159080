/*
 * Binds apply_item_type2 to a ModerDutyViewModel: the title shows moderName, and the list shows
 * duties through itemBinding. One listener slot watches the duties list. Changes to that list,
 * setViewModel and invalidateAll each set bits in mDirtyFlags and request a rebind.
 * executeBindings then clears the mask and updates only the views whose bits were set.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;

public class ApplyItemType2BindingImpl extends ApplyItemType2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The image is found by id and goes into slot 3. Slots 0 to 2 hold the tagged root, list
        // and title.
        sViewsWithIds.put(R.id.iv, 3);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ApplyItemType2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ApplyItemType2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one listener slot, number 0, for the duties list. The image view is not
        // tag-cleared below because it was found by id.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.listView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both masks, 0xd and 0xc, so the first pass sets the adapter and the
                // title.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 stores the adapter and id 31 sets the view model. Other ids return false.
        if (1 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (31 == variableId) {
            setViewModel((com.misaza.time.usergrowing.ui.viewmodel.ModerDutyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        // Only stores the field. It sets no dirty bit, requests no rebind, and executeBindings
        // does not read it.
        this.adapter = Adapter;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.time.usergrowing.ui.viewmodel.ModerDutyViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both masks, so a new view model rebinds both the list and the title.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onListChanged((androidx.databinding.ObservableList<com.misaza.time.usergrowing.ui.viewmodel.DutyItem>) object, fieldId);
        }
        return false;
    }
    /**
     * A change reported with fieldId 0 sets 0x1. Other field ids are ignored and return false.
     */
    private boolean onListChanged(androidx.databinding.ObservableList<com.misaza.time.usergrowing.ui.viewmodel.DutyItem> ViewModelDuties, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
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
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.misaza.time.usergrowing.ui.viewmodel.DutyItem> ViewModelItemBinding = null;
        androidx.databinding.ObservableList<com.misaza.time.usergrowing.ui.viewmodel.DutyItem> ViewModelDuties = null;
        java.lang.String viewModelModerName = null;
        com.misaza.time.usergrowing.ui.viewmodel.ModerDutyViewModel viewModel = this.viewModel;

        // 0xd combines the list bit 0x1, the view model bit 0x4 and the invalidation bit 0x8.
        // Example: a list change sets 0x1, so this block runs and re-registers slot 0. But 0x1 &
        // 0xc is zero, so moderName is not reread.
        if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read ViewModel.itemBinding
                    ViewModelItemBinding = viewModel.itemBinding;
                    // read ViewModel.duties
                    ViewModelDuties = viewModel.duties;
                }
                // Registration runs even when the list is null, which removes any listener left on
                // a previous model's list.
                updateRegistration(0, ViewModelDuties);


                if ((dirtyFlags & 0xcL) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.moderName
                            viewModelModerName = viewModel.moderName;
                        }
                }
        }
        // With a null view model, both itemBinding and the list reach setAdapter as null.
        if ((dirtyFlags & 0xdL) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.listView, ViewModelItemBinding, ViewModelDuties, null, null, null, null);
        }
        // The title changes only on a view model change or a full invalidation. A list change
        // leaves it alone.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelModerName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.duties
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
