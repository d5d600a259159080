/*
 * Binds a GameCenterViewModel to the game center screen. The RecyclerView gets an adapter built
 * from the view model's gameCenters list and its item binding, and rlEmpty's visibility follows
 * emptyVisibility. The dirty bits are 0x1 for a list change, 0x2 for an emptyVisibility change,
 * 0x8 for a new view model and 0x10 for invalidate-all. executeBindings splits its work into a
 * list group (mask 0x19) and a visibility group (mask 0x1a), so a change to one does not redo the
 * other.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.misaza.time.R;
import com.misaza.time.profile.ui.viewmodel.GameCenterViewModel;

@SuppressWarnings("unchecked")
public class ActivityGameCenterBindingImpl extends ActivityGameCenterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Five views without bound expressions take slots 3 to 7. Slots 0 to 2 hold the root,
        // rvList and rlEmpty.
        sViewsWithIds.put(R.id.rl_title, 3);
        sViewsWithIds.put(R.id.btn_close, 4);
        sViewsWithIds.put(R.id.iv_empty2, 5);
        sViewsWithIds.put(R.id.no_game, 6);
        sViewsWithIds.put(R.id.go_home, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ActivityGameCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, slots 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityGameCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: slot 0 for the gameCenters list and slot 1 for emptyVisibility.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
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
                // 0x10 lies in both 0x19 and 0x1a, so the list and the visibility are both
                // rebound.
                mDirtyFlags = 0x10L;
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
        // 1 is the adapter variable id and 31 the viewModel id. Any other id returns false.
        if (1 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (31 == variableId) {
            setViewModel((GameCenterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        this.mAdapter = Adapter;
    }
    @Override
    public void setViewModel(@Nullable GameCenterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies in both group masks, so a new view model refreshes the list adapter and the
            // empty view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the list and slot 1 the ObservableInt. A change reported with
                // fieldId 0 sets that slot's bit.
                return onChangeViewModelObservableItems((androidx.databinding.ObservableList<com.misaza.time.profile.ui.viewmodel.GameCenterItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelEmptyVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableItems(androidx.databinding.ObservableList<com.misaza.time.profile.ui.viewmodel.GameCenterItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyVisibility(androidx.databinding.ObservableInt ViewModelEmptyListVibility, int fieldId) {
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
            // The flags are taken and cleared under the lock, so changes that arrive mid-pass
            // schedule a new pass.
            mDirtyFlags = 0;
        }
        int viewModelEmptyVisibilityGet = 0;
        androidx.databinding.ObservableList<com.misaza.time.profile.ui.viewmodel.GameCenterItemViewModel> viewModelObservableItems = null;
        com.misaza.time.profile.ui.viewmodel.GameCenterViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.misaza.time.profile.ui.viewmodel.GameCenterItemViewModel> viewModelItemBinding = null;
        androidx.databinding.ObservableInt viewModelEmptyVisibility = null;

        // 0x1b is the union of the two group masks.
        if ((dirtyFlags & 0x1bL) != 0) {


                // Example: after a list change, dirtyFlags is 0x1. 0x1 & 0x19 is non-zero, so the
                // list and item binding are re-read. 0x1 & 0x1a is zero, so the visibility is left
                // alone.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.gameCenters
                            viewModelObservableItems = viewModel.gameCenters;
                            // read viewModel.gameCenterItemBinding
                            viewModelItemBinding = viewModel.gameCenterItemBinding;
                        }
                        // Moves the list listener to the current view model's list, or clears the
                        // slot when there is none.
                        updateRegistration(0, viewModelObservableItems);
                }

                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.emptyVisibility
                            viewModelEmptyVisibility = viewModel.emptyVisibility;
                        }
                        updateRegistration(1, viewModelEmptyVisibility);


                        // If the view model or emptyVisibility is null, the value stays 0, which
                        // is View.VISIBLE, so rlEmpty is shown.
                        if (viewModelEmptyVisibility != null) {
                            // read viewModel.emptyVisibility.get()
                            viewModelEmptyVisibilityGet = viewModelEmptyVisibility.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            // The int goes straight to setVisibility, so it must hold one of View's visibility
            // constants.
            this.rlEmpty.setVisibility(viewModelEmptyVisibilityGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // gameCenterItemBinding is a plain field and is re-read only together with the list
            // group. The remaining optional arguments are passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvList, viewModelItemBinding, viewModelObservableItems, null, null, null, null);
        }
    }
}
