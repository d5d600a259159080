/*
 * Keeps the views of the reply head item layout in step with a ReplyHeadItemViewModel, using a bit
 * set of dirty flags. The constructor maps the 19 inflated views, clears their tags and marks
 * everything dirty. After that, setViewModel and the seven observable change handlers each OR in
 * one bit and request a rebind. executeBindings takes and clears the flags, reads only the
 * view-model values whose bits are set, and registers listeners on the observables it reads. It
 * then pushes values and commands into the views. All flag access goes through synchronized(this),
 * so a change that arrives during a pass leaves its bit for the next pass.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.librarycommon.ui.view.CommonAvatarView;
import com.misaza.librarycommon.ui.view.likeView.CustomLikeButton;
import com.misaza.librarycommon.utils.LevelIconUtils;
import com.misaza.time.R;
import com.misaza.time.home.entity.PostCommentBean;
import com.misaza.time.home.ui.viewmodel.ReplyEmojiItemViewModel;
import com.misaza.time.home.ui.viewmodel.ReplyHeadItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import org.libpag.PAGImageView;

import unnamed.BindingCommand;
import unnamed.BindingAdapters;

/**
 * Concrete binding built by data binding for the reply head item layout; it adds the view fields
 * the base class does not expose and the rebind logic.
 */
