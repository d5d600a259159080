/*
 * Binds one list item layout to an AreaItemOneHorImgViewModel: it maps the inflated views into
 * fields, then on each rebind copies the view model's plain fields, commands and four observable
 * values into those views. A long bit mask, mDirtyFlags, records what changed: bits 0 to 3 (0x1 to
 * 0x8) mark the four observables, bit 4 (0x10) a new view model, and bit 5 (0x20) a full
 * invalidation. Setters and change callbacks only set bits and request a rebind. executeBindings
 * later reads and clears the mask under the same lock and updates only the view groups whose mask
 * test matches.
 */
package com.misaza.time.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.misaza.time.R;
import com.misaza.time.home.ui.discussviewmodel.AreaItemOneHorImgViewModel;

public class AreaItemOnehorImgBindingImpl extends AreaItemOnehorImgBinding  {

    /**
     * Stays null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expression to their slot in the bindings array,
     * so those views still get a slot.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // rl_home goes to slot 14 and rl_title to slot 15, the two slots after the tagged views 0
        // to 13; the private constructor casts these two slots to RelativeLayout.
        sViewsWithIds.put(R.id.rl_home, 14);
        sViewsWithIds.put(R.id.rl_title, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Container at slot 1 that receives the itemClick command; mboundView0, mboundView1 and
     * mboundView7 are declared here rather than passed to the base constructor.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Image at slot 7; it gets drawableImg through bindViewCommand and onImgClickCommand as its
     * click command.
     */
    @NonNull
    private final android.widget.ImageView mboundView7;

