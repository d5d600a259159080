/*
 * Binds one shop list item row to a DressShopListItemViewModel, keeping its views in step with the
 * model's observable fields. The constructor finds the row's views and schedules a first full
 * refresh. After that, each observable change or model swap sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits under the lock, rereads only
 * the model fields whose bits are set, and re-registers listeners on them. It finally pushes the
 * values into text, visibility, background and command adapters. Every mask it tests includes
 * 0x180, so a new model (0x80) or invalidateAll (0x100) refreshes every view.
 */
package com.misaza.time.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.misaza.time.R;

import unnamed.BindingAdapters;

public class ItemDressGoodsBindingImpl extends ItemDressGoodsBinding {

    /**
     * No included sub-layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that carry an id but no binding expression to their slot in the array mapBindings
     * fills.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // rl_img, cl_coin and iv_coin go to slots 10, 11 and 12 of the 13-slot array; the
        // constructor's casts rely on these exact indexes.
        sViewsWithIds.put(R.id.rl_img, 10);
        sViewsWithIds.put(R.id.cl_coin, 11);
        sViewsWithIds.put(R.id.iv_coin, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * These four views exist only in this class, not in the public base binding: imageView shows
     * the rarity background, priceLayout gets the discount visibility and a fixed shape
     * background, and titleText shows the discount text.
     */
    @NonNull
    private final android.widget.ImageView imageView;
    @NonNull
    private final android.widget.RelativeLayout priceLayout;
    @NonNull
    private final android.widget.TextView titleText;

