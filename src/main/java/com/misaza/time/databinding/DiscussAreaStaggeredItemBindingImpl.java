/*
 * Keeps a discussion card's views in step with a StaggeredItemViewModel. The constructor maps the
 * layout's 28 views once. Setters and observable callbacks only mark bits in dirtyFlags and ask
 * for a rebind, and executeBindings later reads the view model and writes the views. onFieldChange
 * only fires for observables that executeBindings registered through updateRegistration, so the
 * slot numbers used there and in onFieldChange must match. Plain view-model fields, such as the
 * user name and the commands, are read only on a view-model swap or a full invalidation, while
 * each of the twelve observables is re-read on its own.
 */
package com.misaza.time.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.time.R;
import com.misaza.time.home.ui.discussviewmodel.StaggeredItemViewModel;

import org.libpag.PAGImageView;

import unnamed.BindingCommand;
import unnamed.BindingAdapters;

/**
 * Binds one staggered discussion post card to a StaggeredItemViewModel. Pending work is kept as bits in
 * dirtyFlags: 0x1 to 0x800 for the twelve observable fields in slots 0 to 11, 0x1000 for a
 * replaced view model and 0x2000 for a full invalidation. Every view update in executeBindings is
 * gated on its own field bit together with 0x3000, so either broad bit refreshes everything.
 */
public class DiscussAreaStaggeredItemBindingImpl extends DiscussAreaStaggeredItemBinding {

