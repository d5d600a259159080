/*
 * Fills the level screen's views from a UserLevelViewModel. The constructor stores the views that
 * mapBindings found. Setting the view model, or a change in one of three observed values (the
 * level item list, the included title binding and the level text field), sets bits in mDirtyFlags.
 * executeBindings later rereads only the inputs whose bits are set, sending the text to
 * imgLevelText and the items to rvLevel through the RecyclerView adapter helper. The included
 * title binding shares invalidation, the lifecycle owner and flushing with this one, and flag
 * updates happen under the object's lock.
 */
package com.misaza.time.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ActivityUserLevelBindingImpl extends ActivityUserLevelBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the root in slot 0 holds the layout_level_title include, whose binding goes
        // to slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"layout_level_title"},
            new int[] {3},
            new int[] {com.misaza.time.R.layout.layout_level_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids but no binding tags are placed by id in slots 4 to 6.
        sViewsWithIds.put(com.misaza.time.R.id.img_level_bg, 4);
        sViewsWithIds.put(com.misaza.time.R.id.view, 5);
        sViewsWithIds.put(com.misaza.time.R.id.profile_icon_lv_detail, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // 0x1 items, 0x2 title layout, 0x4 myLevel, 0x8 viewModel, 0x10 full rebind
    private long mDirtyFlags = -1L;

    public ActivityUserLevelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityUserLevelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observables, matching the cases of onFieldChange; following the superclass
        // parameter order, slot 1 is the level text and slot 2 is the list.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (com.misaza.time.databinding.LayoutLevelTitleBinding) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.view.View) bindings[5]
            );
        // Clears the tags that mapBindings used on the bound views.
        this.imgLevelText.setTag(null);
        // Attaches the included title binding as a child of this one.
        setContainedBinding(this.layoutLevelTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvLevel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 appears in every mask that executeBindings tests, so this single bit
                // rereads every input.
                mDirtyFlags = 0x10L;
        }
        // The title binding is invalidated as well, so its own pass runs in the next flush.
        layoutLevelTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title binding counts as pending here.
        if (layoutLevelTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 31 is the generated id of the viewModel variable
        if (31 == variableId) {
            setViewModel((com.misaza.time.usergrowing.ui.viewmodel.UserLevelViewModel) variable);
        }
        else {
            // Any id other than 31 is rejected with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.time.usergrowing.ui.viewmodel.UserLevelViewModel ViewModel) {
        // Stores the view model, sets 0x8 under the lock, then notifies observers and schedules a
        // rebind.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutLevelTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Here slot 0 is the list and slot 2 the level text, as passed to updateRegistration
        // below, while slot 1 is the title binding.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<com.misaza.time.usergrowing.ui.viewmodel.UserLevelItemViewModel>) object, fieldId);
            case 1 :
                return onChangeLayoutTitle((com.misaza.time.databinding.LayoutLevelTitleBinding) object, fieldId);
            case 2 :
                return onChangeViewModelMyLevel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<com.misaza.time.usergrowing.ui.viewmodel.UserLevelItemViewModel> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutTitle(com.misaza.time.databinding.LayoutLevelTitleBinding LayoutTitle, int fieldId) {
        // A title change sets 0x2 and returns true, which schedules a pass; no mask in
        // executeBindings includes 0x2, so that pass reads no view model values for it and only
        // flushes the title binding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMyLevel(androidx.databinding.ObservableField<java.lang.String> ViewModelMyLevel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set during the pass trigger a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null view model every local stays null, and both the text and the adapter helper
        // receive nulls.
        com.misaza.time.usergrowing.ui.viewmodel.UserLevelViewModel viewModel = mViewModel;
        androidx.databinding.ObservableList<com.misaza.time.usergrowing.ui.viewmodel.UserLevelItemViewModel> viewModelItems = null;
        java.lang.String viewModelMyLevelGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.misaza.time.usergrowing.ui.viewmodel.UserLevelItemViewModel> viewModelItemBinding = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMyLevel = null;

        if ((dirtyFlags & 0x1dL) != 0) {

            // 0x19 matches an item list change, a new view model or a full rebind.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.levels;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // Moves the slot 0 listener to the list just read.
                updateRegistration(0, viewModelItems);
            }

            // Example: a change to the level text field sets 0x4, which matches 0x1c but not 0x19,
            // so only the text is reread and the adapter is left alone.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.myLevel
                    viewModelMyLevel = viewModel.levelTotal;
                }
                // Slot 2 now follows the current level text field.
                updateRegistration(2, viewModelMyLevel);

                if (viewModelMyLevel != null) {
                    // read viewModel.myLevel.get()
                    viewModelMyLevelGet = viewModelMyLevel.get();
                }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The string passed here is null when the view model or its field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.imgLevelText, viewModelMyLevelGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Resets the RecyclerView adapter with the current item binding and list.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvLevel, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
        // Flushes the included title binding on every pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(layoutLevelTitle);
    }
}
