/*
 * Binds one topic-list item view tree to a TopicItemOneVerImgViewModel: text, images, visibility
 * and click commands. It tracks what needs rebinding with a bit mask, mDirtyFlags. Four callers
 * set bits under a lock and ask for a rebind: invalidateAll, setViewModel, and the onChange
 * methods that fire when one of four observed fields changes. executeBindings then takes a
 * snapshot of the mask and clears it. It reads only the view model parts whose bits are set,
 * re-registers the observables, and writes the values into the views. The constructor ends with
 * invalidateAll, so the first pass binds everything.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;
import com.misaza.time.home.ui.discussviewmodel.TopicItemOneVerImgViewModel;

public class TopicItemOneverImgBindingImpl extends TopicItemOneverImgBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included sub-layouts, so mapBindings gets null here.
        sIncludes = null;
        // rl_home and rl_title carry no binding expressions, so mapBindings finds them by id and
        // stores them in slots 14 and 15 of its 16-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_home, 14);
        sViewsWithIds.put(R.id.rl_title, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView7;

    public TopicItemOneverImgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 16-slot array (indices 0 to 15), which the
        // private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private TopicItemOneverImgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, 0 to 3; it matches the cases in onFieldChange
        // and the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tags mapBindings used to find each bound view leaves the views with no
        // leftover tag values.
        this.ivComment.setTag(null);
        this.ivDot.setTag(null);
        this.ivHeadImg.setTag(null);
        this.ivLike.setTag(null);
        // The root and the views at indices 1 and 7 have no public field in the base class, so
        // this class keeps them privately for executeBindings.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvComment.setTag(null);
        this.tvContent.setTag(null);
        this.tvLike.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTopic.setTag(null);
        this.tvUsername.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, because the rebind it schedules touches
        // all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings (0x3f, 0x30, 0x31, 0x32, 0x34,
                // 0x38), so this one bit forces every section to run. Plain assignment is enough
                // because it already covers every other bit.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, counts as pending; the lock matches the
            // writers of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the viewModel variable
        if (3 == variableId) {
            setViewModel((TopicItemOneVerImgViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TopicItemOneVerImgViewModel ViewModel) {
        // The field is written before the lock, and the dirty bit is set after it, so the rebind
        // sees the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 also matches every section mask, so a new model rebinds all fields. For
            // example, 0x10 & 0x31 = 0x10, which is non-zero.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true marks the binding
        // dirty and leads to a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTextlikeCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelContentVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelPostTitle((androidx.databinding.ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
            case 3 :
                return onChangeViewModelTopicVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTextlikeCount(androidx.databinding.ObservableField<java.lang.String> ViewModelTextlikeCount, int fieldId) {
        // Only fieldId 0 sets the bit; it stands for a change to the observable as a whole, which
        // is what set() reports. Any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentVisibility(androidx.databinding.ObservableInt ViewModelContentVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPostTitle(androidx.databinding.ObservableField<android.text.SpannableStringBuilder> ViewModelPostTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopicVisibility(androidx.databinding.ObservableInt ViewModelTopicVisibility, int fieldId) {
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
        // Snapshot and clear in one locked step, so a change made during binding sets fresh bits
        // and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTextlikeCountGet = null;
        int viewModelTopicVisibilityGet = 0;
        unnamed.BindingCommand viewModelOnCommentClickCommand = null;
        unnamed.BindingCommand<android.widget.ImageView> viewModelIvDotCommand = null;
        unnamed.BindingCommand<android.widget.ImageView> viewModelIvLike = null;
        unnamed.BindingCommand<android.widget.ImageView> viewModelDrawableImg = null;
        java.lang.String viewModelTv_username = null;
        unnamed.BindingCommand viewModelOnLikeClickCommand = null;
        unnamed.BindingCommand<android.widget.TextView> viewModelTitle = null;
        java.lang.String viewModelCommentCount = null;
        android.text.SpannableStringBuilder viewModelPostTitleGet = null;
        unnamed.BindingCommand<android.widget.LinearLayout> viewModelLinearLayout = null;
        unnamed.BindingCommand viewModelOnImgClickCommand = null;
        unnamed.BindingCommand viewModelOnTopicClickCommand = null;
        unnamed.BindingCommand viewModelOnHeadClickCommand = null;
        int viewModelContentVisibilityGet = 0;
        unnamed.BindingCommand viewModelItemClick = null;
        java.lang.String viewModel_iv_head_img = null;
        java.lang.String viewModelTv_content = null;
        java.lang.String viewModelTv_time = null;
        java.lang.String viewModel_tv_topic = null;

        TopicItemOneVerImgViewModel viewModel = mViewModel;

        // 0x3f is all six defined bits; with none set, the reads are skipped and the apply blocks
        // below also do nothing.
        if ((dirtyFlags & 0x3fL) != 0) {


            // These plain fields are not observed. They are read only after a model change or a
            // full invalidation, so later writes to them stay off screen until setViewModel or
            // invalidateAll runs.
            if ((dirtyFlags & 0x30L) != 0) {
                    // With a null model, every local keeps its null or 0 default, and the views
                    // below are cleared to those values.
                    if (viewModel != null) {
                        // read viewModel.ivLike
                        viewModelIvLike = viewModel.ivLike;
                        // read viewModel.tv_content
                        viewModelTv_content = viewModel.tv_content;
                        // read viewModel.onTopicClickCommand
                        viewModelOnTopicClickCommand = viewModel.onTopicClickCommand;
                        // read viewModel.tv_topic
                        viewModel_tv_topic = viewModel.tv_topic;
                        // read viewModel.drawableImg
                        viewModelDrawableImg = viewModel.drawableImg;
                        // read viewModel.itemClick
                        viewModelItemClick = viewModel.itemClick;
                        // read viewModel.iv_head_img
                        viewModel_iv_head_img = viewModel.iv_head_img;
                        // read viewModel.tv_time
                        viewModelTv_time = viewModel.tv_time;
                        // read viewModel.commentCount
                        viewModelCommentCount = viewModel.commentCount;
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                        // read viewModel.onImgClickCommand
                        viewModelOnImgClickCommand = viewModel.onImgClickCommand;
                        // read viewModel.onLikeClickCommand
                        viewModelOnLikeClickCommand = viewModel.onLikeClickCommand;
                        // read viewModel.ivDot
                        viewModelIvDotCommand = viewModel.ivDot;
                        // read viewModel.onHeadClickCommand
                        viewModelOnHeadClickCommand = viewModel.onHeadClickCommand;
                        // read viewModel.linearLayout
                        viewModelLinearLayout = viewModel.linearLayout;
                        // read viewModel.onCommentClickCommand
                        viewModelOnCommentClickCommand = viewModel.onCommentClickCommand;
                        // read viewModel.tv_username
                        viewModelTv_username = viewModel.tv_username;
                    }
            }
            // Example: textlikeCount.set("5") reaches onChangeViewModelTextlikeCount, which sets
            // 0x1. The snapshot 0x1 passes 0x31 but not 0x30, so only tvLike's text is rewritten.
            if ((dirtyFlags & 0x31L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> viewModelTextlikeCount = null;
                        if (viewModel != null) {
                            // read viewModel.textlikeCount
                            viewModelTextlikeCount = viewModel.textlikeCount;
                        }
                        // Moves the slot-0 listener to the current model's observable, or removes
                        // it when null, so an old model's changes stop reaching this binding.
                        updateRegistration(0, viewModelTextlikeCount);
                        if (viewModelTextlikeCount != null) {
                            viewModelTextlikeCountGet = viewModelTextlikeCount.get();
                        }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                        androidx.databinding.ObservableInt viewModelContentVisibility = null;
                        if (viewModel != null) {
                            // read viewModel.contentVisibility
                            viewModelContentVisibility = viewModel.contentVisibility;
                        }
                        // A null observable leaves the value at 0, which equals View.VISIBLE, so
                        // the content view shows when no model is bound.
                        updateRegistration(1, viewModelContentVisibility);
                        if (viewModelContentVisibility != null) {
                            viewModelContentVisibilityGet = viewModelContentVisibility.get();
                        }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                        androidx.databinding.ObservableField<android.text.SpannableStringBuilder> viewModelPostTitle = null;
                        if (viewModel != null) {
                            // read viewModel.postTitle
                            viewModelPostTitle = viewModel.postTitle;
                        }
                        updateRegistration(2, viewModelPostTitle);
                        if (viewModelPostTitle != null) {
                            viewModelPostTitleGet = viewModelPostTitle.get();
                        }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                        androidx.databinding.ObservableInt viewModelTopicVisibility = null;
                        if (viewModel != null) {
                            // read viewModel.topicVisibility
                            viewModelTopicVisibility = viewModel.topicVisibility;
                        }
                        updateRegistration(3, viewModelTopicVisibility);
                        if (viewModelTopicVisibility != null) {
                            viewModelTopicVisibilityGet = viewModelTopicVisibility.get();
                        }
            }
        }
        // ivDot, ivLike and tvLike all take onLikeClickCommand, and ivComment and tvComment share
        // onCommentClickCommand; only the two like views pass true as the third argument.
        if ((dirtyFlags & 0x30L) != 0) {

            unnamed.BindingAdapters.onClickCommand(this.ivComment, viewModelOnCommentClickCommand, false);
            unnamed.BindingAdapters.bindViewCommand(this.ivDot, viewModelIvDotCommand);
            unnamed.BindingAdapters.onClickCommand(this.ivDot, viewModelOnLikeClickCommand, false);
            unnamed.BindingAdapters.setImageUri(this.ivHeadImg, viewModel_iv_head_img, (com.bumptech.glide.request.RequestOptions) null);
            unnamed.BindingAdapters.onClickCommand(this.ivHeadImg, viewModelOnHeadClickCommand, false);
            unnamed.BindingAdapters.bindViewCommand(this.ivLike, viewModelIvLike);
            unnamed.BindingAdapters.onClickCommand(this.ivLike, viewModelOnLikeClickCommand, ViewDataBinding.safeUnbox(true));
            unnamed.BindingAdapters.bindViewCommand(this.mboundView0, viewModelLinearLayout);
            unnamed.BindingAdapters.onClickCommand(this.mboundView1, viewModelItemClick, false);
            unnamed.BindingAdapters.bindViewCommand(this.mboundView7, viewModelDrawableImg);
            unnamed.BindingAdapters.onClickCommand(this.mboundView7, viewModelOnImgClickCommand, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComment, viewModelCommentCount);
            unnamed.BindingAdapters.onClickCommand(this.tvComment, viewModelOnCommentClickCommand, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, viewModelTv_content);
            unnamed.BindingAdapters.onClickCommand(this.tvLike, viewModelOnLikeClickCommand, ViewDataBinding.safeUnbox(true));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, viewModelTv_time);
            // tvTitle gets its view command here, but its text comes from postTitle in the 0x34
            // block below.
            unnamed.BindingAdapters.bindViewCommand(this.tvTitle, viewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTopic, viewModel_tv_topic);
            unnamed.BindingAdapters.onClickCommand(this.tvTopic, viewModelOnTopicClickCommand, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsername, viewModelTv_username);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Runs after tvContent's text was set in the block above in the same pass.
            this.tvContent.setVisibility(viewModelContentVisibilityGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Null when textlikeCount or the model is null, so tvLike's text is cleared.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLike, viewModelTextlikeCountGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelPostTitleGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Like contentVisibility, a null observable gives 0, so tvTopic shows.
            this.tvTopic.setVisibility(viewModelTopicVisibilityGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.textlikeCount
        flag 1 (0x2L): viewModel.contentVisibility
        flag 2 (0x4L): viewModel.postTitle
        flag 3 (0x8L): viewModel.topicVisibility
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
