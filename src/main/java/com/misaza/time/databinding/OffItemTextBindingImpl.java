/*
 * Binds a PostItemViewModel3 to one post row: it takes the row's views out of the inflated layout,
 * watches twenty-four observable fields of the view model and copies their values into those
 * views. Each observable owns one bit of mDirtyFlags (bit n for slot n, 0 to 23). Bit 24
 * (0x1000000) marks a new view model and bit 25 (0x2000000) marks a full refresh. Change callbacks
 * and setViewModel only set bits and ask for a rebind. executeBindings later takes and clears the
 * bits under the object's lock, re-reads only the observables whose bits are set, moves its
 * listeners onto them, and writes only to the views those bits feed. Plain view-model fields such
 * as the commands, the user name and the comment count are read only when bit 24 or bit 25 is set.
 */
package com.misaza.time.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.misaza.librarycommon.ui.view.AdapterImageView;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.librarycommon.utils.LevelIconUtils;
import com.misaza.time.BR;
import com.misaza.time.R;
import com.misaza.time.home.entity.PostListBean;
import com.misaza.time.home.ui.viewmodel.PostItemViewModel3;

import org.libpag.PAGImageView;

import unnamed.BindingCommand;
import unnamed.BindingAdapters;

/**
 * The views passed to the superclass constructor become inherited fields such as emoji2 and
 * tvLike. The mboundView fields below hold the remaining bound views, which are reachable only
 * through this class.
 */
public class OffItemTextBindingImpl extends OffItemTextBinding  {

