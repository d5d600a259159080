/*
 * Binds one draft list item's views to a DraftItemViewModel using the Android data binding
 * dirty-flag scheme. Each of 18 observables on the view model is registered under a local field id
 * 0–17, and a change to one sets the matching bit in mDirtyFlags. Setting the view model sets bit
 * 18, and invalidateAll sets bit 19. executeBindings takes and clears those bits under the lock,
 * re-reads only the affected observables, and then pushes the values into the views. Click and
 * animation commands are plain fields, not observables, so they are re-read only when the view
 * model is replaced or everything is rebound.
 */
package com.misaza.time.databinding;

import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.misaza.time.R;
import com.misaza.time.profile.ui.viewmodel.DraftItemViewModel;

import unnamed.BindingCommand;
import unnamed.BindingAdapters;

/**
 * The views that have a binding expression are passed up to DraftTextItemBinding, and the rest are
 * kept as private fields here.
 */
public class DraftTextItemBindingImpl extends DraftTextItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views listed here are found by resource id rather than by a binding tag, so iv_edit ends up
     * in slot 20 of the array built by mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_edit, 20);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // bits 0-17: observable fields by local field id, bit 18: view model, bit 19: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final android.widget.ImageView ivCoverImage;
    @NonNull
    private final android.widget.ImageView ivIconPlay;
    @NonNull
    private final android.widget.RelativeLayout rlVote;
    @NonNull
    private final android.widget.ImageView ivMoreOption;
    @NonNull
    private final android.widget.TextView tvConvertText;
    @NonNull
    private final android.view.View viewDivider;

    /**
     * mapBindings walks the inflated tree under root and fills a 21-slot array indexed by view
     * slot. The private constructor then casts each slot to its view type.
     */
    public DraftTextItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * The 18 passed up is the number of local observable slots, which must match the registration
     * ids 0–17 used in executeBindings and onFieldChange.
     */
    private DraftTextItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 18
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[10]
            );
        // Clearing each tag removes the marker that mapBindings used to find the view, leaving the
        // tag free for other code.
        this.lottieAnimation.setTag(null);
        this.contentText.setTag(null);
        this.imageFilter.setTag(null);
        this.joinPeopleText.setTag(null);
        // Slot 0 is the layout root, which later receives the item click command.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivCoverImage = (android.widget.ImageView) bindings[18];
        this.ivCoverImage.setTag(null);
        this.viewDivider = (android.view.View) bindings[19];
        this.viewDivider.setTag(null);
        this.ivIconPlay = (android.widget.ImageView) bindings[2];
        this.ivIconPlay.setTag(null);
        this.rlVote = (android.widget.RelativeLayout) bindings[3];
        this.rlVote.setTag(null);
        this.ivMoreOption = (android.widget.ImageView) bindings[5];
        this.ivMoreOption.setTag(null);
        this.tvConvertText = (android.widget.TextView) bindings[6];
        this.tvConvertText.setTag(null);
        this.moreOptionText.setTag(null);
        this.voteLayout.setTag(null);
        this.timeText.setTag(null);
        this.titleText.setTag(null);
        this.optionOneText.setTag(null);
        this.optionTwoText.setTag(null);
        this.voteEndTimeText.setTag(null);
        this.voteDivider.setTag(null);
        this.voteTitleText.setTag(null);
        // setRootTag links root back to this binding so a later lookup on that view returns this
        // instance.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view, even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80000L;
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
            setViewModel((com.misaza.time.profile.ui.viewmodel.DraftItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.time.profile.ui.viewmodel.DraftItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        // Observers of this binding are told that variable 31 changed, and then a rebind is
        // scheduled.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onShowContentVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onVoteJoinnumChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onVoteOptionOneChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onShowTitleVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onIsLastItemChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onRlVoteVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onIconPlayVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onVoteTitleChanged((androidx.databinding.ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
            case 9 :
                return onTimeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onConvertFailVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onMoreOptionVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 12 :
                return onRlCoverLoadVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 13 :
                return onContentChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onVoteEndtimeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onVoteOptionTwoChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onConvertTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onTypeChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below follows one pattern. Only a BR._all notification sets its bit, which is 1
     * shifted left by its local field id, and returns true to request a rebind. Any other fieldId
     * returns false.
     */
    private boolean onShowContentVisibilityChanged(androidx.databinding.ObservableInt ViewModelIsShowContentVisibility, int fieldId) {
        if (fieldId == com.misaza.time.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onVoteJoinnumChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelVoteJoinnum, int fieldId) {
        if (fieldId == com.misaza.time.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == com.misaza.time.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onVoteOptionOneChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelVoteOptionOne, int fieldId) {
        if (fieldId == com.misaza.time.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowTitleVisibilityChanged(androidx.databinding.ObservableInt ViewModelIsShowTitleVisibility, int fieldId) {
        if (fieldId == com.misaza.time.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 5 maps to bit 0x20. That bit drives both the divider visibility computed in
     * executeBindings and the view update near the end.
     */
    private boolean onIsLastItemChanged(androidx.databinding.ObservableBoolean ViewModelIsLastItem, int fieldId) {
        if (fieldId == com.misaza.time.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onRlVoteVisibilityChanged(androidx.databinding.ObservableInt ViewModelRlVoteVibilty, int fieldId) {
        if (fieldId == com.misaza.time.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onIconPlayVisibilityChanged(androidx.databinding.ObservableInt ViewModelIconplayVibilty, int fieldId) {
        if (fieldId == com.misaza.time.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onVoteTitleChanged(androidx.databinding.ObservableField<android.text.SpannableStringBuilder> ViewModelVoteTitle, int fieldId) {
        if (fieldId == com.misaza.time.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onTimeChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTime, int fieldId) {
        if (fieldId == com.misaza.time.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onConvertFailVisibilityChanged(androidx.databinding.ObservableInt ViewModelConvertFailVibilty, int fieldId) {
        if (fieldId == com.misaza.time.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onMoreOptionVisibilityChanged(androidx.databinding.ObservableInt ViewModelMoreOptionVibilty, int fieldId) {
        if (fieldId == com.misaza.time.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onRlCoverLoadVisibilityChanged(androidx.databinding.ObservableInt ViewModelRlCoverLoadVibilty, int fieldId) {
        if (fieldId == com.misaza.time.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onContentChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelContent, int fieldId) {
        if (fieldId == com.misaza.time.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onVoteEndtimeChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelVoteEndtime, int fieldId) {
        if (fieldId == com.misaza.time.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onVoteOptionTwoChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelVoteOptionTwo, int fieldId) {
        if (fieldId == com.misaza.time.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onConvertTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelConvertText, int fieldId) {
        if (fieldId == com.misaza.time.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 17 maps to bit 0x20000. This is the only bit outside bits 18–19 that triggers the
     * content text's top padding recalculation.
     */
    private boolean onTypeChanged(androidx.databinding.ObservableInt ViewModelType, int fieldId) {
        if (fieldId == com.misaza.time.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change arriving mid-pass sets a
        // fresh bit and triggers another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps the whole pass on one view model even if setViewModel runs
        // concurrently.
        DraftItemViewModel viewModel = this.viewModel;
        float contentTextPaddingTop = 0f;
        String viewModelTimeGet = null;
        int viewModelIsShowTitleVisibilityGet = 0;
        int viewModelIconplayVibiltyGet = 0;
        int viewModelRlCoverLoadVibiltyGet = 0;
        String viewModelContentGet = null;
        String viewModelVoteEndtimeGet = null;
        int viewModelIsShowContentVisibilityGet = 0;
        String viewModelVoteOptionOneGet = null;
        BindingCommand<ImageFilterView> viewModelCoverViewCommand = null;
        int viewModelConvertFailVibiltyGet = 0;
        String viewModelVoteJoinnumGet = null;
        int viewModelRlVoteVibiltyGet = 0;
        String viewModelVoteOptionTwoGet = null;
        String viewModelTitleGet = null;
        SpannableStringBuilder viewModelVoteTitleGet = null;
        BindingCommand viewModelItemClickCommand = null;
        int viewDividerVisibility = 0;
        BindingCommand<LottieAnimationView> viewModelLottieViewCommand = null;
        BindingCommand viewModelImageClickCommand = null;
        String viewModelConvertTextGet = null;
        int viewModelMoreOptionVibiltyGet = 0;

        // 0xfffff covers bits 0–19. If none of them is set, every read is skipped and only the
        // view-writing checks below run, and all of those fail.
        if ((dirtyFlags & 0xfffffL) != 0) {

            // Each mask is the field's own bit plus 0xc0000, which is bits 18 and 19. For example,
            // 0xc0001 runs this block when contentVisibility fired, the view model was replaced,
            // or a full rebind was requested.
            if ((dirtyFlags & 0xc0001L) != 0) {
                ObservableInt viewModelIsShowContentVisibility = null;
                if (viewModel != null) {
                    // read viewModel.contentVisibility
                    viewModelIsShowContentVisibility = viewModel.contentVisibility;
                }
                // Registering under id 0 attaches a listener so later changes route to
                // onFieldChange case 0. Passing null drops the previous registration, which
                // matters when the view model becomes null.
                updateRegistration(0, viewModelIsShowContentVisibility);

                if (viewModelIsShowContentVisibility != null) {
                    viewModelIsShowContentVisibilityGet = viewModelIsShowContentVisibility.get();
                }
            }
            // With no own bit, the commands are read only on a view model change or a full rebind.
            // Replacing a command field on the same view model is therefore not picked up until
            // one of those happens.
            if ((dirtyFlags & 0xc0000L) != 0) {
                if (viewModel != null) {
                    // read the view model's commands
                    viewModelItemClickCommand = viewModel.selectCommand;
                    viewModelCoverViewCommand = viewModel.coverImageCommand;
                    viewModelImageClickCommand = viewModel.editCommand;
                    viewModelLottieViewCommand = viewModel.statusAnimationCommand;
                }
            }
            if ((dirtyFlags & 0xc0002L) != 0) {
                ObservableField<String> viewModelVoteJoinnum = null;
                if (viewModel != null) {
                    // read viewModel.joinNumText
                    viewModelVoteJoinnum = viewModel.joinNumText;
                }
                updateRegistration(1, viewModelVoteJoinnum);

                if (viewModelVoteJoinnum != null) {
                    viewModelVoteJoinnumGet = viewModelVoteJoinnum.get();
                }
            }
            if ((dirtyFlags & 0xc0004L) != 0) {
                ObservableField<String> viewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                updateRegistration(2, viewModelTitle);

                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0xc0008L) != 0) {
                ObservableField<String> viewModelVoteOptionOne = null;
                if (viewModel != null) {
                    // read viewModel.option1Text
                    viewModelVoteOptionOne = viewModel.option1Text;
                }
                updateRegistration(3, viewModelVoteOptionOne);

                if (viewModelVoteOptionOne != null) {
                    viewModelVoteOptionOneGet = viewModelVoteOptionOne.get();
                }
            }
            if ((dirtyFlags & 0xc0010L) != 0) {
                ObservableInt viewModelIsShowTitleVisibility = null;
                if (viewModel != null) {
                    // read viewModel.titleVisibility
                    viewModelIsShowTitleVisibility = viewModel.titleVisibility;
                }
                updateRegistration(4, viewModelIsShowTitleVisibility);

                if (viewModelIsShowTitleVisibility != null) {
                    viewModelIsShowTitleVisibilityGet = viewModelIsShowTitleVisibility.get();
                }
            }
            // The boolean is read with a false default, so a null view model or a null isLastItem
            // leaves the divider visible.
            if ((dirtyFlags & 0xc0020L) != 0) {
                ObservableBoolean viewModelIsLastItem = null;
                if (viewModel != null) {
                    // read viewModel.isLastItem
                    viewModelIsLastItem = viewModel.isLastItem;
                }
                updateRegistration(5, viewModelIsLastItem);

                boolean viewModelIsLastItemGet = false;
                if (viewModelIsLastItem != null) {
                    viewModelIsLastItemGet = viewModelIsLastItem.get();
                }
                if ((dirtyFlags & 0xc0020L) != 0) {
                    if (viewModelIsLastItemGet) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }

                // the divider is INVISIBLE (4) on the last item, VISIBLE (0) otherwise
                viewDividerVisibility = (viewModelIsLastItemGet) ? (4) : (0);
            }
            // voteVisibility is read here, but it is applied to voteLayout, not to rlVote, in the
            // write phase.
            if ((dirtyFlags & 0xc0040L) != 0) {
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
            if ((dirtyFlags & 0xc0080L) != 0) {
                ObservableInt viewModelIconplayVibilty = null;
                if (viewModel != null) {
                    // read viewModel.videoVisibility
                    viewModelIconplayVibilty = viewModel.videoVisibility;
                }
                updateRegistration(7, viewModelIconplayVibilty);

                if (viewModelIconplayVibilty != null) {
                    viewModelIconplayVibiltyGet = viewModelIconplayVibilty.get();
                }
            }
            if ((dirtyFlags & 0xc0100L) != 0) {
                ObservableField<SpannableStringBuilder> viewModelVoteTitle = null;
                if (viewModel != null) {
                    // read viewModel.voteTitle
                    viewModelVoteTitle = viewModel.voteTitle;
                }
                updateRegistration(8, viewModelVoteTitle);

                if (viewModelVoteTitle != null) {
                    viewModelVoteTitleGet = viewModelVoteTitle.get();
                }
            }
            if ((dirtyFlags & 0xc0200L) != 0) {
                ObservableField<String> viewModelTime = null;
                if (viewModel != null) {
                    // read viewModel.editTimeText
                    viewModelTime = viewModel.editTimeText;
                }
                updateRegistration(9, viewModelTime);

                if (viewModelTime != null) {
                    viewModelTimeGet = viewModelTime.get();
                }
            }
            if ((dirtyFlags & 0xc0400L) != 0) {
                ObservableInt viewModelConvertFailVibilty = null;
                if (viewModel != null) {
                    // read viewModel.failVisibility
                    viewModelConvertFailVibilty = viewModel.failVisibility;
                }
                updateRegistration(10, viewModelConvertFailVibilty);

                if (viewModelConvertFailVibilty != null) {
                    viewModelConvertFailVibiltyGet = viewModelConvertFailVibilty.get();
                }
            }
            if ((dirtyFlags & 0xc0800L) != 0) {
                ObservableInt viewModelMoreOptionVibilty = null;
                if (viewModel != null) {
                    // read viewModel.optionsVisibility
                    viewModelMoreOptionVibilty = viewModel.optionsVisibility;
                }
                updateRegistration(11, viewModelMoreOptionVibilty);

                if (viewModelMoreOptionVibilty != null) {
                    viewModelMoreOptionVibiltyGet = viewModelMoreOptionVibilty.get();
                }
            }
            // coverVisibility, local id 12, is the value written to rlVote further down.
            if ((dirtyFlags & 0xc1000L) != 0) {
                ObservableInt viewModelRlCoverLoadVibilty = null;
                if (viewModel != null) {
                    // read viewModel.coverVisibility
                    viewModelRlCoverLoadVibilty = viewModel.coverVisibility;
                }
                updateRegistration(12, viewModelRlCoverLoadVibilty);

                if (viewModelRlCoverLoadVibilty != null) {
                    viewModelRlCoverLoadVibiltyGet = viewModelRlCoverLoadVibilty.get();
                }
            }
            if ((dirtyFlags & 0xc2000L) != 0) {
                ObservableField<String> viewModelContent = null;
                if (viewModel != null) {
                    // read viewModel.contentText
                    viewModelContent = viewModel.contentText;
                }
                updateRegistration(13, viewModelContent);

                if (viewModelContent != null) {
                    viewModelContentGet = viewModelContent.get();
                }
            }
            if ((dirtyFlags & 0xc4000L) != 0) {
                ObservableField<String> viewModelVoteEndtime = null;
                if (viewModel != null) {
                    // read viewModel.deadlineText
                    viewModelVoteEndtime = viewModel.deadlineText;
                }
                updateRegistration(14, viewModelVoteEndtime);

                if (viewModelVoteEndtime != null) {
                    viewModelVoteEndtimeGet = viewModelVoteEndtime.get();
                }
            }
            if ((dirtyFlags & 0xc8000L) != 0) {
                ObservableField<String> viewModelVoteOptionTwo = null;
                if (viewModel != null) {
                    // read viewModel.option2Text
                    viewModelVoteOptionTwo = viewModel.option2Text;
                }
                updateRegistration(15, viewModelVoteOptionTwo);

                if (viewModelVoteOptionTwo != null) {
                    viewModelVoteOptionTwoGet = viewModelVoteOptionTwo.get();
                }
            }
            // 0xd0000 is bit 16 plus bits 18 and 19, so it is the same pattern with the field bit
            // in a higher position.
            if ((dirtyFlags & 0xd0000L) != 0) {
                ObservableField<String> viewModelConvertText = null;
                if (viewModel != null) {
                    // read viewModel.statusText
                    viewModelConvertText = viewModel.statusText;
                }
                updateRegistration(16, viewModelConvertText);

                if (viewModelConvertText != null) {
                    viewModelConvertTextGet = viewModelConvertText.get();
                }
            }
            // 0xe0000 is bit 17 plus bits 18 and 19. The post type controls only the content
            // text's top padding.
            if ((dirtyFlags & 0xe0000L) != 0) {
                ObservableInt viewModelType = null;
                if (viewModel != null) {
                    // read viewModel.postType
                    viewModelType = viewModel.postType;
                }
                updateRegistration(17, viewModelType);

                int viewModelTypeGet = 0;
                if (viewModelType != null) {
                    viewModelTypeGet = viewModelType.get();
                }

                // read (viewModel.postType.get()) != (3)
                boolean viewModelTypeNotThree = (viewModelTypeGet) != (3);
                if ((dirtyFlags & 0xe0000L) != 0) {
                    if (viewModelTypeNotThree) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }

                if (viewModelTypeNotThree) {
                    // The dimension is read from the content text's own resources and is returned
                    // in pixels by Resources.getDimension.
                    contentTextPaddingTop = this.contentText.getResources().getDimension(R.dimen.margin_top);
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc0000L) != 0) {
                // The command fields are handed to the binding adapters, so the Lottie view, the
                // cover filter view, the root click and the cover image click follow the current
                // view model. With a null view model, null commands are passed.
                BindingAdapters.bindViewCommand(this.lottieAnimation, viewModelLottieViewCommand);
                BindingAdapters.bindViewCommand(this.imageFilter, viewModelCoverViewCommand);
                BindingAdapters.onClickCommand(this.rootLayout, viewModelItemClickCommand, false, null);
                BindingAdapters.onClickCommand(this.ivCoverImage, viewModelImageClickCommand, false, null);
        }
        if ((dirtyFlags & 0xc2000L) != 0) {
                // Content text and its visibility use separate bits, so changing one does not
                // rewrite the other.
                TextViewBindingAdapter.setText(this.contentText, viewModelContentGet);
        }
        if ((dirtyFlags & 0xe0000L) != 0) {
                // Padding is written whenever the type block ran, including a value of 0. This
                // resets the padding when the type changes to 3.
                ViewBindingAdapter.setPaddingTop(this.contentText, contentTextPaddingTop);
        }
        if ((dirtyFlags & 0xc0001L) != 0) {
                this.contentText.setVisibility(viewModelIsShowContentVisibilityGet);
        }
        if ((dirtyFlags & 0xc0002L) != 0) {
                TextViewBindingAdapter.setText(this.joinPeopleText, viewModelVoteJoinnumGet);
        }
        if ((dirtyFlags & 0xc0020L) != 0) {
                // viewDividerVisibility is either 4 or 0 from the isLastItem block, and it stays 0
                // when that block did not run.
                this.viewDivider.setVisibility(viewDividerVisibility);
        }
        if ((dirtyFlags & 0xc0080L) != 0) {
                this.ivIconPlay.setVisibility(viewModelIconplayVibiltyGet);
        }
        if ((dirtyFlags & 0xc1000L) != 0) {
                // rlVote takes its visibility from coverVisibility, local id 12, while
                // ivMoreOption below takes failVisibility, local id 10.
                this.rlVote.setVisibility(viewModelRlCoverLoadVibiltyGet);
        }
        if ((dirtyFlags & 0xc0400L) != 0) {
                this.ivMoreOption.setVisibility(viewModelConvertFailVibiltyGet);
        }
        if ((dirtyFlags & 0xd0000L) != 0) {
                // This sets the status text shown in tvConvertText. It is driven by bit 16
                // together with the view-model and full-rebind bits.
                TextViewBindingAdapter.setText(this.tvConvertText, viewModelConvertTextGet);
        }
        if ((dirtyFlags & 0xc0800L) != 0) {
                // Both views share optionsVisibility, so they are always shown or hidden together.
                this.moreOptionText.setVisibility(viewModelMoreOptionVibiltyGet);
                this.voteDivider.setVisibility(viewModelMoreOptionVibiltyGet);
        }
        if ((dirtyFlags & 0xc0040L) != 0) {
                // voteLayout follows voteVisibility, local id 6.
                this.voteLayout.setVisibility(viewModelRlVoteVibiltyGet);
        }
        if ((dirtyFlags & 0xc0200L) != 0) {
                TextViewBindingAdapter.setText(this.timeText, viewModelTimeGet);
        }
        if ((dirtyFlags & 0xc0004L) != 0) {
                // Title text and title visibility are separate updates and are driven by bits 2
                // and 4.
                TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0xc0010L) != 0) {
                this.titleText.setVisibility(viewModelIsShowTitleVisibilityGet);
        }
        if ((dirtyFlags & 0x80000L) != 0) {
                // This is tied to bit 19 alone, so the fixed style argument 1 is applied on the
                // first pass and after invalidateAll, but not when only the view model changes.
                BindingAdapters.setTextStyle(this.titleText, 1);
        }
        if ((dirtyFlags & 0xc0008L) != 0) {
                TextViewBindingAdapter.setText(this.optionOneText, viewModelVoteOptionOneGet);
        }
        if ((dirtyFlags & 0xc8000L) != 0) {
                TextViewBindingAdapter.setText(this.optionTwoText, viewModelVoteOptionTwoGet);
        }
        if ((dirtyFlags & 0xc4000L) != 0) {
                TextViewBindingAdapter.setText(this.voteEndTimeText, viewModelVoteEndtimeGet);
        }
        if ((dirtyFlags & 0xc0100L) != 0) {
                // The vote title is a SpannableStringBuilder passed straight to the text adapter,
                // so any spans it carries reach the view.
                TextViewBindingAdapter.setText(this.voteTitleText, viewModelVoteTitleGet);
        }
    }
}
