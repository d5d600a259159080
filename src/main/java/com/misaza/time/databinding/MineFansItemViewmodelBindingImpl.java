/*
 * Keeps the views of one fans list row in step with a MineFansItemViewModel. Changes arrive
 * through setViewModel, invalidateAll or the per-field callbacks reached from onFieldChange, and
 * each of these only ORs a bit into mDirtyFlags under the instance lock before a rebind is
 * requested. executeBindings later takes and clears all pending bits in one locked step. It then
 * reads only the view model fields whose bits are set, re-registers on their observables, and
 * pushes the values into text, visibility, image, background and click bindings. Bit 13 marks a
 * replaced view model and bit 14 a full invalidation, and every mask includes both, so either one
 * refreshes every view.
 */
package com.misaza.time.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import unnamed.BindingCommand;
import unnamed.BindingAdapters;

/**
 * Binds fourteen views. Thirteen of them are handed to the superclass, and mboundView6 is kept
 * here because the follow button's background, visibility and click are bound to it.
 */
public class MineFansItemViewmodelBindingImpl extends MineFansItemViewmodelBinding {

    /**
     * Both are null: the row has no included layouts, and no view is located by id alone, so
     * mapBindings finds every view through the layout's binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.ImageView mboundView6;

    /**
     * mapBindings scans the inflated root for 14 tagged views and returns them in an array indexed
     * by their layout position, which the private constructor then unpacks.
     */
    public MineFansItemViewmodelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * The 13 passed to super is the number of observable slots, one for each registration id 0 to
     * 12 used in executeBindings and dispatched in onFieldChange. Each cast must match the view
     * type at that array index.
     */
    private MineFansItemViewmodelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 13
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (org.libpag.PAGImageView) bindings[9]
            , (org.libpag.PAGImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag that mapBindings used to find each view, so the views carry no leftover
        // binding tags once they are stored.
        this.fanCount.setTag(null);
        this.headFrame.setTag(null);
        this.headPagFrame.setTag(null);
        this.headPagPendant.setTag(null);
        this.headPendant.setTag(null);
        this.ivDot.setTag(null);
        this.ivFlag.setTag(null);
        this.ivHead.setTag(null);
        this.ivOfficial.setTag(null);
        // mboundView6 is read from index 6, which the superclass constructor call skips.
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.postCount.setTag(null);
        this.rlSearch.setTag(null);
        this.sign.setTag(null);
        this.userName.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing, which also replaces the all-ones starting value.
                // Bit 14 (0x4000) is part of every mask tested in executeBindings, so one pass
                // rewrites all views and rebinds the click commands.
                mDirtyFlags = 0x4000L;
        }
        // Only schedules a pass. The views change when executeBindings runs, not here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from a field change, a new view model or an invalidation, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 31 is the same id that setViewModel passes to notifyPropertyChanged. Any other id leaves
        // the binding untouched and returns false. A variable of the wrong type fails the cast
        // with a ClassCastException.
        if (31 == variableId) {
            setViewModel((com.misaza.time.profile.ui.viewmodel.MineFansItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.time.profile.ui.viewmodel.MineFansItemViewModel ViewModel) {
        // The field is written before the dirty bit is set, so the pass that the bit triggers
        // reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 13 (0x2000) is part of every mask in executeBindings. A new model therefore
            // re-reads all thirteen observables and rebinds the click commands, which nothing
            // except bits 13 and 14 refreshes.
            mDirtyFlags |= 0x2000L;
        }
        // Tells observers of this binding's own viewModel property that it changed, separately
        // from rebinding the views.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings: 0
        // followButtonIcon, 1 signature, 2 avatarUrl, 3 nickname, 4 identificationVisibility, 5
        // fansCountText, 6 signatureVisibility, 7 fansInfo, 8 selfActionVisibility, 9
        // moderatorVisibility, 10 postCountText, 11 newFanMarkVisibility, 12 moderatorIcon. It
        // returns true only when a dirty bit was set.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAddBackGroundColor((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeViewModelSign((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelHeadCodeUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsUserVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelFansCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelIsSignVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.misaza.time.profile.entity.FansInfoBean>) object, fieldId);
            case 8 :
                return onChangeViewModelAttentionVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeViewModelDrawableLogoVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeViewModelPostCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelRedDotVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 12 :
                return onChangeViewModelDrawableLogo((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    /**
     * Like each helper below, this reacts only to fieldId 0, which an ObservableField or
     * ObservableInt reports when its value is set. It then sets only its own bit, here bit 0 for
     * followButtonIcon, which drives mboundView6's background. Any other fieldId returns false and
     * leaves the flags unchanged.
     */
    private boolean onChangeViewModelAddBackGroundColor(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelAddBackGroundColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSign(androidx.databinding.ObservableField<java.lang.String> ViewModelSign, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 follows avatarUrl, which feeds the ivHead image load.
     */
    private boolean onChangeViewModelHeadCodeUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelHeadCodeUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserName(androidx.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 follows identificationVisibility, which drives ivFlag's visibility only, not its
     * image.
     */
    private boolean onChangeViewModelIsUserVisibility(androidx.databinding.ObservableInt ViewModelIsUserVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFansCount(androidx.databinding.ObservableField<java.lang.String> ViewModelFansCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSignVisibility(androidx.databinding.ObservableInt ViewModelIsSignVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 follows the fansInfo field, which feeds ivFlag's image through the bean's
     * identification URL.
     */
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.misaza.time.profile.entity.FansInfoBean> ViewModelEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 follows selfActionVisibility, which drives mboundView6's visibility.
     */
    private boolean onChangeViewModelAttentionVisibility(androidx.databinding.ObservableInt ViewModelAttentionVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDrawableLogoVisibility(androidx.databinding.ObservableInt ViewModelDrawableLogoVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPostCount(androidx.databinding.ObservableField<java.lang.String> ViewModelPostCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 follows newFanMarkVisibility, which drives ivDot's visibility.
     */
    private boolean onChangeViewModelRedDotVisibility(androidx.databinding.ObservableInt ViewModelRedDotVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDrawableLogo(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelDrawableLogo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot is taken and cleared under the lock. A change that arrives while this pass
        // runs sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start as null or 0, so with a null view model a refresh clears every text and
        // image source and sets every visibility to 0, which is View.VISIBLE.
        java.lang.String viewModelSignGet = null;
        com.misaza.time.profile.ui.viewmodel.MineFansItemViewModel viewModel = mViewModel;
        com.misaza.time.profile.entity.FansInfoBean viewModelEntityGet = null;
        java.lang.String viewModelHeadCodeUrlGet = null;
        java.lang.String viewModelUserNameGet = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelDrawableLogo = null;
        BindingCommand viewModelFollowClickCommand = null;
        android.graphics.drawable.Drawable viewModelDrawableLogoGet = null;
        android.graphics.drawable.Drawable viewModelAddBackGroundColorGet = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelAddBackGroundColor = null;
        int viewModelDrawableLogoVisibilityGet = 0;
        BindingCommand viewModelItemClickCommand = null;
        BindingCommand<android.widget.ImageView> viewModelHeadFrameCommand = null;
        androidx.databinding.ObservableField<com.misaza.time.profile.entity.FansInfoBean> viewModelEntity = null;
        BindingCommand<org.libpag.PAGImageView> viewModelHeadPagFrameCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserName = null;
        BindingCommand<org.libpag.PAGImageView> viewModelHeadPagPendantCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSign = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPostCount = null;
        int viewModelAttentionVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelIsSignVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFansCount = null;
        androidx.databinding.ObservableInt viewModelIsUserVisibility = null;
        androidx.databinding.ObservableInt viewModelDrawableLogoVisibility = null;
        androidx.databinding.ObservableInt viewModelAttentionVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHeadCodeUrl = null;
        androidx.databinding.ObservableInt viewModelRedDotVisibility = null;
        int viewModelRedDotVisibilityVisibilityGet = 0;
        int viewModelIsSignVisibilityVisibilityGet = 0;
        java.lang.String viewModelPostCountGet1 = null;
        int viewModelIsUserVisibilityVisibilityGet = 0;
        BindingCommand<android.widget.ImageView> viewModelHeadPendantCommand = null;
        java.lang.String viewModelFansCountGet1 = null;
        java.lang.String viewModelFansInfoBeanIdentificationUrl = null;

        // 0x7fff covers bits 0 to 14. With none of them set, nothing is read, and every view
        // update below is skipped as well.
        if ((dirtyFlags & 0x7fffL) != 0) {
            // Each read block tests its own bit plus bits 13 and 14. For example, if only
            // fansCountText was set, dirtyFlags is 0x20. It passes the 0x7fff test and matches
            // only the 0x6020 mask, so only fansCountText is read and only fanCount's text is
            // rewritten.
            if ((dirtyFlags & 0x6001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.followButtonIcon
                        viewModelAddBackGroundColor = viewModel.followButtonIcon;
                    }
                // This runs even when the observable is null. It swaps whatever slot 0 was
                // watching for the current observable, so later sets reach onFieldChange case 0,
                // and a null stops slot 0 from listening.
                updateRegistration(0, viewModelAddBackGroundColor);

                    if (viewModelAddBackGroundColor != null) {
                        // read viewModel.followButtonIcon.get()
                        viewModelAddBackGroundColorGet = viewModelAddBackGroundColor.get();
                    }
            }
            // The commands are plain fields with no observable behind them, so they are refreshed
            // only when the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x6000L) != 0) {

                    if (viewModel != null) {
                        // read the click commands of viewModel
                        viewModelItemClickCommand = viewModel.itemClickCommand;
                        viewModelHeadPagPendantCommand = viewModel.headPagPendantCommand;
                        viewModelFollowClickCommand = viewModel.followClickCommand;
                        viewModelHeadPagFrameCommand = viewModel.headPagFrameCommand;
                        viewModelHeadPendantCommand = viewModel.headPendantCommand;
                        viewModelHeadFrameCommand = viewModel.headFrameCommand;
                    }
            }
            if ((dirtyFlags & 0x6002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.signature
                        viewModelSign = viewModel.signature;
                    }
                updateRegistration(1, viewModelSign);

                    if (viewModelSign != null) {
                        // read viewModel.signature.get()
                        viewModelSignGet = viewModelSign.get();
                    }
            }
            if ((dirtyFlags & 0x6004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.avatarUrl
                        viewModelHeadCodeUrl = viewModel.avatarUrl;
                    }
                updateRegistration(2, viewModelHeadCodeUrl);

                    if (viewModelHeadCodeUrl != null) {
                        // read viewModel.avatarUrl.get()
                        viewModelHeadCodeUrlGet = viewModelHeadCodeUrl.get();
                    }
            }
            if ((dirtyFlags & 0x6008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nickname
                        viewModelUserName = viewModel.nickname;
                    }
                updateRegistration(3, viewModelUserName);

                    if (viewModelUserName != null) {
                        // read viewModel.nickname.get()
                        viewModelUserNameGet = viewModelUserName.get();
                    }
            }
            if ((dirtyFlags & 0x6010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.identificationVisibility
                        viewModelIsUserVisibility = viewModel.identificationVisibility;
                    }
                updateRegistration(4, viewModelIsUserVisibility);

                    if (viewModelIsUserVisibility != null) {
                        // read viewModel.identificationVisibility.get()
                        viewModelIsUserVisibilityVisibilityGet = viewModelIsUserVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x6020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fansCountText
                        viewModelFansCount = viewModel.fansCountText;
                    }
                updateRegistration(5, viewModelFansCount);

                    if (viewModelFansCount != null) {
                        // read viewModel.fansCountText.get()
                        viewModelFansCountGet1 = viewModelFansCount.get();
                    }
            }
            if ((dirtyFlags & 0x6040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.signatureVisibility
                        viewModelIsSignVisibility = viewModel.signatureVisibility;
                    }
                updateRegistration(6, viewModelIsSignVisibility);

                    if (viewModelIsSignVisibility != null) {
                        // read viewModel.signatureVisibility.get()
                        viewModelIsSignVisibilityVisibilityGet = viewModelIsSignVisibility.get();
                    }
            }
            // Only the fansInfo field itself is registered, so ivFlag's image is refreshed when
            // fansInfo is set again, not when the bean it holds changes in place.
            if ((dirtyFlags & 0x6080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fansInfo
                        viewModelEntity = viewModel.fansInfo;
                    }
                updateRegistration(7, viewModelEntity);

                    if (viewModelEntity != null) {
                        // read viewModel.fansInfo.get()
                        viewModelEntityGet = viewModelEntity.get();
                    }


                        // A null bean leaves the URL null, and setImageUrl then receives null for
                        // ivFlag.
                        if (viewModelEntityGet != null) {
                            // read viewModel.fansInfo.get().getIdentificationUrl()
                            viewModelFansInfoBeanIdentificationUrl = viewModelEntityGet.getIdentificationUrl();
                        }
            }
            if ((dirtyFlags & 0x6100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selfActionVisibility
                        viewModelAttentionVisibility = viewModel.selfActionVisibility;
                    }
                updateRegistration(8, viewModelAttentionVisibility);

                    if (viewModelAttentionVisibility != null) {
                        // read viewModel.selfActionVisibility.get()
                        viewModelAttentionVisibilityGet = viewModelAttentionVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x6200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.moderatorVisibility
                        viewModelDrawableLogoVisibility = viewModel.moderatorVisibility;
                    }
                updateRegistration(9, viewModelDrawableLogoVisibility);

                    if (viewModelDrawableLogoVisibility != null) {
                        // read viewModel.moderatorVisibility.get()
                        viewModelDrawableLogoVisibilityGet = viewModelDrawableLogoVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x6400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.postCountText
                        viewModelPostCount = viewModel.postCountText;
                    }
                updateRegistration(10, viewModelPostCount);

                    if (viewModelPostCount != null) {
                        // read viewModel.postCountText.get()
                        viewModelPostCountGet1 = viewModelPostCount.get();
                    }
            }
            if ((dirtyFlags & 0x6800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newFanMarkVisibility
                        viewModelRedDotVisibility = viewModel.newFanMarkVisibility;
                    }
                updateRegistration(11, viewModelRedDotVisibility);

                    if (viewModelRedDotVisibility != null) {
                        // read viewModel.newFanMarkVisibility.get()
                        viewModelRedDotVisibilityVisibilityGet = viewModelRedDotVisibility.get();
                    }
            }
            // The mask is 0x7000 because bit 12 for moderatorIcon sits next to bits 13 and 14.
            if ((dirtyFlags & 0x7000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.moderatorIcon
                        viewModelDrawableLogo = viewModel.moderatorIcon;
                    }
                updateRegistration(12, viewModelDrawableLogo);

                    if (viewModelDrawableLogo != null) {
                        // read viewModel.moderatorIcon.get()
                        viewModelDrawableLogoGet = viewModelDrawableLogo.get();
                    }
            }
        }
        // Each view update repeats the mask of the read block that produced its value, so a view
        // is touched only when its source was read in this pass.
        if ((dirtyFlags & 0x6020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fanCount, viewModelFansCountGet1);
        }
        // All six click bindings share the 0x6000 mask, so they change only together with the view
        // model or a full invalidation.
        if ((dirtyFlags & 0x6000L) != 0) {
            BindingAdapters.onClickCommand(this.headFrame, viewModelHeadFrameCommand);
            BindingAdapters.onClickCommand(this.headPagFrame, viewModelHeadPagFrameCommand);
            BindingAdapters.onClickCommand(this.headPagPendant, viewModelHeadPagPendantCommand);
            BindingAdapters.onClickCommand(this.headPendant, viewModelHeadPendantCommand);
            BindingAdapters.onClickCommand(this.mboundView6, viewModelFollowClickCommand, false, null);
            BindingAdapters.onClickCommand(this.rlSearch, viewModelItemClickCommand, false, null);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            this.ivDot.setVisibility(viewModelRedDotVisibilityVisibilityGet);
        }
        // ivFlag is bound twice. Its visibility follows bit 4 and its image follows bit 7, and the
        // two refresh independently.
        if ((dirtyFlags & 0x6010L) != 0) {
            this.ivFlag.setVisibility(viewModelIsUserVisibilityVisibilityGet);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            BindingAdapters.setImageUrl(this.ivFlag, viewModelFansInfoBeanIdentificationUrl, 0);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            BindingAdapters.setImageUrl(this.ivHead, viewModelHeadCodeUrlGet);
        }
        // ivOfficial takes its background from moderatorIcon (bits 12 to 14) and its visibility
        // from moderatorVisibility (bit 9), and these are set separately.
        if ((dirtyFlags & 0x7000L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivOfficial, viewModelDrawableLogoGet);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            this.ivOfficial.setVisibility(viewModelDrawableLogoVisibilityGet);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            // View.setBackground exists only from API 16, so on older platforms the follow button
            // keeps its current background.
            if(getBuildSdkInt() >= 16) { this.mboundView6.setBackground(viewModelAddBackGroundColorGet); }
        }
        // The follow button's visibility follows selfActionVisibility and does not depend on the
        // icon bit.
        if ((dirtyFlags & 0x6100L) != 0) {
            this.mboundView6.setVisibility(viewModelAttentionVisibilityGet);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postCount, viewModelPostCountGet1);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sign, viewModelSignGet);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            this.sign.setVisibility(viewModelIsSignVisibilityVisibilityGet);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, viewModelUserNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.followButtonIcon
        flag 1 (0x2L): viewModel.signature
        flag 2 (0x4L): viewModel.avatarUrl
        flag 3 (0x8L): viewModel.nickname
        flag 4 (0x10L): viewModel.identificationVisibility
        flag 5 (0x20L): viewModel.fansCountText
        flag 6 (0x40L): viewModel.signatureVisibility
        flag 7 (0x80L): viewModel.fansInfo
        flag 8 (0x100L): viewModel.selfActionVisibility
        flag 9 (0x200L): viewModel.moderatorVisibility
        flag 10 (0x400L): viewModel.postCountText
        flag 11 (0x800L): viewModel.newFanMarkVisibility
        flag 12 (0x1000L): viewModel.moderatorIcon
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): null
    flag mapping end*/
}
