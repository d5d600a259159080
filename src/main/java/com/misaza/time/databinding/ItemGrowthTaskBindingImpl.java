/*
 * Binds a TaskItemViewModel to the growth-task item layout. Five observable fields of the model
 * (buttonText, processVisible, gainText, remark, gainGoldVisible) are registered under local ids 0
 * to 4, and a change on id n sets bit 1<<n in mDirtyFlags. Setting the model adds 0x20 and
 * invalidateAll sets 0x40. executeBindings then snapshots the bits, reads only the values whose
 * masks match, and writes the affected views. processVisible switches the item between a normal
 * and a dimmed look, while gainGoldVisible picks mboundView3's colour and expTextView's label.
 */
package com.misaza.time.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.misaza.time.R;

import unnamed.BindingCommand;
import unnamed.BindingAdapters;

public class ItemGrowthTaskBindingImpl extends ItemGrowthTaskBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // cl_item has no binding expression, so it is found by id and placed in slot 6, after the
        // tagged views in slots 0 to 5.
        sViewsWithIds.put(R.id.cl_item, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.view.View mboundView5;

    // one bit per observed field, then the view model and a full rebind, then branch flags
    private long mDirtyFlags = -1L;

    public ItemGrowthTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are needed: 0 to 5 for tagged views and 6 for cl_item.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemGrowthTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 matches the local ids 0 to 4 of onFieldChange. By the base constructor's parameter
        // order, slot 6 becomes itemLayout, 2 expTextView, 4 itemButton and 1 descriptionText.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.expTextView.setTag(null);
        this.itemButton.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        // Starts with a full rebind so the first pass sets every view, text styles included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning is enough because 0x40 alone lies inside every mask tested in
                // executeBindings.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 31 is the id setViewModel passes to notifyPropertyChanged. Any other id is rejected with
        // false, and a value that is not a TaskItemViewModel fails the cast.
        if (31 == variableId) {
            setViewModel((com.misaza.time.usergrowing.ui.viewmodel.TaskItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.time.usergrowing.ui.viewmodel.TaskItemViewModel ViewModel) {
        // Bit 0x20 is in every mask except the full-rebind-only 0x40 block, so a new model
        // re-reads and re-registers all five fields and the click command.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids come from updateRegistration: 0 buttonText, 1 processVisible, 2 gainText, 3 remark,
        // 4 gainGoldVisible. Each handler reacts only to fieldId 0, the whole-value change
        // reported when the observable is set, and returns true so a rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onFieldObserverableButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onFieldObserverableProcessVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onFieldObserverableExpDes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onFieldObserverableTaskDes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onFieldObserverableGoldGain((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onFieldObserverableButtonText(androidx.databinding.ObservableField<java.lang.String> ViewModelButtonText, int fieldId) {
        // Bit 0x1 is tested only by mask 0x61, the button text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldObserverableProcessVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsNormal, int fieldId) {
        // Bit 0x2 feeds mask 0x62, which rewrites four view properties at once.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldObserverableExpDes(androidx.databinding.ObservableField<java.lang.String> ViewModelExpDes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldObserverableTaskDes(androidx.databinding.ObservableField<java.lang.String> ViewModelTaskDes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldObserverableGoldGain(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelGoldGain, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change during the writes below
        // sets new bits and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelProcessVisible = null;
        java.lang.Boolean viewModelGainGoldVisible = null;
        boolean viewModelProcessVisibleBoolean = false;
        boolean viewModelGainGoldVisibleBoolean = false;
        android.graphics.drawable.Drawable itemButtonProcessVisibleItemButtonAndroidDrawableShapeRectangle19172cD5cfed20ItemButtonGetContextItemButtonAndroidDrawableShapeRectangleStrokeC3c2cd444444120 = null;
        java.lang.String viewModelGainText = null;
        BindingCommand viewModelClickCommand = null;
        int mboundView5AndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        java.lang.String viewModelButtonText = null;
        int itemButtonProcessVisibleItemButtonAndroidColorGrayItemButtonAndroidColorCardBg = 0;
        float mboundView0ProcessVisibleFloat17F1F = 0f;
        java.lang.String viewModelRemark = null;
        java.lang.String viewModelExpDesExpTextViewResourcesGetStringExpTextViewResourcesGetStringStrExpGainStrMyGold = null;
        android.content.res.Resources expTextViewResources = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelProcessVisible1 = null;
        com.misaza.time.usergrowing.ui.viewmodel.TaskItemViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelGainGoldVisible1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelGainText1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelButtonText1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRemark1 = null;
        int mboundView3AndroidColorBrand01MboundView3AndroidColorMulticolorOrange = 0;

        // 0x7f is the union of the five field bits, 0x20 and 0x40. With none of them set, nothing
        // is read or written.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonText
                        viewModelButtonText1 = viewModel.buttonText;
                    }
                    updateRegistration(0, viewModelButtonText1);


                    if (viewModelButtonText1 != null) {
                        // read viewModel.buttonText.get()
                        viewModelButtonText = viewModelButtonText1.get();
                    }
            }
            // Example: if only processVisible changes, the flags are 0x2, so only the 0x62 blocks
            // run, both here and when writing. The button colour and background, mboundView5 and
            // the root alpha update, while every text stays as it was.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.processVisible
                        viewModelProcessVisible1 = viewModel.processVisible;
                    }
                    updateRegistration(1, viewModelProcessVisible1);


                    // safeUnbox turns a null Boolean (from a null model, field or value) into
                    // false. False selects the dimmed branch: alpha 0.7, gray01 text, the stroke
                    // drawable and mboundView5 VISIBLE. True gives alpha 1.0, card_bg text, the
                    // filled drawable and mboundView5 GONE.
                    if (viewModelProcessVisible1 != null) {
                        // read viewModel.processVisible.get()
                        viewModelProcessVisible = viewModelProcessVisible1.get();
                    }


                    // read safeUnbox(viewModel.processVisible.get())
                    viewModelProcessVisibleBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProcessVisible);
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelProcessVisibleBoolean) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                    }
                }


                // read safeUnbox(viewModel.processVisible.get()) ? 1.0f : 0.7f
                mboundView0ProcessVisibleFloat17F1F = (viewModelProcessVisibleBoolean) ? (1.0f) : (0.7f);
                // read safeUnbox(viewModel.processVisible.get()) ? @color/card_bg : @color/gray01
                itemButtonProcessVisibleItemButtonAndroidColorGrayItemButtonAndroidColorCardBg = androidx.databinding.ViewDataBinding.getColorFromResource(itemButton, viewModelProcessVisibleBoolean ? R.color.card_bg : R.color.gray01);
                // read safeUnbox(viewModel.processVisible.get()) ? android.view.View.GONE : android.view.View.VISIBLE
                mboundView5AndroidViewViewGONEAndroidViewViewVISIBLE = ((viewModelProcessVisibleBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read safeUnbox(viewModel.processVisible.get()) ? @drawable/shape_rectangle_19172c_d5cfed_20 : @drawable/shape_rectangle_stroke_c3c2cd_444444_1_20
                itemButtonProcessVisibleItemButtonAndroidDrawableShapeRectangle19172cD5cfed20ItemButtonGetContextItemButtonAndroidDrawableShapeRectangleStrokeC3c2cd444444120 = ((viewModelProcessVisibleBoolean) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(itemButton.getContext(), R.drawable.shape_rectangle_19172c_d5cfed_20)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(itemButton.getContext(), R.drawable.shape_rectangle_stroke_c3c2cd_444444_1_20)));
            }
            // gainText becomes the text of mboundView3, written under the same mask 0x64.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gainText
                        viewModelGainText1 = viewModel.gainText;
                    }
                    updateRegistration(2, viewModelGainText1);


                    if (viewModelGainText1 != null) {
                        // read viewModel.gainText.get()
                        viewModelGainText = viewModelGainText1.get();
                    }
            }
            // clickCommand is a plain field with no listener, so it is re-read only when the model
            // is replaced or on a full rebind.
            if ((dirtyFlags & 0x60L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.clickCommand
                        viewModelClickCommand = viewModel.clickCommand;
                    }
            }
            // remark becomes the text of descriptionText.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.remark
                        viewModelRemark1 = viewModel.remark;
                    }
                    updateRegistration(3, viewModelRemark1);


                    if (viewModelRemark1 != null) {
                        // read viewModel.remark.get()
                        viewModelRemark = viewModelRemark1.get();
                    }
            }
            // As with processVisible, a null model, field or value unboxes to false here, so such
            // an item gets the brand01 colour and the str_exp_gain label.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gainGoldVisible
                        viewModelGainGoldVisible1 = viewModel.gainGoldVisible;
                    }
                    updateRegistration(4, viewModelGainGoldVisible1);


                    if (viewModelGainGoldVisible1 != null) {
                        // read viewModel.gainGoldVisible.get()
                        viewModelGainGoldVisible = viewModelGainGoldVisible1.get();
                    }


                    // read safeUnbox(viewModel.gainGoldVisible.get())
                    viewModelGainGoldVisibleBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGainGoldVisible);
                if((dirtyFlags & 0x70L) != 0) {
                    if(viewModelGainGoldVisibleBoolean) {
                            dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                    }
                }


                // read safeUnbox(viewModel.gainGoldVisible.get()) ? @color/multicolor_orange : @color/brand01
                mboundView3AndroidColorBrand01MboundView3AndroidColorMulticolorOrange = androidx.databinding.ViewDataBinding.getColorFromResource(mboundView3, viewModelGainGoldVisibleBoolean ? R.color.multicolor_orange : R.color.brand01);
                // The label is looked up through expTextView's own resources each time this block
                // runs.
                expTextViewResources = expTextView.getResources();
                // read safeUnbox(viewModel.gainGoldVisible.get()) ? @string/str_my_gold : @string/str_exp_gain
                viewModelExpDesExpTextViewResourcesGetStringExpTextViewResourcesGetStringStrExpGainStrMyGold = expTextViewResources.getString(viewModelGainGoldVisibleBoolean ? R.string.str_my_gold : R.string.str_exp_gain);
            }
        }
        // The label and mboundView3's colour both come from gainGoldVisible, while mboundView3's
        // text is set under 0x64, so the colour and the text change independently.
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expTextView, viewModelExpDesExpTextViewResourcesGetStringExpTextViewResourcesGetStringStrExpGainStrMyGold);
            this.mboundView3.setTextColor(mboundView3AndroidColorBrand01MboundView3AndroidColorMulticolorOrange);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.itemButton.setTextColor(itemButtonProcessVisibleItemButtonAndroidColorGrayItemButtonAndroidColorCardBg);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.itemButton, itemButtonProcessVisibleItemButtonAndroidDrawableShapeRectangle19172cD5cfed20ItemButtonGetContextItemButtonAndroidDrawableShapeRectangleStrokeC3c2cd444444120);
            this.mboundView5.setVisibility(mboundView5AndroidViewViewGONEAndroidViewViewVISIBLE);
            // View.setAlpha exists from API 11, so older platforms skip the dimming of the root.
            if(androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 11) { mboundView0.setAlpha(mboundView0ProcessVisibleFloat17F1F); }
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemButton, viewModelButtonText);
        }
        // Only the full-rebind bit reaches this block, so a new model does not reapply the text
        // styles.
        if ((dirtyFlags & 0x40L) != 0) {

            BindingAdapters.setTextStyle(this.itemButton, 1);
            BindingAdapters.setTextStyle(this.descriptionText, 1);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The command is attached to itemButton, not the root, so only the button takes the
            // click.
            BindingAdapters.onClickCommand(this.itemButton, viewModelClickCommand, false, null);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelGainText);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, viewModelRemark);
        }
    }
}
