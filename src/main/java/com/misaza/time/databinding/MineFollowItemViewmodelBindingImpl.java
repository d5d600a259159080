/*
 * Binds one followed-user row to a MineFollowItemViewModel by copying values from twelve of its
 * observable fields into the row's texts, images, visibilities and click handlers. Each observable
 * has a listener slot and a dirty bit, numbered 0 to 11. The view model itself has bit 12
 * (0x1000), and a full refresh has bit 13 (0x2000). Setting the view model, or a change reported
 * by an observable, sets bits under the object lock and requests a rebind. executeBindings then
 * takes and clears the bits and updates only the views whose masks match. The constructor ends
 * with invalidateAll, so the first pass fills every view.
 */
package com.misaza.time.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.BindingCommand;
import unnamed.BindingAdapters;

/**
 * The superclass supplies the public view fields such as fanCount and rlSearch, and the mViewModel
 * field. This class adds attentionView, which only it holds.
 */
public class MineFollowItemViewmodelBindingImpl extends MineFollowItemViewmodelBinding {

    /**
     * Both stay null because there are no included layouts and no views located by id alone, so
     * mapBindings finds every view through its binding tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView attentionView;

    public MineFollowItemViewmodelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of 13 slots, indexed 0 to 12.
        // The private constructor unpacks the array by index, so the size must be the highest
        // index used plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private MineFollowItemViewmodelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 passed here is the number of observable listener slots, matching slots 0 to 11
        // used by updateRegistration and onFieldChange. Each cast fixes one array index to one
        // view; for example, index 0 is the RelativeLayout rlSearch.
        super(bindingComponent, root, 12
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (org.libpag.PAGImageView) bindings[9]
            , (org.libpag.PAGImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // The views were found through their tags, so each tag is cleared once lookup is done.
        // setRootTag then ties the root view back to this binding.
        this.fanCount.setTag(null);
        this.headFrame.setTag(null);
        this.headPagFrame.setTag(null);
        this.headPagPendant.setTag(null);
        this.headPendant.setTag(null);
        this.ivFlag.setTag(null);
        this.ivHead.setTag(null);
        this.ivOfficial.setTag(null);
        // attentionView has no superclass field, so it is taken from index 6 only after the super
        // call returns.
        this.attentionView = (android.widget.ImageView) bindings[6];
        this.attentionView.setTag(null);
        this.postCount.setTag(null);
        this.rlSearch.setTag(null);
        this.sign.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills all views even if no view
        // model is ever set. In that case texts and images get null and visibilities get 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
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
        if (31 == variableId) {
            setViewModel((com.misaza.time.profile.ui.viewmodel.MineFollowItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.time.profile.ui.viewmodel.MineFollowItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.misaza.time.profile.entity.MineFollowInfoBean>) object, fieldId);
            case 1 :
                return onChangeViewModelAddBackGroundColor((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangeViewModelAttentionVibilty((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelDrawableLogoVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelSign((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelHeadCodeUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelPostCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelIsUserVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeViewModelFansCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelDrawableLogo((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 11 :
                return onChangeViewModelIsSignVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.misaza.time.profile.entity.MineFollowInfoBean> ViewModelEntity, int fieldId) {
        // Only fieldId 0 sets this slot's bit; that is the id ObservableField and ObservableInt
        // report when their value is replaced. Any other property id is ignored and returns false.
        // Every handler below follows the same rule with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddBackGroundColor(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelAddBackGroundColor, int fieldId) {
        // Bit 0x2 drives only attentionView's background, and only on API 16 or higher.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAttentionVibilty(androidx.databinding.ObservableInt ViewModelAttentionVibilty, int fieldId) {
        // Bit 0x4 drives attentionView's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDrawableLogoVisibility(androidx.databinding.ObservableInt ViewModelDrawableLogoVisibility, int fieldId) {
        // Bit 0x8 drives ivOfficial's visibility; the icon drawn on it is bit 0x400.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSign(androidx.databinding.ObservableField<java.lang.String> ViewModelSign, int fieldId) {
        // Bit 0x10 rewrites the sign text only; the sign view's visibility is bit 0x800.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeadCodeUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelHeadCodeUrl, int fieldId) {
        // Bit 0x20 reloads the ivHead image from the avatar URL.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPostCount(androidx.databinding.ObservableField<java.lang.String> ViewModelPostCount, int fieldId) {
        // Bit 0x40 rewrites postCount.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserName(androidx.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        // Bit 0x80 rewrites userName.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsUserVisibility(androidx.databinding.ObservableInt ViewModelIsUserVisibility, int fieldId) {
        // Bit 0x100 sets ivFlag's visibility. ivFlag's image comes from followInfo under bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFansCount(androidx.databinding.ObservableField<java.lang.String> ViewModelFansCount, int fieldId) {
        // Bit 0x200 rewrites fanCount.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDrawableLogo(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelDrawableLogo, int fieldId) {
        // Bit 0x400 sets ivOfficial's background drawable.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSignVisibility(androidx.databinding.ObservableInt ViewModelIsSignVisibility, int fieldId) {
        // Bit 0x800 sets the sign view's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being updated then sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or 0 and keeps that value when the view model or a field is
        // null. Views then get null text or image, and visibility 0, which equals View.VISIBLE.
        java.lang.String viewModelEntityIdentificationUrl = null;
        com.misaza.time.profile.entity.MineFollowInfoBean viewModelEntityGetValue = null;
        com.misaza.time.profile.ui.viewmodel.MineFollowItemViewModel viewModel = this.mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelSign = null;
        android.graphics.drawable.Drawable viewModelAddBackGroundColorGetValue = null;
        java.lang.String viewModelPostCountGetValue = null;
        BindingCommand<android.widget.ImageView> viewModelHeadFrameCommand = null;
        int viewModelAttentionVibiltyGetValue = 0;
        int viewModelIsSignVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelIsSignVisibility = null;
        int viewModelDrawableLogoVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelFansCount = null;
        BindingCommand<android.widget.ImageView> viewModelHeadPendantCommand = null;
        BindingCommand viewModelItemClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHeadCodeUrl = null;
        int viewModelIsUserVisibilityGet = 0;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelDrawableLogo = null;
        BindingCommand<org.libpag.PAGImageView> viewModelHeadPagPendantCommand = null;
        BindingCommand<org.libpag.PAGImageView> viewModelHeadPagFrameCommand = null;
        java.lang.String viewModelHeadCodeUrlGetValue = null;
        androidx.databinding.ObservableInt viewModelIsUserVisibility = null;
        android.graphics.drawable.Drawable viewModelDrawableLogoGetValue = null;
        java.lang.String viewModelSignGetValue = null;
        androidx.databinding.ObservableInt viewModelAttentionVibilty = null;
        androidx.databinding.ObservableInt viewModelDrawableLogoVisibility = null;
        BindingCommand viewModelHeadCommand = null;
        androidx.databinding.ObservableField<com.misaza.time.profile.entity.MineFollowInfoBean> viewModelEntity = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPostCount = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserName = null;
        java.lang.String viewModelUserNameGetValue = null;
        java.lang.String viewModelFansCountGetValue = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelAddBackGroundColor = null;

        // 0x3fff covers bits 0 to 13, so all reads are skipped when nothing is dirty. Each block
        // below tests its own bit together with 0x3000 (new view model or full refresh). Example:
        // a signature change leaves 0x10; 0x10 & 0x3010 is nonzero but 0x10 & 0x3200 is zero, so
        // only the signature is reread.
        if ((dirtyFlags & 0x3fffL) != 0) {


            if ((dirtyFlags & 0x3001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.followInfo
                        viewModelEntity = viewModel.followInfo;
                    }
                    // Moves slot 0's listener to the current followInfo, or drops it when
                    // followInfo is null, so a replaced view model's field stops reaching this
                    // binding. Each later updateRegistration does the same for its own slot.
                    updateRegistration(0, viewModelEntity);


                    if (viewModelEntity != null) {
                        // read viewModel.followInfo.get()
                        viewModelEntityGetValue = viewModelEntity.get();
                    }


                    // identificationUrl is read from the bean held in followInfo, and only the
                    // field is observed. Replacing the bean (bit 0x1) updates ivFlag's image;
                    // changing the URL inside the same bean is not seen here.
                    if (viewModelEntityGetValue != null) {
                        // read viewModel.followInfo.get().identificationUrl
                        viewModelEntityIdentificationUrl = viewModelEntityGetValue.getIdentificationUrl();
                    }
            }
            // These six commands are plain fields, not observables, so they are read only on a new
            // view model or a full refresh. Assigning a different command later without calling
            // setViewModel does not reach the views.
            if ((dirtyFlags & 0x3000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headPagPendantCommand
                        viewModelHeadPagPendantCommand = viewModel.headPagPendantCommand;
                        // read viewModel.itemClickCommand
                        viewModelItemClickCommand = viewModel.itemClickCommand;
                        // read viewModel.itemClickCommand
                        viewModelHeadCommand = viewModel.followClickCommand;
                        // read viewModel.headPagFrameCommand
                        viewModelHeadPagFrameCommand = viewModel.headPagFrameCommand;
                        // read viewModel.headPendantCommand
                        viewModelHeadPendantCommand = viewModel.headPendantCommand;
                        // read viewModel.headFrameCommand
                        viewModelHeadFrameCommand = viewModel.headFrameCommand;
                    }

            }
            // followButtonIcon ends up as attentionView's background, not its image source.
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.followButtonIcon
                        viewModelAddBackGroundColor = viewModel.followButtonIcon;
                    }
                    updateRegistration(1, viewModelAddBackGroundColor);


                    if (viewModelAddBackGroundColor != null) {
                        // read viewModel.followButtonIcon.get()
                        viewModelAddBackGroundColorGetValue = viewModelAddBackGroundColor.get();
                    }
            }
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selfActionVisibility
                        viewModelAttentionVibilty = viewModel.selfActionVisibility;
                    }
                    updateRegistration(2, viewModelAttentionVibilty);


                    if (viewModelAttentionVibilty != null) {
                        // read viewModel.selfActionVisibility.get()
                        viewModelAttentionVibiltyGetValue = viewModelAttentionVibilty.get();
                    }
            }
            if ((dirtyFlags & 0x3008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.moderatorVisibility
                        viewModelDrawableLogoVisibility = viewModel.moderatorVisibility;
                    }
                    updateRegistration(3, viewModelDrawableLogoVisibility);


                    if (viewModelDrawableLogoVisibility != null) {
                        // read viewModel.moderatorVisibility.get()
                        viewModelDrawableLogoVisibilityGet = viewModelDrawableLogoVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.signature
                        viewModelSign = viewModel.signature;
                    }
                    updateRegistration(4, viewModelSign);


                    if (viewModelSign != null) {
                        // read viewModel.signature.get()
                        viewModelSignGetValue = viewModelSign.get();
                    }
            }
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.avatarUrl
                        viewModelHeadCodeUrl = viewModel.avatarUrl;
                    }
                    updateRegistration(5, viewModelHeadCodeUrl);


                    if (viewModelHeadCodeUrl != null) {
                        // read viewModel.avatarUrl.get()
                        viewModelHeadCodeUrlGetValue = viewModelHeadCodeUrl.get();
                    }
            }
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.postCountText
                        viewModelPostCount = viewModel.postCountText;
                    }
                    updateRegistration(6, viewModelPostCount);


                    if (viewModelPostCount != null) {
                        // read viewModel.postCountText.get()
                        viewModelPostCountGetValue = viewModelPostCount.get();
                    }
            }
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nickname
                        viewModelUserName = viewModel.nickname;
                    }
                    updateRegistration(7, viewModelUserName);


                    if (viewModelUserName != null) {
                        // read viewModel.nickname.get()
                        viewModelUserNameGetValue = viewModelUserName.get();
                    }
            }
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.identificationVisibility
                        viewModelIsUserVisibility = viewModel.identificationVisibility;
                    }
                    updateRegistration(8, viewModelIsUserVisibility);


                    if (viewModelIsUserVisibility != null) {
                        // read viewModel.identificationVisibility.get()
                        viewModelIsUserVisibilityGet = viewModelIsUserVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fansCountText
                        viewModelFansCount = viewModel.fansCountText;
                    }
                    updateRegistration(9, viewModelFansCount);


                    if (viewModelFansCount != null) {
                        // read viewModel.fansCountText.get()
                        viewModelFansCountGetValue = viewModelFansCount.get();
                    }
            }
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.moderatorIcon
                        viewModelDrawableLogo = viewModel.moderatorIcon;
                    }
                    updateRegistration(10, viewModelDrawableLogo);


                    if (viewModelDrawableLogo != null) {
                        // read viewModel.moderatorIcon.get()
                        viewModelDrawableLogoGetValue = viewModelDrawableLogo.get();
                    }
            }
            if ((dirtyFlags & 0x3800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.signatureVisibility
                        viewModelIsSignVisibility = viewModel.signatureVisibility;
                    }
                    updateRegistration(11, viewModelIsSignVisibility);


                    if (viewModelIsSignVisibility != null) {
                        // read viewModel.signatureVisibility.get()
                        viewModelIsSignVisibilityGet = viewModelIsSignVisibility.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3200L) != 0) {

            // Views are written only after all reads. Each write re-tests the same mask as its
            // read block, so a view is touched only when the value read for it is current.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fanCount, viewModelFansCountGetValue);
        }
        if ((dirtyFlags & 0x3000L) != 0) {

            // The four head images get their commands through bindViewCommand; attentionView and
            // the root rlSearch get click handling through onClickCommand. With no view model,
            // each of these receives a null command.
            BindingAdapters.bindViewCommand(this.headFrame, viewModelHeadFrameCommand);
            BindingAdapters.bindViewCommand(this.headPagFrame, viewModelHeadPagFrameCommand);
            BindingAdapters.bindViewCommand(this.headPagPendant, viewModelHeadPagPendantCommand);
            BindingAdapters.bindViewCommand(this.headPendant, viewModelHeadPendantCommand);
            // attentionView receives followClickCommand, held in the local named
            // viewModelHeadCommand.
            BindingAdapters.onClickCommand(this.attentionView, viewModelHeadCommand, false, null);
            BindingAdapters.onClickCommand(this.rlSearch, viewModelItemClickCommand, false, null);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            // The int is applied unchanged, so the observable must hold one of View's visibility
            // constants. A missing view model or field gives 0, which is View.VISIBLE.
            this.ivFlag.setVisibility(viewModelIsUserVisibilityGet);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            // ivFlag's image and visibility come from different bits (0x1 and 0x100), so either
            // can change without the other.
            BindingAdapters.setImageUrl(this.ivFlag, viewModelEntityIdentificationUrl, 0);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            // ivHead uses the two-argument setImageUrl, while ivFlag passes an extra 0.
            BindingAdapters.setImageUrl(this.ivHead, viewModelHeadCodeUrlGetValue);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            // The moderator drawable is set as ivOfficial's background, not its image source.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivOfficial, viewModelDrawableLogoGetValue);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            this.ivOfficial.setVisibility(viewModelDrawableLogoVisibilityGet);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            // attentionView is written from three bits: visibility from 0x4, background from 0x2,
            // and its click command from 0x1000 or 0x2000.
            this.attentionView.setVisibility(viewModelAttentionVibiltyGetValue);
        }
        // View.setBackground needs API 16
        if ((dirtyFlags & 0x3002L) != 0 && getBuildSdkInt() >= 16) {

            this.attentionView.setBackground(viewModelAddBackGroundColorGetValue);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postCount, viewModelPostCountGetValue);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sign, viewModelSignGetValue);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            // Text (bit 0x10) and visibility (bit 0x800) of sign are updated independently; a
            // hidden sign can still receive new text.
            this.sign.setVisibility(viewModelIsSignVisibilityGet);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            // userName gets null when the view model or nickname is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, viewModelUserNameGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.followInfo
        flag 1 (0x2L): viewModel.followButtonIcon
        flag 2 (0x4L): viewModel.selfActionVisibility
        flag 3 (0x8L): viewModel.moderatorVisibility
        flag 4 (0x10L): viewModel.signature
        flag 5 (0x20L): viewModel.avatarUrl
        flag 6 (0x40L): viewModel.postCountText
        flag 7 (0x80L): viewModel.nickname
        flag 8 (0x100L): viewModel.identificationVisibility
        flag 9 (0x200L): viewModel.fansCountText
        flag 10 (0x400L): viewModel.moderatorIcon
        flag 11 (0x800L): viewModel.signatureVisibility
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): null
    flag mapping end*/
}
