/*
 * Concrete binding for item_square_shop that turns a ShopItemViewModel into view state. Setting
 * the model, or a change in one of its three observed fields (emptyVisibility, bannerVisible,
 * goodsList), sets a bit in mDirtyFlags and requests a rebind. executeBindings then snapshots the
 * bits and rereads only the parts whose masks match. Observables are registered again on each
 * pass, so swapping the model moves the listeners to the new observables. Bits: 0x1
 * emptyVisibility, 0x2 bannerVisible, 0x4 goodsList, 0x8 model replaced, 0x10 full invalidation.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.time.trend.ui.viewmodel.ShopItemViewModel;
import com.youth.banner.Banner;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import unnamed.BindingAdapters;

public class ItemSquareShopBindingImpl extends ItemSquareShopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id; all seven mapped slots come from the layout's binding
        // tags.
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemSquareShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemSquareShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.youth.banner.Banner) bindings[4]
            , (com.misaza.time.trend.ui.view.SquareRecyclerView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.bannerRecyclerView.setTag(null);
        this.container.setTag(null);
        this.mallBanner.setTag(null);
        // The root layout and the title text at index 2 have no public field, so this subclass
        // keeps its own references to them.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.goodsList.setTag(null);
        this.description.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x10 alone, and every mask in executeBindings includes that bit, so
        // the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 31 is routed to setViewModel, and any other id returns false. A value of the
        // wrong type fails the cast with ClassCastException.
        if (31 == variableId) {
            setViewModel((com.misaza.time.trend.ui.viewmodel.ShopItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ShopItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in every mask except the 0x10-only one, so a new model refreshes all
            // model-derived views but does not reapply the fixed text style.
            mDirtyFlags |= 0x8L;
        }
        // Property 31 is announced to listeners of this binding before the rebind is queued.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateRegistration: 0 emptyVisibility, 1 bannerVisible,
        // 2 goodsList. Returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onViewModelShowTitleChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onViewModelShowBannerChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onViewModelItemsChanged((androidx.databinding.ObservableList<com.misaza.time.usergrowing.ui.viewmodel.GoldGoodsViewModel2>) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelShowTitleChanged(androidx.databinding.ObservableInt ViewModelIsShowTitle, int fieldId) {
        // Only field id 0 counts as a change; any other id leaves the flags untouched and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelShowBannerChanged(androidx.databinding.ObservableBoolean ViewModelShowBanner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelItemsChanged(androidx.databinding.ObservableList<com.misaza.time.usergrowing.ui.viewmodel.GoldGoodsViewModel2> ViewModelObservableList, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelShowBannerViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableInt viewModelIsShowTitle = null;
        int viewModelIsShowTitleViewVISIBLE = 0;
        boolean viewModelShowBannerGet = false;
        androidx.databinding.ObservableList viewModelItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelGoodsItemBinding = null;
        boolean viewModelItemsEmpty = false;
        androidx.databinding.ObservableBoolean viewModelShowBanner = null;
        unnamed.BindingCommand<Banner> viewModelBannerCommand = null;
        unnamed.BindingCommand<RecyclerView> viewModelProductRecyclerCommand = null;
        unnamed.BindingCommand<RecyclerView> viewModelDotRecyclerCommand = null;
        int viewModelItemsEmptyViewGONEViewVISIBLE = 0;
        unnamed.BindingCommand<TextView> viewModelMallClickCommand = null;
        int viewModelItemsSize = 0;
        com.misaza.time.trend.ui.viewmodel.ShopItemViewModel viewModel = mViewModel;

        // All reads are skipped when none of the five tracked bits is pending.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 covers a full invalidation, a new model or an emptyVisibility change.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.emptyVisibility
                        viewModelIsShowTitle = viewModel.emptyVisibility;
                    }
                    // Registering slot 0 with the current observable, or with null when there is
                    // no model, replaces the previous listener.
                    updateRegistration(0, viewModelIsShowTitle);

                    // The int is used directly as a visibility; with a null observable it stays 0,
                    // which is View.VISIBLE.
                    if (viewModelIsShowTitle != null) {
                        // read ViewModel.emptyVisibility.get()
                        viewModelIsShowTitleViewVISIBLE = viewModelIsShowTitle.get();
                    }
            }
            // 0x1c covers a full invalidation, a new model or a goodsList change; the item binding
            // and the list are read together because the adapter needs both.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.goodsItemBinding
                        viewModelGoodsItemBinding = viewModel.goodsItemBinding;
                        // read ViewModel.goodsList
                        viewModelItems = viewModel.goodsList;
                    }
                    updateRegistration(2, viewModelItems);


                    // read ViewModel.goodsList.size()
                    viewModelItemsSize = viewModelItems != null ? viewModelItems.size() : 0;


                    // read ViewModel.goodsList.size() > 0
                    viewModelItemsEmpty = (viewModelItemsSize) > (0);
                // Records in the local copy which branch was taken (0x100 for a non-empty list,
                // 0x80 for an empty one). These bits are not written back to mDirtyFlags.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelItemsEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read ViewModel.goodsList.size() > 0 ? View.VISIBLE : View.GONE
                    viewModelItemsEmptyViewGONEViewVISIBLE = ((viewModelItemsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The commands are plain fields that are not observed, so they are reread only on a
            // full invalidation or a new model (0x18).
            if ((dirtyFlags & 0x18L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.bannerCommand
                        viewModelBannerCommand = viewModel.bannerCommand;
                        // read ViewModel.productRecyclerCommand
                        viewModelProductRecyclerCommand = viewModel.productRecyclerCommand;
                        // read ViewModel.dotRecyclerCommand
                        viewModelDotRecyclerCommand = viewModel.dotRecyclerCommand;
                        // read ViewModel.mallClickCommand
                        viewModelMallClickCommand = viewModel.mallClickCommand;
                    }
            }
            // 0x1a covers a full invalidation, a new model or a bannerVisible change.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.bannerVisible
                        viewModelShowBanner = viewModel.bannerVisible;
                    }
                    updateRegistration(1, viewModelShowBanner);


                    // read ViewModel.bannerVisible.get()
                    viewModelShowBannerGet = viewModelShowBanner != null ? viewModelShowBanner.get() : false;
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelShowBannerGet) {
                            // Same local-only record of the branch: 0x40 for true, 0x20 for false.
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read ViewModel.bannerVisible.get() ? View.VISIBLE : View.GONE
                    viewModelShowBannerViewGONEViewVISIBLE = ((viewModelShowBannerGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        if ((dirtyFlags & 0x18L) != 0) {
            // Each command is rebound to its view; with no model, null commands are passed.
            BindingAdapters.bindViewCommand(this.bannerRecyclerView, viewModelDotRecyclerCommand);
            BindingAdapters.bindViewCommand(this.mallBanner, viewModelBannerCommand);
            // The title text at index 2 gets the mall click command, with false and null as the
            // extra arguments.
            BindingAdapters.onClickCommand(this.mboundView2, viewModelMallClickCommand, false, null);
            BindingAdapters.bindViewCommand(this.goodsList, viewModelProductRecyclerCommand);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The container follows bannerVisible, not emptyVisibility.
            this.container.setVisibility(viewModelShowBannerViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The title and the description share the emptyVisibility value.
            this.mboundView2.setVisibility(viewModelIsShowTitleViewVISIBLE);
            this.description.setVisibility(viewModelIsShowTitleViewVISIBLE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.goodsList.setVisibility(viewModelItemsEmptyViewGONEViewVISIBLE);
            // The adapter receives the item binding and list read above; both are null when there
            // is no model.
            BindingRecyclerViewAdapters.setAdapter(this.goodsList, viewModelGoodsItemBinding, viewModelItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only on a full invalidation, so the style is applied after construction and
            // again on each invalidateAll call.
            BindingAdapters.setTextStyle(this.description, 1);
        }
    }
}