public class ReplyHeadItemBindingImpl extends ReplyHeadItemBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, keyed by id, with the slot in the bindings
     * array where mapBindings stores them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
      sViewsWithIds = new SparseIntArray();
      // The plain divider-style View is found by its id and goes to slot 18, the last of the 19
      // slots.
      sViewsWithIds.put(R.id.view, 18);
    }
    /**
     * Bits: 0x1 publisherVisibility, 0x2 likeCount, 0x4 isLiked, 0x8 identificationVisibility,
     * 0x10 comment, 0x20 lookAllVisibility, 0x40 contentItems, 0x100 view model replaced, 0x200
     * full invalidation. The constructor overwrites the initial value through invalidateAll.
     */
    private long mDirtyFlags = -1L;
    /**
     * Root layout; like the other mboundView fields it has no public field in the base class, and
     * the number in its name is its slot in the bindings array.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ReplyHeadItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 19-slot array (indices 0 to 18), which the
        // private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ReplyHeadItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of local observable slots, matching cases 0 to 6 in onFieldChange and
        // the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 7
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (org.libpag.PAGImageView) bindings[2]
            , (com.misaza.librarycommon.ui.view.CommonAvatarView) bindings[5]
            , (com.misaza.librarycommon.ui.view.AdapterImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.misaza.librarycommon.ui.view.likeView.CustomLikeButton) bindings[15]
            , (com.misaza.basiclib.widget.roundview.RoundTextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (org.libpag.PAGImageView) bindings[4]
            );
        // Clears the tags that mapBindings used to locate each bound view, so those views start
        // with no tag of their own.
        this.bgIv.setTag(null);
        this.bgPag.setTag(null);
        this.commonAvatar.setTag(null);
        this.ivFlag.setTag(null);
        this.ivFloor.setTag(null);
        this.ivLike.setTag(null);
        this.look.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.postRecyclerview.setTag(null);
        this.rlLevel.setTag(null);
        this.textCommentTime.setTag(null);
        this.textLike.setTag(null);
        this.tvUserName.setTag(null);
        this.widgetIv.setTag(null);
        this.widgetPag.setTag(null);
        // Ties this binding to the root view so a later bind on the same root can find it.
        setRootTag(root);
        // Schedules a first full pass so every view is filled before it is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x200 alone is enough, because every mask tested in
                // executeBindings includes 0x200.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any bit is set, including bits set by a change that came
            // in after the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 routes to setAdapter and 31 to setViewModel; any other id is left unset
        // and reported with false.
        if (1 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (31 == variableId) {
            setViewModel((com.misaza.time.home.ui.viewmodel.ReplyHeadItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        // Only stores the reference: it sets no dirty bit and requests no rebind.
        this.mAdapter = Adapter;
    }
    @Override
    public void setViewModel(@Nullable com.misaza.time.home.ui.viewmodel.ReplyHeadItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is part of every mask in executeBindings, so a new view model refreshes every
            // view and re-registers every observable slot.
            mDirtyFlags |= 0x100L;
        }
        // Uses the same id that setVariable maps to the view model, so listeners on this binding
        // learn that the variable changed.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings; it selects
        // which dirty bit the change sets.
        switch (localFieldId) {
            case 0 :
                return onChangeIsPublisherVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeTextLikeCount((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeIsLike((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeIsUserVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeEntity((androidx.databinding.ObservableField<com.misaza.time.home.entity.PostCommentBean>) object, fieldId);
            case 5 :
                return onChangeLookAllReply((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeSubItems((androidx.databinding.ObservableList<com.misaza.time.home.ui.viewmodel.ReplyEmojiItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsPublisherVisibility(androidx.databinding.ObservableInt IsPublisherVisibility, int fieldId) {
        // Field id 0 is the whole-value change these observables send on set. Any other id returns
        // false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2; a change re-reads likeCount and refreshes both the text and the visibility
     * of textLike.
     */
    private boolean onChangeTextLikeCount(androidx.databinding.ObservableInt TextLikeCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsLike(androidx.databinding.ObservableBoolean IsLike, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsUserVisibility(androidx.databinding.ObservableInt IsUserVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10; replacing the comment object refreshes the level badge, the level text and
     * the identification image together.
     */
    private boolean onChangeEntity(androidx.databinding.ObservableField<com.misaza.time.home.entity.PostCommentBean> Entity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLookAllReply(androidx.databinding.ObservableInt LookAllReply, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40; a change to the list re-runs the RecyclerView adapter binding with the
     * current itemBinding.
     */
    private boolean onChangeSubItems(androidx.databinding.ObservableList<com.misaza.time.home.ui.viewmodel.ReplyEmojiItemViewModel> SubItems, int fieldId) {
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
        // Takes the flags and zeroes them under the lock, so bits set by a concurrent change after
        // this point trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once so the whole pass uses one view model even if setViewModel runs
        // meanwhile; when it is null, every local keeps its default of null, 0 or false.
        ReplyHeadItemViewModel viewModel = mViewModel;
        boolean viewModelIsLikeGet = false;
        String viewModelEntityGetIdentificationUrl = null;
        BindingCommand<PAGImageView> viewModelWidgetPagCommand = null;
        String stringValueOfViewModelTextlikeCountGet = null;
        int viewModelEntityLevelVisibility = 0;
        int levelIconViewModelEntityGetUserLevel = 0;
        String stringValueOfViewModelEntityGetUserLevel = null;
        int viewModelLookAllReplyGet = 0;
        ItemBinding viewModelItemBinding = null;
        BindingCommand viewModelLikeClickCommand = null;
        int viewModelMaxContentWidth = 0;
        ObservableList<ReplyEmojiItemViewModel> viewModelObservableList = null;
        BindingCommand<CommonAvatarView> viewModelAvatarCommand = null;
        BindingCommand<PAGImageView> viewModelBgPagCommand = null;
        int viewModelIsPublisherVisibilityGet = 0;
        BindingCommand viewModelLookFromMsg = null;
        String viewModelCreateTimeStr = null;
        BindingCommand<AppCompatImageView> viewModelWidgetImageCommand = null;
        BindingCommand<AppCompatImageView> viewModelBgImageCommand = null;
        BindingCommand viewModelLookAllClick = null;
        BindingCommand<RecyclerView> viewModelBindRecycler = null;
        int viewModelEntityGetUserLevel = 0;
        String viewModelTextUserName = null;
        int viewModelTextlikeCountVisibility = 0;
        int viewModelIsUserVisibilityGet = 0;
        BindingCommand<CustomLikeButton> viewModelBindLikeButton = null;
        BindingCommand viewModelOnHeadClick = null;

        // 0x37f is 0x300 plus all seven observable bits; if none of them is set, all view-model
        // reads are skipped.
        if ((dirtyFlags & 0x37fL) != 0) {

            if ((dirtyFlags & 0x301L) != 0) {
                ObservableInt viewModelIsPublisherVisibility = null;
                if (viewModel != null) {
                    viewModelIsPublisherVisibility = viewModel.publisherVisibility;
                }
                // Registers before reading, so a null view model or observable also releases the
                // listener previously held in slot 0.
                updateRegistration(0, viewModelIsPublisherVisibility);

                if (viewModelIsPublisherVisibility != null) {
                    viewModelIsPublisherVisibilityGet = viewModelIsPublisherVisibility.get();
                }
            }
            // These are plain fields rather than observables, so they are re-read only when the
            // view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x300L) != 0) {
                if (viewModel != null) {
                    viewModelBindLikeButton = viewModel.bindLikeButton;
                    viewModelBgImageCommand = viewModel.bgImageCommand;
                    viewModelLookFromMsg = viewModel.lookFromMsgCommand;
                    viewModelWidgetImageCommand = viewModel.widgetImageCommand;
                    viewModelTextUserName = viewModel.userName;
                    viewModelAvatarCommand = viewModel.avatarCommand;
                    viewModelLikeClickCommand = viewModel.likeClickCommand;
                    viewModelBgPagCommand = viewModel.bgPagCommand;
                    viewModelLookAllClick = viewModel.onLookAllClick;
                    viewModelOnHeadClick = viewModel.onHeadClick;
                    viewModelCreateTimeStr = viewModel.commentTime;
                    viewModelWidgetPagCommand = viewModel.widgetPagCommand;
                    viewModelMaxContentWidth = viewModel.maxContentWidth;
                    viewModelBindRecycler = viewModel.bindRecycler;
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                ObservableInt viewModelTextlikeCount = null;
                if (viewModel != null) {
                    viewModelTextlikeCount = viewModel.likeCount;
                }
                updateRegistration(1, viewModelTextlikeCount);

                // The count is turned into a string before testing. For example, 0 gives "0",
                // which hides textLike, and 12 gives "12", which is shown. A null likeCount is
                // treated as 0.
                stringValueOfViewModelTextlikeCountGet = String.valueOf(viewModelTextlikeCount != null ? viewModelTextlikeCount.get() : 0);
                boolean textlikeCountIsZero = false;
                if (stringValueOfViewModelTextlikeCountGet != null) {
                    textlikeCountIsZero = stringValueOfViewModelTextlikeCountGet.equals("0");
                }
                if ((dirtyFlags & 0x302L) != 0) {
                    if (textlikeCountIsZero) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // a like count of "0" is hidden
                viewModelTextlikeCountVisibility = textlikeCountIsZero ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x304L) != 0) {
                ObservableBoolean viewModelIsLike = null;
                if (viewModel != null) {
                    viewModelIsLike = viewModel.isLiked;
                }
                updateRegistration(2, viewModelIsLike);

                if (viewModelIsLike != null) {
                    viewModelIsLikeGet = viewModelIsLike.get();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                ObservableInt viewModelIsUserVisibility = null;
                if (viewModel != null) {
                    viewModelIsUserVisibility = viewModel.identificationVisibility;
                }
                updateRegistration(3, viewModelIsUserVisibility);

                if (viewModelIsUserVisibility != null) {
                    viewModelIsUserVisibilityGet = viewModelIsUserVisibility.get();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                // If the comment field or its value is null, the level stays 0 and the
                // identification URL stays null.
                ObservableField<PostCommentBean> viewModelEntity = null;
                if (viewModel != null) {
                    viewModelEntity = viewModel.comment;
                }
                updateRegistration(4, viewModelEntity);

                PostCommentBean viewModelEntityGet = null;
                if (viewModelEntity != null) {
                    viewModelEntityGet = viewModelEntity.get();
                }
                if (viewModelEntityGet != null) {
                    viewModelEntityGetUserLevel = viewModelEntityGet.getUserLevel();
                    viewModelEntityGetIdentificationUrl = viewModelEntityGet.getIdentificationUrl();
                }
                // Example: a user level of 5 gives the icon from LevelIconUtils for 5, the text
                // "5" and a visible rlLevel; a level of 0 gives the text "0" and a hidden rlLevel.
                levelIconViewModelEntityGetUserLevel = LevelIconUtils.getLevelIconRes(viewModelEntityGetUserLevel);
                boolean viewModelEntityHasLevel = viewModelEntityGetUserLevel > 0;
                stringValueOfViewModelEntityGetUserLevel = String.valueOf(viewModelEntityGetUserLevel);
                if ((dirtyFlags & 0x310L) != 0) {
                    if (viewModelEntityHasLevel) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // the level badge is shown only for a positive user level
                viewModelEntityLevelVisibility = viewModelEntityHasLevel ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x340L) != 0) {
                if (viewModel != null) {
                    // itemBinding is not observable; it is read together with the list so the
                    // adapter is always rebuilt with a matching layout binding.
                    viewModelItemBinding = viewModel.itemBinding;
                    viewModelObservableList = viewModel.contentItems;
                }
                // Registering the list in slot 6 means that adding or removing emoji items re-runs
                // this block through bit 0x40.
                updateRegistration(6, viewModelObservableList);
            }
            if ((dirtyFlags & 0x320L) != 0) {
                ObservableInt viewModelLookAllReply = null;
                if (viewModel != null) {
                    viewModelLookAllReply = viewModel.lookAllVisibility;
                }
                updateRegistration(5, viewModelLookAllReply);

                if (viewModelLookAllReply != null) {
                    viewModelLookAllReplyGet = viewModelLookAllReply.get();
                }
            }
        }
        // Wires commands and static values only when the view model changed or everything was
        // invalidated; the avatar and the user name share onHeadClick, and ivLike and textLike
        // share likeClickCommand.
        if ((dirtyFlags & 0x300L) != 0) {
            BindingAdapters.bindViewCommand(this.bgIv, viewModelBgImageCommand);
            BindingAdapters.bindViewCommand(this.bgPag, viewModelBgPagCommand);
            BindingAdapters.bindViewCommand(this.commonAvatar, viewModelAvatarCommand);
            BindingAdapters.onClickCommand(this.commonAvatar, viewModelOnHeadClick, false, null);
            BindingAdapters.bindViewCommand(this.ivLike, viewModelBindLikeButton);
            BindingAdapters.onClickCommand(this.ivLike, viewModelLikeClickCommand, false, null);
            BindingAdapters.onClickCommand(this.look, viewModelLookFromMsg, false, null);
            BindingAdapters.onClickCommand(this.mboundView17, viewModelLookAllClick, false, null);
            BindingAdapters.bindViewCommand(this.postRecyclerview, viewModelBindRecycler);
            TextViewBindingAdapter.setText(this.textCommentTime, viewModelCreateTimeStr);
            BindingAdapters.onClickCommand(this.textLike, viewModelLikeClickCommand, false, null);
            // Caps the user name width from the view model before setting its text.
            this.tvUserName.setMaxWidth(viewModelMaxContentWidth);
            TextViewBindingAdapter.setText(this.tvUserName, viewModelTextUserName);
            BindingAdapters.onClickCommand(this.tvUserName, viewModelOnHeadClick, false, null);
            BindingAdapters.bindViewCommand(this.widgetIv, viewModelWidgetImageCommand);
            BindingAdapters.bindViewCommand(this.widgetPag, viewModelWidgetPagCommand);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // With no view model the value stays 0, which equals View.VISIBLE, so ivFlag is shown
            // by default.
            this.ivFlag.setVisibility(viewModelIsUserVisibilityGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            // Loads the identification image, or passes a null URL when there is no comment, with
            // 0 as the third argument.
            BindingAdapters.loadImage(this.ivFlag, viewModelEntityGetIdentificationUrl, 0);
            BindingAdapters.setImageResource(this.mboundView8, levelIconViewModelEntityGetUserLevel);
            TextViewBindingAdapter.setText(this.mboundView9, stringValueOfViewModelEntityGetUserLevel);
            BindingAdapters.setLevelStyle(this.mboundView9, viewModelEntityGetUserLevel);
            this.rlLevel.setVisibility(viewModelEntityLevelVisibility);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            this.ivFloor.setVisibility(viewModelIsPublisherVisibilityGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            // Pushes the liked state into the custom like button.
            this.ivLike.setLiked(viewModelIsLikeGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            this.mboundView17.setVisibility(viewModelLookAllReplyGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            // Binds the emoji list to postRecyclerview and leaves the remaining adapter options as
            // null.
            BindingRecyclerViewAdapters.setAdapter(this.postRecyclerview, viewModelItemBinding, viewModelObservableList, null, null, null, null);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // Text and visibility come from the same string computed above, so a count of "0" is
            // both written and hidden.
            TextViewBindingAdapter.setText(this.textLike, stringValueOfViewModelTextlikeCountGet);
            this.textLike.setVisibility(viewModelTextlikeCountVisibility);
        }
    }
}
