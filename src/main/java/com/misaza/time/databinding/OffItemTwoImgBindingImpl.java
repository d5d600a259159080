/*
 * Binds a PostItemViewModel5 to a post item layout with two image slots, a vote block, reaction
 * and like views, and a user header. The constructor maps the inflated view tree into a 56-slot
 * array, keeps some views as private fields and passes the rest to the superclass, then schedules
 * a full bind. Each of 28 observable members of the view model has a local field id, and its
 * change handler sets one bit in a shared 64-bit dirty word under the binding's lock. Two further
 * bits mean "view model replaced" and "invalidate everything". executeBindings takes and clears
 * that word, re-reads only the observables whose bits are set, re-registers listeners on them, and
 * then writes the new values only to the views that depend on those bits.
 */
package com.misaza.time.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.librarycommon.utils.LevelIconUtils;
import com.misaza.time.BR;
import com.misaza.time.R;
import com.misaza.time.home.entity.PostListBean;
import com.misaza.time.home.ui.viewmodel.PostItemViewModel5;

import org.libpag.PAGImageView;

import unnamed.BindingCommand;
import unnamed.BindingAdapters;

/**
 * Concrete binding for OffItemTwoImgBinding. It writes the inherited mViewModel field in
 * setViewModel and reads it once per pass in executeBindings. The views passed to the superclass
 * constructor are reached through inherited fields such as emoji2, tvLike and voteTitle.
 */
