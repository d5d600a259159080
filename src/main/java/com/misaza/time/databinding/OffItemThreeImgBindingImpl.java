/*
 * Binds one row view to a PostItemViewModel4, copying text, visibility values, a text color,
 * images and view commands from the model's fields onto the views of the row layout. Change
 * tracking lives in one long bit set, mDirtyFlags. Bits 0 to 30 each belong to one observable
 * field of the model, bit 31 marks a newly set model, and bit 32 marks a full invalidation.
 * onFieldChange, setViewModel and invalidateAll only set bits and ask for a rebind.
 * executeBindings later takes and clears the bits under the lock, re-reads and re-registers just
 * the affected fields, and writes only the views whose masks meet the taken bits. The constructor
 * has to end with invalidateAll so that the first pass binds every view.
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
import com.misaza.time.R;
import com.misaza.time.home.entity.PostListBean;
import com.misaza.time.home.ui.viewmodel.PostItemViewModel4;

import org.libpag.PAGImageView;

import unnamed.BindingCommand;
import unnamed.BindingAdapters;

/**
 * Keeps the views the superclass does not expose as fields and does the dirty-bit bookkeeping for
 * the single bindable variable, the view model, which is accepted under variable id 31.
 */
public class OffItemThreeImgBindingImpl extends OffItemThreeImgBinding  {

