/*
 * Connects one draw-list item layout to a DressDrawItemViewModel by keeping a bit mask of pending
 * changes and applying only the affected view updates. Replacing the model sets 0x20. A change
 * reported by one of five observed fields sets its own bit, from 0x1 to 0x10, and invalidateAll
 * sets 0x40. executeBindings then copies and clears the mask, re-reads the flagged model values,
 * moves listener registrations onto them and writes the views. Construction maps the nine views,
 * clears their tags and marks everything dirty, so the first pass fills every view.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.misaza.librarycommon.ui.view.RadiusCardView;
import com.misaza.time.R;
import com.misaza.time.usergrowing.ui.viewmodel.DressDrawItemViewModel;

import unnamed.BindingCommand;
import unnamed.BindingAdapters;

/**
 * Fills the inherited view fields rlItem, tvTitle, tvPresentPrice and tvOriginalPrice, plus the
 * inherited viewModel field, and keeps three more views privately.
 */
public class ItemDressDrawBindingImpl extends ItemDressDrawBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Only the two views with ids are listed, at slots 7 and 8
        // of the bindings array; the other slots are found through the layout's binding tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_good, 7);
        sViewsWithIds.put(R.id.iv_coin, 8);
    }
    // views
    @NonNull
    private final RelativeLayout rlRoot;
    @NonNull
    private final ImageView ivImage;
    @NonNull
    private final View lastItemView;
    // pending change bits: one per observed field, 0x20 for the view model, 0x40 for a full rebind
    private long mDirtyFlags = -1L;

    public ItemDressDrawBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 to 6 for tagged views, and 7 and 8 for iv_good and iv_coin.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemDressDrawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable listener slots, one per case in onFieldChange.
        // Bindings 0, 2 and 6 are kept as private fields instead of going to the superclass.
        super(bindingComponent, root, 5
            , (RelativeLayout) bindings[1]
            , (ImageView) bindings[8]
            , (RadiusCardView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        // Clearing each tag after mapping frees the views' tags, and setRootTag then tags the root
        // with this binding.
        this.rlItem.setTag(null);
        this.rlRoot = (RelativeLayout) bindings[0];
        this.rlRoot.setTag(null);
        this.ivImage = (ImageView) bindings[2];
        this.ivImage.setTag(null);
        this.lastItemView = (View) bindings[6];
        this.lastItemView.setTag(null);
        this.tvOriginalPrice.setTag(null);
        this.tvPresentPrice.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass writes all views.
        invalidateAll();
    }

    /**
     * Replaces the mask with only 0x40. Every check in executeBindings includes 0x40, so all
     * views, the background included, are rewritten on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True from any change until the next executeBindings pass clears the mask.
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
     * Only variable id 31 is accepted, and it is cast to DressDrawItemViewModel, so a value of
     * another type throws ClassCastException. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (31 == variableId) {
            setViewModel((DressDrawItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every data block in executeBindings tests 0x20, so a new model re-reads all fields and moves
     * each listener onto the new model's observables. The background, tested on 0x40 alone, is not
     * redrawn.
     */
    @Override
    public void setViewModel(@Nullable DressDrawItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    /**
     * Reached through the listener that updateRegistration placed in slot localFieldId, so these
     * slot numbers must match executeBindings; slot 4, for example, is nameText. Unknown slots
     * return false and schedule nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPresentPrice((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelHaveOriginalPrice((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelLastVisibility((ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelOriginalPrice((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to field id 0, the whole-value change ObservableField reports on set, by setting
     * bit 0x1. Returning true asks the base class for a rebind; other field ids are ignored.
     */
    private boolean onChangeViewModelPresentPrice(ObservableField<String> ViewModelGoodsPresentPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 re-reads isDiscount and updates only the visibility of tvOriginalPrice.
     */
    private boolean onChangeViewModelHaveOriginalPrice(ObservableBoolean ViewModelHaveOriginalPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 re-reads visibility and applies it to lastItemView.
     */
    private boolean onChangeViewModelLastVisibility(ObservableInt ViewModelLastVibilty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 re-reads originalPriceText into tvOriginalPrice.
     */
    private boolean onChangeViewModelOriginalPrice(ObservableField<String> ViewModelGoodsOriginalPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 re-reads nameText into tvTitle.
     */
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelGoodsTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads every needed value first and writes the views second. Each step is guarded by a mask
     * made of its field bit plus 0x20 and 0x40. Example: a title change alone leaves dirtyFlags at
     * 0x10, so only the 0x70 checks pass; nameText is re-read and tvTitle set, while commands,
     * prices, visibilities and background are skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change landing during this pass sets fresh
        // bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null model every local keeps its default: texts become null, tvOriginalPrice
        // becomes GONE, and lastItemView gets 0, which equals View.VISIBLE.
        DressDrawItemViewModel viewModel = this.viewModel;
        BindingCommand<ImageView> viewModelImageCommand = null;
        BindingCommand viewModelClickCommand = null;
        ObservableField<String> viewModelPresentPrice = null;
        String viewModelPresentPriceGet = null;
        ObservableBoolean viewModelHaveOriginalPrice = null;
        boolean viewModelHaveOriginalPriceGet = false;
        int viewModelHaveOriginalPriceViewVISIBLEViewGONE = 0;
        ObservableInt viewModelLastVisibility = null;
        int viewModelLastVisibilityGet = 0;
        ObservableField<String> viewModelOriginalPrice = null;
        String viewModelOriginalPriceGet = null;
        ObservableField<String> viewModelTitle = null;
        String viewModelTitleGet = null;

        // 0x7f spans the five field bits, the model bit and the full-rebind bit.
        if ((dirtyFlags & 0x7fL) != 0) {


            // The commands are plain fields, not observables, so only a new model or a full rebind
            // refreshes them.
            if ((dirtyFlags & 0x60L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.imageCommand
                            viewModelImageCommand = viewModel.imageCommand;
                            // read viewModel.clickCommand
                            viewModelClickCommand = viewModel.clickCommand;
                        }
            }
            if ((dirtyFlags & 0x61L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.presentPrice
                            viewModelPresentPrice = viewModel.priceText;
                        }
                        // Called even with null, so a listener left on an earlier model's field is
                        // removed from slot 0.
                        updateRegistration(0, viewModelPresentPrice);


                if (viewModelPresentPrice != null) {
                    // read viewModel.presentPrice.get()
                    viewModelPresentPriceGet = viewModelPresentPrice.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isDiscount
                            viewModelHaveOriginalPrice = viewModel.isDiscount;
                        }
                        updateRegistration(1, viewModelHaveOriginalPrice);


                        if (viewModelHaveOriginalPrice != null) {
                            // read viewModel.isDiscount.get()
                            viewModelHaveOriginalPriceGet = viewModelHaveOriginalPrice.get();
                        }
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelHaveOriginalPriceGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                        // read viewModel.isDiscount.get() ? View.VISIBLE : View.GONE
                        viewModelHaveOriginalPriceViewVISIBLEViewGONE = ((viewModelHaveOriginalPriceGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x64L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.visibility
                            viewModelLastVisibility = viewModel.visibility;
                        }
                        updateRegistration(2, viewModelLastVisibility);


                if (viewModelLastVisibility != null) {
                    // read viewModel.visibility.get()
                    viewModelLastVisibilityGet = viewModelLastVisibility.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.originalPrice
                            viewModelOriginalPrice = viewModel.originalPriceText;
                        }
                        updateRegistration(3, viewModelOriginalPrice);


                if (viewModelOriginalPrice != null) {
                    // read viewModel.originalPrice.get()
                    viewModelOriginalPriceGet = viewModelOriginalPrice.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.title
                            viewModelTitle = viewModel.nameText;
                        }
                        updateRegistration(4, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
        }
        // The background reads no model value, so it is drawn only on the first pass or after
        // invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {
            BindingAdapters.setShapeBackground(
            this.rlItem, 
            getColorFromResource(this.rlItem, R.color.card_bg), 
            12, 
            0, 
            0.0, 
            0, 
            0, 
            0, 
            0, 
            false
            );
        }
        // A null model passes null commands to both adapters.
        if ((dirtyFlags & 0x60L) != 0) {
            BindingAdapters.onClickCommand(this.rlItem, viewModelClickCommand, false, null);
            BindingAdapters.bindViewCommand(this.ivImage, viewModelImageCommand);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.lastItemView.setVisibility(viewModelLastVisibilityGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            TextViewBindingAdapter.setText(this.tvOriginalPrice, viewModelOriginalPriceGet);
        }
        // Text and visibility of tvOriginalPrice are separate checks, so a price change keeps the
        // current visibility and a discount change keeps the text.
        if ((dirtyFlags & 0x62L) != 0) {

            this.tvOriginalPrice.setVisibility(viewModelHaveOriginalPriceViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.tvPresentPrice, viewModelPresentPriceGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleGet);
        }
    }
}
