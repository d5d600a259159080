/*
 * Binds a GoldGoodsItemViewModel to a shop item card. The root ConstraintLayout gets a layout
 * command, a click command and a fixed shape background, the product ImageView gets a cover
 * command, and tvPresentPrice shows the text of the model's observable priceText. invalidateAll,
 * setViewModel and the priceText listener (through onFieldChange) each record their work as bits
 * in mDirtyFlags. invalidateAll and setViewModel then request a rebind. executeBindings later
 * takes and clears those bits under the lock and refreshes only the views that depend on them.
 */
package com.misaza.time.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.misaza.time.R;
import com.misaza.time.welfare.ui.viewmodel.GoldGoodsItemViewModel;

import unnamed.BindingCommand;
import unnamed.BindingAdapters;

public class MoyuShopItemBBindingImpl extends MoyuShopItemBBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the iv_good id to binding index 3, so mapBindings finds that view by its id. Indexes 0
     * to 2 are the views whose tags the constructor clears.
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

    public MoyuShopItemBBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks the root's view tree and fills a four-slot array, indexes 0 to 3,
        // which the private constructor casts into typed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    /**
     * bindings[3] (the card) and bindings[2] (the price text) go to the superclass. Index 0 is the
     * container and index 1 the product image. The superclass call must come first because
     * tvPresentPrice is only assigned there.
     */
    private MoyuShopItemBBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 1 reserves a single observable slot, slot 0, which is used for viewModel.priceText.
        super(bindingComponent, root, 1
                , (com.misaza.librarycommon.ui.view.RadiusCardView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each mapped view's tag is cleared once the view has been found, so the tag is not left
        // on the view afterwards.
        this.containerLayout.setTag(null);
        this.goodImage = (android.widget.ImageView) bindings[1];
        this.goodImage.setTag(null);
        this.tvPresentPrice.setTag(null);

        setRootTag(root);
        // Replaces the starting value of -1 with 0x4, so the first executeBindings applies
        // everything, including the one-time background.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x4 alone reaches every branch: executeBindings
            // tests with 0x7, 0x6 and 0x4, and each mask includes bit 2.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again whenever
            // setViewModel or a priceText change adds a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 31 is handled. A value of another type makes the cast throw
        // ClassCastException, and any other id changes nothing and returns false.
        if (31 == variableId) {
            setViewModel((GoldGoodsItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GoldGoodsItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 makes the next pass reread the three commands and priceText. It leaves the
            // background alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only observable registered, so any other localFieldId is ignored
                // and reports no change.
                return onAliPriceChanged((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onAliPriceChanged(androidx.databinding.ObservableField<String> ViewModelAliPrice, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks bit 0x1. Returning true tells the base class the change
            // matters, so it schedules a rebind; other ids return false.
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
            // Taking and zeroing the flags inside the lock means a change that lands during this
            // pass sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAliPriceGet = null;
        GoldGoodsItemViewModel viewModel = this.viewModel;
        BindingCommand<androidx.constraintlayout.widget.ConstraintLayout> viewModelLayoutCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAliPrice = null;
        BindingCommand<android.widget.ImageView> viewModelCoverCommand = null;
        BindingCommand viewModelClickCommand = null;

        // Example: a priceText change alone gives 0x1. That passes this 0x7 test and the text
        // update, but fails the 0x6 and 0x4 tests, so the commands and background stay as they
        // were.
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
                // Runs whenever any bit is set and points slot 0 at the current priceText. With a
                // null model or field it passes null, which drops the earlier listener.
                updateRegistration(0, viewModelAliPrice);

                if (viewModelAliPrice != null) {
                    // read viewModel.priceText.get()
                    viewModelAliPriceGet = viewModelAliPrice.get();
                }
        }
        // Runs on bit 0x2 or 0x4. With a null model, all three adapters receive null commands.
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.bindViewCommand(this.containerLayout, viewModelLayoutCommand);
            BindingAdapters.onClickCommand(this.containerLayout, viewModelClickCommand, false, null);
            BindingAdapters.bindViewCommand(this.goodImage, viewModelCoverCommand);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Every argument is a constant or a color resource, so this runs only on a full rebind
            // (bit 0x4), never for a model or price change alone.
            BindingAdapters.setShapeBackground(this.containerLayout,
                    getColorFromResource(this.containerLayout, R.color.common_AAADBB_10), 12,
                    getColorFromResource(this.containerLayout, R.color.common_AAADBB_30),
                    0.5, 0, 0, 0, 0, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs on every pass, so a null model or a null priceText passes null as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPresentPrice, viewModelAliPriceGet);
        }
    }
}
