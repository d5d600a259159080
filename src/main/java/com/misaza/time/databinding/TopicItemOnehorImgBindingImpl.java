/*
 * Keeps the views of one list item in step with a TopicItemOneHorImgViewModel. The view model
 * arrives through setVariable or setViewModel, and four of its observable fields report changes
 * through onFieldChange. Each of these paths only sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits under the lock and reads just the view model
 * values the bits cover. It re-registers observers on the four observables and writes text,
 * visibility, images and commands to the views. Bits 0x1 to 0x8 stand for the four observables,
 * 0x10 for the view model and 0x20 for a full invalidation.
 */
package com.misaza.time.databinding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bumptech.glide.request.RequestOptions;
import unnamed.BindingCommand;
import unnamed.BindingAdapters;
import com.misaza.time.R;
import com.misaza.time.home.ui.discussviewmodel.TopicItemOneHorImgViewModel;

public class TopicItemOnehorImgBindingImpl extends TopicItemOnehorImgBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the two RelativeLayouts are mapped by id here. Their numbers are slots in the
        // 16-entry bindings array, so rl_home lands in bindings[14] and rl_title in bindings[15],
        // where the private constructor casts them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_home, 14);
        sViewsWithIds.put(R.id.rl_title, 15);
    }
    // views
    @NonNull
    private final LinearLayout linearLayoutRoot;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final ImageView mboundView7;

    /**
     * Starts at all ones, so the binding counts as pending until the constructor's invalidateAll
     * narrows it to 0x20. It is read and written only inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public TopicItemOnehorImgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 16-slot view array; the slot indexes must match the
        // casts in the next constructor and the numbers in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private TopicItemOnehorImgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observables tracked through updateRegistration, matching local
        // field ids 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (ImageView) bindings[9]
            , (ImageView) bindings[11]
            , (ImageView) bindings[2]
            , (ImageView) bindings[12]
            , (RelativeLayout) bindings[14]
            , (RelativeLayout) bindings[15]
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[13]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            );
        // Each bound view has its tag cleared after mapping, and setRootTag below stores this
        // binding on root.
        this.ivComment.setTag(null);
        this.ivDot.setTag(null);
        this.ivHeadImg.setTag(null);
        this.ivLike.setTag(null);
        this.linearLayoutRoot = (LinearLayout) bindings[0];
        this.linearLayoutRoot.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvComment.setTag(null);
        this.tvContent.setTag(null);
        this.tvLike.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTopic.setTag(null);
        this.tvUsername.setTag(null);
        setRootTag(root);
        // Forces a first full bind: 0x20 falls inside every mask executeBindings tests, so every
        // view is written once even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x20 alone already selects every block of
                // executeBindings.
                mDirtyFlags = 0x20L;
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
        // 3 is the variable id for viewModel, the same id setViewModel passes to
        // notifyPropertyChanged; any other id leaves the binding unchanged and returns false.
        if (3 == variableId) {
            setViewModel((TopicItemOneHorImgViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TopicItemOneHorImgViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 marks a new view model reference. With it, every mask in executeBindings
            // matches, so all plain fields and all four observables are read again from the new
            // object.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0
        // textlikeCount, 1 contentVisibility, 2 postTitle, 3 topicVisibility. Any other slot
        // returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTextlikeCount((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelContentVisibility((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelPostTitle((ObservableField<SpannableStringBuilder>) object, fieldId);
            case 3 :
                return onChangeViewModelTopicVisibility((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTextlikeCount(ObservableField<String> ViewModelTextlikeCount, int fieldId) {
        // Only fieldId 0 sets the bit; other ids return false and no rebind follows. The three
        // handlers below keep the same rule, each with its own bit: 0x2, 0x4 or 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentVisibility(ObservableInt ViewModelContentVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPostTitle(ObservableField<SpannableStringBuilder> ViewModelPostTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopicVisibility(ObservableInt ViewModelTopicVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset in one locked step. A change that arrives during the
        // writes below therefore sets a fresh bit and is handled by the next pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelTopicVisibilityGet = 0;
        String viewModelTextlikeCountGet = null;
        SpannableStringBuilder viewModelPostTitleGet = null;
        ObservableField<String> viewModelTextlikeCount = null;
        String viewModelTvTime = null;
        String viewModelTvTopic = null;
        int viewModelContentVisibilityGet = 0;
        String viewModelIvHeadImg = null;
        ObservableInt viewModelContentVisibility = null;
        TopicItemOneHorImgViewModel viewModel = mViewModel;
        String viewModelTvUsername = null;
        BindingCommand viewModelOnHeadClickCommand = null;
        ObservableField<SpannableStringBuilder> viewModelPostTitle = null;
        ObservableInt viewModelTopicVisibility = null;
        BindingCommand viewModelItemClick = null;
        BindingCommand viewModelOnCommentClickCommand = null;
        BindingCommand viewModelOnImgClickCommand = null;
        String viewModelCommentCount = null;
        String viewModelTvContent = null;
        BindingCommand<LinearLayout> viewModelLinearLayout = null;
        BindingCommand viewModelOnLikeClickCommand = null;
        BindingCommand viewModelOnTopicClickCommand = null;
        BindingCommand<ImageView> viewModelIvLike = null;
        BindingCommand<ImageView> viewModelIvDot = null;
        BindingCommand<ImageView> viewModelDrawableImg = null;
        BindingCommand<TextView> viewModelTitle = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // Plain, non-observable view model fields are read only when the view model was
            // replaced (0x10) or everything was invalidated (0x20). A change to an observable
            // alone leaves them untouched.
            if ((dirtyFlags & 0x30L) != 0) {

                    // With a null view model every local stays null, so the views below get null
                    // text and null commands.
                    if (viewModel != null) {
                        // read viewModel.ivLike
                        viewModelIvLike = viewModel.ivLike;
                        // read viewModel.tv_content
                        viewModelTvContent = viewModel.tv_content;
                        // read viewModel.onTopicClickCommand
                        viewModelOnTopicClickCommand = viewModel.onTopicClickCommand;
                        // read viewModel.tv_topic
                        viewModelTvTopic = viewModel.tv_topic;
                        // read viewModel.itemClick
                        viewModelItemClick = viewModel.itemClick;
                        // read viewModel.iv_head_img
                        viewModelIvHeadImg = viewModel.iv_head_img;
                        // read viewModel.tv_time
                        viewModelTvTime = viewModel.tv_time;
                        // read viewModel.commentCount
                        viewModelCommentCount = viewModel.commentCount;
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                        // read viewModel.onImgClickCommand
                        viewModelOnImgClickCommand = viewModel.onImgClickCommand;
                        // read viewModel.onLikeClickCommand
                        viewModelOnLikeClickCommand = viewModel.onLikeClickCommand;
                        // read viewModel.ivDot
                        viewModelIvDot = viewModel.ivDot;
                        // read viewModel.tv_username
                        viewModelTvUsername = viewModel.tv_username;
                        // read viewModel.drawableImg
                        viewModelDrawableImg = viewModel.drawableImg;
                        // read viewModel.onHeadClickCommand
                        viewModelOnHeadClickCommand = viewModel.onHeadClickCommand;
                        // read viewModel.linearLayout
                        viewModelLinearLayout = viewModel.linearLayout;
                        // read viewModel.onCommentClickCommand
                        viewModelOnCommentClickCommand = viewModel.onCommentClickCommand;
                    }


            }
            // Runs for bit 0x1 or on a full rebind. Example: setting textlikeCount to a new string
            // gives flags 0x1, so 0x31 matches but 0x30 does not, and only tvLike's text is
            // rewritten.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textlikeCount
                        viewModelTextlikeCount = viewModel.textlikeCount;
                    }
                    // Moves the slot-0 observer to the current textlikeCount. Passing null, when
                    // the view model or the field is null, drops the old observer, so a detached
                    // object no longer marks this binding dirty.
                    updateRegistration(0, viewModelTextlikeCount);

                    if (viewModelTextlikeCount != null) {
                        // read viewModel.textlikeCount.get()
                        viewModelTextlikeCountGet = viewModelTextlikeCount.get();
                    }
            }
            // Same pattern for bit 0x2. The int stays 0 when no observable is available, and
            // setVisibility treats 0 as View.VISIBLE.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contentVisibility
                        viewModelContentVisibility = viewModel.contentVisibility;
                    }
                    updateRegistration(1, viewModelContentVisibility);

                    if (viewModelContentVisibility != null) {
                        // read viewModel.contentVisibility.get()
                        viewModelContentVisibilityGet = viewModelContentVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.postTitle
                        viewModelPostTitle = viewModel.postTitle;
                    }
                    updateRegistration(2, viewModelPostTitle);

                    if (viewModelPostTitle != null) {
                        // read viewModel.postTitle.get()
                        viewModelPostTitleGet = viewModelPostTitle.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.topicVisibility
                        viewModelTopicVisibility = viewModel.topicVisibility;
                    }
                    updateRegistration(3, viewModelTopicVisibility);

                    if (viewModelTopicVisibility != null) {
                        // read viewModel.topicVisibility.get()
                        viewModelTopicVisibilityGet = viewModelTopicVisibility.get();
                    }
            }
        }
        // These writes happen only for a new view model or a full invalidation, matching the reads
        // under the same mask.
        if ((dirtyFlags & 0x30L) != 0) {

            BindingAdapters.onClickCommand(this.ivComment, viewModelOnCommentClickCommand, false);
            BindingAdapters.bindViewCommand(this.ivDot, viewModelIvDot);
            BindingAdapters.onClickCommand(this.ivDot, viewModelOnLikeClickCommand, false);
            unnamed.BindingAdapters.setImageUri(this.ivHeadImg, viewModelIvHeadImg, (RequestOptions) null);
            BindingAdapters.onClickCommand(this.ivHeadImg, viewModelOnHeadClickCommand, false);
            BindingAdapters.bindViewCommand(this.ivLike, viewModelIvLike);
            BindingAdapters.onClickCommand(this.ivLike, viewModelOnLikeClickCommand, true);
            BindingAdapters.bindViewCommand(this.linearLayoutRoot, viewModelLinearLayout);
            // mboundView1, the inner LinearLayout from bindings[1], carries the item click, while
            // the root layout receives the linearLayout command.
            BindingAdapters.onClickCommand(this.mboundView1, viewModelItemClick, false);
            BindingAdapters.bindViewCommand(this.mboundView7, viewModelDrawableImg);
            BindingAdapters.onClickCommand(this.mboundView7, viewModelOnImgClickCommand, false);
            TextViewBindingAdapter.setText(this.tvComment, viewModelCommentCount);
            BindingAdapters.onClickCommand(this.tvComment, viewModelOnCommentClickCommand, false);
            TextViewBindingAdapter.setText(this.tvContent, viewModelTvContent);
            BindingAdapters.onClickCommand(this.tvLike, viewModelOnLikeClickCommand, true);
            TextViewBindingAdapter.setText(this.tvTime, viewModelTvTime);
            BindingAdapters.bindViewCommand(this.tvTitle, viewModelTitle);
            TextViewBindingAdapter.setText(this.tvTopic, viewModelTvTopic);
            BindingAdapters.onClickCommand(this.tvTopic, viewModelOnTopicClickCommand, false);
            TextViewBindingAdapter.setText(this.tvUsername, viewModelTvUsername);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // tvLike's text follows the observable, so it can change without a full rebind; its
            // click was already bound in the 0x30 block.
            TextViewBindingAdapter.setText(this.tvLike, viewModelTextlikeCountGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The stored int goes straight to setVisibility, so contentVisibility is expected to
            // hold View.VISIBLE, INVISIBLE or GONE.
            this.tvContent.setVisibility(viewModelContentVisibilityGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The title text comes from postTitle as a SpannableStringBuilder, so any spans it
            // carries reach tvTitle; the title command is bound separately under 0x30.
            TextViewBindingAdapter.setText(this.tvTitle, viewModelPostTitleGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Same as tvContent: topicVisibility drives tvTopic, and the 0 default shows it when
            // no observable exists.
            this.tvTopic.setVisibility(viewModelTopicVisibilityGet);
        }
    }
}
