/*
 * Binds a post item layout to a PostItemViewModel2: author row, level badge, content text and
 * image, decorative image and PAG layers, like and comment counters, and a two-option vote block.
 * Replacing the view model, or a change in any of its 26 tracked observables, sets a bit in the
 * shared mask mDirtyFlags and requests a rebind. executeBindings later takes and clears that mask
 * under the object's lock, re-reads only the values whose bits are set, and writes them to the
 * views. Commands and plain text fields of the model are pushed only when the model is replaced or
 * on a full rebind. Observable-backed values are refreshed one by one.
 */
package com.misaza.time.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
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
import com.misaza.time.home.ui.viewmodel.PostItemViewModel2;

import org.libpag.PAGImageView;

import unnamed.BindingCommand;
import unnamed.BindingAdapters;

/**
 * Views passed to the parent constructor are reached through parent fields such as tvLike or
 * rlVote. Views that only carry binding expressions are kept in the private mboundView fields
 * below. Every view is located by its slot in the bindings array built by mapBindings.
 */
public class OffItemOneverImgBindingImpl extends OffItemOneverImgBinding  {

    /**
     * The layout includes no other layouts, so null is handed to mapBindings for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds views that have an id but no binding expression, each mapped to the array slot it
     * fills. They occupy slots 49 to 52, which is why mapBindings is asked for 53 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_bottom, 49);
        sViewsWithIds.put(R.id.interior_cl, 50);
        sViewsWithIds.put(R.id.emoji1, 51);
        sViewsWithIds.put(R.id.iv_like_slot, 52);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * The number in each mboundView name is its slot in the bindings array; for example,
     * mboundView11 is read from bindings[11] in the constructor. mboundView0, from slot 0, is the
     * root RelativeLayout.
     */
    @NonNull
    private final ImageView mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView16;
    @NonNull
    private final ImageView mboundView19;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final ImageView mboundView21;
    @NonNull
    private final PAGImageView mboundView3;
    @NonNull
    private final ImageView mboundView39;
    @NonNull
    private final RelativeLayout mboundView42;
    @NonNull
    private final ImageView mboundView44;
    @NonNull
    private final PAGImageView mboundView45;
    @NonNull
    private final ImageView mboundView46;
    @NonNull
    private final PAGImageView mboundView47;
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final PAGImageView mboundView6;
    /**
     * moreLayout comes from bindings[8] and is always given the same visibility value as
     * mboundView42, both driven by authorVisibility.
     */
    @NonNull
    private final RelativeLayout moreLayout;

