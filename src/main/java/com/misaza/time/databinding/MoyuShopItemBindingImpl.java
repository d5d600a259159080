/*
 * Binds a GoldGoodsGridItemViewModel to a grid shop item card. The container gets layout and click
 * commands plus a fixed shape background, the image gets a cover command, and tvPresentPrice shows
 * the model's observable priceText. invalidateAll, setViewModel and the priceText listener record
 * work as bits in mDirtyFlags. executeBindings takes and clears those bits under the lock, then
 * refreshes only what they cover. priceText is tracked in observable slot 0, which is re-pointed
 * on every pass so the listener follows the current model's field.
 */
package com.misaza.time.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.misaza.time.R;
import com.misaza.time.welfare.ui.viewmodel.GoldGoodsGridItemViewModel;

import unnamed.BindingCommand;
import unnamed.BindingAdapters;

public class MoyuShopItemBindingImpl extends MoyuShopItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * iv_good is found by id at index 3. Indexes 0 to 2 are the container, the image and the price
     * text, whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_good, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
    @NonNull
    private final android.widget.ImageView goodImage;

    // bit 0: aliPrice changed, bit 1: viewModel set, bit 2: full rebind
    private long mDirtyFlags = -1L;

    public MoyuShopItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Builds a four-entry array, indexes 0 to 3, from the root's view tree for the private
        // constructor to cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MoyuShopItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // One observable slot is reserved, for priceText. bindings[3] is the card and bindings[2]
        // the price text.
        super(bindingComponent, root, 1
                , (com.misaza.librarycommon.ui.view.RadiusCardView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.goodImage = (android.widget.ImageView) bindings[1];
        this.goodImage.setTag(null);
        this.tvPresentPrice.setTag(null);

        setRootTag(root);
        // Overwrites the starting -1 with 0x4, so the first pass binds every view, the background
        // included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x4 alone is enough, since each mask used in executeBindings (0x7, 0x6, 0x4)
            // contains bit 2.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until the first executeBindings, and again after each
            // new dirty bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 31 is accepted. Other ids return false and leave the binding as it is, and a
        // value of the wrong type makes the cast throw.
        if (31 == variableId) {
            setViewModel((GoldGoodsGridItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GoldGoodsGridItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 makes the next pass reread the commands and priceText without redrawing the
            // background.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so other localFieldId values return false.
        switch (localFieldId) {
            case 0:
                return onAliPriceChanged((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onAliPriceChanged(androidx.databinding.ObservableField<String> ViewModelAliPrice, int fieldId) {
        switch (fieldId) {
            // fieldId 0 sets bit 0x1 and returns true, which lets the base class schedule a
            // rebind. Other ids return false.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so bits set during this pass trigger a later pass
            // instead of vanishing.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAliPriceGet = null;
        GoldGoodsGridItemViewModel viewModel = this.viewModel;
        BindingCommand<androidx.constraintlayout.widget.ConstraintLayout> viewModelLayoutCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAliPrice = null;
        BindingCommand<android.widget.ImageView> viewModelCoverCommand = null;
        BindingCommand viewModelClickCommand = null;

        // Example: a lone priceText change yields 0x1. That passes this test and the text step,
        // but not the 0x6 or 0x4 steps, so commands and background are left alone.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.layoutCommand
                    viewModelLayoutCommand = viewModel.layoutCommand;
                    // read viewModel.clickCommand
                    viewModelClickCommand = viewModel.clickCommand;
                    // read viewModel.coverCommand
                    viewModelCoverCommand = viewModel.coverCommand;
                }
            }

                // read viewModel.priceText
                if (viewModel != null) {
                    viewModelAliPrice = viewModel.priceText;
                }
                // Re-points slot 0 on every pass. A null model or field registers null, so no
                // listener stays on an earlier model's priceText.
                updateRegistration(0, viewModelAliPrice);

                if (viewModelAliPrice != null) {
                    // read viewModel.priceText.get()
                    viewModelAliPriceGet = viewModelAliPrice.get();
                }
        }
        // Taken for bit 0x2 or 0x4. When the model is null, the adapters receive null commands.
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.bindViewCommand(this.containerLayout, viewModelLayoutCommand);
            BindingAdapters.onClickCommand(this.containerLayout, viewModelClickCommand, false, null);
            BindingAdapters.bindViewCommand(this.goodImage, viewModelCoverCommand);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only constants and color resources are used, so this runs only on a full rebind.
            BindingAdapters.setShapeBackground(this.containerLayout,
                    getColorFromResource(this.containerLayout, R.color.common_AAADBB_10), 12,
                    getColorFromResource(this.containerLayout, R.color.common_AAADBB_30),
                    0.5, 0, 0, 0, 0, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Always taken when any bit is set. The text becomes null when the model or priceText
            // is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPresentPrice, viewModelAliPriceGet);
        }
    }
}
