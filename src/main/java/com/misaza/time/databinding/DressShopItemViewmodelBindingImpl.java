/*
 * Implements the dress shop item binding by turning each input change into a bit in mDirtyFlags
 * and applying those bits later in one executeBindings pass. setViewModel and the two field
 * callbacks only set bits and request a rebind. executeBindings snapshots and clears the bits
 * under the instance lock, reads the view model once, moves its listeners onto the current
 * observable fields, and writes only the views whose inputs are marked. invalidateAll resets the
 * bits to the single full-refresh flag that every mask contains.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;
import com.misaza.time.welfare.ui.viewmodel.ProductItemViewModel3;

import org.libpag.PAGImageView;

import unnamed.BindingCommand;
import unnamed.BindingAdapters;

/**
 * Binds one shop item to a ProductItemViewModel3. It observes productPrice and productName,
 * rebinds four commands, and paints a fixed background.
 */
public class DressShopItemViewmodelBindingImpl extends DressShopItemViewmodelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The rl_img and iv_coin views carry no binding expression, so they are found by id and
        // stored in slots 5 and 6 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_img, 5);
        sViewsWithIds.put(R.id.iv_coin, 6);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public DressShopItemViewmodelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are filled in one walk of the tree: slot 0 is the root layout, 1 to 4 are
        // the tagged views, and 5 and 6 are the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DressShopItemViewmodelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields, the price at local id 0 and the name at local id 1, which is why
        // onFieldChange handles exactly those two cases.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (org.libpag.PAGImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears each tag that mapBindings read to locate its view.
        this.ivImage.setTag(null);
        this.pagImage.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle.setTag(null);
        this.tvPresentPrice.setTag(null);
        setRootTag(root);
        // Requests the first pass, so the background is drawn even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits with 0x8 alone; because every mask in
                // executeBindings contains 0x8, this still refreshes all views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings clears the flags; no included child bindings exist to
            // check as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only id 31, the id setViewModel passes to notifyPropertyChanged; any other id
        // returns false and changes nothing.
        if (31 == variableId) {
            setViewModel((ProductItemViewModel3) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ProductItemViewModel3 ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 is part of masks 0xd, 0xe and 0xc, so a new view model rereads both texts and
            // all four commands, but leaves the background alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Dispatches on the local slot given to updateRegistration: slot 0 holds the price
                // field and slot 1 the name field.
                return onPresentPriceChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onPresentPriceChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelGoodsPresentPrice, int fieldId) {
        // A whole-value change on an ObservableField arrives with field id 0; other ids return
        // false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelGoodsTitle, int fieldId) {
        // Sets bit 0x2, which only mask 0xe contains, so a name change rewrites the title and
        // nothing else.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Example: after a name update alone the snapshot is 0x2; 0x2 & 0xe is non-zero, so the
        // title is reread and set, while 0x2 & 0xd, 0x2 & 0xc and 0x2 & 0x8 are zero, so the
        // price, commands and background are skipped.
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits inside one lock means a change that arrives during
            // this pass sets new bits and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelGoodsPresentPriceGet = null;
        BindingCommand<ImageView> viewModelImageCommand = null;
        // The view model is read once into a local, so the whole pass works against one instance
        // even if setViewModel runs meanwhile.
        ProductItemViewModel3 viewModel = this.viewModel;
        BindingCommand<RelativeLayout> viewModelLayoutCommand = null;
        BindingCommand viewModelClickCommand = null;
        java.lang.String ViewModelGoodsTitleGet = null;
        BindingCommand<PAGImageView> viewModelPagCommand = null;

        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<String> ViewModelGoodsPresentPrice = null;
                if (viewModel != null) {
                    // read viewModel.productPrice
                    ViewModelGoodsPresentPrice = viewModel.productPrice;
                }
                // Rebinds listener slot 0 to this field and drops any listener on a previous view
                // model's field; a null field leaves slot 0 empty.
                updateRegistration(0, ViewModelGoodsPresentPrice);

                if (ViewModelGoodsPresentPrice != null) {
                    // read viewModel.productPrice.get()
                    ViewModelGoodsPresentPriceGet = ViewModelGoodsPresentPrice.get();
                }
            }
            // The command fields are not observable, so they are reread only on a view model
            // change (0x4) or a full refresh (0x8).
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.coverImageCommand
                    viewModelImageCommand = viewModel.coverImageCommand;
                    // read viewModel.itemLayoutCommand
                    viewModelLayoutCommand = viewModel.itemLayoutCommand;
                    // read viewModel.detailClickCommand
                    viewModelClickCommand = viewModel.detailClickCommand;
                    // read viewModel.pagImageCommand
                    viewModelPagCommand = viewModel.pagImageCommand;
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<String> ViewModelGoodsTitle = null;
                if (viewModel != null) {
                    // read viewModel.productName
                    ViewModelGoodsTitle = viewModel.productName;
                }
                updateRegistration(1, ViewModelGoodsTitle);

                if (ViewModelGoodsTitle != null) {
                    // read viewModel.productName.get()
                    ViewModelGoodsTitleGet = ViewModelGoodsTitle.get();
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // When the view model is null, each adapter here is called with a null command.
            BindingAdapters.bindViewCommand(this.ivImage, viewModelImageCommand);
            BindingAdapters.bindViewCommand(this.pagImage, viewModelPagCommand);
            BindingAdapters.bindViewCommand(this.rootLayout, viewModelLayoutCommand);
            BindingAdapters.onClickCommand(this.rootLayout, viewModelClickCommand, false, null);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Only constants and color resources go in, so this runs only under the full-refresh
            // bit 0x8.
            BindingAdapters.setShapeBackground(this.rootLayout, getColorFromResource(this.rootLayout, R.color.common_AAADBB_10), 12, getColorFromResource(this.rootLayout, R.color.common_AAADBB_30), 0.5, 0, 0, 0, 0, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, ViewModelGoodsTitleGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A null view model or price field sends null to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPresentPrice, ViewModelGoodsPresentPriceGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.productPrice
        flag 1 (0x2L): viewModel.productName
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
