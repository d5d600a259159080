/*
 * Connects one topic list row to a TopicItemTextViewModel. The constructor collects the row's 15
 * views, and executeBindings copies the view model's strings, click commands and observable values
 * onto them. Each change is recorded as a bit in mDirtyFlags by setViewModel, invalidateAll or the
 * onFieldChange callbacks. executeBindings takes and clears those bits under the object's lock
 * before deciding which views to touch. The like count, post title and topic visibility are
 * observed one by one, so a change in one refreshes only its own view.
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

import com.misaza.time.R;
import com.misaza.time.home.ui.discussviewmodel.TopicItemTextViewModel;

public class TopicItemTextBindingImpl extends TopicItemTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views with no binding expression are found by id; each number is that view's slot in the
        // array mapBindings fills, which is why bindings[13] and bindings[14] become the two
        // RelativeLayouts below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_home, 13);
        sViewsWithIds.put(R.id.rl_title, 14);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    /**
     * Bit set of pending work: 0x1 like count text, 0x2 post title, 0x4 topic visibility, 0x8 view
     * model replaced, 0x10 full refresh. Starting at -1 sets every bit, and the constructor then
     * overwrites it through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public TopicItemTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the number of view slots to collect from the row's hierarchy, indices 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private TopicItemTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observables this binding may listen to, matching local field ids 0 to
        // 2 in onFieldChange.
        super(bindingComponent, root, 3
                , (ImageView) bindings[8]
                , (ImageView) bindings[10]
                , (ImageView) bindings[2]
                , (ImageView) bindings[11]
                , (RelativeLayout) bindings[13]
                , (RelativeLayout) bindings[14]
                , (TextView) bindings[9]
                , (TextView) bindings[6]
                , (TextView) bindings[12]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[3]
        );
        // Each bound view's tag is cleared once the view has been taken from the bindings array.
        this.ivComment.setTag(null);
        this.ivDot.setTag(null);
        this.ivHeadImg.setTag(null);
        this.ivLike.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvComment.setTag(null);
        this.tvContent.setTag(null);
        this.tvLike.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTopic.setTag(null);
        this.tvUsername.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the views are filled once even before any view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR'd: 0x10 is part of every mask tested in executeBindings, so
            // this one bit already makes every branch run, including when the view model is null.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 3 stands for the viewModel variable; any other id is ignored and reported as not set
        // by returning false.
        if (3 == variableId) {
            setViewModel((TopicItemTextViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TopicItemTextViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 makes executeBindings reread every plain field and move the three observable
            // registrations to the new model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTextlikeCount((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelPostTitle((ObservableField<SpannableStringBuilder>) object, fieldId);
            case 2:
                return onChangeViewModelTopicVisibility((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTextlikeCount(ObservableField<String> ViewModelTextlikeCount, int fieldId) {
        // fieldId 0 means the observable's value as a whole changed; only then is bit 0x1 set, so
        // the next pass refreshes tvLike.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPostTitle(ObservableField<SpannableStringBuilder> ViewModelPostTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTopicVisibility(ObservableInt ViewModelTopicVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared in one locked step, so a change that arrives while this
            // pass runs sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTextlikeCountGet = null;
        unnamed.BindingCommand<android.widget.ImageView> viewModelIvDot = null;
        androidx.databinding.ObservableInt viewModelTopicVisibility = null;
        unnamed.BindingCommand viewModelOnCommentClickCommand = null;
        unnamed.BindingCommand viewModelOnLikeClickCommand = null;
        unnamed.BindingCommand<android.widget.ImageView> viewModelIvLike = null;
        java.lang.String viewModelTvContent = null;
        unnamed.BindingCommand<android.widget.LinearLayout> viewModelLinearLayout = null;
        java.lang.String viewModelTvUsername = null;
        unnamed.BindingCommand viewModelOnTopicClickCommand = null;
        java.lang.String viewModelTvTopic = null;
        java.lang.String viewModelIvHeadImg = null;
        unnamed.BindingCommand viewModelItemClick = null;
        android.text.SpannableStringBuilder viewModelPostTitle = null;
        int viewModelTopicVisibilityGet = 0;
        androidx.databinding.ObservableField<android.text.SpannableStringBuilder> viewModelPostTitle1 = null;
        java.lang.String viewModelTvTime = null;
        java.lang.String viewModelCommentCount = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTextlikeCount = null;
        unnamed.BindingCommand viewModelOnHeadClickCommand = null;
        TopicItemTextViewModel viewModel = mViewModel;

        // 0x1F covers all five bits; with none set, nothing is read.
        if ((dirtyFlags & 0x1FL) != 0) {


            // Plain fields are not observed, so they are read only when the model is replaced
            // (0x8) or everything is invalidated (0x10). For example a like count change alone
            // gives flags 0x1; 0x1 & 0x18 is 0, so this block and the matching setter block are
            // skipped and only tvLike is updated.
            if ((dirtyFlags & 0x18L) != 0) {

                    // With a null view model every local stays null, so the setters below receive
                    // null text and null commands.
                    if (viewModel != null) {
                        // read viewModel.onLikeClickCommand
                        viewModelOnLikeClickCommand = viewModel.onLikeClickCommand;
                        // read viewModel.ivLike
                        viewModelIvLike = viewModel.ivLike;
                        // read viewModel.ivDot
                        viewModelIvDot = viewModel.ivDot;
                        // read viewModel.tv_content
                        viewModelTvContent = viewModel.tv_content;
                        // read viewModel.tv_username
                        viewModelTvUsername = viewModel.tv_username;
                        // read viewModel.onTopicClickCommand
                        viewModelOnTopicClickCommand = viewModel.onTopicClickCommand;
                        // read viewModel.tv_topic
                        viewModelTvTopic = viewModel.tv_topic;
                        // read viewModel.itemClick
                        viewModelItemClick = viewModel.itemClick;
                        // read viewModel.onHeadClickCommand
                        viewModelOnHeadClickCommand = viewModel.onHeadClickCommand;
                        // read viewModel.linearLayout
                        viewModelLinearLayout = viewModel.linearLayout;
                        // read viewModel.iv_head_img
                        viewModelIvHeadImg = viewModel.iv_head_img;
                        // read viewModel.tv_time
                        viewModelTvTime = viewModel.tv_time;
                        // read viewModel.commentCount
                        viewModelCommentCount = viewModel.commentCount;
                        // read viewModel.onCommentClickCommand
                        viewModelOnCommentClickCommand = viewModel.onCommentClickCommand;
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.textlikeCount
                        viewModelTextlikeCount = viewModel.textlikeCount;
                    }

                    // Moves the slot 0 listener to the current textlikeCount, so an observable
                    // from a replaced model stops reaching onFieldChange for this row.
                    updateRegistration(0, viewModelTextlikeCount);


                    if (viewModelTextlikeCount != null) {
                        // read viewModel.textlikeCount.get()
                        viewModelTextlikeCountGet = viewModelTextlikeCount.get();
                    }
            }
            if ((dirtyFlags & 0x1AL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.postTitle
                        viewModelPostTitle1 = viewModel.postTitle;
                    }

                    updateRegistration(1, viewModelPostTitle1);


                    if (viewModelPostTitle1 != null) {
                        // read viewModel.postTitle.get()
                        viewModelPostTitle = viewModelPostTitle1.get();
                    }
            }
            if ((dirtyFlags & 0x1CL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.topicVisibility
                        viewModelTopicVisibility = viewModel.topicVisibility;
                    }

                    updateRegistration(2, viewModelTopicVisibility);


                    // If topicVisibility is missing, viewModelTopicVisibilityGet stays 0, which
                    // equals View.VISIBLE, so tvTopic is shown.
                    if (viewModelTopicVisibility != null) {
                        // read viewModel.topicVisibility.get()
                        viewModelTopicVisibilityGet = viewModelTopicVisibility.get();
                    }
            }
        }
        // The like command is attached to ivDot, ivLike and tvLike, and the comment command to
        // both ivComment and tvComment.
        if ((dirtyFlags & 0x18L) != 0) {

            unnamed.BindingAdapters.onClickCommand(this.ivComment, viewModelOnCommentClickCommand, false);
            unnamed.BindingAdapters.bindViewCommand(this.ivDot, viewModelIvDot);
            unnamed.BindingAdapters.onClickCommand(this.ivDot, viewModelOnLikeClickCommand, false);
            // RequestOptions is passed as null, so no extra Glide options are supplied for the
            // avatar load.
            unnamed.BindingAdapters.setImageUri(this.ivHeadImg, viewModelIvHeadImg, (com.bumptech.glide.request.RequestOptions) null);
            unnamed.BindingAdapters.onClickCommand(this.ivHeadImg, viewModelOnHeadClickCommand, false);
            unnamed.BindingAdapters.bindViewCommand(this.ivLike, viewModelIvLike);
            unnamed.BindingAdapters.onClickCommand(this.ivLike, viewModelOnLikeClickCommand, true);
            unnamed.BindingAdapters.bindViewCommand(this.mboundView0, viewModelLinearLayout);
            unnamed.BindingAdapters.onClickCommand(this.mboundView1, viewModelItemClick, false);
            TextViewBindingAdapter.setText(this.tvComment, viewModelCommentCount);
            unnamed.BindingAdapters.onClickCommand(this.tvComment, viewModelOnCommentClickCommand, false);
            TextViewBindingAdapter.setText(this.tvContent, viewModelTvContent);
            unnamed.BindingAdapters.onClickCommand(this.tvLike, viewModelOnLikeClickCommand, true);
            TextViewBindingAdapter.setText(this.tvTime, viewModelTvTime);
            TextViewBindingAdapter.setText(this.tvTopic, viewModelTvTopic);
            unnamed.BindingAdapters.onClickCommand(this.tvTopic, viewModelOnTopicClickCommand, false);
            TextViewBindingAdapter.setText(this.tvUsername, viewModelTvUsername);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Runs for like count changes as well as for model replacement, since 0x19 includes
            // 0x1, 0x8 and 0x10.
            TextViewBindingAdapter.setText(this.tvLike, viewModelTextlikeCountGet);
        }
        if ((dirtyFlags & 0x1AL) != 0) {

            TextViewBindingAdapter.setText(this.tvTitle, viewModelPostTitle);
        }
        if ((dirtyFlags & 0x1CL) != 0) {

            // The raw int goes straight to setVisibility, so the observable has to hold one of the
            // View visibility constants.
            this.tvTopic.setVisibility(viewModelTopicVisibilityGet);
        }
    }
}
