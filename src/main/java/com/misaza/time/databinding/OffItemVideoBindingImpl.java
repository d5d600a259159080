/*
 * Binds one post list item (cover, video, vote, reaction, level and author views) to a
 * PostItemViewModel6. Setting the view model, or a change in any of its 27 observed fields, sets a
 * bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits,
 * re-reads only the dirty values, re-registers listeners on the observables it read, and writes to
 * only the views that depend on them. Plain view model fields such as click commands and texts are
 * read only when the view model is replaced or everything is invalidated. mDirtyFlags is the
 * shared state and is always accessed under synchronized(this).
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.misaza.librarycommon.ui.view.AdapterImageView;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.librarycommon.utils.LevelIconUtils;
import com.misaza.time.R;
import com.misaza.time.home.entity.PostListBean;
import com.misaza.time.home.ui.viewmodel.PostItemViewModel6;

import org.libpag.PAGImageView;

import unnamed.BindingCommand;
import unnamed.BindingAdapters;

/**
 * Holds the views that the base binding class does not expose, and owns the dirty-bit bookkeeping
 * that decides which parts of the item are refreshed on each binding pass.
 */
public class OffItemVideoBindingImpl extends OffItemVideoBinding  {

    /**
     * Null because the layout includes no nested layouts, so mapBindings builds no child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no binding
     * expression; those views are found by id, and the rest are found by their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
            sIncludes = null;

            // The values 52 to 55 are array indices, not ids: for example the view with
            // R.id.rl_bottom is stored in bindings[52] and passed to the base constructor from
            // there.
            sViewsWithIds = new android.util.SparseIntArray();
            sViewsWithIds.put(R.id.rl_bottom, 52);
            sViewsWithIds.put(R.id.interior_cl, 53);
            sViewsWithIds.put(R.id.emoji1, 54);
            sViewsWithIds.put(R.id.iv_like_slot, 55);
    }

    /**
     * Bit n (0 to 26) marks observable field n as changed, bit 27 (0x8000000) marks a new view
     * model, and bit 28 (0x10000000) marks a full rebind. The starting value of -1 is replaced by
     * invalidateAll at the end of the constructor.
     */
    private long mDirtyFlags = -1;

    /**
     * These final fields are filled from fixed slots of the bindings array in the constructor, so
     * their slot numbers must match the ones used by mapBindings.
     */
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final ImageView ivCover;
    @NonNull
    private final TextView tvLikeNum;
    @NonNull
    private final TextView tvTitle3;
    @NonNull
    private final ImageView ivPlay;
    @NonNull
    private final ImageView ivBadge;
    @NonNull
    private final RelativeLayout rlBottom2;
    @NonNull
    private final ImageView ivLike4;
    @NonNull
    private final ImageView ivComment2;
    @NonNull
    private final TextView tvDesc;
    @NonNull
    private final ImageView ivHotPng;
    @NonNull
    private final PAGImageView pagAvatar;
    @NonNull
    private final ImageView ivEmojiLike;
    @NonNull
    private final RelativeLayout rlVote3;
    @NonNull
    private final ImageView ivVoteCover;
    @NonNull
    private final PAGImageView pagVoteOne;
    @NonNull
    private final ImageView ivVoteTwo;
    @NonNull
    private final ImageView ivEmoji;
    @NonNull
    private final PAGImageView pagEmoji;
    @NonNull
    private final PAGImageView pagLogo;
    @NonNull
    private final RelativeLayout rlCover;