public class OffItemTwoImgBindingImpl extends OffItemTwoImgBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that mapBindings finds by id instead of by binding tag. Each id is paired with
     * the array slot the view is stored in.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Four ids fill slots 52 to 55, the highest slots of the 56-element bindings array. The
        // constructor reads those slots for views that have no bound expression in this class,
        // such as rlBottom and interiorCl passed to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_bottom, 52);
        sViewsWithIds.put(R.id.interior_cl, 53);
        sViewsWithIds.put(R.id.emoji1, 54);
        sViewsWithIds.put(R.id.iv_like_slot, 55);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rlRoot;
    /**
     * ivAvatar receives the level icon resource chosen by LevelIconUtils whenever the post entity
     * bit is processed.
     */
    @NonNull
    private final android.widget.ImageView ivAvatar;
    /**
     * tvLevel gets both a style and a text from the same user level number, so the two always
     * agree after a pass that touches the entity bit.
     */
    @NonNull
    private final android.widget.TextView tvLevel;
    /**
     * tvContent2 has only its visibility bound, taken directly from auditPendingVisibility.
     */
    @NonNull
    private final android.widget.TextView tvContent2;
    /**
     * rivPhoto gets a view command, bindFirstImage, and a click command, onPreviewFirstImage, and
     * both are re-attached together.
     */
    @NonNull
    private final com.misaza.librarycommon.ui.view.roundview.RoundedImageView rivPhoto;
    /**
     * ivVip is bound only to the bindPostBg command.
     */
    @NonNull
    private final android.widget.ImageView ivVip;
    /**
     * ivOptionOne uses the bindFirstMargin command. Its visibility is 0 only while firstImageIsGif
     * is true and 8 otherwise.
     */
    @NonNull
    private final android.widget.ImageView ivOptionOne;
    /**
     * ivOptionTwo uses the bindFirstThumb command. Its visibility is 0 only while firstImageIsLong
     * is true.
     */
    @NonNull
    private final android.widget.ImageView ivOptionTwo;
    /**
     * rivOptionImage is the second-image counterpart of rivPhoto: bindSecondImage for the view and
     * onPreviewSecondImage for clicks.
     */
    @NonNull
    private final com.misaza.librarycommon.ui.view.roundview.RoundedImageView rivOptionImage;
    /**
     * ivLogo uses the bindSecondMargin command. Its visibility follows secondImageIsGif the same
     * way ivOptionOne follows firstImageIsGif.
     */
    @NonNull
    private final android.widget.ImageView ivLogo;
    /**
     * ivEmoji uses the bindSecondThumb command. Its visibility follows secondImageIsLong.
     */
    @NonNull
    private final android.widget.ImageView ivEmoji;
    /**
     * pagLike is bound to the bindPostPagBg command.
     */
    @NonNull
    private final org.libpag.PAGImageView pagLike;
    /**
     * ivHotIcon has only its visibility bound, read as-is from likeAnimVisibility.
     */
    @NonNull
    private final android.widget.ImageView ivHotIcon;
    /**
     * rlVote2 fires onHeadClick, the same command tvUsername uses. It shares its visibility value
     * with rlLongPicture.
     */
    @NonNull
    private final android.widget.RelativeLayout rlVote2;
    /**
     * ivMore is bound to the bindHeadFrame command.
     */
    @NonNull
    private final android.widget.ImageView ivMore;
    /**
     * pagEmoji2 is bound to the bindHeadPagFrame command.
     */
    @NonNull
    private final org.libpag.PAGImageView pagEmoji2;
    /**
     * ivEmoji3 is bound to the bindHeadPendant command.
     */
    @NonNull
    private final android.widget.ImageView ivEmoji3;
    /**
     * ivDrawable is bound to the bindPostPendant command.
     */
    @NonNull
    private final android.widget.ImageView ivDrawable;
    /**
     * pagEmoji1 is bound to the bindHeadPagPendant command.
     */
    @NonNull
    private final org.libpag.PAGImageView pagEmoji1;
    /**
     * pagLongImage is bound to the bindPostPagPendant command.
     */
    @NonNull
    private final org.libpag.PAGImageView pagLongImage;
    /**
     * rlLongPicture has only a visibility, the same normalLayoutVisibility value written to
     * rlVote2 in the same step.
     */
    @NonNull
    private final android.widget.RelativeLayout rlLongPicture;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    // default constructor
    public OffItemTwoImgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 56-element array (slots 0 to 55). It locates bound
        // views by their tags and the four id-only views through sViewsWithIds, then hands the
        // array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each array slot to its view type. A slot number that did not match the one mapBindings
     * used would assign the wrong view to a field or fail the cast.
     */
    private OffItemTwoImgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 28 is the number of local observable fields the superclass tracks, matching local
        // field ids 0 through 27 used by updateRegistration and onFieldChange. The views that
        // follow are handed to the superclass fields in this fixed order.
        super(bindingComponent, root, 28
            , (android.widget.RelativeLayout) bindings[54]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
            , (com.misaza.librarycommon.ui.view.AdapterImageView) bindings[13]
            , (android.widget.ImageView) bindings[46]
            , (org.libpag.PAGImageView) bindings[43]
            , (org.libpag.PAGImageView) bindings[41]
            , (org.libpag.PAGImageView) bindings[39]
            , (android.widget.FrameLayout) bindings[55]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[32]
            , (android.widget.RelativeLayout) bindings[52]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[27]
            , (android.view.View) bindings[31]
            , (android.widget.TextView) bindings[26]
            );
        // Each bound view's tag is set to null once the view has been located. From this point on,
        // the view's tag no longer carries the layout's binding marker.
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
        // Slot 0 is kept privately as rlRoot. It receives both a view command and a click command
        // in executeBindings.
        this.rlRoot = (android.widget.RelativeLayout) bindings[0];
        this.rlRoot.setTag(null);
        this.ivAvatar = (android.widget.ImageView) bindings[11];
        this.ivAvatar.setTag(null);
        this.tvLevel = (android.widget.TextView) bindings[12];
        this.tvLevel.setTag(null);
        this.tvContent2 = (android.widget.TextView) bindings[16];
        this.tvContent2.setTag(null);
        this.rivPhoto = (com.misaza.librarycommon.ui.view.roundview.RoundedImageView) bindings[19];
        this.rivPhoto.setTag(null);
        this.ivVip = (android.widget.ImageView) bindings[2];
        this.ivVip.setTag(null);
        this.ivOptionOne = (android.widget.ImageView) bindings[20];
        this.ivOptionOne.setTag(null);
        this.ivOptionTwo = (android.widget.ImageView) bindings[21];
        this.ivOptionTwo.setTag(null);
        this.rivOptionImage = (com.misaza.librarycommon.ui.view.roundview.RoundedImageView) bindings[22];
        this.rivOptionImage.setTag(null);
        this.ivLogo = (android.widget.ImageView) bindings[23];
        this.ivLogo.setTag(null);
        this.ivEmoji = (android.widget.ImageView) bindings[24];
        this.ivEmoji.setTag(null);
        this.pagLike = (org.libpag.PAGImageView) bindings[3];
        this.pagLike.setTag(null);
        this.ivHotIcon = (android.widget.ImageView) bindings[42];
        this.ivHotIcon.setTag(null);
        this.rlVote2 = (android.widget.RelativeLayout) bindings[45];
        this.rlVote2.setTag(null);
        this.ivMore = (android.widget.ImageView) bindings[47];
        this.ivMore.setTag(null);
        this.pagEmoji2 = (org.libpag.PAGImageView) bindings[48];
        this.pagEmoji2.setTag(null);
        this.ivEmoji3 = (android.widget.ImageView) bindings[49];
        this.ivEmoji3.setTag(null);
        this.ivDrawable = (android.widget.ImageView) bindings[5];
        this.ivDrawable.setTag(null);
        this.pagEmoji1 = (org.libpag.PAGImageView) bindings[50];
        this.pagEmoji1.setTag(null);
        this.pagLongImage = (org.libpag.PAGImageView) bindings[6];
        this.pagLongImage.setTag(null);
        this.rlLongPicture = (android.widget.RelativeLayout) bindings[8];
        this.rlLongPicture.setTag(null);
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
        // setRootTag attaches this binding to the root view, so the binding can later be looked up
        // from that view.
        setRootTag(root);
        // Overwrites the all-ones starting value of mDirtyFlags with the single invalidate bit and
        // schedules the first executeBindings pass. Until that pass runs, no view has received any
        // model value.
        invalidateAll();
    }

    /**
     * Every value test in executeBindings uses a mask that includes the 0x30000000 prefix. Setting
     * only bit 0x20000000 therefore recomputes every value and rewrites every bound view, and this
     * bit alone also applies the constant title text style.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any single-field bits already pending. Nothing
                // is lost, because the invalidate bit already covers them all.
                mDirtyFlags = 0x20000000L;
        }
        // Called outside the lock, which guards only the flag word.
        requestRebind();
    }

    /**
     * Reports whether a change handler, setViewModel or invalidateAll has set a bit that
     * executeBindings has not yet consumed. executeBindings zeroes the word as its first step.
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
     * Accepts only variable id 31, the same id setViewModel announces through
     * notifyPropertyChanged. For any other id, nothing is stored, and false tells the caller this
     * layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (31 == variableId) {
            // A value that is not a PostItemViewModel5 fails this cast with a ClassCastException.
            // Null passes through.
            setViewModel((com.misaza.time.home.ui.viewmodel.PostItemViewModel5) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model first, then sets bit 0x10000000. executeBindings treats that bit like
     * invalidation for everything read from the model, so every observable is fetched again from
     * the new model and re-registered. Null is accepted: commands and texts then stay null,
     * integer visibilities become 0, and boolean-driven visibilities become 8.
     */
    @Override
    public void setViewModel(@Nullable com.misaza.time.home.ui.viewmodel.PostItemViewModel5 ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10000000 is OR-ed in, so field bits that arrive before the next pass are kept
            // alongside it.
            mDirtyFlags |= 0x10000000L;
        }
        // Lets listeners on this binding observe that variable 31 changed.
        notifyPropertyChanged(31);
        // Schedules executeBindings. Several setViewModel calls before that pass collapse into one
        // pass, because they only set the same bit.
        super.requestRebind();
    }

    /**
     * Called when an observable registered under a local field id notifies. The localFieldId is
     * the first argument given to updateRegistration for it. Returning true tells the superclass
     * to rebind, while an unknown id returns false and marks nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id n sets bit 1 << n in mDirtyFlags. For example, id 17 (likeCount) sets
        // 0x20000, and executeBindings tests it with the mask 0x30020000.
        switch (localFieldId) {
            case 0 :
                return onLikeNumVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onNoheadReviewVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onVoteJoinnumChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onTvTimeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onLikeTextColorChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onVoteOptionOneChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onRlVoteVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onVoteTitleChanged((androidx.databinding.ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
            case 8 :
                return onHeadVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onVoteEndtimeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onIsGifLeftChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onHotpngVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 12 :
                return onIsShowLevelChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onIsLongRightChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onIsLongLeftChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onNoheadVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 16 :
                return onIsUserVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 17 :
                return onLikeNumChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 18 :
                return onEntityChanged((androidx.databinding.ObservableField<com.misaza.time.home.entity.PostListBean>) object, fieldId);
            case 19 :
                return onDrawableLogoVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 20 :
                return onMoreOptionVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 21 :
                return onEmoji2VisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 22 :
                return onEmoji1VisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 23 :
                return onViewLineVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 24 :
                return onIsGifRightChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 25 :
                return onVoteOptionTwoChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 26 :
                return onDrawableLogoChanged((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 27 :
                return onEmoji3VisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (BR._all) marks the field dirty, which is what
     * ObservableInt and ObservableField send when set. Any other field id returns false and
     * schedules nothing. Bit 0x1 drives tvLike's visibility.
     */
    private boolean onLikeNumVisibilityChanged(androidx.databinding.ObservableInt ViewModelLikeNumVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 carries auditPendingVisibility to tvContent2's visibility.
     */
    private boolean onNoheadReviewVisibilityChanged(androidx.databinding.ObservableInt ViewModelNoheadReviewVibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 carries voteJoinText to joinPeopleNum's text.
     */
    private boolean onVoteJoinnumChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelVoteJoinnum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 carries recentTimeText to tvTime's text.
     */
    private boolean onTvTimeChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTvTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 carries likeCountColor to tvLike's text color, independently of tvLike's text and
     * visibility.
     */
    private boolean onLikeTextColorChanged(androidx.databinding.ObservableField<java.lang.Integer> ViewModelLikeTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 carries voteOptionOne to tvOption's text.
     */
    private boolean onVoteOptionOneChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelVoteOptionOne, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 carries voteVisibility to rlVote's visibility.
     */
    private boolean onRlVoteVisibilityChanged(androidx.databinding.ObservableInt ViewModelRlVoteVibilty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 carries voteTitle, a SpannableStringBuilder, to the voteTitle TextView.
     */
    private boolean onVoteTitleChanged(androidx.databinding.ObservableField<android.text.SpannableStringBuilder> ViewModelVoteTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 carries normalLayoutVisibility to both rlVote2 and rlLongPicture.
     */
    private boolean onHeadVisibilityChanged(androidx.databinding.ObservableInt ViewModelHeadVibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 carries voteDeadlineText to voteEndTime's text.
     */
    private boolean onVoteEndtimeChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelVoteEndtime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 carries firstImageIsGif. It is turned into a visibility for ivOptionOne.
     */
    private boolean onIsGifLeftChanged(androidx.databinding.ObservableBoolean ViewModelIsGifLeft, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 carries hotRankVisibility to hotPng's visibility.
     */
    private boolean onHotpngVisibilityChanged(androidx.databinding.ObservableInt ViewModelHotpngVibilty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 carries showUserLevel. It is turned into rlLevel's visibility.
     */
    private boolean onIsShowLevelChanged(androidx.databinding.ObservableBoolean ViewModelIsShowLevel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 carries secondImageIsLong. It is turned into ivEmoji's visibility.
     */
    private boolean onIsLongRightChanged(androidx.databinding.ObservableBoolean ViewModelIsLongRight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 carries firstImageIsLong. It is turned into ivOptionTwo's visibility.
     */
    private boolean onIsLongLeftChanged(androidx.databinding.ObservableBoolean ViewModelIsLongLeft, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 carries clickSendLayoutVisibility to timeGameName's visibility. timeGameName's
     * text is refreshed only with the model.
     */
    private boolean onNoheadVisibilityChanged(androidx.databinding.ObservableInt ViewModelNoheadVibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 carries identityVisibility to ivFlag's visibility. ivFlag's image URL depends on
     * the post bit instead.
     */
    private boolean onIsUserVisibilityChanged(androidx.databinding.ObservableInt ViewModelIsUserVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000 carries likeCount to tvLike's formatted text.
     */
    private boolean onLikeNumChanged(androidx.databinding.ObservableInt ViewModelLikeNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000 carries the post entity to ivFlag's image, ivAvatar's level icon and tvLevel's
     * style and text. Only a set on the post field notifies, so editing fields inside the same
     * PostListBean instance does not reach here.
     */
    private boolean onEntityChanged(androidx.databinding.ObservableField<com.misaza.time.home.entity.PostListBean> ViewModelEntity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80000 carries moderatorVisibility to ivOfficial's visibility.
     */
    private boolean onDrawableLogoVisibilityChanged(androidx.databinding.ObservableInt ViewModelDrawableLogoVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100000 carries voteOptionVisibility to both moreOption and voteLine.
     */
    private boolean onMoreOptionVisibilityChanged(androidx.databinding.ObservableInt ViewModelMoreOptionVibilty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200000 carries firstReactionVisibility. It is reduced to shown or gone for emoji2.
     */
    private boolean onEmoji2VisibilityChanged(androidx.databinding.ObservableInt ViewModelEmoji2Visibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400000 carries likeAnimVisibility to ivHotIcon's visibility.
     */
    private boolean onEmoji1VisibilityChanged(androidx.databinding.ObservableInt ViewModelEmoji1Visibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800000 carries refreshVisibility to line's visibility.
     */
    private boolean onViewLineVisibilityChanged(androidx.databinding.ObservableInt ViewModelViewLineVibilty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000000 carries secondImageIsGif. It is turned into ivLogo's visibility.
     */
    private boolean onIsGifRightChanged(androidx.databinding.ObservableBoolean ViewModelIsGifRight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000000 carries voteOptionTwo to tvOption2's text.
     */
    private boolean onVoteOptionTwoChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelVoteOptionTwo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000000 carries moderatorIcon to ivOfficial's background.
     */
    private boolean onDrawableLogoChanged(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelDrawableLogo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000000 carries secondReactionVisibility. It is reduced to shown or gone for emoji3.
     */
    private boolean onEmoji3VisibilityChanged(androidx.databinding.ObservableInt ViewModelEmoji3Visibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First it computes values only for the bits that are set, registering
     * listeners on each observable it reads. Then it writes to views under the same bit tests.
     * Locals start at null, 0 or false, but a view is written only when its bit was set, so a
     * clear bit leaves the view as it was.
     */
    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A change that arrives while views are
        // being written then sets a fresh bit and causes another pass, instead of being wiped by
        // this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once, so every value in this pass comes from the same model
        // reference.
        PostItemViewModel5 viewModel = mViewModel;
        BindingCommand<RelativeLayout> viewModelFlowLayoutCommand = null;
        BindingCommand viewModelOnVoteClick = null;
        BindingCommand<LinearLayout> viewModelLikeLayoutCommand = null;
        BindingCommand<ImageView> viewModelHeadImgCommand = null;
        BindingCommand<TextView> viewModelTitleCommand = null;
        BindingCommand<RelativeLayout> viewModelRootCommand = null;
        BindingCommand viewModelOnPhotoClick = null;
        BindingCommand<PAGImageView> viewModelLike2Command = null;
        String viewModelTimeGameName = null;
        BindingCommand<PAGImageView> viewModelPagLikeCommand = null;
        BindingCommand<PAGImageView> viewModelPagEmoji2Command = null;
        BindingCommand<ImageView> viewModelOptionImageCommand = null;
        BindingCommand<RelativeLayout> viewModelHomeCommand = null;
        BindingCommand<ImageView> viewModelDrawableCommand = null;
        BindingCommand<ImageView> viewModelPhotoCommand = null;
        BindingCommand<PAGImageView> viewModelLike3Command = null;
        BindingCommand<PAGImageView> viewModelLikeCommand = null;
        BindingCommand<ImageView> viewModelOptionTwoCommand = null;
        BindingCommand viewModelOnItemClick = null;
        BindingCommand<ImageView> viewModelEmojiCommand = null;
        BindingCommand viewModelOnOptionImageClick = null;
        BindingCommand<ImageView> viewModelOptionOneCommand = null;
        BindingCommand<RelativeLayout> viewModelEmoji2Command = null;
        String viewModelCommentNum = null;
        BindingCommand<ImageView> viewModelLogoCommand = null;
        BindingCommand<ImageView> viewModelVipCommand = null;
        BindingCommand<ImageView> viewModelGradientCommand = null;
        String viewModelUserName = null;
        BindingCommand<PAGImageView> viewModelPagEmoji1Command = null;
        BindingCommand viewModelOnUserClick = null;
        BindingCommand<TextView> viewModelContentCommand = null;
        BindingCommand<ImageView> viewModelEmoji3Command = null;
        BindingCommand<ImageView> viewModelMoreCommand = null;
        BindingCommand<PAGImageView> viewModelLongImageCommand = null;
        BindingCommand viewModelOnCommentClick = null;
        int viewModelLikeNumVisibilityVisibility = 0;
        int viewModelNoheadReviewVibilityGet = 0;
        String viewModelVoteJoinnumGet = null;
        String viewModelTvTimeGet = null;
        int viewModelLikeTextColorGet = 0;
        String viewModelVoteOptionOneGet = null;
        int viewModelRlVoteVibiltyGet = 0;
        SpannableStringBuilder viewModelVoteTitleGet = null;
        int viewModelHeadVibilityGet = 0;
        String viewModelVoteEndtimeGet = null;
        int viewModelIsGifLeftVisibility = 0;
        int viewModelHotpngVibiltyGet = 0;
        int viewModelIsShowLevelVisibility = 0;
        int viewModelIsLongRightVisibility = 0;
        int viewModelIsLongLeftVisibility = 0;
        int viewModelNoheadVibilityGet = 0;
        int viewModelIsUserVisibilityGet = 0;
        String viewModelLikeNumText = null;
        int entityUserLevel = 0;
        String entityIdentificationUrl = null;
        int levelIcon = 0;
        String userLevelText = null;
        int viewModelDrawableLogoVisibilityGet = 0;
        int viewModelMoreOptionVibiltyGet = 0;
        int viewModelEmoji2VisibilityVisibility = 0;
        int viewModelEmoji1VisibilityGet = 0;
        int viewModelViewLineVibiltyGet = 0;
        int viewModelIsGifRightVisibility = 0;
        String viewModelVoteOptionTwoGet = null;
        Drawable viewModelDrawableLogoGet = null;
        int viewModelEmoji3VisibilityVisibility = 0;

        // 0x3fffffff covers bits 0 to 29: the 28 observable bits plus the model and invalidate
        // bits. Bits set later in this method lie above bit 29.
        if ((dirtyFlags & 0x3fffffffL) != 0) {

            // Commands and plain strings are not observable, so they are refreshed only when the
            // model is replaced or everything is invalidated. A single field change never re-reads
            // them.
            if ((dirtyFlags & 0x30000000L) != 0) {
                // With a null model, every command and text stays null and is still passed to the
                // adapters below.
                if (viewModel != null) {
                    // read viewModel's commands and plain texts
                    viewModelFlowLayoutCommand = viewModel.bindTags;
                    viewModelOnVoteClick = viewModel.onVoteClick;
                    viewModelLikeLayoutCommand = viewModel.onLikeClick;
                    viewModelHeadImgCommand = viewModel.bindHeadImage;
                    viewModelTitleCommand = viewModel.titleBinding;
                    viewModelRootCommand = viewModel.bindTagLayout;
                    viewModelOnPhotoClick = viewModel.onPreviewFirstImage;
                    viewModelLike2Command = viewModel.bindFirstReaction;
                    viewModelTimeGameName = viewModel.timeGameText;
                    viewModelPagLikeCommand = viewModel.bindPostPagBg;
                    viewModelPagEmoji2Command = viewModel.bindHeadPagFrame;
                    viewModelOptionImageCommand = viewModel.bindSecondImage;
                    viewModelHomeCommand = viewModel.bindMarginLayout;
                    viewModelDrawableCommand = viewModel.bindPostPendant;
                    viewModelPhotoCommand = viewModel.bindFirstImage;
                    viewModelLike3Command = viewModel.bindSecondReaction;
                    viewModelLikeCommand = viewModel.bindLikeIcon;
                    viewModelOptionTwoCommand = viewModel.bindFirstThumb;
                    viewModelOnItemClick = viewModel.onCommentClick;
                    viewModelEmojiCommand = viewModel.bindSecondThumb;
                    viewModelOnOptionImageClick = viewModel.onPreviewSecondImage;
                    viewModelOptionOneCommand = viewModel.bindFirstMargin;
                    viewModelEmoji2Command = viewModel.bindImageContainer;
                    viewModelCommentNum = viewModel.commentCountText;
                    viewModelLogoCommand = viewModel.bindSecondMargin;
                    viewModelVipCommand = viewModel.bindPostBg;
                    viewModelGradientCommand = viewModel.bindGradient;
                    viewModelUserName = viewModel.userNameText;
                    viewModelPagEmoji1Command = viewModel.bindHeadPagPendant;
                    viewModelOnUserClick = viewModel.onHeadClick;
                    viewModelContentCommand = viewModel.contentBinding;
                    viewModelEmoji3Command = viewModel.bindHeadPendant;
                    viewModelMoreCommand = viewModel.bindHeadFrame;
                    viewModelLongImageCommand = viewModel.bindPostPagPendant;
                    viewModelOnCommentClick = viewModel.onDetailClick;
                }
            }
            // Each block tests its own bit together with 0x30000000. A single field change
            // recomputes only its own value, while a new model or a full invalidation recomputes
            // all of them.
            if ((dirtyFlags & 0x30000001L) != 0) {
                ObservableInt viewModelLikeNumVisibility = null;
                if (viewModel != null) {
                    // read viewModel.likeCountVisibility
                    viewModelLikeNumVisibility = viewModel.likeCountVisibility;
                }
                // Points listener slot 0 at the current observable, or at nothing when it is null.
                // This is how a later set on likeCountVisibility reaches
                // onLikeNumVisibilityChanged with local field id 0.
                updateRegistration(0, viewModelLikeNumVisibility);
                // read viewModel.likeCountVisibility.get() == 8
                boolean likeNumHidden = (viewModelLikeNumVisibility != null ? viewModelLikeNumVisibility.get() : 0) == 8;
                if ((dirtyFlags & 0x30000001L) != 0) {
                    if (likeNumHidden) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }
                viewModelLikeNumVisibilityVisibility = likeNumHidden ? 8 : 0;
            }
            if ((dirtyFlags & 0x30000002L) != 0) {
                ObservableInt viewModelNoheadReviewVibility = null;
                if (viewModel != null) {
                    // read viewModel.auditPendingVisibility
                    viewModelNoheadReviewVibility = viewModel.auditPendingVisibility;
                }
                // Unlike the like count, this value is passed through unchanged, so any visibility
                // constant the model holds reaches tvContent2.
                updateRegistration(1, viewModelNoheadReviewVibility);
                if (viewModelNoheadReviewVibility != null) {
                    viewModelNoheadReviewVibilityGet = viewModelNoheadReviewVibility.get();
                }
            }
            if ((dirtyFlags & 0x30000004L) != 0) {
                ObservableField<String> viewModelVoteJoinnum = null;
                if (viewModel != null) {
                    // read viewModel.voteJoinText
                    viewModelVoteJoinnum = viewModel.voteJoinText;
                }
                updateRegistration(2, viewModelVoteJoinnum);
                if (viewModelVoteJoinnum != null) {
                    viewModelVoteJoinnumGet = viewModelVoteJoinnum.get();
                }
            }
            if ((dirtyFlags & 0x30000008L) != 0) {
                ObservableField<String> viewModelTvTime = null;
                if (viewModel != null) {
                    // read viewModel.recentTimeText
                    viewModelTvTime = viewModel.recentTimeText;
                }
                updateRegistration(3, viewModelTvTime);
                if (viewModelTvTime != null) {
                    viewModelTvTimeGet = viewModelTvTime.get();
                }
            }
            if ((dirtyFlags & 0x30000010L) != 0) {
                ObservableField<Integer> viewModelLikeTextColor = null;
                if (viewModel != null) {
                    // read viewModel.likeCountColor
                    viewModelLikeTextColor = viewModel.likeCountColor;
                }
                updateRegistration(4, viewModelLikeTextColor);
                // safeUnbox turns a null Integer, including the null produced when the observable
                // itself is missing, into 0 instead of throwing. tvLike then gets color 0.
                viewModelLikeTextColorGet = ViewDataBinding.safeUnbox(viewModelLikeTextColor != null ? viewModelLikeTextColor.get() : null);
            }
            if ((dirtyFlags & 0x30000020L) != 0) {
                ObservableField<String> viewModelVoteOptionOne = null;
                if (viewModel != null) {
                    // read viewModel.voteOptionOne
                    viewModelVoteOptionOne = viewModel.voteOptionOne;
                }
                updateRegistration(5, viewModelVoteOptionOne);
                if (viewModelVoteOptionOne != null) {
                    viewModelVoteOptionOneGet = viewModelVoteOptionOne.get();
                }
            }
            if ((dirtyFlags & 0x30000040L) != 0) {
                ObservableInt viewModelRlVoteVibilty = null;
                if (viewModel != null) {
                    // read viewModel.voteVisibility
                    viewModelRlVoteVibilty = viewModel.voteVisibility;
                }
                updateRegistration(6, viewModelRlVoteVibilty);
                if (viewModelRlVoteVibilty != null) {
                    viewModelRlVoteVibiltyGet = viewModelRlVoteVibilty.get();
                }
            }
            if ((dirtyFlags & 0x30000080L) != 0) {
                ObservableField<SpannableStringBuilder> viewModelVoteTitle = null;
                if (viewModel != null) {
                    // read viewModel.voteTitle
                    viewModelVoteTitle = viewModel.voteTitle;
                }
                updateRegistration(7, viewModelVoteTitle);
                if (viewModelVoteTitle != null) {
                    viewModelVoteTitleGet = viewModelVoteTitle.get();
                }
            }
            if ((dirtyFlags & 0x30000100L) != 0) {
                ObservableInt viewModelHeadVibility = null;
                if (viewModel != null) {
                    // read viewModel.normalLayoutVisibility
                    viewModelHeadVibility = viewModel.normalLayoutVisibility;
                }
                updateRegistration(8, viewModelHeadVibility);
                if (viewModelHeadVibility != null) {
                    viewModelHeadVibilityGet = viewModelHeadVibility.get();
                }
            }
            if ((dirtyFlags & 0x30000200L) != 0) {
                ObservableField<String> viewModelVoteEndtime = null;
                if (viewModel != null) {
                    // read viewModel.voteDeadlineText
                    viewModelVoteEndtime = viewModel.voteDeadlineText;
                }
                updateRegistration(9, viewModelVoteEndtime);
                if (viewModelVoteEndtime != null) {
                    viewModelVoteEndtimeGet = viewModelVoteEndtime.get();
                }
            }
            if ((dirtyFlags & 0x30000400L) != 0) {
                ObservableBoolean viewModelIsGifLeft = null;
                if (viewModel != null) {
                    // read viewModel.firstImageIsGif
                    viewModelIsGifLeft = viewModel.firstImageIsGif;
                }
                updateRegistration(10, viewModelIsGifLeft);
                // A null observable counts as false. True maps to 0 (shown) and false to 8 (gone),
                // so ivOptionOne appears only while firstImageIsGif is true.
                boolean viewModelIsGifLeftGet = viewModelIsGifLeft != null ? viewModelIsGifLeft.get() : false;
                if ((dirtyFlags & 0x30000400L) != 0) {
                    if (viewModelIsGifLeftGet) {
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                    }
                }
                viewModelIsGifLeftVisibility = viewModelIsGifLeftGet ? 0 : 8;
            }
            if ((dirtyFlags & 0x30000800L) != 0) {
                ObservableInt viewModelHotpngVibilty = null;
                if (viewModel != null) {
                    // read viewModel.hotRankVisibility
                    viewModelHotpngVibilty = viewModel.hotRankVisibility;
                }
                updateRegistration(11, viewModelHotpngVibilty);
                if (viewModelHotpngVibilty != null) {
                    viewModelHotpngVibiltyGet = viewModelHotpngVibilty.get();
                }
            }
            if ((dirtyFlags & 0x30001000L) != 0) {
                ObservableBoolean viewModelIsShowLevel = null;
                if (viewModel != null) {
                    // read viewModel.showUserLevel
                    viewModelIsShowLevel = viewModel.showUserLevel;
                }
                updateRegistration(12, viewModelIsShowLevel);
                // Same mapping as above: rlLevel is shown only while showUserLevel is true, and it
                // is gone when the observable is missing.
                boolean viewModelIsShowLevelGet = viewModelIsShowLevel != null ? viewModelIsShowLevel.get() : false;
                if ((dirtyFlags & 0x30001000L) != 0) {
                    if (viewModelIsShowLevelGet) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                viewModelIsShowLevelVisibility = viewModelIsShowLevelGet ? 0 : 8;
            }
            if ((dirtyFlags & 0x30002000L) != 0) {
                ObservableBoolean viewModelIsLongRight = null;
                if (viewModel != null) {
                    // read viewModel.secondImageIsLong
                    viewModelIsLongRight = viewModel.secondImageIsLong;
                }
                updateRegistration(13, viewModelIsLongRight);
                // ivEmoji is shown only while secondImageIsLong is true.
                boolean viewModelIsLongRightGet = viewModelIsLongRight != null ? viewModelIsLongRight.get() : false;
                if ((dirtyFlags & 0x30002000L) != 0) {
                    if (viewModelIsLongRightGet) {
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000L;
                    }
                }
                viewModelIsLongRightVisibility = viewModelIsLongRightGet ? 0 : 8;
            }
            if ((dirtyFlags & 0x30004000L) != 0) {
                ObservableBoolean viewModelIsLongLeft = null;
                if (viewModel != null) {
                    // read viewModel.firstImageIsLong
                    viewModelIsLongLeft = viewModel.firstImageIsLong;
                }
                updateRegistration(14, viewModelIsLongLeft);
                // ivOptionTwo is shown only while firstImageIsLong is true.
                boolean viewModelIsLongLeftGet = viewModelIsLongLeft != null ? viewModelIsLongLeft.get() : false;
                if ((dirtyFlags & 0x30004000L) != 0) {
                    if (viewModelIsLongLeftGet) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }
                viewModelIsLongLeftVisibility = viewModelIsLongLeftGet ? 0 : 8;
            }
            if ((dirtyFlags & 0x30008000L) != 0) {
                ObservableInt viewModelNoheadVibility = null;
                if (viewModel != null) {
                    // read viewModel.clickSendLayoutVisibility
                    viewModelNoheadVibility = viewModel.clickSendLayoutVisibility;
                }
                updateRegistration(15, viewModelNoheadVibility);
                if (viewModelNoheadVibility != null) {
                    viewModelNoheadVibilityGet = viewModelNoheadVibility.get();
                }
            }
            if ((dirtyFlags & 0x30010000L) != 0) {
                ObservableInt viewModelIsUserVisibility = null;
                if (viewModel != null) {
                    // read viewModel.identityVisibility
                    viewModelIsUserVisibility = viewModel.identityVisibility;
                }
                updateRegistration(16, viewModelIsUserVisibility);
                if (viewModelIsUserVisibility != null) {
                    viewModelIsUserVisibilityGet = viewModelIsUserVisibility.get();
                }
            }
            if ((dirtyFlags & 0x30020000L) != 0) {
                ObservableInt viewModelLikeNum = null;
                if (viewModel != null) {
                    // read viewModel.likeCount
                    viewModelLikeNum = viewModel.likeCount;
                }
                updateRegistration(17, viewModelLikeNum);
                // A missing observable formats a count of 0. The displayed string is whatever
                // CommonUtils.formatCountWan returns for the integer.
                viewModelLikeNumText = CommonUtils.formatCountWan(viewModelLikeNum != null ? viewModelLikeNum.get() : 0);
            }
            if ((dirtyFlags & 0x30040000L) != 0) {
                ObservableField<PostListBean> viewModelEntity = null;
                if (viewModel != null) {
                    // read viewModel.post
                    viewModelEntity = viewModel.post;
                }
                updateRegistration(18, viewModelEntity);
                // If post is null or holds null, the level stays 0 and the URL stays null. The
                // icon lookup and the text "0" are still computed from that 0 and written to the
                // views.
                PostListBean viewModelEntityGet = null;
                if (viewModelEntity != null) {
                    viewModelEntityGet = viewModelEntity.get();
                }
                if (viewModelEntityGet != null) {
                    entityUserLevel = viewModelEntityGet.getUserLevel();
                    entityIdentificationUrl = viewModelEntityGet.getIdentificationUrl();
                }
                // levelIcon is the resource id LevelIconUtils returns for the level. userLevelText
                // is its plain decimal form, so level 12 gives "12".
                levelIcon = LevelIconUtils.getLevelIconRes(entityUserLevel);
                userLevelText = String.valueOf(entityUserLevel);
            }
            if ((dirtyFlags & 0x30080000L) != 0) {
                ObservableInt viewModelDrawableLogoVisibility = null;
                if (viewModel != null) {
                    // read viewModel.moderatorVisibility
                    viewModelDrawableLogoVisibility = viewModel.moderatorVisibility;
                }
                updateRegistration(19, viewModelDrawableLogoVisibility);
                if (viewModelDrawableLogoVisibility != null) {
                    viewModelDrawableLogoVisibilityGet = viewModelDrawableLogoVisibility.get();
                }
            }
            if ((dirtyFlags & 0x30100000L) != 0) {
                ObservableInt viewModelMoreOptionVibilty = null;
                if (viewModel != null) {
                    // read viewModel.voteOptionVisibility
                    viewModelMoreOptionVibilty = viewModel.voteOptionVisibility;
                }
                updateRegistration(20, viewModelMoreOptionVibilty);
                if (viewModelMoreOptionVibilty != null) {
                    viewModelMoreOptionVibiltyGet = viewModelMoreOptionVibilty.get();
                }
            }
            if ((dirtyFlags & 0x30200000L) != 0) {
                ObservableInt viewModelEmoji2Visibility = null;
                if (viewModel != null) {
                    // read viewModel.firstReactionVisibility
                    viewModelEmoji2Visibility = viewModel.firstReactionVisibility;
                }
                updateRegistration(21, viewModelEmoji2Visibility);
                // read viewModel.firstReactionVisibility.get() == 8
                boolean emoji2Hidden = (viewModelEmoji2Visibility != null ? viewModelEmoji2Visibility.get() : 0) == 8;
                if ((dirtyFlags & 0x30200000L) != 0) {
                    if (emoji2Hidden) {
                            dirtyFlags |= 0x200000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000L;
                    }
                }
                viewModelEmoji2VisibilityVisibility = emoji2Hidden ? 8 : 0;
            }
            if ((dirtyFlags & 0x30400000L) != 0) {
                ObservableInt viewModelEmoji1Visibility = null;
                if (viewModel != null) {
                    // read viewModel.likeAnimVisibility
                    viewModelEmoji1Visibility = viewModel.likeAnimVisibility;
                }
                updateRegistration(22, viewModelEmoji1Visibility);
                if (viewModelEmoji1Visibility != null) {
                    viewModelEmoji1VisibilityGet = viewModelEmoji1Visibility.get();
                }
            }
            if ((dirtyFlags & 0x30800000L) != 0) {
                ObservableInt viewModelViewLineVibilty = null;
                if (viewModel != null) {
                    // read viewModel.refreshVisibility
                    viewModelViewLineVibilty = viewModel.refreshVisibility;
                }
                updateRegistration(23, viewModelViewLineVibilty);
                if (viewModelViewLineVibilty != null) {
                    viewModelViewLineVibiltyGet = viewModelViewLineVibilty.get();
                }
            }
            if ((dirtyFlags & 0x31000000L) != 0) {
                ObservableBoolean viewModelIsGifRight = null;
                if (viewModel != null) {
                    // read viewModel.secondImageIsGif
                    viewModelIsGifRight = viewModel.secondImageIsGif;
                }
                updateRegistration(24, viewModelIsGifRight);
                // ivLogo is shown only while secondImageIsGif is true.
                boolean viewModelIsGifRightGet = viewModelIsGifRight != null ? viewModelIsGifRight.get() : false;
                if ((dirtyFlags & 0x31000000L) != 0) {
                    if (viewModelIsGifRightGet) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
                viewModelIsGifRightVisibility = viewModelIsGifRightGet ? 0 : 8;
            }
            if ((dirtyFlags & 0x32000000L) != 0) {
                ObservableField<String> viewModelVoteOptionTwo = null;
                if (viewModel != null) {
                    // read viewModel.voteOptionTwo
                    viewModelVoteOptionTwo = viewModel.voteOptionTwo;
                }
                updateRegistration(25, viewModelVoteOptionTwo);
                if (viewModelVoteOptionTwo != null) {
                    viewModelVoteOptionTwoGet = viewModelVoteOptionTwo.get();
                }
            }
            if ((dirtyFlags & 0x34000000L) != 0) {
                ObservableField<Drawable> viewModelDrawableLogo = null;
                if (viewModel != null) {
                    // read viewModel.moderatorIcon
                    viewModelDrawableLogo = viewModel.moderatorIcon;
                }
                updateRegistration(26, viewModelDrawableLogo);
                if (viewModelDrawableLogo != null) {
                    viewModelDrawableLogoGet = viewModelDrawableLogo.get();
                }
            }
            if ((dirtyFlags & 0x38000000L) != 0) {
                ObservableInt viewModelEmoji3Visibility = null;
                if (viewModel != null) {
                    // read viewModel.secondReactionVisibility
                    viewModelEmoji3Visibility = viewModel.secondReactionVisibility;
                }
                updateRegistration(27, viewModelEmoji3Visibility);
                // read viewModel.secondReactionVisibility.get() == 8
                boolean emoji3Hidden = (viewModelEmoji3Visibility != null ? viewModelEmoji3Visibility.get() : 0) == 8;
                if ((dirtyFlags & 0x38000000L) != 0) {
                    if (emoji3Hidden) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
                viewModelEmoji3VisibilityVisibility = emoji3Hidden ? 8 : 0;
            }
        }

        // From here on, each view is written only when a bit it depends on was set. Some views
        // depend on several bits: tvLike takes three separate writes (visibility, text, color) and
        // ivOfficial takes two.
        if ((dirtyFlags & 0x30200000L) != 0) {
            this.emoji2.setVisibility(viewModelEmoji2VisibilityVisibility);
        }
        // All view commands and click commands are re-attached together whenever the model is
        // replaced or everything is invalidated. A null model passes null for each of them.
        if ((dirtyFlags & 0x30000000L) != 0) {
            BindingAdapters.bindViewCommand(this.emoji2, viewModelEmoji2Command);
            BindingAdapters.bindViewCommand(this.flowLayout, viewModelFlowLayoutCommand);
            BindingAdapters.bindViewCommand(this.gradient, viewModelGradientCommand);
            // ivComment and tvComment both fire the model's onDetailClick command.
            BindingAdapters.onClickCommand(this.ivComment, viewModelOnCommentClick, false, null);
            BindingAdapters.bindViewCommand(this.ivHeadImg, viewModelHeadImgCommand);
            BindingAdapters.bindViewCommand(this.ivLike, viewModelLikeCommand);
            BindingAdapters.bindViewCommand(this.ivLike2, viewModelLike2Command);
            BindingAdapters.bindViewCommand(this.ivLike3, viewModelLike3Command);
            BindingAdapters.bindViewCommand(this.rlRoot, viewModelRootCommand);
            // rlRoot gets a view command, bindTagLayout, and a click command taken from the
            // model's onCommentClick.
            BindingAdapters.onClickCommand(this.rlRoot, viewModelOnItemClick, false, null);
            BindingAdapters.bindViewCommand(this.rivPhoto, viewModelPhotoCommand);
            BindingAdapters.onClickCommand(this.rivPhoto, viewModelOnPhotoClick, false, null);
            BindingAdapters.bindViewCommand(this.ivVip, viewModelVipCommand);
            BindingAdapters.bindViewCommand(this.ivOptionOne, viewModelOptionOneCommand);
            BindingAdapters.bindViewCommand(this.ivOptionTwo, viewModelOptionTwoCommand);
            BindingAdapters.bindViewCommand(this.rivOptionImage, viewModelOptionImageCommand);
            BindingAdapters.onClickCommand(this.rivOptionImage, viewModelOnOptionImageClick, false, null);
            BindingAdapters.bindViewCommand(this.ivLogo, viewModelLogoCommand);
            BindingAdapters.bindViewCommand(this.ivEmoji, viewModelEmojiCommand);
            BindingAdapters.bindViewCommand(this.pagLike, viewModelPagLikeCommand);
            // rlVote2 and tvUsername both fire onHeadClick, so tapping either one runs the same
            // command.
            BindingAdapters.onClickCommand(this.rlVote2, viewModelOnUserClick, false, null);
            BindingAdapters.bindViewCommand(this.ivMore, viewModelMoreCommand);
            BindingAdapters.bindViewCommand(this.pagEmoji2, viewModelPagEmoji2Command);
            BindingAdapters.bindViewCommand(this.ivEmoji3, viewModelEmoji3Command);
            BindingAdapters.bindViewCommand(this.ivDrawable, viewModelDrawableCommand);
            BindingAdapters.bindViewCommand(this.pagEmoji1, viewModelPagEmoji1Command);
            BindingAdapters.bindViewCommand(this.pagLongImage, viewModelLongImageCommand);
            BindingAdapters.bindViewCommand(this.rlHome, viewModelHomeCommand);
            BindingAdapters.bindViewCommand(this.rlLike, viewModelLikeLayoutCommand);
            // rlVote fires onVoteClick. Its visibility comes separately from voteVisibility.
            BindingAdapters.onClickCommand(this.rlVote, viewModelOnVoteClick, false, null);
            TextViewBindingAdapter.setText(this.timeGameName, viewModelTimeGameName);
            TextViewBindingAdapter.setText(this.tvComment, viewModelCommentNum);
            BindingAdapters.onClickCommand(this.tvComment, viewModelOnCommentClick, false, null);
            BindingAdapters.bindViewCommand(this.tvContent, viewModelContentCommand);
            BindingAdapters.bindViewCommand(this.tvTitle, viewModelTitleCommand);
            TextViewBindingAdapter.setText(this.tvUsername, viewModelUserName);
            BindingAdapters.onClickCommand(this.tvUsername, viewModelOnUserClick, false, null);
        }
        if ((dirtyFlags & 0x38000000L) != 0) {
            this.emoji3.setVisibility(viewModelEmoji3VisibilityVisibility);
        }
        if ((dirtyFlags & 0x30000800L) != 0) {
            this.hotPng.setVisibility(viewModelHotpngVibiltyGet);
        }
        if ((dirtyFlags & 0x30010000L) != 0) {
            this.ivFlag.setVisibility(viewModelIsUserVisibilityGet);
        }
        // These four writes share the post bit and use the level and URL values computed together
        // above. Level 0 is written when the post is missing.
        if ((dirtyFlags & 0x30040000L) != 0) {
            BindingAdapters.setImageUrl(this.ivFlag, entityIdentificationUrl, 0);
            BindingAdapters.setImageResource(this.ivAvatar, levelIcon);
            BindingAdapters.setLevelStyle(this.tvLevel, entityUserLevel);
            TextViewBindingAdapter.setText(this.tvLevel, userLevelText);
        }
        // ivOfficial takes its background from moderatorIcon and its visibility from
        // moderatorVisibility under separate bits, so either one can change alone.
        if ((dirtyFlags & 0x34000000L) != 0) {
            ViewBindingAdapter.setBackground(this.ivOfficial, viewModelDrawableLogoGet);
        }
        if ((dirtyFlags & 0x30080000L) != 0) {
            this.ivOfficial.setVisibility(viewModelDrawableLogoVisibilityGet);
        }
        if ((dirtyFlags & 0x30000004L) != 0) {
            TextViewBindingAdapter.setText(this.joinPeopleNum, viewModelVoteJoinnumGet);
        }
        if ((dirtyFlags & 0x30800000L) != 0) {
            this.line.setVisibility(viewModelViewLineVibiltyGet);
        }
        if ((dirtyFlags & 0x30000002L) != 0) {
            this.tvContent2.setVisibility(viewModelNoheadReviewVibilityGet);
        }
        if ((dirtyFlags & 0x30000400L) != 0) {
            this.ivOptionOne.setVisibility(viewModelIsGifLeftVisibility);
        }
        if ((dirtyFlags & 0x30004000L) != 0) {
            this.ivOptionTwo.setVisibility(viewModelIsLongLeftVisibility);
        }
        if ((dirtyFlags & 0x31000000L) != 0) {
            this.ivLogo.setVisibility(viewModelIsGifRightVisibility);
        }
        if ((dirtyFlags & 0x30002000L) != 0) {
            this.ivEmoji.setVisibility(viewModelIsLongRightVisibility);
        }
        if ((dirtyFlags & 0x30400000L) != 0) {
            this.ivHotIcon.setVisibility(viewModelEmoji1VisibilityGet);
        }
        // rlVote2 and rlLongPicture always receive the same normalLayoutVisibility value in the
        // same step.
        if ((dirtyFlags & 0x30000100L) != 0) {
            this.rlVote2.setVisibility(viewModelHeadVibilityGet);
            this.rlLongPicture.setVisibility(viewModelHeadVibilityGet);
        }
        // moreOption and voteLine always share voteOptionVisibility.
        if ((dirtyFlags & 0x30100000L) != 0) {
            this.moreOption.setVisibility(viewModelMoreOptionVibiltyGet);
            this.voteLine.setVisibility(viewModelMoreOptionVibiltyGet);
        }
        if ((dirtyFlags & 0x30001000L) != 0) {
            this.rlLevel.setVisibility(viewModelIsShowLevelVisibility);
        }
        if ((dirtyFlags & 0x30000040L) != 0) {
            this.rlVote.setVisibility(viewModelRlVoteVibiltyGet);
        }
        if ((dirtyFlags & 0x30008000L) != 0) {
            this.timeGameName.setVisibility(viewModelNoheadVibilityGet);
        }
        // tvLike's visibility, text and color come from three different bits, so a change to
        // likeCount rewrites only the text.
        if ((dirtyFlags & 0x30000001L) != 0) {
            this.tvLike.setVisibility(viewModelLikeNumVisibilityVisibility);
        }
        if ((dirtyFlags & 0x30020000L) != 0) {
            TextViewBindingAdapter.setText(this.tvLike, viewModelLikeNumText);
        }
        if ((dirtyFlags & 0x30000010L) != 0) {
            this.tvLike.setTextColor(viewModelLikeTextColorGet);
        }
        if ((dirtyFlags & 0x30000020L) != 0) {
            TextViewBindingAdapter.setText(this.tvOption, viewModelVoteOptionOneGet);
        }
        if ((dirtyFlags & 0x32000000L) != 0) {
            TextViewBindingAdapter.setText(this.tvOption2, viewModelVoteOptionTwoGet);
        }
        if ((dirtyFlags & 0x30000008L) != 0) {
            TextViewBindingAdapter.setText(this.tvTime, viewModelTvTimeGet);
        }
        // The only write gated on the invalidate bit alone. Style value 1 is a constant, so it is
        // applied on full invalidation but not when the model is replaced or a field changes.
        if ((dirtyFlags & 0x20000000L) != 0) {
            BindingAdapters.setTextStyle(this.tvTitle, 1);
        }
        if ((dirtyFlags & 0x30000200L) != 0) {
            TextViewBindingAdapter.setText(this.voteEndTime, viewModelVoteEndtimeGet);
        }
        if ((dirtyFlags & 0x30000080L) != 0) {
            // The SpannableStringBuilder is passed as a CharSequence, so any spans it holds reach
            // the TextView.
            TextViewBindingAdapter.setText(this.voteTitle, viewModelVoteTitleGet);
        }
    }

}
