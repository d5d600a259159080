/*
 * Keeps the goods list screen in step with its view model. Observable fields and setViewModel set
 * bits in mDirtyFlags under a lock and request a rebind; executeBindings later takes and clears
 * those bits in one step and updates only the views whose inputs changed. Bit 0x8 comes from
 * invalidateAll and is part of every mask, so a full invalidate refreshes all three view groups:
 * the empty-state and list visibility, the list adapter and the refresh commands. Observed fields
 * are re-registered on each pass, so swapping the view model moves the listeners to the new
 * instance's fields.
 */
package com.misaza.time.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import unnamed.BindingCommand;
import unnamed.RefreshBindings;

/**
 * Binds AliMallGoodsViewModel to the goods list layout. Dirty bits: 0x1 viewModel.isEmpty, 0x2
 * viewModel.goodsList, 0x4 viewModel replaced, 0x8 full invalidate.
 */
public class FragmentAliMallGoodsBindingImpl extends FragmentAliMallGoodsBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views are found by id rather than by binding tag and land at slots 4 (no-data image)
     * and 5 (footer) of the six-slot array built by mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_no_data, 4);
        sViewsWithIds.put(R.id.classics_footer, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks root and fills a six-element array whose indexes must match sViewsWithIds
     * and the casts in the private constructor; changing one without the others puts the wrong
     * view in a field.
     */
    public FragmentAliMallGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAliMallGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed slots: slot 0 for viewModel.isEmpty and slot 1 for
        // viewModel.goodsList, matching the cases in onFieldChange. Array slot 2 is the no-data
        // layout, 3 the recycler view, 1 the refresh layout and 0 the root.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (com.misaza.librarycommon.ui.view.AutoLoadRecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        // Clears the tags used to locate these views now that they are held in fields.
        this.clNoData.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvGoodsList.setTag(null);
        this.smartRefreshLayout.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the views reflect the view model, or its absence, before any
        // change arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone selects every branch of executeBindings
                // because all its masks include that bit, and it replaces the initial all-ones
                // value.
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
        // Only variable id 31 is accepted and routed to setViewModel; any other id returns false
        // so the caller knows this layout has no such variable. A value of the wrong type fails
        // the cast with ClassCastException.
        boolean variableSet = true;
        if (31 == variableId) {
            setViewModel((com.misaza.time.usergrowing.ui.viewmodel.AliMallGoodsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.time.usergrowing.ui.viewmodel.AliMallGoodsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls in all three masks, so every view group is re-read from the new
            // instance, or reset to its null defaults when the argument is null.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. Unknown slots
        // return false and request no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNoGoods((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelGoodsList((androidx.databinding.ObservableList<com.misaza.time.usergrowing.ui.viewmodel.GoldGoodsViewModel2>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNoGoods(androidx.databinding.ObservableBoolean ViewModelNoGoods, int fieldId) {
        // Only fieldId 0, the whole-value notification, sets bit 0x1; returning true lets the base
        // class schedule the rebind.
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
    private boolean onChangeViewModelGoodsList(androidx.databinding.ObservableList<com.misaza.time.usergrowing.ui.viewmodel.GoldGoodsViewModel2> ViewModelObservableList, int fieldId) {
        // A list change reported with fieldId 0 sets bit 0x2 so the adapter binding reruns on the
        // next pass.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock: a change that lands while the views update sets fresh
        // bits and is handled on the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelNoGoodsViewVISIBLEViewGONE = 0;
        com.misaza.time.usergrowing.ui.viewmodel.AliMallGoodsViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableBoolean viewModelNoGoods = null;
        androidx.databinding.ObservableList<com.misaza.time.usergrowing.ui.viewmodel.GoldGoodsViewModel2> viewModelGoodsList = null;
        boolean viewModelNoGoodsGet = false;
        int viewModelNoGoodsViewGONE = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.misaza.time.usergrowing.ui.viewmodel.GoldGoodsViewModel2> viewModelItemBinding = null;
        BindingCommand<SmartRefreshLayout> viewModelLoadMoreCommand = null;
        BindingCommand<SmartRefreshLayout> viewModelRefreshCommand = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd: empty flag changed, view model replaced or full invalidate.
            if ((dirtyFlags & 0xdL) != 0) {
                    // read viewModel.noGoods
                    viewModelNoGoods = viewModel != null ? viewModel.isEmpty : null;
                    // Points slot 0 at the current isEmpty field; with a null view model it
                    // registers null, so no listener stays on the old field.
                    updateRegistration(0, viewModelNoGoods);


                    // With no view model or a null field, viewModelNoGoodsGet stays false, so the
                    // list shows and the no-data layout hides.
                    if (viewModelNoGoods != null) {
                        // read viewModel.noGoods.get()
                        viewModelNoGoodsGet = viewModelNoGoods.get();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelNoGoodsGet) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read viewModel.noGoods.get() ? View.VISIBLE : View.GONE
                    viewModelNoGoodsViewVISIBLEViewGONE = (((viewModelNoGoodsGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
                    // read viewModel.noGoods.get() ? View.GONE : View.VISIBLE
                    viewModelNoGoodsViewGONE = ((viewModelNoGoodsGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Mask 0xe: list changed, view model replaced or full invalidate. itemBinding is read
            // alongside the list but not observed, so a new item binding on the same view model
            // shows only after one of these bits is set.
            if ((dirtyFlags & 0xeL) != 0) {

                if(viewModel != null) {
                    // read viewModel.goodsList
                    viewModelGoodsList = viewModel.goodsList;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }


                updateRegistration(1, viewModelGoodsList);
            }
            // The two commands are plain fields, not observables, so they are re-read only when
            // the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0xcL) != 0) {



                if(viewModel != null) {
                    // read viewModel.loadMoreCommand
                    viewModelLoadMoreCommand = viewModel.loadMoreCommand;
                    // read viewModel.refreshCommand
                    viewModelRefreshCommand = viewModel.refreshCommand;
                }
            }
        }
        // Example: isEmpty true gives clNoData VISIBLE and rvGoodsList GONE; false gives the
        // reverse, so exactly one of the two is shown.
        if ((dirtyFlags & 0xdL) != 0) {

            this.clNoData.setVisibility(viewModelNoGoodsViewVISIBLEViewGONE);
            this.rvGoodsList.setVisibility(viewModelNoGoodsViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Hands the item binding and list to the recycler view; the four null arguments leave
            // the library to choose its own defaults for the remaining adapter options.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvGoodsList, viewModelItemBinding, viewModelGoodsList, null, null, null, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Both commands are null when there is no view model.
            RefreshBindings.bindRefreshCommands(this.smartRefreshLayout, viewModelRefreshCommand, viewModelLoadMoreCommand);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isEmpty
        flag 1 (0x2L): viewModel.goodsList
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
