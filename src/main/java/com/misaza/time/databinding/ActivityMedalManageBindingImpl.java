/*
 * Keeps the medal-management screen in step with a MedalManageViewModel: two RecyclerViews of
 * medal items, the visibility of the owned and worn sections driven by hasWearMedal, and the save
 * and back click commands. The constructor resolves fourteen views and calls invalidateAll.
 * setViewModel and the three observable callbacks OR bits into mDirtyFlags and schedule a rebind.
 * executeBindings takes and clears the bits under the instance lock, rereads only the view-model
 * fields behind set bits, re-registers the observables it read, and applies those groups to the
 * views.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;

public class ActivityMedalManageBindingImpl extends ActivityMedalManageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These ids fill slots 7 to 13 of the bindings array; slots 0 to 6 hold the root and the
        // six views the layout tags for binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.cl_medal_list, 8);
        sViewsWithIds.put(R.id.medal_view_pager, 9);
        sViewsWithIds.put(R.id.iv_no_medal, 10);
        sViewsWithIds.put(R.id.tv_medal_name, 11);
        sViewsWithIds.put(R.id.tv_medal_total, 12);
        sViewsWithIds.put(R.id.tv_select_number, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout llOwnedMedals;
    @NonNull
    private final android.widget.LinearLayout llWornMedals;
    // 0x1 owned list, 0x2 hasWearMedal, 0x4 worn list, 0x8 view model, 0x10 everything
    private long mDirtyFlags = -1L;

    public ActivityMedalManageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 sizes the bindings array for slots 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityMedalManageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable local fields: slot 0 is the owned list, 1 is hasWearMedal and 2 is the worn
        // list, matching updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            );
        // Clears binding tags on the tagged views now that mapBindings has located them.
        this.btSave.setTag(null);
        this.ivBack.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The two LinearLayouts are held only by this class; executeBindings toggles their
        // visibility.
        this.llOwnedMedals = (android.widget.LinearLayout) bindings[2];
        this.llOwnedMedals.setTag(null);
        this.llWornMedals = (android.widget.LinearLayout) bindings[4];
        this.llWornMedals.setTag(null);
        this.rvMedalTotal.setTag(null);
        this.rvMedalWorn.setTag(null);
        setRootTag(root);
        // Full dirty state, so the first pass binds everything, including the save button's text
        // style.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 passes every mask in executeBindings and is the only bit that selects the
                // setTextStyle call.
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
            // Accepts only the view-model id; any other id returns false.
            if (31 == variableId) {
                setViewModel((com.misaza.time.usergrowing.ui.viewmodel.MedalManageViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.time.usergrowing.ui.viewmodel.MedalManageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 reaches every branch except the 0x10-only setTextStyle call, which a new view
            // model does not rerun.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of the viewModel property that it changed, then schedules the pass.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match updateRegistration: 0 owned list, 1 hasWearMedal, 2 worn list; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOwnedMedalList((androidx.databinding.ObservableList<com.misaza.time.usergrowing.ui.viewmodel.MedalManageItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelHaveWearMedal((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelWornMedalList((androidx.databinding.ObservableList<com.misaza.time.usergrowing.ui.viewmodel.MedalManageItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOwnedMedalList(androidx.databinding.ObservableList<com.misaza.time.usergrowing.ui.viewmodel.MedalManageItemViewModel> ViewModelOwnedMedalList, int fieldId) {
        // Only fieldId 0 counts; any other field id returns false and marks nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHaveWearMedal(androidx.databinding.ObservableBoolean ViewModelHaveWearMedal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWornMedalList(androidx.databinding.ObservableList<com.misaza.time.usergrowing.ui.viewmodel.MedalManageItemViewModel> ViewModelWornMedalList, int fieldId) {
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
        // Snapshot and clear together under the lock, so a change arriving during this pass raises
        // a new bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.misaza.time.usergrowing.ui.viewmodel.MedalManageViewModel viewModel = mViewModel;
        int viewModelHaveWearMedalGetBooleanViewGONEViewModelHaveWearMedalGetBooleanViewVISIBLE = 0;
        int viewModelOwnedMedalViewVISIBLEViewModelOwnedMedalViewGONE = 0;
        androidx.databinding.ObservableList<com.misaza.time.usergrowing.ui.viewmodel.MedalManageItemViewModel> viewModelOwnedMedalList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.misaza.time.usergrowing.ui.viewmodel.MedalManageItemViewModel> viewModelWornItemBinding = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.misaza.time.usergrowing.ui.viewmodel.MedalManageItemViewModel> viewModelTotalItemBinding = null;
        unnamed.BindingCommand viewModelSaveCommand = null;
        androidx.databinding.ObservableBoolean viewModelHaveWearMedal = null;
        androidx.databinding.ObservableList<com.misaza.time.usergrowing.ui.viewmodel.MedalManageItemViewModel> viewModelWornMedalList = null;
        unnamed.BindingCommand viewModelCloseCommand = null;
        boolean viewModelHaveWearMedalGetBoolean = false;

        // 0x1f covers every bit the branches below test; with it all clear, no view-model field is
        // read.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.saveCommand
                        viewModelSaveCommand = viewModel.saveCommand;
                        // read viewModel.closeCommand
                        viewModelCloseCommand = viewModel.closeCommand;
                    }
            }
            // 0x1c is 0x10, 0x8 and 0x4: a full refresh, a new view model or a worn-list change.
            // The worn list's item binding is read from viewModel.itemBinding.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.wearItemBinding
                        viewModelWornItemBinding = viewModel.itemBinding;
                        // read viewModel.wearItems
                        viewModelWornMedalList = viewModel.wearItems;
                    }
                    // Re-points slot 2 at the current worn list (null without a view model), so
                    // changes to that list raise 0x4.
                    updateRegistration(2, viewModelWornMedalList);
            }
            // 0x19 is 0x10, 0x8 and 0x1: a full refresh, a new view model or an owned-list change.
            if ((dirtyFlags & 0x19L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.totalItemBinding
                        viewModelTotalItemBinding = viewModel.totalItemBinding;
                        // read viewModel.ownItems
                        viewModelOwnedMedalList = viewModel.ownItems;
                    }
                    updateRegistration(0, viewModelOwnedMedalList);
            }
            // 0x1a is 0x10, 0x8 and 0x2. With no view model, or no ObservableBoolean, hasWearMedal
            // stays false.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.hasWearMedal
                        viewModelHaveWearMedal = viewModel.hasWearMedal;
                    }
                    updateRegistration(1, viewModelHaveWearMedal);


                    if (viewModelHaveWearMedal != null) {
                        // read viewModel.hasWearMedal.get()
                        viewModelHaveWearMedalGetBoolean = viewModelHaveWearMedal.get();
                    }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelHaveWearMedalGetBoolean) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.hasWearMedal.get() ? android.view.View.VISIBLE : android.view.View.GONE
                    viewModelHaveWearMedalGetBooleanViewGONEViewModelHaveWearMedalGetBooleanViewVISIBLE = ((viewModelHaveWearMedalGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.hasWearMedal.get() ? android.view.View.GONE : android.view.View.VISIBLE
                    viewModelOwnedMedalViewVISIBLEViewModelOwnedMedalViewGONE = ((viewModelHaveWearMedalGetBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Runs only on a full refresh (0x10). Setting a new view model does not call setTextStyle
        // again.
        if ((dirtyFlags & 0x10L) != 0) {

            unnamed.BindingAdapters.setTextStyle(this.btSave, 1);
        }
        // Click commands are rebound on a full refresh or a new view model; a list or hasWearMedal
        // change leaves them untouched.
        if ((dirtyFlags & 0x18L) != 0) {

            unnamed.BindingAdapters.onClickCommand(this.btSave, viewModelSaveCommand, false, null);
            unnamed.BindingAdapters.onClickCommand(this.ivBack, viewModelCloseCommand, false, null);
        }
        // Example: hasWearMedal true makes llOwnedMedals and rvMedalWorn VISIBLE and llWornMedals
        // GONE; false, including the no-view-model case, gives the reverse.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.llOwnedMedals.setVisibility(viewModelHaveWearMedalGetBooleanViewGONEViewModelHaveWearMedalGetBooleanViewVISIBLE);
            this.llWornMedals.setVisibility(viewModelOwnedMedalViewVISIBLEViewModelOwnedMedalViewGONE);
            this.rvMedalWorn.setVisibility(viewModelHaveWearMedalGetBooleanViewGONEViewModelHaveWearMedalGetBooleanViewVISIBLE);
        }
        // Example: an owned-list change sets 0x1, which passes 0x19 but not 0x1a, 0x1c or 0x18, so
        // only rvMedalTotal gets its adapter set again.
        if ((dirtyFlags & 0x19L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvMedalTotal, viewModelTotalItemBinding, viewModelOwnedMedalList, null, null, null, null);
        }
        // A worn-list change sets 0x4, which passes only this 0x1c mask, so rvMedalWorn alone is
        // rebound.
        if ((dirtyFlags & 0x1cL) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvMedalWorn, viewModelWornItemBinding, viewModelWornMedalList, null, null, null, null);
        }
    }
}
