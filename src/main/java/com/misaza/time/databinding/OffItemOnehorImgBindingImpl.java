/*
 * Binds one post list item layout to a PostItemViewModel. The binding holds the item's views,
 * listens to 25 observable fields of the view model, and pushes their values and the model's
 * commands into those views. Each observable field owns one bit in mDirtyFlags, and its change
 * callback sets that bit and asks for a rebind. setViewModel and invalidateAll set the two higher
 * bits, which every guard mask includes. executeBindings then takes and clears the flags under the
 * lock, re-registers listeners on the current view model's observables, derives each dirty value
 * and only afterwards writes to the views guarded by the same masks.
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

import com.misaza.librarycommon.utils.LevelIconUtils;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.time.R;
import com.misaza.time.home.entity.PostListBean;
import com.misaza.time.home.ui.viewmodel.PostItemViewModel;

import org.libpag.PAGImageView;

import unnamed.BindingAdapters;
import unnamed.BindingCommand;

/**
 * Concrete binding for the layout. The superclass declares the views that have public fields and
 * the viewModel field. This class adds the views reached only by array index, plus the dirty-flag
 * bookkeeping that decides which of them a pass rewrites.
 */
public class OffItemOnehorImgBindingImpl extends OffItemOnehorImgBinding {

    /**
     * The layout has no included layouts, so mapBindings receives null for the include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that carry an id but no bound expression to their slot in the bindings
     * array. Slots 48 to 51 are filled only through this table, and the constructor picks them up
     * by those indexes; for example, slot 50 becomes the first RelativeLayout handed to super.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers start at 48 so they follow the 0 to 47 range used by views located
        // through their binding tags; together they fill the 52 slots requested from mapBindings.
        sViewsWithIds.put(R.id.rl_bottom, 48);
        sViewsWithIds.put(R.id.interior_cl, 49);
        sViewsWithIds.put(R.id.emoji1, 50);
        sViewsWithIds.put(R.id.iv_like_slot, 51);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * These views are bound by index only and are not exposed by the superclass. Each field name
     * carries its slot in the bindings array; for example, mboundView11 is bindings[11].
     */
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.ImageView mboundView19;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView20;
    /**
     * Each PAGImageView in slots 3, 6, 44 and 46 gets a PAG command in executeBindings, and the
     * ImageView one slot before it (2, 5, 43, 45) gets the matching plain-image command.
     */
    @NonNull
    private final org.libpag.PAGImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView38;
    /**
     * Receives the avatar click command and shares the sendStatusVisibility value with
     * mboundView8.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView41;
    @NonNull
    private final android.widget.ImageView mboundView43;
    @NonNull
    private final org.libpag.PAGImageView mboundView44;
    @NonNull
    private final android.widget.ImageView mboundView45;
    @NonNull
    private final org.libpag.PAGImageView mboundView46;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final org.libpag.PAGImageView mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    // bits 0-24: observable fields of the view model, bit 25: view model, bit 26: invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated root and fills a 52-slot array (indexes 0 to 51) with the
     * views it finds by tag or through sViewsWithIds. The private constructor then distributes
     * that array.
     */
    public OffItemOnehorImgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    /**
     * The 25 passed to super is the number of local observable slots. It must match ids 0 to 24
     * used by onFieldChange and updateRegistration; a slot beyond that count would have no
     * listener storage.
     */
    private OffItemOnehorImgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 25
            , (android.widget.RelativeLayout) bindings[50]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (com.misaza.librarycommon.ui.view.AdapterImageView) bindings[13]
            , (android.widget.ImageView) bindings[42]
            , (org.libpag.PAGImageView) bindings[39]
            , (org.libpag.PAGImageView) bindings[37]
            , (org.libpag.PAGImageView) bindings[35]
            , (android.widget.FrameLayout) bindings[51]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[28]
            , (android.widget.RelativeLayout) bindings[48]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[27]
            , (android.widget.TextView) bindings[22]
            );
        // Clearing each bound view's tag removes the marker mapBindings used to locate it, so the
        // tag no longer holds binding data once the views are in fields.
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
        // Views without a superclass field are cast and stored here, after super has taken the
        // views it declares.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView19 = (android.widget.ImageView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.ImageView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView3 = (org.libpag.PAGImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView38 = (android.widget.ImageView) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView41 = (android.widget.RelativeLayout) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView43 = (android.widget.ImageView) bindings[43];
        this.mboundView43.setTag(null);
        this.mboundView44 = (org.libpag.PAGImageView) bindings[44];
        this.mboundView44.setTag(null);
        this.mboundView45 = (android.widget.ImageView) bindings[45];
        this.mboundView45.setTag(null);
        this.mboundView46 = (org.libpag.PAGImageView) bindings[46];
        this.mboundView46.setTag(null);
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
        // setRootTag links this binding to its root view so it can be found from that view.
        // invalidateAll then replaces the all-ones initial flags with the invalidate-all bit and
        // schedules the first executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so pending single-field bits are dropped. Nothing is lost,
        // because every guard mask in executeBindings includes 0x4000000, so all values are
        // re-read and all views rewritten.
        synchronized(this) {
                mDirtyFlags = 0x4000000L;
        }
        // requestRebind schedules executeBindings instead of running it at once, so several
        // changes before the next pass are merged into one update.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the view-model and invalidate-all bits.
        // executeBindings resets the field to 0 at the start of its pass.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 31 is the only variable id this binding accepts. Any other id returns false and changes
        // nothing, so a caller can tell the variable does not belong to this layout.
        boolean variableSet = true;
        if (31 == variableId) {
            setViewModel((PostItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PostItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 25 dirties every block, because each mask in executeBindings includes 0x2000000.
            // A new view model therefore re-registers all 25 listeners and re-reads its commands
            // and plain texts. Passing null works the same way and makes every value fall back to
            // null, 0 or false.
            mDirtyFlags |= 0x2000000L;
        }
        // Observers of this binding hear that variable 31 changed before the rebind is queued.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so each case
        // must match the order used there. A case's handler sets bit 1 << localFieldId; for
        // example, case 5 sets 0x20. Returning true makes the base class request a rebind, and an
        // unknown slot returns false.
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
                return onHotpngVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onIsShowLevelChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onNoheadVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 13 :
                return onIsGifChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onIsUserVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 15 :
                return onLikeNumChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 16 :
                return onEntityChanged((androidx.databinding.ObservableField<com.misaza.time.home.entity.PostListBean>) object, fieldId);
            case 17 :
                return onDrawableLogoVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 18 :
                return onMoreOptionVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 19 :
                return onEmoji2VisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 20 :
                return onEmoji1VisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 21 :
                return onViewLineVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 22 :
                return onVoteOptionTwoChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 23 :
                return onDrawableLogoChanged((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 24 :
                return onEmoji3VisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the slot dirty, and observable fields report that id when their whole
     * value is set. Any other property id returns false, so no rebind is requested.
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
    private boolean onNoheadReviewVisibilityChanged(androidx.databinding.ObservableInt ViewModelNoheadReviewVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onVoteJoinnumChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelVoteJoinnum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onTvTimeChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTvTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 controls only the text color of tvLike, independently of that view's text (slot 15)
     * and visibility (slot 0).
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
    private boolean onRlVoteVisibilityChanged(androidx.databinding.ObservableInt ViewModelRlVoteVisibility, int fieldId) {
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
     * Bit 0x100 (slot 8) drives two views at once: mboundView41 and mboundView8 both receive the
     * same sendStatusVisibility value.
     */
    private boolean onHeadVisibilityChanged(androidx.databinding.ObservableInt ViewModelHeadVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onVoteEndtimeChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelVoteEndtime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onHotpngVisibilityChanged(androidx.databinding.ObservableInt ViewModelHotpngVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Boolean slot 11 is not passed through. executeBindings converts it to VISIBLE or GONE for
     * rlLevel.
     */
    private boolean onIsShowLevelChanged(androidx.databinding.ObservableBoolean ViewModelIsShowLevel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onNoheadVisibilityChanged(androidx.databinding.ObservableInt ViewModelNoheadVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onIsGifChanged(androidx.databinding.ObservableBoolean ViewModelIsGif, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onIsUserVisibilityChanged(androidx.databinding.ObservableInt ViewModelIsUserVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 holds the raw like count, whose text goes through CommonUtils.formatCountWan. The
     * visibility of the same tvLike view comes from slot 0.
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
    /**
     * Bit 0x10000 (slot 16) covers the post entity. executeBindings derives four outputs from it:
     * the identification image, level icon, level style and level text.
     */
    private boolean onEntityChanged(androidx.databinding.ObservableField<com.misaza.time.home.entity.PostListBean> ViewModelEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onDrawableLogoVisibilityChanged(androidx.databinding.ObservableInt ViewModelDrawableLogoVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onMoreOptionVisibilityChanged(androidx.databinding.ObservableInt ViewModelMoreOptionVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onEmoji2VisibilityChanged(androidx.databinding.ObservableInt ViewModelEmoji2Visibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onEmoji1VisibilityChanged(androidx.databinding.ObservableInt ViewModelEmoji1Visibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewLineVisibilityChanged(androidx.databinding.ObservableInt ViewModelViewLineVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onVoteOptionTwoChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelVoteOptionTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onDrawableLogoChanged(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelDrawableLogo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000000 is slot 24, the highest field bit. Combined with bits 25 and 26 it forms the
     * mask 0x7000000 that guards emoji3.
     */
    private boolean onEmoji3VisibilityChanged(androidx.databinding.ObservableInt ViewModelEmoji3Visibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed in one locked step. A change signalled while the views are
        // being written sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works with one view model even if setViewModel
        // runs meanwhile.
        PostItemViewModel viewModel = this.viewModel;
        // Every output starts at null, 0 or false. A null view model, null observable or null
        // entity leaves that default in place, and the default is still written to the views whose
        // bits are set.
        BindingCommand<ImageView> flowLayoutCommand = null;
        BindingCommand voteClickCommand = null;
        BindingCommand<LinearLayout> rlLikeCommand = null;
        BindingCommand<ImageView> headImgCommand = null;
        BindingCommand<TextView> titleCommand = null;
        BindingCommand<RelativeLayout> rootCommand = null;
        BindingCommand<PAGImageView> like2PagCommand = null;
        String timeGameNameText = null;
        BindingCommand<PAGImageView> postBgPagCommand = null;
        BindingCommand<PAGImageView> headFramePagCommand = null;
        BindingCommand<RelativeLayout> rlHomeCommand = null;
        BindingCommand<ImageView> postPendantCommand = null;
        BindingCommand<PAGImageView> like3PagCommand = null;
        BindingCommand<PAGImageView> likePagCommand = null;
        BindingCommand itemClickCommand = null;
        BindingCommand<RelativeLayout> emoji2Command = null;
        String commentCount = null;
        BindingCommand imageLongClickCommand = null;
        BindingCommand<ImageView> postBgCommand = null;
        BindingCommand<ImageView> gradientCommand = null;
        String userName = null;
        BindingCommand<PAGImageView> headPendantPagCommand = null;
        BindingCommand<ImageView> imageCommand = null;
        BindingCommand avatarClickCommand = null;
        BindingCommand<TextView> contentCommand = null;
        BindingCommand<ImageView> headPendantCommand = null;
        BindingCommand<ImageView> headFrameCommand = null;
        BindingCommand<PAGImageView> postPendantPagCommand = null;
        BindingCommand commentClickCommand = null;
        int tvLikeVisibility = 0;
        int noheadReviewVisibility = 0;
        String voteJoinnum = null;
        String tvTimeText = null;
        int likeTextColor = 0;
        String voteOptionOne = null;
        int rlVoteVisibility = 0;
        SpannableStringBuilder voteTitleText = null;
        int headVisibility = 0;
        String voteEndtime = null;
        int hotpngVisibility = 0;
        int rlLevelVisibility = 0;
        int noheadVisibility = 0;
        int gifVisibility = 0;
        int isUserVisibility = 0;
        String likeNumText = null;
        String identificationUrl = null;
        int userLevel = 0;
        int levelIconRes = 0;
        String userLevelText = null;
        int drawableLogoVisibility = 0;
        int moreOptionVisibility = 0;
        int emoji2Visibility = 0;
        int emoji1Visibility = 0;
        int viewLineVisibility = 0;
        String voteOptionTwo = null;
        Drawable drawableLogo = null;
        int emoji3Visibility = 0;

        // 0x7ffffff covers bits 0 to 26, that is every field, view-model and invalidate-all bit.
        // When none is set, nothing is read and every write guard below is also false.
        if ((dirtyFlags & 0x7ffffffL) != 0) {
            // commands and plain texts are only read again when the view model itself changes
            if ((dirtyFlags & 0x6000000L) != 0 && viewModel != null) {
                // With a null view model this block is skipped, so every command and the four
                // plain texts stay null and are still handed to the adapters below.
                flowLayoutCommand = viewModel.layoutReadyCommand;
                voteClickCommand = viewModel.voteClickCommand;
                rlLikeCommand = viewModel.likeCommand;
                headImgCommand = viewModel.headImageCommand;
                titleCommand = viewModel.titleBindCommand;
                rootCommand = viewModel.decorateBindCommand;
                like2PagCommand = viewModel.rankFirstBindCommand;
                timeGameNameText = viewModel.timeSummary;
                postBgPagCommand = viewModel.postBgPagCommand;
                headFramePagCommand = viewModel.headFramePagCommand;
                rlHomeCommand = viewModel.marginBindCommand;
                postPendantCommand = viewModel.postPendantCommand;
                like3PagCommand = viewModel.rankSecondBindCommand;
                likePagCommand = viewModel.likeBindCommand;
                itemClickCommand = viewModel.itemClickCommand;
                emoji2Command = viewModel.imageContainerBindCommand;
                // commentCountText, userName and timeSummary are read as plain members, not
                // observables. Changing them on the same view model shows nothing until
                // setViewModel or invalidateAll runs again.
                commentCount = viewModel.commentCountText;
                imageLongClickCommand = viewModel.imagePreviewCommand;
                postBgCommand = viewModel.postBgCommand;
                gradientCommand = viewModel.gradientCommand;
                userName = viewModel.userName;
                headPendantPagCommand = viewModel.headPendantPagCommand;
                imageCommand = viewModel.imageBindCommand;
                avatarClickCommand = viewModel.avatarClickCommand;
                contentCommand = viewModel.contentBindCommand;
                headPendantCommand = viewModel.headPendantCommand;
                headFrameCommand = viewModel.headFrameCommand;
                postPendantPagCommand = viewModel.postPendantPagCommand;
                commentClickCommand = viewModel.commentImageCommand;
            }
            // Slot 0 becomes a two-state value: only View.GONE (8) passes through, and 0,
            // View.INVISIBLE (4) or any other number yields VISIBLE. For example,
            // likeCountVisibility holding 4 leaves tvLike visible.
            long likeNumVisibilityDirty = dirtyFlags & 0x6000001L;
            if (likeNumVisibilityDirty != 0) {
                ObservableInt likeNumVisibilityField = viewModel != null ? viewModel.likeCountVisibility : null;
                // updateRegistration moves the slot-0 listener to the current observable and drops
                // the one on a previous view model's field. With null it only removes the old
                // listener.
                updateRegistration(0, likeNumVisibilityField);
                // A missing field counts as 0, which is not GONE, so tvLike is shown when there is
                // no view model.
                boolean likeNumGone = (likeNumVisibilityField != null ? likeNumVisibilityField.get() : 0) == View.GONE;
                if (likeNumVisibilityDirty != 0) {
                    dirtyFlags |= likeNumGone ? 0x400000000L : 0x200000000L;
                }
                tvLikeVisibility = likeNumGone ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x6000002L) != 0) {
                ObservableInt noheadReviewField = viewModel != null ? viewModel.auditBadgeVisibility : null;
                updateRegistration(1, noheadReviewField);
                // Visibility slots like this one pass the stored int straight to setVisibility.
                // Without a field the default 0 equals View.VISIBLE.
                noheadReviewVisibility = noheadReviewField != null ? noheadReviewField.get() : 0;
            }
            if ((dirtyFlags & 0x6000004L) != 0) {
                ObservableField<String> voteJoinnumField = viewModel != null ? viewModel.voteJoinNum : null;
                updateRegistration(2, voteJoinnumField);
                voteJoinnum = voteJoinnumField != null ? voteJoinnumField.get() : null;
            }
            if ((dirtyFlags & 0x6000008L) != 0) {
                ObservableField<String> tvTimeField = viewModel != null ? viewModel.timeText : null;
                updateRegistration(3, tvTimeField);
                tvTimeText = tvTimeField != null ? tvTimeField.get() : null;
            }
            if ((dirtyFlags & 0x6000010L) != 0) {
                ObservableField<Integer> likeTextColorField = viewModel != null ? viewModel.likeTextColor : null;
                updateRegistration(4, likeTextColorField);
                // safeUnbox maps a null Integer to 0, so a missing color becomes color int 0,
                // which is fully transparent.
                likeTextColor = ViewDataBinding.safeUnbox(likeTextColorField != null ? likeTextColorField.get() : null);
            }
            if ((dirtyFlags & 0x6000020L) != 0) {
                ObservableField<String> voteOptionOneField = viewModel != null ? viewModel.voteOption1 : null;
                updateRegistration(5, voteOptionOneField);
                voteOptionOne = voteOptionOneField != null ? voteOptionOneField.get() : null;
            }
            if ((dirtyFlags & 0x6000040L) != 0) {
                ObservableInt rlVoteField = viewModel != null ? viewModel.voteVisibility : null;
                updateRegistration(6, rlVoteField);
                // voteVisibility is applied unchanged to rlVote, whose click is bound to
                // voteClickCommand in the command block.
                rlVoteVisibility = rlVoteField != null ? rlVoteField.get() : 0;
            }
            if ((dirtyFlags & 0x6000080L) != 0) {
                ObservableField<SpannableStringBuilder> voteTitleField = viewModel != null ? viewModel.voteTitle : null;
                updateRegistration(7, voteTitleField);
                voteTitleText = voteTitleField != null ? voteTitleField.get() : null;
            }
            if ((dirtyFlags & 0x6000100L) != 0) {
                ObservableInt headField = viewModel != null ? viewModel.sendStatusVisibility : null;
                updateRegistration(8, headField);
                headVisibility = headField != null ? headField.get() : 0;
            }
            if ((dirtyFlags & 0x6000200L) != 0) {
                ObservableField<String> voteEndtimeField = viewModel != null ? viewModel.voteDeadline : null;
                updateRegistration(9, voteEndtimeField);
                voteEndtime = voteEndtimeField != null ? voteEndtimeField.get() : null;
            }
            if ((dirtyFlags & 0x6000400L) != 0) {
                ObservableInt hotpngField = viewModel != null ? viewModel.hotRankVisibility : null;
                updateRegistration(10, hotpngField);
                hotpngVisibility = hotpngField != null ? hotpngField.get() : 0;
            }
            // Boolean slot 11: true shows rlLevel, while false or a missing field hides it with
            // GONE, never INVISIBLE.
            long isShowLevelDirty = dirtyFlags & 0x6000800L;
            if (isShowLevelDirty != 0) {
                ObservableBoolean isShowLevelField = viewModel != null ? viewModel.showUserLevel : null;
                updateRegistration(11, isShowLevelField);
                boolean showLevel = isShowLevelField != null ? isShowLevelField.get() : false;
                if (isShowLevelDirty != 0) {
                    dirtyFlags |= showLevel ? 0x10000000L : 0x8000000L;
                }
                rlLevelVisibility = showLevel ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x6001000L) != 0) {
                // detailVisibility controls only timeGameName's visibility; that view's text comes
                // from timeSummary in the command block.
                ObservableInt noheadField = viewModel != null ? viewModel.detailVisibility : null;
                updateRegistration(12, noheadField);
                noheadVisibility = noheadField != null ? noheadField.get() : 0;
            }
            // Slot 13 follows the same shape: isGif true shows mboundView20, and anything else
            // gives GONE.
            long isGifDirty = dirtyFlags & 0x6002000L;
            if (isGifDirty != 0) {
                ObservableBoolean isGifField = viewModel != null ? viewModel.isGif : null;
                updateRegistration(13, isGifField);
                boolean isGif = isGifField != null ? isGifField.get() : false;
                if (isGifDirty != 0) {
                    dirtyFlags |= isGif ? 0x40000000L : 0x20000000L;
                }
                gifVisibility = isGif ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x6004000L) != 0) {
                // identificationVisibility controls ivFlag's visibility, separately from the image
                // that slot 16 loads into the same view.
                ObservableInt isUserField = viewModel != null ? viewModel.identificationVisibility : null;
                updateRegistration(14, isUserField);
                isUserVisibility = isUserField != null ? isUserField.get() : 0;
            }
            if ((dirtyFlags & 0x6008000L) != 0) {
                ObservableInt likeNumField = viewModel != null ? viewModel.likeCount : null;
                updateRegistration(15, likeNumField);
                // A missing field formats 0.
                likeNumText = CommonUtils.formatCountWan(likeNumField != null ? likeNumField.get() : 0);
            }
            // userLevel and identificationUrl come from the current PostListBean. With a null bean
            // they stay 0 and null, so the level icon is looked up for level 0 and the level text
            // reads "0".
            if ((dirtyFlags & 0x6010000L) != 0) {
                ObservableField<PostListBean> entityField = viewModel != null ? viewModel.post : null;
                updateRegistration(16, entityField);
                PostListBean entity = entityField != null ? entityField.get() : null;
                if (entity != null) {
                    userLevel = entity.getUserLevel();
                    identificationUrl = entity.getIdentificationUrl();
                }
                levelIconRes = LevelIconUtils.getLevelIconRes(userLevel);
                userLevelText = String.valueOf(userLevel);
            }
            if ((dirtyFlags & 0x6020000L) != 0) {
                // moderatorVisibility and moderatorBadge (slot 23) both target ivOfficial but are
                // tracked as separate slots.
                ObservableInt drawableLogoVisibilityField = viewModel != null ? viewModel.moderatorVisibility : null;
                updateRegistration(17, drawableLogoVisibilityField);
                drawableLogoVisibility = drawableLogoVisibilityField != null ? drawableLogoVisibilityField.get() : 0;
            }
            if ((dirtyFlags & 0x6040000L) != 0) {
                ObservableInt moreOptionField = viewModel != null ? viewModel.voteMoreVisibility : null;
                updateRegistration(18, moreOptionField);
                moreOptionVisibility = moreOptionField != null ? moreOptionField.get() : 0;
            }
            // rankFirstVisibility follows the same GONE-or-VISIBLE rule as slot 0 and controls
            // emoji2. emoji2 also receives imageContainerBindCommand.
            long emoji2Dirty = dirtyFlags & 0x6080000L;
            if (emoji2Dirty != 0) {
                ObservableInt emoji2Field = viewModel != null ? viewModel.rankFirstVisibility : null;
                updateRegistration(19, emoji2Field);
                boolean emoji2Gone = (emoji2Field != null ? emoji2Field.get() : 0) == View.GONE;
                if (emoji2Dirty != 0) {
                    dirtyFlags |= emoji2Gone ? 0x1000000000L : 0x800000000L;
                }
                emoji2Visibility = emoji2Gone ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x6100000L) != 0) {
                // likeAnimVisibility is passed unchanged to mboundView38.
                ObservableInt emoji1Field = viewModel != null ? viewModel.likeAnimVisibility : null;
                updateRegistration(20, emoji1Field);
                emoji1Visibility = emoji1Field != null ? emoji1Field.get() : 0;
            }
            if ((dirtyFlags & 0x6200000L) != 0) {
                ObservableInt viewLineField = viewModel != null ? viewModel.dividerVisibility : null;
                updateRegistration(21, viewLineField);
                // dividerVisibility goes unchanged to the line view.
                viewLineVisibility = viewLineField != null ? viewLineField.get() : 0;
            }
            if ((dirtyFlags & 0x6400000L) != 0) {
                ObservableField<String> voteOptionTwoField = viewModel != null ? viewModel.voteOption2 : null;
                updateRegistration(22, voteOptionTwoField);
                voteOptionTwo = voteOptionTwoField != null ? voteOptionTwoField.get() : null;
            }
            if ((dirtyFlags & 0x6800000L) != 0) {
                ObservableField<Drawable> drawableLogoField = viewModel != null ? viewModel.moderatorBadge : null;
                updateRegistration(23, drawableLogoField);
                drawableLogo = drawableLogoField != null ? drawableLogoField.get() : null;
            }
            // The mask is 0x7000000 because slot 24's bit 0x1000000 sits next to bits 25 and 26.
            // For example, a rankSecondVisibility of View.GONE gives GONE and 4 gives VISIBLE.
            long emoji3Dirty = dirtyFlags & 0x7000000L;
            if (emoji3Dirty != 0) {
                ObservableInt emoji3Field = viewModel != null ? viewModel.rankSecondVisibility : null;
                updateRegistration(24, emoji3Field);
                boolean emoji3Gone = (emoji3Field != null ? emoji3Field.get() : 0) == View.GONE;
                if (emoji3Dirty != 0) {
                    dirtyFlags |= emoji3Gone ? 0x100000000L : 0x80000000L;
                }
                emoji3Visibility = emoji3Gone ? View.GONE : View.VISIBLE;
            }
        }
        // Writes start here. Each guard uses the same mask that computed its value above, so a
        // view only receives a value derived in this pass.
        if ((dirtyFlags & 0x6080000L) != 0) {
            this.emoji2.setVisibility(emoji2Visibility);
        }
        // This block runs on bit 25 or 26. Its values were read above only when the view model was
        // non-null; otherwise nulls are passed.
        if ((dirtyFlags & 0x6000000L) != 0) {
            BindingAdapters.bindViewCommand(this.emoji2, emoji2Command);
            BindingAdapters.bindViewCommand(this.flowLayout, flowLayoutCommand);
            BindingAdapters.bindViewCommand(this.gradient, gradientCommand);
            // ivComment and tvComment both receive commentClickCommand, and tvUsername shares
            // avatarClickCommand with mboundView41, so each pair is wired to one command.
            BindingAdapters.onClickCommand(this.ivComment, commentClickCommand, false, null);
            BindingAdapters.bindViewCommand(this.ivHeadImg, headImgCommand);
            BindingAdapters.bindViewCommand(this.ivLike, likePagCommand);
            BindingAdapters.bindViewCommand(this.ivLike2, like2PagCommand);
            BindingAdapters.bindViewCommand(this.ivLike3, like3PagCommand);
            // The root view receives rootCommand through bindViewCommand and also itemClickCommand as its
            // click handler.
            BindingAdapters.bindViewCommand(this.mboundView0, rootCommand);
            BindingAdapters.onClickCommand(this.mboundView0, itemClickCommand, false, null);
            // mboundView19 gets both a bind command and a long-click command from the view model.
            BindingAdapters.bindViewCommand(this.mboundView19, imageCommand);
            BindingAdapters.onLongClickCommand(this.mboundView19, imageLongClickCommand, false);
            BindingAdapters.bindViewCommand(this.mboundView2, postBgCommand);
            BindingAdapters.bindViewCommand(this.mboundView3, postBgPagCommand);
            BindingAdapters.onClickCommand(this.mboundView41, avatarClickCommand, false, null);
            BindingAdapters.bindViewCommand(this.mboundView43, headFrameCommand);
            BindingAdapters.bindViewCommand(this.mboundView44, headFramePagCommand);
            BindingAdapters.bindViewCommand(this.mboundView45, headPendantCommand);
            BindingAdapters.bindViewCommand(this.mboundView46, headPendantPagCommand);
            BindingAdapters.bindViewCommand(this.mboundView5, postPendantCommand);
            BindingAdapters.bindViewCommand(this.mboundView6, postPendantPagCommand);
            BindingAdapters.bindViewCommand(this.rlHome, rlHomeCommand);
            BindingAdapters.bindViewCommand(this.rlLike, rlLikeCommand);
            BindingAdapters.onClickCommand(this.rlVote, voteClickCommand, false, null);
            // timeGameName's text is set here on view-model changes, while its visibility comes
            // from slot 12 further down.
            TextViewBindingAdapter.setText(this.timeGameName, timeGameNameText);
            TextViewBindingAdapter.setText(this.tvComment, commentCount);
            BindingAdapters.onClickCommand(this.tvComment, commentClickCommand, false, null);
            BindingAdapters.bindViewCommand(this.tvContent, contentCommand);
            BindingAdapters.bindViewCommand(this.tvTitle, titleCommand);
            TextViewBindingAdapter.setText(this.tvUsername, userName);
            BindingAdapters.onClickCommand(this.tvUsername, avatarClickCommand, false, null);
        }
        if ((dirtyFlags & 0x7000000L) != 0) {
            this.emoji3.setVisibility(emoji3Visibility);
        }
        // Slot 10 alone controls hotPng; no command or text is bound to it.
        if ((dirtyFlags & 0x6000400L) != 0) {
            this.hotPng.setVisibility(hotpngVisibility);
        }
        if ((dirtyFlags & 0x6004000L) != 0) {
            this.ivFlag.setVisibility(isUserVisibility);
        }
        // ivFlag's image comes from the entity's identification URL, and its visibility comes from
        // slot 14. The two are set independently, so one can change without the other.
        if ((dirtyFlags & 0x6010000L) != 0) {
            BindingAdapters.loadImage(this.ivFlag, identificationUrl, 0);
            // mboundView11 shows the level icon. mboundView12 gets its style from the level before
            // its text is set.
            BindingAdapters.setImageResource(this.mboundView11, levelIconRes);
            BindingAdapters.setLevelStyle(this.mboundView12, userLevel);
            TextViewBindingAdapter.setText(this.mboundView12, userLevelText);
        }
        // ivOfficial's background drawable (slot 23) and its visibility (slot 17) are updated
        // independently, so a visibility change does not reset the drawable.
        if ((dirtyFlags & 0x6800000L) != 0) {
            ViewBindingAdapter.setBackground(this.ivOfficial, drawableLogo);
        }
        if ((dirtyFlags & 0x6020000L) != 0) {
            this.ivOfficial.setVisibility(drawableLogoVisibility);
        }
        // Vote texts each have their own slot: join count 2, option one 5, option two 22, end time
        // 9 and title 7.
        if ((dirtyFlags & 0x6000004L) != 0) {
            TextViewBindingAdapter.setText(this.joinPeopleNum, voteJoinnum);
        }
        if ((dirtyFlags & 0x6200000L) != 0) {
            this.line.setVisibility(viewLineVisibility);
        }
        if ((dirtyFlags & 0x6000002L) != 0) {
            this.mboundView16.setVisibility(noheadReviewVisibility);
        }
        if ((dirtyFlags & 0x6002000L) != 0) {
            this.mboundView20.setVisibility(gifVisibility);
        }
        if ((dirtyFlags & 0x6100000L) != 0) {
            this.mboundView38.setVisibility(emoji1Visibility);
        }
        if ((dirtyFlags & 0x6000100L) != 0) {
            this.mboundView41.setVisibility(headVisibility);
            this.mboundView8.setVisibility(headVisibility);
        }
        // moreOption and voteLine share slot 18's visibility value.
        if ((dirtyFlags & 0x6040000L) != 0) {
            this.moreOption.setVisibility(moreOptionVisibility);
            this.voteLine.setVisibility(moreOptionVisibility);
        }
        if ((dirtyFlags & 0x6000800L) != 0) {
            this.rlLevel.setVisibility(rlLevelVisibility);
        }
        if ((dirtyFlags & 0x6000040L) != 0) {
            this.rlVote.setVisibility(rlVoteVisibility);
        }
        if ((dirtyFlags & 0x6001000L) != 0) {
            this.timeGameName.setVisibility(noheadVisibility);
        }
        // tvLike is touched by three slots: visibility from 0, text from 15 and color from 4.
        if ((dirtyFlags & 0x6000001L) != 0) {
            this.tvLike.setVisibility(tvLikeVisibility);
        }
        if ((dirtyFlags & 0x6008000L) != 0) {
            TextViewBindingAdapter.setText(this.tvLike, likeNumText);
        }
        if ((dirtyFlags & 0x6000010L) != 0) {
            this.tvLike.setTextColor(likeTextColor);
        }
        if ((dirtyFlags & 0x6000020L) != 0) {
            TextViewBindingAdapter.setText(this.tvOption, voteOptionOne);
        }
        if ((dirtyFlags & 0x6400000L) != 0) {
            TextViewBindingAdapter.setText(this.tvOption2, voteOptionTwo);
        }
        if ((dirtyFlags & 0x6000008L) != 0) {
            TextViewBindingAdapter.setText(this.tvTime, tvTimeText);
        }
        // Only the invalidate-all bit reaches this constant style. setViewModel alone sets bit 25,
        // which is not in this mask, so the style is not reapplied then.
        if ((dirtyFlags & 0x4000000L) != 0) {
            BindingAdapters.setTextStyle(this.tvTitle, 1);
        }
        if ((dirtyFlags & 0x6000200L) != 0) {
            TextViewBindingAdapter.setText(this.voteEndTime, voteEndtime);
        }
        if ((dirtyFlags & 0x6000080L) != 0) {
            // voteTitle takes a SpannableStringBuilder, so any spans set on it by the view model
            // reach the TextView.
            TextViewBindingAdapter.setText(this.voteTitle, voteTitleText);
        }
    }
}