    /**
     * No nested included layouts are declared, so mapBindings creates no child bindings and
     * hasPendingBindings only has to check this object's own bits.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps four view ids to slots 57 to 60 of the bindings array, so mapBindings fills those slots
     * by id lookup. The constructor clears no tag on these four views, and executeBindings binds
     * nothing to them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers are the same indexes the private constructor casts out of bindings.
        // Changing one here without the other would hand the wrong view, or a null slot, to the
        // superclass.
        sViewsWithIds.put(R.id.rl_bottom, 57);
        sViewsWithIds.put(R.id.interior_cl, 58);
        sViewsWithIds.put(R.id.emoji1, 59);
        sViewsWithIds.put(R.id.iv_like_slot, 60);
    }
    /**
     * Pending-change bits, always read and written while synchronized on this. Bit i, for i from 0
     * to 30, belongs to the observable registered under local field id i; for example, id 5 is bit
     * 0x20. Bit 31 (0x80000000) is set by setViewModel and bit 32 (0x100000000) by invalidateAll.
     * The initial -1 has every bit set until the constructor's invalidateAll replaces it, so
     * hasPendingBindings reports true from creation onward.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The mboundView fields hold views taken from the bindings array at the index in their name.
     * executeBindings writes to them directly, the same way it writes to the superclass fields.
     */
    @NonNull
    private final android.widget.ImageView mboundView11;
    /**
     * Receives the user level as text and also a level style from BindingAdapters.setLevelStyle,
     * both driven by the post field (bit 21).
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Its visibility is auditPendingVisibility (bit 1), passed through unchanged.
     */
    @NonNull
    private final android.widget.TextView mboundView16;
    /**
     * Slot 19 is the first of three RoundedImageViews (19, 22, 25). Each receives an image view
     * command and a click command from the model. The two ImageViews after each one take their
     * visibility from that image's GIF flag and tall flag.
     */
    @NonNull
    private final com.misaza.librarycommon.ui.view.roundview.RoundedImageView mboundView19;
    /**
     * Receives postBgBinder through bindViewCommand; it changes only with the model or a full
     * invalidation.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Shown only while firstImageIsGif is true (bit 11).
     */
    @NonNull
    private final android.widget.ImageView mboundView20;
    /**
     * Shown only while firstImageTall is true (bit 15), and it also receives
     * firstImageLayoutBinder.
     */
    @NonNull
    private final android.widget.ImageView mboundView21;
    @NonNull
    private final com.misaza.librarycommon.ui.view.roundview.RoundedImageView mboundView22;
    /**
     * Shown only while secondImageIsGif is true (bit 27).
     */
    @NonNull
    private final android.widget.ImageView mboundView23;
    /**
     * Shown only while secondImageTall is true (bit 14), and it also receives
     * secondImageLayoutBinder.
     */
    @NonNull
    private final android.widget.ImageView mboundView24;
    @NonNull
    private final com.misaza.librarycommon.ui.view.roundview.RoundedImageView mboundView25;
    /**
     * Shown only while thirdImageIsGif is true (bit 2).
     */
    @NonNull
    private final android.widget.ImageView mboundView26;
    /**
     * Shown only while thirdImageTall is true (bit 20), and it also receives
     * thirdImageLayoutBinder.
     */
    @NonNull
    private final android.widget.ImageView mboundView27;
    /**
     * Its visibility is moreImagesVisibility (bit 19), passed through unchanged.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView28;
    /**
     * The PAGImageViews in slots 3, 6, 53 and 55 only receive view commands, so they change only
     * when the model is replaced or everything is invalidated.
     */
    @NonNull
    private final org.libpag.PAGImageView mboundView3;
    /**
     * Its visibility is likeAnimVisibility (bit 25), passed through unchanged.
     */
    @NonNull
    private final android.widget.ImageView mboundView47;
    @NonNull
    private final android.widget.ImageView mboundView5;
    /**
     * Shares normalInfoVisibility (bit 9) with mboundView8. It shares avatarClickCommand with
     * tvUsername, so both views trigger the same command.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView50;
    @NonNull
    private final android.widget.ImageView mboundView52;
    @NonNull
    private final org.libpag.PAGImageView mboundView53;
    @NonNull
    private final android.widget.ImageView mboundView54;
    @NonNull
    private final org.libpag.PAGImageView mboundView55;
    @NonNull
    private final org.libpag.PAGImageView mboundView6;
    /**
     * Gets the same visibility value as mboundView50 in the same step; the two are always shown or
     * hidden together.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView8;

    /**
     * Public entry for an inflated root. mapBindings walks the root and fills a slot array, which
     * the private constructor unpacks. Index 0 is the root RelativeLayout.
     */
    public OffItemThreeImgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 61 is the slot count. Indexes 0 to 56 are cast to views below, and 57 to 60 come from
        // the sViewsWithIds id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the slots. The superclass receives 31, the number of local field ids that
     * onFieldChange handles (0 to 30), then 36 views in positional order. This class keeps the
     * other bound slots in its mboundView fields.
     */
    private OffItemThreeImgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast assumes its slot holds a view of that type in the layout. A layout change that
        // breaks this throws ClassCastException while the row is being created.
        super(bindingComponent, root, 31
            , (android.widget.RelativeLayout) bindings[59]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.TextView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[40]
            , (com.misaza.librarycommon.ui.view.AdapterImageView) bindings[13]
            , (android.widget.ImageView) bindings[51]
            , (org.libpag.PAGImageView) bindings[48]
            , (org.libpag.PAGImageView) bindings[46]
            , (org.libpag.PAGImageView) bindings[44]
            , (android.widget.FrameLayout) bindings[60]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.TextView) bindings[33]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[37]
            , (android.widget.RelativeLayout) bindings[57]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[32]
            , (android.view.View) bindings[36]
            , (android.widget.TextView) bindings[31]
            );
        // Each view reached through slots 0 to 56 gets its tag cleared after mapBindings has used
        // the tags to find it. The four id-mapped views in slots 57 to 60 keep their tags.
        this.emoji2.setTag(null);
        this.emoji3.setTag(null);
        this.flowLayout.setTag(null);
        this.gradient.setTag(null);
        this.hotPng.setTag(null);
        this.imgSum.setTag(null);
        this.ivComment.setTag(null);
        this.ivFlag.setTag(null);
        this.ivHeadImg.setTag(null);
        this.ivLike.setTag(null);
        this.ivLike2.setTag(null);
        this.ivLike3.setTag(null);
        this.ivOfficial.setTag(null);
        this.joinPeopleNum.setTag(null);
        this.line.setTag(null);
        // The root view. It later receives both the item layout command and the post click
        // command.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        // The three image slots are read as RoundedImageView, so the layout must use that class at
        // indexes 19, 22 and 25.
        this.mboundView19 = (com.misaza.librarycommon.ui.view.roundview.RoundedImageView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.ImageView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.ImageView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (com.misaza.librarycommon.ui.view.roundview.RoundedImageView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.ImageView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.ImageView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (com.misaza.librarycommon.ui.view.roundview.RoundedImageView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.ImageView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.ImageView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.RelativeLayout) bindings[28];
        this.mboundView28.setTag(null);
        // Slots 3, 6, 53 and 55 are PAGImageViews, matching the PAG commands the model supplies
        // for them.
        this.mboundView3 = (org.libpag.PAGImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView47 = (android.widget.ImageView) bindings[47];
        this.mboundView47.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        // Slot 50 is a RelativeLayout that acts as a click target and is hidden or shown together
        // with slot 8.
        this.mboundView50 = (android.widget.RelativeLayout) bindings[50];
        this.mboundView50.setTag(null);
        this.mboundView52 = (android.widget.ImageView) bindings[52];
        this.mboundView52.setTag(null);
        this.mboundView53 = (org.libpag.PAGImageView) bindings[53];
        this.mboundView53.setTag(null);
        this.mboundView54 = (android.widget.ImageView) bindings[54];
        this.mboundView54.setTag(null);
        this.mboundView55 = (org.libpag.PAGImageView) bindings[55];
        this.mboundView55.setTag(null);
        this.mboundView6 = (org.libpag.PAGImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        // The remaining superclass views are cleared the same way. The four id-mapped superclass
        // views (slots 57 to 60) are not in this list.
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
        // Stores this binding on the root so that it can be looked up from the view later.
        setRootTag(root);
        // Must run last. It replaces the initial -1 with bit 32 alone and schedules the first
        // pass. That pass binds every view, because every mask in executeBindings contains bit 32.
        invalidateAll();
    }

    /**
     * Marks everything for rebinding. Assigning instead of OR-ing loses nothing: bit 32 is in
     * every mask that executeBindings tests, so with it set each compute and apply block runs, and
     * the field bits it overwrites would add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written inside the lock so that a concurrent onFieldChange or setViewModel
                // cannot interleave with the assignment.
                mDirtyFlags = 0x100000000L;
        }
        // Called after the lock is released. requestRebind schedules executeBindings and does not
        // run it on this call.
        requestRebind();
    }

    /**
     * Answers from the bits alone, with no nested bindings to ask. It returns false only between a
     * finished pass and the next change.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending: a field bit, the model bit 31 or the invalidate bit
            // 32.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Setter for callers that only know the variable id at run time. Only id 31 is accepted, and
     * the object is cast to PostItemViewModel4, so an object of another type under that id throws
     * ClassCastException. Any other id changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (31 == variableId) {
            setViewModel((com.misaza.time.home.ui.viewmodel.PostItemViewModel4) variable);
        }
        else {
            // A false result tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the model and marks bit 31. That bit is in every mask except the title-style one,
     * so the next pass re-reads every model field, re-registers all 31 observables under their ids
     * and rewrites every view except the title style. Null is accepted: the observables then count
     * as missing, and views get defaults such as 0, false or null.
     */
    @Override
    public void setViewModel(@Nullable com.misaza.time.home.ui.viewmodel.PostItemViewModel4 ViewModel) {
        // Stored before the lock is taken. executeBindings reads this field once, at the start of
        // a pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80000000L;
        }
        // Notifies listeners on this binding that variable 31 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    /**
     * Called with the local field id under which updateRegistration registered an observable. Each
     * case casts the object to the type registered under that id in executeBindings, so the
     * numbers here and there must stay in step. An unknown id returns false, so no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLikeNumVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelNoheadReviewVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelIsGifThree((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelVoteJoinnum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelTvTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelLikeTextColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelVoteOptionOne((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelRlVoteVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelVoteTitle((androidx.databinding.ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
            case 9 :
                return onChangeViewModelHeadVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeViewModelVoteEndtime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelIsGifLeft((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelHotpngVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 13 :
                return onChangeViewModelIsShowLevel((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeViewModelIsLongRight((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeViewModelIsLongLeft((androidx.databinding.ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeViewModelNoheadVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 17 :
                return onChangeViewModelIsUserVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 18 :
                return onChangeViewModelLikeNum((androidx.databinding.ObservableInt) object, fieldId);
            case 19 :
                return onChangeViewModelSumImgVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 20 :
                return onChangeViewModelIsLongThree((androidx.databinding.ObservableBoolean) object, fieldId);
            case 21 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.misaza.time.home.entity.PostListBean>) object, fieldId);
            case 22 :
                return onChangeViewModelDrawableLogoVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 23 :
                return onChangeViewModelMoreOptionVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 24 :
                return onChangeViewModelEmoji2Visibility((androidx.databinding.ObservableInt) object, fieldId);
            case 25 :
                return onChangeViewModelEmoji1Visibility((androidx.databinding.ObservableInt) object, fieldId);
            case 26 :
                return onChangeViewModelViewLineVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 27 :
                return onChangeViewModelIsGifRight((androidx.databinding.ObservableBoolean) object, fieldId);
            case 28 :
                return onChangeViewModelVoteOptionTwo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 29 :
                return onChangeViewModelDrawableLogo((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 30 :
                return onChangeViewModelEmoji3Visibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * All handlers below share one pattern. Only a BR._all notification, which ObservableInt,
     * ObservableBoolean and ObservableField send when their value is set, marks the bit; any other
     * field id returns false. Returning true lets the base class request a rebind. This handler
     * sets bit 0, which drives tvLike's visibility.
     */
    private boolean onChangeViewModelLikeNumVisibility(androidx.databinding.ObservableInt ViewModelLikeNumVisibility, int fieldId) {
        if (fieldId == com.misaza.time.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 drives mboundView16's visibility.
     */
    private boolean onChangeViewModelNoheadReviewVisibility(androidx.databinding.ObservableInt ViewModelNoheadReviewVibility, int fieldId) {
        if (fieldId == com.misaza.time.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 drives the visibility of mboundView26, the marker for the third image.
     */
    private boolean onChangeViewModelIsGifThree(androidx.databinding.ObservableBoolean ViewModelIsGifThree, int fieldId) {
        if (fieldId == com.misaza.time.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 drives joinPeopleNum's text.
     */
    private boolean onChangeViewModelVoteJoinnum(androidx.databinding.ObservableField<java.lang.String> ViewModelVoteJoinnum, int fieldId) {
        if (fieldId == com.misaza.time.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 drives tvTime's text.
     */
    private boolean onChangeViewModelTvTime(androidx.databinding.ObservableField<java.lang.String> ViewModelTvTime, int fieldId) {
        if (fieldId == com.misaza.time.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 drives tvLike's text color, kept apart from its text (bit 18) and visibility (bit 0)
     * so each can change alone.
     */
    private boolean onChangeViewModelLikeTextColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelLikeTextColor, int fieldId) {
        if (fieldId == com.misaza.time.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 drives tvOption's text.
     */
    private boolean onChangeViewModelVoteOptionOne(androidx.databinding.ObservableField<java.lang.String> ViewModelVoteOptionOne, int fieldId) {
        if (fieldId == com.misaza.time.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 drives rlVote's visibility; the vote click command itself comes from the model bit.
     */
    private boolean onChangeViewModelRlVoteVisibility(androidx.databinding.ObservableInt ViewModelRlVoteVibilty, int fieldId) {
        if (fieldId == com.misaza.time.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 drives voteTitle's text, which is a SpannableStringBuilder.
     */
    private boolean onChangeViewModelVoteTitle(androidx.databinding.ObservableField<android.text.SpannableStringBuilder> ViewModelVoteTitle, int fieldId) {
        if (fieldId == com.misaza.time.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 drives the visibility of both mboundView50 and mboundView8.
     */
    private boolean onChangeViewModelHeadVisibility(androidx.databinding.ObservableInt ViewModelHeadVibility, int fieldId) {
        if (fieldId == com.misaza.time.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 drives voteEndTime's text.
     */
    private boolean onChangeViewModelVoteEndtime(androidx.databinding.ObservableField<java.lang.String> ViewModelVoteEndtime, int fieldId) {
        if (fieldId == com.misaza.time.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 drives mboundView20's visibility.
     */
    private boolean onChangeViewModelIsGifLeft(androidx.databinding.ObservableBoolean ViewModelIsGifLeft, int fieldId) {
        if (fieldId == com.misaza.time.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 drives hotPng's visibility.
     */
    private boolean onChangeViewModelHotpngVisibility(androidx.databinding.ObservableInt ViewModelHotpngVibilty, int fieldId) {
        if (fieldId == com.misaza.time.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13 drives rlLevel's visibility through a true-to-visible mapping.
     */
    private boolean onChangeViewModelIsShowLevel(androidx.databinding.ObservableBoolean ViewModelIsShowLevel, int fieldId) {
        if (fieldId == com.misaza.time.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 14 drives mboundView24's visibility.
     */
    private boolean onChangeViewModelIsLongRight(androidx.databinding.ObservableBoolean ViewModelIsLongRight, int fieldId) {
        if (fieldId == com.misaza.time.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 15 drives mboundView21's visibility.
     */
    private boolean onChangeViewModelIsLongLeft(androidx.databinding.ObservableBoolean ViewModelIsLongLeft, int fieldId) {
        if (fieldId == com.misaza.time.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 16 drives timeGameName's visibility; its text is read only with the model bit.
     */
    private boolean onChangeViewModelNoheadVisibility(androidx.databinding.ObservableInt ViewModelNoheadVibility, int fieldId) {
        if (fieldId == com.misaza.time.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 17 drives ivFlag's visibility, while its image comes from bit 21.
     */
    private boolean onChangeViewModelIsUserVisibility(androidx.databinding.ObservableInt ViewModelIsUserVisibility, int fieldId) {
        if (fieldId == com.misaza.time.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 18 drives tvLike's formatted text.
     */
    private boolean onChangeViewModelLikeNum(androidx.databinding.ObservableInt ViewModelLikeNum, int fieldId) {
        if (fieldId == com.misaza.time.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 19 drives mboundView28's visibility.
     */
    private boolean onChangeViewModelSumImgVisibility(androidx.databinding.ObservableInt ViewModelSumImgVisibility, int fieldId) {
        if (fieldId == com.misaza.time.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 20 drives mboundView27's visibility.
     */
    private boolean onChangeViewModelIsLongThree(androidx.databinding.ObservableBoolean ViewModelIsLongThree, int fieldId) {
        if (fieldId == com.misaza.time.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 21 covers the whole post object. Replacing it refreshes ivFlag's image and the level
     * icon, level style and level text together.
     */
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.misaza.time.home.entity.PostListBean> ViewModelEntity, int fieldId) {
        if (fieldId == com.misaza.time.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 22 drives ivOfficial's visibility.
     */
    private boolean onChangeViewModelDrawableLogoVisibility(androidx.databinding.ObservableInt ViewModelDrawableLogoVisibility, int fieldId) {
        if (fieldId == com.misaza.time.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 23 drives the visibility of both moreOption and voteLine.
     */
    private boolean onChangeViewModelMoreOptionVisibility(androidx.databinding.ObservableInt ViewModelMoreOptionVibilty, int fieldId) {
        if (fieldId == com.misaza.time.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 24 drives emoji2's visibility.
     */
    private boolean onChangeViewModelEmoji2Visibility(androidx.databinding.ObservableInt ViewModelEmoji2Visibility, int fieldId) {
        if (fieldId == com.misaza.time.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 25 drives mboundView47's visibility.
     */
    private boolean onChangeViewModelEmoji1Visibility(androidx.databinding.ObservableInt ViewModelEmoji1Visibility, int fieldId) {
        if (fieldId == com.misaza.time.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 26 drives line's visibility.
     */
    private boolean onChangeViewModelViewLineVisibility(androidx.databinding.ObservableInt ViewModelViewLineVibilty, int fieldId) {
        if (fieldId == com.misaza.time.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 27 drives mboundView23's visibility.
     */
    private boolean onChangeViewModelIsGifRight(androidx.databinding.ObservableBoolean ViewModelIsGifRight, int fieldId) {
        if (fieldId == com.misaza.time.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 28 drives tvOption2's text.
     */
    private boolean onChangeViewModelVoteOptionTwo(androidx.databinding.ObservableField<java.lang.String> ViewModelVoteOptionTwo, int fieldId) {
        if (fieldId == com.misaza.time.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 29 drives ivOfficial's background drawable.
     */
    private boolean onChangeViewModelDrawableLogo(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelDrawableLogo, int fieldId) {
        if (fieldId == com.misaza.time.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 30, the highest field bit, drives emoji3's visibility.
     */
    private boolean onChangeViewModelEmoji3Visibility(androidx.databinding.ObservableInt ViewModelEmoji3Visibility, int fieldId) {
        if (fieldId == com.misaza.time.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass. It takes a snapshot of the bits and clears them, computes values for
     * each dirty group from the model, then writes those values to views. Each write is guarded by
     * the same mask as the computation that fed it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits in one locked step means a change that arrives during this
        // pass sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The whole pass works from this local copy. A model set during the pass is picked up by
        // the next pass, because setViewModel also sets bit 31.
        PostItemViewModel4 viewModel = mViewModel;
        // Every local starts as null, 0 or false. A group whose mask is not dirty keeps these
        // defaults, but its view writes are skipped by the same mask, so those defaults never
        // reach a view.
        BindingCommand<RelativeLayout> viewModelEmoji2ViewCommand = null;
        BindingCommand<RelativeLayout> viewModelFlowLayoutViewCommand = null;
        BindingCommand<ImageView> viewModelGradientViewCommand = null;
        String viewModelImgSum = null;
        BindingCommand viewModelCommentClickCommand = null;
        BindingCommand<ImageView> viewModelHeadImgViewCommand = null;
        BindingCommand<PAGImageView> viewModelLikeViewCommand = null;
        BindingCommand<PAGImageView> viewModelLike2ViewCommand = null;
        BindingCommand<PAGImageView> viewModelLike3ViewCommand = null;
        BindingCommand<RelativeLayout> viewModelRootViewCommand = null;
        BindingCommand viewModelItemClickCommand = null;
        BindingCommand<ImageView> viewModelLeftImageViewCommand = null;
        BindingCommand viewModelLeftImageClickCommand = null;
        BindingCommand<ImageView> viewModelImageView2Command = null;
        BindingCommand<ImageView> viewModelLeftLongFlagViewCommand = null;
        BindingCommand<ImageView> viewModelRightImageViewCommand = null;
        BindingCommand viewModelRightImageClickCommand = null;
        BindingCommand<ImageView> viewModelRightLongFlagViewCommand = null;
        BindingCommand<ImageView> viewModelThreeImageViewCommand = null;
        BindingCommand viewModelThreeImageClickCommand = null;
        BindingCommand<ImageView> viewModelThreeLongFlagViewCommand = null;
        BindingCommand<PAGImageView> viewModelPagView3Command = null;
        BindingCommand<ImageView> viewModelImageView5Command = null;
        BindingCommand viewModelUserClickCommand = null;
        BindingCommand<ImageView> viewModelImageView52Command = null;
        BindingCommand<PAGImageView> viewModelPagView53Command = null;
        BindingCommand<ImageView> viewModelImageView54Command = null;
        BindingCommand<PAGImageView> viewModelPagView55Command = null;
        BindingCommand<PAGImageView> viewModelPagView6Command = null;
        BindingCommand<RelativeLayout> viewModelHomeViewCommand = null;
        BindingCommand<LinearLayout> viewModelLikeLayoutViewCommand = null;
        BindingCommand viewModelVoteClickCommand = null;
        String viewModelTimeGameName = null;
        String viewModelCommentNum = null;
        BindingCommand<TextView> viewModelContentViewCommand = null;
        BindingCommand<TextView> viewModelTitleViewCommand = null;
        String viewModelUserName = null;
        ObservableInt viewModelLikeNumVisibility = null;
        boolean viewModelLikeNumVisibilityGone = false;
        int tvLikeVisibility = 0;
        ObservableInt viewModelNoheadReviewVibility = null;
        int viewModelNoheadReviewVibilityGet = 0;
        ObservableBoolean viewModelIsGifThree = null;
        boolean viewModelIsGifThreeGet = false;
        int isGifThreeVisibility = 0;
        ObservableField<String> viewModelVoteJoinnum = null;
        String viewModelVoteJoinnumGet = null;
        ObservableField<String> viewModelTvTime = null;
        String viewModelTvTimeGet = null;
        ObservableField<Integer> viewModelLikeTextColor = null;
        int safeUnboxViewModelLikeTextColorGet = 0;
        ObservableField<String> viewModelVoteOptionOne = null;
        String viewModelVoteOptionOneGet = null;
        ObservableInt viewModelRlVoteVibilty = null;
        int viewModelRlVoteVibiltyGet = 0;
        ObservableField<SpannableStringBuilder> viewModelVoteTitle = null;
        SpannableStringBuilder viewModelVoteTitleGet = null;
        ObservableInt viewModelHeadVibility = null;
        int viewModelHeadVibilityGet = 0;
        ObservableField<String> viewModelVoteEndtime = null;
        String viewModelVoteEndtimeGet = null;
        ObservableBoolean viewModelIsGifLeft = null;
        boolean viewModelIsGifLeftGet = false;
        int isGifLeftVisibility = 0;
        ObservableInt viewModelHotpngVibilty = null;
        int viewModelHotpngVibiltyGet = 0;
        ObservableBoolean viewModelIsShowLevel = null;
        boolean viewModelIsShowLevelGet = false;
        int isShowLevelVisibility = 0;
        ObservableBoolean viewModelIsLongRight = null;
        boolean viewModelIsLongRightGet = false;
        int isLongRightVisibility = 0;
        ObservableBoolean viewModelIsLongLeft = null;
        boolean viewModelIsLongLeftGet = false;
        int isLongLeftVisibility = 0;
        ObservableInt viewModelNoheadVibility = null;
        int viewModelNoheadVibilityGet = 0;
        ObservableInt viewModelIsUserVisibility = null;
        int viewModelIsUserVisibilityGet = 0;
        ObservableInt viewModelLikeNum = null;
        String commonUtilsFormatCountWanViewModelLikeNumGet = null;
        ObservableInt viewModelSumImgVisibility = null;
        int viewModelSumImgVisibilityGet = 0;
        ObservableBoolean viewModelIsLongThree = null;
        boolean viewModelIsLongThreeGet = false;
        int isLongThreeVisibility = 0;
        ObservableField<PostListBean> viewModelEntity = null;
        PostListBean viewModelEntityGet = null;
        int viewModelEntityUserLevel = 0;
        String viewModelEntityIdentificationUrl = null;
        int levelIconUtilsGetLevelIconResViewModelEntityUserLevel = 0;
        String stringValueOfViewModelEntityUserLevel = null;
        ObservableInt viewModelDrawableLogoVisibility = null;
        int viewModelDrawableLogoVisibilityGet = 0;
        ObservableInt viewModelMoreOptionVibilty = null;
        int viewModelMoreOptionVibiltyGet = 0;
        ObservableInt viewModelEmoji2Visibility = null;
        boolean viewModelEmoji2VisibilityGone = false;
        int emoji2Visibility = 0;
        ObservableInt viewModelEmoji1Visibility = null;
        int viewModelEmoji1VisibilityGet = 0;
        ObservableInt viewModelViewLineVibilty = null;
        int viewModelViewLineVibiltyGet = 0;
        ObservableBoolean viewModelIsGifRight = null;
        boolean viewModelIsGifRightGet = false;
        int isGifRightVisibility = 0;
        ObservableField<String> viewModelVoteOptionTwo = null;
        String viewModelVoteOptionTwoGet = null;
        ObservableField<Drawable> viewModelDrawableLogo = null;
        Drawable viewModelDrawableLogoGet = null;
        ObservableInt viewModelEmoji3Visibility = null;
        boolean viewModelEmoji3VisibilityGone = false;
        int emoji3Visibility = 0;

        // 0x1ffffffff covers bits 0 to 32, every bit that callers can set, so the compute section
        // is skipped only when nothing is pending.
        if ((dirtyFlags & 0x1ffffffffL) != 0) {


            // 0x180000000 is bits 31 and 32. The commands and strings below are plain model
            // fields, not observables, so they are re-read only when the model is replaced or
            // everything is invalidated. Assigning one of them later on the same model does not,
            // by itself, reach the views.
            if ((dirtyFlags & 0x180000000L) != 0) {

                    // With a null model every command and string here stays null and is passed on
                    // to the views as null.
                    if (viewModel != null) {
                        viewModelFlowLayoutViewCommand = viewModel.layoutBinder;
                        viewModelVoteClickCommand = viewModel.voteCommand;
                        viewModelThreeImageClickCommand = viewModel.previewImage3Command;
                        viewModelLikeLayoutViewCommand = viewModel.likeButtonBinder;
                        viewModelHeadImgViewCommand = viewModel.avatarBinder;
                        viewModelTitleViewCommand = viewModel.titleBindCommand;
                        viewModelRootViewCommand = viewModel.itemLayoutBinder;
                        viewModelLeftImageClickCommand = viewModel.previewImage1Command;
                        viewModelLike2ViewCommand = viewModel.rankPagBinder1;
                        viewModelTimeGameName = viewModel.timeAndGameText;
                        viewModelPagView3Command = viewModel.postBgPagBinder;
                        viewModelImgSum = viewModel.extraImageCountText;
                        viewModelPagView53Command = viewModel.headFramePagBinder;
                        viewModelRightImageViewCommand = viewModel.secondImageBinder;
                        viewModelHomeViewCommand = viewModel.marginBinder;
                        viewModelImageView5Command = viewModel.decoratePendantBinder;
                        viewModelLeftImageViewCommand = viewModel.firstImageBinder;
                        viewModelLike3ViewCommand = viewModel.rankPagBinder2;
                        viewModelLikeViewCommand = viewModel.likeIconBinder;
                        viewModelLeftLongFlagViewCommand = viewModel.firstImageLayoutBinder;
                        viewModelItemClickCommand = viewModel.postClickCommand;
                        viewModelRightLongFlagViewCommand = viewModel.secondImageLayoutBinder;
                        viewModelRightImageClickCommand = viewModel.previewImage2Command;
                        viewModelEmoji2ViewCommand = viewModel.marginLayoutBinder;
                        viewModelCommentNum = viewModel.commentCountText;
                        viewModelImageView2Command = viewModel.postBgBinder;
                        viewModelGradientViewCommand = viewModel.gradientBinder;
                        viewModelUserName = viewModel.userName;
                        viewModelPagView55Command = viewModel.headPendantPagBinder;
                        viewModelThreeLongFlagViewCommand = viewModel.thirdImageLayoutBinder;
                        viewModelUserClickCommand = viewModel.avatarClickCommand;
                        viewModelThreeImageViewCommand = viewModel.thirdImageBinder;
                        viewModelContentViewCommand = viewModel.contentBindCommand;
                        viewModelImageView54Command = viewModel.headPendantBinder;
                        viewModelImageView52Command = viewModel.headFrameBinder;
                        viewModelPagView6Command = viewModel.decoratePendantPagBinder;
                        viewModelCommentClickCommand = viewModel.detailCommand;
                    }
            }
            // Each block below has the same shape, and its mask is bits 31 and 32 plus the field's
            // own bit. It fetches the observable from the model (null if there is no model),
            // registers it under its local id, then reads the value with a default for null.
            if ((dirtyFlags & 0x180000001L) != 0) {

                    if (viewModel != null) {
                        viewModelLikeNumVisibility = viewModel.likeCountVisibility;
                    }
                    // updateRegistration replaces whatever was registered under id 0 before, so an
                    // old model's observable stops driving this row. Passing null only drops the
                    // listener.
                    updateRegistration(0, viewModelLikeNumVisibility);


                    // Compares with 8, View.GONE. A missing observable reads as 0 and therefore
                    // counts as not gone.
                    viewModelLikeNumVisibilityGone = (viewModelLikeNumVisibility != null ? viewModelLikeNumVisibility.get() : 0) == 8;
                if ((dirtyFlags & 0x180000001L) != 0) {
                    // These bits are set only in the local copy, above bit 32, and record which
                    // branch the condition took. They are never written back to mDirtyFlags.
                    if (viewModelLikeNumVisibilityGone) {
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000L;
                    }
                }


                    // Reduces the model value to two states: 8 stays GONE and anything else
                    // becomes 0, VISIBLE. For example, 4 (INVISIBLE) gives 4 != 8, so tvLike is
                    // still shown.
                    tvLikeVisibility = viewModelLikeNumVisibilityGone ? 8 : 0;
            }
            if ((dirtyFlags & 0x180000002L) != 0) {

                    if (viewModel != null) {
                        viewModelNoheadReviewVibility = viewModel.auditPendingVisibility;
                    }
                    // Unlike the like-count group, this value goes to setVisibility unchanged, so
                    // the model must hold a valid visibility constant. A missing observable gives
                    // 0, visible.
                    updateRegistration(1, viewModelNoheadReviewVibility);


                    if (viewModelNoheadReviewVibility != null) {
                        viewModelNoheadReviewVibilityGet = viewModelNoheadReviewVibility.get();
                    }
            }
            if ((dirtyFlags & 0x180000004L) != 0) {

                    if (viewModel != null) {
                        viewModelIsGifThree = viewModel.thirdImageIsGif;
                    }
                    updateRegistration(2, viewModelIsGifThree);


                    // A missing observable leaves false, which the mapping below turns into GONE.
                    if (viewModelIsGifThree != null) {
                        viewModelIsGifThreeGet = viewModelIsGifThree.get();
                    }
                if((dirtyFlags & 0x180000004L) != 0) {
                    if(viewModelIsGifThreeGet) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }


                    // The opposite of the like-count mapping: true gives 0 (VISIBLE), and false or
                    // a missing observable gives 8 (GONE). mboundView26 is therefore shown only
                    // when the flag is really true.
                    isGifThreeVisibility = viewModelIsGifThreeGet ? 0 : 8;
            }
            if ((dirtyFlags & 0x180000008L) != 0) {

                    if (viewModel != null) {
                        viewModelVoteJoinnum = viewModel.voteJoinCount;
                    }
                    updateRegistration(3, viewModelVoteJoinnum);


                    // A null observable or a null value both leave the text null, and setText then
                    // receives null.
                    if (viewModelVoteJoinnum != null) {
                        viewModelVoteJoinnumGet = viewModelVoteJoinnum.get();
                    }
            }
            if ((dirtyFlags & 0x180000010L) != 0) {

                    if (viewModel != null) {
                        viewModelTvTime = viewModel.recentTimeText;
                    }
                    updateRegistration(4, viewModelTvTime);


                    // Same null handling as the other string fields; tvTime receives null when
                    // there is no observable.
                    if (viewModelTvTime != null) {
                        viewModelTvTimeGet = viewModelTvTime.get();
                    }
            }
            if ((dirtyFlags & 0x180000020L) != 0) {

                    if (viewModel != null) {
                        viewModelLikeTextColor = viewModel.likeCountColor;
                    }
                    updateRegistration(5, viewModelLikeTextColor);


                    // safeUnbox turns a null Integer into 0, so a missing observable or an empty
                    // field makes the like text color 0, which is fully transparent in ARGB.
                    safeUnboxViewModelLikeTextColorGet = ViewDataBinding.safeUnbox(viewModelLikeTextColor != null ? viewModelLikeTextColor.get() : null);
            }
            if ((dirtyFlags & 0x180000040L) != 0) {

                    if (viewModel != null) {
                        viewModelVoteOptionOne = viewModel.voteOption1;
                    }
                    updateRegistration(6, viewModelVoteOptionOne);


                    if (viewModelVoteOptionOne != null) {
                        viewModelVoteOptionOneGet = viewModelVoteOptionOne.get();
                    }
            }
            if ((dirtyFlags & 0x180000080L) != 0) {

                    if (viewModel != null) {
                        viewModelRlVoteVibilty = viewModel.voteVisibility;
                    }
                    updateRegistration(7, viewModelRlVoteVibilty);


                    // Passed to rlVote's setVisibility unchanged; a missing observable gives 0, so
                    // the vote area is then visible.
                    if (viewModelRlVoteVibilty != null) {
                        viewModelRlVoteVibiltyGet = viewModelRlVoteVibilty.get();
                    }
            }
            if ((dirtyFlags & 0x180000100L) != 0) {

                    if (viewModel != null) {
                        viewModelVoteTitle = viewModel.voteTitle;
                    }
                    updateRegistration(8, viewModelVoteTitle);


                    // The SpannableStringBuilder is handed on as it is, so any spans it carries
                    // reach voteTitle.
                    if (viewModelVoteTitle != null) {
                        viewModelVoteTitleGet = viewModelVoteTitle.get();
                    }
            }
            if ((dirtyFlags & 0x180000200L) != 0) {

                    if (viewModel != null) {
                        viewModelHeadVibility = viewModel.normalInfoVisibility;
                    }
                    updateRegistration(9, viewModelHeadVibility);


                    // One value feeds two views, mboundView50 and mboundView8.
                    if (viewModelHeadVibility != null) {
                        viewModelHeadVibilityGet = viewModelHeadVibility.get();
                    }
            }
            if ((dirtyFlags & 0x180000400L) != 0) {

                    if (viewModel != null) {
                        viewModelVoteEndtime = viewModel.voteDeadline;
                    }
                    updateRegistration(10, viewModelVoteEndtime);


                    if (viewModelVoteEndtime != null) {
                        viewModelVoteEndtimeGet = viewModelVoteEndtime.get();
                    }
            }
            if ((dirtyFlags & 0x180000800L) != 0) {

                    if (viewModel != null) {
                        viewModelIsGifLeft = viewModel.firstImageIsGif;
                    }
                    updateRegistration(11, viewModelIsGifLeft);


                    // Missing observable means false, which below becomes GONE for mboundView20.
                    if (viewModelIsGifLeft != null) {
                        viewModelIsGifLeftGet = viewModelIsGifLeft.get();
                    }
                if((dirtyFlags & 0x180000800L) != 0) {
                    if(viewModelIsGifLeftGet) {
                            dirtyFlags |= 0x1000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000000L;
                    }
                }


                    // Same true-to-visible mapping as the third image: mboundView20 is visible
                    // only when firstImageIsGif is true.
                    isGifLeftVisibility = viewModelIsGifLeftGet ? 0 : 8;
            }
            if ((dirtyFlags & 0x180001000L) != 0) {

                    if (viewModel != null) {
                        viewModelHotpngVibilty = viewModel.hotRankVisibility;
                    }
                    updateRegistration(12, viewModelHotpngVibilty);


                    // Passed to hotPng unchanged; a missing observable gives 0, visible.
                    if (viewModelHotpngVibilty != null) {
                        viewModelHotpngVibiltyGet = viewModelHotpngVibilty.get();
                    }
            }
            if ((dirtyFlags & 0x180002000L) != 0) {

                    if (viewModel != null) {
                        viewModelIsShowLevel = viewModel.showUserLevel;
                    }
                    updateRegistration(13, viewModelIsShowLevel);


                    if (viewModelIsShowLevel != null) {
                        viewModelIsShowLevelGet = viewModelIsShowLevel.get();
                    }
                if((dirtyFlags & 0x180002000L) != 0) {
                    if(viewModelIsShowLevelGet) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }


                    // True gives 0 and false gives 8, so rlLevel is GONE when there is no
                    // observable or the flag is false.
                    isShowLevelVisibility = viewModelIsShowLevelGet ? 0 : 8;
            }
            if ((dirtyFlags & 0x180004000L) != 0) {

                    if (viewModel != null) {
                        viewModelIsLongRight = viewModel.secondImageTall;
                    }
                    updateRegistration(14, viewModelIsLongRight);


                    if (viewModelIsLongRight != null) {
                        viewModelIsLongRightGet = viewModelIsLongRight.get();
                    }
                if((dirtyFlags & 0x180004000L) != 0) {
                    if(viewModelIsLongRightGet) {
                            dirtyFlags |= 0x4000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000000L;
                    }
                }


                    // True-to-visible mapping for mboundView24; a missing observable hides it.
                    isLongRightVisibility = viewModelIsLongRightGet ? 0 : 8;
            }
            if ((dirtyFlags & 0x180008000L) != 0) {

                    if (viewModel != null) {
                        viewModelIsLongLeft = viewModel.firstImageTall;
                    }
                    updateRegistration(15, viewModelIsLongLeft);


                    if (viewModelIsLongLeft != null) {
                        viewModelIsLongLeftGet = viewModelIsLongLeft.get();
                    }
                if((dirtyFlags & 0x180008000L) != 0) {
                    if(viewModelIsLongLeftGet) {
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                    }
                }


                    // True-to-visible mapping for mboundView21; a missing observable hides it.
                    isLongLeftVisibility = viewModelIsLongLeftGet ? 0 : 8;
            }
            if ((dirtyFlags & 0x180010000L) != 0) {

                    if (viewModel != null) {
                        viewModelNoheadVibility = viewModel.sendInfoVisibility;
                    }
                    updateRegistration(16, viewModelNoheadVibility);


                    if (viewModelNoheadVibility != null) {
                        // Passed to timeGameName unchanged; the text and the visibility are bound
                        // from different sources.
                        viewModelNoheadVibilityGet = viewModelNoheadVibility.get();
                    }
            }
            if ((dirtyFlags & 0x180020000L) != 0) {

                    if (viewModel != null) {
                        viewModelIsUserVisibility = viewModel.identificationVisibility;
                    }
                    updateRegistration(17, viewModelIsUserVisibility);


                    if (viewModelIsUserVisibility != null) {
                        // Passed to ivFlag unchanged; the image for ivFlag is loaded separately
                        // from the post field.
                        viewModelIsUserVisibilityGet = viewModelIsUserVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x180040000L) != 0) {

                    if (viewModel != null) {
                        viewModelLikeNum = viewModel.likeCount;
                    }
                    updateRegistration(18, viewModelLikeNum);


                    // formatCountWan receives 0 when the observable is missing, so tvLike then
                    // shows that formatted zero and not null.
                    commonUtilsFormatCountWanViewModelLikeNumGet = CommonUtils.formatCountWan(viewModelLikeNum != null ? viewModelLikeNum.get() : 0);
            }
            if ((dirtyFlags & 0x180080000L) != 0) {

                    if (viewModel != null) {
                        viewModelSumImgVisibility = viewModel.moreImagesVisibility;
                    }
                    updateRegistration(19, viewModelSumImgVisibility);


                    if (viewModelSumImgVisibility != null) {
                        // Passed to mboundView28 unchanged.
                        viewModelSumImgVisibilityGet = viewModelSumImgVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x180100000L) != 0) {

                    if (viewModel != null) {
                        viewModelIsLongThree = viewModel.thirdImageTall;
                    }
                    updateRegistration(20, viewModelIsLongThree);


                    if (viewModelIsLongThree != null) {
                        viewModelIsLongThreeGet = viewModelIsLongThree.get();
                    }
                if((dirtyFlags & 0x180100000L) != 0) {
                    if(viewModelIsLongThreeGet) {
                            dirtyFlags |= 0x400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000L;
                    }
                }


                    // True-to-visible mapping for mboundView27; a missing observable hides it.
                    isLongThreeVisibility = viewModelIsLongThreeGet ? 0 : 8;
            }
            if ((dirtyFlags & 0x180200000L) != 0) {

                    if (viewModel != null) {
                        viewModelEntity = viewModel.post;
                    }
                    // Registering the ObservableField means replacing the whole post triggers a
                    // rebind. Changes inside the PostListBean object itself are not observed here.
                    updateRegistration(21, viewModelEntity);


                    if (viewModelEntity != null) {
                        viewModelEntityGet = viewModelEntity.get();
                    }
                // A null post leaves the level at 0 and the URL null. The calls below still run on
                // these defaults, so the icon becomes getLevelIconRes(0) and the text becomes "0".
                if (viewModelEntityGet != null) {
                    viewModelEntityUserLevel = viewModelEntityGet.getUserLevel();
                    viewModelEntityIdentificationUrl = viewModelEntityGet.getIdentificationUrl();
                }


                // Both derived values depend only on the level. For example, level 12 gives
                // getLevelIconRes(12) for mboundView11 and the text "12" for mboundView12.
                levelIconUtilsGetLevelIconResViewModelEntityUserLevel = LevelIconUtils.getLevelIconRes(viewModelEntityUserLevel);
                stringValueOfViewModelEntityUserLevel = String.valueOf(viewModelEntityUserLevel);
            }
            if ((dirtyFlags & 0x180400000L) != 0) {

                    if (viewModel != null) {
                        viewModelDrawableLogoVisibility = viewModel.moderatorVisibility;
                    }
                    updateRegistration(22, viewModelDrawableLogoVisibility);


                    // Passed to ivOfficial's visibility unchanged, separately from its background
                    // drawable.
                    if (viewModelDrawableLogoVisibility != null) {
                        viewModelDrawableLogoVisibilityGet = viewModelDrawableLogoVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x180800000L) != 0) {

                    if (viewModel != null) {
                        viewModelMoreOptionVibilty = viewModel.voteMoreVisibility;
                    }
                    updateRegistration(23, viewModelMoreOptionVibilty);


                    if (viewModelMoreOptionVibilty != null) {
                        // One value feeds both moreOption and voteLine.
                        viewModelMoreOptionVibiltyGet = viewModelMoreOptionVibilty.get();
                    }
            }
            if ((dirtyFlags & 0x181000000L) != 0) {

                    if (viewModel != null) {
                        viewModelEmoji2Visibility = viewModel.rankSlot1Visibility;
                    }
                    updateRegistration(24, viewModelEmoji2Visibility);


                    // Same GONE test as the like count: only 8 hides emoji2, and a missing
                    // observable counts as 0.
                    viewModelEmoji2VisibilityGone = (viewModelEmoji2Visibility != null ? viewModelEmoji2Visibility.get() : 0) == 8;
                if ((dirtyFlags & 0x181000000L) != 0) {
                    if (viewModelEmoji2VisibilityGone) {
                            dirtyFlags |= 0x10000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000000L;
                    }
                }


                    // For example, 4 gives 0 here, so emoji2 stays visible unless the model holds
                    // exactly 8.
                    emoji2Visibility = viewModelEmoji2VisibilityGone ? 8 : 0;
            }
            if ((dirtyFlags & 0x182000000L) != 0) {

                    if (viewModel != null) {
                        viewModelEmoji1Visibility = viewModel.likeAnimVisibility;
                    }
                    updateRegistration(25, viewModelEmoji1Visibility);


                    // Passed to mboundView47 unchanged.
                    if (viewModelEmoji1Visibility != null) {
                        viewModelEmoji1VisibilityGet = viewModelEmoji1Visibility.get();
                    }
            }
            if ((dirtyFlags & 0x184000000L) != 0) {

                    if (viewModel != null) {
                        viewModelViewLineVibilty = viewModel.timeVisibility;
                    }
                    updateRegistration(26, viewModelViewLineVibilty);


                    if (viewModelViewLineVibilty != null) {
                        // Passed to line unchanged.
                        viewModelViewLineVibiltyGet = viewModelViewLineVibilty.get();
                    }
            }
            if ((dirtyFlags & 0x188000000L) != 0) {

                    if (viewModel != null) {
                        viewModelIsGifRight = viewModel.secondImageIsGif;
                    }
                    updateRegistration(27, viewModelIsGifRight);


                    if (viewModelIsGifRight != null) {
                        viewModelIsGifRightGet = viewModelIsGifRight.get();
                    }
                if((dirtyFlags & 0x188000000L) != 0) {
                    if(viewModelIsGifRightGet) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }


                    // True-to-visible mapping for mboundView23; a missing observable hides it.
                    isGifRightVisibility = viewModelIsGifRightGet ? 0 : 8;
            }
            if ((dirtyFlags & 0x190000000L) != 0) {

                    if (viewModel != null) {
                        viewModelVoteOptionTwo = viewModel.voteOption2;
                    }
                    updateRegistration(28, viewModelVoteOptionTwo);


                    if (viewModelVoteOptionTwo != null) {
                        viewModelVoteOptionTwoGet = viewModelVoteOptionTwo.get();
                    }
            }
            if ((dirtyFlags & 0x1a0000000L) != 0) {

                    if (viewModel != null) {
                        viewModelDrawableLogo = viewModel.moderatorIcon;
                    }
                    updateRegistration(29, viewModelDrawableLogo);


                    if (viewModelDrawableLogo != null) {
                        // The drawable may be null, in which case ivOfficial receives a null
                        // background.
                        viewModelDrawableLogoGet = viewModelDrawableLogo.get();
                    }
            }
            if ((dirtyFlags & 0x1c0000000L) != 0) {

                    if (viewModel != null) {
                        viewModelEmoji3Visibility = viewModel.rankSlot2Visibility;
                    }
                    updateRegistration(30, viewModelEmoji3Visibility);


                    // Same GONE-only test as emoji2, here for emoji3 and bit 30.
                    viewModelEmoji3VisibilityGone = (viewModelEmoji3Visibility != null ? viewModelEmoji3Visibility.get() : 0) == 8;
                if ((dirtyFlags & 0x1c0000000L) != 0) {
                    if (viewModelEmoji3VisibilityGone) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }


                    emoji3Visibility = viewModelEmoji3VisibilityGone ? 8 : 0;
            }
        }
        // Apply section. Each mask repeats the one its value was computed under, so a view is
        // written only when its source field changed, the model changed or everything was
        // invalidated.
        if ((dirtyFlags & 0x181000000L) != 0) {

            this.emoji2.setVisibility(emoji2Visibility);
        }
        // Commands and plain strings are applied together because they share bits 31 and 32 and
        // change only with the model.
        if ((dirtyFlags & 0x180000000L) != 0) {

            BindingAdapters.bindViewCommand(this.emoji2, viewModelEmoji2ViewCommand);
            BindingAdapters.bindViewCommand(this.flowLayout, viewModelFlowLayoutViewCommand);
            BindingAdapters.bindViewCommand(this.gradient, viewModelGradientViewCommand);
            TextViewBindingAdapter.setText(this.imgSum, viewModelImgSum);
            // ivComment and tvComment both receive detailCommand, so either view triggers the same
            // command.
            BindingAdapters.onClickCommand(this.ivComment, viewModelCommentClickCommand, false, null);
            BindingAdapters.bindViewCommand(this.ivHeadImg, viewModelHeadImgViewCommand);
            BindingAdapters.bindViewCommand(this.ivLike, viewModelLikeViewCommand);
            BindingAdapters.bindViewCommand(this.ivLike2, viewModelLike2ViewCommand);
            BindingAdapters.bindViewCommand(this.ivLike3, viewModelLike3ViewCommand);
            // The root receives two bindings: the item layout command first and then the post
            // click command.
            BindingAdapters.bindViewCommand(this.mboundView0, viewModelRootViewCommand);
            BindingAdapters.onClickCommand(this.mboundView0, viewModelItemClickCommand, false, null);
            // Each of the three image slots gets its view command first and then its click
            // command, in the order 19, 22, 25.
            BindingAdapters.bindViewCommand(this.mboundView19, viewModelLeftImageViewCommand);
            BindingAdapters.onClickCommand(this.mboundView19, viewModelLeftImageClickCommand, false, null);
            BindingAdapters.bindViewCommand(this.mboundView2, viewModelImageView2Command);
            BindingAdapters.bindViewCommand(this.mboundView21, viewModelLeftLongFlagViewCommand);
            BindingAdapters.bindViewCommand(this.mboundView22, viewModelRightImageViewCommand);
            BindingAdapters.onClickCommand(this.mboundView22, viewModelRightImageClickCommand, false, null);
            BindingAdapters.bindViewCommand(this.mboundView24, viewModelRightLongFlagViewCommand);
            BindingAdapters.bindViewCommand(this.mboundView25, viewModelThreeImageViewCommand);
            BindingAdapters.onClickCommand(this.mboundView25, viewModelThreeImageClickCommand, false, null);
            BindingAdapters.bindViewCommand(this.mboundView27, viewModelThreeLongFlagViewCommand);
            BindingAdapters.bindViewCommand(this.mboundView3, viewModelPagView3Command);
            BindingAdapters.bindViewCommand(this.mboundView5, viewModelImageView5Command);
            // mboundView50 and tvUsername, further down, both receive avatarClickCommand.
            BindingAdapters.onClickCommand(this.mboundView50, viewModelUserClickCommand, false, null);
            BindingAdapters.bindViewCommand(this.mboundView52, viewModelImageView52Command);
            BindingAdapters.bindViewCommand(this.mboundView53, viewModelPagView53Command);
            BindingAdapters.bindViewCommand(this.mboundView54, viewModelImageView54Command);
            BindingAdapters.bindViewCommand(this.mboundView55, viewModelPagView55Command);
            BindingAdapters.bindViewCommand(this.mboundView6, viewModelPagView6Command);
            BindingAdapters.bindViewCommand(this.rlHome, viewModelHomeViewCommand);
            BindingAdapters.bindViewCommand(this.rlLike, viewModelLikeLayoutViewCommand);
            BindingAdapters.onClickCommand(this.rlVote, viewModelVoteClickCommand, false, null);
            TextViewBindingAdapter.setText(this.timeGameName, viewModelTimeGameName);
            TextViewBindingAdapter.setText(this.tvComment, viewModelCommentNum);
            // tvComment gets its text and its click command from the same model pass.
            BindingAdapters.onClickCommand(this.tvComment, viewModelCommentClickCommand, false, null);
            BindingAdapters.bindViewCommand(this.tvContent, viewModelContentViewCommand);
            BindingAdapters.bindViewCommand(this.tvTitle, viewModelTitleViewCommand);
            TextViewBindingAdapter.setText(this.tvUsername, viewModelUserName);
            BindingAdapters.onClickCommand(this.tvUsername, viewModelUserClickCommand, false, null);
        }
        if ((dirtyFlags & 0x1c0000000L) != 0) {

            this.emoji3.setVisibility(emoji3Visibility);
        }
        if ((dirtyFlags & 0x180001000L) != 0) {

            this.hotPng.setVisibility(viewModelHotpngVibiltyGet);
        }
        if ((dirtyFlags & 0x180020000L) != 0) {

            // ivFlag's visibility and its image are guarded by different bits (17 and 21), so
            // either one can change without the other.
            this.ivFlag.setVisibility(viewModelIsUserVisibilityGet);
        }
        if ((dirtyFlags & 0x180200000L) != 0) {

            // Loaded from the post's identification URL; with a null post the URL passed is null.
            BindingAdapters.loadImage(this.ivFlag, viewModelEntityIdentificationUrl, 0);
            BindingAdapters.setImageResource(this.mboundView11, levelIconUtilsGetLevelIconResViewModelEntityUserLevel);
            // The level style and the level text both come from the same level value and are
            // always applied together.
            BindingAdapters.setLevelStyle(this.mboundView12, viewModelEntityUserLevel);
            TextViewBindingAdapter.setText(this.mboundView12, stringValueOfViewModelEntityUserLevel);
        }
        if ((dirtyFlags & 0x1a0000000L) != 0) {

            // The background comes from bit 29 and the visibility from bit 22, so these two writes
            // are independent.
            ViewBindingAdapter.setBackground(this.ivOfficial, viewModelDrawableLogoGet);
        }
        if ((dirtyFlags & 0x180400000L) != 0) {

            this.ivOfficial.setVisibility(viewModelDrawableLogoVisibilityGet);
        }
        if ((dirtyFlags & 0x180000008L) != 0) {

            TextViewBindingAdapter.setText(this.joinPeopleNum, viewModelVoteJoinnumGet);
        }
        if ((dirtyFlags & 0x184000000L) != 0) {

            this.line.setVisibility(viewModelViewLineVibiltyGet);
        }
        // mboundView16 takes the audit value as a raw visibility constant.
        if ((dirtyFlags & 0x180000002L) != 0) {

            this.mboundView16.setVisibility(viewModelNoheadReviewVibilityGet);
        }
        // The six writes that follow show or hide the GIF and tall markers next to the three
        // images, each from its own bit.
        if ((dirtyFlags & 0x180000800L) != 0) {

            this.mboundView20.setVisibility(isGifLeftVisibility);
        }
        if ((dirtyFlags & 0x180008000L) != 0) {

            this.mboundView21.setVisibility(isLongLeftVisibility);
        }
        if ((dirtyFlags & 0x188000000L) != 0) {

            this.mboundView23.setVisibility(isGifRightVisibility);
        }
        if ((dirtyFlags & 0x180004000L) != 0) {

            this.mboundView24.setVisibility(isLongRightVisibility);
        }
        if ((dirtyFlags & 0x180000004L) != 0) {

            this.mboundView26.setVisibility(isGifThreeVisibility);
        }
        if ((dirtyFlags & 0x180100000L) != 0) {

            this.mboundView27.setVisibility(isLongThreeVisibility);
        }
        if ((dirtyFlags & 0x180080000L) != 0) {

            this.mboundView28.setVisibility(viewModelSumImgVisibilityGet);
        }
        if ((dirtyFlags & 0x182000000L) != 0) {

            this.mboundView47.setVisibility(viewModelEmoji1VisibilityGet);
        }
        if ((dirtyFlags & 0x180000200L) != 0) {

            // Both views take the same value in the same step, so they cannot disagree.
            this.mboundView50.setVisibility(viewModelHeadVibilityGet);
            this.mboundView8.setVisibility(viewModelHeadVibilityGet);
        }
        if ((dirtyFlags & 0x180800000L) != 0) {

            // moreOption and voteLine always take the same visibility.
            this.moreOption.setVisibility(viewModelMoreOptionVibiltyGet);
            this.voteLine.setVisibility(viewModelMoreOptionVibiltyGet);
        }
        if ((dirtyFlags & 0x180002000L) != 0) {

            this.rlLevel.setVisibility(isShowLevelVisibility);
        }
        if ((dirtyFlags & 0x180000080L) != 0) {

            this.rlVote.setVisibility(viewModelRlVoteVibiltyGet);
        }
        if ((dirtyFlags & 0x180010000L) != 0) {

            this.timeGameName.setVisibility(viewModelNoheadVibilityGet);
        }
        // tvLike is written from three separate bits: visibility (0), text (18) and color (5). A
        // change to one leaves the other two as they are.
        if ((dirtyFlags & 0x180000001L) != 0) {

            this.tvLike.setVisibility(tvLikeVisibility);
        }
        if ((dirtyFlags & 0x180040000L) != 0) {

            TextViewBindingAdapter.setText(this.tvLike, commonUtilsFormatCountWanViewModelLikeNumGet);
        }
        if ((dirtyFlags & 0x180000020L) != 0) {

            this.tvLike.setTextColor(safeUnboxViewModelLikeTextColorGet);
        }
        if ((dirtyFlags & 0x180000040L) != 0) {

            TextViewBindingAdapter.setText(this.tvOption, viewModelVoteOptionOneGet);
        }
        if ((dirtyFlags & 0x190000000L) != 0) {

            TextViewBindingAdapter.setText(this.tvOption2, viewModelVoteOptionTwoGet);
        }
        if ((dirtyFlags & 0x180000010L) != 0) {

            TextViewBindingAdapter.setText(this.tvTime, viewModelTvTimeGet);
        }
        // Only bit 32 guards this call. setTextStyle(tvTitle, 1) therefore runs on invalidateAll,
        // including the constructor's first pass, but not when only setViewModel or a field change
        // is pending.
        if ((dirtyFlags & 0x100000000L) != 0) {

            BindingAdapters.setTextStyle(this.tvTitle, 1);
        }
        if ((dirtyFlags & 0x180000400L) != 0) {

            TextViewBindingAdapter.setText(this.voteEndTime, viewModelVoteEndtimeGet);
        }
        if ((dirtyFlags & 0x180000100L) != 0) {

            // voteTitle receives the spannable text, or null when the observable or its value is
            // missing.
            TextViewBindingAdapter.setText(this.voteTitle, viewModelVoteTitleGet);
        }
    }
}
