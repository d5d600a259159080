/*
 * Binds one search-result user row to a SearchUserItemViewModel. Twelve observable fields of the
 * view model feed the text, visibility, images and backgrounds of thirteen views, and six command
 * fields are attached as click handlers or view binders. Each change is recorded as a bit in
 * mDirtyFlags: observable slots 0–11 own bits 0–11, setViewModel sets bit 12 and invalidateAll
 * sets bit 13. executeBindings takes and clears those bits under the lock, then re-reads and
 * re-registers only the observables whose own bit or bits 12–13 are set, and pushes only those
 * values to their views. The slot numbers in updateRegistration must match the cases of
 * onFieldChange, because the base class reports each change by its slot.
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

import com.misaza.time.BR;
import com.misaza.time.home.entity.UserListBean;
import com.misaza.time.home.ui.searchviewmodel.SearchUserItemViewModel;

import org.libpag.PAGImageView;

import unnamed.BindingCommand;
import unnamed.BindingAdapters;

public class SearchUserItemViewmodelBindingImpl extends SearchUserItemViewmodelBinding {

    /**
     * Both tables are null, so mapBindings is given no included layouts and no id-to-index table
     * for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sparseIntArray = null;

    /**
     * Entry used when the layout is inflated. mapBindings collects the layout's 13 bound views
     * into an array indexed 0–12, and the private constructor unpacks that array.
     */
    public SearchUserItemViewmodelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedLayouts, sparseIntArray));
    }
    private SearchUserItemViewmodelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 passed to the base class is the number of observable slots (0–11) this binding
        // can register. Each cast must match the view type at that array index, or construction
        // fails with ClassCastException.
        super(bindingComponent, root, 12
            , (ImageView) bindings[6]
            , (TextView) bindings[4]
            , (ImageView) bindings[8]
            , (PAGImageView) bindings[9]
            , (PAGImageView) bindings[11]
            , (ImageView) bindings[10]
            , (ImageView) bindings[2]
            , (ImageView) bindings[7]
            , (ImageView) bindings[12]
            , (TextView) bindings[5]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        // Each bound view's tag is reset to null once mapBindings has located the views, so no
        // view keeps a tag after construction.
        this.attentionButton.setTag(null);
        this.fanCountText.setTag(null);
        this.headFrame.setTag(null);
        this.headPagFrame.setTag(null);
        this.headPagPendant.setTag(null);
        this.headPendant.setTag(null);
        this.ivFlag.setTag(null);
        this.ivHead.setTag(null);
        this.ivOfficial.setTag(null);
        this.postCountText.setTag(null);
        this.rlSearch.setTag(null);
        this.signText.setTag(null);
        this.userNameText.setTag(null);
        // setRootTag stores this binding on the root view so it can be found from that view later.
        // invalidateAll then schedules the first full bind; without it no view would be filled
        // until some value changed.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with bit 13 alone rather than ORing it in. Every mask in executeBindings
     * includes 0x2000, so this one bit refreshes every view, including the six command bindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock the writers use. Any set bit counts as pending,
     * including the all-ones starting value that exists before the constructor's invalidateAll
     * runs.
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
     * Returns false for any other variable id, which tells the caller this layout has no such
     * variable. A non-null object of another type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 31 is the binding id of the viewModel variable
        if (31 == variableId) {
            setViewModel((com.misaza.time.home.ui.searchviewmodel.SearchUserItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the lock, and then bit 12 is ORed in. Every mask includes
     * 0x1000, so swapping the view model re-reads all twelve observables and all six commands on
     * the next pass. Null is accepted: the next pass unregisters every slot and pushes null text
     * and visibility 0.
     */
    @Override
    public void setViewModel(@Nullable com.misaza.time.home.ui.searchviewmodel.SearchUserItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // notifyPropertyChanged(31) tells listeners of this binding that its viewModel variable
        // changed. requestRebind then asks the base class to run executeBindings; the new value
        // does not reach the views within this call.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    /**
     * The base class calls this when an observable registered in a slot notifies, and the slot
     * number selects which dirty bit to set. Case N here must stay paired with
     * updateRegistration(N, ...) in executeBindings. An unknown slot returns false, so no rebind
     * follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onBackgroundColorChanged((ObservableField<Drawable>) object, fieldId);
            case 1 :
                return onSignChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onHeadCodeUrlChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onUserNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onIsUserVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onFansCountChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onIsSignVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onEntityChanged((androidx.databinding.ObservableField<com.misaza.time.home.entity.UserListBean>) object, fieldId);
            case 8 :
                return onAttentionVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onLogoVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onPostCountChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onLogoChanged((ObservableField<Drawable>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 holds viewModel.followIcon. Only a whole-object notification (BR._all) sets bit 0 and
     * returns true, which lets the base class request a rebind. A notification for any other
     * property id returns false and leaves the flags unchanged. Slots 1–11 below follow the same
     * pattern with bits 0x2 through 0x800.
     */
    private boolean onBackgroundColorChanged(ObservableField<Drawable> ViewModelAddBackGroundColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSignChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelSign, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onHeadCodeUrlChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelHeadCodeUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onUserNameChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 watches identificationVisibility. Its bit 0x10 updates only ivFlag's visibility,
     * never its image.
     */
    private boolean onIsUserVisibilityChanged(androidx.databinding.ObservableInt ViewModelIsUserVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onFansCountChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelFansCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onIsSignVisibilityChanged(androidx.databinding.ObservableInt ViewModelIsSignVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 fires only when the ObservableField that holds the UserListBean notifies. The bean
     * itself is not registered, so edits inside it set no bit and do not reload ivFlag's image.
     */
    private boolean onEntityChanged(androidx.databinding.ObservableField<com.misaza.time.home.entity.UserListBean> ViewModelEntity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 watches selfVisibility, which sets attentionButton's visibility through bit 0x100.
     */
    private boolean onAttentionVisibilityChanged(androidx.databinding.ObservableInt ViewModelAttentionVibilty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 watches moderatorVisibility, which sets ivOfficial's visibility through bit 0x200.
     */
    private boolean onLogoVisibilityChanged(androidx.databinding.ObservableInt ViewModelDrawableLogoVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onPostCountChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelPostCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 watches moderatorIcon, which becomes ivOfficial's background through bit 0x800.
     */
    private boolean onLogoChanged(ObservableField<Drawable> ViewModelDrawableLogo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the flags and clears them in one locked step. A change that arrives while this pass
     * runs therefore sets a fresh bit and causes another pass instead of being lost. Every local
     * starts as null or 0. When the view model or one of its observables is null, those defaults
     * reach the views: texts become null and visibilities become 0, which is View.VISIBLE.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchUserItemViewModel viewModel = mViewModel;
        ObservableField<Drawable> viewModelAddBackGroundColor = null;
        Drawable viewModelAddBackGroundColorGet = null;
        BindingCommand viewModelOpenProfileCommand = null;
        BindingCommand viewModelFollowCommand = null;
        BindingCommand<ImageView> viewModelHeadFrameBinding = null;
        BindingCommand<PAGImageView> viewModelHeadFramePagBinding = null;
        BindingCommand<ImageView> viewModelHeadPendantBinding = null;
        BindingCommand<PAGImageView> viewModelHeadPendantPagBinding = null;
        ObservableField<String> viewModelSign = null;
        String viewModelSignGet = null;
        ObservableField<String> viewModelHeadCodeUrl = null;
        String viewModelHeadCodeUrlGet = null;
        ObservableField<String> viewModelUserName = null;
        String viewModelUserNameGet = null;
        ObservableInt viewModelIsUserVisibility = null;
        int viewModelIsUserVisibilityGet = 0;
        ObservableField<String> viewModelFansCount = null;
        String viewModelFansCountGet = null;
        ObservableInt viewModelIsSignVisibility = null;
        int viewModelIsSignVisibilityGet = 0;
        ObservableField<UserListBean> viewModelEntity = null;
        UserListBean entityGet = null;
        String entityGetIdentificationUrl = null;
        ObservableInt viewModelAttentionVibilty = null;
        int viewModelAttentionVibiltyGet = 0;
        ObservableInt viewModelDrawableLogoVisibility = null;
        int viewModelDrawableLogoVisibilityGet = 0;
        ObservableField<String> viewModelPostCount = null;
        String viewModelPostCountGet = null;
        ObservableField<Drawable> viewModelDrawableLogo = null;
        Drawable viewModelDrawableLogoGet = null;

        // 0x3fff covers bits 0–13, so the read phase is skipped when no bit is set. Each inner
        // mask is one slot's bit plus 0x3000. For example, if only userName changed the flags are
        // 0x8, so only the 0x3008 block runs and only userNameText is updated below.
        if ((dirtyFlags & 0x3fffL) != 0) {
            if ((dirtyFlags & 0x3001L) != 0) {
                if (viewModel != null) {
                    // read viewModel.followIcon
                    viewModelAddBackGroundColor = viewModel.followIcon;
                }
                // Points slot 0 at the current followIcon. If the view model or the field is null,
                // the slot's earlier listener is removed, so an old view model's observable stops
                // causing rebinds.
                updateRegistration(0, viewModelAddBackGroundColor);
                if (viewModelAddBackGroundColor != null) {
                    // read viewModel.followIcon.get()
                    viewModelAddBackGroundColorGet = viewModelAddBackGroundColor.get();
                }
            }
            // The six commands are not registered in any slot, so they are re-read only when bit
            // 12 or 13 is set. Reassigning one of them inside the view model takes effect only
            // after setViewModel or invalidateAll.
            if ((dirtyFlags & 0x3000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.openProfileCommand
                    viewModelOpenProfileCommand = viewModel.openProfileCommand;
                    // read viewModel.headPendantPagBinding
                    viewModelHeadPendantPagBinding = viewModel.headPendantPagBinding;
                    // read viewModel.followCommand
                    viewModelFollowCommand = viewModel.followCommand;
                    // read viewModel.headFramePagBinding
                    viewModelHeadFramePagBinding = viewModel.headFramePagBinding;
                    // read viewModel.headPendantBinding
                    viewModelHeadPendantBinding = viewModel.headPendantBinding;
                    // read viewModel.headFrameBinding
                    viewModelHeadFrameBinding = viewModel.headFrameBinding;
                }
            }
            // Slot 1 is signature; its value feeds signText's text and not its visibility.
            if ((dirtyFlags & 0x3002L) != 0) {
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
            if ((dirtyFlags & 0x3004L) != 0) {
                if (viewModel != null) {
                    // read viewModel.headUrl
                    viewModelHeadCodeUrl = viewModel.headUrl;
                }
                updateRegistration(2, viewModelHeadCodeUrl);
                if (viewModelHeadCodeUrl != null) {
                    // read viewModel.headUrl.get()
                    viewModelHeadCodeUrlGet = viewModelHeadCodeUrl.get();
                }
            }
            if ((dirtyFlags & 0x3008L) != 0) {
                if (viewModel != null) {
                    // read viewModel.userName
                    viewModelUserName = viewModel.userName;
                }
                updateRegistration(3, viewModelUserName);
                if (viewModelUserName != null) {
                    // read viewModel.userName.get()
                    viewModelUserNameGet = viewModelUserName.get();
                }
            }
            if ((dirtyFlags & 0x3010L) != 0) {
                if (viewModel != null) {
                    // read viewModel.identificationVisibility
                    viewModelIsUserVisibility = viewModel.identificationVisibility;
                }
                updateRegistration(4, viewModelIsUserVisibility);
                if (viewModelIsUserVisibility != null) {
                    // read viewModel.identificationVisibility.get()
                    viewModelIsUserVisibilityGet = viewModelIsUserVisibility.get();
                }
            }
            if ((dirtyFlags & 0x3020L) != 0) {
                if (viewModel != null) {
                    // read viewModel.fansCountText
                    viewModelFansCount = viewModel.fansCountText;
                }
                updateRegistration(5, viewModelFansCount);
                if (viewModelFansCount != null) {
                    // read viewModel.fansCountText.get()
                    viewModelFansCountGet = viewModelFansCount.get();
                }
            }
            if ((dirtyFlags & 0x3040L) != 0) {
                if (viewModel != null) {
                    // read viewModel.signatureVisibility
                    viewModelIsSignVisibility = viewModel.signatureVisibility;
                }
                updateRegistration(6, viewModelIsSignVisibility);
                if (viewModelIsSignVisibility != null) {
                    // read viewModel.signatureVisibility.get()
                    viewModelIsSignVisibilityGet = viewModelIsSignVisibility.get();
                }
            }
            // The identification URL is read from the bean at this moment and is not observed. A
            // later change to it inside the same bean reaches ivFlag only when viewModel.user
            // notifies again.
            if ((dirtyFlags & 0x3080L) != 0) {
                if (viewModel != null) {
                    // read viewModel.user
                    viewModelEntity = viewModel.user;
                }
                updateRegistration(7, viewModelEntity);
                if (viewModelEntity != null) {
                    // read viewModel.user.get()
                    entityGet = viewModelEntity.get();
                }
                // With no entity the URL stays null, and that null is passed on to setImageUrl.
                if (entityGet != null) {
                    // read viewModel.user.get().getIdentificationUrl()
                    entityGetIdentificationUrl = entityGet.getIdentificationUrl();
                }
            }
            if ((dirtyFlags & 0x3100L) != 0) {
                if (viewModel != null) {
                    // read viewModel.selfVisibility
                    viewModelAttentionVibilty = viewModel.selfVisibility;
                }
                updateRegistration(8, viewModelAttentionVibilty);
                if (viewModelAttentionVibilty != null) {
                    // read viewModel.selfVisibility.get()
                    viewModelAttentionVibiltyGet = viewModelAttentionVibilty.get();
                }
            }
            if ((dirtyFlags & 0x3200L) != 0) {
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
            if ((dirtyFlags & 0x3400L) != 0) {
                if (viewModel != null) {
                    // read viewModel.postCountText
                    viewModelPostCount = viewModel.postCountText;
                }
                updateRegistration(10, viewModelPostCount);
                if (viewModelPostCount != null) {
                    // read viewModel.postCountText.get()
                    viewModelPostCountGet = viewModelPostCount.get();
                }
            }
            if ((dirtyFlags & 0x3800L) != 0) {
                if (viewModel != null) {
                    // read viewModel.moderatorIcon
                    viewModelDrawableLogo = viewModel.moderatorIcon;
                }
                updateRegistration(11, viewModelDrawableLogo);
                if (viewModelDrawableLogo != null) {
                    // read viewModel.moderatorIcon.get()
                    viewModelDrawableLogoGet = viewModelDrawableLogo.get();
                }
            }
        }
        // Write phase. Each view update is guarded by the same mask as the read that produced its
        // value, so a view is touched only when its source was re-read in this pass.
        if ((dirtyFlags & 0x3100L) != 0) {
            this.attentionButton.setVisibility(viewModelAttentionVibiltyGet);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            // View.setBackground exists from API level 16. Below that level the followIcon
            // drawable is still read here but not applied.
            if(getBuildSdkInt() >= 16) {
                this.attentionButton.setBackground(viewModelAddBackGroundColorGet);
            }
        }
        // All command bindings are re-applied together whenever the view model is replaced or
        // invalidated. When the view model is null, each of them is passed null.
        if ((dirtyFlags & 0x3000L) != 0) {
            BindingAdapters.onClickCommand(this.attentionButton, viewModelFollowCommand, false, null);
            BindingAdapters.bindViewCommand(this.headFrame, viewModelHeadFrameBinding);
            BindingAdapters.bindViewCommand(this.headPagFrame, viewModelHeadFramePagBinding);
            BindingAdapters.bindViewCommand(this.headPagPendant, viewModelHeadPendantPagBinding);
            BindingAdapters.bindViewCommand(this.headPendant, viewModelHeadPendantBinding);
            BindingAdapters.onClickCommand(this.rlSearch, viewModelOpenProfileCommand, false, null);
        }
        // fanCountText is refreshed on bit 0x20 or on bits 12–13.
        if ((dirtyFlags & 0x3020L) != 0) {
            TextViewBindingAdapter.setText(this.fanCountText, viewModelFansCountGet);
        }
        // ivFlag takes its visibility from isUserVisibility and its image from the entity URL.
        // Each is driven by a separate bit.
        if ((dirtyFlags & 0x3010L) != 0) {
            this.ivFlag.setVisibility(viewModelIsUserVisibilityGet);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            BindingAdapters.setImageUrl(this.ivFlag, entityGetIdentificationUrl, 0);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            BindingAdapters.setImageUrl(this.ivHead, viewModelHeadCodeUrlGet);
        }
        // The logo drawable is applied as the background of ivOfficial, not as its image source.
        if ((dirtyFlags & 0x3800L) != 0) {
            ViewBindingAdapter.setBackground(this.ivOfficial, viewModelDrawableLogoGet);
        }
        // ivOfficial's background and visibility come from different slots (11 and 9), so either
        // one can update without the other.
        if ((dirtyFlags & 0x3200L) != 0) {
            this.ivOfficial.setVisibility(viewModelDrawableLogoVisibilityGet);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            TextViewBindingAdapter.setText(this.postCountText, viewModelPostCountGet);
        }
        // signText's text (bit 0x2) and its visibility (bit 0x40) also update independently of
        // each other.
        if ((dirtyFlags & 0x3002L) != 0) {
            TextViewBindingAdapter.setText(this.signText, viewModelSignGet);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            this.signText.setVisibility(viewModelIsSignVisibilityGet);
        }
        // userNameText changes only on bit 0x8 or on bits 12–13.
        if ((dirtyFlags & 0x3008L) != 0) {
            TextViewBindingAdapter.setText(this.userNameText, viewModelUserNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.followIcon
        flag 1 (0x2L): viewModel.signature
        flag 2 (0x4L): viewModel.headUrl
        flag 3 (0x8L): viewModel.userName
        flag 4 (0x10L): viewModel.identificationVisibility
        flag 5 (0x20L): viewModel.fansCountText
        flag 6 (0x40L): viewModel.signatureVisibility
        flag 7 (0x80L): viewModel.user
        flag 8 (0x100L): viewModel.selfVisibility
        flag 9 (0x200L): viewModel.moderatorVisibility
        flag 10 (0x400L): viewModel.postCountText
        flag 11 (0x800L): viewModel.moderatorIcon
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): null
    flag mapping end*/
}
