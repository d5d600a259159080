/*
 * Binds a GoldGoodsViewModel to the gold goods screen. It switches between a no-data layout and a
 * goods RecyclerView, feeds the RecyclerView from the view model's list and item binding, and
 * hands the refresh and load-more commands to the SmartRefreshLayout. setViewModel and the
 * observable callbacks record what changed as bits in mDirtyFlags and request a rebind.
 * executeBindings then takes a snapshot of those bits and runs only the view updates whose masks
 * match. The view model's isEmpty ObservableBoolean and items ObservableList are registered as
 * observed slots 0 and 1 on each pass that reads them, so their changes come back through
 * onFieldChange.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.time.R;

import unnamed.BindingCommand;
import unnamed.RefreshBindings;

public class FragmentGoldGoodsBindingImpl extends FragmentGoldGoodsBinding {

    /**
     * Null because the layout includes no other layouts; it is passed to mapBindings together with
     * sparseIntArray.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sparseIntArray;

    static {
        includedLayouts = null;
        // Maps the ids of views that carry no binding expressions to their slots in the bindings
        // array: iv_no_data goes to slot 4 and classics_footer to slot 5, after the
        // expression-bound views in slots 0 to 3.
        sparseIntArray = new SparseIntArray();
        sparseIntArray.put(R.id.iv_no_data, 4);
        sparseIntArray.put(R.id.classics_footer, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout2;

    /**
     * mapBindings walks the inflated tree and returns a 6-slot array, indexed the way the private
     * constructor reads it.
     */
    public FragmentGoldGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, sparseIntArray));
    }
    private FragmentGoldGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed slots: noGoods in slot 0 and goodsList in slot 1,
        // matching the cases in onFieldChange. The super field noDataLayout is bindings[2]; the
        // actual root is bindings[0], kept as rootLayout2.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (com.misaza.librarycommon.ui.view.AutoLoadRecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        // These tags were used by mapBindings to find the views; they are cleared once the views
        // are held in fields.
        this.noDataLayout.setTag(null);
        this.rootLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.goodsList.setTag(null);
        this.refreshLayout.setTag(null);
        // Ties the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view, even before a
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone satisfies every mask in executeBindings (0xd,
                // 0xe and 0xc), so any bits already pending are covered.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from an observable change not yet applied, means a pass
            // is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 31: id of the viewModel variable
        if (31 == variableId) {
            setViewModel((com.misaza.time.usergrowing.ui.viewmodel.GoldGoodsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.time.usergrowing.ui.viewmodel.GoldGoodsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 hits all three masks in executeBindings, so a new view model refreshes
            // visibility, the adapter and the refresh commands together, and re-registers both
            // observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: slot 0 is the isEmpty flag and
        // slot 1 is the goods list.
        switch (localFieldId) {
            case 0 :
                return onNoGoodsChanged((ObservableBoolean) object, fieldId);
            case 1 :
                return onGoodsListChanged((ObservableList<MultiItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onNoGoodsChanged(ObservableBoolean ViewModelNoGoods, int fieldId) {
        // fieldId 0 is a whole-object change notification; any other id returns false, and no
        // rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 matches only the 0xd mask, so a flag flip updates visibility without
                    // touching the adapter or the commands.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onGoodsListChanged(ObservableList<MultiItemViewModel> ViewModelGoodsList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 matches only the 0xe mask, so a list change rebinds the adapter and
                    // leaves visibility alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so changes that land while this pass runs
        // set fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsEmptyViewGoneViewVisible = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding<MultiItemViewModel> viewModelGoodsListItemBinding = null;
        androidx.databinding.ObservableBoolean viewModelNoGoods = null;
        androidx.databinding.ObservableList<MultiItemViewModel> viewModelGoodsList = null;
        com.misaza.time.usergrowing.ui.viewmodel.GoldGoodsViewModel viewModel = mViewModel;
        int viewModelIsEmptyViewVisibleViewGone = 0;
        boolean viewModelIsEmpty = false;
        BindingCommand viewModelRefreshCommand = null;
        BindingCommand viewModelLoadMoreCommand = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers noGoods, viewModel and invalidate-all.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.noGoods
                        viewModelNoGoods = viewModel.isEmpty;
                    }
                    // Re-registers slot 0 on every such pass so the current view model's flag is
                    // the one observed; with a null view model, null is passed and no flag is
                    // watched.
                    updateRegistration(0, viewModelNoGoods);


                    // A null view model or flag leaves viewModelIsEmpty false, which shows the
                    // goods list and hides the no-data layout.
                    if (viewModelNoGoods != null) {
                        // read viewModel.noGoods.get()
                        viewModelIsEmpty = viewModelNoGoods.get();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelIsEmpty) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.noGoods.get() ? View.VISIBLE : View.GONE
                    viewModelIsEmptyViewVisibleViewGone = ((viewModelIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.noGoods.get() ? View.GONE : View.VISIBLE
                    viewModelIsEmptyViewGoneViewVisible = ((viewModelIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0xe covers goodsList, viewModel and invalidate-all; the item binding and the list
            // are read together because the adapter needs both.
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.goodsItemBinding
                        viewModelGoodsListItemBinding = viewModel.itemBinding;
                        // read viewModel.goodsList
                        viewModelGoodsList = viewModel.items;
                    }
                    // Slot 1 watches the list itself, so adding or removing items reaches
                    // onGoodsListChanged.
                    updateRegistration(1, viewModelGoodsList);
            }
            // 0xc covers only viewModel and invalidate-all, because the commands are plain fields
            // with no registration, so changing one alone does not start a pass.
            if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.refreshCommand
                        viewModelRefreshCommand = viewModel.refreshCommand;
                        // read viewModel.loadMoreCommand
                        viewModelLoadMoreCommand = viewModel.loadMoreCommand;
                    }
            }
        }
        // Uses the two values computed in the 0xd block; for example, viewModelIsEmpty true gives
        // noDataLayout VISIBLE and goodsList GONE.
        if ((dirtyFlags & 0xdL) != 0) {
            // noDataLayout here is the inner ConstraintLayout at bindings[2], not the root. Exactly
            // one of it and goodsList is visible.
            this.noDataLayout.setVisibility(viewModelIsEmptyViewVisibleViewGone);
            this.goodsList.setVisibility(viewModelIsEmptyViewGoneViewVisible);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The library receives the item binding and the list; with a null view model both are
            // null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.goodsList, viewModelGoodsListItemBinding, viewModelGoodsList, null, null, null, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Both commands go through one call, and both are null when the view model is null.
            RefreshBindings.bindRefreshCommands(this.refreshLayout, viewModelRefreshCommand, viewModelLoadMoreCommand);
        }
    }
    // dirty flags: 0x1 noGoods, 0x2 goodsList, 0x4 viewModel, 0x8 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