    /**
     * Null means mapBindings has no included layouts to resolve inside this row.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps four view ids to fixed slots 46 to 49 of the bindings array, so mapBindings can place
     * those views by id. No binding below writes to them, and their tags are never cleared.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // rl_bottom lands in slot 46, which the private constructor casts to RelativeLayout.
        // interior_cl, emoji1 and iv_like_slot follow as slot 47 (ConstraintLayout), 48
        // (RelativeLayout) and 49 (FrameLayout).
        sViewsWithIds.put(R.id.rl_bottom, 46);
        sViewsWithIds.put(R.id.interior_cl, 47);
        sViewsWithIds.put(R.id.emoji1, 48);
        sViewsWithIds.put(R.id.iv_like_slot, 49);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Receives an image resource chosen by LevelIconUtils from the post's user level, whenever the
     * post observable (slot 15) changes.
     */
    @NonNull
    private final android.widget.ImageView mboundView11;
    /**
     * Shows the user level as text. setLevelStyle is applied to it before the text, both driven by
     * slot 15.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Only its visibility is bound, taken as is from auditPendingVisibility (slot 1).
     */
    @NonNull
    private final android.widget.TextView mboundView16;
    /**
     * Background image and its PAG counterpart in mboundView3 are each handed their own command
     * from the view model on a model change.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final org.libpag.PAGImageView mboundView3;
    /**
     * Only its visibility is bound, from likeAnimVisibility (slot 19).
     */
    @NonNull
    private final android.widget.ImageView mboundView36;
    /**
     * Click target for headClickCommand, which tvUsername also gets. Its visibility comes from
     * userNameVisibility (slot 8), shared with mboundView8.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView39;
    /**
     * mboundView41 to mboundView44 take the head frame and head pendant commands, each as a plain
     * image and a PAG view pair.
     */
    @NonNull
    private final android.widget.ImageView mboundView41;
    @NonNull
    private final org.libpag.PAGImageView mboundView42;
    @NonNull
    private final android.widget.ImageView mboundView43;
    @NonNull
    private final org.libpag.PAGImageView mboundView44;
    /**
     * mboundView5 and mboundView6 take pendantBinder and pendantPagBinder respectively.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final org.libpag.PAGImageView mboundView6;
    /**
     * Hidden or shown together with mboundView39, since both read userNameVisibility.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView8;

    /**
     * mapBindings walks the view tree under root into an array of 50 entries. The index of each
     * view in that array is the slot that the private constructor casts from.
     */
    public OffItemTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    /**
     * The 24 passed up is the number of observable slots. It matches the updateRegistration calls
     * in executeBindings and the cases 0 to 23 in onFieldChange. Each cast must match the view
     * type found at that slot, or construction fails with ClassCastException.
     */
    private OffItemTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 24
            , (RelativeLayout) bindings[48]
            , (RelativeLayout) bindings[34]
            , (RelativeLayout) bindings[32]
            , (RelativeLayout) bindings[28]
            , (ImageView) bindings[4]
            , (ImageView) bindings[27]
            , (ConstraintLayout) bindings[47]
            , (AppCompatImageView) bindings[29]
            , (AdapterImageView) bindings[13]
            , (ImageView) bindings[40]
            , (PAGImageView) bindings[37]
            , (PAGImageView) bindings[35]
            , (PAGImageView) bindings[33]
            , (FrameLayout) bindings[49]
            , (ImageView) bindings[45]
            , (TextView) bindings[22]
            , (View) bindings[1]
            , (TextView) bindings[26]
            , (RelativeLayout) bindings[46]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[10]
            , (LinearLayout) bindings[31]
            , (RelativeLayout) bindings[19]
            , (TextView) bindings[15]
            , (TextView) bindings[30]
            , (TextView) bindings[18]
            , (TextView) bindings[38]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[14]
            , (TextView) bindings[17]
            , (TextView) bindings[9]
            , (TextView) bindings[21]
            , (View) bindings[25]
            , (TextView) bindings[20]
            );
        // mapBindings locates these views through their tags. Clearing the tags here frees each
        // view's tag for other code; the four id-mapped views in slots 46 to 49 are not in this
        // list.
        this.emoji2.setTag(null);
        this.emoji3.setTag(null);
        this.flowLayout.setTag(null);
        this.gradient.setTag(null);
        this.hotPng.setTag(null);
        this.ivComment.setTag(null);
        this.ivFlag.setTag(null);
        this.ivHeadImg.setTag(null);
        this.ivLike.setTag(null);
        this.ivLike2.setTag(null);
        this.ivLike3.setTag(null);
        this.ivOfficial.setTag(null);
        this.joinPeopleNum.setTag(null);
        this.line.setTag(null);
        // Each mboundView field is read from the same slot the layout assigned to it. mboundView0
        // is the row's root RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (org.libpag.PAGImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView36 = (android.widget.ImageView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView39 = (android.widget.RelativeLayout) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView41 = (android.widget.ImageView) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView42 = (org.libpag.PAGImageView) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView43 = (android.widget.ImageView) bindings[43];
        this.mboundView43.setTag(null);
        this.mboundView44 = (org.libpag.PAGImageView) bindings[44];
        this.mboundView44.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (org.libpag.PAGImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.moreOption.setTag(null);
        this.rlHome.setTag(null);
        this.rlLevel.setTag(null);
        this.rlLike.setTag(null);
        this.rlVote.setTag(null);
        this.timeGameName.setTag(null);
        this.tvComment.setTag(null);
        this.tvContent.setTag(null);
        this.tvLike.setTag(null);
        this.tvOption.setTag(null);
        this.tvOption2.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        this.tvUsername.setTag(null);
        this.voteEndTime.setTag(null);
        this.voteLine.setTag(null);
        this.voteTitle.setTag(null);
        // Links root to this binding instance so later lookups from the root view return it.
        setRootTag(root);
        // Schedules a first full pass, so every view is written once even before a view model is
        // set. With no model, the visibilities and texts get their defaults and the commands are
        // null.
        invalidateAll();
    }

    /**
     * Replaces the flags rather than OR-ing into them. This is safe because every mask tested in
     * executeBindings includes bit 25, so any previously pending bit is covered by this one.
     * mDirtyFlags starts with all bits set, and the constructor's call here narrows it to
     * 0x2000000.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000000L;
        }
        // Asks the base class for a pass; the views are not written in this call.
        requestRebind();
    }

    /**
     * Reports true while any bit is set, including bit 25 right after construction. There are no
     * included bindings to consult because sIncludes is null.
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
     * Only variable id 31 is accepted, and it is cast to PostItemViewModel3, so a value of another
     * type throws ClassCastException. Any other id returns false and changes nothing. A null value
     * is passed on to setViewModel.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (31 == variableId) {
            setViewModel((com.misaza.time.home.ui.viewmodel.PostItemViewModel3) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference first, then sets bit 24. Example: with flags 0x1000000, every group
     * test such as dirty & 0x3000001 is nonzero, so each observable is re-read and re-registered
     * against the new model. Bit 25 stays clear, so the tvTitle text style is not reapplied.
     */
    @Override
    public void setViewModel(@Nullable com.misaza.time.home.ui.viewmodel.PostItemViewModel3 ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        // Tells listeners on this binding that the variable with id 31, the one setVariable
        // accepts, has changed.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number the observable was registered under in executeBindings. An
     * unknown slot falls through and returns false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLikeNumVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeNoheadReviewVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeVoteJoinnum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeTvTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeLikeTextColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeVoteOptionOne((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeRlVoteVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeVoteTitle((androidx.databinding.ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
            case 8 :
                return onChangeHeadVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeVoteEndtime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeHotpngVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeIsShowLevel((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeNoheadVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 13 :
                return onChangeIsUserVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 14 :
                return onChangeLikeNum((androidx.databinding.ObservableInt) object, fieldId);
            case 15 :
                return onChangeEntity((androidx.databinding.ObservableField<com.misaza.time.home.entity.PostListBean>) object, fieldId);
            case 16 :
                return onChangeDrawableLogoVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 17 :
                return onChangeMoreOptionVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 18 :
                return onChangeEmoji2Visibility((androidx.databinding.ObservableInt) object, fieldId);
            case 19 :
                return onChangeEmoji1Visibility((androidx.databinding.ObservableInt) object, fieldId);
            case 20 :
                return onChangeViewLineVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 21 :
                return onChangeVoteOptionTwo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeDrawableLogo((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 23 :
                return onChangeEmoji3Visibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * All 24 handlers follow this pattern. Only a BR._all notification counts, and it sets bit
     * 1<<slot, here slot 0 giving 0x1. Returning true lets the base class request a rebind; any
     * other fieldId returns false and is ignored.
     */
    private boolean onChangeLikeNumVisibility(androidx.databinding.ObservableInt ViewModelLikeNumVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoheadReviewVisibility(androidx.databinding.ObservableInt ViewModelNoheadReviewVibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVoteJoinnum(androidx.databinding.ObservableField<java.lang.String> ViewModelVoteJoinnum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTvTime(androidx.databinding.ObservableField<java.lang.String> ViewModelTvTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLikeTextColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelLikeTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVoteOptionOne(androidx.databinding.ObservableField<java.lang.String> ViewModelVoteOptionOne, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 gives bit 0x40, which later reaches only rlVote's visibility.
     */
    private boolean onChangeRlVoteVisibility(androidx.databinding.ObservableInt ViewModelRlVoteVibilty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVoteTitle(androidx.databinding.ObservableField<android.text.SpannableStringBuilder> ViewModelVoteTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeadVisibility(androidx.databinding.ObservableInt ViewModelHeadVibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVoteEndtime(androidx.databinding.ObservableField<java.lang.String> ViewModelVoteEndtime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 gives bit 0x400, which later reaches only hotPng's visibility.
     */
    private boolean onChangeHotpngVisibility(androidx.databinding.ObservableInt ViewModelHotpngVibilty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsShowLevel(androidx.databinding.ObservableBoolean ViewModelIsShowLevel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoheadVisibility(androidx.databinding.ObservableInt ViewModelNoheadVibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsUserVisibility(androidx.databinding.ObservableInt ViewModelIsUserVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 gives 0x4000. The next pass reformats the count through CommonUtils.formatCountWan
     * and rewrites tvLike's text only.
     */
    private boolean onChangeLikeNum(androidx.databinding.ObservableInt ViewModelLikeNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 gives 0x8000. One change of the post refreshes ivFlag's image, mboundView11's icon
     * and mboundView12's style and text.
     */
    private boolean onChangeEntity(androidx.databinding.ObservableField<com.misaza.time.home.entity.PostListBean> ViewModelEntity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDrawableLogoVisibility(androidx.databinding.ObservableInt ViewModelDrawableLogoVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMoreOptionVisibility(androidx.databinding.ObservableInt ViewModelMoreOptionVibilty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmoji2Visibility(androidx.databinding.ObservableInt ViewModelEmoji2Visibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmoji1Visibility(androidx.databinding.ObservableInt ViewModelEmoji1Visibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewLineVisibility(androidx.databinding.ObservableInt ViewModelViewLineVibilty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVoteOptionTwo(androidx.databinding.ObservableField<java.lang.String> ViewModelVoteOptionTwo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDrawableLogo(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelDrawableLogo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 23 gives 0x800000, the highest observable bit, directly below the view-model bit
     * 0x1000000.
     */
    private boolean onChangeEmoji3Visibility(androidx.databinding.ObservableInt ViewModelEmoji3Visibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Values are first gathered into locals and then written to views in a second phase. The write
     * for each view sits under the same mask as the read that filled its local.
     */
    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside the lock. A change that arrives while views are
        // being written therefore sets a fresh bit and triggers another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so a setViewModel call during the pass cannot mix two models'
        // values in one pass.
        PostItemViewModel3 viewModel = mViewModel;
        BindingCommand<RelativeLayout> viewModelEmoji2Binder = null;
        BindingCommand<ImageView> viewModelEmojiLayoutBinder = null;
        BindingCommand<ImageView> viewModelGradientBinder = null;
        BindingCommand viewModelCommentClickCommand = null;
        BindingCommand<ImageView> viewModelHeadImageBinder = null;
        BindingCommand<PAGImageView> viewModelLikeIconBinder = null;
        BindingCommand<PAGImageView> viewModelRankAnimBinderOne = null;
        BindingCommand<PAGImageView> viewModelRankAnimBinderTwo = null;
        BindingCommand<RelativeLayout> viewModelTagBinder = null;
        BindingCommand viewModelPostClickCommand = null;
        BindingCommand<ImageView> viewModelBgImageBinder = null;
        BindingCommand<PAGImageView> viewModelBgPagBinder = null;
        BindingCommand viewModelHeadClickCommand = null;
        BindingCommand<ImageView> viewModelHeadFrameBinder = null;
        BindingCommand<PAGImageView> viewModelHeadFramePagBinder = null;
        BindingCommand<ImageView> viewModelHeadPendantBinder = null;
        BindingCommand<PAGImageView> viewModelHeadPendantPagBinder = null;
        BindingCommand<ImageView> viewModelPendantBinder = null;
        BindingCommand<PAGImageView> viewModelPendantPagBinder = null;
        BindingCommand<RelativeLayout> viewModelMarginBinder = null;
        BindingCommand<LinearLayout> viewModelLikeBinder = null;
        BindingCommand viewModelVoteItemCommand = null;
        String viewModelSubtitleText = null;
        String viewModelCommentCountText = null;
        BindingCommand<TextView> viewModelContentBinder = null;
        BindingCommand<TextView> viewModelTitleBinder = null;
        String viewModelUserName = null;
        // Visibility locals default to 0, which is View.VISIBLE. That default reaches a view only
        // when the model or the observable itself is null.
        int viewModelLikeNumVisibilityGone = 0;
        int viewModelNoheadReviewVibilityGet = 0;
        String viewModelVoteJoinnumGet = null;
        String viewModelTvTimeGet = null;
        int viewModelLikeTextColorGet = 0;
        String viewModelVoteOptionOneGet = null;
        int viewModelRlVoteVibiltyGet = 0;
        SpannableStringBuilder viewModelVoteTitleGet = null;
        int viewModelHeadVibilityGet = 0;
        String viewModelVoteEndtimeGet = null;
        int viewModelHotpngVibiltyGet = 0;
        int viewModelIsShowLevelVisibility = 0;
        int viewModelNoheadVibilityGet = 0;
        int viewModelIsUserVisibilityGet = 0;
        String viewModelLikeNumText = null;
        String viewModelEntityIdentificationUrl = null;
        int viewModelEntityUserLevel = 0;
        int viewModelEntityLevelIcon = 0;
        String viewModelEntityUserLevelText = null;
        int viewModelDrawableLogoVisibilityGet = 0;
        int viewModelMoreOptionVibiltyGet = 0;
        int viewModelEmoji2VisibilityGone = 0;
        int viewModelEmoji1VisibilityGet = 0;
        int viewModelViewLineVibiltyGet = 0;
        String viewModelVoteOptionTwoGet = null;
        Drawable viewModelDrawableLogoGet = null;
        int viewModelEmoji3VisibilityGone = 0;

        // 0x3ffffff covers bits 0 to 25, that is, every observable slot plus the two whole-model
        // bits.
        if ((dirtyFlags & 0x3ffffffL) != 0) {

            // Plain fields are read only on bit 24 or 25. If one of them, such as userName, is
            // reassigned on the same model, the view keeps the old value until setViewModel or
            // invalidateAll. With a null model every command and text stays null and is handed to
            // the adapters as null.
            if ((dirtyFlags & 0x3000000L) != 0) {

                    if (viewModel != null) {
                        viewModelEmojiLayoutBinder = viewModel.layoutLoadedCommand;
                        viewModelVoteItemCommand = viewModel.voteItemCommand;
                        viewModelLikeBinder = viewModel.likeBinder;
                        viewModelHeadImageBinder = viewModel.headImageBinder;
                        viewModelTitleBinder = viewModel.titleBinder;
                        viewModelTagBinder = viewModel.tagBinder;
                        viewModelRankAnimBinderOne = viewModel.rankAnimBinderOne;
                        viewModelSubtitleText = viewModel.subtitleText;
                        viewModelBgPagBinder = viewModel.bgPagBinder;
                        viewModelHeadFramePagBinder = viewModel.headFramePagBinder;
                        viewModelMarginBinder = viewModel.marginBinder;
                        viewModelPendantBinder = viewModel.pendantBinder;
                        viewModelRankAnimBinderTwo = viewModel.rankAnimBinderTwo;
                        viewModelLikeIconBinder = viewModel.likeIconBinder;
                        viewModelPostClickCommand = viewModel.postClickCommand;
                        // marginEndBinder is stored under the emoji2 name and is later bound to
                        // the emoji2 view.
                        viewModelEmoji2Binder = viewModel.marginEndBinder;
                        viewModelCommentCountText = viewModel.commentCountText;
                        viewModelBgImageBinder = viewModel.bgImageBinder;
                        viewModelGradientBinder = viewModel.gradientBinder;
                        viewModelUserName = viewModel.userName;
                        viewModelHeadPendantPagBinder = viewModel.headPendantPagBinder;
                        viewModelHeadClickCommand = viewModel.headClickCommand;
                        viewModelContentBinder = viewModel.contentBinder;
                        viewModelHeadPendantBinder = viewModel.headPendantBinder;
                        viewModelHeadFrameBinder = viewModel.headFrameBinder;
                        viewModelPendantPagBinder = viewModel.pendantPagBinder;
                        viewModelCommentClickCommand = viewModel.commentClickCommand;
                    }
            }
            // Each group's mask is its own slot bit OR 0x3000000, so it runs for its own change, a
            // new model or a full refresh. updateRegistration moves slot 0's listener from the
            // observable seen last time to the current one; passing null removes it.
            if ((dirtyFlags & 0x3000001L) != 0) {

                    ObservableInt viewModelLikeNumVisibility = null;
                    if (viewModel != null) {
                        viewModelLikeNumVisibility = viewModel.likeCountVisibility;
                    }
                    updateRegistration(0, viewModelLikeNumVisibility);
                    // Only GONE survives; any other value becomes 0. Example: INVISIBLE (4) is not
                    // GONE (8), so tvLike is shown as visible. A missing observable counts as 0
                    // and also shows it.
                    boolean viewModelLikeNumVisibilityIsGone = (viewModelLikeNumVisibility != null ? viewModelLikeNumVisibility.get() : 0) == View.GONE;
                    if ((dirtyFlags & 0x3000001L) != 0) {
                        dirtyFlags |= viewModelLikeNumVisibilityIsGone ? 0x80000000L : 0x40000000L;
                    }
                    viewModelLikeNumVisibilityGone = viewModelLikeNumVisibilityIsGone ? View.GONE : 0;
            }
            if ((dirtyFlags & 0x3000002L) != 0) {

                    ObservableInt viewModelNoheadReviewVibility = null;
                    if (viewModel != null) {
                        viewModelNoheadReviewVibility = viewModel.auditPendingVisibility;
                    }
                    updateRegistration(1, viewModelNoheadReviewVibility);
                    if (viewModelNoheadReviewVibility != null) {
                        viewModelNoheadReviewVibilityGet = viewModelNoheadReviewVibility.get();
                    }
            }
            if ((dirtyFlags & 0x3000004L) != 0) {

                    ObservableField<String> viewModelVoteJoinnum = null;
                    if (viewModel != null) {
                        viewModelVoteJoinnum = viewModel.voteJoinNum;
                    }
                    updateRegistration(2, viewModelVoteJoinnum);
                    if (viewModelVoteJoinnum != null) {
                        viewModelVoteJoinnumGet = viewModelVoteJoinnum.get();
                    }
            }
            if ((dirtyFlags & 0x3000008L) != 0) {

                    ObservableField<String> viewModelTvTime = null;
                    if (viewModel != null) {
                        viewModelTvTime = viewModel.timeText;
                    }
                    updateRegistration(3, viewModelTvTime);
                    if (viewModelTvTime != null) {
                        viewModelTvTimeGet = viewModelTvTime.get();
                    }
            }
            if ((dirtyFlags & 0x3000010L) != 0) {

                    ObservableField<Integer> viewModelLikeTextColor = null;
                    if (viewModel != null) {
                        viewModelLikeTextColor = viewModel.likeTextColor;
                    }
                    updateRegistration(4, viewModelLikeTextColor);
                    // safeUnbox turns a missing or null Integer into 0, so tvLike then gets color
                    // 0, which is fully transparent in ARGB.
                    viewModelLikeTextColorGet = safeUnbox(viewModelLikeTextColor != null ? viewModelLikeTextColor.get() : null);
            }
            if ((dirtyFlags & 0x3000020L) != 0) {

                    ObservableField<String> viewModelVoteOptionOne = null;
                    if (viewModel != null) {
                        viewModelVoteOptionOne = viewModel.voteOptionOne;
                    }
                    updateRegistration(5, viewModelVoteOptionOne);
                    if (viewModelVoteOptionOne != null) {
                        viewModelVoteOptionOneGet = viewModelVoteOptionOne.get();
                    }
            }
            // voteVisibility is passed through unchanged, so INVISIBLE stays INVISIBLE on rlVote,
            // unlike the GONE-only collapse used for tvLike.
            if ((dirtyFlags & 0x3000040L) != 0) {

                    ObservableInt viewModelRlVoteVibilty = null;
                    if (viewModel != null) {
                        viewModelRlVoteVibilty = viewModel.voteVisibility;
                    }
                    updateRegistration(6, viewModelRlVoteVibilty);
                    if (viewModelRlVoteVibilty != null) {
                        viewModelRlVoteVibiltyGet = viewModelRlVoteVibilty.get();
                    }
            }
            if ((dirtyFlags & 0x3000080L) != 0) {

                    ObservableField<SpannableStringBuilder> viewModelVoteTitle = null;
                    if (viewModel != null) {
                        viewModelVoteTitle = viewModel.voteTitle;
                    }
                    updateRegistration(7, viewModelVoteTitle);
                    if (viewModelVoteTitle != null) {
                        viewModelVoteTitleGet = viewModelVoteTitle.get();
                    }
            }
            if ((dirtyFlags & 0x3000100L) != 0) {

                    ObservableInt viewModelHeadVibility = null;
                    if (viewModel != null) {
                        viewModelHeadVibility = viewModel.userNameVisibility;
                    }
                    updateRegistration(8, viewModelHeadVibility);
                    if (viewModelHeadVibility != null) {
                        viewModelHeadVibilityGet = viewModelHeadVibility.get();
                    }
            }
            if ((dirtyFlags & 0x3000200L) != 0) {

                    ObservableField<String> viewModelVoteEndtime = null;
                    if (viewModel != null) {
                        viewModelVoteEndtime = viewModel.voteDeadline;
                    }
                    updateRegistration(9, viewModelVoteEndtime);
                    if (viewModelVoteEndtime != null) {
                        viewModelVoteEndtimeGet = viewModelVoteEndtime.get();
                    }
            }
            if ((dirtyFlags & 0x3000400L) != 0) {

                    ObservableInt viewModelHotpngVibilty = null;
                    if (viewModel != null) {
                        viewModelHotpngVibilty = viewModel.hotRankVisibility;
                    }
                    updateRegistration(10, viewModelHotpngVibilty);
                    if (viewModelHotpngVibilty != null) {
                        viewModelHotpngVibiltyGet = viewModelHotpngVibilty.get();
                    }
            }
            if ((dirtyFlags & 0x3000800L) != 0) {

                    ObservableBoolean viewModelIsShowLevel = null;
                    if (viewModel != null) {
                        viewModelIsShowLevel = viewModel.showUserLevel;
                    }
                    updateRegistration(11, viewModelIsShowLevel);
                    // Starts false, so a missing showUserLevel observable hides rlLevel.
                    boolean viewModelIsShowLevelGet = false;
                    if (viewModelIsShowLevel != null) {
                        viewModelIsShowLevelGet = viewModelIsShowLevel.get();
                    }
                    if ((dirtyFlags & 0x3000800L) != 0) {
                        dirtyFlags |= viewModelIsShowLevelGet ? 0x8000000L : 0x4000000L;
                    }
                    // Maps true to 0 (VISIBLE) and false to GONE for rlLevel.
                    viewModelIsShowLevelVisibility = viewModelIsShowLevelGet ? 0 : View.GONE;
            }
            if ((dirtyFlags & 0x3001000L) != 0) {

                    ObservableInt viewModelNoheadVibility = null;
                    if (viewModel != null) {
                        viewModelNoheadVibility = viewModel.sendTimeVisibility;
                    }
                    updateRegistration(12, viewModelNoheadVibility);
                    if (viewModelNoheadVibility != null) {
                        viewModelNoheadVibilityGet = viewModelNoheadVibility.get();
                    }
            }
            if ((dirtyFlags & 0x3002000L) != 0) {

                    ObservableInt viewModelIsUserVisibility = null;
                    if (viewModel != null) {
                        viewModelIsUserVisibility = viewModel.identificationVisibility;
                    }
                    updateRegistration(13, viewModelIsUserVisibility);
                    if (viewModelIsUserVisibility != null) {
                        viewModelIsUserVisibilityGet = viewModelIsUserVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x3004000L) != 0) {

                    ObservableInt viewModelLikeNum = null;
                    if (viewModel != null) {
                        viewModelLikeNum = viewModel.likeCount;
                    }
                    updateRegistration(14, viewModelLikeNum);
                    // A missing likeCount is formatted as the count 0.
                    viewModelLikeNumText = CommonUtils.formatCountWan(viewModelLikeNum != null ? viewModelLikeNum.get() : 0);
            }
            if ((dirtyFlags & 0x3008000L) != 0) {

                    ObservableField<PostListBean> viewModelEntity = null;
                    if (viewModel != null) {
                        viewModelEntity = viewModel.post;
                    }
                    updateRegistration(15, viewModelEntity);
                    PostListBean viewModelEntityGet = null;
                    if (viewModelEntity != null) {
                        viewModelEntityGet = viewModelEntity.get();
                    }
                    // With no post, the level stays 0 and the URL stays null. The icon is still
                    // looked up for level 0 and the text becomes "0". Example: level 7 yields the
                    // icon resource LevelIconUtils returns for 7 and the text "7".
                    if (viewModelEntityGet != null) {
                        viewModelEntityUserLevel = viewModelEntityGet.getUserLevel();
                        viewModelEntityIdentificationUrl = viewModelEntityGet.getIdentificationUrl();
                    }
                    viewModelEntityLevelIcon = LevelIconUtils.getLevelIconRes(viewModelEntityUserLevel);
                    viewModelEntityUserLevelText = String.valueOf(viewModelEntityUserLevel);
            }
            if ((dirtyFlags & 0x3010000L) != 0) {

                    ObservableInt viewModelDrawableLogoVisibility = null;
                    if (viewModel != null) {
                        viewModelDrawableLogoVisibility = viewModel.moderatorVisibility;
                    }
                    updateRegistration(16, viewModelDrawableLogoVisibility);
                    if (viewModelDrawableLogoVisibility != null) {
                        viewModelDrawableLogoVisibilityGet = viewModelDrawableLogoVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x3020000L) != 0) {

                    ObservableInt viewModelMoreOptionVibilty = null;
                    if (viewModel != null) {
                        viewModelMoreOptionVibilty = viewModel.voteMoreOptionsVisibility;
                    }
                    updateRegistration(17, viewModelMoreOptionVibilty);
                    if (viewModelMoreOptionVibilty != null) {
                        viewModelMoreOptionVibiltyGet = viewModelMoreOptionVibilty.get();
                    }
            }
            if ((dirtyFlags & 0x3040000L) != 0) {

                    ObservableInt viewModelEmoji2Visibility = null;
                    if (viewModel != null) {
                        viewModelEmoji2Visibility = viewModel.rankFirstVisibility;
                    }
                    updateRegistration(18, viewModelEmoji2Visibility);
                    // Same GONE-only collapse as tvLike, applied to rankFirstVisibility for
                    // emoji2.
                    boolean viewModelEmoji2VisibilityIsGone = (viewModelEmoji2Visibility != null ? viewModelEmoji2Visibility.get() : 0) == View.GONE;
                    if ((dirtyFlags & 0x3040000L) != 0) {
                        dirtyFlags |= viewModelEmoji2VisibilityIsGone ? 0x200000000L : 0x100000000L;
                    }
                    viewModelEmoji2VisibilityGone = viewModelEmoji2VisibilityIsGone ? View.GONE : 0;
            }
            if ((dirtyFlags & 0x3080000L) != 0) {

                    ObservableInt viewModelEmoji1Visibility = null;
                    if (viewModel != null) {
                        viewModelEmoji1Visibility = viewModel.likeAnimVisibility;
                    }
                    updateRegistration(19, viewModelEmoji1Visibility);
                    if (viewModelEmoji1Visibility != null) {
                        viewModelEmoji1VisibilityGet = viewModelEmoji1Visibility.get();
                    }
            }
            if ((dirtyFlags & 0x3100000L) != 0) {

                    ObservableInt viewModelViewLineVibilty = null;
                    if (viewModel != null) {
                        viewModelViewLineVibilty = viewModel.dividerVisibility;
                    }
                    updateRegistration(20, viewModelViewLineVibilty);
                    if (viewModelViewLineVibilty != null) {
                        viewModelViewLineVibiltyGet = viewModelViewLineVibilty.get();
                    }
            }
            if ((dirtyFlags & 0x3200000L) != 0) {

                    ObservableField<String> viewModelVoteOptionTwo = null;
                    if (viewModel != null) {
                        viewModelVoteOptionTwo = viewModel.voteOptionTwo;
                    }
                    updateRegistration(21, viewModelVoteOptionTwo);
                    if (viewModelVoteOptionTwo != null) {
                        viewModelVoteOptionTwoGet = viewModelVoteOptionTwo.get();
                    }
            }
            if ((dirtyFlags & 0x3400000L) != 0) {

                    ObservableField<Drawable> viewModelDrawableLogo = null;
                    if (viewModel != null) {
                        viewModelDrawableLogo = viewModel.moderatorIcon;
                    }
                    updateRegistration(22, viewModelDrawableLogo);
                    if (viewModelDrawableLogo != null) {
                        viewModelDrawableLogoGet = viewModelDrawableLogo.get();
                    }
            }
            if ((dirtyFlags & 0x3800000L) != 0) {

                    ObservableInt viewModelEmoji3Visibility = null;
                    if (viewModel != null) {
                        viewModelEmoji3Visibility = viewModel.rankSecondVisibility;
                    }
                    updateRegistration(23, viewModelEmoji3Visibility);
                    // Same GONE-only collapse, applied to rankSecondVisibility for emoji3.
                    boolean viewModelEmoji3VisibilityIsGone = (viewModelEmoji3Visibility != null ? viewModelEmoji3Visibility.get() : 0) == View.GONE;
                    if ((dirtyFlags & 0x3800000L) != 0) {
                        dirtyFlags |= viewModelEmoji3VisibilityIsGone ? 0x20000000L : 0x10000000L;
                    }
                    viewModelEmoji3VisibilityGone = viewModelEmoji3VisibilityIsGone ? View.GONE : 0;
            }
        }

        // Writes are grouped by mask, so a view is touched only when a bit that feeds it is set.
        // Example: a likeCount change sets only 0x4000, and of all blocks below only tvLike's text
        // runs.
        if ((dirtyFlags & 0x3040000L) != 0) {
            this.emoji2.setVisibility(viewModelEmoji2VisibilityGone);
        }
        // Runs for a new model or a full refresh. commentClickCommand goes to both ivComment and
        // tvComment, and headClickCommand to both mboundView39 and tvUsername. mboundView0 gets
        // tagBinder before postClickCommand.
        if ((dirtyFlags & 0x3000000L) != 0) {
            BindingAdapters.bindViewCommand(this.emoji2, viewModelEmoji2Binder);
            BindingAdapters.bindViewCommand(this.flowLayout, viewModelEmojiLayoutBinder);
            BindingAdapters.bindViewCommand(this.gradient, viewModelGradientBinder);
            BindingAdapters.onClickCommand(this.ivComment, viewModelCommentClickCommand, false, null);
            BindingAdapters.bindViewCommand(this.ivHeadImg, viewModelHeadImageBinder);
            BindingAdapters.bindViewCommand(this.ivLike, viewModelLikeIconBinder);
            BindingAdapters.bindViewCommand(this.ivLike2, viewModelRankAnimBinderOne);
            BindingAdapters.bindViewCommand(this.ivLike3, viewModelRankAnimBinderTwo);
            BindingAdapters.bindViewCommand(this.mboundView0, viewModelTagBinder);
            BindingAdapters.onClickCommand(this.mboundView0, viewModelPostClickCommand, false, null);
            BindingAdapters.bindViewCommand(this.mboundView2, viewModelBgImageBinder);
            BindingAdapters.bindViewCommand(this.mboundView3, viewModelBgPagBinder);
            BindingAdapters.onClickCommand(this.mboundView39, viewModelHeadClickCommand, false, null);
            BindingAdapters.bindViewCommand(this.mboundView41, viewModelHeadFrameBinder);
            BindingAdapters.bindViewCommand(this.mboundView42, viewModelHeadFramePagBinder);
            BindingAdapters.bindViewCommand(this.mboundView43, viewModelHeadPendantBinder);
            BindingAdapters.bindViewCommand(this.mboundView44, viewModelHeadPendantPagBinder);
            BindingAdapters.bindViewCommand(this.mboundView5, viewModelPendantBinder);
            BindingAdapters.bindViewCommand(this.mboundView6, viewModelPendantPagBinder);
            BindingAdapters.bindViewCommand(this.rlHome, viewModelMarginBinder);
            BindingAdapters.bindViewCommand(this.rlLike, viewModelLikeBinder);
            BindingAdapters.onClickCommand(this.rlVote, viewModelVoteItemCommand, false, null);
            // Texts from plain model fields; they change here only with a new model or a full
            // refresh.
            TextViewBindingAdapter.setText(this.timeGameName, viewModelSubtitleText);
            TextViewBindingAdapter.setText(this.tvComment, viewModelCommentCountText);
            BindingAdapters.onClickCommand(this.tvComment, viewModelCommentClickCommand, false, null);
            BindingAdapters.bindViewCommand(this.tvContent, viewModelContentBinder);
            BindingAdapters.bindViewCommand(this.tvTitle, viewModelTitleBinder);
            TextViewBindingAdapter.setText(this.tvUsername, viewModelUserName);
            BindingAdapters.onClickCommand(this.tvUsername, viewModelHeadClickCommand, false, null);
        }
        if ((dirtyFlags & 0x3800000L) != 0) {
            this.emoji3.setVisibility(viewModelEmoji3VisibilityGone);
        }
        if ((dirtyFlags & 0x3000400L) != 0) {
            this.hotPng.setVisibility(viewModelHotpngVibiltyGet);
        }
        // ivFlag's visibility (slot 13) and its image URL (slot 15) come from different
        // observables, so either can change without rewriting the other.
        if ((dirtyFlags & 0x3002000L) != 0) {
            this.ivFlag.setVisibility(viewModelIsUserVisibilityGet);
        }
        if ((dirtyFlags & 0x3008000L) != 0) {
            BindingAdapters.setImageUrl(this.ivFlag, viewModelEntityIdentificationUrl, 0);
            // setLevelStyle is applied before the level text is set on mboundView12.
            BindingAdapters.setImageResource(this.mboundView11, viewModelEntityLevelIcon);
            BindingAdapters.setLevelStyle(this.mboundView12, viewModelEntityUserLevel);
            TextViewBindingAdapter.setText(this.mboundView12, viewModelEntityUserLevelText);
        }
        // ivOfficial's background comes from moderatorIcon (slot 22) and its visibility from
        // moderatorVisibility (slot 16), each refreshed on its own.
        if ((dirtyFlags & 0x3400000L) != 0) {
            ViewBindingAdapter.setBackground(this.ivOfficial, viewModelDrawableLogoGet);
        }
        if ((dirtyFlags & 0x3010000L) != 0) {
            this.ivOfficial.setVisibility(viewModelDrawableLogoVisibilityGet);
        }
        if ((dirtyFlags & 0x3000004L) != 0) {
            TextViewBindingAdapter.setText(this.joinPeopleNum, viewModelVoteJoinnumGet);
        }
        if ((dirtyFlags & 0x3100000L) != 0) {
            this.line.setVisibility(viewModelViewLineVibiltyGet);
        }
        if ((dirtyFlags & 0x3000002L) != 0) {
            this.mboundView16.setVisibility(viewModelNoheadReviewVibilityGet);
        }
        if ((dirtyFlags & 0x3080000L) != 0) {
            this.mboundView36.setVisibility(viewModelEmoji1VisibilityGet);
        }
        // One observable drives both containers, so they always share a visibility.
        if ((dirtyFlags & 0x3000100L) != 0) {
            this.mboundView39.setVisibility(viewModelHeadVibilityGet);
            this.mboundView8.setVisibility(viewModelHeadVibilityGet);
        }
        // moreOption and voteLine likewise share voteMoreOptionsVisibility.
        if ((dirtyFlags & 0x3020000L) != 0) {
            this.moreOption.setVisibility(viewModelMoreOptionVibiltyGet);
            this.voteLine.setVisibility(viewModelMoreOptionVibiltyGet);
        }
        if ((dirtyFlags & 0x3000800L) != 0) {
            this.rlLevel.setVisibility(viewModelIsShowLevelVisibility);
        }
        if ((dirtyFlags & 0x3000040L) != 0) {
            this.rlVote.setVisibility(viewModelRlVoteVibiltyGet);
        }
        if ((dirtyFlags & 0x3001000L) != 0) {
            this.timeGameName.setVisibility(viewModelNoheadVibilityGet);
        }
        // tvLike is fed by three separate slots: visibility from slot 0, text from slot 14 and
        // color from slot 4.
        if ((dirtyFlags & 0x3000001L) != 0) {
            this.tvLike.setVisibility(viewModelLikeNumVisibilityGone);
        }
        if ((dirtyFlags & 0x3004000L) != 0) {
            TextViewBindingAdapter.setText(this.tvLike, viewModelLikeNumText);
        }
        if ((dirtyFlags & 0x3000010L) != 0) {
            this.tvLike.setTextColor(viewModelLikeTextColorGet);
        }
        if ((dirtyFlags & 0x3000020L) != 0) {
            TextViewBindingAdapter.setText(this.tvOption, viewModelVoteOptionOneGet);
        }
        if ((dirtyFlags & 0x3200000L) != 0) {
            TextViewBindingAdapter.setText(this.tvOption2, viewModelVoteOptionTwoGet);
        }
        if ((dirtyFlags & 0x3000008L) != 0) {
            TextViewBindingAdapter.setText(this.tvTime, viewModelTvTimeGet);
        }
        // Tests bit 25 alone, so style 1 is applied at construction and on any later
        // invalidateAll, but not on setViewModel.
        if ((dirtyFlags & 0x2000000L) != 0) {
            BindingAdapters.setTextStyle(this.tvTitle, 1);
        }
        if ((dirtyFlags & 0x3000200L) != 0) {
            TextViewBindingAdapter.setText(this.voteEndTime, viewModelVoteEndtimeGet);
        }
        // The vote title is a SpannableStringBuilder, so whatever spans it holds reach voteTitle
        // along with the text.
        if ((dirtyFlags & 0x3000080L) != 0) {
            TextViewBindingAdapter.setText(this.voteTitle, viewModelVoteTitleGet);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
