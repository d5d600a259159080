/*
 * Binds a gold-goods item view model to a square item layout. The constructor locates the views;
 * after that, each change sets bits in mDirtyFlags and requests a rebind, and executeBindings
 * reads those bits to refresh only the views they affect. Seven observable fields of the model
 * (price, isDiscount, soldOut, coverUrl, notOnSale, name, originalPrice) are registered under
 * local ids 0 to 6, and onFieldChange turns a change on id n into bit 1<<n. Replacing the model
 * adds 0x80 and invalidateAll sets 0x100. The instance lock guards every flag write and the
 * snapshot taken in executeBindings.
 */
package com.misaza.time.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.misaza.time.R;

import unnamed.BindingCommand;
import unnamed.BindingAdapters;

public class ItemGoldGoodsSquareBindingImpl extends ItemGoldGoodsSquareBinding {

    /**
     * No included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // iv_coin has no binding expression, so it is found by id and placed in slot 8, after the
        // tagged views in slots 0 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_coin, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.view.View mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;

    // one bit per observed field, then the view model and a full rebind, then branch flags
    private long mDirtyFlags = -1L;

    public ItemGoldGoodsSquareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots are needed: 0 to 7 for views tagged in the layout and 8 for iv_coin from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemGoldGoodsSquareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the count of local observable ids (0 to 6) handled by onFieldChange; the views in
        // slots 8, 1, 3, 5 and 4 go to the base class in its parameter order.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[8]
            , (com.misaza.librarycommon.ui.view.roundview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing each bound view's tag removes the layout tag mapBindings used to find it.
        this.ivGood.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvGoodDes.setTag(null);
        this.tvOriginalPrice.setTag(null);
        this.tvPresentPrice.setTag(null);
        // Stores this binding on the root view, so a later lookup from that root returns this
        // instance.
        setRootTag(root);
        // Marks a full rebind so the first executeBindings pass sets every view, including the
        // text style that only a full rebind applies.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing loses nothing, because 0x100 alone is inside every
                // mask tested in executeBindings.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending until executeBindings resets the field to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 31 is the id setViewModel announces through notifyPropertyChanged. Any other id returns
        // false so the caller knows this binding has no such variable. A value of another type
        // fails the cast with ClassCastException.
        if (31 == variableId) {
            setViewModel((com.misaza.time.usergrowing.ui.viewmodel.GoldGoodsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.time.usergrowing.ui.viewmodel.GoldGoodsItemViewModel ViewModel) {
        // The model is stored before the flag is set, so the rebind the flag triggers reads the
        // new one. Bit 0x80 is in every mask except the full-rebind-only block, so all fields are
        // re-read and re-registered from the new model.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Tells listeners of this binding that the view-model variable changed, then schedules
        // executeBindings.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration in executeBindings: 0 price, 1
        // isDiscount, 2 soldOut, 3 coverUrl, 4 notOnSale, 5 name, 6 originalPrice. Returning true
        // makes the base class request a rebind; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onFieldOBserverableGoodsPresentPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onFieldObserverableHaveOriginalPrice((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onFieldObserverableSellOut((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onFieldObserverablePictureUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onFieldObserverableTagSellState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onFieldObserverableGoodsDes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onFieldObserverableGoodsOriginalPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onFieldOBserverableGoodsPresentPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelGoodsPresentPrice, int fieldId) {
        // fieldId 0 is the whole-value change an observable reports when it is set; other ids
        // leave the flags alone. Bit 0x1 is tested only by mask 0x181, so just the present-price
        // text is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldObserverableHaveOriginalPrice(androidx.databinding.ObservableBoolean ViewModelHaveOriginalPrice, int fieldId) {
        // Bit 0x2 feeds mask 0x182, which drives the visibility of tvOriginalPrice.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldObserverableSellOut(androidx.databinding.ObservableBoolean ViewModelGoodsSellOut, int fieldId) {
        // Bit 0x4 feeds mask 0x184, which drives both sold-out views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldObserverablePictureUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelPictureUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldObserverableTagSellState(androidx.databinding.ObservableBoolean ViewModelTagSellState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldObserverableGoodsDes(androidx.databinding.ObservableField<java.lang.String> ViewModelGoodsDes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldObserverableGoodsOriginalPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelGoodsOriginalPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being written sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local keeps its default (null, false or 0) when its block is skipped or the model
        // is null. A null model therefore binds null texts, a null image URL and GONE
        // visibilities.
        androidx.databinding.ObservableField<java.lang.String> viewModelGoodsPresentPrice = null;
        androidx.databinding.ObservableBoolean viewModelIsDiscount = null;
        boolean viewModelIsDiscountBoolean = false;
        boolean viewModelSellOutBoolean = false;
        java.lang.String viewModelPictureUrl = null;
        java.lang.String viewModelPricePresentPrice = null;
        com.misaza.time.usergrowing.ui.viewmodel.GoldGoodsItemViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableBoolean viewModelSellOut = null;
        boolean viewModelTagSellStateBoolean = false;
        int viewModelSellOutViewVISIBLEViewVISIBLEGONE = 0;
        int viewModelIsDiscountViewVISIBLEViewVISIBLEGONE = 0;
        java.lang.String viewModelGoodsOriginalPrice = null;
        java.lang.String viewModelNameText = null;
        BindingCommand viewModelClickCommand = null;
        androidx.databinding.ObservableBoolean viewModelTagSellState = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelGoodsOriginalPrice1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPictureUrl1 = null;
        int viewModelTagSellStateViewVISIBLEViewVISIBLEGONE = 0;

        // 0x1ff is the union of the seven field bits, the model bit and the full-rebind bit. With
        // none set, nothing is read and every write block below is skipped as well.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Example: if only price changes, the flags are 0x1. 0x1 & 0x181 is non-zero, so this
            // block runs, while 0x1 & 0x182 and the other masks are zero, so only tvPresentPrice
            // is updated.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.price
                        viewModelGoodsPresentPrice = viewModel.price;
                    }
                    // Registers the price field under id 0 and replaces any field registered there
                    // before; with null it only drops the old listener.
                    updateRegistration(0, viewModelGoodsPresentPrice);


                    if (viewModelGoodsPresentPrice != null) {
                        // read viewModel.price.get()
                        viewModelPricePresentPrice = viewModelGoodsPresentPrice.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDiscount
                        viewModelIsDiscount = viewModel.isDiscount;
                    }
                    updateRegistration(1, viewModelIsDiscount);


                    if (viewModelIsDiscount != null) {
                        // read viewModel.isDiscount.get()
                        viewModelIsDiscountBoolean = viewModelIsDiscount.get();
                    }
                if((dirtyFlags & 0x182L) != 0) {
                    if(viewModelIsDiscountBoolean) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                // isDiscount true shows tvOriginalPrice. False, including a null field or model,
                // sets it GONE.
                if(viewModelIsDiscountBoolean) {
                    viewModelIsDiscountViewVISIBLEViewVISIBLEGONE = android.view.View.VISIBLE;
                }
                else {
                    viewModelIsDiscountViewVISIBLEViewVISIBLEGONE = android.view.View.GONE;
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.soldOut
                        viewModelSellOut = viewModel.soldOut;
                    }
                    updateRegistration(2, viewModelSellOut);


                    if (viewModelSellOut != null) {
                        // read viewModel.soldOut.get()
                        viewModelSellOutBoolean = viewModelSellOut.get();
                    }
                if((dirtyFlags & 0x184L) != 0) {
                    if(viewModelSellOutBoolean) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // One soldOut value drives two views: mboundView6 and mboundView7 get the same
                // visibility.
                if(viewModelSellOutBoolean) {
                    viewModelSellOutViewVISIBLEViewVISIBLEGONE = android.view.View.VISIBLE;
                }
                else {
                    viewModelSellOutViewVISIBLEViewVISIBLEGONE = android.view.View.GONE;
                }
            }
            // clickCommand is a plain field with no listener, so it is re-read only when the model
            // is replaced or on a full rebind (mask 0x180).
            if ((dirtyFlags & 0x180L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.clickCommand
                        viewModelClickCommand = viewModel.clickCommand;
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.coverUrl
                        viewModelPictureUrl1 = viewModel.coverUrl;
                    }
                    updateRegistration(3, viewModelPictureUrl1);


                    if (viewModelPictureUrl1 != null) {
                        // read viewModel.coverUrl.get()
                        viewModelPictureUrl = viewModelPictureUrl1.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.notOnSale
                        viewModelTagSellState = viewModel.notOnSale;
                    }
                    updateRegistration(4, viewModelTagSellState);


                    if (viewModelTagSellState != null) {
                        // read viewModel.notOnSale.get()
                        viewModelTagSellStateBoolean = viewModelTagSellState.get();
                    }
                if((dirtyFlags & 0x190L) != 0) {
                    if(viewModelTagSellStateBoolean) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                // notOnSale true makes mboundView2 VISIBLE; false or null makes it GONE.
                if(viewModelTagSellStateBoolean) {
                    viewModelTagSellStateViewVISIBLEViewVISIBLEGONE = android.view.View.VISIBLE;
                }
                else {
                    viewModelTagSellStateViewVISIBLEViewVISIBLEGONE = android.view.View.GONE;
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.name;
                    }
                    updateRegistration(5, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameText = viewModelName.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.originalPrice
                        viewModelGoodsOriginalPrice1 = viewModel.originalPrice;
                    }
                    updateRegistration(6, viewModelGoodsOriginalPrice1);


                    if (viewModelGoodsOriginalPrice1 != null) {
                        // read viewModel.originalPrice.get()
                        viewModelGoodsOriginalPrice = viewModelGoodsOriginalPrice1.get();
                    }
            }
        }
        // Views are written only after every value is read. Each write tests the same mask as the
        // block that computed its value, so a default left by a skipped block is never applied.
        if ((dirtyFlags & 0x188L) != 0) {

            // Passes the cover URL, which may be null, with 0 as the third argument.
            BindingAdapters.setImageUrl(this.ivGood, viewModelPictureUrl, 0);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // The command is attached to the root FrameLayout, so the whole item takes the click;
            // false and null fill the remaining adapter arguments.
            BindingAdapters.onClickCommand(this.mboundView0, viewModelClickCommand, false, null);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.mboundView2.setVisibility(viewModelTagSellStateViewVISIBLEViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.mboundView6.setVisibility(viewModelSellOutViewVISIBLEViewVISIBLEGONE);
            this.mboundView7.setVisibility(viewModelSellOutViewVISIBLEViewVISIBLEGONE);
        }
        // Only a full rebind (constructor or invalidateAll) reaches this, so replacing the view
        // model does not reapply the style.
        if ((dirtyFlags & 0x100L) != 0) {

            BindingAdapters.setTextStyle(this.tvGoodDes, 1);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // tvGoodDes shows the model's name field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodDes, viewModelNameText);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOriginalPrice, viewModelGoodsOriginalPrice);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // The original-price text (mask 0x1c0) and its visibility (mask 0x182) change
            // independently of each other.
            this.tvOriginalPrice.setVisibility(viewModelIsDiscountViewVISIBLEViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPresentPrice, viewModelPricePresentPrice);
        }
    }
}
