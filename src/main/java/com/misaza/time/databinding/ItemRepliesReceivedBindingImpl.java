/*
 * Binds one received-reply list item to a RepliesReceivedItemViewModel, copying ten observable
 * values and the view model's command fields onto the item's views. Setting the view model, or a
 * change in any tracked observable, sets a bit in mDirtyFlags and schedules a rebind.
 * executeBindings then snapshots and clears those bits, and reads and applies only the groups
 * whose bits are set. Listeners are registered again under local ids 0 to 9 in each pass, so
 * onFieldChange learns which value changed from that id. The notice entity supplies the sender's
 * avatar URL, name and time, a read-state marker, and an action label chosen from its detail type.
 */
package com.misaza.time.databinding;

import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.misaza.librarycommon.ui.view.roundview.RoundedImageView;
import com.misaza.time.R;
import com.misaza.time.information.entity.NoticeVosBean;
import com.misaza.time.information.ui.viewmodel.RepliesReceivedItemViewModel;

import unnamed.BindingCommand;
import unnamed.BindingAdapters;

/**
 * Holds the views that only this implementation updates, taken by fixed index from the array that
 * mapBindings fills.
 */
public class ItemRepliesReceivedBindingImpl extends ItemRepliesReceivedBinding {

    /**
     * There are no included layouts, so mapBindings builds no nested bindings for this item.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots in the bindings array for views found by id rather than by binding
     * tag; the two ConstraintLayouts land in slots 15 and 16.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_comment_title, 15);
        sViewsWithIds.put(R.id.cl_comment_two, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView ivIconPlay;
    @NonNull
    private final android.view.View viewDivider;
    @NonNull
    private final android.widget.RelativeLayout layoutCommentImg;
    @NonNull
    private final TextView tvAction;
    @NonNull
    private final TextView tvTime;
    // bits 0-9: observable fields of the view model, bit 10: the view model, bit 11: full rebind
    private long mDirtyFlags = -1L;

    /**
     * The array has 17 slots, indexes 0 to 16, filled from the inflated root; the private
     * constructor hands them out by fixed index.
     */
    public ItemRepliesReceivedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemRepliesReceivedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observable slots, matching cases 0 to 9 in onFieldChange and the
        // ids passed to updateRegistration.
        super(bindingComponent, root, 10
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (RoundedImageView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[7]
            , (ImageView) bindings[2]
            , (View) bindings[1]
            , (RoundedImageView) bindings[12]
            , (RelativeLayout) bindings[11]
            , (TextView) bindings[14]
            , (TextView) bindings[4]
            );
        // Each view's binding tag is cleared once the view has been located, so the tag is left
        // empty for other code.
        this.commentImage.setTag(null);
        this.commentMoreText.setTag(null);
        this.commentTitleText.setTag(null);
        this.headImage.setTag(null);
        this.dividerLine.setTag(null);
        // Slot 0 is the item's root layout, which later receives the primaryActionCommand click.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivIconPlay = (android.widget.ImageView) bindings[13];
        this.ivIconPlay.setTag(null);
        this.viewDivider = (android.view.View) bindings[3];
        this.viewDivider.setTag(null);
        this.tvAction = (TextView) bindings[5];
        this.tvAction.setTag(null);
        this.tvTime = (TextView) bindings[6];
        this.tvTime.setTag(null);
        this.layoutCommentImg = (android.widget.RelativeLayout) bindings[8];
        this.layoutCommentImg.setTag(null);
        this.postImage.setTag(null);
        this.postLayout.setTag(null);
        this.roundText.setTag(null);
        this.nameText.setTag(null);
        // setRootTag links the root view back to this binding so the binding can be found again
        // from the view.
        setRootTag(root);
        // Marks everything dirty so the first pass reads the whole view model, even if it is still
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is the full-rebind bit. It is assigned, not OR-ed, and every group mask in
                // executeBindings includes it, so one pass refreshes every view.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits are checked; with sIncludes null there are no child
            // bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 31 is the only id accepted; any other id leaves the binding untouched and returns false,
        // so the caller can tell the variable does not belong here.
        if (31 == variableId) {
            setViewModel((RepliesReceivedItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RepliesReceivedItemViewModel ViewModel) {
        // The field is assigned before the dirty bit is set, so the pass that follows reads the
        // new reference.
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x400 marks the view model as replaced. Every group mask includes it, so all ten
            // observables are read and registered again against the new instance, and the commands
            // are rebound.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration, and each case casts to the type
        // registered under that id. Returning true reports the change as handled and leads to a
        // rebind; unmatched ids return false.
        switch (localFieldId) {
            case 0 :
                return onCommentImgVisibilityChanged((ObservableInt) object, fieldId);
            case 1 :
                return onPostImgVisibilityChanged((ObservableInt) object, fieldId);
            case 2 :
                return onTitleOrContentChanged((ObservableField<SpannableStringBuilder>) object, fieldId);
            case 3 :
                return onIconPlayVisibilityChanged((ObservableInt) object, fieldId);
            case 4 :
                return onEntryChanged((ObservableField<NoticeVosBean>) object, fieldId);
            case 5 :
                return onCommentTitleVisibilityChanged((ObservableInt) object, fieldId);
            case 6 :
                return onCommentMoreVisibilityChanged((ObservableInt) object, fieldId);
            case 7 :
                return onCommentTitleChanged((ObservableField<SpannableStringBuilder>) object, fieldId);
            case 8 :
                return onViewLineVisibilityChanged((ObservableInt) object, fieldId);
            case 9 :
                return onTitleOrContentVisibilityChanged((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onCommentImgVisibilityChanged(ObservableInt ViewModelCommentImgVibilty, int fieldId) {
        // fieldId 0 is how ObservableInt and ObservableField report set() of a new value; other
        // property ids are ignored. Bit 0x1 refreshes layoutCommentImg's visibility from
        // textVisibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onPostImgVisibilityChanged(ObservableInt ViewModelPostImgVibilty, int fieldId) {
        // Same pattern: bit 0x2 refreshes postLayout's visibility from postTitleVisibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleOrContentChanged(ObservableField<SpannableStringBuilder> ViewModelTitleOrContent, int fieldId) {
        // Bit 0x4 refreshes roundText's text from postContent.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onIconPlayVisibilityChanged(ObservableInt ViewModelIconplayVibilty, int fieldId) {
        // Bit 0x8 refreshes ivIconPlay's visibility from typeVisibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onEntryChanged(ObservableField<NoticeVosBean> ViewModelEntity, int fieldId) {
        // Bit 0x10 alone refreshes the avatar, name, time, action label and viewDivider. Only the
        // ObservableField is registered, so edits inside an existing NoticeVosBean do not reach
        // here; the field must be given a different object.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onCommentTitleVisibilityChanged(ObservableInt ViewModelCommentTitleVibilty, int fieldId) {
        // Bit 0x20 refreshes commentTitleText's visibility from imageVisibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onCommentMoreVisibilityChanged(ObservableInt ViewModelCommentMoreVibilty, int fieldId) {
        // Bit 0x40 refreshes commentMoreText's visibility from expandVisibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onCommentTitleChanged(ObservableField<SpannableStringBuilder> ViewModelCommentTitle, int fieldId) {
        // Bit 0x80 refreshes commentTitleText's text from titleText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewLineVisibilityChanged(ObservableInt ViewModelViewLineVibilty, int fieldId) {
        // Bit 0x100 refreshes dividerLine's visibility from dividerVisibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleOrContentVisibilityChanged(ObservableInt ViewModelTitleOrContentVibilty, int fieldId) {
        // Bit 0x200 refreshes roundText's visibility from postImageVisibility.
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
        // Snapshot and clear under the lock: a change that arrives while views are being updated
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works on one view model even if setViewModel runs during
        // it.
        RepliesReceivedItemViewModel viewModel = this.viewModel;
        // These defaults stand when the view model or an observable is null. Ints stay 0, which is
        // View.VISIBLE, and texts stay null, so a null view model leaves every bound view shown
        // and empty.
        int viewModelCommentImgVibiltyGet = 0;
        int viewModelPostImgVibiltyGet = 0;
        SpannableStringBuilder viewModelTitleOrContentGet = null;
        int viewModelIconplayVibiltyGet = 0;
        int viewModelEntityDetailType = 0;
        boolean viewModelEntityDetailTypeIsPost = false;
        String viewModelEntitySendUserHeadUrl = null;
        String viewModelEntitySendUserName = null;
        String viewModelEntityShowTime = null;
        int viewModelEntityReadStateVisibility = 0;
        int viewModelCommentTitleVibiltyGet = 0;
        int viewModelCommentMoreVibiltyGet = 0;
        SpannableStringBuilder viewModelCommentTitleGet = null;
        int viewModelViewLineVibiltyGet = 0;
        int viewModelTitleOrContentVibiltyGet = 0;
        String tvActionText = null;
        BindingCommand viewModelRootCommands = null;
        BindingCommand viewModelHeadImageCommands = null;
        BindingCommand<TextView> viewModelCommentTitleCommands = null;
        BindingCommand<RoundedImageView> viewModelCommentTitleImgCommands = null;
        BindingCommand<RoundedImageView> viewModelPostImageCommands = null;

        // 0xfff covers the ten field bits, the view-model bit and the full-rebind bit.
        if ((dirtyFlags & 0xfffL) != 0) {
        // Commands are plain fields with no observable behind them, so they are read again only
        // when the view model is replaced or a full rebind runs.
        if ((dirtyFlags & 0xc00L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.postImageCommands
                        viewModelPostImageCommands = viewModel.postImageBinder;
                        // read viewModel.commentTitleImgCommands
                        viewModelCommentTitleImgCommands = viewModel.contentImageBinder;
                        // read viewModel.rootCommands
                        viewModelRootCommands = viewModel.primaryActionCommand;
                        // read viewModel.headImageCommands
                        viewModelHeadImageCommands = viewModel.secondaryActionCommand;
                        // read viewModel.commentTitleCommands
                        viewModelCommentTitleCommands = viewModel.contentTextBinder;
                    }
        }


        // Each block below tests its own field bit plus 0xc00. Registration runs even when the
        // observable is null, which drops the listener held for the previous view model.
        if ((dirtyFlags & 0xc01L) != 0) {
                    ObservableInt viewModelCommentImgVibilty = null;
                    if (viewModel != null) {
                        // read viewModel.commentImgVibilty
                        viewModelCommentImgVibilty = viewModel.textVisibility;
                    }
                    // Ties local id 0 to this observable, so its changes arrive in
                    // onCommentImgVisibilityChanged.
                    updateRegistration(0, viewModelCommentImgVibilty);
                    if (viewModelCommentImgVibilty != null) {
                        viewModelCommentImgVibiltyGet = viewModelCommentImgVibilty.get();
                    }
        }


        if ((dirtyFlags & 0xc02L) != 0) {
                    ObservableInt viewModelPostImgVibilty = null;
                    if (viewModel != null) {
                        // read viewModel.postImgVibilty
                        viewModelPostImgVibilty = viewModel.postTitleVisibility;
                    }
                    updateRegistration(1, viewModelPostImgVibilty);
                    if (viewModelPostImgVibilty != null) {
                        viewModelPostImgVibiltyGet = viewModelPostImgVibilty.get();
                    }
        }


        if ((dirtyFlags & 0xc04L) != 0) {
                    ObservableField<SpannableStringBuilder> viewModelTitleOrContent = null;
                    if (viewModel != null) {
                        // read viewModel.titleOrContent
                        viewModelTitleOrContent = viewModel.postContent;
                    }
                    updateRegistration(2, viewModelTitleOrContent);
                    if (viewModelTitleOrContent != null) {
                        viewModelTitleOrContentGet = viewModelTitleOrContent.get();
                    }
        }


        if ((dirtyFlags & 0xc08L) != 0) {
                    ObservableInt viewModelIconplayVibilty = null;
                    if (viewModel != null) {
                        // read viewModel.iconplayVibilty
                        viewModelIconplayVibilty = viewModel.typeVisibility;
                    }
                    updateRegistration(3, viewModelIconplayVibilty);
                    if (viewModelIconplayVibilty != null) {
                        viewModelIconplayVibiltyGet = viewModelIconplayVibilty.get();
                    }
        }


        // Reads the entity once and derives every value the notice drives.
        if ((dirtyFlags & 0xc10L) != 0) {
                    ObservableField<NoticeVosBean> viewModelEntity = null;
                    NoticeVosBean viewModelEntityGet = null;
                    int viewModelEntityReadState = 0;
                    if (viewModel != null) {
                        // read viewModel.entity
                        viewModelEntity = viewModel.notice;
                    }
                    updateRegistration(4, viewModelEntity);
                    if (viewModelEntity != null) {
                        viewModelEntityGet = viewModelEntity.get();
                    }


                    // With a null entity, the derived values keep their defaults: detailType 0 and
                    // readState 0, which gives a hidden viewDivider and the reply label.
                    if (viewModelEntityGet != null) {
                        // read viewModel.entity.sendUserHeadUrl
                        viewModelEntitySendUserHeadUrl = viewModelEntityGet.getSendUserHeadUrl();
                        // read viewModel.entity.detailType
                        viewModelEntityDetailType = viewModelEntityGet.getDetailType();
                        // read viewModel.entity.showTime
                        viewModelEntityShowTime = viewModelEntityGet.getShowTime();
                        // read viewModel.entity.readState
                        viewModelEntityReadState = viewModelEntityGet.getReadState();
                        // read viewModel.entity.sendUserName
                        viewModelEntitySendUserName = viewModelEntityGet.getSendUserName();
                    }


                    // read viewModel.entity.detailType == 1
                    viewModelEntityDetailTypeIsPost = viewModelEntityDetailType == 1;


                    // read viewModel.entity.readState == 1
                    boolean viewModelEntityReadStateIsOne = viewModelEntityReadState == 1;
                // These bits go only into the local copy and record which branch each condition
                // took. 0x4000, meaning detailType is not 1, is the one read later to choose
                // between the comment and reply strings.
                if((dirtyFlags & 0xc10L) != 0) {
                    if(viewModelEntityDetailTypeIsPost) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0xc10L) != 0) {
                    if(viewModelEntityReadStateIsOne) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read ((viewModel.entity.readState) == (1)) ? (View.VISIBLE) : (View.GONE)
                    viewModelEntityReadStateVisibility = ((viewModelEntityReadStateIsOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }


        if ((dirtyFlags & 0xc20L) != 0) {
                    ObservableInt viewModelCommentTitleVibilty = null;
                    if (viewModel != null) {
                        // read viewModel.commentTitleVibilty
                        viewModelCommentTitleVibilty = viewModel.imageVisibility;
                    }
                    updateRegistration(5, viewModelCommentTitleVibilty);
                    if (viewModelCommentTitleVibilty != null) {
                        viewModelCommentTitleVibiltyGet = viewModelCommentTitleVibilty.get();
                    }
        }


        if ((dirtyFlags & 0xc40L) != 0) {
                    ObservableInt viewModelCommentMoreVibilty = null;
                    if (viewModel != null) {
                        // read viewModel.commentMoreVibilty
                        viewModelCommentMoreVibilty = viewModel.expandVisibility;
                    }
                    updateRegistration(6, viewModelCommentMoreVibilty);
                    if (viewModelCommentMoreVibilty != null) {
                        viewModelCommentMoreVibiltyGet = viewModelCommentMoreVibilty.get();
                    }
        }


        if ((dirtyFlags & 0xc80L) != 0) {
                    ObservableField<SpannableStringBuilder> viewModelCommentTitle = null;
                    if (viewModel != null) {
                        // read viewModel.commentTitle
                        viewModelCommentTitle = viewModel.titleText;
                    }
                    updateRegistration(7, viewModelCommentTitle);
                    if (viewModelCommentTitle != null) {
                        viewModelCommentTitleGet = viewModelCommentTitle.get();
                    }
        }


        // The dividerVisibility bit is 0x100, so its mask with the view-model and rebind bits is
        // 0xd00.
        if ((dirtyFlags & 0xd00L) != 0) {
                    ObservableInt viewModelViewLineVibilty = null;
                    if (viewModel != null) {
                        // read viewModel.viewLineVibilty
                        viewModelViewLineVibilty = viewModel.dividerVisibility;
                    }
                    updateRegistration(8, viewModelViewLineVibilty);
                    if (viewModelViewLineVibilty != null) {
                        viewModelViewLineVibiltyGet = viewModelViewLineVibilty.get();
                    }
        }


        // The postImageVisibility bit is 0x200, giving mask 0xe00.
        if ((dirtyFlags & 0xe00L) != 0) {
                    ObservableInt viewModelTitleOrContentVibilty = null;
                    if (viewModel != null) {
                        // read viewModel.titleOrContentVibilty
                        viewModelTitleOrContentVibilty = viewModel.postImageVisibility;
                    }
                    updateRegistration(9, viewModelTitleOrContentVibilty);
                    if (viewModelTitleOrContentVibilty != null) {
                        viewModelTitleOrContentVibiltyGet = viewModelTitleOrContentVibilty.get();
                    }
        }
        }
        // 0x4000 was set above only when the entity group ran and detailType was not 1. detailType
        // 2 picks the comment string and any other value picks the reply string; for example,
        // detailType 3 yields str_repliesReceived_reply.
        if ((dirtyFlags & 0x4000L) != 0) {

                // read viewModel.entity.detailType == 2
                boolean viewModelEntityDetailTypeIsComment = viewModelEntityDetailType == 2;
            if((dirtyFlags & 0x4000L) != 0) {
                if(viewModelEntityDetailTypeIsComment) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            // read (viewModel.entity.detailType == 2) ? (@string/str_repliesReceived_comment) : (@string/str_repliesReceived_reply)
            tvActionText = tvAction.getResources().getString((viewModelEntityDetailTypeIsComment) ? (R.string.str_repliesReceived_comment) : (R.string.str_repliesReceived_reply));
        }
        // For detailType 1, 0x4000 was not set, so tvActionText is still null here and gets the
        // post string. When the entity group did not run, the text is nulled but never applied,
        // because tvAction's setText is guarded by this same mask.
        if ((dirtyFlags & 0xc10L) != 0) {

                // read (viewModel.entity.detailType == 1) ? (@string/str_repliesReceived_post) : (the text chosen above)
                if (viewModelEntityDetailTypeIsPost) {
                    tvActionText = tvAction.getResources().getString(R.string.str_repliesReceived_post);
                }
        }
        else {
            tvActionText = null;
        }
        // The same secondaryActionCommand is bound to clicks on both headImage and nameText, and
        // the root gets primaryActionCommand.
        if ((dirtyFlags & 0xc00L) != 0) {

            BindingAdapters.bindViewCommand(this.commentImage, viewModelCommentTitleImgCommands);
            BindingAdapters.bindViewCommand(this.commentTitleText, viewModelCommentTitleCommands);
            BindingAdapters.onClickCommand(this.headImage, viewModelHeadImageCommands, false, null);
            BindingAdapters.onClickCommand(this.rootLayout, viewModelRootCommands, false, null);
            BindingAdapters.bindViewCommand(this.postImage, viewModelPostImageCommands);
            BindingAdapters.onClickCommand(this.nameText, viewModelHeadImageCommands, false, null);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one, so repeated passes do not reset it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentTitleText, viewModelCommentTitleGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            this.commentMoreText.setVisibility(viewModelCommentMoreVibiltyGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            this.commentTitleText.setVisibility(viewModelCommentTitleVibiltyGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            // All five notice-driven views are written together because they share the single bit
            // 0x10.
            BindingAdapters.setImageUrl(this.headImage, viewModelEntitySendUserHeadUrl);
            this.viewDivider.setVisibility(viewModelEntityReadStateVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAction, tvActionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, viewModelEntityShowTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelEntitySendUserName);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            this.dividerLine.setVisibility(viewModelViewLineVibiltyGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            this.layoutCommentImg.setVisibility(viewModelCommentImgVibiltyGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            this.ivIconPlay.setVisibility(viewModelIconplayVibiltyGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            this.postLayout.setVisibility(viewModelPostImgVibiltyGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            // roundText's visibility and text come from separate observables, postImageVisibility
            // and postContent, so each is refreshed only by its own bit.
            this.roundText.setVisibility(viewModelTitleOrContentVibiltyGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roundText, viewModelTitleOrContentGet);
        }
    }
}