    public AreaItemOnehorImgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array that mapBindings fills, covering slots 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private AreaItemOnehorImgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, matching the registration ids 0 to 3 used by
        // updateRegistration in executeBindings and by onFieldChange.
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
        // Clears the tag that mapBindings used to find each bound view, now that the view is held
        // in a field.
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
        // Stores this binding on the root view so the root can later be resolved back to it.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so the views are filled before the
        // item is first shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 falls inside every mask that executeBindings tests (0x30, 0x31, 0x32, 0x34
                // and 0x38), so each view group is rewritten. The field's own start value has all
                // bits set, which likewise forces a full first pass.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, even a bit for a change that has no view to update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the viewModel variable id, as in setViewModel. Any other id leaves state untouched
        // and returns false, so the caller knows this binding has no such variable. A value of the
        // wrong type fails at the cast with ClassCastException.
        if (3 == variableId) {
            setViewModel((AreaItemOneHorImgViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AreaItemOneHorImgViewModel ViewModel) {
        // The new model is stored first, outside the lock; the old model's observables are swapped
        // out only when executeBindings calls updateRegistration.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 falls inside every mask tested in executeBindings, so a new model refreshes the
            // plain fields and all four observables.
            mDirtyFlags |= 0x10L;
        }
        // 3 is the binding id of the viewModel variable
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for textlikeCount, 1 for
        // contentVisibility, 2 for postTitle and 3 for topicVisibility. Returning true reports
        // that a rebind is needed; an unknown slot returns false.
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
        // Only fieldId 0 counts as a change of the observable's value; any other id returns false
        // and sets no bit. The four handlers share this shape, each with its own bit: 0x1 here,
        // then 0x2, 0x4 and 0x8.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelContentVisibility(androidx.databinding.ObservableInt ViewModelContentVisibility, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeViewModelPostTitle(androidx.databinding.ObservableField<android.text.SpannableStringBuilder> ViewModelPostTitle, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeViewModelTopicVisibility(androidx.databinding.ObservableInt ViewModelTopicVisibility, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask in one locked step, so a change that arrives while the views
        // are being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTvContent = null;
        int viewModelContentVisibilityGet = 0;
        android.text.SpannableStringBuilder viewModelPostTitleGet = null;
        java.lang.String viewModelIvHeadImg = null;
        java.lang.String viewModelTvTime = null;
        unnamed.BindingCommand<android.widget.TextView> viewModelTitle = null;
        unnamed.BindingCommand<android.widget.ImageView> viewModelDrawableImg = null;
        unnamed.BindingCommand<android.widget.ImageView> viewModelIvLike = null;
        unnamed.BindingCommand viewModelOnTopicClickCommand = null;
        java.lang.String viewModelTvTopic = null;
        java.lang.String viewModelCommentCount = null;
        unnamed.BindingCommand viewModelOnHeadClickCommand = null;
        unnamed.BindingCommand<android.widget.ImageView> viewModelIvDot = null;
        unnamed.BindingCommand viewModelOnCommentClickCommand = null;
        java.lang.String viewModelTvUsername = null;
        int viewModelTopicVisibilityGet = 0;
        java.lang.String viewModelTextlikeCountGet = null;
        unnamed.BindingCommand viewModelItemClick = null;
        unnamed.BindingCommand viewModelOnImgClickCommand = null;
        unnamed.BindingCommand viewModelOnLikeClickCommand = null;
        androidx.databinding.ObservableInt viewModelContentVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTextlikeCount = null;
        androidx.databinding.ObservableField<android.text.SpannableStringBuilder> viewModelPostTitle = null;
        androidx.databinding.ObservableInt viewModelTopicVisibility = null;
        // Read once into a local so the whole pass uses one model even if setViewModel runs
        // meanwhile. When it is null, every local stays null or 0, so texts are set to null and
        // the two visibilities to 0, which is View.VISIBLE.
        com.misaza.time.home.ui.discussviewmodel.AreaItemOneHorImgViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3fL) != 0) {



                // 0x30 means a new model or a full invalidation. Only then are the plain,
                // non-observable fields re-read, since a change in them raises no bit.
                if ((dirtyFlags & 0x30L) != 0) {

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
                            // read viewModel.onCommentClickCommand
                            viewModelOnCommentClickCommand = viewModel.onCommentClickCommand;
                        }
                }
                // Example: when textlikeCount fires, only 0x1 is set. 0x1 & 0x30 is 0, so the
                // plain fields are skipped, while 0x1 & 0x31 is nonzero, so only this block runs
                // and later only tvLike's text is rewritten.
                if ((dirtyFlags & 0x31L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.textlikeCount
                            viewModelTextlikeCount = viewModel.textlikeCount;
                        }
                        // Registers slot 0 on the current observable, or clears it when null, so a
                        // field of a replaced model no longer drives this binding.
                        updateRegistration(0, viewModelTextlikeCount);


                        if (viewModelTextlikeCount != null) {
                            // read viewModel.textlikeCount.get()
                            viewModelTextlikeCountGet = viewModelTextlikeCount.get();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.contentVisibility
                            viewModelContentVisibility = viewModel.contentVisibility;
                        }
                        // Same registration step for slot 1; with a null model or field, the
                        // visibility stays 0.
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
        // Plain fields and commands reach their views only on a new model or a full invalidation.
        // ivLike and tvLike pass true as the last onClickCommand argument, while every other view
        // passes false.
        if ((dirtyFlags & 0x30L) != 0) {

            unnamed.BindingAdapters.onClickCommand(this.ivComment, viewModelOnCommentClickCommand, false);
            unnamed.BindingAdapters.bindViewCommand(this.ivDot, viewModelIvDot);
            unnamed.BindingAdapters.onClickCommand(this.ivDot, viewModelOnLikeClickCommand, false);
            // Passes a null RequestOptions for the Glide-typed parameter of setImageUri.
            unnamed.BindingAdapters.setImageUri(this.ivHeadImg, viewModelIvHeadImg, (com.bumptech.glide.request.RequestOptions) null);
            unnamed.BindingAdapters.onClickCommand(this.ivHeadImg, viewModelOnHeadClickCommand, false);
            unnamed.BindingAdapters.bindViewCommand(this.ivLike, viewModelIvLike);
            unnamed.BindingAdapters.onClickCommand(this.ivLike, viewModelOnLikeClickCommand, androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.TRUE));
            unnamed.BindingAdapters.onClickCommand(this.mboundView1, viewModelItemClick, false);
            unnamed.BindingAdapters.bindViewCommand(this.mboundView7, viewModelDrawableImg);
            unnamed.BindingAdapters.onClickCommand(this.mboundView7, viewModelOnImgClickCommand, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComment, viewModelCommentCount);
            unnamed.BindingAdapters.onClickCommand(this.tvComment, viewModelOnCommentClickCommand, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, viewModelTvContent);
            unnamed.BindingAdapters.onClickCommand(this.tvLike, viewModelOnLikeClickCommand, androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.TRUE));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, viewModelTvTime);
            unnamed.BindingAdapters.bindViewCommand(this.tvTitle, viewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTopic, viewModelTvTopic);
            unnamed.BindingAdapters.onClickCommand(this.tvTopic, viewModelOnTopicClickCommand, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsername, viewModelTvUsername);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Runs on 0x2, 0x10 or 0x20; the value is whatever the ObservableInt held when it was
            // read above.
            this.tvContent.setVisibility(viewModelContentVisibilityGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLike, viewModelTextlikeCountGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // tvTitle gets its command above only on 0x30, but gets its text here on any postTitle
            // change, so the two are refreshed independently.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelPostTitleGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.tvTopic.setVisibility(viewModelTopicVisibilityGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.textlikeCount
        flag 1 (0x2L): viewModel.contentVisibility
        flag 2 (0x4L): viewModel.postTitle
        flag 3 (0x8L): viewModel.topicVisibility
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
