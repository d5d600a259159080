/*
 * Binds one comment row to a CommentItemViewModel. The view model's observable fields set
 * visibility, text, like state, background colour and a nested reply RecyclerView, and its
 * commands are attached to click, long-click and view hooks. Data moves one way: setViewModel or
 * an observable change sets bits in mDirtyFlags and asks for a rebind. executeBindings then
 * snapshots and clears those bits, reads only the values whose bits are set, and pushes them to
 * the views. Eight observables are watched under local field ids 0 to 7, each owning one bit from
 * 0x1 to 0x80, and bits 0x200 (new view model) and 0x400 (full invalidation) refresh every view.
 */
package com.misaza.time.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.librarycommon.ui.view.CommonAvatarView;
import com.misaza.librarycommon.ui.view.likeView.CustomLikeButton;
import com.misaza.librarycommon.utils.LevelIconUtils;
import com.misaza.time.R;
import com.misaza.time.home.entity.PostCommentListBean;
import com.misaza.time.home.ui.view.CommonReplyView;
import com.misaza.time.home.ui.viewmodel.CommentItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import org.libpag.PAGImageView;

import unnamed.BindingAdapters;
import unnamed.BindingCommand;
public class CommentItemBindingImpl extends CommentItemBinding  {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array for views found by id rather than by
     * binding tag; only R.id.view is found this way, at slot 19.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view, 19);
    }
    /**
     * Pending-change bits, read and written only under synchronized(this); the -1 start value is
     * overwritten with 0x400 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView levelIcon;
    @NonNull
    private final android.widget.TextView levelText;

    public CommentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills 20 slots, indices 0 to 19, which the
        // private constructor then casts to their view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private CommentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable local fields and matches cases 0 to 7 in
        // onFieldChange; the slot order passed here must match the parent constructor's parameter
        // order.
        super(bindingComponent, root, 8
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (org.libpag.PAGImageView) bindings[2]
            , (com.misaza.librarycommon.ui.view.CommonAvatarView) bindings[5]
            , (com.misaza.librarycommon.ui.view.AdapterImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.misaza.librarycommon.ui.view.likeView.CustomLikeButton) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.misaza.time.home.ui.view.CommonReplyView) bindings[18]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (org.libpag.PAGImageView) bindings[4]
            );
        // Each view that was found through its binding tag gets a null tag once its slot is
        // filled; the view in slot 19 was found by id and keeps its tag.
        this.bgImageView.setTag(null);
        this.bgPagView.setTag(null);
        this.avatarView.setTag(null);
        this.flagImageView.setTag(null);
        this.floorImageView.setTag(null);
        this.likeButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.levelIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[8];
        this.levelIcon.setTag(null);
        this.levelText = (android.widget.TextView) bindings[9];
        this.levelText.setTag(null);
        this.postRecyclerView.setTag(null);
        this.replyView.setTag(null);
        this.levelLayout.setTag(null);
        this.commentText.setTag(null);
        this.commentTimeText.setTag(null);
        this.floorText.setTag(null);
        this.likeText.setTag(null);
        this.userNameText.setTag(null);
        this.widgetImageView.setTag(null);
        this.widgetPagView.setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Schedules the first full bind, since no data has reached the views yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough, because 0x400 falls inside every mask
                // that executeBindings tests, so any bits already set would be redundant.
                mDirtyFlags = 0x400L;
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
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 goes to setAdapter and id 31 to setViewModel; any other id leaves this binding
        // untouched and returns false.
        if (1 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (31 == variableId) {
            setViewModel((com.misaza.time.home.ui.viewmodel.CommentItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        this.mAdapter = Adapter;
    }
    @Override
    public void setViewModel(@Nullable com.misaza.time.home.ui.viewmodel.CommentItemViewModel ViewModel) {
        // Bit 0x200 sits inside every mask in executeBindings, so a new view model re-reads every
        // value and re-registers all eight observables, which drops the listeners on the previous
        // model's fields. A null view model sends the default values (0, false, null) to the
        // views.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that was given to updateRegistration, and each case owns one
        // dirty bit: 0 to 0x1, 1 to 0x2, up to 7 to 0x80. An id outside 0 to 7 returns false, so
        // no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsPublisherVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelCommentReplayVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelIsLike((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelIsUserVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelLikeNum((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.misaza.time.home.entity.PostCommentListBean>) object, fieldId);
            case 6 :
                return onChangeViewModelBackgroundResource((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.misaza.time.home.ui.viewmodel.PostCommentViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsPublisherVisibility(androidx.databinding.ObservableInt ViewModelIsPublisherVisibility, int fieldId) {
        // Only fieldId 0, the whole-value change, sets the bit; returning true lets the base class
        // schedule a rebind, while other ids return false and are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommentReplayVisibility(androidx.databinding.ObservableInt ViewModelCommentReplayVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLike(androidx.databinding.ObservableBoolean ViewModelIsLike, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsUserVisibility(androidx.databinding.ObservableInt ViewModelIsUserVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLikeNum(androidx.databinding.ObservableInt ViewModelLikeNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.misaza.time.home.entity.PostCommentListBean> ViewModelEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackgroundResource(androidx.databinding.ObservableInt ViewModelBackgroundResource, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.misaza.time.home.ui.viewmodel.PostCommentViewModel> ViewModelObservableList, int fieldId) {
        // Adding, removing or replacing items in the list also arrives here with fieldId 0, so bit
        // 0x80 marks the nested RecyclerView for an adapter refresh.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a change that arrives while binding
        // runs sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommentItemViewModel viewModel = this.mViewModel;
        // These defaults reach the views whenever the view model or one of its observables is
        // null: visibility 0 shows a view, and text becomes null.
        int viewModelIsPublisherVisibilityGet = 0;
        int viewModelCommentReplayVisibilityGet = 0;
        boolean viewModelIsLikeGet = false;
        int viewModelIsUserVisibilityGet = 0;
        int viewModelBackgroundResourceGet = 0;
        java.lang.String likeNumText = null;
        int likeNumVisibility = 0;
        java.lang.String userName = null;
        int userLevel = 0;
        java.lang.String identificationUrl = null;
        int levelIconRes = 0;
        java.lang.String userLevelText = null;
        int levelVisibility = 0;
        ItemBinding itemBinding = null;
        ObservableList observableList = null;
        BindingCommand<CustomLikeButton> likeButtonViewCommand = null;
        BindingCommand<AppCompatImageView> imageDecorateBgCommand = null;
        BindingCommand commentClick = null;
        java.lang.String floorText = null;
        BindingCommand<AppCompatImageView> imageDecorateWidgetCommand = null;
        BindingCommand commentLongClick = null;
        BindingCommand<CommonAvatarView> avatarViewCommand = null;
        BindingCommand likeBtCommand = null;
        BindingCommand<PAGImageView> pagDecorateBgCommand = null;
        BindingCommand<CommonReplyView> replyViewCommand = null;
        BindingCommand replyListClick = null;
        BindingCommand userCenterCommand = null;
        java.lang.String commentTime = null;
        BindingCommand<PAGImageView> pagDecorateWidgetCommand = null;
        int userNameMaxWidth = 0;
        BindingCommand<RecyclerView> recyclerViewCommand = null;

        // 0x6ff covers the eight observable bits plus 0x200 and 0x400, so the reads below are
        // skipped when none of them is set.
        if ((dirtyFlags & 0x6ffL) != 0) {
            // Each group mask is its own bit plus 0x600, so the group runs on its own change, on a
            // new view model, or on a full invalidation; 0x601 handles publisherVisibility.
            if ((dirtyFlags & 0x601L) != 0) {
                ObservableInt viewModelIsPublisherVisibility = null;
                if (viewModel != null) {
                    // read viewModel.publisherVisibility
                    viewModelIsPublisherVisibility = viewModel.publisherVisibility;
                }
                // Listens to the current observable under id 0 and replaces any earlier
                // registration, or removes it when the value is null; this must happen on every
                // pass so that later changes keep reaching onFieldChange.
                updateRegistration(0, viewModelIsPublisherVisibility);
                if (viewModelIsPublisherVisibility != null) {
                    viewModelIsPublisherVisibilityGet = viewModelIsPublisherVisibility.get();
                }
            }
            // These are plain fields, read only for bits 0x200 or 0x400, so reassigning them on
            // the same view model has no effect until setViewModel or invalidateAll runs again.
            if ((dirtyFlags & 0x600L) != 0) {
                if (viewModel != null) {
                    likeButtonViewCommand = viewModel.likeButtonCommand;
                    imageDecorateBgCommand = viewModel.imageDecorateBgCommand;
                    commentClick = viewModel.replyCommand;
                    floorText = viewModel.floorText;
                    imageDecorateWidgetCommand = viewModel.imageDecorateWidgetCommand;
                    commentLongClick = viewModel.replyListCommand;
                    avatarViewCommand = viewModel.avatarCommand;
                    likeBtCommand = viewModel.likeCommand;
                    pagDecorateBgCommand = viewModel.pagDecorateBgCommand;
                    replyViewCommand = viewModel.replyViewCommand;
                    replyListClick = viewModel.refreshCommand;
                    userCenterCommand = viewModel.userProfileCommand;
                    commentTime = viewModel.commentTime;
                    pagDecorateWidgetCommand = viewModel.pagDecorateWidgetCommand;
                    userNameMaxWidth = viewModel.maxWidth;
                    recyclerViewCommand = viewModel.recyclerCommand;
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                ObservableInt viewModelCommentReplayVisibility = null;
                if (viewModel != null) {
                    // read viewModel.replyListVisibility
                    viewModelCommentReplayVisibility = viewModel.replyListVisibility;
                }
                updateRegistration(1, viewModelCommentReplayVisibility);
                if (viewModelCommentReplayVisibility != null) {
                    viewModelCommentReplayVisibilityGet = viewModelCommentReplayVisibility.get();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                ObservableBoolean viewModelIsLike = null;
                if (viewModel != null) {
                    // read viewModel.isLiked
                    viewModelIsLike = viewModel.isLiked;
                }
                updateRegistration(2, viewModelIsLike);
                if (viewModelIsLike != null) {
                    viewModelIsLikeGet = viewModelIsLike.get();
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                ObservableInt viewModelIsUserVisibility = null;
                if (viewModel != null) {
                    // read viewModel.identificationVisibility
                    viewModelIsUserVisibility = viewModel.identificationVisibility;
                }
                updateRegistration(3, viewModelIsUserVisibility);
                if (viewModelIsUserVisibility != null) {
                    viewModelIsUserVisibilityGet = viewModelIsUserVisibility.get();
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                ObservableInt viewModelLikeNum = null;
                if (viewModel != null) {
                    // read viewModel.likeCount
                    viewModelLikeNum = viewModel.likeCount;
                }
                updateRegistration(4, viewModelLikeNum);
                // The count is turned into text before the zero test: a count of 0 gives "0",
                // which hides likeText, and 12 gives "12", which is shown; a null likeCount also
                // gives "0".
                likeNumText = java.lang.String.valueOf(viewModelLikeNum != null ? viewModelLikeNum.get() : 0);
                boolean likeNumIsZero = false;
                if (likeNumText != null) {
                    likeNumIsZero = likeNumText.equals("0");
                }
                if ((dirtyFlags & 0x610L) != 0) {
                    if (likeNumIsZero) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // the like count is hidden while it is zero
                likeNumVisibility = likeNumIsZero ? 8 : 0;
            }
            if ((dirtyFlags & 0x620L) != 0) {
                ObservableField<PostCommentListBean> viewModelEntity = null;
                if (viewModel != null) {
                    // read viewModel.comment
                    viewModelEntity = viewModel.comment;
                }
                updateRegistration(5, viewModelEntity);
                PostCommentListBean viewModelEntityGet = null;
                if (viewModelEntity != null) {
                    viewModelEntityGet = viewModelEntity.get();
                }
                // With no comment entity, userLevel stays 0 and the name and URL stay null, so the
                // level badge is hidden and the name text is cleared.
                if (viewModelEntityGet != null) {
                    userLevel = viewModelEntityGet.getUserLevel();
                    identificationUrl = viewModelEntityGet.getIdentificationUrl();
                    userName = viewModelEntityGet.getUserName();
                }
                // Worked example: userLevel 3 gives level text "3", levelVisibility 0 and the icon
                // resource LevelIconUtils picks for 3; userLevel 0 still sets the text "0" but
                // hides the badge.
                levelIconRes = LevelIconUtils.getLevelIconRes(userLevel);
                userLevelText = java.lang.String.valueOf(userLevel);
                if ((dirtyFlags & 0x620L) != 0) {
                    if (userLevel > 0) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // the level badge is only shown for a positive level
                levelVisibility = userLevel > 0 ? 0 : 8;
            }
            if ((dirtyFlags & 0x680L) != 0) {
                if (viewModel != null) {
                    // itemBinding is read only in this block, so it is refreshed together with the
                    // list when the list changes or the view model is replaced.
                    itemBinding = viewModel.itemBinding;
                    observableList = viewModel.commentItems;
                }
                // The list is registered even when it is null, which removes the listener left
                // from an earlier view model.
                updateRegistration(7, observableList);
            }
            if ((dirtyFlags & 0x640L) != 0) {
                ObservableInt viewModelBackgroundResource = null;
                if (viewModel != null) {
                    // read viewModel.backgroundColor
                    viewModelBackgroundResource = viewModel.backgroundColor;
                }
                updateRegistration(6, viewModelBackgroundResource);
                if (viewModelBackgroundResource != null) {
                    viewModelBackgroundResourceGet = viewModelBackgroundResource.get();
                }
            }
        }
        // This block sends the plain fields and commands, and runs only on a new view model or a
        // full invalidation.
        if ((dirtyFlags & 0x600L) != 0) {
            BindingAdapters.bindViewCommand(this.bgImageView, imageDecorateBgCommand);
            BindingAdapters.bindViewCommand(this.bgPagView, pagDecorateBgCommand);
            BindingAdapters.bindViewCommand(this.avatarView, avatarViewCommand);
            // userCenterCommand handles taps on both avatarView and userNameText, and
            // likeBtCommand handles taps on both likeButton and likeText, so changing either
            // command changes both targets.
            BindingAdapters.onClickCommand(this.avatarView, userCenterCommand, false, null);
            BindingAdapters.bindViewCommand(this.likeButton, likeButtonViewCommand);
            BindingAdapters.onClickCommand(this.likeButton, likeBtCommand, false, null);
            // A tap on the whole row runs the view model's replyCommand, and a long press runs its
            // replyListCommand.
            BindingAdapters.onClickCommand(this.rootLayout, commentClick, false, null);
            BindingAdapters.onLongClickCommand(this.rootLayout, commentLongClick, null);
            BindingAdapters.bindViewCommand(this.postRecyclerView, recyclerViewCommand);
            BindingAdapters.bindViewCommand(this.replyView, replyViewCommand);
            // A tap on replyView runs refreshCommand, while replyViewCommand receives the view
            // itself.
            BindingAdapters.onClickCommand(this.replyView, replyListClick, false, null);
            TextViewBindingAdapter.setText(this.commentTimeText, commentTime);
            TextViewBindingAdapter.setText(this.floorText, floorText);
            BindingAdapters.onClickCommand(this.likeText, likeBtCommand, false, null);
            this.userNameText.setMaxWidth(userNameMaxWidth);
            BindingAdapters.onClickCommand(this.userNameText, userCenterCommand, false, null);
            BindingAdapters.bindViewCommand(this.widgetImageView, imageDecorateWidgetCommand);
            BindingAdapters.bindViewCommand(this.widgetPagView, pagDecorateWidgetCommand);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            // The flag's visibility comes from identificationVisibility, and its image comes from
            // identificationUrl in the 0x620 block, so the two update independently.
            this.flagImageView.setVisibility(viewModelIsUserVisibilityGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            // When the entity is missing, identificationUrl is null here.
            BindingAdapters.loadImage(this.flagImageView, identificationUrl, 0);
            BindingAdapters.setImageResource(this.levelIcon, levelIconRes);
            TextViewBindingAdapter.setText(this.levelText, userLevelText);
            BindingAdapters.setLevelStyle(this.levelText, userLevel);
            // Only levelLayout is hidden; levelIcon and levelText are still updated while
            // it is gone.
            this.levelLayout.setVisibility(levelVisibility);
            TextViewBindingAdapter.setText(this.userNameText, userName);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            // floorImageView visibility follows publisherVisibility and nothing else.
            this.floorImageView.setVisibility(viewModelIsPublisherVisibilityGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            // The like button's state tracks isLiked and updates only on bit 0x4 or a full
            // refresh; the like count text is bound separately.
            this.likeButton.setLiked(viewModelIsLikeGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            // The int goes to setBackgroundColor, so backgroundColor must hold a colour value, not
            // a resource id.
            this.rootLayout.setBackgroundColor(viewModelBackgroundResourceGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            // The four trailing nulls leave the adapter, item ids, view holder factory and diff
            // config to the library's defaults, so items are laid out only through itemBinding.
            BindingRecyclerViewAdapters.setAdapter(this.postRecyclerView, itemBinding, observableList, null, null, null, null);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            // replyView is shown or hidden by replyListVisibility, independently of whether
            // commentItems holds any entries.
            this.replyView.setVisibility(viewModelCommentReplayVisibilityGet);
        }
        // 0x400 is only set by invalidateAll, so this runs on the first full bind
        if ((dirtyFlags & 0x400L) != 0) {
            BindingAdapters.setTextStyle(this.commentText, 1);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            // Text and visibility are set together from the same count, so a zero count clears to
            // "0" and hides likeText in one pass.
            TextViewBindingAdapter.setText(this.likeText, likeNumText);
            this.likeText.setVisibility(likeNumVisibility);
        }
    }

}
