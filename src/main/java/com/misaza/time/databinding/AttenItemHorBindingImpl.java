/*
 * Binds one horizontal attention item to a TrendAttenItemViewModel, covering the avatar, its frame
 * and pendant views, an identification flag, a follow button, the nickname and the fan count.
 * Seven observables on the model are watched as local fields 0 to 6, each mapped to one dirty bit
 * from 0x1 to 0x40, while 0x80 marks a new view model and 0x100 a full invalidation. Change
 * callbacks and setViewModel only set bits and request a rebind. executeBindings snapshots and
 * clears the bits under the lock, re-reads the matching model fields, moves listeners with
 * updateRegistration, and then writes to the views whose masks match.
 */
package com.misaza.time.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.misaza.librarycommon.ui.view.exposure.ExposureLayout;
import com.misaza.time.R;
import com.misaza.time.trend.ui.viewmodel.TrendAttenItemViewModel;

import org.libpag.PAGImageView;

import unnamed.BindingAdapters;
import unnamed.BindingCommand;

public class AttenItemHorBindingImpl extends AttenItemHorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // rl_head and nick_name_cl have ids but no binding expressions, so they get fixed slots 10
        // and 11, while slots 0 to 9 come from binding tags.
        sViewsWithIds.put(R.id.rl_head, 10);
        sViewsWithIds.put(R.id.nick_name_cl, 11);
    }
    /**
     * The follow view is held only by this class; it receives followClickCommand and the
     * followIcon drawable.
     */
    @NonNull
    private final android.widget.ImageView mboundView9;

    public AttenItemHorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 12 slots, indices 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AttenItemHorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 7 matches the seven updateRegistration slots. The casts follow
        // the superclass parameter order, not index order: headPagPendant takes bindings[5] and
        // the next parameter, headPendantImage, takes bindings[4].
        super(bindingComponent, root, 7
            , (com.misaza.librarycommon.ui.view.exposure.ExposureLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (org.libpag.PAGImageView) bindings[3]
            , (org.libpag.PAGImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        // Mapped views have their binding tags cleared; headLayout and nickNameLayout, in id-only
        // slots 10 and 11, have none to clear.
        this.loginContentLayout.setTag(null);
        this.headImage.setTag(null);
        this.headFrameImage.setTag(null);
        this.headPagFrame.setTag(null);
        this.headPagPendant.setTag(null);
        this.headPendantImage.setTag(null);
        this.flagImage.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.nickNameText.setTag(null);
        this.fansText.setTag(null);
        setRootTag(root);
        // Field initializers have already run, so this call replaces the initial all-ones value of
        // mDirtyFlags before the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x100, so setting only this bit rebinds
                // everything, including the one-time setTextStyle call.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports any bit still waiting for executeBindings, reading the flags under the lock the
        // setters use.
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
            setViewModel((TrendAttenItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TrendAttenItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x80 is in every mask except the 0x100 one, so a new model re-reads and re-registers
            // all seven observables and all commands, but does not repeat the text style call.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onHeadUrlChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onBackgroundChanged((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onNickMaxLengthChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onUserVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onUserFlagUrlChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onFansCountChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onNickNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onHeadUrlChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelHeadUrl, int fieldId) {
        // Only fieldId 0, the whole-value notification, marks bit 0x1. The handlers below repeat
        // this pattern with bits 0x2 through 0x40.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onBackgroundChanged(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onNickMaxLengthChanged(androidx.databinding.ObservableField<java.lang.Integer> ViewModelNickMaxLength, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onUserVisibilityChanged(androidx.databinding.ObservableInt ViewModelUserVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onUserFlagUrlChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelUserFlagUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onFansCountChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelFansCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onNickNameChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelNickName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed inside the lock, so a change that arrives mid-pass sets
        // new bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null model, every command, string and drawable stays null and the ints stay 0,
        // and these defaults are what gets written to the views.
        TrendAttenItemViewModel viewModel = this.viewModel;
        BindingCommand<ExposureLayout> viewModelOnViewExposure = null;
        BindingCommand viewModelHeadViewOnClickCommand = null;
        BindingCommand viewModelBackgroundOnClickCommand = null;
        BindingCommand<ImageView> viewModelHeadFrameOnClickCommand = null;
        BindingCommand<PAGImageView> viewModelHeadPagFrameOnClickCommand = null;
        BindingCommand<PAGImageView> viewModelHeadPagPendantOnClickCommand = null;
        BindingCommand<ImageView> viewModelHeadPendantOnClickCommand = null;
        ObservableField<String> viewModelHeadUrl = null;
        ObservableField<Drawable> viewModelBackground = null;
        ObservableField<Integer> viewModelNickMaxLength = null;
        ObservableInt viewModelUserVisibility = null;
        ObservableField<String> viewModelUserFlagUrl = null;
        ObservableField<String> viewModelFansCount = null;
        ObservableField<String> viewModelNickName = null;
        String viewModelHeadUrlGet = null;
        int viewModelDefaultAvatarGet = 0;
        Drawable viewModelBackgroundGet = null;
        int viewModelNickMaxLengthInt = 0;
        int userVisibilityInt = 0;
        String viewModelUserFlagUrlGet = null;
        String viewModelFansCountGet = null;
        String viewModelNickNameGet = null;

        // 0x1ff covers all nine bits, so any pending change enters the read phase.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // Commands are plain fields, so they are read only when the model is replaced or
            // everything is invalidated.
            if ((dirtyFlags & 0x180L) != 0) {
                if (viewModel != null) {
                    viewModelOnViewExposure = viewModel.exposureCommand;
                    viewModelHeadPagPendantOnClickCommand = viewModel.headPagWidgetCommand;
                    viewModelHeadViewOnClickCommand = viewModel.headClickCommand;
                    viewModelBackgroundOnClickCommand = viewModel.followClickCommand;
                    viewModelHeadPagFrameOnClickCommand = viewModel.headPagFrameCommand;
                    viewModelHeadPendantOnClickCommand = viewModel.headWidgetCommand;
                    viewModelHeadFrameOnClickCommand = viewModel.headFrameCommand;
                }
            }
            if ((dirtyFlags & 0x181L) != 0) {
                if (viewModel != null) {
                    viewModelHeadUrl = viewModel.avatarUrl;
                    // defaultAvatarRes is a plain int, read alongside avatarUrl so that
                    // setImageUrl gets both values from the same model.
                    viewModelDefaultAvatarGet = viewModel.defaultAvatarRes;
                }
                updateRegistration(0, viewModelHeadUrl);
                if (viewModelHeadUrl != null) {
                    viewModelHeadUrlGet = viewModelHeadUrl.get();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                if (viewModel != null) {
                    viewModelBackground = viewModel.followIcon;
                }
                updateRegistration(1, viewModelBackground);
                if (viewModelBackground != null) {
                    viewModelBackgroundGet = viewModelBackground.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                if (viewModel != null) {
                    viewModelNickMaxLength = viewModel.nameMarginStart;
                }
                updateRegistration(2, viewModelNickMaxLength);
                // safeUnbox turns a missing observable or a null Integer into 0, so setMaxWidth
                // below then receives 0.
                viewModelNickMaxLengthInt = ViewDataBinding.safeUnbox(viewModelNickMaxLength != null ? viewModelNickMaxLength.get() : null);
            }
            if ((dirtyFlags & 0x188L) != 0) {
                if (viewModel != null) {
                    viewModelUserVisibility = viewModel.identificationVisibility;
                }
                updateRegistration(3, viewModelUserVisibility);
                if (viewModelUserVisibility != null) {
                    userVisibilityInt = viewModelUserVisibility.get();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                if (viewModel != null) {
                    viewModelUserFlagUrl = viewModel.identificationSmallUrl;
                }
                updateRegistration(4, viewModelUserFlagUrl);
                if (viewModelUserFlagUrl != null) {
                    viewModelUserFlagUrlGet = viewModelUserFlagUrl.get();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                if (viewModel != null) {
                    viewModelFansCount = viewModel.fansText;
                }
                updateRegistration(5, viewModelFansCount);
                if (viewModelFansCount != null) {
                    viewModelFansCountGet = viewModelFansCount.get();
                }
            }
            // Example: userName.set(...) reports on slot 6 and sets 0x40. 0x40 & 0x1c0 is
            // non-zero, while 0x40 & 0x180 and the other masks are 0, so only this value is read
            // and only nickNameText's text is rewritten.
            if ((dirtyFlags & 0x1c0L) != 0) {
                if (viewModel != null) {
                    viewModelNickName = viewModel.userName;
                }
                updateRegistration(6, viewModelNickName);
                if (viewModelNickName != null) {
                    viewModelNickNameGet = viewModelNickName.get();
                }
            }
        }
        // Write phase: each view update uses the same mask as the read block that produced its
        // value.
        if ((dirtyFlags & 0x180L) != 0) {
            BindingAdapters.bindViewCommand(this.loginContentLayout, viewModelOnViewExposure);
            // loginContentLayout takes two commands from the model: exposureCommand through
            // bindViewCommand and headClickCommand through onClickCommand.
            BindingAdapters.onClickCommand(this.loginContentLayout, viewModelHeadViewOnClickCommand, false, null);
            BindingAdapters.bindViewCommand(this.headFrameImage, viewModelHeadFrameOnClickCommand);
            BindingAdapters.bindViewCommand(this.headPagFrame, viewModelHeadPagFrameOnClickCommand);
            BindingAdapters.bindViewCommand(this.headPagPendant, viewModelHeadPagPendantOnClickCommand);
            BindingAdapters.bindViewCommand(this.headPendantImage, viewModelHeadPendantOnClickCommand);
            BindingAdapters.onClickCommand(this.mboundView9, viewModelBackgroundOnClickCommand, false, null);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            BindingAdapters.setImageUrl(this.headImage, viewModelHeadUrlGet, viewModelDefaultAvatarGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // flagImage's visibility and its image URL use separate bits, so a change to one does
            // not reload or re-apply the other.
            this.flagImage.setVisibility(userVisibilityInt);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            BindingAdapters.loadImage(this.flagImage, viewModelUserFlagUrlGet, 0);
        }
        // View.setBackground exists only from API 16, so below that level the followIcon drawable
        // is not applied.
        if (((dirtyFlags & 0x182L) != 0) && (getBuildSdkInt() >= 16)) {
            this.mboundView9.setBackground(viewModelBackgroundGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            TextViewBindingAdapter.setText(this.nickNameText, viewModelNickNameGet);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            BindingAdapters.setTextStyle(this.nickNameText, 1);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // The width comes from nameMarginStart and is applied in pixels as the nickname's
            // maximum width.
            this.nickNameText.setMaxWidth(viewModelNickMaxLengthInt);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            TextViewBindingAdapter.setText(this.fansText, viewModelFansCountGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headUrl
        flag 1 (0x2L): background
        flag 2 (0x4L): nickMaxLength
        flag 3 (0x8L): userVisibility
        flag 4 (0x10L): userFlagUrl
        flag 5 (0x20L): fansCount
        flag 6 (0x40L): nickName
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end
    */
}
