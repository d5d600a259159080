/*
 * Keeps one goods tile in step with a GoldGoodsViewModel2. It shows the cover image, the price
 * span, the name and an on-sale tag, and it wires the exposure and click commands onto the root
 * layout. Each observable the view model exposes is held in a listener slot. A change to one sets
 * one bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits
 * under the lock, re-reads only the values whose bits are set and writes them to the views.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.misaza.librarycommon.ui.view.exposure.ExposureLayout;

import unnamed.BindingCommand;
import unnamed.BindingAdapters;

public class ItemAliMallGoodsSquareBindingImpl extends ItemAliMallGoodsSquareBinding  {

    /**
     * There are no included layouts and no id table, so mapBindings has only the tagged views to
     * collect.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Collects the five tagged views into an array indexed 0 to 4, which the private constructor
     * then casts and stores.
     */
    public ItemAliMallGoodsSquareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAliMallGoodsSquareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable listener slots and matches cases 0 to 3 in
        // onFieldChange. bindings[0] is the root, held as parentLayout.
        super(bindingComponent, root, 4
            , (com.misaza.librarycommon.ui.view.roundview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.misaza.librarycommon.ui.view.exposure.ExposureLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears each view's lookup tag once the view is held in a field.
        this.goodImage.setTag(null);
        this.moneyText.setTag(null);
        this.parentLayout.setTag(null);
        this.goodDesText.setTag(null);
        this.tagSellText.setTag(null);
        setRootTag(root);
        // Starts with a full rebind, so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x20 is bit 5, and every mask in executeBindings includes it. The next pass therefore
        // re-reads and rebinds everything, including the fixed text style.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings still has work to do. The bit may come from an
        // observable, a new view model or invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 31 belongs to this layout. Any other id returns false, so the caller
        // knows the value was not taken.
        boolean variableSet = true;
        // 31 is the id of the viewModel variable
        if (31 == variableId) {
            setViewModel((com.misaza.time.usergrowing.ui.viewmodel.GoldGoodsViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.time.usergrowing.ui.viewmodel.GoldGoodsViewModel2 ViewModel) {
        // Bit 0x10 is in every mask except the bare 0x20 one. A new view model therefore re-reads
        // all its fields and re-registers every listener, but it does not reapply the text style.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Observers of this binding learn about the new view model now, but the views themselves
        // change only on the deferred executeBindings pass.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration, so each case
        // casts to the type registered in that slot. An unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onViewModelTagSellStateChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onViewModelGoodsPriceChanged((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 2 :
                return onViewModelGoodsDesChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onViewModelPictureUrlChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelTagSellStateChanged(androidx.databinding.ObservableBoolean ViewModelTagSellState, int fieldId) {
        // fieldId 0 is the whole-value change that an ObservableBoolean or ObservableField reports
        // when it is set. Only that change marks bit 0x1, and returning true tells the caller a
        // rebind is due.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelGoodsPriceChanged(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelGoodsPrice, int fieldId) {
        // Follows the same rule as the sale flag, but marks the price bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelGoodsDesChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelGoodsDes, int fieldId) {
        // Marks the name bit 0x4, which later drives only goodDesText's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelPictureUrlChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelPictureUrl, int fieldId) {
        // Marks the cover URL bit 0x8, which later drives only the image load.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the bits in one locked step. A change that arrives while the views are
        // being written then sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelTagSellStateViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelTagSellState = null;
        java.lang.String viewModelGoodsDesGet = null;
        boolean viewModelTagSellStateGet = false;
        android.text.SpannableString viewModelGoodsPriceGet = null;
        androidx.databinding.ObservableField<android.text.SpannableString> viewModelGoodsPrice = null;
        // The view model is read once into a local. If it is null, every value below stays null or
        // false: the texts and the image URL get null and the sale tag goes GONE.
        com.misaza.time.usergrowing.ui.viewmodel.GoldGoodsViewModel2 viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelGoodsDes = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPictureUrl = null;
        java.lang.String viewModelPictureUrlGet = null;
        BindingCommand<ExposureLayout> viewModelExposureHandler = null;
        BindingCommand<ConstraintLayout> viewModelClickCommand = null;

        // 0x3f covers bits 0 to 5. With none of them set there is nothing to re-read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Runs when the sale flag changed (0x1), the view model changed (0x10) or on a full
            // rebind (0x20). For example, a flag change alone gives 0x01 & 0x31 = 0x01.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        viewModelTagSellState = viewModel.isOnSell;
                    }
                    // Registers slot 0 on the current flag even when it is null, so a flag that
                    // was replaced along with the view model stops driving this view.
                    updateRegistration(0, viewModelTagSellState);


                    if (viewModelTagSellState != null) {
                        viewModelTagSellStateGet = viewModelTagSellState.get();
                    }
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelTagSellStateGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // isOnSell true gives VISIBLE. False, or a missing flag, gives GONE, which
                    // also takes the tag out of layout.
                    viewModelTagSellStateViewVISIBLEViewGONE = ((viewModelTagSellStateGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        viewModelGoodsPrice = viewModel.priceSpan;
                    }
                    updateRegistration(1, viewModelGoodsPrice);


                    if (viewModelGoodsPrice != null) {
                        viewModelGoodsPriceGet = viewModelGoodsPrice.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        viewModelGoodsDes = viewModel.name;
                    }
                    updateRegistration(2, viewModelGoodsDes);


                    if (viewModelGoodsDes != null) {
                        viewModelGoodsDesGet = viewModelGoodsDes.get();
                    }
            }
            // The two commands are plain fields, not observables. They have no listener slot and
            // are re-read only when the view model changes or on a full rebind.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        viewModelExposureHandler = viewModel.exposureHandler;
                        viewModelClickCommand = viewModel.clickCommand;
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        viewModelPictureUrl = viewModel.coverUrl;
                    }
                    updateRegistration(3, viewModelPictureUrl);


                    if (viewModelPictureUrl != null) {
                        viewModelPictureUrlGet = viewModelPictureUrl.get();
                    }
            }
        }
        // The write phase uses the same masks as the read phase, so a view is touched only when
        // the value feeding it was re-read.
        if ((dirtyFlags & 0x38L) != 0) {

            // loadImage gets the URL read above and a fixed 0 as its third argument.
            BindingAdapters.loadImage(this.goodImage, viewModelPictureUrlGet, 0);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moneyText, viewModelGoodsPriceGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

                BindingAdapters.bindViewCommand(this.parentLayout, viewModelExposureHandler);
                BindingAdapters.onClickCommand(this.parentLayout, viewModelClickCommand, false, null);
        }
        // Bit 0x20 on its own is set only by invalidateAll. The fixed style 1 is therefore applied
        // on the first pass and on full rebinds, not on each view model change.
        if ((dirtyFlags & 0x20L) != 0) {

            BindingAdapters.setTextStyle(this.goodDesText, 1);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodDesText, viewModelGoodsDesGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Uses the visibility worked out in the read phase under the same 0x31 mask.
            this.tagSellText.setVisibility(viewModelTagSellStateViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.tagSellState
        flag 1 (0x2L): viewModel.goodsPrice
        flag 2 (0x4L): viewModel.goodsDes
        flag 3 (0x8L): viewModel.pictureUrl
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.tagSellState.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.tagSellState.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
