/*
 * Binds a gold goods item view to a GoldGoodsItemViewModel: price, name and tag text, several
 * visibility switches, and click, image and text-style commands. Each of the view model's eight
 * observable fields is registered in its own local slot (0 to 7) during executeBindings. A change
 * then arrives through onFieldChange, which sets that slot's dirty bit (slot n sets 1 << n).
 * setViewModel sets 0x100 and invalidateAll sets 0x200. executeBindings snapshots and clears the
 * bits, then reads and writes only what the set bits cover, so one observable change updates only
 * its own views.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;

public class ItemGoldGoodsBindingImpl extends ItemGoldGoodsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * mboundView3 and mboundView4 come from slots 7 and 8 of the bindings array, so the numbers in
     * these names are not slot indexes.
     */
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces that with 0x200.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // iv_good and iv_coin are placed by id into slots 9 and 10 of the eleven-slot bindings
        // array.
        sViewsWithIds.put(R.id.iv_good, 9);
        sViewsWithIds.put(R.id.iv_coin, 10);
    }

    public ItemGoldGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ItemGoldGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 8 is the number of observable slots, matching cases 0 to 7 in onFieldChange.
        super(bindingComponent, root, 8
                , (android.widget.ImageView) bindings[10]
                , (com.misaza.librarycommon.ui.view.RadiusCardView) bindings[9]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (com.misaza.basiclib.widget.roundview.RoundTextView) bindings[4]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[7];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[8];
        this.mboundView4.setTag(null);
        this.tvGoodDes.setTag(null);
        this.tvOriginalPrice.setTag(null);
        this.tvPresentPrice.setTag(null);
        this.tvTagName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x200 reaches every block in executeBindings, since each mask there includes 0x300,
            // and it is the only bit that runs the setTextStyle call.
            mDirtyFlags = 512L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including bits from observable changes that have not yet
        // been bound.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 31 is accepted and routed to setViewModel; any other id returns false.
        if (31 == variableId) {
            setViewModel((com.misaza.time.usergrowing.ui.viewmodel.GoldGoodsItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.time.usergrowing.ui.viewmodel.GoldGoodsItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // notifyPropertyChanged(31) tells observers of this binding that its viewModel property
        // changed; requestRebind then schedules executeBindings.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; an unknown slot returns false and
        // marks nothing.
        switch (localFieldId) {
            case 0 :
                // Each cast matches what executeBindings registers in that slot: 0 price, 1
                // isDiscount, 2 soldOut, 3 gameName, 4 showGameName, 5 notOnSale, 6 name, 7
                // originalPrice.
                return onChangeViewModelPresentPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelHaveOriginalPrice((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelSellOut((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelTagGameName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelTagGameNameState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelTagSellState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelGoodDes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelOriginalPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPresentPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelGoodsPresentPrice, int fieldId) {
        // Only a change reported with fieldId 0 marks the bit and returns true; any other fieldId
        // returns false and causes no rebind. The seven handlers below follow the same rule, each
        // with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHaveOriginalPrice(androidx.databinding.ObservableBoolean ViewModelHaveOriginalPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSellOut(androidx.databinding.ObservableBoolean ViewModelGoodsSellOut, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTagGameName(androidx.databinding.ObservableField<java.lang.String> ViewModelTagGameName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTagGameNameState(androidx.databinding.ObservableBoolean ViewModelTagGameNameState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTagSellState(androidx.databinding.ObservableBoolean ViewModelTagSellState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGoodDes(androidx.databinding.ObservableField<java.lang.String> ViewModelGoodsDes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOriginalPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelGoodsOriginalPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and cleared under the lock, so an observable that changes while
        // views are being set marks a new bit and gets another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelPresentPrice = null;
        java.lang.String viewModelPresentPriceGet = null;
        androidx.databinding.ObservableBoolean viewModelHaveOriginalPrice = null;
        boolean viewModelHaveOriginalPriceGet = false;
        int viewModelHaveOriginalPriceViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelSellOut = null;
        int viewModelSellOutViewVISIBLEViewGONE = 0;
        boolean viewModelSellOutGet = false;
        java.lang.String viewModelTagGameNameGet = null;
        int viewModelTagSellStateViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelTagGameName = null;
        int viewModelTagGameNameStateViewVISIBLEViewGONE1 = 0;
        androidx.databinding.ObservableBoolean viewModelTagGameNameState = null;
        unnamed.BindingCommand<com.misaza.basiclib.widget.roundview.RoundTextView> viewModelTextStyleCommand = null;
        boolean viewModelTagGameNameStateGet = false;
        boolean viewModelTagSellStateGet = false;
        java.lang.String viewModelGoodDesGet = null;
        java.lang.String viewModelOriginalPriceGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelGoodDes = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOriginalPrice = null;
        com.misaza.time.usergrowing.ui.viewmodel.GoldGoodsItemViewModel viewModel = this.viewModel;
        unnamed.BindingCommand<android.widget.ImageView> viewModelImgCommand = null;
        unnamed.BindingCommand viewModelClickCommand = null;
        androidx.databinding.ObservableBoolean viewModelTagSellState = null;

        // 0x3ff covers all ten input bits; with none set, nothing is read and every view block
        // below is skipped.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // The commands are plain fields, not observables, so they are read only when the view
            // model is replaced or on a full refresh; assigning a new command on the same model
            // does not rebind it.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imgCommand
                        viewModelImgCommand = viewModel.imageCommand;
                        // read viewModel.textStyleCommand
                        viewModelTextStyleCommand = viewModel.textStyleCommand;
                        // read viewModel.clickCommand
                        viewModelClickCommand = viewModel.clickCommand;
                    }
            }
            // Each field block's mask is 0x300 plus its own bit. Re-registering slot 0 here moves
            // the listener to whatever price field the current model holds; with a null model the
            // observable is null and the price text stays null.
            if ((dirtyFlags & 0x301L) != 0) {


                    // read viewModel.goodsPresentPrice
                    viewModelPresentPrice = viewModel != null ? viewModel.price : null;
                    updateRegistration(0, viewModelPresentPrice);


                    if (viewModelPresentPrice != null) {
                        // read viewModel.goodsPresentPrice.get()
                        viewModelPresentPriceGet = viewModelPresentPrice.get();
                    }
            }
            // isDiscount true shows tvOriginalPrice; false, a null field or a null model hides it
            // with GONE.
            if ((dirtyFlags & 0x302L) != 0) {


                    // read viewModel.haveOriginalPrice
                    viewModelHaveOriginalPrice = viewModel != null ? viewModel.isDiscount : null;
                    updateRegistration(1, viewModelHaveOriginalPrice);


                    if (viewModelHaveOriginalPrice != null) {
                        // read viewModel.haveOriginalPrice.get()
                        viewModelHaveOriginalPriceGet = viewModelHaveOriginalPrice.get();
                    }


                    if((dirtyFlags & 0x302L) != 0) {
                        if(viewModelHaveOriginalPriceGet) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }


                    // read viewModel.haveOriginalPrice.get() ? View.VISIBLE : View.GONE
                    viewModelHaveOriginalPriceViewVISIBLEViewGONE = ((viewModelHaveOriginalPriceGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Example: soldOut.set(true) reaches onFieldChange with slot 2, which sets 0x4. Here
            // 0x4 & 0x304 is non-zero and get() returns true, so mboundView3 and mboundView4 turn
            // VISIBLE, while blocks such as 0x301 are skipped.
            if ((dirtyFlags & 0x304L) != 0) {


                    // read viewModel.goodsSellOut
                    viewModelSellOut = viewModel != null ? viewModel.soldOut : null;
                    updateRegistration(2, viewModelSellOut);


                    if (viewModelSellOut != null) {
                        // read viewModel.goodsSellOut.get()
                        viewModelSellOutGet = viewModelSellOut.get();
                    }


                    if((dirtyFlags & 0x304L) != 0) {
                        if(viewModelSellOutGet) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                    // read viewModel.goodsSellOut.get() ? View.VISIBLE : View.GONE
                    viewModelSellOutViewVISIBLEViewGONE = ((viewModelSellOutGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // gameName supplies tvTagName's text; a null field or a null model leaves that text
            // null.
            if ((dirtyFlags & 0x308L) != 0) {


                    // read viewModel.tagGameName
                    viewModelTagGameName = viewModel != null ? viewModel.gameName : null;
                    updateRegistration(3, viewModelTagGameName);


                    if (viewModelTagGameName != null) {
                        // read viewModel.tagGameName.get()
                        viewModelTagGameNameGet = viewModelTagGameName.get();
                    }
            }
            // showGameName drives only tvTagName's visibility, and its text comes from the 0x308
            // block, so text and visibility refresh independently.
            if ((dirtyFlags & 0x310L) != 0) {


                    // read viewModel.tagGameNameState
                    viewModelTagGameNameState = viewModel != null ? viewModel.showGameName : null;
                    updateRegistration(4, viewModelTagGameNameState);


                    if (viewModelTagGameNameState != null) {
                        // read viewModel.tagGameNameState.get()
                        viewModelTagGameNameStateGet = viewModelTagGameNameState.get();
                    }


                    if((dirtyFlags & 0x310L) != 0) {
                        if(viewModelTagGameNameStateGet) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }


                    // read viewModel.tagGameNameState.get() ? View.VISIBLE : View.GONE
                    viewModelTagGameNameStateViewVISIBLEViewGONE1 = ((viewModelTagGameNameStateGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // notOnSale controls mboundView2's visibility: true shows it, while false or no model
            // hides it.
            if ((dirtyFlags & 0x320L) != 0) {


                    // read viewModel.tagSellState
                    viewModelTagSellState = viewModel != null ? viewModel.notOnSale : null;
                    updateRegistration(5, viewModelTagSellState);


                    if (viewModelTagSellState != null) {
                        // read viewModel.tagSellState.get()
                        viewModelTagSellStateGet = viewModelTagSellState.get();
                    }


                    if((dirtyFlags & 0x320L) != 0) {
                        if(viewModelTagSellStateGet) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }


                    // read viewModel.tagSellState.get() ? View.VISIBLE : View.GONE
                    viewModelTagSellStateViewVISIBLEViewGONE = ((viewModelTagSellStateGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The description text comes from viewModel.name.
            if ((dirtyFlags & 0x340L) != 0) {


                    // read viewModel.goodsDes
                    viewModelGoodDes = viewModel != null ? viewModel.name : null;
                    updateRegistration(6, viewModelGoodDes);


                    if (viewModelGoodDes != null) {
                        // read viewModel.goodsDes.get()
                        viewModelGoodDesGet = viewModelGoodDes.get();
                    }
            }
            // originalPrice fills tvOriginalPrice's text, while that view's visibility comes from
            // isDiscount in the 0x302 block.
            if ((dirtyFlags & 0x380L) != 0) {


                    // read viewModel.goodsOriginalPrice
                    viewModelOriginalPrice = viewModel != null ? viewModel.originalPrice : null;
                    updateRegistration(7, viewModelOriginalPrice);


                    if (viewModelOriginalPrice != null) {
                        // read viewModel.goodsOriginalPrice.get()
                        viewModelOriginalPriceGet = viewModelOriginalPrice.get();
                    }
            }
        }
        // Both sold-out views share one computed visibility.
        if ((dirtyFlags & 0x304L) != 0) {

            this.mboundView3.setVisibility(viewModelSellOutViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(viewModelSellOutViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // The root's click, the image command and the tag text style are bound together, only
            // when the model changes or on a full refresh.
            unnamed.BindingAdapters.onClickCommand(this.mboundView0, viewModelClickCommand, false, null);
            unnamed.BindingAdapters.bindViewCommand(this.mboundView1, viewModelImgCommand);
            unnamed.BindingAdapters.bindViewCommand(this.tvTagName, viewModelTextStyleCommand);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            this.mboundView2.setVisibility(viewModelTagSellStateViewVISIBLEViewGONE);
        }
        // Applied only on a full refresh (bit 0x200), such as the one the constructor requests,
        // and not when the view model is replaced.
        if ((dirtyFlags & 0x200L) != 0) {

            unnamed.BindingAdapters.setTextStyle(this.tvGoodDes, 1);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodDes, viewModelGoodDesGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOriginalPrice, viewModelOriginalPriceGet);
        }
        // The text and visibility of tvOriginalPrice depend on separate bits (0x80 and 0x2), so
        // either update can run without the other.
        if ((dirtyFlags & 0x302L) != 0) {

            this.tvOriginalPrice.setVisibility(viewModelHaveOriginalPriceViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // The present price text updates on bit 0x1, on a full refresh, or on a new model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPresentPrice, viewModelPresentPriceGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTagName, viewModelTagGameNameGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            this.tvTagName.setVisibility(viewModelTagGameNameStateViewVISIBLEViewGONE1);
        }
    }
}
