/*
 * Keeps the views of one text search row in step with a SearchItemTextViewModel. setViewModel,
 * invalidateAll and the four observable callbacks only set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the lock and pushes only the
 * affected values into the views. Plain view-model fields such as texts, the head image URL and
 * the click commands are copied only when the whole model is replaced or everything is
 * invalidated. isLike, tv_time, likeNum and topicVisibility are watched through registrations 0 to
 * 3, so a change to one of them refreshes only its own view. Every read and write of mDirtyFlags
 * locks on this instance.
 */
package com.misaza.time.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.RequestOptions;
import com.misaza.time.R;

public class SearchItemTextBindingImpl extends SearchItemTextBinding {

    /**
     * No included layouts are used, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are mapped to fixed slots of the
        // bindings array: rl_home to 13 and rl_title to 14, which the constructor passes on as the
        // two RelativeLayouts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_home, 13);
        sViewsWithIds.put(R.id.rl_title, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These are slots 0 and 1 of the bindings array. The outer LinearLayout receives
     * viewModel.linearLayout through bindViewCommand, and the inner one receives the itemClick
     * command.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public SearchItemTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 15 slots, indices 0 to 14. The size
        // must reach the highest slot used, 14 for rl_title, or that view could not be stored.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private SearchItemTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable registrations, matching the local field ids 0 to 3 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the layout tags that mapBindings used to locate each bound view, now that the
        // views are held in fields.
        this.ivComment.setTag(null);
        this.ivDot.setTag(null);
        this.ivHeadImg.setTag(null);
        this.ivLike.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvComment.setTag(null);
        this.tvContent.setTag(null);
        this.tvLike.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTopic.setTag(null);
        this.tvUsername.setTag(null);
        // Links the root view to this binding. invalidateAll then makes the first executeBindings
        // pass write every view, even before any model is set; with a null model the views get
        // empty text and default values.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5, which overlaps every mask tested in executeBindings (0x30, 0x31,
                // 0x32, 0x34, 0x38), so the next pass rewrites every view. Plain assignment is
                // enough because this bit already covers everything.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any dirty bit is still waiting for executeBindings to consume it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted; any other id returns false so the caller knows it was
        // not handled. An object that is not a SearchItemTextViewModel passed with id 3 fails the
        // cast with ClassCastException.
        if (3 == variableId) {
            setViewModel((com.misaza.time.home.ui.searchviewmodel.SearchItemTextViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.misaza.time.home.ui.searchviewmodel.SearchItemTextViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 4 (0x10) is inside every mask as well. A new model, including null, therefore
            // refreshes all views and re-registers the observables of that model in place of the
            // old ones.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 isLike, 1 tv_time, 2 likeNum, 3
        // topicVisibility. Unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLike((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelTvTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLikeNum((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelTopicVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLike(androidx.databinding.ObservableBoolean ViewModelIsLike, int fieldId) {
        // Only fieldId 0 counts as a change. For example, isLike.set(true) sets bit 0x1; the next
        // pass then matches mask 0x31 but not 0x30, so only the like icon background is redrawn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTvTime(androidx.databinding.ObservableField<java.lang.String> ViewModelTvTime, int fieldId) {
        // Sets bit 0x2, which matches only mask 0x32, so just tvTime is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLikeNum(androidx.databinding.ObservableInt ViewModelLikeNum, int fieldId) {
        // Sets bit 0x4, which matches only mask 0x34, so just the tvLike count is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopicVisibility(androidx.databinding.ObservableInt ViewModelTopicVisibility, int fieldId) {
        // Sets bit 0x8, which matches only mask 0x38, so just the tvTopic visibility is reapplied.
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
        // Taking and clearing the flags in one locked step means a change that arrives while views
        // are being written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTvTimeGet = null;
        java.lang.String viewModelTvTopic = null;
        unnamed.BindingCommand viewModelOnLikeClickCommand = null;
        androidx.databinding.ObservableBoolean viewModelIsLike = null;
        androidx.databinding.ObservableInt viewModelLikeNum = null;
        int viewModelLikeNumGet = 0;
        java.lang.String viewModelTvUsername = null;
        unnamed.BindingCommand viewModelOnCommentClickCommand = null;
        java.lang.String stringUtilsHandlerNumViewModelLikeNumGet = null;
        java.lang.String viewModelTvContent = null;
        unnamed.BindingCommand<android.widget.ImageView> viewModelIvLike = null;
        int viewModelTopicVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelTopicVisibility = null;
        java.lang.String viewModelIvHeadImg = null;
        unnamed.BindingCommand viewModelItemClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTvTime = null;
        android.graphics.drawable.Drawable boolVmHomeIconLikeSVmHomeIconLikeD = null;
        unnamed.BindingCommand<android.widget.ImageView> viewModelIvDot = null;
        unnamed.BindingCommand<android.widget.LinearLayout> viewModelLinearLayout = null;
        unnamed.BindingCommand<android.widget.TextView> viewModelTitle = null;
        java.lang.String viewModelCommentCount = null;
        unnamed.BindingCommand viewModelOnHeadClickCommand = null;
        boolean viewModelIsLikeGet = false;
        unnamed.BindingCommand viewModelOnTopicClickCommand = null;
        // A single read of mViewModel, so the whole pass works on one model even if setViewModel
        // runs meanwhile.
        com.misaza.time.home.ui.searchviewmodel.SearchItemTextViewModel viewModel = mViewModel;

        // 0x3f covers flags 0 to 5. Nothing is read from the model unless at least one of them is
        // set.
        if ((dirtyFlags & 0x3fL) != 0) {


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
                        // read viewModel.commentCount
                        viewModelCommentCount = viewModel.commentCount;
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                        // read viewModel.onLikeClickCommand
                        viewModelOnLikeClickCommand = viewModel.onLikeClickCommand;
                        // read viewModel.ivDot
                        viewModelIvDot = viewModel.ivDot;
                        // read viewModel.tv_username
                        viewModelTvUsername = viewModel.tv_username;
                        // read viewModel.onHeadClickCommand
                        viewModelOnHeadClickCommand = viewModel.onHeadClickCommand;
                        // read viewModel.linearLayout
                        viewModelLinearLayout = viewModel.linearLayout;
                        // read viewModel.onCommentClickCommand
                        viewModelOnCommentClickCommand = viewModel.onCommentClickCommand;
                    }
            }

                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isLike
                            viewModelIsLike = viewModel.isLike;
                        }
                        // Called even when viewModelIsLike is null, so the listener moves to the
                        // current model's observable or is dropped when there is none.
                        updateRegistration(0, viewModelIsLike);


                        // With no isLike observable, viewModelIsLikeGet stays false and the
                        // home_icon_like_d drawable is chosen.
                        if (viewModelIsLike != null) {
                            // read viewModel.isLike.get()
                            viewModelIsLikeGet = viewModelIsLike.get();
                        }
                        if((dirtyFlags & 0x31L) != 0) {
                            if(viewModelIsLikeGet) {
                                    dirtyFlags |= 0x80L;
                            }
                            else {
                                    dirtyFlags |= 0x40L;
                            }
                        }


                        // read viewModel.isLike.get() ? @drawable/home_icon_like_s : @drawable/home_icon_like_d
                        boolVmHomeIconLikeSVmHomeIconLikeD = viewModelIsLikeGet ? getDrawableFromResource(ivLike, R.drawable.home_icon_like_s) : getDrawableFromResource(ivLike, R.drawable.home_icon_like_d);
                }

                if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.tv_time
                            viewModelTvTime = viewModel.tv_time;
                        }
                        // Re-points registration 1 to the current tv_time field. A missing field
                        // leaves viewModelTvTimeGet null, which clears tvTime.
                        updateRegistration(1, viewModelTvTime);


                        if (viewModelTvTime != null) {
                            // read viewModel.tv_time.get()
                            viewModelTvTimeGet = viewModelTvTime.get();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.likeNum
                            viewModelLikeNum = viewModel.likeNum;
                        }
                        updateRegistration(2, viewModelLikeNum);


                        // With no likeNum observable, 0 is passed to StringUtils.handlerNum and
                        // its result becomes the tvLike text.
                        if (viewModelLikeNum != null) {
                            // read viewModel.likeNum.get()
                            viewModelLikeNumGet = viewModelLikeNum.get();
                        }
                        // read com.misaza.time.utils.StringUtils.handlerNum(viewModel.likeNum.get())
                        stringUtilsHandlerNumViewModelLikeNumGet = com.misaza.time.utils.StringUtils.handlerNum(viewModelLikeNumGet);
                }
                if ((dirtyFlags & 0x38L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.topicVisibility
                            viewModelTopicVisibility = viewModel.topicVisibility;
                        }
                        updateRegistration(3, viewModelTopicVisibility);


                        // With no topicVisibility observable, the value stays 0, which equals
                        // View.VISIBLE, so the topic is shown.
                        if (viewModelTopicVisibility != null) {
                            // read viewModel.topicVisibility.get()
                            viewModelTopicVisibilityGet = viewModelTopicVisibility.get();
                        }
                }
        }
        // Plain fields are copied only on flag 4 or 5. Later changes to them reach the views only
        // after setViewModel or invalidateAll runs again.
        if ((dirtyFlags & 0x30L) != 0) {

            unnamed.BindingAdapters.onClickCommand(this.ivComment, viewModelOnCommentClickCommand, false);
            unnamed.BindingAdapters.bindViewCommand(this.ivDot, viewModelIvDot);
            unnamed.BindingAdapters.onClickCommand(this.ivDot, viewModelOnLikeClickCommand, false);
            unnamed.BindingAdapters.setImageUri(this.ivHeadImg, viewModelIvHeadImg, (RequestOptions) null);
            unnamed.BindingAdapters.onClickCommand(this.ivHeadImg, viewModelOnHeadClickCommand, false);
            unnamed.BindingAdapters.bindViewCommand(this.ivLike, viewModelIvLike);
            unnamed.BindingAdapters.onClickCommand(this.ivLike, viewModelOnLikeClickCommand, true);
            unnamed.BindingAdapters.bindViewCommand(this.mboundView0, viewModelLinearLayout);
            unnamed.BindingAdapters.onClickCommand(this.mboundView1, viewModelItemClick, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComment, viewModelCommentCount);
            unnamed.BindingAdapters.onClickCommand(this.tvComment, viewModelOnCommentClickCommand, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, viewModelTvContent);
            unnamed.BindingAdapters.onClickCommand(this.tvLike, viewModelOnLikeClickCommand, true);
            unnamed.BindingAdapters.bindViewCommand(this.tvTitle, viewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTopic, viewModelTvTopic);
            unnamed.BindingAdapters.onClickCommand(this.tvTopic, viewModelOnTopicClickCommand, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsername, viewModelTvUsername);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The like state is shown as the ImageView background, not its image source.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivLike, boolVmHomeIconLikeSVmHomeIconLikeD);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLike, stringUtilsHandlerNumViewModelLikeNumGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, viewModelTvTimeGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The int is passed straight to setVisibility, so topicVisibility must hold
            // View.VISIBLE, INVISIBLE or GONE.
            this.tvTopic.setVisibility(viewModelTopicVisibilityGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLike
        flag 1 (0x2L): viewModel.tv_time
        flag 2 (0x4L): viewModel.likeNum
        flag 3 (0x8L): viewModel.topicVisibility
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.isLike.get() is false, @drawable/home_icon_like_d
        flag 7 (0x80L): viewModel.isLike.get() is true, @drawable/home_icon_like_s
    flag mapping end*/
}