    // dirty flags: bits 0-25 are the observable fields, bit 26 the view model, bit 27 the initial bind
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Walks the root's view hierarchy once through mapBindings, filling a 53-slot array with the
     * tagged views and the id-only views listed in sViewsWithIds. It then hands the array to the
     * private constructor.
     */
    public OffItemOneverImgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }

    /**
     * The 26 passed to super is the number of local observable slots, matching localFieldId 0 to
     * 25 in onFieldChange and updateRegistration. The casts fix which view type each slot must
     * hold. A layout with a different view type in a slot fails here with a ClassCastException.
     */
    private OffItemOneverImgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 26, (RelativeLayout) bindings[51], (RelativeLayout) bindings[37],
                (RelativeLayout) bindings[35], (RelativeLayout) bindings[31], (ImageView) bindings[4],
                (ImageView) bindings[30], (ConstraintLayout) bindings[50], (AppCompatImageView) bindings[32],
                (AdapterImageView) bindings[13], (ImageView) bindings[20], (ImageView) bindings[43],
                (PAGImageView) bindings[40], (PAGImageView) bindings[38], (PAGImageView) bindings[36],
                (FrameLayout) bindings[52], (ImageView) bindings[48], (TextView) bindings[25], (View) bindings[1],
                (TextView) bindings[29], (RelativeLayout) bindings[49], (RelativeLayout) bindings[7],
                (RelativeLayout) bindings[10], (LinearLayout) bindings[34], (RelativeLayout) bindings[22],
                (TextView) bindings[15], (TextView) bindings[33], (TextView) bindings[18], (TextView) bindings[41],
                (TextView) bindings[26], (TextView) bindings[27], (TextView) bindings[14], (TextView) bindings[17],
                (TextView) bindings[9], (TextView) bindings[24], (View) bindings[28], (TextView) bindings[23]);
        // Clearing each bound view's tag removes the binding tag left by the layout now that
        // mapBindings has located the view. This leaves the tag free for other uses of the view.
        this.emoji2.setTag(null);
        this.emoji3.setTag(null);
        this.flowLayout.setTag(null);
        this.gradient.setTag(null);
        this.hotPng.setTag(null);
        this.ivComment.setTag(null);
        this.ivFlag.setTag(null);
        this.ivGif.setTag(null);
        this.ivHeadImg.setTag(null);
        this.ivLike.setTag(null);
        this.ivLike2.setTag(null);
        this.ivLike3.setTag(null);
        this.ivOfficial.setTag(null);
        this.joinPeopleNum.setTag(null);
        this.line.setTag(null);
        // The private bound views are assigned here, after super has run, and their tags are
        // cleared the same way as the parent's views.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView19 = (ImageView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (ImageView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView3 = (PAGImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView39 = (ImageView) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView42 = (RelativeLayout) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView44 = (ImageView) bindings[44];
        this.mboundView44.setTag(null);
        this.mboundView45 = (PAGImageView) bindings[45];
        this.mboundView45.setTag(null);
        this.mboundView46 = (ImageView) bindings[46];
        this.mboundView46.setTag(null);
        this.mboundView47 = (PAGImageView) bindings[47];
        this.mboundView47.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (PAGImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.moreLayout = (RelativeLayout) bindings[8];
        this.moreLayout.setTag(null);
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
        // setRootTag records this binding on the root view so it can be found again from that
        // view. invalidateAll then schedules the first full bind.
        setRootTag(root);
        // invalidateAll replaces the all-ones initial mask with bit 27 alone. Every block in
        // executeBindings tests that bit, so the first pass computes and writes everything.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000000L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (31 == variableId) {
            setViewModel((PostItemViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PostItemViewModel2 viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000000L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLikeNumVisibility((ObservableInt) object, fieldId);
            case 1 :
                return onChangeNoheadReviewVibility((ObservableInt) object, fieldId);
            case 2 :
                return onChangeVoteJoinnum((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeTvTime((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeLikeTextColor((ObservableField<Integer>) object, fieldId);
            case 5 :
                return onChangeVoteOptionOne((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeRlVoteVibilty((ObservableInt) object, fieldId);
            case 7 :
                return onChangeIsLong((ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeVoteTitle((ObservableField<SpannableStringBuilder>) object, fieldId);
            case 9 :
                return onChangeHeadVibility((ObservableInt) object, fieldId);
            case 10 :
                return onChangeVoteEndtime((ObservableField<String>) object, fieldId);
            case 11 :
                return onChangeHotpngVibilty((ObservableInt) object, fieldId);
            case 12 :
                return onChangeIsShowLevel((ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeNoheadVibility((ObservableInt) object, fieldId);
            case 14 :
                return onChangeIsGif((ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeIsUserVisibility((ObservableInt) object, fieldId);
            case 16 :
                return onChangeLikeNum((ObservableInt) object, fieldId);
            case 17 :
                return onChangeEntity((ObservableField<PostListBean>) object, fieldId);
            case 18 :
                return onChangeDrawableLogoVisibility((ObservableInt) object, fieldId);
            case 19 :
                return onChangeMoreOptionVibilty((ObservableInt) object, fieldId);
            case 20 :
                return onChangeEmoji2Visibility((ObservableInt) object, fieldId);
            case 21 :
                return onChangeEmoji1Visibility((ObservableInt) object, fieldId);
            case 22 :
                return onChangeViewLineVibilty((ObservableInt) object, fieldId);
            case 23 :
                return onChangeVoteOptionTwo((ObservableField<String>) object, fieldId);
            case 24 :
                return onChangeDrawableLogo((ObservableField<Drawable>) object, fieldId);
            case 25 :
                return onChangeEmoji3Visibility((ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, which BaseObservable sends when an observable's whole
     * value changes. It then sets bit 1L << localFieldId; here slot 0 sets 0x1. Returning true
     * tells the base class to schedule a rebind. Any other property id is ignored and returns
     * false.
     */
    private boolean onChangeLikeNumVisibility(ObservableInt viewModelLikeNumVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoheadReviewVibility(ObservableInt viewModelNoheadReviewVibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVoteJoinnum(ObservableField<String> viewModelVoteJoinnum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTvTime(ObservableField<String> viewModelTvTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLikeTextColor(ObservableField<Integer> viewModelLikeTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVoteOptionOne(ObservableField<String> viewModelVoteOptionOne, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRlVoteVibilty(ObservableInt viewModelRlVoteVibilty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsLong(ObservableBoolean viewModelIsLong, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVoteTitle(ObservableField<SpannableStringBuilder> viewModelVoteTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeadVibility(ObservableInt viewModelHeadVibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVoteEndtime(ObservableField<String> viewModelVoteEndtime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHotpngVibilty(ObservableInt viewModelHotpngVibilty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsShowLevel(ObservableBoolean viewModelIsShowLevel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoheadVibility(ObservableInt viewModelNoheadVibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsGif(ObservableBoolean viewModelIsGif, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsUserVisibility(ObservableInt viewModelIsUserVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLikeNum(ObservableInt viewModelLikeNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17 sets 0x20000. A new post object re-derives the level icon, level text, level style
     * and identification image together in one block.
     */
    private boolean onChangeEntity(ObservableField<PostListBean> viewModelEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDrawableLogoVisibility(ObservableInt viewModelDrawableLogoVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMoreOptionVibilty(ObservableInt viewModelMoreOptionVibilty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmoji2Visibility(ObservableInt viewModelEmoji2Visibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmoji1Visibility(ObservableInt viewModelEmoji1Visibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewLineVibilty(ObservableInt viewModelViewLineVibilty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVoteOptionTwo(ObservableField<String> viewModelVoteOptionTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDrawableLogo(ObservableField<Drawable> viewModelDrawableLogo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 25 sets 0x2000000, the highest observable bit. The next bit, 0x4000000, belongs to the
     * view model, so observable bits and the view-model and full-bind bits never overlap.
     */
    private boolean onChangeEmoji3Visibility(ObservableInt viewModelEmoji3Visibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: first it computes new values into locals, then it writes the views.
     * Each block tests its own bit OR-ed with 0xc000000 (bits 26 and 27), so a new view model or a
     * full rebind refreshes everything. Example: a likeCount change sets bit 16, and only the
     * block masked 0xc010000 runs, updating tvLike's text alone. Locals start at null or 0, so a
     * null model clears the views instead of leaving old content.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a change flagged after this point sets a
        // fresh bit and causes another pass. Without it, this pass could erase a flag it never
        // read.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass works on a single model, even if setViewModel stores another
        // one while the views are being written.
        PostItemViewModel2 viewModel = this.viewModel;
        BindingCommand<ImageView> flowLayoutCommand = null;
        BindingCommand voteClick = null;
        BindingCommand<LinearLayout> likeLayoutCommand = null;
        BindingCommand<ImageView> headImgCommand = null;
        BindingCommand<TextView> titleCommand = null;
        BindingCommand<RelativeLayout> rootCommand = null;
        BindingCommand<PAGImageView> like2Command = null;
        String timeGameNameText = null;
        BindingCommand<PAGImageView> decor1PagCommand = null;
        BindingCommand<PAGImageView> decor3PagCommand = null;
        BindingCommand<RelativeLayout> homeLayoutCommand = null;
        BindingCommand<ImageView> decor2ImageCommand = null;
        BindingCommand<PAGImageView> like3Command = null;
        BindingCommand<PAGImageView> likeCommand = null;
        BindingCommand itemClick = null;
        BindingCommand<RelativeLayout> emoji2Command = null;
        String commentNum = null;
        BindingCommand contentImageClick = null;
        BindingCommand<ImageView> decor1ImageCommand = null;
        BindingCommand<ImageView> gradientCommand = null;
        String userName = null;
        BindingCommand<PAGImageView> decor4PagCommand = null;
        BindingCommand<ImageView> contentImageCommand = null;
        BindingCommand userClick = null;
        BindingCommand<TextView> contentCommand = null;
        BindingCommand<ImageView> decor4ImageCommand = null;
        BindingCommand<ImageView> decor3ImageCommand = null;
        BindingCommand<PAGImageView> decor2PagCommand = null;
        BindingCommand commentClick = null;
        int likeNumVisibilityValue = 0;
        int noheadReviewVisibilityValue = 0;
        String voteJoinnumText = null;
        String tvTimeText = null;
        int likeTextColorValue = 0;
        String voteOptionOneText = null;
        int rlVoteVisibilityValue = 0;
        int isLongVisibility = 0;
        SpannableStringBuilder voteTitleText = null;
        int headVisibilityValue = 0;
        String voteEndtimeText = null;
        int hotpngVisibilityValue = 0;
        int showLevelVisibility = 0;
        int noheadVisibilityValue = 0;
        int isGifVisibility = 0;
        int userVisibilityValue = 0;
        String likeNumText = null;
        String identificationUrl = null;
        int userLevel = 0;
        int levelIconRes = 0;
        String userLevelText = null;
        int drawableLogoVisibilityValue = 0;
        int moreOptionVisibilityValue = 0;
        int emoji2VisibilityValue = 0;
        int emoji1VisibilityValue = 0;
        int viewLineVisibilityValue = 0;
        String voteOptionTwoText = null;
        Drawable drawableLogoValue = null;
        int emoji3VisibilityValue = 0;

        // Commands and plain text fields are not observable, so they are read only on bit 26
        // (model replaced) or bit 27 (full bind). With a null model they stay null and are passed
        // as null to the adapters in the write phase.
        if ((dirtyFlags & 0xc000000L) != 0 && viewModel != null) {
            flowLayoutCommand = viewModel.layoutCommand;
            voteClick = viewModel.voteClickCommand;
            likeLayoutCommand = viewModel.likeClickCommand;
            headImgCommand = viewModel.avatarBindCommand;
            titleCommand = viewModel.titleBindCommand;
            rootCommand = viewModel.tagBindCommand;
            like2Command = viewModel.firstRankToLike;
            timeGameNameText = viewModel.timeAndGameText;
            decor1PagCommand = viewModel.postBgPagBindCommand;
            decor3PagCommand = viewModel.headFramePagBindCommand;
            homeLayoutCommand = viewModel.marginBindCommand;
            decor2ImageCommand = viewModel.postPendantBindCommand;
            like3Command = viewModel.secondRankToLike;
            likeCommand = viewModel.likeIconBindCommand;
            itemClick = viewModel.itemClickCommand;
            emoji2Command = viewModel.imgToCountBindCommand;
            commentNum = viewModel.commentCountText;
            contentImageClick = viewModel.imageClickCommand;
            decor1ImageCommand = viewModel.postBgBindCommand;
            gradientCommand = viewModel.gradientBindCommand;
            userName = viewModel.userNameText;
            decor4PagCommand = viewModel.headPendantPagBindCommand;
            contentImageCommand = viewModel.imageBindCommand;
            userClick = viewModel.avatarClickCommand;
            contentCommand = viewModel.contentBindCommand;
            decor4ImageCommand = viewModel.headPendantBindCommand;
            decor3ImageCommand = viewModel.headFrameBindCommand;
            decor2PagCommand = viewModel.postPendantPagBindCommand;
            commentClick = viewModel.detailClickCommand;
        }
        // Block for likeCountVisibility, slot 0.
        if ((dirtyFlags & 0xc000001L) != 0) {
            ObservableInt viewModelLikeNumVisibility = null;
            if (viewModel != null) {
                viewModelLikeNumVisibility = viewModel.likeCountVisibility;
            }
            // updateRegistration runs even when the observable is null. This drops the listener on
            // the previous model's field, so an old model no longer marks this binding dirty; with
            // a non-null value it also moves the listener to the current field.
            updateRegistration(0, viewModelLikeNumVisibility);
            // Only GONE survives the mapping; any other value becomes VISIBLE. A missing
            // observable reads as 0 and also gives VISIBLE. Example: likeCountVisibility set to
            // View.INVISIBLE (4) gives likeNumGone false, so tvLike is shown.
            boolean likeNumGone = (viewModelLikeNumVisibility != null ? viewModelLikeNumVisibility.get() : 0) == View.GONE;
            if ((dirtyFlags & 0xc000001L) != 0) {
                dirtyFlags |= likeNumGone ? 0x2000000000L : 0x1000000000L;
            }
            likeNumVisibilityValue = likeNumGone ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0xc000002L) != 0) {
            ObservableInt viewModelNoheadReviewVibility = null;
            if (viewModel != null) {
                viewModelNoheadReviewVibility = viewModel.auditVisibility;
            }
            updateRegistration(1, viewModelNoheadReviewVibility);
            // Plain ObservableInt visibilities are passed through unchanged. If the observable is
            // missing, the value stays 0, which equals View.VISIBLE.
            if (viewModelNoheadReviewVibility != null) {
                noheadReviewVisibilityValue = viewModelNoheadReviewVibility.get();
            }
        }
        if ((dirtyFlags & 0xc000004L) != 0) {
            ObservableField<String> viewModelVoteJoinnum = null;
            if (viewModel != null) {
                viewModelVoteJoinnum = viewModel.voteJoinNum;
            }
            updateRegistration(2, viewModelVoteJoinnum);
            if (viewModelVoteJoinnum != null) {
                voteJoinnumText = viewModelVoteJoinnum.get();
            }
        }
        if ((dirtyFlags & 0xc000008L) != 0) {
            ObservableField<String> viewModelTvTime = null;
            if (viewModel != null) {
                viewModelTvTime = viewModel.timeText;
            }
            updateRegistration(3, viewModelTvTime);
            if (viewModelTvTime != null) {
                tvTimeText = viewModelTvTime.get();
            }
        }
        if ((dirtyFlags & 0xc000010L) != 0) {
            ObservableField<Integer> viewModelLikeTextColor = null;
            if (viewModel != null) {
                viewModelLikeTextColor = viewModel.likeTextColor;
            }
            updateRegistration(4, viewModelLikeTextColor);
            // safeUnbox turns a null Integer, including the case of a missing observable, into 0
            // instead of throwing. The like text colour then becomes 0, a fully transparent ARGB
            // value.
            likeTextColorValue = ViewDataBinding.safeUnbox(viewModelLikeTextColor != null ? viewModelLikeTextColor.get() : null);
        }
        if ((dirtyFlags & 0xc000020L) != 0) {
            ObservableField<String> viewModelVoteOptionOne = null;
            if (viewModel != null) {
                viewModelVoteOptionOne = viewModel.voteOption1;
            }
            updateRegistration(5, viewModelVoteOptionOne);
            if (viewModelVoteOptionOne != null) {
                voteOptionOneText = viewModelVoteOptionOne.get();
            }
        }
        if ((dirtyFlags & 0xc000040L) != 0) {
            ObservableInt viewModelRlVoteVibilty = null;
            if (viewModel != null) {
                viewModelRlVoteVibilty = viewModel.voteVisibility;
            }
            updateRegistration(6, viewModelRlVoteVibilty);
            if (viewModelRlVoteVibilty != null) {
                rlVoteVisibilityValue = viewModelRlVoteVibilty.get();
            }
        }
        if ((dirtyFlags & 0xc000080L) != 0) {
            ObservableBoolean viewModelIsLong = null;
            if (viewModel != null) {
                viewModelIsLong = viewModel.isLongImage;
            }
            updateRegistration(7, viewModelIsLong);
            // A missing isLongImage reads as false, which hides mboundView21; true makes it
            // VISIBLE.
            boolean isLong = false;
            if (viewModelIsLong != null) {
                isLong = viewModelIsLong.get();
            }
            if ((dirtyFlags & 0xc000080L) != 0) {
                dirtyFlags |= isLong ? 0x20000000L : 0x10000000L;
            }
            isLongVisibility = isLong ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xc000100L) != 0) {
            ObservableField<SpannableStringBuilder> viewModelVoteTitle = null;
            if (viewModel != null) {
                viewModelVoteTitle = viewModel.voteTitle;
            }
            // voteTitle holds a SpannableStringBuilder rather than a String, so any spans it
            // carries are handed to voteTitle's setText intact.
            updateRegistration(8, viewModelVoteTitle);
            if (viewModelVoteTitle != null) {
                voteTitleText = viewModelVoteTitle.get();
            }
        }
        if ((dirtyFlags & 0xc000200L) != 0) {
            ObservableInt viewModelHeadVibility = null;
            if (viewModel != null) {
                viewModelHeadVibility = viewModel.authorVisibility;
            }
            updateRegistration(9, viewModelHeadVibility);
            if (viewModelHeadVibility != null) {
                headVisibilityValue = viewModelHeadVibility.get();
            }
        }
        if ((dirtyFlags & 0xc000400L) != 0) {
            ObservableField<String> viewModelVoteEndtime = null;
            if (viewModel != null) {
                viewModelVoteEndtime = viewModel.voteEndTime;
            }
            updateRegistration(10, viewModelVoteEndtime);
            if (viewModelVoteEndtime != null) {
                voteEndtimeText = viewModelVoteEndtime.get();
            }
        }
        if ((dirtyFlags & 0xc000800L) != 0) {
            ObservableInt viewModelHotpngVibilty = null;
            if (viewModel != null) {
                viewModelHotpngVibilty = viewModel.hotRankVisibility;
            }
            updateRegistration(11, viewModelHotpngVibilty);
            if (viewModelHotpngVibilty != null) {
                hotpngVisibilityValue = viewModelHotpngVibilty.get();
            }
        }
        if ((dirtyFlags & 0xc001000L) != 0) {
            ObservableBoolean viewModelIsShowLevel = null;
            if (viewModel != null) {
                viewModelIsShowLevel = viewModel.showUserLevel;
            }
            updateRegistration(12, viewModelIsShowLevel);
            // A missing showUserLevel reads as false, so rlLevel is GONE unless the model
            // explicitly turns the level on.
            boolean isShowLevel = false;
            if (viewModelIsShowLevel != null) {
                isShowLevel = viewModelIsShowLevel.get();
            }
            if ((dirtyFlags & 0xc001000L) != 0) {
                dirtyFlags |= isShowLevel ? 0x80000000L : 0x40000000L;
            }
            showLevelVisibility = isShowLevel ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xc002000L) != 0) {
            ObservableInt viewModelNoheadVibility = null;
            if (viewModel != null) {
                viewModelNoheadVibility = viewModel.userNameVisibility;
            }
            updateRegistration(13, viewModelNoheadVibility);
            if (viewModelNoheadVibility != null) {
                noheadVisibilityValue = viewModelNoheadVibility.get();
            }
        }
        if ((dirtyFlags & 0xc004000L) != 0) {
            ObservableBoolean viewModelIsGif = null;
            if (viewModel != null) {
                viewModelIsGif = viewModel.isGif;
            }
            updateRegistration(14, viewModelIsGif);
            // A missing isGif reads as false and hides ivGif.
            boolean isGif = false;
            if (viewModelIsGif != null) {
                isGif = viewModelIsGif.get();
            }
            if ((dirtyFlags & 0xc004000L) != 0) {
                dirtyFlags |= isGif ? 0x200000000L : 0x100000000L;
            }
            isGifVisibility = isGif ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xc008000L) != 0) {
            ObservableInt viewModelIsUserVisibility = null;
            if (viewModel != null) {
                viewModelIsUserVisibility = viewModel.identificationVisibility;
            }
            updateRegistration(15, viewModelIsUserVisibility);
            if (viewModelIsUserVisibility != null) {
                userVisibilityValue = viewModelIsUserVisibility.get();
            }
        }
        if ((dirtyFlags & 0xc010000L) != 0) {
            ObservableInt viewModelLikeNum = null;
            if (viewModel != null) {
                viewModelLikeNum = viewModel.likeCount;
            }
            updateRegistration(16, viewModelLikeNum);
            // A missing likeCount is formatted as 0. The text shown on tvLike is whatever
            // CommonUtils.formatCountWan returns for the count.
            likeNumText = CommonUtils.formatCountWan(viewModelLikeNum != null ? viewModelLikeNum.get() : 0);
        }
        if ((dirtyFlags & 0xc020000L) != 0) {
            ObservableField<PostListBean> viewModelEntity = null;
            if (viewModel != null) {
                viewModelEntity = viewModel.post;
            }
            updateRegistration(17, viewModelEntity);
            PostListBean entity = null;
            if (viewModelEntity != null) {
                entity = viewModelEntity.get();
            }
            // With no post, userLevel stays 0 and identificationUrl stays null. The level text
            // then becomes "0", and the icon is whatever LevelIconUtils returns for level 0.
            if (entity != null) {
                userLevel = entity.getUserLevel();
                identificationUrl = entity.getIdentificationUrl();
            }
            // Level icon and text are derived on every pass of this block, even when the entity is
            // null, so the badge is always rewritten together with the post.
            levelIconRes = LevelIconUtils.getLevelIconRes(userLevel);
            userLevelText = String.valueOf(userLevel);
        }
        if ((dirtyFlags & 0xc040000L) != 0) {
            ObservableInt viewModelDrawableLogoVisibility = null;
            if (viewModel != null) {
                viewModelDrawableLogoVisibility = viewModel.moderatorVisibility;
            }
            updateRegistration(18, viewModelDrawableLogoVisibility);
            if (viewModelDrawableLogoVisibility != null) {
                drawableLogoVisibilityValue = viewModelDrawableLogoVisibility.get();
            }
        }
        if ((dirtyFlags & 0xc080000L) != 0) {
            ObservableInt viewModelMoreOptionVibilty = null;
            if (viewModel != null) {
                viewModelMoreOptionVibilty = viewModel.voteMoreVisibility;
            }
            updateRegistration(19, viewModelMoreOptionVibilty);
            if (viewModelMoreOptionVibilty != null) {
                moreOptionVisibilityValue = viewModelMoreOptionVibilty.get();
            }
        }
        if ((dirtyFlags & 0xc100000L) != 0) {
            ObservableInt viewModelEmoji2Visibility = null;
            if (viewModel != null) {
                viewModelEmoji2Visibility = viewModel.rankIcon1Visibility;
            }
            updateRegistration(20, viewModelEmoji2Visibility);
            // Uses the same GONE-or-VISIBLE rule as the like count, driven by rankIcon1Visibility.
            boolean emoji2Gone = (viewModelEmoji2Visibility != null ? viewModelEmoji2Visibility.get() : 0) == View.GONE;
            if ((dirtyFlags & 0xc100000L) != 0) {
                dirtyFlags |= emoji2Gone ? 0x8000000000L : 0x4000000000L;
            }
            emoji2VisibilityValue = emoji2Gone ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0xc200000L) != 0) {
            ObservableInt viewModelEmoji1Visibility = null;
            if (viewModel != null) {
                viewModelEmoji1Visibility = viewModel.likeAnimVisibility;
            }
            updateRegistration(21, viewModelEmoji1Visibility);
            if (viewModelEmoji1Visibility != null) {
                emoji1VisibilityValue = viewModelEmoji1Visibility.get();
            }
        }
        if ((dirtyFlags & 0xc400000L) != 0) {
            ObservableInt viewModelViewLineVibilty = null;
            if (viewModel != null) {
                viewModelViewLineVibilty = viewModel.topDividerVisibility;
            }
            updateRegistration(22, viewModelViewLineVibilty);
            if (viewModelViewLineVibilty != null) {
                viewLineVisibilityValue = viewModelViewLineVibilty.get();
            }
        }
        if ((dirtyFlags & 0xc800000L) != 0) {
            ObservableField<String> viewModelVoteOptionTwo = null;
            if (viewModel != null) {
                viewModelVoteOptionTwo = viewModel.voteOption2;
            }
            updateRegistration(23, viewModelVoteOptionTwo);
            if (viewModelVoteOptionTwo != null) {
                voteOptionTwoText = viewModelVoteOptionTwo.get();
            }
        }
        // Mask 0xd000000 is bit 24 (moderatorIcon) plus bits 26 and 27. It differs from the others
        // only because bit 24 lies in the same hex digit as the view-model bits.
        if ((dirtyFlags & 0xd000000L) != 0) {
            ObservableField<Drawable> viewModelDrawableLogo = null;
            if (viewModel != null) {
                viewModelDrawableLogo = viewModel.moderatorIcon;
            }
            updateRegistration(24, viewModelDrawableLogo);
            if (viewModelDrawableLogo != null) {
                drawableLogoValue = viewModelDrawableLogo.get();
            }
        }
        // Mask 0xe000000 is bit 25 (rankIcon2Visibility) plus bits 26 and 27. It uses the same
        // GONE-or-VISIBLE rule as emoji2.
        if ((dirtyFlags & 0xe000000L) != 0) {
            ObservableInt viewModelEmoji3Visibility = null;
            if (viewModel != null) {
                viewModelEmoji3Visibility = viewModel.rankIcon2Visibility;
            }
            updateRegistration(25, viewModelEmoji3Visibility);
            boolean emoji3Gone = (viewModelEmoji3Visibility != null ? viewModelEmoji3Visibility.get() : 0) == View.GONE;
            if ((dirtyFlags & 0xe000000L) != 0) {
                dirtyFlags |= emoji3Gone ? 0x800000000L : 0x400000000L;
            }
            emoji3VisibilityValue = emoji3Gone ? View.GONE : View.VISIBLE;
        }

        // Write phase: each view is written under the same mask as the block that computed its
        // value, so it is touched only when its input may have changed.
        if ((dirtyFlags & 0xc100000L) != 0) {
            this.emoji2.setVisibility(emoji2VisibilityValue);
        }
        if ((dirtyFlags & 0xc000000L) != 0) {
            // bindViewCommand hands each view to its command. This runs again only when the view model
            // changes or on a full rebind, not when an observable changes.
            BindingAdapters.bindViewCommand(this.emoji2, emoji2Command);
            BindingAdapters.bindViewCommand(this.flowLayout, flowLayoutCommand);
            BindingAdapters.bindViewCommand(this.gradient, gradientCommand);
            // ivComment and tvComment are both wired to detailClickCommand, so clicking either one
            // runs the same command.
            BindingAdapters.onClickCommand(this.ivComment, commentClick, false, null);
            BindingAdapters.bindViewCommand(this.ivHeadImg, headImgCommand);
            BindingAdapters.bindViewCommand(this.ivLike, likeCommand);
            BindingAdapters.bindViewCommand(this.ivLike2, like2Command);
            BindingAdapters.bindViewCommand(this.ivLike3, like3Command);
            // The root gets its bind command first and its click command right after. Both are
            // refreshed only with the model.
            BindingAdapters.bindViewCommand(this.mboundView0, rootCommand);
            BindingAdapters.onClickCommand(this.mboundView0, itemClick, false, null);
            BindingAdapters.bindViewCommand(this.mboundView19, contentImageCommand);
            // The content image takes imageClickCommand as a long-press handler, while its bind
            // command comes from imageBindCommand.
            BindingAdapters.onLongClickCommand(this.mboundView19, contentImageClick, false);
            BindingAdapters.bindViewCommand(this.mboundView2, decor1ImageCommand);
            BindingAdapters.bindViewCommand(this.mboundView3, decor1PagCommand);
            // mboundView42 and tvUsername both receive avatarClickCommand, so clicks on either run
            // the same command.
            BindingAdapters.onClickCommand(this.mboundView42, userClick, false, null);
            BindingAdapters.bindViewCommand(this.mboundView44, decor3ImageCommand);
            BindingAdapters.bindViewCommand(this.mboundView45, decor3PagCommand);
            BindingAdapters.bindViewCommand(this.mboundView46, decor4ImageCommand);
            BindingAdapters.bindViewCommand(this.mboundView47, decor4PagCommand);
            BindingAdapters.bindViewCommand(this.mboundView5, decor2ImageCommand);
            BindingAdapters.bindViewCommand(this.mboundView6, decor2PagCommand);
            BindingAdapters.bindViewCommand(this.rlHome, homeLayoutCommand);
            BindingAdapters.bindViewCommand(this.rlLike, likeLayoutCommand);
            BindingAdapters.onClickCommand(this.rlVote, voteClick, false, null);
            // These three texts come from plain model fields. Changing timeAndGameText,
            // commentCountText or userNameText on an already bound model does not refresh them;
            // setting the view model again does.
            TextViewBindingAdapter.setText(this.timeGameName, timeGameNameText);
            TextViewBindingAdapter.setText(this.tvComment, commentNum);
            BindingAdapters.onClickCommand(this.tvComment, commentClick, false, null);
            BindingAdapters.bindViewCommand(this.tvContent, contentCommand);
            BindingAdapters.bindViewCommand(this.tvTitle, titleCommand);
            TextViewBindingAdapter.setText(this.tvUsername, userName);
            BindingAdapters.onClickCommand(this.tvUsername, userClick, false, null);
        }
        if ((dirtyFlags & 0xe000000L) != 0) {
            this.emoji3.setVisibility(emoji3VisibilityValue);
        }
        if ((dirtyFlags & 0xc000800L) != 0) {
            this.hotPng.setVisibility(hotpngVisibilityValue);
        }
        if ((dirtyFlags & 0xc008000L) != 0) {
            this.ivFlag.setVisibility(userVisibilityValue);
        }
        if ((dirtyFlags & 0xc020000L) != 0) {
            // ivFlag's image comes from the post (bit 17), while its visibility comes from
            // identificationVisibility (bit 15), so the two can update independently of each
            // other.
            BindingAdapters.setImageUrl(this.ivFlag, identificationUrl, 0);
            BindingAdapters.setImageResource(this.mboundView11, levelIconRes);
            // The level style and the level text both come from the same userLevel value, so they
            // always match after each post change.
            BindingAdapters.setLevelStyle(this.mboundView12, userLevel);
            TextViewBindingAdapter.setText(this.mboundView12, userLevelText);
        }
        if ((dirtyFlags & 0xc004000L) != 0) {
            this.ivGif.setVisibility(isGifVisibility);
        }
        if ((dirtyFlags & 0xd000000L) != 0) {
            // The background comes from moderatorIcon and the visibility from moderatorVisibility,
            // on separate bits. A null drawable clears the background.
            ViewBindingAdapter.setBackground(this.ivOfficial, drawableLogoValue);
        }
        if ((dirtyFlags & 0xc040000L) != 0) {
            this.ivOfficial.setVisibility(drawableLogoVisibilityValue);
        }
        if ((dirtyFlags & 0xc000004L) != 0) {
            TextViewBindingAdapter.setText(this.joinPeopleNum, voteJoinnumText);
        }
        if ((dirtyFlags & 0xc400000L) != 0) {
            this.line.setVisibility(viewLineVisibilityValue);
        }
        if ((dirtyFlags & 0xc000002L) != 0) {
            // mboundView16's visibility is taken directly from auditVisibility.
            this.mboundView16.setVisibility(noheadReviewVisibilityValue);
        }
        if ((dirtyFlags & 0xc000080L) != 0) {
            this.mboundView21.setVisibility(isLongVisibility);
        }
        if ((dirtyFlags & 0xc200000L) != 0) {
            this.mboundView39.setVisibility(emoji1VisibilityValue);
        }
        if ((dirtyFlags & 0xc000200L) != 0) {
            // One authorVisibility value drives both mboundView42 and moreLayout, so they are
            // always shown or hidden together.
            this.mboundView42.setVisibility(headVisibilityValue);
            this.moreLayout.setVisibility(headVisibilityValue);
        }
        if ((dirtyFlags & 0xc080000L) != 0) {
            // moreOption and voteLine share voteMoreVisibility and always change together.
            this.moreOption.setVisibility(moreOptionVisibilityValue);
            this.voteLine.setVisibility(moreOptionVisibilityValue);
        }
        if ((dirtyFlags & 0xc001000L) != 0) {
            this.rlLevel.setVisibility(showLevelVisibility);
        }
        if ((dirtyFlags & 0xc000040L) != 0) {
            this.rlVote.setVisibility(rlVoteVisibilityValue);
        }
        if ((dirtyFlags & 0xc002000L) != 0) {
            // timeGameName's visibility follows userNameVisibility, while its text follows the
            // model's timeAndGameText.
            this.timeGameName.setVisibility(noheadVisibilityValue);
        }
        if ((dirtyFlags & 0xc000001L) != 0) {
            // tvLike receives three independent writes (visibility, text and colour), each on its
            // own bit. A like count change therefore leaves the colour and visibility as they
            // were.
            this.tvLike.setVisibility(likeNumVisibilityValue);
        }
        if ((dirtyFlags & 0xc010000L) != 0) {
            TextViewBindingAdapter.setText(this.tvLike, likeNumText);
        }
        if ((dirtyFlags & 0xc000010L) != 0) {
            this.tvLike.setTextColor(likeTextColorValue);
        }
        if ((dirtyFlags & 0xc000020L) != 0) {
            TextViewBindingAdapter.setText(this.tvOption, voteOptionOneText);
        }
        if ((dirtyFlags & 0xc800000L) != 0) {
            TextViewBindingAdapter.setText(this.tvOption2, voteOptionTwoText);
        }
        if ((dirtyFlags & 0xc000008L) != 0) {
            TextViewBindingAdapter.setText(this.tvTime, tvTimeText);
        }
        // Tests only bit 27, so the title style is applied on the first bind and after
        // invalidateAll, but not when the view model is replaced. The 1 is passed to setTextStyle
        // unchanged.
        if ((dirtyFlags & 0x8000000L) != 0) {
            BindingAdapters.setTextStyle(this.tvTitle, 1);
        }
        if ((dirtyFlags & 0xc000400L) != 0) {
            TextViewBindingAdapter.setText(this.voteEndTime, voteEndtimeText);
        }
        // The vote title is written last and only when voteTitle (bit 8) or the model changes. A
        // null builder or model clears the text.
        if ((dirtyFlags & 0xc000100L) != 0) {
            TextViewBindingAdapter.setText(this.voteTitle, voteTitleText);
        }
    }
}
