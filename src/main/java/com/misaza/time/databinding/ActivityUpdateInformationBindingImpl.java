/*
 * Keeps the update-information screen in step with an UpdateInforViewModel. Six click targets get
 * the view model's commands or its finish listener, and the avatar image shows the URL held in the
 * observable headUrl. headUrl is registered as local field 0, so when its value changes,
 * onFieldChange sets bit 0x1. executeBindings then takes the dirty bits and refreshes only what
 * they touch: a new view model or invalidateAll rewires the clicks and the image, while a headUrl
 * change only reloads the image. A lock on this guards the bits shared by setters, change
 * callbacks and executeBindings.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;
import com.misaza.time.userlogin.ui.viewmodel.UpdateInforViewModel;

import unnamed.BindingCommand;
import unnamed.BindingAdapters;

public class ActivityUpdateInformationBindingImpl extends ActivityUpdateInformationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profile_bg_iv, 7);
        sViewsWithIds.put(R.id.profile_bg_main_color_view, 8);
        sViewsWithIds.put(R.id.profile_bg_mask, 9);
        sViewsWithIds.put(R.id.user_information_cl, 10);
        sViewsWithIds.put(R.id.textNickName, 11);
        sViewsWithIds.put(R.id.nick_arrow, 12);
        sViewsWithIds.put(R.id.textSex, 13);
        sViewsWithIds.put(R.id.sex_arrow, 14);
        sViewsWithIds.put(R.id.sign_cl, 15);
        sViewsWithIds.put(R.id.textSign, 16);
        sViewsWithIds.put(R.id.sign_arrow, 17);
    }

    public ActivityUpdateInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are eighteen slots. Slots 0 to 6 are the root and the six views found by their
        // layout tags, and 7 to 17 come from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityUpdateInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the headUrl observable, tracked through updateRegistration.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            );
        // Clears the binding tags on the views that mapBindings located by tag.
        this.btnClose.setTag(null);
        this.clLoginContent.setTag(null);
        this.inforImg.setTag(null);
        this.nickTv.setTag(null);
        this.replaceBgBtn.setTag(null);
        this.tvSex.setTag(null);
        this.tvSign.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x4 and schedules the first pass, which reads everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Only one variable id is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (31 == variableId) {
            setViewModel((com.misaza.time.userlogin.ui.viewmodel.UpdateInforViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.time.userlogin.ui.viewmodel.UpdateInforViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 reruns both the click block and the image block on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is whichever ObservableField was last registered from viewModel.headUrl.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHeadUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHeadUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelHeadUrl, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the whole-object change an ObservableField reports from set, so any
            // new value marks bit 0x1. Other ids return false and cause no rebind.
            case 0: {
                synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UpdateInforViewModel viewModel = mViewModel;
        java.lang.String viewModelHeadUrlGet = null;
        BindingCommand viewModelUpdateSignatureOnClickCommand = null;
        BindingCommand viewModelUpdateHeadOnClickCommand = null;
        BindingCommand viewModelUpdateNickNameOnClickCommand = null;
        BindingCommand viewModelNDataAvatarOnCommand = null;
        android.view.View.OnClickListener viewModelClickFinish = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHeadUrl = null;
        BindingCommand<android.widget.ImageView> viewModelUserAvatarBind = null;

        // Mask 0x7 includes a headUrl change, so the image value is re-read even when the view
        // model itself is the same.
        if ((dirtyFlags & 0x7L) != 0) {


            // The commands are read only when the view model changed or everything was
            // invalidated. A headUrl change alone leaves them null, and their block below is
            // skipped.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    viewModelUpdateSignatureOnClickCommand = viewModel.signatureClick;
                    viewModelUpdateHeadOnClickCommand = viewModel.headClick;
                    viewModelUpdateNickNameOnClickCommand = viewModel.nickNameClick;
                    viewModelNDataAvatarOnCommand = viewModel.avatarClick;
                    viewModelClickFinish = viewModel.finishClickListener;
                    viewModelUserAvatarBind = viewModel.avatarBinding;
                }
            }
            viewModelHeadUrl = viewModel != null ? viewModel.headUrl : null;
            // Moves the change listener to the current headUrl field. With no view model this
            // passes null, and the old field stops being observed.
            updateRegistration(0, viewModelHeadUrl);


            // Example: headUrl.set with a new URL gives bits 0x1. This line reads the new value,
            // the 0x6 block is skipped, and only setImageUrl runs.
            if (viewModelHeadUrl != null) {
                viewModelHeadUrlGet = viewModelHeadUrl.get();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // When no view model is set, every listener and command here is null and is passed on
            // as null.
            this.btnClose.setOnClickListener(viewModelClickFinish);
            BindingAdapters.onClickCommand(this.inforImg, viewModelNDataAvatarOnCommand, false, null);
            BindingAdapters.onClickCommand(this.nickTv, viewModelUpdateNickNameOnClickCommand, false, null);
            BindingAdapters.onClickCommand(this.replaceBgBtn, viewModelUserAvatarBind, false, null);
            BindingAdapters.onClickCommand(this.tvSex, viewModelUpdateHeadOnClickCommand, false, null);
            BindingAdapters.onClickCommand(this.tvSign, viewModelUpdateSignatureOnClickCommand, false, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Receives null when there is no view model or headUrl holds no value.
            BindingAdapters.setImageUrl(this.inforImg, viewModelHeadUrlGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.headUrl
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
