/*
 * Binds one list-item layout of views to an AreaItemOneVerImgViewModel, copying its strings,
 * command objects and four observable values onto the views. State lives in one bitmask,
 * mDirtyFlags: setViewModel, invalidateAll and the observable callbacks in onFieldChange each set
 * bits, and executeBindings takes and clears the mask, then re-reads and re-applies only the
 * groups whose bits were set. Plain viewModel fields are read only when the viewModel itself
 * changes or on a full invalidate. The observable fields also refresh on their own change
 * notifications, through listeners that updateRegistration moves to the current viewModel's
 * objects.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;

public class AreaItemOneverImgBindingImpl extends AreaItemOneverImgBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to build and hasPendingBindings
     * needs to check only this binding's own flags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The two RelativeLayouts are found by view id and placed at slots 14 and 15 of the bindings
     * array; they are passed to the superclass but executeBindings binds nothing to them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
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

    /**
     * Bits 0–3 mark the four observables, bit 4 the viewModel and bit 5 a full invalidate, as
     * listed in the flag mapping at the end; the constructor's invalidateAll overwrites this
     * starting value with 0x20.
     */
    private long mDirtyFlags = -1L;

    public AreaItemOneverImgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array, covering slots 0 to 15, the highest used by the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private AreaItemOneverImgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, matching registration ids 0–3 used in
        // executeBindings and onFieldChange.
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
        // Each view is held by a field from here on, so its tag is reset to null.
        this.ivComment.setTag(null);
        this.ivDot.setTag(null);
        this.ivHeadImg.setTag(null);
        this.ivLike.setTag(null);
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
        // Marks everything dirty so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x20 lies inside every mask that
                // executeBindings tests (0x30, 0x31, 0x32, 0x34, 0x38), so this one bit alone
                // forces every group to re-read and re-apply.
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
        // Only variable id 3 is accepted; any other id returns false so the caller learns this
        // binding has no such variable.
        if (3 == variableId) {
            setViewModel((com.misaza.time.home.ui.discussviewmodel.AreaItemOneVerImgViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.time.home.ui.discussviewmodel.AreaItemOneVerImgViewModel ViewModel) {
        // The field is assigned before the flag is set, so the next executeBindings reads the new
        // viewModel.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every mask in executeBindings, so a new viewModel refreshes all views
            // and moves all four observable registrations to its fields.
            mDirtyFlags |= 0x10L;
        }
        // Uses the same id 3 that setVariable maps to the viewModel.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 textlikeCount, 1
        // contentVisibility, 2 postTitle, 3 topicVisibility; an unknown slot returns false and
        // changes nothing.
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
        // Field id 0 is the whole-value change that ObservableField.set raises; returning true
        // tells ViewDataBinding to schedule a rebind, and any other id is ignored.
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
        // Reading and clearing the flags under the lock means a change raised while views are
        // being updated sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTextlikeCountToString = null;
        com.misaza.time.home.ui.discussviewmodel.AreaItemOneVerImgViewModel viewModel = mViewModel;
        int viewModelContentVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelTopicVisibility = null;
        androidx.databinding.ObservableField<android.text.SpannableStringBuilder> viewModelPostTitle = null;
        unnamed.BindingCommand viewModelTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTextlikeCount = null;
        unnamed.BindingCommand viewModelItemClick = null;
        java.lang.String viewModelIvHeadImgUc = null;
        unnamed.BindingCommand viewModelOnImgClickCommand = null;
        android.text.SpannableStringBuilder viewModelPostTitleGet = null;
        java.lang.String viewModelTvTimeUc = null;
        unnamed.BindingCommand viewModelIvLike = null;
        androidx.databinding.ObservableInt viewModelContentVisibility = null;
        unnamed.BindingCommand viewModelOnTopicClickCommand = null;
        int viewModelTopicVisibilityGet = 0;
        java.lang.String viewModelCommentCountUc = null;
        java.lang.String viewModelTvTopicUc = null;
        java.lang.String viewModelTvContentUc = null;
        unnamed.BindingCommand viewModelOnLikeClickCommand = null;
        unnamed.BindingCommand viewModelDrawableImg = null;
        unnamed.BindingCommand viewModelIvDot = null;
        unnamed.BindingCommand viewModelOnCommentClickCommand = null;
        java.lang.String viewModelTvUsernameUc = null;
        unnamed.BindingCommand viewModelOnHeadClickCommand = null;


        // 0x3f covers all six bits; with none set there is nothing to read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Plain viewModel fields carry no change notifications, so they are re-read only when
            // the viewModel was replaced (0x10) or everything was invalidated (0x20).
            if ((dirtyFlags & 0x30L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.ivLike
                        viewModelIvLike = viewModel.ivLike;
                        // read viewModel.tv_content
                        viewModelTvContentUc = viewModel.tv_content;
                        // read viewModel.onTopicClickCommand
                        viewModelOnTopicClickCommand = viewModel.onTopicClickCommand;
                        // read viewModel.tv_topic
                        viewModelTvTopicUc = viewModel.tv_topic;
                        // read viewModel.itemClick
                        viewModelItemClick = viewModel.itemClick;
                        // read viewModel.iv_head_img
                        viewModelIvHeadImgUc = viewModel.iv_head_img;
                        // read viewModel.tv_time
                        viewModelTvTimeUc = viewModel.tv_time;
                        // read viewModel.commentCount
                        viewModelCommentCountUc = viewModel.commentCount;
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                        // read viewModel.onImgClickCommand
                        viewModelOnImgClickCommand = viewModel.onImgClickCommand;
                        // read viewModel.onLikeClickCommand
                        viewModelOnLikeClickCommand = viewModel.onLikeClickCommand;
                        // read viewModel.ivDot
                        viewModelIvDot = viewModel.ivDot;
                        // read viewModel.tv_username
                        viewModelTvUsernameUc = viewModel.tv_username;
                        // read viewModel.drawableImg
                        viewModelDrawableImg = viewModel.drawableImg;
                        // read viewModel.onHeadClickCommand
                        viewModelOnHeadClickCommand = viewModel.onHeadClickCommand;
                        // read viewModel.onCommentClickCommand
                        viewModelOnCommentClickCommand = viewModel.onCommentClickCommand;
                    }
            }


            // Example: after textlikeCount.set(...) the flags are 0x1, so only this group and the
            // matching tvLike update below run, and the 0x30 group is skipped.
            if ((dirtyFlags & 0x31L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.textlikeCount
                            viewModelTextlikeCount = viewModel.textlikeCount;
                        }
                        // Moves the slot-0 listener to the current observable, or removes it when
                        // the viewModel or field is null, so only the bound viewModel's changes
                        // reach onFieldChange.
                        updateRegistration(0, viewModelTextlikeCount);


                        // With a null viewModel or field the local stays null and tvLike is
                        // cleared.
                        if (viewModelTextlikeCount != null) {
                            // read viewModel.textlikeCount.get()
                            viewModelTextlikeCountToString = viewModelTextlikeCount.get();
                        }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.contentVisibility
                            viewModelContentVisibility = viewModel.contentVisibility;
                        }
                        updateRegistration(1, viewModelContentVisibility);


                        // If the observable is missing the value stays 0, which is View.VISIBLE.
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
        // Applies everything read in the 0x30 group; with a null viewModel every local is still
        // null, so texts and commands are set to null.
        if ((dirtyFlags & 0x30L) != 0) {

            unnamed.BindingAdapters.onClickCommand(this.ivComment, viewModelOnCommentClickCommand, false);
            unnamed.BindingAdapters.bindViewCommand(this.ivDot, viewModelIvDot);
            unnamed.BindingAdapters.onClickCommand(this.ivDot, viewModelOnLikeClickCommand, false);
            unnamed.BindingAdapters.setImageUri(this.ivHeadImg, viewModelIvHeadImgUc, (com.bumptech.glide.request.RequestOptions) null);
            unnamed.BindingAdapters.onClickCommand(this.ivHeadImg, viewModelOnHeadClickCommand, false);
            unnamed.BindingAdapters.bindViewCommand(this.ivLike, viewModelIvLike);
            // The third argument is true here and for tvLike, but false for the other click
            // bindings.
            unnamed.BindingAdapters.onClickCommand(this.ivLike, viewModelOnLikeClickCommand, androidx.databinding.ViewDataBinding.safeUnbox(true));
            unnamed.BindingAdapters.onClickCommand(this.mboundView1, viewModelItemClick, false);
            unnamed.BindingAdapters.bindViewCommand(this.mboundView7, viewModelDrawableImg);
            unnamed.BindingAdapters.onClickCommand(this.mboundView7, viewModelOnImgClickCommand, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComment, viewModelCommentCountUc);
            unnamed.BindingAdapters.onClickCommand(this.tvComment, viewModelOnCommentClickCommand, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, viewModelTvContentUc);
            unnamed.BindingAdapters.onClickCommand(this.tvLike, viewModelOnLikeClickCommand, androidx.databinding.ViewDataBinding.safeUnbox(true));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, viewModelTvTimeUc);
            unnamed.BindingAdapters.bindViewCommand(this.tvTitle, viewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTopic, viewModelTvTopicUc);
            unnamed.BindingAdapters.onClickCommand(this.tvTopic, viewModelOnTopicClickCommand, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsername, viewModelTvUsernameUc);
        }
        // Each observable's view update runs under the same mask used to read it, so a change to
        // one observable touches only its own view.
        if ((dirtyFlags & 0x32L) != 0) {

            this.tvContent.setVisibility(viewModelContentVisibilityGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLike, viewModelTextlikeCountToString);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelPostTitleGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.tvTopic.setVisibility(viewModelTopicVisibilityGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.textlikeCount
        flag 1 (0x2L): viewModel.contentVisibility
        flag 2 (0x4L): viewModel.postTitle
        flag 3 (0x8L): viewModel.topicVisibility
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
