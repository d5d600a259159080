/*
 * Binds the WeChat list screen. Views that mapBindings finds fill the fields. Setting the view
 * model, or a change in one of two observed values (the item list and the empty view visibility),
 * sets bits in mDirtyFlags. executeBindings rereads only the inputs whose bits are set, pushing
 * the list into rvList and the visibility into rlEmpty. There are no included layouts, so
 * invalidation and pending checks cover this binding alone, and flag updates happen under the
 * object's lock.
 */
package com.misaza.time.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityWeChatBindingImpl extends ActivityWeChatBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes; four views with ids but no binding tags take slots 3 to 6.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.misaza.time.R.id.rl_title, 3);
        sViewsWithIds.put(com.misaza.time.R.id.btn_close, 4);
        sViewsWithIds.put(com.misaza.time.R.id.iv_empty2, 5);
        sViewsWithIds.put(com.misaza.time.R.id.no_game, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // 0x1 items, 0x2 emptyVisibility, 0x8 viewModel, 0x10 full rebind
    private long mDirtyFlags = -1L;

    public ActivityWeChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, the list at 1, the empty container at 2 and the id-only
        // views after them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityWeChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observables, matching the two cases of onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Clears the tags that mapBindings used to find the bound views.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlEmpty.setTag(null);
        this.rvList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 sits in every mask that executeBindings tests, so it rereads all inputs.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's flags count, since nothing is nested.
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
            // 1 and 31 are the generated ids of the adapter and viewModel variables
            if (1 == variableId) {
                setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
            }
            else if (31 == variableId) {
                setViewModel((com.misaza.time.profile.ui.viewmodel.WeChatViewModel) variable);
            }
            else {
                // Ids other than 1 and 31 return false.
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        // Only stores the field: no dirty bit is set and no rebind is requested.
        this.mAdapter = Adapter;
    }
    @Override
    public void setViewModel(@Nullable com.misaza.time.profile.ui.viewmodel.WeChatViewModel ViewModel) {
        // Stores the view model, marks 0x8 under the lock and schedules a rebind.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the item list and slot 1 the visibility, as registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<com.misaza.time.profile.ui.viewmodel.WeChatItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelEmptyVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<com.misaza.time.profile.ui.viewmodel.WeChatItemViewModel> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyVisibility(androidx.databinding.ObservableInt ViewModelEmptyVisibility, int fieldId) {
        // Only field id 0 marks the bit; other ids return false.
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
        // Snapshot and clear under the lock, so later changes start a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults to 0, which is View.VISIBLE, so with a null view model or a null field the
        // empty container is shown.
        int viewModelEmptyVisibilityGet = 0;
        com.misaza.time.profile.ui.viewmodel.WeChatViewModel viewModel = mViewModel;
        androidx.databinding.ObservableList<com.misaza.time.profile.ui.viewmodel.WeChatItemViewModel> viewModelItems = null;
        androidx.databinding.ObservableInt viewModelEmptyVisibility = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.misaza.time.profile.ui.viewmodel.WeChatItemViewModel> itemsItemBinding = null;

        // 0x1b covers items, visibility, the view model and a full rebind.
        if ((dirtyFlags & 0x1bL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                    // read viewModel.itemBinding
                    itemsItemBinding = viewModel.itemBinding;
                }
                updateRegistration(0, viewModelItems);
            }

            // Example: setting emptyVisibility to View.GONE sets 0x2, which matches 0x1a but not
            // 0x19, so only rlEmpty is updated and the adapter is kept.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.emptyVisibility
                    viewModelEmptyVisibility = viewModel.emptyVisibility;
                }
                // Moves the slot 1 listener to the current visibility field.
                updateRegistration(1, viewModelEmptyVisibility);

                if (viewModelEmptyVisibility != null) {
                    // read viewModel.emptyVisibility.get()
                    viewModelEmptyVisibilityGet = viewModelEmptyVisibility.get();
                }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The int is used directly as a View visibility constant.
            this.rlEmpty.setVisibility(viewModelEmptyVisibilityGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Resets the adapter with the item binding and list, passing null for the four
            // remaining arguments.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvList, itemsItemBinding, viewModelItems, null, null, null, null);
        }
    }
}
