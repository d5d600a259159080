/*
 * Binds one shop product row to its view model. The constructor picks the row's views out of the
 * inflated layout, and executeBindings copies the view model's price and name strings into two
 * text views and attaches its three commands to the row and its image. setViewModel, invalidateAll
 * and the listeners on the two observable fields only set bits in a long mask and request a
 * rebind. executeBindings later reads and clears that mask under the same lock and updates only
 * the views whose bits are set. Bit 0x8, set by invalidateAll, is inside every mask tested there,
 * so it forces a full pass.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;

import unnamed.BindingCommand;
import unnamed.BindingAdapters;

public class ExShopItemViewmodelBBindingImpl extends ExShopItemViewmodelBBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two views that have ids but no expressions get fixed slots 4 and 5, after slots 0 to
        // 3, which mapBindings fills from the views tagged in the layout; this is why the array
        // size passed below is 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_good, 4);
        sViewsWithIds.put(R.id.iv_coin, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    /**
     * mapBindings walks the root view once and returns the views indexed by slot; the private
     * constructor then casts each slot to its view type and stores it.
     */
    public ExShopItemViewmodelBBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ExShopItemViewmodelBBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding can listen to, matching local ids
        // 0 (price) and 1 (name) used by updateRegistration and onFieldChange; slots 5, 4, 2 and 3
        // fill the base class's view fields in its parameter order.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[5]
            , (com.misaza.librarycommon.ui.view.RadiusCardView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Once each view is held in a field, the tag that mapBindings used to locate it is
        // cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvTitle.setTag(null);
        this.tvPresentPrice.setTag(null);
        // setRootTag links the root view to this binding so the binding can be found from the view
        // later.
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x8 and schedules a pass, so every view gets its
        // first values in the next executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing drops any pending bits, which loses nothing because 0x8
            // on its own passes every mask in executeBindings.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the lone 0x8 that invalidateAll leaves.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id sets nothing and returns false, telling the caller this layout has no such
        // variable.
        boolean variableSet = true;
        // 31 is the id of the viewModel variable
        if (31 == variableId) {
            // The cast fails if an object of another type is passed under this id; null passes
            // through and clears the bound view model.
            setViewModel((com.misaza.time.welfare.ui.viewmodel.ProductItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.time.welfare.ui.viewmodel.ProductItemViewModel ViewModel) {
        // Only the mask update is made under the lock; the field itself is written before it.
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies inside 0xc, 0xd and 0xe, so a new view model refreshes the commands,
            // the price and the name, but not the background, which needs 0x8.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners on this binding that the view model variable changed, then schedules
        // the rebind.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration: 0 for the price field and
        // 1 for the name field. Any other slot returns false, and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangePresentPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresentPrice(androidx.databinding.ObservableField<java.lang.String> PresentPrice, int fieldId) {
        // Only fieldId 0, the whole-value change that an ObservableField reports when it is set,
        // marks the price dirty; returning true lets the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        // The name field follows the same rule and owns bit 0x2.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and zeroed under the lock. A change that arrives while views are
            // being updated therefore sets new bits and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String presentPriceViewModelProductPrice = null;
        BindingCommand<ImageView> viewModelImageCommand = null;
        BindingCommand<RelativeLayout> viewModelLayoutCommand = null;
        BindingCommand viewModelClickCommand = null;
        com.misaza.time.welfare.ui.viewmodel.ProductItemViewModel viewModel = this.viewModel;
        java.lang.String titleViewModelProductName = null;
        androidx.databinding.ObservableField<java.lang.String> titleViewModelProductName1 = null;
        androidx.databinding.ObservableField<java.lang.String> presentPriceViewModelProductPrice1 = null;

        // 0xf is the union of all four bits; if none is set, every read below is skipped.
        if ((dirtyFlags & 0xfL) != 0) {


            // Commands are read only when the view model was replaced (0x4) or on a full rebind
            // (0x8). With a null view model all three stay null and are passed on as null.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageCommand
                        viewModelImageCommand = viewModel.imageCommand;
                        // read viewModel.layoutCommand
                        viewModelLayoutCommand = viewModel.layoutCommand;
                        // read viewModel.clickCommand
                        viewModelClickCommand = viewModel.clickCommand;
                    }
            }
            // 0xd covers the price, view model and invalidate bits. For example, a new price on
            // the current view model gives a mask of 0x1: 0x1 & 0xd is nonzero, so this branch
            // runs, while 0x1 & 0xe and 0x1 & 0xc are both 0, so the name and command branches are
            // skipped.
            if ((dirtyFlags & 0xdL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.productPrice
                        presentPriceViewModelProductPrice1 = viewModel.productPrice;
                    }
                    // Moves the slot-0 listener onto whatever price field the current view model
                    // holds; a null field removes the listener from the previous field.
                    updateRegistration(0, presentPriceViewModelProductPrice1);


                    if (presentPriceViewModelProductPrice1 != null) {
                        // read viewModel.productPrice.get()
                        presentPriceViewModelProductPrice = presentPriceViewModelProductPrice1.get();
                    }
            }
            // 0xe covers the name, view model and invalidate bits, so a name-only change (0x2)
            // reaches here and not the price branch.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.productName
                        titleViewModelProductName1 = viewModel.productName;
                    }
                    // Slot 1 tracks the name field the same way slot 0 tracks the price.
                    updateRegistration(1, titleViewModelProductName1);


                    if (titleViewModelProductName1 != null) {
                        // read viewModel.productName.get()
                        titleViewModelProductName = titleViewModelProductName1.get();
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The row gets the layout command and the click command, and the image gets the image
            // command; the click call's last two arguments are fixed at false and null.
            BindingAdapters.bindViewCommand(this.mboundView0, viewModelLayoutCommand);
            BindingAdapters.onClickCommand(this.mboundView0, viewModelClickCommand, false, null);
            BindingAdapters.bindViewCommand(this.mboundView1, viewModelImageCommand);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Uses no variable, so only the invalidate bit guards it, and it is reapplied only on
            // a full rebind, with two color resources and otherwise constant arguments.
            BindingAdapters.setShapeBackground(this.mboundView0, androidx.databinding.ViewDataBinding.getColorFromResource(mboundView0, R.color.common_AAADBB_10), 12, androidx.databinding.ViewDataBinding.getColorFromResource(mboundView0, R.color.common_AAADBB_30), 0.5, 0, 0, 0, 0, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null string, whether from a missing view model or a missing field, goes to setText
            // unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, titleViewModelProductName);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPresentPrice, presentPriceViewModelProductPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.productPrice
        flag 1 (0x2L): viewModel.productName
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
