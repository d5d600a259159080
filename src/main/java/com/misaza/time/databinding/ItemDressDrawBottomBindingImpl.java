/*
 * Binds the item_dress_draw_bottom layout to a DressBottomDrawItemViewModel, tracking pending
 * changes in a bit mask and applying only the affected view updates. Replacing the model sets
 * 0x40. A change on one of six observed fields sets its own bit, from 0x1 to 0x20, and
 * invalidateAll sets 0x80. executeBindings then copies and clears the mask, re-reads the flagged
 * fields, re-registers listeners and writes the views. Here the card background depends on
 * isFirst, so it is redrawn whenever that field, the model or the whole binding changes.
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
import com.misaza.time.usergrowing.ui.viewmodel.DressBottomDrawItemViewModel;

import unnamed.BindingCommand;
import unnamed.BindingAdapters;

public class ItemDressDrawBottomBindingImpl extends ItemDressDrawBottomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The two id-bound views go to slots 7 and 8; the remaining slots come from binding tags.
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
    // pending change bits: one per observed field, 0x40 for the view model, 0x80 for a full rebind
    private long mDirtyFlags = -1L;

    public ItemDressDrawBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine binding slots: 0 to 6 are tagged views, and 7 and 8 are found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemDressDrawBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six listener slots, one per case in onFieldChange. Bindings 0, 2 and 6 are kept
        // privately, and the rest go to the superclass fields.
        super(bindingComponent, root, 6
            , (RelativeLayout) bindings[1]
            , (ImageView) bindings[8]
            , (RadiusCardView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        // Clears the layout tags once mapped; setRootTag then tags the root with this binding.
        this.item.setTag(null);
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
        // Starts from 0x80 so the first pass writes every view, the background included.
        invalidateAll();
    }

    /**
     * Every check in executeBindings includes 0x80, so this forces all reads and writes on the
     * next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True while any change bit is still waiting for executeBindings.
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
     * Accepts only id 31, which goes to setViewModel. A value of another type throws
     * ClassCastException, and any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (31 == variableId) {
            setViewModel((DressBottomDrawItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x40 is in every check below, including the background's 0xc8. A new model therefore
     * refreshes all views and moves each listener slot onto the new model's observables.
     */
    @Override
    public void setViewModel(@Nullable DressBottomDrawItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    /**
     * Slot numbers must match the updateRegistration calls: 0 priceText, 1 isDiscount, 2
     * visibility, 3 isFirst, 4 originalPriceText, 5 nameText. Unknown slots return false.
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
                return onChangeViewModelIsSelected((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelOriginalPrice((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, the whole-value change the observable types send on set, marks the bit.
     * Returning true asks the base class for a rebind.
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
    private boolean onChangeViewModelHaveOriginalPrice(ObservableBoolean ViewModelHaveOriginalPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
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
     * Bit 0x8 covers isFirst, which feeds the card background.
     */
    private boolean onChangeViewModelIsSelected(ObservableBoolean ViewModelIsSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOriginalPrice(ObservableField<String> ViewModelGoodsOriginalPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 re-reads nameText into tvTitle.
     */
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelGoodsTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each block runs only when its field bit, 0x40 or 0x80 is set. Example: isFirst set to true
     * leaves dirtyFlags at 0x8, so only the 0xc8 checks pass. isFirst is re-read, the derived flag
     * becomes 1 and the background is redrawn with it, while texts, commands and other
     * visibilities are skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the mask out under the lock lets a change landing mid-pass set new bits for the
        // following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null model leaves every local at its default: null texts, GONE for tvOriginalPrice, 0
        // (View.VISIBLE) for lastItemView, and 0 for the background flag.
        DressBottomDrawItemViewModel viewModel = mViewModel;
        BindingCommand viewModelClickCommand = null;
        BindingCommand<ImageView> viewModelImageCommand = null;
        ObservableField<String> viewModelPresentPrice = null;
        String viewModelPresentPriceGet = null;
        ObservableBoolean viewModelHaveOriginalPrice = null;
        boolean viewModelHaveOriginalPriceGet = false;
        int viewModelHaveOriginalPriceViewVISIBLEViewGONE = 0;
        ObservableInt viewModelLastVisibility = null;
        int viewModelLastVisibilityGet = 0;
        ObservableBoolean viewModelIsSelected = null;
        boolean viewModelIsSelectedGet = false;
        int viewModelIsSelectedInt1Int0 = 0;
        ObservableField<String> viewModelOriginalPrice = null;
        String viewModelOriginalPriceGet = null;
        ObservableField<String> viewModelTitle = null;
        String viewModelTitleGet = null;

        // 0xff spans the six field bits, the model bit and the full-rebind bit.
        if ((dirtyFlags & 0xffL) != 0) {


            // The commands are plain fields, so only a new model or a full rebind refreshes them.
            if ((dirtyFlags & 0xc0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.imageCommand
                            viewModelImageCommand = viewModel.imageCommand;
                            // read viewModel.clickCommand
                            viewModelClickCommand = viewModel.clickCommand;
                        }
            }
            if ((dirtyFlags & 0xc1L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.presentPrice
                            viewModelPresentPrice = viewModel.priceText;
                        }
                        // Runs even when the field is null, so a listener left on an earlier
                        // model's field is removed.
                        updateRegistration(0, viewModelPresentPrice);


                if (viewModelPresentPrice != null) {
                    // read viewModel.presentPrice.get()
                    viewModelPresentPriceGet = viewModelPresentPrice.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isDiscount
                            viewModelHaveOriginalPrice = viewModel.isDiscount;
                        }
                        updateRegistration(1, viewModelHaveOriginalPrice);


                        if (viewModelHaveOriginalPrice != null) {
                            // read viewModel.isDiscount.get()
                            viewModelHaveOriginalPriceGet = viewModelHaveOriginalPrice.get();
                        }
                if((dirtyFlags & 0xc2L) != 0) {
                    if(viewModelHaveOriginalPriceGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                        // read viewModel.isDiscount.get() ? View.VISIBLE : View.GONE
                        viewModelHaveOriginalPriceViewVISIBLEViewGONE = ((viewModelHaveOriginalPriceGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0xc4L) != 0) {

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
            if ((dirtyFlags & 0xc8L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.isSelected
                            viewModelIsSelected = viewModel.isFirst;
                        }
                        // Slot 3 listens on isFirst, so a later set on it marks 0x8 and redraws
                        // the background.
                        updateRegistration(3, viewModelIsSelected);


                if (viewModelIsSelected != null) {
                    // read viewModel.isSelected.get()
                    viewModelIsSelectedGet = viewModelIsSelected.get();
                }
                if((dirtyFlags & 0xc8L) != 0) {
                    if(viewModelIsSelectedGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                        // read viewModel.isSelected.get() ? 1 : 0
                        viewModelIsSelectedInt1Int0 = ((viewModelIsSelectedGet) ? (1) : (0));
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.originalPrice
                            viewModelOriginalPrice = viewModel.originalPriceText;
                        }
                        updateRegistration(4, viewModelOriginalPrice);


                if (viewModelOriginalPrice != null) {
                    // read viewModel.originalPrice.get()
                    viewModelOriginalPriceGet = viewModelOriginalPrice.get();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.title
                            viewModelTitle = viewModel.nameText;
                        }
                        updateRegistration(5, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
        }
        // Passes card_bg, btn_h_bg, and 1 when isFirst is true or 0 otherwise; the remaining
        // arguments are fixed.
        if ((dirtyFlags & 0xc8L) != 0) {
            BindingAdapters.setShapeBackground(
            this.item, 
            getColorFromResource(this.item, R.color.card_bg), 
            12, 
            getColorFromResource(this.item, R.color.btn_h_bg), 
            viewModelIsSelectedInt1Int0, 
            0, 
            0, 
            0, 
            0, 
            false
            );
        }
        // A null model passes null commands to both adapters.
        if ((dirtyFlags & 0xc0L) != 0) {
            BindingAdapters.onClickCommand(this.item, viewModelClickCommand, false, null);
            BindingAdapters.bindViewCommand(this.ivImage, viewModelImageCommand);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.lastItemView.setVisibility(viewModelLastVisibilityGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            TextViewBindingAdapter.setText(this.tvOriginalPrice, viewModelOriginalPriceGet);
        }
        // Visibility is checked apart from the text, so each changes only with its own field.
        if ((dirtyFlags & 0xc2L) != 0) {

            this.tvOriginalPrice.setVisibility(viewModelHaveOriginalPriceViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            TextViewBindingAdapter.setText(this.tvPresentPrice, viewModelPresentPriceGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Title text follows nameText, and becomes null when the model or nameText is null.
            TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleGet);
        }
    }
}
