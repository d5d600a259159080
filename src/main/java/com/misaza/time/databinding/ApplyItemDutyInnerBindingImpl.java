/*
 * Keeps the duty item views in step with a DutyItem view model, using a bit mask of dirty flags.
 * Two things set bits and schedule executeBindings through requestRebind: setting the view model,
 * and a change reported by one of the six observable slots, numbered 0 to 5, through
 * onFieldChange. executeBindings takes a snapshot of the mask and clears it under the object lock.
 * It then rereads only the parts of the model whose bits are set, re-registers listeners on the
 * observables it read, and pushes the values into text, visibility and list adapter calls.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;

public class ApplyItemDutyInnerBindingImpl extends ApplyItemDutyInnerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by resource id rather than by binding tag get fixed slots 7 and 8 in the
        // bindings array, after the tagged views in slots 0 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 7);
        sViewsWithIds.put(R.id.str_center, 8);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final RelativeLayout mboundView6;

    public ApplyItemDutyInnerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an array of nine views, and the private
        // constructor picks them out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ApplyItemDutyInnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 passed here sizes the listener slots that updateRegistration uses, 0 through 5.
        // Slots 5, 7, 4 and 8 of the array become the public views applyDescView, titleLayout,
        // listView and centerText.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        // Tags are cleared only on the views reached through binding tags. titleLayout and
        // centerText were found by id, so they are left alone.
        this.applyDescView.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.listView.setTag(null);
        setRootTag(root);
        // Requests the first full bind so every view gets filled. The all-ones initial value of
        // mDirtyFlags is replaced here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask tested in executeBindings, so a full invalidation
                // reruns each read and each view update.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending work, whether it came from the view model, an observable
        // or invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 1 goes to setAdapter and id 31 goes to setViewModel. Any other id returns false
     * and changes nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (31 == variableId) {
            setViewModel((com.misaza.time.usergrowing.ui.viewmodel.DutyItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        // Only stores the adapter. No dirty bit is set, no rebind is requested, and
        // executeBindings never reads this field.
        this.adapter = Adapter;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.time.usergrowing.ui.viewmodel.DutyItem ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x80 is in every mask in executeBindings, so a new view model rereads all fields and
            // re-registers all six observables.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, and each slot sets one bit:
        // 0 sets 0x1, 1 sets 0x2, 2 sets 0x4, 3 sets 0x8, 4 sets 0x10 and 5 sets 0x20. Returning
        // true makes ViewDataBinding request a rebind.
        switch (localFieldId) {
            case 0 :
                return onName1VisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onListChanged((androidx.databinding.ObservableList<com.misaza.time.usergrowing.ui.viewmodel.GameDescItem>) object, fieldId);
            case 2 :
                return onCreativeVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onName2VisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onApplyDescChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onApplyDescVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change. Any other field id leaves the mask unchanged and returns
     * false, so no rebind follows.
     */
    private boolean onName1VisibilityChanged(androidx.databinding.ObservableInt ViewModelFirstVisible, int fieldId) {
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
    /**
     * A change reported for the list sets 0x2. That reruns only the adapter block, not the text or
     * visibility updates.
     */
    private boolean onListChanged(androidx.databinding.ObservableList<com.misaza.time.usergrowing.ui.viewmodel.GameDescItem> ViewModelGameDescList, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onCreativeVisibilityChanged(androidx.databinding.ObservableInt ViewModelDutyTagVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onName2VisibilityChanged(androidx.databinding.ObservableInt ViewModelSecondVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onApplyDescChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelDutyText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onApplyDescVisibilityChanged(androidx.databinding.ObservableInt ViewModelGameNameVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock. A change that arrives while the views are
        // being updated therefore sets fresh bits and triggers a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGameNameGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.misaza.time.usergrowing.ui.viewmodel.GameDescItem> ViewModelItemBinding = null;
        androidx.databinding.ObservableList<com.misaza.time.usergrowing.ui.viewmodel.GameDescItem> ViewModelGameDescList = null;
        int ViewModelFirstVisibleGet = 0;
        int ViewModelDutyTagVisibleGet = 0;
        int ViewModelGameNameVisibleGet = 0;
        androidx.databinding.ObservableInt ViewModelFirstVisible = null;
        androidx.databinding.ObservableInt ViewModelSecondVisible = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelDutyText = null;
        // The field is copied once, so the whole pass reads a single view model even if
        // setViewModel runs in the meantime.
        com.misaza.time.usergrowing.ui.viewmodel.DutyItem viewModel = this.viewModel;
        java.lang.String viewModelDutyTextGet = null;
        androidx.databinding.ObservableInt ViewModelDutyTagVisible = null;
        int ViewModelSecondVisibleGet = 0;
        androidx.databinding.ObservableInt ViewModelGameNameVisible = null;

        // 0x1bf is the union of bits 0x1 to 0x20, 0x80 and 0x100. No code path sets 0x40. The read
        // phase is skipped when none of these bits is set.
        if ((dirtyFlags & 0x1bfL) != 0) {


            // Each block tests its own bit together with 0x180. Example: a firstVisible change
            // sets only 0x1. Then 0x1 & 0x181 is nonzero and this block runs, while 0x1 & 0x182
            // and the other masks are zero, so those blocks are skipped.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.firstVisible
                        ViewModelFirstVisible = viewModel.firstVisible;
                    }
                    // Registration runs even when the view model is null. That way the slot drops
                    // any listener it held on the previous model's observable.
                    updateRegistration(0, ViewModelFirstVisible);
                // If the view model or the observable is null, the value stays 0, which
                // setVisibility treats as View.VISIBLE.
                if (ViewModelFirstVisible != null) {
                    // read ViewModel.firstVisible.get()
                    ViewModelFirstVisibleGet = ViewModelFirstVisible.get();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.gameDescList
                        ViewModelGameDescList = viewModel.gameDescList;
                        // read ViewModel.itemBinding
                        ViewModelItemBinding = viewModel.itemBinding;
                    }
                    // Only the list is registered for changes. itemBinding is read as a plain
                    // field, so replacing it on the model by itself marks nothing dirty.
                    updateRegistration(1, ViewModelGameDescList);
            }
            // gameName is a plain String with no listener. It is reread only on a view model
            // change or a full invalidation.
            if ((dirtyFlags & 0x180L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.gameName
                        viewModelGameNameGet = viewModel.gameName;
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.dutyTagVisible
                        ViewModelDutyTagVisible = viewModel.dutyTagVisible;
                    }
                    updateRegistration(2, ViewModelDutyTagVisible);
                if (ViewModelDutyTagVisible != null) {
                    // read ViewModel.dutyTagVisible.get()
                    ViewModelDutyTagVisibleGet = ViewModelDutyTagVisible.get();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.secondVisible
                        ViewModelSecondVisible = viewModel.secondVisible;
                    }
                    updateRegistration(3, ViewModelSecondVisible);
                if (ViewModelSecondVisible != null) {
                    // read ViewModel.secondVisible.get()
                    ViewModelSecondVisibleGet = ViewModelSecondVisible.get();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.dutyText
                        ViewModelDutyText = viewModel.dutyText;
                    }
                    updateRegistration(4, ViewModelDutyText);


                // If the observable is null, the text stays null when it reaches setText.
                if (ViewModelDutyText != null) {
                    // read ViewModel.dutyText.get()
                    viewModelDutyTextGet = ViewModelDutyText.get();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.gameNameVisible
                        ViewModelGameNameVisible = viewModel.gameNameVisible;
                    }
                    updateRegistration(5, ViewModelGameNameVisible);
                if (ViewModelGameNameVisible != null) {
                    // read ViewModel.gameNameVisible.get()
                    ViewModelGameNameVisibleGet = ViewModelGameNameVisible.get();
                }
            }
        }
        // The update phase uses the same masks as the read phase, so each view is touched only
        // when a value it depends on was reread.
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.applyDescView, viewModelDutyTextGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // The visibility of applyDescView comes from gameNameVisible, while its text comes
            // from dutyText.
            this.applyDescView.setVisibility(ViewModelGameNameVisibleGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelGameNameGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.mboundView1.setVisibility(ViewModelFirstVisibleGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // One value drives both views, so the image and the text always share the same
            // visibility.
            this.mboundView2.setVisibility(ViewModelSecondVisibleGet);
            this.mboundView3.setVisibility(ViewModelSecondVisibleGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.mboundView6.setVisibility(ViewModelDutyTagVisibleGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // The list and its item binding both come from the reads above, and with a null view
            // model both are passed as null. The remaining four arguments are always null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.listView, ViewModelItemBinding, ViewModelGameDescList, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.firstVisible
        flag 1 (0x2L): viewModel.gameDescList
        flag 2 (0x4L): viewModel.dutyTagVisible
        flag 3 (0x8L): viewModel.secondVisible
        flag 4 (0x10L): viewModel.dutyText
        flag 5 (0x20L): viewModel.gameNameVisible
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