    /**
     * mapBindings walks the inflated tree once and returns 13 slots, which the private constructor
     * then casts to concrete view types.
     */
    public ItemDressGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemDressGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots this binding can watch, matching cases 0 to 6 of
        // onFieldChange and the updateRegistration indexes in executeBindings.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (org.libpag.PAGImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing the tags that mapBindings used to locate each view leaves the views' tag
        // property free.
        this.ivGoods.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[2];
        this.imageView.setTag(null);
        this.priceLayout = (android.widget.RelativeLayout) bindings[8];
        this.priceLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[9];
        this.titleText.setTag(null);
        this.tvName.setTag(null);
        this.pagPic.setTag(null);
        this.rlTop.setTag(null);
        this.tvOriginalPrice.setTag(null);
        this.tvPresentPrice.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first executeBindings with every view marked for refresh.
        invalidateAll();
    }

    /**
     * Overwrites any pending bits with 0x100 alone; since every mask in executeBindings contains
     * 0x100, one pass refreshes all views and runs the shape background step, which nothing else
     * triggers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True from any change or invalidation until executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 31 is accepted; any other id returns false and leaves the binding
     * unchanged. A value of the wrong type throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (31 == variableId) {
            setViewModel((com.misaza.time.usergrowing.ui.viewmodel.DressShopListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null model is allowed. executeBindings then leaves every value at its default: texts and
     * backgrounds null, priceLayout visibility 0 (View.VISIBLE), and tvOriginalPrice GONE, because
     * isDiscount reads as false.
     */
    @Override
    public void setViewModel(@Nullable com.misaza.time.usergrowing.ui.viewmodel.DressShopListItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration. Slot 0 is discountPrice, 1 isDiscount,
     * 2 discountIcon, 3 discountVisibility, 4 name, 5 originPrice and 6 rarityBackground.
     * Returning true makes the base class request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresentPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeHaveOriginalPrice((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeDiscountDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDiscountVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeShopName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeOriginalPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeRatityImage((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-object change that ObservableField.set raises. Any other id returns
     * false and sets no bit, so no rebind follows.
     */
    private boolean onChangePresentPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelPresentPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * isDiscount maps to bit 0x2, which later drives both the tvOriginalPrice visibility and the
     * reread of isDiscount.
     */
    private boolean onChangeHaveOriginalPrice(androidx.databinding.ObservableBoolean ViewModelIsDiscount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDiscountDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelDiscountIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDiscountVisibility(androidx.databinding.ObservableInt ViewModelDiscountVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShopName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOriginalPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelOriginPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRatityImage(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelRarityBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads are grouped by dirty mask, and each view write below tests the same mask as its read.
     * A view is therefore only touched when its source changed or the whole binding was
     * invalidated.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that arrives during this pass
        // sets a fresh bit and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what reach the views when the model, or one of its observables, is
        // null.
        java.lang.String ViewModelPresentPriceGet = null;
        java.lang.String ViewModelOriginPriceGet = null;
        int viewModelDiscountVisibilityGet = 0;
        int viewModelDiscountVisibilityViewVISIBLEViewGONE = 0;
        unnamed.BindingCommand ViewModelImageCommand = null;
        android.graphics.drawable.Drawable ViewModelRarityBackgroundGet = null;
        java.lang.String ViewModelDiscountDescGet = null;
        androidx.databinding.ObservableBoolean ViewModelIsDiscount = null;
        java.lang.String ViewModelNameGet = null;
        boolean viewModelIsDiscountGet = false;
        androidx.databinding.ObservableInt ViewModelDiscountVisibility = null;
        unnamed.BindingCommand ViewModelSizeCommand = null;
        com.misaza.time.usergrowing.ui.viewmodel.DressShopListItemViewModel ViewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> ViewModelDiscountPrice = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelOriginPrice = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelDiscountIcon = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelRarityBackground = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelName = null;
        unnamed.BindingCommand ViewModelClickCommand = null;
        unnamed.BindingCommand<org.libpag.PAGImageView> ViewModelPagCommand = null;

        // 0x1ff covers bits 0 to 8; if none of them is set, no model field is read.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // The four commands are plain fields, not observables, so they are reread only when
            // the model is replaced (0x80) or everything is invalidated (0x100).
            if ((dirtyFlags & 0x180L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.imageCommand
                        ViewModelImageCommand = ViewModel.imageCommand;
                        // read ViewModel.sizeCommand
                        ViewModelSizeCommand = ViewModel.sizeCommand;
                        // read ViewModel.clickCommand
                        ViewModelClickCommand = ViewModel.clickCommand;
                        // read ViewModel.pagCommand
                        ViewModelPagCommand = ViewModel.pagCommand;
                    }
            }
            // 0x181 is discountPrice's bit 0x1 plus the model and invalidate bits.
            if ((dirtyFlags & 0x181L) != 0) {

                        if (ViewModel != null) {
                            // read ViewModel.discountPrice
                            ViewModelDiscountPrice = ViewModel.discountPrice;
                        }
                        // Moves the slot-0 listener from the previously watched observable to the
                        // current one, or drops it when the field is null, so the old model's
                        // changes no longer reach this row.
                        updateRegistration(0, ViewModelDiscountPrice);


                        if (ViewModelDiscountPrice != null) {
                            // read ViewModel.discountPrice.get()
                            ViewModelPresentPriceGet = ViewModelDiscountPrice.get();
                        }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                        if (ViewModel != null) {
                            // read ViewModel.isDiscount
                            ViewModelIsDiscount = ViewModel.isDiscount;
                        }
                        updateRegistration(1, ViewModelIsDiscount);


                        if (ViewModelIsDiscount != null) {
                            // read ViewModel.isDiscount.get()
                            viewModelIsDiscountGet = ViewModelIsDiscount.get();
                        }
                if((dirtyFlags & 0x182L) != 0) {
                    if(viewModelIsDiscountGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // isDiscount true gives View.VISIBLE, and false or missing gives View.GONE;
                    // the result is applied to tvOriginalPrice further down.
                    viewModelDiscountVisibilityViewVISIBLEViewGONE = viewModelIsDiscountGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x184L) != 0) {

                        if (ViewModel != null) {
                            // read ViewModel.discountIcon
                            ViewModelDiscountIcon = ViewModel.discountIcon;
                        }
                        updateRegistration(2, ViewModelDiscountIcon);


                        if (ViewModelDiscountIcon != null) {
                            // read ViewModel.discountIcon.get()
                            ViewModelDiscountDescGet = ViewModelDiscountIcon.get();
                        }
            }
            // discountVisibility is a raw int that goes straight to priceLayout.setVisibility.
            if ((dirtyFlags & 0x188L) != 0) {

                        if (ViewModel != null) {
                            // read ViewModel.discountVisibility
                            ViewModelDiscountVisibility = ViewModel.discountVisibility;
                        }
                        updateRegistration(3, ViewModelDiscountVisibility);


                        if (ViewModelDiscountVisibility != null) {
                            // read ViewModel.discountVisibility.get()
                            viewModelDiscountVisibilityGet = ViewModelDiscountVisibility.get();
                        }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                        if (ViewModel != null) {
                            // read ViewModel.name
                            ViewModelName = ViewModel.name;
                        }
                        updateRegistration(4, ViewModelName);


                        if (ViewModelName != null) {
                            // read ViewModel.name.get()
                            ViewModelNameGet = ViewModelName.get();
                        }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                        if (ViewModel != null) {
                            // read ViewModel.originPrice
                            ViewModelOriginPrice = ViewModel.originPrice;
                        }
                        updateRegistration(5, ViewModelOriginPrice);


                        if (ViewModelOriginPrice != null) {
                            // read ViewModel.originPrice.get()
                            ViewModelOriginPriceGet = ViewModelOriginPrice.get();
                        }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                        if (ViewModel != null) {
                            // read ViewModel.rarityBackground
                            ViewModelRarityBackground = ViewModel.rarityBackground;
                        }
                        // Slot 6 tracks rarityBackground, so replacing its drawable sets bit 0x40
                        // and refreshes only imageView.
                        updateRegistration(6, ViewModelRarityBackground);


                        if (ViewModelRarityBackground != null) {
                            // read ViewModel.rarityBackground.get()
                            ViewModelRarityBackgroundGet = ViewModelRarityBackground.get();
                        }
            }
        }
        // ivGoods, pagPic and rlTop each get their command from the model, and rlTop also receives
        // the click command.
        if ((dirtyFlags & 0x180L) != 0) {

            BindingAdapters.bindViewCommand(this.ivGoods, ViewModelImageCommand);
            BindingAdapters.bindViewCommand(this.pagPic, ViewModelPagCommand);
            BindingAdapters.bindViewCommand(this.rlTop, ViewModelSizeCommand);
            BindingAdapters.onClickCommand(this.rlTop, ViewModelClickCommand, false, null);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // A null drawable here leaves imageView with no background.
            ViewBindingAdapter.setBackground(this.imageView, ViewModelRarityBackgroundGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // The value is passed through unchecked, so discountVisibility must hold View.VISIBLE,
            // View.INVISIBLE or View.GONE.
            this.priceLayout.setVisibility(viewModelDiscountVisibilityGet);
        }
        // Only bit 0x100 triggers this, so the fixed red shape background is applied on
        // invalidateAll and not on a model change.
        if ((dirtyFlags & 0x100L) != 0) {

            BindingAdapters.setShapeBackground(this.priceLayout, ViewDataBinding.getColorFromResource(priceLayout, R.color.multicolor_red), 4, 0, 0.0, 0, 0, 0, 0, false);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // titleText shows the string held in the model's discountIcon field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, ViewModelDiscountDescGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, ViewModelNameGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOriginalPrice, ViewModelOriginPriceGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // With isDiscount true the original price shows; with false it is GONE, so its layout
            // space collapses.
            this.tvOriginalPrice.setVisibility(viewModelDiscountVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // tvPresentPrice shows discountPrice, refreshed on bit 0x1 or a model change.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPresentPrice, ViewModelPresentPriceGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.discountPrice
        flag 1 (0x2L): viewModel.isDiscount
        flag 2 (0x4L): viewModel.discountIcon
        flag 3 (0x8L): viewModel.discountVisibility
        flag 4 (0x10L): viewModel.name
        flag 5 (0x20L): viewModel.originPrice
        flag 6 (0x40L): viewModel.rarityBackground
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): invalidate all
        flag 9 (0x200L): viewModel.isDiscount is false
        flag 10 (0x400L): viewModel.isDiscount is true
    flag mapping end*/
}
