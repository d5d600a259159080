/*
 * Binds a ReplyItemViewModel to the views of one reply row. The constructor takes 17 views out of
 * the inflated layout. setViewModel and the listeners on ten view-model observables (local field
 * ids 0 to 9) set bits in mDirtyFlags, and each change schedules a rebind. executeBindings then
 * takes a snapshot of the bits, reads the values those bits cover and writes them only to the view
 * groups whose mask matches the snapshot. Bit 0x1000 (invalidateAll) is in every mask. Bit 0x800
 * (a new view model) is in every mask but the fixed text-style one.
 */
package com.misaza.time.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

import unnamed.BindingCommand;
import unnamed.BindingAdapters;

/**
 * Adds the listener wiring and view updates for the view fields and the viewModel/adapter slots
 * that ReplyItemBinding declares.
 */
public class ReplyItemBindingImpl extends ReplyItemBinding  {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so every view kept here is found through its binding tag and none through a view id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root of the row; it carries the row click, the long click and the background color.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Level icon, filled from LevelIconUtils.getLevelIconRes(userLevel) in executeBindings.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * Level number text; both its text and its level style come from userLevel.
     */
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * mapBindings walks root and fills an array of 17 slots, and the private constructor reads
     * indices 0 to 16 from it.
     */
    public ReplyItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ReplyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the local field count and must cover ids 0 to 9, the ids used by
        // updateRegistration and onFieldChange. The array indices are passed in the base
        // constructor's parameter order, not in index order.
        super(bindingComponent, root, 10
            , (com.misaza.librarycommon.ui.view.CommonAvatarView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.misaza.librarycommon.ui.view.AdapterImageView) bindings[7]
            , (com.misaza.librarycommon.ui.view.likeView.CustomLikeButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            );
        // Each view has been found through its tag and stored in a field, so the tag is cleared.
        this.avatar.setTag(null);
        this.icon1.setTag(null);
        this.flag.setTag(null);
        this.like.setTag(null);
        this.louZhu.setTag(null);
        this.toUserHead.setTag(null);
        this.toUserMark.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.recyclerView.setTag(null);
        this.levelLayout.setTag(null);
        this.commentText.setTag(null);
        this.commentTimeText.setTag(null);
        this.likeText.setTag(null);
        this.toUserNameText.setTag(null);
        this.userNameText.setTag(null);
        // Stores this binding on root, so a later bind on the same view returns this instance.
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing. Nothing is lost, because 0x1000 is in every mask that
                // executeBindings tests.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks only this binding's own bits; any non-zero bit means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 31 takes the view model and id 1 takes the adapter. Any other id returns false, which
        // tells the caller this layout has no such variable.
        if (31 == variableId) {
            setViewModel((com.misaza.time.home.ui.viewmodel.ReplyItemViewModel) variable);
        }
        else if (1 == variableId) {
            setAdapter((BindingRecyclerViewAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.time.home.ui.viewmodel.ReplyItemViewModel ViewModel) {
        // The field is set before the flag and the rebind request, so the next executeBindings
        // reads the new model. Bit 0x800 makes every branch run updateRegistration again, which
        // moves the listeners from the old model's observables to the new ones.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable BindingRecyclerViewAdapter Adapter) {
        this.mAdapter = Adapter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration for that observable, so case n must
        // stay in step with the registration in executeBindings. An unknown id returns false, and
        // no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPublisherVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelLikeCount((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelIsLiked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelIdentificationVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelToUserModeratorIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 5 :
                return onChangeViewModelReply((androidx.databinding.ObservableField<com.misaza.time.home.entity.ReplyVosBean>) object, fieldId);
            case 6 :
                return onChangeViewModelBackgroundColor((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelLevelVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelToUserModeratorVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeViewModelReplyItems((androidx.databinding.ObservableList<com.misaza.time.home.ui.viewmodel.ReplyChildViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPublisherVisibility(androidx.databinding.ObservableInt ViewModelPublisherVisibility, int fieldId) {
        // fieldId 0 is the data binding all-properties id, which ObservableInt.set reports; any
        // other id leaves the flags unchanged. Returning true makes the base class schedule
        // executeBindings. The handlers below follow the same pattern, each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLikeCount(androidx.databinding.ObservableInt ViewModelLikeCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLiked(androidx.databinding.ObservableBoolean ViewModelIsLiked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIdentificationVisibility(androidx.databinding.ObservableInt ViewModelIdentificationVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToUserModeratorIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelToUserModeratorIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReply(androidx.databinding.ObservableField<com.misaza.time.home.entity.ReplyVosBean> ViewModelReply, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackgroundColor(androidx.databinding.ObservableInt ViewModelBackgroundColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLevelVisibility(androidx.databinding.ObservableInt ViewModelLevelVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToUserModeratorVisibility(androidx.databinding.ObservableInt ViewModelToUserModeratorVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReplyItems(androidx.databinding.ObservableList<com.misaza.time.home.ui.viewmodel.ReplyChildViewModel> ViewModelReplyItems, int fieldId) {
        // List changes also reach here with fieldId 0, so any add, remove or move in replyItems
        // sets bit 0x200.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are updated then sets fresh bits and schedules another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts at null, 0 or false. With a null viewModel, the views therefore get
        // these defaults rather than stale values.
        java.lang.String viewModelReplyToUserName = null;
        java.lang.String viewModelReplyToUserHeadUrl = null;
        java.lang.String javaLangStringViewModelReplyUserLevel = null;
        boolean viewModelIsLikedGet = false;
        com.misaza.time.home.entity.ReplyVosBean viewModelReply = null;
        int viewModelBackgroundColor = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding itemBindingViewModelReplyItems = null;
        int viewModelLevelVisibilityGet = 0;
        java.lang.String viewModelReplyIdentificationUrl = null;
        boolean viewModelReplyToUserNameEmpty = false;
        int viewModelReplyToUserNameEmptyVIEWGONEVISIBLE = 0;
        java.lang.String viewModelReplyUserName = null;
        androidx.databinding.ObservableBoolean viewModelIsLiked = null;
        int viewModelPublisherVisibilityGet = 0;
        int javaLangStringViewModelLikeCountEqualsJavaLa = 0;
        int viewModelIdentificationVisibilityGet = 0;
        com.misaza.time.home.ui.viewmodel.ReplyItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelPublisherVisibility = null;
        androidx.databinding.ObservableInt viewModelLikeCount = null;
        BindingCommand<com.misaza.librarycommon.ui.view.CommonAvatarView> viewModelAvatarLoadCommand = null;
        int viewModelLikeCountGet = 0;
        int viewModelReplyUserLevel = 0;
        androidx.databinding.ObservableField<com.misaza.time.home.entity.ReplyVosBean> viewModelReply1 = null;
        androidx.databinding.ObservableInt viewModelIdentificationVisibility1 = null;
        java.lang.String viewModelReplyTime = null;
        BindingCommand viewModelEntryUserPage = null;
        androidx.databinding.ObservableInt viewModelBackgroundColor1 = null;
        int viewModelToUserModeratorVisibilityGet = 0;
        android.graphics.drawable.Drawable viewModelToUserModeratorIconGet = null;
        boolean javaLangStringViewModelLikeCountEqualsJavaLa1 = false;
        BindingCommand viewModelLikeClickPraise = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelToUserModeratorIcon1 = null;
        androidx.databinding.ObservableList<com.misaza.time.home.ui.viewmodel.ReplyChildViewModel> viewModelReplyItems1 = null;
        BindingCommand<androidx.recyclerview.widget.RecyclerView> viewModelRecyclerLoadCommand = null;
        androidx.databinding.ObservableInt viewModelToUserModeratorVisibility1 = null;
        java.lang.String viewModelLikeCountJavaLangString = null;
        BindingCommand viewModelReplyClickCommand = null;
        BindingCommand<com.misaza.librarycommon.ui.view.likeView.CustomLikeButton> viewModelLikeButtonLoadCommand = null;
        BindingCommand viewModelReplyCommentCommand = null;
        int levelIconResViewModelReplyUserLevel = 0;
        androidx.databinding.ObservableInt viewModelLevelVisibility1 = null;

        // 0x1bff covers bits 0 to 9, 11 and 12. If none of them is set, all reads are skipped, but
        // the view-writing blocks below still test the same snapshot.
        if ((dirtyFlags & 0x1bffL) != 0) {


            // 0x1801 is bit 0, bit 0x800 and bit 0x1000. publisherVisibility is read again when
            // that observable fires, when the view model is replaced or when invalidateAll runs.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.publisherVisibility
                        viewModelPublisherVisibility = viewModel.publisherVisibility;
                    }
                    // Listens to this observable as local field 0. Passing null, as happens when
                    // viewModel is null, removes the listener held for an earlier observable.
                    updateRegistration(0, viewModelPublisherVisibility);


                    if (viewModelPublisherVisibility != null) {
                        // read viewModel.publisherVisibility.get()
                        viewModelPublisherVisibilityGet = viewModelPublisherVisibility.get();
                    }
            }
            // These are plain fields with no listener. Assigning a new command or replyTime on the
            // same model reaches the views only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0x1800L) != 0) {



                if (viewModel != null) {
                    // read viewModel.likeButtonLoadCommand
                    viewModelLikeButtonLoadCommand = viewModel.likeButtonLoadCommand;
                    // read viewModel.replyClickCommand
                    viewModelReplyClickCommand = viewModel.replyClickCommand;
                    // read viewModel.replyCommentCommand
                    viewModelReplyCommentCommand = viewModel.replyCommentCommand;
                    // read viewModel.avatarLoadCommand
                    viewModelAvatarLoadCommand = viewModel.avatarLoadCommand;
                    // read viewModel.likeClickCommand
                    viewModelLikeClickPraise = viewModel.likeClickCommand;
                    // read viewModel.avatarClickCommand
                    viewModelEntryUserPage = viewModel.avatarClickCommand;
                    // read viewModel.replyTime
                    viewModelReplyTime = viewModel.replyTime;
                    // read viewModel.recyclerLoadCommand
                    viewModelRecyclerLoadCommand = viewModel.recyclerLoadCommand;
                }
            }
            // Example: count 0 gives "0", so likeText is GONE; count 12 gives "12" and likeText is
            // VISIBLE. A negative count such as -1 gives "-1", which also stays VISIBLE.
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.likeCount
                        viewModelLikeCount = viewModel.likeCount;
                    }
                    updateRegistration(1, viewModelLikeCount);


                    if (viewModelLikeCount != null) {
                        // read viewModel.likeCount.get()
                        viewModelLikeCountGet = viewModelLikeCount.get();
                    }


                    // read String.valueOf(viewModel.likeCount.get())
                    viewModelLikeCountJavaLangString = java.lang.String.valueOf(viewModelLikeCountGet);
                    if (viewModelLikeCountJavaLangString != null) {
                        // read String.valueOf(viewModel.likeCount.get()).equals("0")
                        javaLangStringViewModelLikeCountEqualsJavaLa1 = viewModelLikeCountJavaLangString.equals("0");
                    }
                if((dirtyFlags & 0x1802L) != 0) {
                    if(javaLangStringViewModelLikeCountEqualsJavaLa1) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read String.valueOf(viewModel.likeCount.get()).equals("0") ? View.GONE : View.VISIBLE
                    javaLangStringViewModelLikeCountEqualsJavaLa = ((javaLangStringViewModelLikeCountEqualsJavaLa1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // isLiked is read on its own bit, so a like toggle updates only the like button state.
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLiked
                        viewModelIsLiked = viewModel.isLiked;
                    }
                    updateRegistration(2, viewModelIsLiked);


                    if (viewModelIsLiked != null) {
                        // read viewModel.isLiked.get()
                        viewModelIsLikedGet = viewModelIsLiked.get();
                    }
            }
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.identificationVisibility
                        viewModelIdentificationVisibility1 = viewModel.identificationVisibility;
                    }
                    updateRegistration(3, viewModelIdentificationVisibility1);


                    if (viewModelIdentificationVisibility1 != null) {
                        // read viewModel.identificationVisibility.get()
                        viewModelIdentificationVisibilityGet = viewModelIdentificationVisibility1.get();
                    }
            }
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toUserModeratorIcon
                        viewModelToUserModeratorIcon1 = viewModel.toUserModeratorIcon;
                    }
                    updateRegistration(4, viewModelToUserModeratorIcon1);


                    if (viewModelToUserModeratorIcon1 != null) {
                        // read viewModel.toUserModeratorIcon.get()
                        viewModelToUserModeratorIconGet = viewModelToUserModeratorIcon1.get();
                    }
            }
            // When reply or its value is null, userLevel stays 0 and every name and URL stays
            // null. getLevelIconRes(0) is still called, and ObjectUtils.isEmpty(null) is true,
            // which hides the reply-to views.
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reply
                        viewModelReply1 = viewModel.reply;
                    }
                    updateRegistration(5, viewModelReply1);


                    if (viewModelReply1 != null) {
                        // read viewModel.reply.get()
                        viewModelReply = viewModelReply1.get();
                    }


                    if (viewModelReply != null) {
                        // read viewModel.reply.userLevel
                        viewModelReplyUserLevel = viewModelReply.getUserLevel();
                        // read viewModel.reply.identificationUrl
                        viewModelReplyIdentificationUrl = viewModelReply.getIdentificationUrl();
                        // read viewModel.reply.userName
                        viewModelReplyUserName = viewModelReply.getUserName();
                        // read viewModel.reply.toUserName
                        viewModelReplyToUserName = viewModelReply.getToUserName();
                        // read viewModel.reply.toUserHeadUrl
                        viewModelReplyToUserHeadUrl = viewModelReply.getToUserHeadUrl();
                    }


                    // read LevelIconUtils.getLevelIconRes(viewModel.reply.userLevel)
                    levelIconResViewModelReplyUserLevel = com.misaza.librarycommon.utils.LevelIconUtils.getLevelIconRes(viewModelReplyUserLevel);
                    // read String.valueOf(viewModel.reply.userLevel)
                    javaLangStringViewModelReplyUserLevel = java.lang.String.valueOf(viewModelReplyUserLevel);
                    // checks viewModel.reply.toUserName
                    viewModelReplyToUserNameEmpty = com.blankj.utilcode.util.ObjectUtils.isEmpty(viewModelReplyToUserName);
                if((dirtyFlags & 0x1820L) != 0) {
                    if(viewModelReplyToUserNameEmpty) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // One value drives icon1, toUserHead and toUserNameText. An empty or null
                    // toUserName hides all three; any non-empty name shows them.
                    viewModelReplyToUserNameEmptyVIEWGONEVISIBLE = ((viewModelReplyToUserNameEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x1a00 is bits 0x200, 0x800 and 0x1000. Only replyItems is observed (local field 9).
            // itemBinding is read again but never registered, so replacing it needs a new view
            // model or invalidateAll.
            if ((dirtyFlags & 0x1a00L) != 0) {




                if (viewModel != null) {
                    // read viewModel.itemBinding
                    itemBindingViewModelReplyItems = viewModel.itemBinding;
                    // read viewModel.replyItems
                    viewModelReplyItems1 = viewModel.replyItems;
                }
                    updateRegistration(9, viewModelReplyItems1);
            }
            // backgroundColor, levelVisibility and toUserModeratorVisibility each follow the same
            // read-and-register pattern, on local fields 6, 7 and 8.
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backgroundColor
                        viewModelBackgroundColor1 = viewModel.backgroundColor;
                    }
                    updateRegistration(6, viewModelBackgroundColor1);


                    if (viewModelBackgroundColor1 != null) {
                        // read viewModel.backgroundColor.get()
                        viewModelBackgroundColor = viewModelBackgroundColor1.get();
                    }
            }
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.levelVisibility
                        viewModelLevelVisibility1 = viewModel.levelVisibility;
                    }
                    updateRegistration(7, viewModelLevelVisibility1);


                    if (viewModelLevelVisibility1 != null) {
                        // read viewModel.levelVisibility.get()
                        viewModelLevelVisibilityGet = viewModelLevelVisibility1.get();
                    }
            }
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toUserModeratorVisibility
                        viewModelToUserModeratorVisibility1 = viewModel.toUserModeratorVisibility;
                    }
                    updateRegistration(8, viewModelToUserModeratorVisibility1);