    /**
     * Finds every bound view under root and stores it in a 56-slot array, whose indices 0 to 55
     * cover both tagged views and the four id-only views.
     */
    public OffItemVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    /**
     * The 27 passed to the base class is the number of local observable slots. It matches the
     * local field ids 0 to 26 handled in onFieldChange and used by updateRegistration.
     */
    private OffItemVideoBindingImpl(DataBindingComponent bindingComponent, View root,  Object[] bindings) {
        super(bindingComponent, root, 27
            , (RelativeLayout) bindings[54]
            , (RelativeLayout) bindings[40]
            , (RelativeLayout) bindings[38]
            , (RelativeLayout) bindings[34]
            , (ImageView) bindings[4]
            , (ImageView) bindings[33]
            , (ConstraintLayout) bindings[53]
            , (AppCompatImageView) bindings[35]
            , (AdapterImageView) bindings[13]
            , (ImageView) bindings[46]
            , (PAGImageView) bindings[43]
            , (PAGImageView) bindings[41]
            , (PAGImageView) bindings[39]
            , (FrameLayout) bindings[55]
            , (ImageView) bindings[51]
            , (TextView) bindings[28]
            , (View) bindings[1]
            , (TextView) bindings[32]
            , (RelativeLayout) bindings[52]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[10]
            , (LinearLayout) bindings[37]
            , (RelativeLayout) bindings[25]
            , (TextView) bindings[15]
            , (TextView) bindings[36]
            , (TextView) bindings[18]
            , (TextView) bindings[44]
            , (TextView) bindings[29]
            , (TextView) bindings[30]
            , (TextView) bindings[14]
            , (TextView) bindings[17]
            , (TextView) bindings[9]
            , (TextView) bindings[27]
            , (View) bindings[31]
            , (TextView) bindings[26]
        );
        // Each tagged view has its binding tag cleared once it has been mapped, so the tags do not
        // stay on the views after binding setup.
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
        // The root view sits in slot 0, and its tag is cleared like the tags of the other views.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivCover = (ImageView) bindings[11];
        this.ivCover.setTag(null);
        this.tvLikeNum = (TextView) bindings[12];
        this.tvLikeNum.setTag(null);
        this.tvTitle3 = (TextView) bindings[16];
        this.tvTitle3.setTag(null);
        this.ivPlay = (ImageView) bindings[19];
        this.ivPlay.setTag(null);
        this.ivBadge = (ImageView) bindings[2];
        this.ivBadge.setTag(null);
        this.rlBottom2 = (RelativeLayout) bindings[20];
        this.rlBottom2.setTag(null);
        this.ivLike4 = (ImageView) bindings[21];
        this.ivLike4.setTag(null);
        this.ivComment2 = (ImageView) bindings[22];
        this.ivComment2.setTag(null);
        this.tvDesc = (TextView) bindings[23];
        this.tvDesc.setTag(null);
        this.ivHotPng = (ImageView) bindings[24];
        this.ivHotPng.setTag(null);
        this.pagAvatar = (PAGImageView) bindings[3];
        this.pagAvatar.setTag(null);
        this.ivEmojiLike = (ImageView) bindings[42];
        this.ivEmojiLike.setTag(null);
        this.rlVote3 = (RelativeLayout) bindings[45];
        this.rlVote3.setTag(null);
        this.ivVoteCover = (ImageView) bindings[47];
        this.ivVoteCover.setTag(null);
        this.pagVoteOne = (PAGImageView) bindings[48];
        this.pagVoteOne.setTag(null);
        this.ivVoteTwo = (ImageView) bindings[49];
        this.ivVoteTwo.setTag(null);
        this.ivEmoji = (ImageView) bindings[5];
        this.ivEmoji.setTag(null);
        this.pagEmoji = (PAGImageView) bindings[50];
        this.pagEmoji.setTag(null);
        this.pagLogo = (PAGImageView) bindings[6];
        this.pagLogo.setTag(null);
        this.rlCover = (RelativeLayout) bindings[8];
        this.rlCover.setTag(null);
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
        // Tags root with this binding, which lets the binding for an already inflated view be
        // looked up again later.
        setRootTag(root);
        // Sets the full-rebind bit so that the first binding pass fills every view, including
        // views whose values have not changed yet.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with the full-rebind bit alone. Every check in executeBindings
     * includes bit 0x10000000, so one pass after this call rereads and rewrites everything.
     */
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against the view model's listener threads and the binding
        // pass, which both read and write it.
        synchronized(this) {
                mDirtyFlags = 0x10000000L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set. No included bindings exist, so no child
     * bindings need to be checked.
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
        if (31 == variableId) {
            setViewModel((com.misaza.time.home.ui.viewmodel.PostItemViewModel6) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.time.home.ui.viewmodel.PostItemViewModel6 ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000000L;
        }
        // Notifies listeners of this binding's own property 31, for example a parent binding that
        // depends on this variable.
        notifyPropertyChanged(31);
        // Only schedules the pass; views change when executeBindings runs, not inside this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLikeNumVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onNoheadReviewVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onVoteJoinnumChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onTimeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onLikeTextColorChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onVoteOptionOneChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onVoteVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onVoteTitleChanged((androidx.databinding.ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
            case 8 :
                return onHeadVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onCoverLoadVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onVoteEndtimeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onHotpngVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 12 :
                return onIsShowLevelChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onNoheadVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 14 :
                return onUserVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 15 :
                return onLikeNumChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 16 :
                return onIconplayVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 17 :
                return onEntityChanged((androidx.databinding.ObservableField<com.misaza.time.home.entity.PostListBean>) object, fieldId);
            case 18 :
                return onDrawableLogoVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 19 :
                return onMoreOptionVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 20 :
                return onEmoji2VisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 21 :
                return onEmoji1VisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 22 :
                return onViewLineVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 23 :
                return onVoteOptionTwoChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 24 :
                return onConvertTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 25 :
                return onDrawableLogoChanged((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 26 :
                return onEmoji3VisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the "whole object changed" notification that ObservableInt and ObservableField
     * send from set(). Only that id sets bit 0x1, which makes the next pass reread
     * likeCountVisibility and set the visibility of tvLike.
     */
    private boolean onLikeNumVisibilityChanged(androidx.databinding.ObservableInt ViewModelLikeNumVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 (slot 1) leads the next pass to reread auditHintVisibility and apply it to tvTitle3.
     */
    private boolean onNoheadReviewVisibilityChanged(androidx.databinding.ObservableInt ViewModelNoheadReviewVibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 (slot 2) refreshes the joinPeopleNum text from voteJoinNum.
     */
    private boolean onVoteJoinnumChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelVoteJoinnum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 (slot 3) refreshes the tvTime text from subtitle.
     */
    private boolean onTimeChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTvTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 (slot 4) rereads likeTint and resets the text color of tvLike.
     */
    private boolean onLikeTextColorChanged(androidx.databinding.ObservableField<java.lang.Integer> ViewModelLikeTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onVoteOptionOneChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelVoteOptionOne, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 (slot 6) applies voteVisibility to rlVote.
     */
    private boolean onVoteVisibilityChanged(androidx.databinding.ObservableInt ViewModelRlVoteVibilty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onVoteTitleChanged(androidx.databinding.ObservableField<android.text.SpannableStringBuilder> ViewModelVoteTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 (slot 8) applies postTypeVisibility to both rlVote3 and rlCover, because the two
     * views share one value.
     */
    private boolean onHeadVisibilityChanged(androidx.databinding.ObservableInt ViewModelHeadVibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onCoverLoadVisibilityChanged(androidx.databinding.ObservableInt ViewModelRlCoverLoadVibilty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onVoteEndtimeChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelVoteEndtime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onHotpngVisibilityChanged(androidx.databinding.ObservableInt ViewModelHotpngVibilty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 (slot 12) comes from an ObservableBoolean, and the pass turns it into VISIBLE or
     * GONE for rlLevel.
     */
    private boolean onIsShowLevelChanged(androidx.databinding.ObservableBoolean ViewModelIsShowLevel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onNoheadVisibilityChanged(androidx.databinding.ObservableInt ViewModelNoheadVibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onUserVisibilityChanged(androidx.databinding.ObservableInt ViewModelIsUserVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 (slot 15) reformats the like count into the tvLike text. It is separate from bits
     * 0x1 and 0x10, so the count, the visibility and the color of tvLike each refresh on their
     * own.
     */
    private boolean onLikeNumChanged(androidx.databinding.ObservableInt ViewModelLikeNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onIconplayVisibilityChanged(androidx.databinding.ObservableInt ViewModelIconplayVibilty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000 (slot 17) fires when the whole post object is replaced through set(). Changes to
     * fields inside the same PostListBean do not reach this binding.
     */
    private boolean onEntityChanged(androidx.databinding.ObservableField<com.misaza.time.home.entity.PostListBean> ViewModelEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onDrawableLogoVisibilityChanged(androidx.databinding.ObservableInt ViewModelDrawableLogoVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80000 (slot 19) drives the visibility of both moreOption and voteLine.
     */
    private boolean onMoreOptionVisibilityChanged(androidx.databinding.ObservableInt ViewModelMoreOptionVibilty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onEmoji2VisibilityChanged(androidx.databinding.ObservableInt ViewModelEmoji2Visibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onEmoji1VisibilityChanged(androidx.databinding.ObservableInt ViewModelEmoji1Visibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewLineVisibilityChanged(androidx.databinding.ObservableInt ViewModelViewLineVibilty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onVoteOptionTwoChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelVoteOptionTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    private boolean onConvertTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelConvertText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000000 (slot 25) resets the background of ivOfficial; its visibility follows slot 18
     * instead.
     */
    private boolean onDrawableLogoChanged(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelDrawableLogo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000000 is the highest observable bit. Bit 0x8000000 above it belongs to setViewModel
     * and bit 0x10000000 to invalidateAll.
     */
    private boolean onEmoji3VisibilityChanged(androidx.databinding.ObservableInt ViewModelEmoji3Visibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and clears them in one locked step. A change that arrives during this
        // pass sets new bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model once into a local, so the whole pass uses one instance even if
        // setViewModel runs on another thread.
        PostItemViewModel6 viewModel = mViewModel;
        // Locals start at null or 0. Those defaults are what the views receive when the view model
        // or one of its observables is null.
        BindingCommand<RelativeLayout> viewModelEmoji2Command = null;
        BindingCommand<RelativeLayout> viewModelFlowLayoutCommand = null;
        BindingCommand<ImageView> viewModelGradientCommand = null;
        BindingCommand viewModelCommentCommand = null;
        BindingCommand<ImageView> viewModelHeadImgCommand = null;
        BindingCommand<PAGImageView> viewModelLikeCommand = null;
        BindingCommand<PAGImageView> viewModelLike2Command = null;
        BindingCommand<PAGImageView> viewModelLike3Command = null;
        BindingCommand<RelativeLayout> viewModelRootLayoutCommand = null;
        BindingCommand viewModelItemClickCommand = null;
        BindingCommand<ImageView> viewModelPlayCommand = null;
        BindingCommand<ImageView> viewModelBadgeCommand = null;
        BindingCommand<ImageView> viewModelLike4Command = null;
        BindingCommand<ImageView> viewModelComment2Command = null;
        BindingCommand<PAGImageView> viewModelAvatarCommand = null;
        BindingCommand viewModelUserClickCommand = null;
        BindingCommand<ImageView> viewModelVoteCoverCommand = null;
        BindingCommand<PAGImageView> viewModelVoteOneCommand = null;
        BindingCommand<ImageView> viewModelVoteTwoCommand = null;
        BindingCommand<ImageView> viewModelEmojiCommand = null;
        BindingCommand<PAGImageView> viewModelPagEmojiCommand = null;
        BindingCommand<PAGImageView> viewModelLogoCommand = null;
        BindingCommand<RelativeLayout> viewModelHomeCommand = null;
        BindingCommand<LinearLayout> viewModelLikeLayoutCommand = null;
        BindingCommand viewModelVoteCommand = null;
        BindingCommand<TextView> viewModelContentCommand = null;
        BindingCommand<TextView> viewModelTitleCommand = null;
        String viewModelTimeGameNameText = null;
        String viewModelCommentText = null;
        String viewModelUserName = null;
        int likeNumVisibility = 0;
        int noheadReviewVisibility = 0;
        String voteJoinnum = null;
        String tvTimeText = null;
        int likeTextColor = 0;
        String voteOptionOne = null;
        int rlVoteVisibility = 0;
        SpannableStringBuilder voteTitleText = null;
        int headVisibility = 0;
        int rlCoverLoadVisibility = 0;
        String voteEndtime = null;
        int hotpngVisibility = 0;
        int levelVisibility = 0;
        int noheadVisibility = 0;
        int isUserVisibility = 0;
        String likeNumText = null;
        int iconplayVisibility = 0;
        int userLevel = 0;
        String identificationUrl = null;
        int levelIconRes = 0;
        String userLevelText = null;
        int drawableLogoVisibility = 0;
        int moreOptionVisibility = 0;
        int emoji2Visibility = 0;
        int emoji1Visibility = 0;
        int viewLineVisibility = 0;
        String voteOptionTwo = null;
        String convertText = null;
        Drawable drawableLogo = null;
        int emoji3Visibility = 0;

        // Mask 0x1fffffff covers bits 0 to 28. Skipping this block therefore requires that no
        // observable, view model or full-rebind bit is set.
        if ((dirtyFlags & 0x1fffffffL) != 0) {

            // Plain fields are not observed. Reassigning a command or a text field on the model
            // only shows up after setViewModel or invalidateAll sets one of these two bits.
            if ((dirtyFlags & 0x18000000L) != 0 && viewModel != null) {
                viewModelFlowLayoutCommand = viewModel.layoutBinding;
                viewModelVoteCommand = viewModel.voteItemClickCommand;
                viewModelLikeLayoutCommand = viewModel.likeClickBinding;
                viewModelHeadImgCommand = viewModel.headBinding;
                viewModelTitleCommand = viewModel.titleBinding;
                viewModelRootLayoutCommand = viewModel.tagBinding;
                viewModelLike2Command = viewModel.reactionTopBinding;
                viewModelTimeGameNameText = viewModel.timeText;
                viewModelAvatarCommand = viewModel.postBgPagBinding;
                viewModelVoteOneCommand = viewModel.headFramePagBinding;
                viewModelHomeCommand = viewModel.marginBinding;
                viewModelEmojiCommand = viewModel.postPendantBinding;
                viewModelComment2Command = viewModel.convertBgBinding;
                viewModelLike3Command = viewModel.reactionSecondBinding;
                viewModelLikeCommand = viewModel.likeIconBinding;
                viewModelLike4Command = viewModel.videoCoverBinding;
                viewModelItemClickCommand = viewModel.voteCommand;
                viewModelEmoji2Command = viewModel.imgLayoutBinding;
                viewModelCommentText = viewModel.commentCountText;
                viewModelBadgeCommand = viewModel.postBgBinding;
                viewModelGradientCommand = viewModel.gradientBinding;
                viewModelUserName = viewModel.authorName;
                viewModelPagEmojiCommand = viewModel.headPendantPagBinding;
                viewModelPlayCommand = viewModel.coverBinding;
                viewModelUserClickCommand = viewModel.avatarClickCommand;
                viewModelContentCommand = viewModel.contentBinding;
                viewModelVoteTwoCommand = viewModel.headPendantBinding;
                viewModelVoteCoverCommand = viewModel.headFrameBinding;
                viewModelLogoCommand = viewModel.postPendantPagBinding;
                viewModelCommentCommand = viewModel.commentImgCommand;
            }
            // Each mask is the full-rebind bit, the view model bit and one observable bit:
            // 0x18000001 = 0x10000000 | 0x8000000 | 0x1.
            if ((dirtyFlags & 0x18000001L) != 0) {
                ObservableInt viewModelLikeNumVisibility = null;
                if (viewModel != null) {
                    viewModelLikeNumVisibility = viewModel.likeCountVisibility;
                }
                // Registers a listener on the observable it just read under slot 0, replacing one
                // left by a previous model. Passing null when the model is null removes the old
                // listener.
                updateRegistration(0, viewModelLikeNumVisibility);

                // read viewModel.likeCountVisibility == 8
                boolean likeNumGone = (viewModelLikeNumVisibility != null ? viewModelLikeNumVisibility.get() : 0) == 8;
                // The higher bits set here change only this local copy of the flags and do not
                // reach mDirtyFlags.
                if((dirtyFlags & 0x18000001L) != 0) {
                    if(likeNumGone) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
                // Only GONE (8) is kept. A likeCountVisibility of INVISIBLE (4) or VISIBLE (0)
                // both give VISIBLE, and a null observable reads as 0 and also gives VISIBLE.
                likeNumVisibility = likeNumGone ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x18000002L) != 0) {
                ObservableInt viewModelNoheadReviewVibility = null;
                if (viewModel != null) {
                    viewModelNoheadReviewVibility = viewModel.auditHintVisibility;
                }
                updateRegistration(1, viewModelNoheadReviewVibility);

                // A null observable leaves the default 0, which is View.VISIBLE, so tvTitle3 is
                // shown.
                if (viewModelNoheadReviewVibility != null) {
                    noheadReviewVisibility = viewModelNoheadReviewVibility.get();
                }
            }
            if ((dirtyFlags & 0x18000004L) != 0) {
                ObservableField<String> viewModelVoteJoinnum = null;
                if (viewModel != null) {
                    viewModelVoteJoinnum = viewModel.voteJoinNum;
                }
                updateRegistration(2, viewModelVoteJoinnum);

                if (viewModelVoteJoinnum != null) {
                    voteJoinnum = viewModelVoteJoinnum.get();
                }
            }
            if ((dirtyFlags & 0x18000008L) != 0) {
                ObservableField<String> viewModelTvTime = null;
                if (viewModel != null) {
                    viewModelTvTime = viewModel.subtitle;
                }
                updateRegistration(3, viewModelTvTime);

                if (viewModelTvTime != null) {
                    tvTimeText = viewModelTvTime.get();
                }
            }
            if ((dirtyFlags & 0x18000010L) != 0) {
                ObservableField<Integer> viewModelLikeTextColor = null;
                if (viewModel != null) {
                    viewModelLikeTextColor = viewModel.likeTint;
                }
                updateRegistration(4, viewModelLikeTextColor);

                // safeUnbox turns a null Integer into 0, so a missing likeTint gives tvLike color
                // 0, which is fully transparent.
                likeTextColor = ViewDataBinding.safeUnbox(viewModelLikeTextColor != null ? viewModelLikeTextColor.get() : null);
            }
            if ((dirtyFlags & 0x18000020L) != 0) {
                ObservableField<String> viewModelVoteOptionOne = null;
                if (viewModel != null) {
                    viewModelVoteOptionOne = viewModel.voteOption1;
                }
                updateRegistration(5, viewModelVoteOptionOne);

                if (viewModelVoteOptionOne != null) {
                    voteOptionOne = viewModelVoteOptionOne.get();
                }
            }
            if ((dirtyFlags & 0x18000040L) != 0) {
                ObservableInt viewModelRlVoteVibilty = null;
                if (viewModel != null) {
                    viewModelRlVoteVibilty = viewModel.voteVisibility;
                }
                updateRegistration(6, viewModelRlVoteVibilty);

                if (viewModelRlVoteVibilty != null) {
                    rlVoteVisibility = viewModelRlVoteVibilty.get();
                }
            }
            if ((dirtyFlags & 0x18000080L) != 0) {
                // The vote title keeps its SpannableStringBuilder type, so any spans in it reach
                // voteTitle unchanged.
                ObservableField<SpannableStringBuilder> viewModelVoteTitle = null;
                if (viewModel != null) {
                    viewModelVoteTitle = viewModel.voteTitle;
                }
                updateRegistration(7, viewModelVoteTitle);

                if (viewModelVoteTitle != null) {
                    voteTitleText = viewModelVoteTitle.get();
                }
            }
            if ((dirtyFlags & 0x18000100L) != 0) {
                ObservableInt viewModelHeadVibility = null;
                if (viewModel != null) {
                    viewModelHeadVibility = viewModel.postTypeVisibility;
                }
                updateRegistration(8, viewModelHeadVibility);

                if (viewModelHeadVibility != null) {
                    headVisibility = viewModelHeadVibility.get();
                }
            }
            if ((dirtyFlags & 0x18000200L) != 0) {
                ObservableInt viewModelRlCoverLoadVibilty = null;
                if (viewModel != null) {
                    viewModelRlCoverLoadVibilty = viewModel.videoMaskVisibility;
                }
                updateRegistration(9, viewModelRlCoverLoadVibilty);

                if (viewModelRlCoverLoadVibilty != null) {
                    rlCoverLoadVisibility = viewModelRlCoverLoadVibilty.get();
                }
            }
            if ((dirtyFlags & 0x18000400L) != 0) {
                ObservableField<String> viewModelVoteEndtime = null;
                if (viewModel != null) {
                    viewModelVoteEndtime = viewModel.voteDeadline;
                }
                updateRegistration(10, viewModelVoteEndtime);

                if (viewModelVoteEndtime != null) {
                    voteEndtime = viewModelVoteEndtime.get();
                }
            }
            if ((dirtyFlags & 0x18000800L) != 0) {
                ObservableInt viewModelHotpngVibilty = null;
                if (viewModel != null) {
                    viewModelHotpngVibilty = viewModel.hotRankVisibility;
                }
                updateRegistration(11, viewModelHotpngVibilty);

                if (viewModelHotpngVibilty != null) {
                    hotpngVisibility = viewModelHotpngVibilty.get();
                }
            }
            if ((dirtyFlags & 0x18001000L) != 0) {
                ObservableBoolean viewModelIsShowLevel = null;
                if (viewModel != null) {
                    viewModelIsShowLevel = viewModel.showUserLevel;
                }
                updateRegistration(12, viewModelIsShowLevel);

                // A null ObservableBoolean counts as false, so rlLevel is hidden (GONE) rather
                // than shown.
                boolean viewModelIsShowLevelGet = false;
                if (viewModelIsShowLevel != null) {
                    viewModelIsShowLevelGet = viewModelIsShowLevel.get();
                }
                if((dirtyFlags & 0x18001000L) != 0) {
                    if(viewModelIsShowLevelGet) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }

                // read viewModel.showUserLevel ? View.VISIBLE : View.GONE
                levelVisibility = viewModelIsShowLevelGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x18002000L) != 0) {
                ObservableInt viewModelNoheadVibility = null;
                if (viewModel != null) {
                    viewModelNoheadVibility = viewModel.userNameVisibility;
                }
                updateRegistration(13, viewModelNoheadVibility);

                if (viewModelNoheadVibility != null) {
                    noheadVisibility = viewModelNoheadVibility.get();
                }
            }
            if ((dirtyFlags & 0x18004000L) != 0) {
                ObservableInt viewModelIsUserVisibility = null;
                if (viewModel != null) {
                    viewModelIsUserVisibility = viewModel.identificationVisibility;
                }
                updateRegistration(14, viewModelIsUserVisibility);

                if (viewModelIsUserVisibility != null) {
                    isUserVisibility = viewModelIsUserVisibility.get();
                }
            }
            if ((dirtyFlags & 0x18008000L) != 0) {
                ObservableInt viewModelLikeNum = null;
                if (viewModel != null) {
                    viewModelLikeNum = viewModel.likeCount;
                }
                updateRegistration(15, viewModelLikeNum);

                // A null likeCount observable is formatted as a count of 0 rather than leaving the
                // text null.
                likeNumText = CommonUtils.formatCountWan(viewModelLikeNum != null ? viewModelLikeNum.get() : 0);
            }
            if ((dirtyFlags & 0x18010000L) != 0) {
                ObservableInt viewModelIconplayVibilty = null;
                if (viewModel != null) {
                    viewModelIconplayVibilty = viewModel.videoCoverVisibility;
                }
                updateRegistration(16, viewModelIconplayVibilty);

                if (viewModelIconplayVibilty != null) {
                    iconplayVisibility = viewModelIconplayVibilty.get();
                }
            }
            if ((dirtyFlags & 0x18020000L) != 0) {
                ObservableField<PostListBean> viewModelEntity = null;
                if (viewModel != null) {
                    viewModelEntity = viewModel.post;
                }
                updateRegistration(17, viewModelEntity);

                // Unwraps the post in two null checks, the observable and then its value. With
                // either one null, userLevel stays 0 and identificationUrl stays null.
                PostListBean viewModelEntityGet = null;
                if (viewModelEntity != null) {
                    viewModelEntityGet = viewModelEntity.get();
                }

                if (viewModelEntityGet != null) {
                    userLevel = viewModelEntityGet.getUserLevel();
                    identificationUrl = viewModelEntityGet.getIdentificationUrl();
                }

                // Computed even without a post, so a missing post shows the icon and the text "0"
                // for level 0 instead of keeping the old values.
                levelIconRes = LevelIconUtils.getLevelIconRes(userLevel);
                userLevelText = String.valueOf(userLevel);
            }
            if ((dirtyFlags & 0x18040000L) != 0) {
                ObservableInt viewModelDrawableLogoVisibility = null;
                if (viewModel != null) {
                    viewModelDrawableLogoVisibility = viewModel.moderatorVisibility;
                }
                updateRegistration(18, viewModelDrawableLogoVisibility);

                if (viewModelDrawableLogoVisibility != null) {
                    drawableLogoVisibility = viewModelDrawableLogoVisibility.get();
                }
            }
            if ((dirtyFlags & 0x18080000L) != 0) {
                ObservableInt viewModelMoreOptionVibilty = null;
                if (viewModel != null) {
                    viewModelMoreOptionVibilty = viewModel.voteMoreVisibility;
                }
                updateRegistration(19, viewModelMoreOptionVibilty);

                if (viewModelMoreOptionVibilty != null) {
                    moreOptionVisibility = viewModelMoreOptionVibilty.get();
                }
            }
            if ((dirtyFlags & 0x18100000L) != 0) {
                ObservableInt viewModelEmoji2Visibility = null;
                if (viewModel != null) {
                    viewModelEmoji2Visibility = viewModel.reactionSecondVisibility;
                }
                updateRegistration(20, viewModelEmoji2Visibility);

                // read viewModel.reactionSecondVisibility == 8
                boolean emoji2Gone = (viewModelEmoji2Visibility != null ? viewModelEmoji2Visibility.get() : 0) == 8;
                if((dirtyFlags & 0x18100000L) != 0) {
                    if(emoji2Gone) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }
                emoji2Visibility = emoji2Gone ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x18200000L) != 0) {
                ObservableInt viewModelEmoji1Visibility = null;
                if (viewModel != null) {
                    viewModelEmoji1Visibility = viewModel.reactionTopVisibility;
                }
                updateRegistration(21, viewModelEmoji1Visibility);

                if (viewModelEmoji1Visibility != null) {
                    emoji1Visibility = viewModelEmoji1Visibility.get();
                }
            }
            if ((dirtyFlags & 0x18400000L) != 0) {
                ObservableInt viewModelViewLineVibilty = null;
                if (viewModel != null) {
                    viewModelViewLineVibilty = viewModel.topVisibility;
                }
                updateRegistration(22, viewModelViewLineVibilty);

                if (viewModelViewLineVibilty != null) {
                    viewLineVisibility = viewModelViewLineVibilty.get();
                }
            }
            if ((dirtyFlags & 0x18800000L) != 0) {
                ObservableField<String> viewModelVoteOptionTwo = null;
                if (viewModel != null) {
                    viewModelVoteOptionTwo = viewModel.voteOption2;
                }
                updateRegistration(23, viewModelVoteOptionTwo);

                if (viewModelVoteOptionTwo != null) {
                    voteOptionTwo = viewModelVoteOptionTwo.get();
                }
            }
            // From slot 24 on, the observable bit moves into the top hex digit: 0x19000000 =
            // 0x10000000 | 0x8000000 | 0x1000000.
            if ((dirtyFlags & 0x19000000L) != 0) {
                ObservableField<String> viewModelConvertText = null;
                if (viewModel != null) {
                    viewModelConvertText = viewModel.convertHint;
                }
                updateRegistration(24, viewModelConvertText);

                if (viewModelConvertText != null) {
                    convertText = viewModelConvertText.get();
                }
            }
            if ((dirtyFlags & 0x1a000000L) != 0) {
                ObservableField<Drawable> viewModelDrawableLogo = null;
                if (viewModel != null) {
                    viewModelDrawableLogo = viewModel.moderatorIcon;
                }
                updateRegistration(25, viewModelDrawableLogo);

                if (viewModelDrawableLogo != null) {
                    drawableLogo = viewModelDrawableLogo.get();
                }
            }
            if ((dirtyFlags & 0x1c000000L) != 0) {
                ObservableInt viewModelEmoji3Visibility = null;
                if (viewModel != null) {
                    viewModelEmoji3Visibility = viewModel.reactionThirdVisibility;
                }
                updateRegistration(26, viewModelEmoji3Visibility);

                // read viewModel.reactionThirdVisibility == 8
                boolean emoji3Gone = (viewModelEmoji3Visibility != null ? viewModelEmoji3Visibility.get() : 0) == 8;
                if((dirtyFlags & 0x1c000000L) != 0) {
                    if(emoji3Gone) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                emoji3Visibility = emoji3Gone ? View.GONE : View.VISIBLE;
            }
        }

        // The write phase uses the same masks as the reads, so a view is touched only when its
        // input was recomputed in this pass.
        if ((dirtyFlags & 0x18100000L) != 0) {
            this.emoji2.setVisibility(emoji2Visibility);
        }
        // Every click command is rebound at once, because all of them come from plain fields that
        // are reread only with a new model or a full rebind. A null model passes null commands for
        // every view.
        if ((dirtyFlags & 0x18000000L) != 0) {
            BindingAdapters.onClickCommand(this.emoji2, viewModelEmoji2Command);
            BindingAdapters.onClickCommand(this.flowLayout, viewModelFlowLayoutCommand);
            BindingAdapters.onClickCommand(this.gradient, viewModelGradientCommand);
            // ivComment and tvComment both receive commentImgCommand, and rlVote3 and tvUsername
            // both receive avatarClickCommand, so replacing one of these fields changes two views.
            BindingAdapters.onClickCommand(this.ivComment, viewModelCommentCommand, false, null);
            BindingAdapters.onClickCommand(this.ivHeadImg, viewModelHeadImgCommand);
            BindingAdapters.onClickCommand(this.ivLike, viewModelLikeCommand);
            BindingAdapters.onClickCommand(this.ivLike2, viewModelLike2Command);
            BindingAdapters.onClickCommand(this.ivLike3, viewModelLike3Command);
            // rootLayout receives two commands in a row, tagBinding and then voteCommand. The
            // result depends on what BindingAdapters.onClickCommand does with a view that already
            // has one, so keep this order.
            BindingAdapters.onClickCommand(this.rootLayout, viewModelRootLayoutCommand);
            BindingAdapters.onClickCommand(this.rootLayout, viewModelItemClickCommand, false, null);
            BindingAdapters.onClickCommand(this.ivPlay, viewModelPlayCommand);
            BindingAdapters.onClickCommand(this.ivBadge, viewModelBadgeCommand);
            BindingAdapters.onClickCommand(this.ivLike4, viewModelLike4Command);
            BindingAdapters.onClickCommand(this.ivComment2, viewModelComment2Command);
            BindingAdapters.onClickCommand(this.pagAvatar, viewModelAvatarCommand);
            BindingAdapters.onClickCommand(this.rlVote3, viewModelUserClickCommand, false, null);
            BindingAdapters.onClickCommand(this.ivVoteCover, viewModelVoteCoverCommand);
            BindingAdapters.onClickCommand(this.pagVoteOne, viewModelVoteOneCommand);
            BindingAdapters.onClickCommand(this.ivVoteTwo, viewModelVoteTwoCommand);
            BindingAdapters.onClickCommand(this.ivEmoji, viewModelEmojiCommand);
            BindingAdapters.onClickCommand(this.pagEmoji, viewModelPagEmojiCommand);
            BindingAdapters.onClickCommand(this.pagLogo, viewModelLogoCommand);
            BindingAdapters.onClickCommand(this.rlHome, viewModelHomeCommand);
            BindingAdapters.onClickCommand(this.rlLike, viewModelLikeLayoutCommand);
            BindingAdapters.onClickCommand(this.rlVote, viewModelVoteCommand, false, null);
            // timeGameName gets its text from the plain timeText field here, but its visibility
            // from the observable userNameVisibility further down, so the two refresh at different
            // times.
            TextViewBindingAdapter.setText(this.timeGameName, viewModelTimeGameNameText);
            TextViewBindingAdapter.setText(this.tvComment, viewModelCommentText);
            BindingAdapters.onClickCommand(this.tvComment, viewModelCommentCommand, false, null);
            BindingAdapters.onClickCommand(this.tvContent, viewModelContentCommand);
            BindingAdapters.onClickCommand(this.tvTitle, viewModelTitleCommand);
            TextViewBindingAdapter.setText(this.tvUsername, viewModelUserName);
            BindingAdapters.onClickCommand(this.tvUsername, viewModelUserClickCommand, false, null);
        }
        if ((dirtyFlags & 0x1c000000L) != 0) {
            this.emoji3.setVisibility(emoji3Visibility);
        }
        if ((dirtyFlags & 0x18000800L) != 0) {
            this.hotPng.setVisibility(hotpngVisibility);
        }
        if ((dirtyFlags & 0x18004000L) != 0) {
            this.ivFlag.setVisibility(isUserVisibility);
        }
        // Post-derived values go to several views: the identification image goes to ivFlag, the
        // level icon to ivCover, and the level style and number to tvLikeNum.
        if ((dirtyFlags & 0x18020000L) != 0) {
            BindingAdapters.loadImage(this.ivFlag, identificationUrl, 0);
            BindingAdapters.setImageResource(this.ivCover, levelIconRes);
            BindingAdapters.setLevelStyle(this.tvLikeNum, userLevel);
            TextViewBindingAdapter.setText(this.tvLikeNum, userLevelText);
        }
        // Background and visibility of ivOfficial come from separate observables (slots 25 and
        // 18), and each is written only when its own bit is set.
        if ((dirtyFlags & 0x1a000000L) != 0) {
            ViewBindingAdapter.setBackground(this.ivOfficial, drawableLogo);
        }
        if ((dirtyFlags & 0x18040000L) != 0) {
            this.ivOfficial.setVisibility(drawableLogoVisibility);
        }
        if ((dirtyFlags & 0x18000004L) != 0) {
            TextViewBindingAdapter.setText(this.joinPeopleNum, voteJoinnum);
        }
        if ((dirtyFlags & 0x18400000L) != 0) {
            this.line.setVisibility(viewLineVisibility);
        }
        if ((dirtyFlags & 0x18000002L) != 0) {
            this.tvTitle3.setVisibility(noheadReviewVisibility);
        }
        if ((dirtyFlags & 0x18000200L) != 0) {
            this.rlBottom2.setVisibility(rlCoverLoadVisibility);
        }
        if ((dirtyFlags & 0x19000000L) != 0) {
            TextViewBindingAdapter.setText(this.tvDesc, convertText);
        }
        if ((dirtyFlags & 0x18010000L) != 0) {
            this.ivHotPng.setVisibility(iconplayVisibility);
        }
        if ((dirtyFlags & 0x18200000L) != 0) {
            this.ivEmojiLike.setVisibility(emoji1Visibility);
        }
        // One headVisibility value controls both rlVote3 and rlCover.
        if ((dirtyFlags & 0x18000100L) != 0) {
            this.rlVote3.setVisibility(headVisibility);
            this.rlCover.setVisibility(headVisibility);
        }
        // moreOption and voteLine share the voteMoreVisibility value and always change together.
        if ((dirtyFlags & 0x18080000L) != 0) {
            this.moreOption.setVisibility(moreOptionVisibility);
            this.voteLine.setVisibility(moreOptionVisibility);
        }
        if ((dirtyFlags & 0x18001000L) != 0) {
            this.rlLevel.setVisibility(levelVisibility);
        }
        if ((dirtyFlags & 0x18000040L) != 0) {
            this.rlVote.setVisibility(rlVoteVisibility);
        }
        if ((dirtyFlags & 0x18002000L) != 0) {
            this.timeGameName.setVisibility(noheadVisibility);
        }
        // tvLike is written by three separate checks, for visibility (slot 0), text (slot 15) and
        // color (slot 4), so a change in one leaves the other two untouched.
        if ((dirtyFlags & 0x18000001L) != 0) {
            this.tvLike.setVisibility(likeNumVisibility);
        }
        if ((dirtyFlags & 0x18008000L) != 0) {
            TextViewBindingAdapter.setText(this.tvLike, likeNumText);
        }
        if ((dirtyFlags & 0x18000010L) != 0) {
            this.tvLike.setTextColor(likeTextColor);
        }
        if ((dirtyFlags & 0x18000020L) != 0) {
            TextViewBindingAdapter.setText(this.tvOption, voteOptionOne);
        }
        if ((dirtyFlags & 0x18800000L) != 0) {
            TextViewBindingAdapter.setText(this.tvOption2, voteOptionTwo);
        }
        if ((dirtyFlags & 0x18000008L) != 0) {
            TextViewBindingAdapter.setText(this.tvTime, tvTimeText);
        }
        if ((dirtyFlags & 0x10000000L) != 0) {
            // only applied on a full rebind
            BindingAdapters.setTextStyle(this.tvTitle, 1);
        }
        if ((dirtyFlags & 0x18000400L) != 0) {
            TextViewBindingAdapter.setText(this.voteEndTime, voteEndtime);
        }
        // The vote title is the last write. Its mask, like every other, includes the full-rebind
        // bit, so it is also refreshed by invalidateAll.
        if ((dirtyFlags & 0x18000080L) != 0) {
            TextViewBindingAdapter.setText(this.voteTitle, voteTitleText);
        }
    }
}