    /**
     * There are no included layouts, so mapBindings gets null here and creates no child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds the ids of views that have no binding expression, so mapBindings can still place them
     * in fixed slots 23 to 27 of the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id is paired with a fixed index that the private constructor casts at the same
        // position, for example 26 to a RelativeLayout. This table and those casts must change
        // together.
        sViewsWithIds.put(R.id.iv_cover, 23);
        sViewsWithIds.put(R.id.rl_bottom, 24);
        sViewsWithIds.put(R.id.interior_cl, 25);
        sViewsWithIds.put(R.id.emoji1, 26);
        sViewsWithIds.put(R.id.iv_like_slot, 27);
    }

    // views
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    @NonNull
    private final android.widget.ImageView topImage;
    @NonNull
    private final android.widget.ImageView bottomImage;
    @NonNull
    private final android.widget.RelativeLayout bottomLayout;
    @NonNull
    private final android.widget.RelativeLayout middleLayout;
    @NonNull
    private final android.widget.ImageView iconImageOne;
    @NonNull
    private final android.widget.ImageView iconImageTwo;

    // status bit map: 0x1000 marks a new view model, the lower bits its observable fields
    private long dirtyFlags = -1L;

    /**
     * Walks the inflated tree once and fills a 28-slot array, indexes 0 to 27, before the private
     * constructor picks the views out of it.
     */
    public DiscussAreaStaggeredItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    /**
     * Every bindings index below must match the layout's numbering and sViewsWithIds, or the cast
     * throws ClassCastException or picks the wrong view. The 12 is the number of observable slots,
     * 0 to 11, that executeBindings registers.
     */
    private DiscussAreaStaggeredItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 12
                , (android.widget.RelativeLayout) bindings[26]
                , (android.widget.RelativeLayout) bindings[11]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.ImageView) bindings[18]
                , (org.libpag.PAGImageView) bindings[19]
                , (org.libpag.PAGImageView) bindings[21]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.TextView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
                , (android.widget.ImageView) bindings[17]
                , (org.libpag.PAGImageView) bindings[14]
                , (org.libpag.PAGImageView) bindings[12]
                , (org.libpag.PAGImageView) bindings[10]
                , (android.widget.FrameLayout) bindings[27]
                , (android.widget.ImageView) bindings[22]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
        );
        // Clears the tags that mapBindings used to locate each bound view, so those views carry no
        // binding tag once mapping is done.
        this.emoji2Layout.setTag(null);
        this.emoji3Layout.setTag(null);
        this.headFrame.setTag(null);
        this.headPagFrame.setTag(null);
        this.headPagPendant.setTag(null);
        this.headPendant.setTag(null);
        this.imgSum.setTag(null);
        this.ivHeadImg.setTag(null);
        this.ivLike.setTag(null);
        this.ivLike2.setTag(null);
        this.ivLike3.setTag(null);
        this.ivOfficial.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.topImage = (android.widget.ImageView) bindings[1];
        this.topImage.setTag(null);
        this.bottomImage = (android.widget.ImageView) bindings[13];
        this.bottomImage.setTag(null);
        this.bottomLayout = (android.widget.RelativeLayout) bindings[16];
        this.bottomLayout.setTag(null);
        this.middleLayout = (android.widget.RelativeLayout) bindings[2];
        this.middleLayout.setTag(null);
        this.iconImageOne = (android.widget.ImageView) bindings[4];
        this.iconImageOne.setTag(null);
        this.iconImageTwo = (android.widget.ImageView) bindings[5];
        this.iconImageTwo.setTag(null);
        this.rlLike.setTag(null);
        this.tvLike.setTag(null);
        this.tvTitle.setTag(null);
        this.tvUsername.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding on that root can
        // return it.
        setRootTag(root);
        // Schedules a first full pass, so every view is written even before a view model is set.
        // With a null view model, each view gets the null-safe defaults worked out in
        // executeBindings.
        invalidateAll();
    }

    /**
     * Replaces the whole mask with 0x2000 instead of OR-ing it in. Nothing is lost, because 0x2000
     * alone makes executeBindings refresh every view.
     */
    @Override
    public void invalidateAll() {
        // The lock is shared with every writer of dirtyFlags, since observable callbacks may
        // arrive on another thread than the one running executeBindings.
        synchronized (this) {
            dirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is still set, for example just after a field change and before
     * executeBindings has zeroed the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 31 is the variable id for viewModel, the same id setViewModel announces. Any other id
        // returns false and changes nothing, and a value of the wrong type throws
        // ClassCastException from the cast.
        if (31 == variableId) {
            setViewModel((StaggeredItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable StaggeredItemViewModel ViewModel) {
        // The field is stored before the bit is set, so a pass triggered by 0x1000 always sees
        // this instance or a newer one.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1000L;
        }
        // Notifies property callbacks registered on this binding that variable 31 changed.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number executeBindings passed to updateRegistration, and slot n
     * turns on bit 1 << n; for example slot 7 (titleText) sets 0x80. Returning true asks for a
     * rebind, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLikeNumVisibility((ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelIsGif((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelLikeTextColor((ObservableField<Integer>) object, fieldId);
            case 3:
                return onChangeViewModelLikeNum((ObservableInt) object, fieldId);
            case 4:
                return onChangeViewModelSumImgVisibility((ObservableInt) object, fieldId);
            case 5:
                return onChangeViewModelIconplayVisibility((ObservableInt) object, fieldId);
            case 6:
                return onChangeViewModelDrawableLogoVisibility((ObservableInt) object, fieldId);
            case 7:
                return onChangeViewModelTvTitle((ObservableField<SpannableStringBuilder>) object, fieldId);
            case 8:
                return onChangeViewModelEmoji2Visibility((ObservableInt) object, fieldId);
            case 9:
                return onChangeViewModelEmoji1Visibility((ObservableInt) object, fieldId);
            case 10:
                return onChangeViewModelDrawableLogo((ObservableField<Drawable>) object, fieldId);
            case 11:
                return onChangeViewModelEmoji3Visibility((ObservableInt) object, fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 is what ObservableInt and ObservableField report when their value is set, so only
     * that id marks the slot dirty. Any other id is ignored and returns false.
     */
    private boolean onChangeViewModelLikeNumVisibility(ObservableInt ViewModelLikeNumVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsGif(ObservableBoolean ViewModelIsGif, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * 0x4 re-applies only tvLike's text color, without its text or visibility.
     */
    private boolean onChangeViewModelLikeTextColor(ObservableField<Integer> ViewModelLikeTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * 0x8 re-formats only tvLike's text, leaving its visibility (0x1) and color (0x4) untouched.
     */
    private boolean onChangeViewModelLikeNum(ObservableInt ViewModelLikeNum, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * 0x10 refreshes only middleLayout's visibility.
     */
    private boolean onChangeViewModelSumImgVisibility(ObservableInt ViewModelSumImgVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIconplayVisibility(ObservableInt ViewModelIconplayVibilty, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * 0x40 refreshes ivOfficial's visibility but not its background, which is driven by 0x400.
     */
    private boolean onChangeViewModelDrawableLogoVisibility(ObservableInt ViewModelDrawableLogoVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTvTitle(ObservableField<SpannableStringBuilder> ViewModelTvTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * 0x100 refreshes only emoji2Layout's visibility.
     */
    private boolean onChangeViewModelEmoji2Visibility(ObservableInt ViewModelEmoji2Visibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * 0x200 drives bottomImage's visibility.
     */
    private boolean onChangeViewModelEmoji1Visibility(ObservableInt ViewModelEmoji1Visibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * 0x400 re-applies ivOfficial's background only.
     */
    private boolean onChangeViewModelDrawableLogo(ObservableField<Drawable> ViewModelDrawableLogo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * 0x800 refreshes only emoji3Layout's visibility.
     */
    private boolean onChangeViewModelEmoji3Visibility(ObservableInt ViewModelEmoji3Visibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * The mask is copied and zeroed under the lock before any view is touched. A change that
     * arrives mid-pass therefore sets a fresh bit and causes another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Reads the view model once so the whole pass works with a single instance even if
        // setViewModel runs meanwhile.
        StaggeredItemViewModel viewModel = this.viewModel;
        BindingCommand<PAGImageView> viewModelHeadPagPendantCommand;
        BindingCommand<ImageView> viewModelHeadPendantCommand;
        int viewModelLikeTextColorValue;
        int viewModelSumImgVisibilityValue;
        int viewModelIconplayVibiltyValue;
        Drawable viewModelDrawableLogoValue;
        int emoji2LayoutVisibility;
        BindingCommand<LinearLayout> viewModelRlLikeCommand;
        BindingCommand<PAGImageView> viewModelIvLikeCommand;
        BindingCommand<ImageView> viewModelHeadFrameCommand;
        String viewModelUsername;
        BindingCommand<PAGImageView> viewModelHeadPagFrameCommand;
        int iconImageTwoVisibility;
        String likeNumText;
        int viewModelDrawableLogoVisibilityValue;
        SpannableStringBuilder viewModelTvTitleValue;
        int emoji3LayoutVisibility;
        String viewModelSumImg;
        int tvLikeVisibility;
        int viewModelEmoji1VisibilityValue;
        BindingCommand<PAGImageView> viewModelIvLike2Command;
        BindingCommand<PAGImageView> viewModelIvLike3Command;
        BindingCommand<RelativeLayout> viewModelEmoji2LayoutCommand;
        BindingCommand viewModelItemClickCommand;
        String viewModelAvatarUrl;
        BindingCommand<ImageView> viewModelTopImageCommand;
        BindingCommand viewModelUserClickCommand;

        // 0x3fff covers the twelve field bits plus 0x1000 and 0x2000. When none of them is set,
        // every local takes its default, and since each apply step below tests a subset of these
        // bits, no view is written.
        if ((dirtyFlags & 0x3fffL) != 0L) {
            if ((dirtyFlags & 0x3001L) != 0L) {
                ObservableInt viewModelLikeNumVisibility;
                if (viewModel != null) {
                    viewModelLikeNumVisibility = viewModel.likeCountVisibility;
                } else {
                    viewModelLikeNumVisibility = null;
                }
                // Moves slot 0's listener onto the current observable, or drops it when the view
                // model or field is null, so later changes to this field reach onFieldChange as
                // slot 0.
                updateRegistration(0, viewModelLikeNumVisibility);
                // A null view model or field counts as 0, which is VISIBLE. Only GONE hides tvLike
                // and every other value shows it, so INVISIBLE (4) ends up VISIBLE.
                boolean likeNumGone = (viewModelLikeNumVisibility != null ? viewModelLikeNumVisibility.get() : 0) == View.GONE;
                if ((dirtyFlags & 0x3001L) != 0L) {
                    if (likeNumGone) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                tvLikeVisibility = likeNumGone ? View.GONE : View.VISIBLE;
            } else {
                tvLikeVisibility = 0;
            }
            // Plain fields with no observable are read only on a view-model swap (0x1000) or a
            // full invalidation (0x2000). A later change to userName alone is not shown until one
            // of these happens, and with a null view model every command and text here is null.
            if ((dirtyFlags & 0x3000L) != 0L && viewModel != null) {
                viewModelIvLike3Command = viewModel.rankViewTwoCommand;
                viewModelIvLikeCommand = viewModel.likeViewCommand;
                viewModelItemClickCommand = viewModel.likeClickCommand;
                viewModelRlLikeCommand = viewModel.likeLayoutCommand;
                viewModelEmoji2LayoutCommand = viewModel.likeMarginCommand;
                viewModelAvatarUrl = viewModel.userHeadUrl;
                viewModelIvLike2Command = viewModel.rankViewOneCommand;
                viewModelUsername = viewModel.userName;
                viewModelHeadPagPendantCommand = viewModel.headPagWidgetCommand;
                viewModelSumImg = viewModel.imgCountText;
                viewModelTopImageCommand = viewModel.coverLoadCommand;
                viewModelUserClickCommand = viewModel.userClickCommand;
                viewModelHeadPagFrameCommand = viewModel.headPagFrameCommand;
                viewModelHeadPendantCommand = viewModel.headWidgetCommand;
                viewModelHeadFrameCommand = viewModel.headFrameCommand;
            } else {
                viewModelSumImg = null;
                viewModelHeadFrameCommand = null;
                viewModelTopImageCommand = null;
                viewModelItemClickCommand = null;
                viewModelIvLike3Command = null;
                viewModelRlLikeCommand = null;
                viewModelEmoji2LayoutCommand = null;
                viewModelAvatarUrl = null;
                viewModelIvLike2Command = null;
                viewModelIvLikeCommand = null;
                viewModelHeadPagPendantCommand = null;
                viewModelUsername = null;
                viewModelUserClickCommand = null;
                viewModelHeadPagFrameCommand = null;
                viewModelHeadPendantCommand = null;
            }
            if ((dirtyFlags & 0x3002L) != 0L) {
                ObservableBoolean viewModelIsGif;
                if (viewModel != null) {
                    viewModelIsGif = viewModel.isGif;
                } else {
                    viewModelIsGif = null;
                }
                // Slot 1 follows isGif the same way slot 0 follows likeCountVisibility.
                updateRegistration(1, viewModelIsGif);
                boolean viewModelIsGifGet;
                if (viewModelIsGif != null) {
                    viewModelIsGifGet = viewModelIsGif.get();
                } else {
                    viewModelIsGifGet = false;
                }
                if ((dirtyFlags & 0x3002L) != 0L) {
                    if (viewModelIsGifGet) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                // A true isGif shows iconImageTwo, while false or a null field hides it with GONE.
                iconImageTwoVisibility = viewModelIsGifGet ? View.VISIBLE : View.GONE;
            } else {
                iconImageTwoVisibility = 0;
            }
            if ((dirtyFlags & 0x3004L) != 0L) {
                ObservableField<Integer> viewModelLikeTextColor;
                if (viewModel != null) {
                    viewModelLikeTextColor = viewModel.likeTextColor;
                } else {
                    viewModelLikeTextColor = null;
                }
                updateRegistration(2, viewModelLikeTextColor);
                // safeUnbox turns a null Integer into 0, so a missing color sets tvLike's text
                // color to 0, which Android treats as fully transparent.
                viewModelLikeTextColorValue = ViewDataBinding.safeUnbox(viewModelLikeTextColor != null ? viewModelLikeTextColor.get() : null);
            } else {
                viewModelLikeTextColorValue = 0;
            }
            if ((dirtyFlags & 0x3008L) != 0L) {
                ObservableInt viewModelLikeNum;
                if (viewModel != null) {
                    viewModelLikeNum = viewModel.likeCount;
                } else {
                    viewModelLikeNum = null;
                }
                updateRegistration(3, viewModelLikeNum);
                // A null field is formatted as 0, and the formatted string, not the raw count, is
                // what tvLike shows.
                likeNumText = CommonUtils.formatCountWan(viewModelLikeNum != null ? viewModelLikeNum.get() : 0);
            } else {
                likeNumText = null;
            }
            if ((dirtyFlags & 0x3010L) != 0L) {
                ObservableInt viewModelSumImgVisibility;
                if (viewModel != null) {
                    viewModelSumImgVisibility = viewModel.imgCountVisibility;
                } else {
                    viewModelSumImgVisibility = null;
                }
                updateRegistration(4, viewModelSumImgVisibility);
                // Unlike likeCountVisibility, this value reaches middleLayout unchanged, so
                // INVISIBLE stays INVISIBLE, and a null field gives 0 (VISIBLE).
                if (viewModelSumImgVisibility != null) {
                    viewModelSumImgVisibilityValue = viewModelSumImgVisibility.get();
                } else {
                    viewModelSumImgVisibilityValue = 0;
                }
            } else {
                viewModelSumImgVisibilityValue = 0;
            }
            if ((dirtyFlags & 0x3020L) != 0L) {
                ObservableInt viewModelIconplayVibilty;
                if (viewModel != null) {
                    viewModelIconplayVibilty = viewModel.videoVisibility;
                } else {
                    viewModelIconplayVibilty = null;
                }
                updateRegistration(5, viewModelIconplayVibilty);
                // videoVisibility is passed through unchanged to iconImageOne.
                if (viewModelIconplayVibilty != null) {
                    viewModelIconplayVibiltyValue = viewModelIconplayVibilty.get();
                } else {
                    viewModelIconplayVibiltyValue = 0;
                }
            } else {
                viewModelIconplayVibiltyValue = 0;
            }
            if ((dirtyFlags & 0x3040L) != 0L) {
                ObservableInt viewModelDrawableLogoVisibility;
                if (viewModel != null) {
                    viewModelDrawableLogoVisibility = viewModel.moderatorVisibility;
                } else {
                    viewModelDrawableLogoVisibility = null;
                }
                updateRegistration(6, viewModelDrawableLogoVisibility);
                // moderatorVisibility and moderatorIcon use separate slots 6 and 10, so
                // ivOfficial's visibility and background update independently.
                if (viewModelDrawableLogoVisibility != null) {
                    viewModelDrawableLogoVisibilityValue = viewModelDrawableLogoVisibility.get();
                } else {
                    viewModelDrawableLogoVisibilityValue = 0;
                }
            } else {
                viewModelDrawableLogoVisibilityValue = 0;
            }
            if ((dirtyFlags & 0x3080L) != 0L) {
                ObservableField<SpannableStringBuilder> viewModelTvTitle;
                if (viewModel != null) {
                    viewModelTvTitle = viewModel.titleText;
                } else {
                    viewModelTvTitle = null;
                }
                updateRegistration(7, viewModelTvTitle);
                // The SpannableStringBuilder itself is passed on, so its spans reach tvTitle.
                if (viewModelTvTitle != null) {
                    viewModelTvTitleValue = viewModelTvTitle.get();
                } else {
                    viewModelTvTitleValue = null;
                }
            } else {
                viewModelTvTitleValue = null;
            }
            if ((dirtyFlags & 0x3100L) != 0L) {
                ObservableInt viewModelEmoji2Visibility;
                if (viewModel != null) {
                    viewModelEmoji2Visibility = viewModel.rankOneVisibility;
                } else {
                    viewModelEmoji2Visibility = null;
                }
                updateRegistration(8, viewModelEmoji2Visibility);
                // Uses the same GONE-or-VISIBLE rule as tvLike, so a rankOneVisibility of 4 still
                // shows emoji2Layout.
                boolean emoji2Gone = (viewModelEmoji2Visibility != null ? viewModelEmoji2Visibility.get() : 0) == View.GONE;
                if ((dirtyFlags & 0x3100L) != 0L) {
                    if (emoji2Gone) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                emoji2LayoutVisibility = emoji2Gone ? View.GONE : View.VISIBLE;
            } else {
                emoji2LayoutVisibility = 0;
            }
            if ((dirtyFlags & 0x3200L) != 0L) {
                ObservableInt viewModelEmoji1Visibility;
                if (viewModel != null) {
                    viewModelEmoji1Visibility = viewModel.animViewVisibility;
                } else {
                    viewModelEmoji1Visibility = null;
                }
                updateRegistration(9, viewModelEmoji1Visibility);
                // animViewVisibility reaches bottomImage unchanged, and a null field gives
                // VISIBLE.
                if (viewModelEmoji1Visibility != null) {
                    viewModelEmoji1VisibilityValue = viewModelEmoji1Visibility.get();
                } else {
                    viewModelEmoji1VisibilityValue = 0;
                }
            } else {
                viewModelEmoji1VisibilityValue = 0;
            }
            if ((dirtyFlags & 0x3400L) != 0L) {
                ObservableField<Drawable> viewModelDrawableLogo;
                if (viewModel != null) {
                    viewModelDrawableLogo = viewModel.moderatorIcon;
                } else {
                    viewModelDrawableLogo = null;
                }
                updateRegistration(10, viewModelDrawableLogo);
                if (viewModelDrawableLogo != null) {
                    viewModelDrawableLogoValue = viewModelDrawableLogo.get();
                } else {
                    viewModelDrawableLogoValue = null;
                }
            } else {
                viewModelDrawableLogoValue = null;
            }
            if ((dirtyFlags & 0x3800L) != 0L) {
                ObservableInt viewModelEmoji3Visibility;
                if (viewModel != null) {
                    viewModelEmoji3Visibility = viewModel.rankTwoVisibility;
                } else {
                    viewModelEmoji3Visibility = null;
                }
                updateRegistration(11, viewModelEmoji3Visibility);
                // Uses the same rule for rankTwoVisibility and emoji3Layout: only GONE hides the
                // layout.
                boolean emoji3Gone = (viewModelEmoji3Visibility != null ? viewModelEmoji3Visibility.get() : 0) == View.GONE;
                if ((dirtyFlags & 0x3800L) != 0L) {
                    if (emoji3Gone) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                emoji3LayoutVisibility = emoji3Gone ? View.GONE : View.VISIBLE;
            } else {
                emoji3LayoutVisibility = 0;
            }
        } else {
            // These defaults only satisfy definite assignment. None of them is applied, because
            // every step below is gated by a bit that is clear on this path.
            viewModelHeadPendantCommand = null;
            viewModelSumImg = null;
            viewModelHeadPagPendantCommand = null;
            viewModelIvLikeCommand = null;
            viewModelIvLike2Command = null;
            viewModelAvatarUrl = null;
            viewModelEmoji2LayoutCommand = null;
            viewModelHeadPagFrameCommand = null;
            viewModelItemClickCommand = null;
            viewModelTopImageCommand = null;
            viewModelIvLike3Command = null;
            viewModelHeadFrameCommand = null;
            emoji2LayoutVisibility = 0;
            viewModelTvTitleValue = null;
            viewModelLikeTextColorValue = 0;
            likeNumText = null;
            tvLikeVisibility = 0;
            iconImageTwoVisibility = 0;
            viewModelIconplayVibiltyValue = 0;
            viewModelSumImgVisibilityValue = 0;
            viewModelEmoji1VisibilityValue = 0;
            viewModelDrawableLogoVisibilityValue = 0;
            viewModelDrawableLogoValue = null;
            emoji3LayoutVisibility = 0;
            viewModelUsername = null;
            viewModelRlLikeCommand = null;
            viewModelUserClickCommand = null;
        }

        // Each view is written only when its own field bit or one of 0x3000 is set, so a
        // like-count change (0x8) rewrites tvLike's text and leaves every other view alone.
        if ((dirtyFlags & 0x3100L) != 0L) {
            this.emoji2Layout.setVisibility(emoji2LayoutVisibility);
        }
        // Commands and plain texts are re-applied together under the same 0x3000 condition they
        // were read with, so none of them is applied as a stale null.
        if ((dirtyFlags & 0x3000L) != 0L) {
            BindingAdapters.bindViewCommand(this.emoji2Layout, viewModelEmoji2LayoutCommand);
            BindingAdapters.bindViewCommand(this.headFrame, viewModelHeadFrameCommand);
            BindingAdapters.bindViewCommand(this.headPagFrame, viewModelHeadPagFrameCommand);
            BindingAdapters.bindViewCommand(this.headPagPendant, viewModelHeadPagPendantCommand);
            BindingAdapters.bindViewCommand(this.headPendant, viewModelHeadPendantCommand);
            TextViewBindingAdapter.setText(this.imgSum, viewModelSumImg);
            BindingAdapters.setImageUrl(this.ivHeadImg, viewModelAvatarUrl, 0);
            BindingAdapters.bindViewCommand(this.ivLike, viewModelIvLikeCommand);
            BindingAdapters.bindViewCommand(this.ivLike2, viewModelIvLike2Command);
            BindingAdapters.bindViewCommand(this.ivLike3, viewModelIvLike3Command);
            // A tap on the whole card is routed to likeClickCommand, held locally as
            // viewModelItemClickCommand.
            BindingAdapters.onClickCommand(this.cardView, viewModelItemClickCommand, false, null);
            BindingAdapters.bindViewCommand(this.topImage, viewModelTopImageCommand);
            // bottomLayout and tvUsername share userClickCommand, so both lead to the same action.
            BindingAdapters.onClickCommand(this.bottomLayout, viewModelUserClickCommand, false, null);
            BindingAdapters.bindViewCommand(this.rlLike, viewModelRlLikeCommand);
            // A null userName leaves tvUsername empty.
            TextViewBindingAdapter.setText(this.tvUsername, viewModelUsername);
            BindingAdapters.onClickCommand(this.tvUsername, viewModelUserClickCommand, false, null);
        }
        if ((dirtyFlags & 0x3800L) != 0L) {
            this.emoji3Layout.setVisibility(emoji3LayoutVisibility);
        }
        if ((dirtyFlags & 0x3400L) != 0L) {
            // Sets the drawable as ivOfficial's background, so a null moderatorIcon clears the
            // background.
            ViewBindingAdapter.setBackground(this.ivOfficial, viewModelDrawableLogoValue);
        }
        if ((dirtyFlags & 0x3040L) != 0L) {
            this.ivOfficial.setVisibility(viewModelDrawableLogoVisibilityValue);
        }
        if ((dirtyFlags & 0x3200L) != 0L) {
            this.bottomImage.setVisibility(viewModelEmoji1VisibilityValue);
        }
        if ((dirtyFlags & 0x3010L) != 0L) {
            this.middleLayout.setVisibility(viewModelSumImgVisibilityValue);
        }
        if ((dirtyFlags & 0x3020L) != 0L) {
            this.iconImageOne.setVisibility(viewModelIconplayVibiltyValue);
        }
        if ((dirtyFlags & 0x3002L) != 0L) {
            this.iconImageTwo.setVisibility(iconImageTwoVisibility);
        }
        // tvLike takes three independent updates, gated on visibility (0x1), text (0x8) and color
        // (0x4).
        if ((dirtyFlags & 0x3001L) != 0L) {
            this.tvLike.setVisibility(tvLikeVisibility);
        }
        if ((dirtyFlags & 0x3008L) != 0L) {
            TextViewBindingAdapter.setText(this.tvLike, likeNumText);
        }
        if ((dirtyFlags & 0x3004L) != 0L) {
            this.tvLike.setTextColor(viewModelLikeTextColorValue);
        }
        if ((dirtyFlags & 0x3080L) != 0L) {
            TextViewBindingAdapter.setText(this.tvTitle, viewModelTvTitleValue);
        }
    }
}
