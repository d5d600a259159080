/*
 * Connects a TrendAttenItemViewModel to the views of the atten_item_vertical layout and keeps them
 * current. A single long, mDirtyFlags, records what changed: one bit for each of eleven observed
 * model fields, one for a new model and one for a full refresh. setViewModel, the observable
 * callbacks and invalidateAll set bits and ask for a rebind. executeBindings later takes and
 * clears the bits under the object lock, re-reads only the affected model values and re-registers
 * listeners on them. It then writes those values to the views, and the read phase finishes before
 * any view is touched.
 */
package com.misaza.time.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.misaza.time.R;

import unnamed.BindingAdapters;
import unnamed.BindingCommand;

public class AttenItemVerticalBindingImpl extends AttenItemVerticalBinding {

    /**
     * No included layouts are used, so the include table stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have an id but no binding expression, so mapBindings places them at
        // indexes 15 and 16 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.head, 15);
        sViewsWithIds.put(R.id.nick_name_cl, 16);
    }
    /**
     * Entry 14 of the bindings array has no public field, and this binding only gives it the post
     * click command.
     */
    @NonNull
    private final android.view.View mboundView14;

    /**
     * Collects 17 views into an array indexed the way the layout numbers them: index 0 becomes
     * clLoginContent, 1 to 14 are views with expressions, and 15 and 16 come from sViewsWithIds.
     */
    public AttenItemVerticalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private AttenItemVerticalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 11 as the number of observed slots, one per case in onFieldChange, and hands the
        // views over in the base constructor's parameter order, which differs from the array
        // order.
        super(bindingComponent, root, 11
            , (android.widget.ImageView) bindings[10]
            , (com.misaza.librarycommon.ui.view.exposure.ExposureLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (org.libpag.PAGImageView) bindings[3]
            , (org.libpag.PAGImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tag on each bound view once it has been found, so the tags used to locate
        // views during mapping do not stay on them.
        this.addBtnBg.setTag(null);
        this.clLoginContent.setTag(null);
        this.headFrame.setTag(null);
        this.headPagFrame.setTag(null);
        this.headPagPendant.setTag(null);
        this.headPendant.setTag(null);
        this.ivFlag.setTag(null);
        this.ivHead.setTag(null);
        this.ivOfficial.setTag(null);
        this.mboundView14 = (android.view.View) bindings[14];
        this.mboundView14.setTag(null);
        this.nickName.setTag(null);
        this.postContent.setTag(null);
        this.postImgRv.setTag(null);
        this.postTitle.setTag(null);
        this.tvFans.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with just the full-refresh bit and
        // schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, which loses nothing: 0x1000 is part of every mask
                // tested in executeBindings, so the next pass redoes every read and every view
                // write.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, from the moment a change is recorded until executeBindings takes
     * the flags.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 31 is routed to setViewModel, and the value is cast, so an object
            // of another type throws ClassCastException; any other id changes nothing and returns
            // false.
            if (31 == variableId) {
                setViewModel((com.misaza.time.trend.ui.viewmodel.TrendAttenItemViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Bit 0x800 lies in every read mask, so the next pass re-reads every field of the new model
     * and moves the listener registrations from the old model's observables to the new ones. The
     * ellipsize write depends on 0x1000 alone, so it does not run for a new model.
     */
    @Override
    public void setViewModel(@Nullable com.misaza.time.trend.ui.viewmodel.TrendAttenItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Tells listeners on this binding, under id 31, that the model property changed.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    /**
     * Receives change reports from observables registered by updateRegistration, and localFieldId
     * is the slot given at registration. Slot n sets bit 1 << n, so slot 9 (contentWidth) sets
     * 0x200. Returning true makes the base class schedule a rebind, and unknown slots return
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onHeadUrlChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onAddBackgroundColorChange((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onPostTitleChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onPostContentVisibilityChange((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onUserFlagUrlChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onUserVisibilityChange((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onFansCountChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onModeratorIconChange((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 8 :
                return onLogoVisibilityChange((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onMaxLengthChange((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 10 :
                return onNickNameChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onHeadUrlChange(androidx.databinding.ObservableField<java.lang.String> ViewModelHeadUrl, int fieldId) {
        // ObservableField and ObservableInt report a new value with field id 0, so only that id
        // marks the field dirty. Other ids return false and this callback causes no rebind; every
        // handler below follows the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onAddBackgroundColorChange(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelAddBackGroundColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onPostTitleChange(androidx.databinding.ObservableField<java.lang.String> ViewModelPostTitleVer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onPostContentVisibilityChange(androidx.databinding.ObservableInt ViewModelIsPostContentVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onUserFlagUrlChange(androidx.databinding.ObservableField<java.lang.String> ViewModelUserFlagUrlVer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onUserVisibilityChange(androidx.databinding.ObservableInt ViewModelIsUserVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onFansCountChange(androidx.databinding.ObservableField<java.lang.String> ViewModelFansCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onModeratorIconChange(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelModeratorIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onLogoVisibilityChange(androidx.databinding.ObservableInt ViewModelDrawableLogoVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onMaxLengthChange(androidx.databinding.ObservableField<java.lang.Integer> ViewModelMaxLength, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onNickNameChange(androidx.databinding.ObservableField<java.lang.String> ViewModelNickName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags inside the lock, so changes arriving during this pass set fresh
     * bits for the next one. Example: if only userName changed, dirtyFlags is 0x400. The 0x1c00
     * block then re-reads userName and sets nickName's text, while 0x400 & 0x1801 is 0, so the
     * avatar is neither re-read nor reloaded.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each view write below tests the same mask as the read that fills its value, so these
        // null and 0 defaults reach a view only when the model or that observable really is null.
        java.lang.String ViewModelHeadUrlGet = null;
        int ViewModelDefHeadRes = 0;
        android.graphics.drawable.Drawable ViewModelAddBackGroundColorGet = null;
        java.lang.String ViewModelPostTitleVerGet = null;
        int ViewModelIsPostContentVisibilityGet = 0;
        // Copied once into a local, so the whole pass works on one model even if setViewModel is
        // called again meanwhile.
        com.misaza.time.trend.ui.viewmodel.TrendAttenItemViewModel viewModel = this.viewModel;
        java.lang.String ViewModelUserFlagUrlVerGet = null;
        int ViewModelIsUserVisibilityGet = 0;
        BindingCommand<androidx.recyclerview.widget.RecyclerView> viewModelContentRecyclerCommandOnBindingCommand = null;
        androidx.databinding.ObservableInt ViewModelIsPostContentVisibility = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelAddBackGroundColor = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelHeadUrl = null;
        BindingCommand<org.libpag.PAGImageView> viewModelHeadPagFrameCommandOnBindingCommand = null;
        BindingCommand<android.widget.ImageView> viewModelHeadFrameCommandOnBindingCommand = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelMaxLengthInt1 = 0;
        androidx.databinding.ObservableField<java.lang.String> ViewModelFansCount = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelPostTitleVer = null;
        androidx.databinding.ObservableField<java.lang.Integer> ViewModelMaxLength = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelNickName = null;
        BindingCommand viewModelFollowClickCommandOnBindingCommand = null;
        java.lang.String ViewModelFansCountGet = null;
        java.lang.String ViewModelNickNameGet = null;
        BindingCommand<androidx.constraintlayout.widget.ConstraintLayout> viewModelPostClickCommandOnBindingCommand = null;
        BindingCommand<org.libpag.PAGImageView> viewModelHeadPagWidgetCommandOnBindingCommand = null;
        BindingCommand viewModelHeadClickCommandOnBindingCommand = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelUserFlagUrlVer = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelModeratorIcon = null;
        BindingCommand<android.widget.ImageView> viewModelHeadWidgetCommandOnBindingCommand = null;
        androidx.databinding.ObservableInt ViewModelDrawableLogoVisibility = null;
        android.graphics.drawable.Drawable ViewModelModeratorIconGet = null;
        androidx.databinding.ObservableInt ViewModelIsUserVisibility = null;
        int ViewModelDrawableLogoVisibilityGet = 0;
        java.lang.Integer ViewModelMaxLengthGet = null;
        BindingCommand<com.misaza.librarycommon.ui.view.exposure.ExposureLayout> viewModelVerticalExposureCommandOnBindingCommand = null;

        // 0x1fff covers all thirteen bits, and when none is set every read is skipped.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Runs for a full refresh (0x1000), a new model (0x800) or an avatarUrl change (0x1).
            if ((dirtyFlags & 0x1801L) != 0) {

                    // defaultAvatarRes is not observable and is re-read only together with
                    // avatarUrl, so changing it alone does not update ivHead.
                    if (viewModel != null) {
                        // read viewModel.avatarUrl
                        ViewModelHeadUrl = viewModel.avatarUrl;
                        // read viewModel.defaultAvatarRes
                        ViewModelDefHeadRes = viewModel.defaultAvatarRes;
                    }
                    // Points slot 0 at the current avatarUrl observable and drops any listener on
                    // a previous one; with a null model the observable is null and the slot is
                    // left unregistered.
                    updateRegistration(0, ViewModelHeadUrl);


                    if (ViewModelHeadUrl != null) {
                        // read viewModel.avatarUrl.get()
                        ViewModelHeadUrlGet = ViewModelHeadUrl.get();
                    }
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.followIcon
                        ViewModelAddBackGroundColor = viewModel.followIcon;
                    }
                    updateRegistration(1, ViewModelAddBackGroundColor);


                    if (ViewModelAddBackGroundColor != null) {
                        // read viewModel.followIcon.get()
                        ViewModelAddBackGroundColorGet = ViewModelAddBackGroundColor.get();
                    }
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.postTitle
                        ViewModelPostTitleVer = viewModel.postTitle;
                    }
                    updateRegistration(2, ViewModelPostTitleVer);


                    if (ViewModelPostTitleVer != null) {
                        // read viewModel.postTitle.get()
                        ViewModelPostTitleVerGet = ViewModelPostTitleVer.get();
                    }
            }
            // Commands are plain fields with no slot, so they are read only for a full refresh or
            // a new model; a command replaced on the same model is not picked up until one of
            // those happens.
            if ((dirtyFlags & 0x1800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headClickCommand
                        viewModelHeadClickCommandOnBindingCommand = viewModel.headClickCommand;
                        // read viewModel.postClickCommand
                        viewModelPostClickCommandOnBindingCommand = viewModel.postClickCommand;
                        // read viewModel.contentRecyclerCommand
                        viewModelContentRecyclerCommandOnBindingCommand = viewModel.contentRecyclerCommand;
                        // read viewModel.headPagWidgetCommand
                        viewModelHeadPagWidgetCommandOnBindingCommand = viewModel.headPagWidgetCommand;
                        // read viewModel.followClickCommand
                        viewModelFollowClickCommandOnBindingCommand = viewModel.followClickCommand;
                        // read viewModel.headPagFrameCommand
                        viewModelHeadPagFrameCommandOnBindingCommand = viewModel.headPagFrameCommand;
                        // read viewModel.headWidgetCommand
                        viewModelHeadWidgetCommandOnBindingCommand = viewModel.headWidgetCommand;
                        // read viewModel.headFrameCommand
                        viewModelHeadFrameCommandOnBindingCommand = viewModel.headFrameCommand;
                        // read viewModel.verticalExposureCommand
                        viewModelVerticalExposureCommandOnBindingCommand = viewModel.verticalExposureCommand;
                    }
            }
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.postVisibility
                        ViewModelIsPostContentVisibility = viewModel.postVisibility;
                    }
                    updateRegistration(3, ViewModelIsPostContentVisibility);


                    if (ViewModelIsPostContentVisibility != null) {
                        // read viewModel.postVisibility.get()
                        ViewModelIsPostContentVisibilityGet = ViewModelIsPostContentVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userIdentificationUrl
                        ViewModelUserFlagUrlVer = viewModel.userIdentificationUrl;
                    }
                    updateRegistration(4, ViewModelUserFlagUrlVer);


                    if (ViewModelUserFlagUrlVer != null) {
                        // read viewModel.userIdentificationUrl.get()
                        ViewModelUserFlagUrlVerGet = ViewModelUserFlagUrlVer.get();
                    }
            }
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.identificationVisibility
                        ViewModelIsUserVisibility = viewModel.identificationVisibility;
                    }
                    updateRegistration(5, ViewModelIsUserVisibility);


                    if (ViewModelIsUserVisibility != null) {
                        // read viewModel.identificationVisibility.get()
                        ViewModelIsUserVisibilityGet = ViewModelIsUserVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fansText
                        ViewModelFansCount = viewModel.fansText;
                    }
                    updateRegistration(6, ViewModelFansCount);


                    if (ViewModelFansCount != null) {
                        // read viewModel.fansText.get()
                        ViewModelFansCountGet = ViewModelFansCount.get();
                    }
            }
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.moderatorIcon
                        ViewModelModeratorIcon = viewModel.moderatorIcon;
                    }
                    updateRegistration(7, ViewModelModeratorIcon);


                    if (ViewModelModeratorIcon != null) {
                        // read viewModel.moderatorIcon.get()
                        ViewModelModeratorIconGet = ViewModelModeratorIcon.get();
                    }
            }
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.moderatorVisibility
                        ViewModelDrawableLogoVisibility = viewModel.moderatorVisibility;
                    }
                    updateRegistration(8, ViewModelDrawableLogoVisibility);


                    if (ViewModelDrawableLogoVisibility != null) {
                        // read viewModel.moderatorVisibility.get()
                        ViewModelDrawableLogoVisibilityGet = ViewModelDrawableLogoVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contentWidth
                        ViewModelMaxLength = viewModel.contentWidth;
                    }
                    updateRegistration(9, ViewModelMaxLength);


                    if (ViewModelMaxLength != null) {
                        // read viewModel.contentWidth.get()
                        ViewModelMaxLengthGet = ViewModelMaxLength.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.contentWidth.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelMaxLengthInt1 = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelMaxLengthGet);
            }
            if ((dirtyFlags & 0x1c00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userName
                        ViewModelNickName = viewModel.userName;
                    }
                    updateRegistration(10, ViewModelNickName);


                    if (ViewModelNickName != null) {
                        // read viewModel.userName.get()
                        ViewModelNickNameGet = ViewModelNickName.get();
                    }
            }
        }
        // getBuildSdkInt gives the device's API level, and below 16 the follow background is not
        // set at all.
        if ((dirtyFlags & 0x1802L) != 0) {
            // setBackground needs API 16
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 16) {

                this.addBtnBg.setBackground(ViewModelAddBackGroundColorGet);
            }
        }
        // Every command target is rebound together under the model or full-refresh bits;
        // clLoginContent gets both the exposure command and the head click command, and the
        // field-less view at index 14 gets the post click command.
        if ((dirtyFlags & 0x1800L) != 0) {

            BindingAdapters.onClickCommand(this.addBtnBg, viewModelFollowClickCommandOnBindingCommand, false, null);
            BindingAdapters.bindViewCommand(this.clLoginContent, viewModelVerticalExposureCommandOnBindingCommand);
            BindingAdapters.onClickCommand(this.clLoginContent, viewModelHeadClickCommandOnBindingCommand, false, null);
            BindingAdapters.bindViewCommand(this.headFrame, viewModelHeadFrameCommandOnBindingCommand);
            BindingAdapters.bindViewCommand(this.headPagFrame, viewModelHeadPagFrameCommandOnBindingCommand);
            BindingAdapters.bindViewCommand(this.headPagPendant, viewModelHeadPagWidgetCommandOnBindingCommand);
            BindingAdapters.bindViewCommand(this.headPendant, viewModelHeadWidgetCommandOnBindingCommand);
            BindingAdapters.onClickCommand(this.mboundView14, viewModelPostClickCommandOnBindingCommand, false, null);
            BindingAdapters.bindViewCommand(this.postImgRv, viewModelContentRecyclerCommandOnBindingCommand);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            this.ivFlag.setVisibility(ViewModelIsUserVisibilityGet);
        }
        // ivFlag's visibility and image come from separate observables and refresh independently,
        // and its image is loaded with 0 where ivHead passes defaultAvatarRes.
        if ((dirtyFlags & 0x1810L) != 0) {

            BindingAdapters.setImageUrl(this.ivFlag, ViewModelUserFlagUrlVerGet, 0);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            BindingAdapters.setImageUrl(this.ivHead, ViewModelHeadUrlGet, ViewModelDefHeadRes);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivOfficial, ViewModelModeratorIconGet);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            this.ivOfficial.setVisibility(ViewModelDrawableLogoVisibilityGet);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickName, ViewModelNickNameGet);
        }
        // Only the full-refresh bit reaches this, so the ellipsize call with the constant 1 runs
        // on the first pass and after invalidateAll, not when the model changes.
        if ((dirtyFlags & 0x1000L) != 0) {

            BindingAdapters.onTextViewEllipsize(this.nickName, 1);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            this.nickName.setMaxWidth(androidxDatabindingViewDataBindingSafeUnboxViewModelMaxLengthInt1);
        }
        // The int from postVisibility goes straight to setVisibility, so it must already be
        // View.VISIBLE, INVISIBLE or GONE.
        if ((dirtyFlags & 0x1808L) != 0) {

            this.postContent.setVisibility(ViewModelIsPostContentVisibilityGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postTitle, ViewModelPostTitleVerGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFans, ViewModelFansCountGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.avatarUrl
        flag 1 (0x2L): viewModel.followIcon
        flag 2 (0x4L): viewModel.postTitle
        flag 3 (0x8L): viewModel.postVisibility
        flag 4 (0x10L): viewModel.userIdentificationUrl
        flag 5 (0x20L): viewModel.identificationVisibility
        flag 6 (0x40L): viewModel.fansText
        flag 7 (0x80L): viewModel.moderatorIcon
        flag 8 (0x100L): viewModel.moderatorVisibility
        flag 9 (0x200L): viewModel.contentWidth
        flag 10 (0x400L): viewModel.userName
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
    flag mapping end*/
}
