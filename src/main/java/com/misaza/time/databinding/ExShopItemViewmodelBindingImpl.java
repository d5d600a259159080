/*
 * Keeps one shop product row in step with its ProductItemViewModel2. Its views are taken from the
 * inflated layout once, in the constructor. The view model's price and name observable strings
 * feed the two text views, and its layout, cover and click commands are attached to the row and
 * its image. Setters and field listeners only OR bits into mDirtyFlags and request a rebind.
 * executeBindings then takes the mask under the lock and updates only the matching views, with 0x8
 * reaching every group.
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

public class ExShopItemViewmodelBindingImpl extends ExShopItemViewmodelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_good, 4);
        // Slots 4 and 5 hold the views with ids that mapBindings must look up by id; slots 0 to 3
        // come from tagged views, giving the total of 6 below.
        sViewsWithIds.put(R.id.iv_coin, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ExShopItemViewmodelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps all six slots in one walk of the view tree before the private constructor casts and
        // stores them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ExShopItemViewmodelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 listens to the price field and 1 to the name field.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[5]
            , (com.misaza.librarycommon.ui.view.RadiusCardView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The view is held in a field from here on, so the lookup tag is cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.title.setTag(null);
        this.tvPresentPrice.setTag(null);
        setRootTag(root);
        // Starts with only the invalidate bit, which schedules the first complete pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwriting the mask is enough, because 0x8 already selects every update in
            // executeBindings.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, until executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 31 is the id of the viewModel variable
        if (31 == variableId) {
            setViewModel((com.misaza.time.welfare.ui.viewmodel.ProductItemViewModel2) variable);
        }
        else {
            // Returns false for any other id, so the caller knows the variable is not bound here.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.time.welfare.ui.viewmodel.ProductItemViewModel2 ViewModel) {
        // A null view model is accepted; on the next pass every text and command becomes null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 selects the command, price and name groups, but not the background, which
            // depends only on 0x8.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the slot that updateRegistration used; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangePresentPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresentPrice(androidx.databinding.ObservableField<java.lang.String> PresentPrice, int fieldId) {
        // Only a whole-value change (fieldId 0) sets the price bit 0x1 and returns true, which
        // asks the base class for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        // The name listener sets 0x2 under the same condition.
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
            // Taking and zeroing the mask together means changes made during this pass are picked
            // up by the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String presentPriceViewModelPrice = null;
        BindingCommand<ImageView> viewModelCoverCommand = null;
        com.misaza.time.welfare.ui.viewmodel.ProductItemViewModel2 viewModel = mViewModel;
        BindingCommand<RelativeLayout> viewModelLayoutCommand = null;
        BindingCommand viewModelClickCommand = null;
        java.lang.String titleViewModelName = null;
        androidx.databinding.ObservableField<java.lang.String> titleViewModelName1 = null;
        androidx.databinding.ObservableField<java.lang.String> presentPriceViewModelPrice1 = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Bits 0x4 or 0x8 mean the view model may have changed, so its three command fields
            // are read again.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.coverCommand
                        viewModelCoverCommand = viewModel.coverCommand;
                        // read viewModel.layoutCommand
                        viewModelLayoutCommand = viewModel.layoutCommand;
                        // read viewModel.clickCommand
                        viewModelClickCommand = viewModel.clickCommand;
                    }
            }
            // For example, after setViewModel the mask is 0x4; 0x4 & 0xd is nonzero, so the price
            // is read from the new view model and its listener moves to that field.
            if ((dirtyFlags & 0xdL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.price
                        presentPriceViewModelPrice1 = viewModel.price;
                    }
                    // With a null view model the field is null here, which removes the listener
                    // from the previous view model's price field.
                    updateRegistration(0, presentPriceViewModelPrice1);


                    if (presentPriceViewModelPrice1 != null) {
                        // read viewModel.price.get()
                        presentPriceViewModelPrice = presentPriceViewModelPrice1.get();
                    }
            }
            // A price-only change (0x1) gives 0x1 & 0xe = 0, so the name is neither read nor
            // rewritten.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.name
                        titleViewModelName1 = viewModel.name;
                    }
                    // Keeps slot 1 pointed at the current view model's name field.
                    updateRegistration(1, titleViewModelName1);


                    if (titleViewModelName1 != null) {
                        // read viewModel.name.get()
                        titleViewModelName = titleViewModelName1.get();
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The row receives the layout and click commands and the image receives the cover
            // command, all possibly null.
            BindingAdapters.bindViewCommand(this.mboundView0, viewModelLayoutCommand);
            BindingAdapters.onClickCommand(this.mboundView0, viewModelClickCommand, false, null);
            BindingAdapters.bindViewCommand(this.mboundView1, viewModelCoverCommand);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Constant styling with two color resources, applied only when the invalidate bit is
            // set.
            BindingAdapters.setShapeBackground(this.mboundView0, androidx.databinding.ViewDataBinding.getColorFromResource(mboundView0, R.color.common_AAADBB_10), 12, androidx.databinding.ViewDataBinding.getColorFromResource(mboundView0, R.color.common_AAADBB_30), 0.5, 0, 0, 0, 0, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // setText gets the name or null, without any default text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleViewModelName);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPresentPrice, presentPriceViewModelPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.price
        flag 1 (0x2L): viewModel.name
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
