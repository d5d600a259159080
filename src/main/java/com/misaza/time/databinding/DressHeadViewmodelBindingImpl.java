/*
 * Binds a DressCategoryItemViewModel to six private views of dress_head_viewmodel. Besides the
 * view model itself, it listens to six observables registered by updateRegistration under local
 * ids 0 to 5. A change to any one of them sets only its own dirty bit, so only the views that
 * depend on it are refreshed. executeBindings takes and clears the bits under the lock, reads each
 * dirty observable, then writes the views in a single pass. A constant red shape background is
 * applied to the sub-icon label only on a full invalidation.
 */
package com.misaza.time.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.misaza.time.R;
import com.misaza.time.usergrowing.ui.viewmodel.DressCategoryItemViewModel;

import unnamed.BindingCommand;
import unnamed.BindingAdapters;

public class DressHeadViewmodelBindingImpl extends DressHeadViewmodelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Views by mapBindings index: 0 is the root and takes clickCommand; 1 takes checkedStroke as
     * its background; 2 takes iconLoadCommand; 3 takes checkedBackground; 4 shows categoryName in
     * textColor; 5 shows subIcon, with its visibility from subIconVisibility.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final RelativeLayout mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public DressHeadViewmodelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DressHeadViewmodelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observables this binding can track; updateRegistration uses ids 0 to
        // 5, and onFieldChange maps those ids back to their handlers.
        super(bindingComponent, root, 6
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-refresh bit. Every mask in executeBindings includes it, so all
                // views are rewritten, and it is the only bit that triggers the red shape
                // background.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (31 == variableId) {
            setViewModel((DressCategoryItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DressCategoryItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 marks a new view model. Like 0x80 it is in every mask except the
            // shape-background one, so every view is rebound and each observable is re-registered
            // against the new model.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 textColor, 1 checkedStroke, 2
        // subIconVisibility, 3 subIcon, 4 checkedBackground, 5 categoryName. Returning true makes
        // the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTextColor((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelImgBackGroundColor((ObservableField<Drawable>) object, fieldId);
            case 2 :
                return onChangeViewModelNewImgVisibility((ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelNewText((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelTextBackGroundColor((ObservableField<Drawable>) object, fieldId);
            case 5 :
                return onChangeViewModelName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTextColor(ObservableField<Integer> ViewModelTextColor, int fieldId) {
        // Field id 0 is what ObservableField and ObservableInt report when their whole value is
        // set; any other property id is ignored and leaves the bit clear.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * This handler is registered for the checkedStroke field under id 1 and sets bit 0x2.
     */
    private boolean onChangeViewModelImgBackGroundColor(ObservableField<Drawable> ViewModelImgBackGroundColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewImgVisibility(ObservableInt ViewModelNewImgVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewText(ObservableField<String> ViewModelNewText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextBackGroundColor(ObservableField<Drawable> ViewModelTextBackGroundColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(ObservableField<String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under the same lock the change handlers use, so a
            // change that arrives during this pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null or 0. A null view model or a null observable therefore yields null
        // text, null backgrounds, text color 0 and visibility 0, which is View.VISIBLE.
        String viewModelNewTextGet = null;
        int viewModelNewImgVisibilityGet = 0;
        Drawable viewModelImgBackGroundColorGet = null;
        ObservableField<Drawable> viewModelImgBackGroundColor = null;
        BindingCommand viewModelClickCommand = null;
        Drawable viewModelTextBackGroundColorGet = null;
        ObservableField<Integer> viewModelTextColor = null;
        ObservableInt viewModelNewImgVisibility = null;
        String viewModelNameGet = null;
        ObservableField<Drawable> viewModelTextBackGroundColor = null;
        DressCategoryItemViewModel viewModel = mViewModel;
        ObservableField<String> viewModelName = null;
        int viewModelTextColorGet = 0;
        ObservableField<String> viewModelNewText = null;
        BindingCommand<ImageView> viewModelIconLoadCommand = null;

        // Each block below runs when its own bit, 0x40 or 0x80 is set. For example, a categoryName
        // change sets only 0x20, so only the 0xe0 checks pass and only mboundView4's text is
        // rewritten.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textColor
                        viewModelTextColor = viewModel.textColor;
                    }
                    // Registering a null observable releases any listener still held under this id
                    // on the previous model's field, so an old model can no longer dirty this
                    // binding.
                    updateRegistration(0, viewModelTextColor);


                    // read viewModel.textColor.get(), null reads as 0
                    viewModelTextColorGet = ViewDataBinding.safeUnbox(viewModelTextColor != null ? viewModelTextColor.get() : null);
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checkedStroke
                        viewModelImgBackGroundColor = viewModel.checkedStroke;
                    }
                    updateRegistration(1, viewModelImgBackGroundColor);


                    if (viewModelImgBackGroundColor != null) {
                        // read viewModel.checkedStroke.get()
                        viewModelImgBackGroundColorGet = viewModelImgBackGroundColor.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subIconVisibility
                        viewModelNewImgVisibility = viewModel.subIconVisibility;
                    }
                    updateRegistration(2, viewModelNewImgVisibility);


                    if (viewModelNewImgVisibility != null) {
                        // read viewModel.subIconVisibility.get()
                        viewModelNewImgVisibilityGet = viewModelNewImgVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subIcon
                        viewModelNewText = viewModel.subIcon;
                    }
                    updateRegistration(3, viewModelNewText);


                    if (viewModelNewText != null) {
                        // read viewModel.subIcon.get()
                        viewModelNewTextGet = viewModelNewText.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checkedBackground
                        viewModelTextBackGroundColor = viewModel.checkedBackground;
                    }
                    updateRegistration(4, viewModelTextBackGroundColor);


                    if (viewModelTextBackGroundColor != null) {
                        // read viewModel.checkedBackground.get()
                        viewModelTextBackGroundColorGet = viewModelTextBackGroundColor.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.categoryName
                        viewModelName = viewModel.categoryName;
                    }
                    updateRegistration(5, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.categoryName.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
        }
        // clickCommand and iconLoadCommand are plain fields, not observables, so they are read
        // again only when 0x40 or 0x80 is set.
        if ((dirtyFlags & 0xc0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.clickCommand
                    viewModelClickCommand = viewModel.clickCommand;
                    // read viewModel.iconLoadCommand
                    viewModelIconLoadCommand = viewModel.iconLoadCommand;
                }
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            BindingAdapters.onClickCommand(this.mboundView0, viewModelClickCommand, false, null);
            BindingAdapters.bindViewCommand(this.mboundView2, viewModelIconLoadCommand);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The drawable here comes from checkedStroke; when that field is missing, null is
            // passed as the background.
            ViewBindingAdapter.setBackground(this.mboundView1, viewModelImgBackGroundColorGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            ViewBindingAdapter.setBackground(this.mboundView3, viewModelTextBackGroundColorGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.mboundView4.setTextColor(viewModelTextColorGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // The name's text and the text color go to the same TextView under separate bits, so a
            // color change does not reset the text.
            TextViewBindingAdapter.setText(this.mboundView4, viewModelNameGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The int is passed straight to setVisibility, so the observable must hold
            // View.VISIBLE, INVISIBLE or GONE.
            this.mboundView5.setVisibility(viewModelNewImgVisibilityGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, viewModelNewTextGet);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Runs only when 0x80 is set, so the red shape with its constant arguments is applied
            // at the first bind and after invalidateAll, and it is not reapplied when the view
            // model is swapped.
            BindingAdapters.setShapeBackground(this.mboundView5, ViewDataBinding.getColorFromResource(mboundView5, R.color.multicolor_red), 4, 0, 0.0, 0, 0, 0, 0, false);
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.textColor
        flag 1 (0x2L): viewModel.checkedStroke
        flag 2 (0x4L): viewModel.subIconVisibility
        flag 3 (0x8L): viewModel.subIcon
        flag 4 (0x10L): viewModel.checkedBackground
        flag 5 (0x20L): viewModel.categoryName
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