                    if (viewModelToUserModeratorVisibility1 != null) {
                        // read viewModel.toUserModeratorVisibility.get()
                        viewModelToUserModeratorVisibilityGet = viewModelToUserModeratorVisibility1.get();
                    }
            }
        }

        // likeClickCommand is attached to both the like button and likeText, so tapping either
        // one triggers the same command.
        if ((dirtyFlags & 0x1800L) != 0) {

            // Commands are handed to BindingAdapters together with their target views, and they
            // change only when the view model is replaced or on a full refresh.
            BindingAdapters.bindViewCommand(this.avatar, viewModelAvatarLoadCommand);
            BindingAdapters.onClickCommand(this.avatar, viewModelEntryUserPage, false, null);
            BindingAdapters.bindViewCommand(this.like, viewModelLikeButtonLoadCommand);
            BindingAdapters.onClickCommand(this.like, viewModelLikeClickPraise, false, null);
            // The row root takes both the tap command and the long-press command.
            BindingAdapters.onClickCommand(this.mboundView0, viewModelReplyClickCommand, false, null);
            BindingAdapters.onLongClickCommand(this.mboundView0, viewModelReplyCommentCommand, null);
            BindingAdapters.bindViewCommand(this.recyclerView, viewModelRecyclerLoadCommand);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentTimeText, viewModelReplyTime);
            BindingAdapters.onClickCommand(this.likeText, viewModelLikeClickPraise, false, null);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            this.icon1.setVisibility(viewModelReplyToUserNameEmptyVIEWGONEVISIBLE);
            // The flag image URL comes from reply, but the flag's visibility is set from
            // identificationVisibility further down. A change to either one updates only its own
            // part.
            BindingAdapters.setImageUrl(this.flag, viewModelReplyIdentificationUrl, 0);
            this.toUserHead.setVisibility(viewModelReplyToUserNameEmptyVIEWGONEVISIBLE);
            BindingAdapters.setImageUrl(this.toUserHead, viewModelReplyToUserHeadUrl, 0);
            // Both the level icon and the level text derive from the same userLevel, so they
            // always refresh together.
            BindingAdapters.setImageResource(this.mboundView4, levelIconResViewModelReplyUserLevel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, javaLangStringViewModelReplyUserLevel);
            BindingAdapters.setLevelStyle(this.mboundView5, viewModelReplyUserLevel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toUserNameText, viewModelReplyToUserName);
            this.toUserNameText.setVisibility(viewModelReplyToUserNameEmptyVIEWGONEVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameText, viewModelReplyUserName);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            this.flag.setVisibility(viewModelIdentificationVisibilityGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            this.like.setLiked(viewModelIsLikedGet);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            this.louZhu.setVisibility(viewModelPublisherVisibilityGet);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            // The toUserMark drawable and its visibility come from two separate observables (bits
            // 0x10 and 0x100). Each is written only when its own bit or a full refresh is set.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.toUserMark, viewModelToUserModeratorIconGet);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            this.toUserMark.setVisibility(viewModelToUserModeratorVisibilityGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            // Sets the background color straight on the row root.
            this.mboundView0.setBackgroundColor(viewModelBackgroundColor);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            // Passes the item binding and the observed reply list to
            // BindingRecyclerViewAdapters.setAdapter, with null for its other parameters.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBindingViewModelReplyItems, viewModelReplyItems1, null, null, null, null);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            this.levelLayout.setVisibility(viewModelLevelVisibilityGet);
        }
        // Only bit 0x1000 triggers this, so the fixed style value 1 is applied at construction and
        // on invalidateAll, not on a view-model change.
        if ((dirtyFlags & 0x1000L) != 0) {

            BindingAdapters.setTextStyle(this.commentText, 1);
            BindingAdapters.setTextStyle(this.toUserNameText, 1);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            // Text and visibility both come from the like count computed above, so they update
            // together on bit 0x2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeText, viewModelLikeCountJavaLangString);
            this.likeText.setVisibility(javaLangStringViewModelLikeCountEqualsJavaLa);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.publisherVisibility
        flag 1 (0x2L): viewModel.likeCount
        flag 2 (0x4L): viewModel.isLiked
        flag 3 (0x8L): viewModel.identificationVisibility
        flag 4 (0x10L): viewModel.toUserModeratorIcon
        flag 5 (0x20L): viewModel.reply
        flag 6 (0x40L): viewModel.backgroundColor
        flag 7 (0x80L): viewModel.levelVisibility
        flag 8 (0x100L): viewModel.toUserModeratorVisibility
        flag 9 (0x200L): viewModel.replyItems
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): invalidateAll
    flag mapping end*/
}
