/*
 * Keeps an apply-goods list item in step with an ApplyGoodsItemViewModel. It drives the cover
 * image, name, present and original prices, the game-name tag and the on-sale and sold-out
 * overlays, and it binds a buy command on the root. Eight observables each get a listener slot,
 * and a change sets one dirty bit and requests a rebind. executeBindings takes and clears the bits
 * under the lock, re-reads only the fields whose bits are set, turns the boolean flags into
 * VISIBLE or GONE and writes the results to the views. setViewModel sets 0x100 and invalidateAll
 * sets 0x200, and every mask contains both, so either one makes the next pass re-read everything.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.misaza.basiclib.widget.roundview.RoundTextView;
import com.misaza.librarycommon.ui.view.roundview.RoundedImageView;
import com.misaza.time.R;

import unnamed.BindingCommand;
import unnamed.BindingAdapters;

public class ItemApplyGoodsBindingImpl extends ItemApplyGoodsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No value is bound to the coin image here. It is found by its id, R.id.iv_coin, and
        // placed at slot 8.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_coin, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    /**
     * Its visibility follows isOnSell.
     */
    @NonNull
    private final android.widget.ImageView sellTagImage;
    /**
     * Shown only while isSellOut is true.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout sellOutLayout;

    public ItemApplyGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has nine entries, 0 to 8: the root, seven tagged views and the coin image
        // found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemApplyGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 listener slots match cases 0 to 7 in onFieldChange. The cast arguments follow the
        // order of the base constructor's parameters, not the array indexes.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[8]
            , (com.misaza.librarycommon.ui.view.roundview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.misaza.basiclib.widget.roundview.RoundTextView) bindings[4]
            );
        this.goodImage.setTag(null);
        // These three views are private, so only executeBindings updates them.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sellTagImage = (android.widget.ImageView) bindings[2];
        this.sellTagImage.setTag(null);
        this.sellOutLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.sellOutLayout.setTag(null);
        this.goodDes.setTag(null);
        this.originalPrice.setTag(null);
        this.presentPrice.setTag(null);
        this.tagName.setTag(null);
        setRootTag(root);
        // Starts with a full rebind, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is bit 9, and every mask below includes it. The next pass therefore redoes
                // all reads, registrations and view writes.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 31 is taken. Other ids return false.
        boolean variableSet = true;
        // 31 is the id of the viewModel variable
        if (31 == variableId) {
            setViewModel((com.misaza.time.usergrowing.ui.viewmodel.ApplyGoodsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.time.usergrowing.ui.viewmodel.ApplyGoodsItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 is in every mask in executeBindings. The next pass therefore re-reads each
            // field of the new view model and moves all eight listeners onto it.
            mDirtyFlags |= 0x100L;
        }
        // Observers of this binding hear about the new view model at once, but the views update
        // only on the deferred pass.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 priceText, 1 isDiscount, 2 isSellOut,
        // 3 gameName, 4 gameBound, 5 isOnSell, 6 name, 7 originalPriceText. Each case sets bit 1
        // << slot.
        switch (localFieldId) {
            case 0 :
                return onViewModelGoodsPresentPriceChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onViewModelHaveOriginalPriceChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onViewModelGoodsSellOutChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onViewModelTagGameNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onViewModelTagGameNameStateChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onViewModelTagSellStateChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onViewModelGoodsDesChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onViewModelGoodsOriginalPriceChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelGoodsPresentPriceChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelGoodsPresentPrice, int fieldId) {
        // Only fieldId 0, the whole-value change an observable reports when it is set, marks a
        // bit. Other ids return false and schedule nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelHaveOriginalPriceChanged(androidx.databinding.ObservableBoolean ViewModelHaveOriginalPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelGoodsSellOutChanged(androidx.databinding.ObservableBoolean ViewModelGoodsSellOut, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelTagGameNameChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTagGameName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelTagGameNameStateChanged(androidx.databinding.ObservableBoolean ViewModelTagGameNameState, int fieldId) {
        // A gameBound change marks 0x10, which later reaches only tagName's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelTagSellStateChanged(androidx.databinding.ObservableBoolean ViewModelTagSellState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelGoodsDesChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelGoodsDes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 feeds only originalPrice's text. Its visibility depends on bit 0x2.
     */
    private boolean onViewModelGoodsOriginalPriceChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelGoodsOriginalPrice, int fieldId) {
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
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step. A change during the view writes then sets
        // a new bit and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelTagGameNameState = null;
        BindingCommand<RoundedImageView> viewModelCoverImage = null;
        java.lang.String viewModelGoodsDesGet = null;
        boolean viewModelTagSellStateGet = false;
        boolean viewModelGoodsSellOutGet = false;
        boolean viewModelHaveOriginalPriceGet = false;
        java.lang.String viewModelPricePrice = null;
        java.lang.String viewModelGoodsOriginalPriceGet = null;
        androidx.databinding.ObservableBoolean viewModelHaveOriginalPrice = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTagGameName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPrice = null;
        int viewModelGoodsSellOutViewVISIBLEViewGONE = 0;
        boolean viewModelTagGameNameStateGet = false;
        int viewModelTagGameNameStateViewVISIBLEViewGONE = 0;
        // A null view model leaves every read at null or false. The texts and commands then get
        // null, and all four flag-driven visibilities go GONE.
        com.misaza.time.usergrowing.ui.viewmodel.ApplyGoodsItemViewModel viewModel = this.viewModel;
        int viewModelTagSellStateViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelGoodsSellOut = null;
        int viewModelHaveOriginalPriceViewVISIBLEViewGONE = 0;
        BindingCommand<RoundTextView> viewModelTagStyle = null;
        androidx.databinding.ObservableBoolean viewModelTagSellState = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelGoodsDes = null;
        BindingCommand viewModelBuyCommand = null;
        java.lang.String viewModelTagGameNameGoodsName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelGoodsOriginalPrice = null;

        // 0x3ff covers bits 0 to 9. With none set, the read phase is skipped.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // tagStyle, coverImage and buyCommand are plain fields with no listener slot. They are
            // re-read only when the view model is set or on a full rebind.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (viewModel != null) {
                        viewModelTagStyle = viewModel.tagStyle;
                        viewModelCoverImage = viewModel.coverImage;
                        viewModelBuyCommand = viewModel.buyCommand;
                    }
            }
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        viewModelPrice = viewModel.priceText;
                    }
                    // Registering even a null field moves slot 0 off any observable left from an
                    // earlier view model.
                    updateRegistration(0, viewModelPrice);


                    if (viewModelPrice != null) {
                        viewModelPricePrice = viewModelPrice.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        viewModelHaveOriginalPrice = viewModel.isDiscount;
                    }
                    updateRegistration(1, viewModelHaveOriginalPrice);


                    if (viewModelHaveOriginalPrice != null) {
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


                    // isDiscount true shows the original price. False, or a missing flag, hides it
                    // with GONE.
                    viewModelHaveOriginalPriceViewVISIBLEViewGONE = ((viewModelHaveOriginalPriceGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        viewModelGoodsSellOut = viewModel.isSellOut;
                    }
                    updateRegistration(2, viewModelGoodsSellOut);


                    if (viewModelGoodsSellOut != null) {
                        viewModelGoodsSellOutGet = viewModelGoodsSellOut.get();
                    }
                if((dirtyFlags & 0x304L) != 0) {
                    if(viewModelGoodsSellOutGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // isSellOut true shows the sold-out layout. Otherwise it is GONE.
                    viewModelGoodsSellOutViewVISIBLEViewGONE = ((viewModelGoodsSellOutGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        viewModelTagGameName = viewModel.gameName;
                    }
                    updateRegistration(3, viewModelTagGameName);


                    if (viewModelTagGameName != null) {
                        viewModelTagGameNameGoodsName = viewModelTagGameName.get();
                    }
            }
            // For example, a gameBound change alone gives 0x10 & 0x310 = 0x10. Only this read
            // block and the tagName visibility write then run.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        viewModelTagGameNameState = viewModel.gameBound;
                    }
                    updateRegistration(4, viewModelTagGameNameState);


                    if (viewModelTagGameNameState != null) {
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


                    viewModelTagGameNameStateViewVISIBLEViewGONE = ((viewModelTagGameNameStateGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        viewModelTagSellState = viewModel.isOnSell;
                    }
                    updateRegistration(5, viewModelTagSellState);


                    if (viewModelTagSellState != null) {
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


                    // isOnSell true shows the sale tag image. Otherwise it is GONE.
                    viewModelTagSellStateViewVISIBLEViewGONE = ((viewModelTagSellStateGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        viewModelGoodsDes = viewModel.name;
                    }
                    updateRegistration(6, viewModelGoodsDes);


                    if (viewModelGoodsDes != null) {
                        viewModelGoodsDesGet = viewModelGoodsDes.get();
                    }
            }
            // Re-reads the original price text, which is written to originalPrice whether or not
            // isDiscount currently shows it.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        viewModelGoodsOriginalPrice = viewModel.originalPriceText;
                    }
                    updateRegistration(7, viewModelGoodsOriginalPrice);


                    if (viewModelGoodsOriginalPrice != null) {
                        viewModelGoodsOriginalPriceGet = viewModelGoodsOriginalPrice.get();
                    }
            }
        }
        // The write phase uses the read-phase masks, so each view is touched only when its source
        // was re-read.
        if ((dirtyFlags & 0x300L) != 0) {

            BindingAdapters.bindViewCommand(this.goodImage, viewModelCoverImage);
            // The buy command is bound on rootLayout, not on any child view.
            BindingAdapters.onClickCommand(this.rootLayout, viewModelBuyCommand, false, null);
            // Three different bits drive tagName: its style command here, its text under 0x308 and
            // its visibility under 0x310.
            BindingAdapters.bindViewCommand(this.tagName, viewModelTagStyle);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            this.sellTagImage.setVisibility(viewModelTagSellStateViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            this.sellOutLayout.setVisibility(viewModelGoodsSellOutViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodDes, viewModelGoodsDesGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // originalPrice takes its text from originalPriceText (bit 0x80) and its visibility
            // from isDiscount (bit 0x2). The two update independently.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.originalPrice, viewModelGoodsOriginalPriceGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            this.originalPrice.setVisibility(viewModelHaveOriginalPriceViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // presentPrice shows priceText, the observable held in slot 0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.presentPrice, viewModelPricePrice);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagName, viewModelTagGameNameGoodsName);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // gameBound false hides the tag with GONE even when gameName has text.
            this.tagName.setVisibility(viewModelTagGameNameStateViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.goodsPresentPrice
        flag 1 (0x2L): viewModel.haveOriginalPrice
        flag 2 (0x4L): viewModel.goodsSellOut
        flag 3 (0x8L): viewModel.tagGameName
        flag 4 (0x10L): viewModel.tagGameNameState
        flag 5 (0x20L): viewModel.tagSellState
        flag 6 (0x40L): viewModel.goodsDes
        flag 7 (0x80L): viewModel.goodsOriginalPrice
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
        flag 10 (0x400L): viewModel.goodsSellOut.get() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.goodsSellOut.get() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.haveOriginalPrice.get() ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): viewModel.haveOriginalPrice.get() ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): viewModel.tagGameNameState.get() ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): viewModel.tagGameNameState.get() ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): viewModel.tagSellState.get() ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): viewModel.tagSellState.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
