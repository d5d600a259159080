/*
 * Binds one search result row to a SearchItemOneVerImgViewModel, keeping the row's text,
 * visibility, like icon, image loads and click handlers in step with the model. setViewModel,
 * invalidateAll and the observable callbacks each set bits in mDirtyFlags under a lock and ask for
 * a rebind. executeBindings then takes and clears those bits and refreshes only the views whose
 * inputs changed. Five observables on the model (isLike, tv_time, likeNum, contentVisibility,
 * topicVisibility) are registered under local ids 0 to 4, and onFieldChange maps each id back to
 * its own dirty bit.
 */
package com.misaza.time.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.misaza.time.R;
import com.misaza.time.utils.StringUtils;

public class SearchItemOneverImgBindingImpl extends SearchItemOneverImgBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the layout ids rl_home and rl_title to slots 14 and 15 of the bindings array, so
        // mapBindings places those two views there; the other slots are found through view tags.
        sViewsWithIds = new android.util.SparseIntArray();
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

    public SearchItemOneverImgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array, covering indices 0 to 15 as read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private SearchItemOneverImgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable local fields, matching ids 0 to 4 in onFieldChange; the
        // views are passed to the base class by their index in the bindings array.
        super(bindingComponent, root, 5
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
        // Clears the tags that mapBindings used to find each view, so they do not linger on the
        // views.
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
        // invalidateAll must run last, after every view field is assigned, because the rebind it
        // requests touches all of them.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the initial all-ones value with only bit 0x40, which lies inside 0x7f and every
        // mask that executeBindings tests (0x60, 0x61, 0x62, 0x64, 0x68, 0x70), so the next pass
        // refreshes every view.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock the writers use, so a bit set on another thread
            // is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the variable id for the view model, the same id passed to notifyPropertyChanged in
        // setViewModel; any other id returns false to signal that this layout has no such
        // variable.
        if (3 == variableId) {
            setViewModel((com.misaza.time.home.ui.searchviewmodel.SearchItemOneVerImgViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.time.home.ui.searchviewmodel.SearchItemOneVerImgViewModel ViewModel) {
        // The field is assigned before the flag is set, so the pass that sees bit 0x20 reads the
        // new model; 0x20 is inside every view mask, so a new model rebinds every view.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument that executeBindings passes to updateRegistration for
        // each observable; an unknown id returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLike((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelTvTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLikeNum((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelContentVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelTopicVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLike(androidx.databinding.ObservableBoolean ViewModelIsLike, int fieldId) {
        // Only fieldId 0 marks the row dirty, and returning true asks for a rebind. Bit 0x1 is
        // selected only by the 0x61 mask, so just the like icon background is redrawn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTvTime(androidx.databinding.ObservableField<java.lang.String> ViewModelTvTime, int fieldId) {
        // Bit 0x2 is selected only by the 0x62 mask, so a time change resets only the tvTime text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLikeNum(androidx.databinding.ObservableInt ViewModelLikeNum, int fieldId) {
        // Bit 0x4 is selected only by the 0x64 mask, so a count change rewrites only the tvLike
        // text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentVisibility(androidx.databinding.ObservableInt ViewModelContentVisibility, int fieldId) {
        // Bit 0x8 is selected only by the 0x68 mask, so only tvContent visibility is reapplied.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopicVisibility(androidx.databinding.ObservableInt ViewModelTopicVisibility, int fieldId) {
        // Bit 0x10 is selected only by the 0x70 mask, so only tvTopic visibility is reapplied.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the bits and clears them in one locked step, so a change that arrives during this
        // pass sets fresh bits and triggers a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts at null, 0 or false and keeps that value when viewModel is null; the
        // visibility ints then stay 0, which is View.VISIBLE.
        java.lang.String viewModelTvTimeGet = null;
        int viewModelTopicVisibilityGet = 0;
        android.graphics.drawable.Drawable viewModelIsLikeIvLikeDrawableImpl = null;
        com.misaza.time.home.ui.searchviewmodel.SearchItemOneVerImgViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsLike = null;
        unnamed.BindingCommand<android.widget.ImageView> viewModelIvLike = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTvTime = null;
        unnamed.BindingCommand viewModelOnHeadClickCommand = null;
        java.lang.String tvContentViewModelTvContent = null;
        boolean viewModelIsLikeGet = false;
        java.lang.String tvTopicViewModelTvTopic = null;
        unnamed.BindingCommand<android.widget.ImageView> ivDotViewModelIvDot = null;
        unnamed.BindingCommand<android.widget.LinearLayout> viewModelLinearLayout = null;
        java.lang.String tvLikeHandlerNumViewModelLikeNum = null;
        androidx.databinding.ObservableInt viewModelContentVisibility = null;
        androidx.databinding.ObservableInt viewModelLikeNum = null;
        unnamed.BindingCommand<android.widget.TextView> viewModelTitle = null;
        int viewModelContentVisibilityGet = 0;
        unnamed.BindingCommand viewModelOnCommentClickCommand = null;
        unnamed.BindingCommand viewModelOnLikeClickCommand = null;
        unnamed.BindingCommand viewModelItemClick = null;
        unnamed.BindingCommand viewModelOnImgClickCommand = null;
        unnamed.BindingCommand viewModelOnTopicClickCommand = null;
        java.lang.String viewModelIvHeadImg = null;
        int likeNumViewModelLikeNum = 0;
        unnamed.BindingCommand<android.widget.ImageView> viewModelDrawableImg = null;
        java.lang.String tvUsernameViewModelTvUsername1 = null;
        java.lang.String tvCommentViewModelCommentCount1 = null;
        androidx.databinding.ObservableInt viewModelTopicVisibility = null;

        // 0x7f covers bits 0 to 6, that is every observable, the model itself and the
        // invalidate-all bit; when none is set, no model values are read.
        if ((dirtyFlags & 0x7fL) != 0) {


                // These plain fields are read only when the model is replaced (0x20) or everything
                // is invalidated (0x40). A later change to one of them shows only after
                // setViewModel or invalidateAll.
                if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                    // read viewModel.ivLike
                    viewModelIvLike = viewModel.ivLike;
                    // read viewModel.tv_content
                    tvContentViewModelTvContent = viewModel.tv_content;
                    // read viewModel.onTopicClickCommand
                    viewModelOnTopicClickCommand = viewModel.onTopicClickCommand;
                    // read viewModel.tv_topic
                    tvTopicViewModelTvTopic = viewModel.tv_topic;
                    // read viewModel.itemClick
                    viewModelItemClick = viewModel.itemClick;
                    // read viewModel.iv_head_img
                    viewModelIvHeadImg = viewModel.iv_head_img;
                    // read viewModel.commentCount
                    tvCommentViewModelCommentCount1 = viewModel.commentCount;
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                    // read viewModel.onImgClickCommand
                    viewModelOnImgClickCommand = viewModel.onImgClickCommand;
                    // read viewModel.onLikeClickCommand
                    viewModelOnLikeClickCommand = viewModel.onLikeClickCommand;
                    // read viewModel.ivDot
                    ivDotViewModelIvDot = viewModel.ivDot;
                    // read viewModel.tv_username
                    tvUsernameViewModelTvUsername1 = viewModel.tv_username;
                    // read viewModel.drawableImg
                    viewModelDrawableImg = viewModel.drawableImg;
                    // read viewModel.onHeadClickCommand
                    viewModelOnHeadClickCommand = viewModel.onHeadClickCommand;
                    // read viewModel.linearLayout
                    viewModelLinearLayout = viewModel.linearLayout;
                    // read viewModel.onCommentClickCommand
                    viewModelOnCommentClickCommand = viewModel.onCommentClickCommand;
                }


                // Example: if isLike alone changes, onFieldChange sets 0x1; 0x1 & 0x61 is nonzero,
                // so this block re-reads the flag, while 0x1 & 0x60 is zero, so click handlers are
                // not rebound.
                if ((dirtyFlags & 0x61L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isLike
                            viewModelIsLike = viewModel.isLike;
                        }
                        // Registration is repeated on each pass so that, after a model swap,
                        // listening moves to the new model's observable under local id 0.
                        updateRegistration(0, viewModelIsLike);


                        if (viewModelIsLike != null) {
                            // read viewModel.isLike.get()
                            viewModelIsLikeGet = viewModelIsLike.get();
                        }
                        // Records the branch taken in the local copy of the flags, 0x100 for true
                        // and 0x80 for false; the drawable is then chosen from the same boolean,
                        // home_icon_like_s when true, otherwise home_icon_like_d.
                        if((dirtyFlags & 0x61L) != 0) {
                            if(viewModelIsLikeGet) {
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                            }
                        }


                        // read viewModel.isLike.get() ? @drawable/home_icon_like_s : @drawable/home_icon_like_d
                        viewModelIsLikeIvLikeDrawableImpl = getDrawableFromResource(ivLike, viewModelIsLikeGet ? R.drawable.home_icon_like_s : R.drawable.home_icon_like_d);
                }
                // Runs for a time change (0x2), a new model or invalidate-all; a null observable
                // or model leaves the text null.
                if ((dirtyFlags & 0x62L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.tv_time
                            viewModelTvTime = viewModel.tv_time;
                        }
                        updateRegistration(1, viewModelTvTime);


                        if (viewModelTvTime != null) {
                            // read viewModel.tv_time.get()
                            viewModelTvTimeGet = viewModelTvTime.get();
                        }
                }
                // Runs for a like count change (0x4), a new model or invalidate-all.
                if ((dirtyFlags & 0x64L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.likeNum
                            viewModelLikeNum = viewModel.likeNum;
                        }
                        updateRegistration(2, viewModelLikeNum);


                        // When the model or observable is null, the count stays 0 and 0 is what
                        // gets formatted.
                        if (viewModelLikeNum != null) {
                            // read viewModel.likeNum.get()
                            likeNumViewModelLikeNum = viewModelLikeNum.get();
                        }


                        // read StringUtils.handlerNum(viewModel.likeNum.get())
                        tvLikeHandlerNumViewModelLikeNum = StringUtils.handlerNum(likeNumViewModelLikeNum);
                }
                // Runs for a content visibility change (0x8), a new model or invalidate-all.
                if ((dirtyFlags & 0x68L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.contentVisibility
                            viewModelContentVisibility = viewModel.contentVisibility;
                        }
                        updateRegistration(3, viewModelContentVisibility);


                        if (viewModelContentVisibility != null) {
                            // read viewModel.contentVisibility.get()
                            viewModelContentVisibilityGet = viewModelContentVisibility.get();
                        }
                }
                // Runs for a topic visibility change (0x10), a new model or invalidate-all.
                if ((dirtyFlags & 0x70L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.topicVisibility
                            viewModelTopicVisibility = viewModel.topicVisibility;
                        }
                        updateRegistration(4, viewModelTopicVisibility);


                        if (viewModelTopicVisibility != null) {
                            // read viewModel.topicVisibility.get()
                            viewModelTopicVisibilityGet = viewModelTopicVisibility.get();
                        }
                }
        }
        // Applies everything read from the plain model fields. With a null model, every command,
        // string and image source passed here is null. ivDot, ivLike and tvLike all take
        // onLikeClickCommand; ivLike and tvLike pass true as the last onClickCommand argument,
        // while every other call passes false.
        if ((dirtyFlags & 0x60L) != 0) {

            unnamed.BindingAdapters.onClickCommand(this.ivComment, viewModelOnCommentClickCommand, false);
            unnamed.BindingAdapters.bindViewCommand(this.ivDot, ivDotViewModelIvDot);
            unnamed.BindingAdapters.onClickCommand(this.ivDot, viewModelOnLikeClickCommand, false);
            // The head image is loaded from iv_head_img with no Glide RequestOptions.
            unnamed.BindingAdapters.setImageUri(this.ivHeadImg, viewModelIvHeadImg, (com.bumptech.glide.request.RequestOptions)null);
            unnamed.BindingAdapters.onClickCommand(this.ivHeadImg, viewModelOnHeadClickCommand, false);
            unnamed.BindingAdapters.bindViewCommand(this.ivLike, viewModelIvLike);
            unnamed.BindingAdapters.onClickCommand(this.ivLike, viewModelOnLikeClickCommand, androidx.databinding.ViewDataBinding.safeUnbox(true));
            unnamed.BindingAdapters.bindViewCommand(this.mboundView0, viewModelLinearLayout);
            unnamed.BindingAdapters.onClickCommand(this.mboundView1, viewModelItemClick, false);
            unnamed.BindingAdapters.bindViewCommand(this.mboundView7, viewModelDrawableImg);
            unnamed.BindingAdapters.onClickCommand(this.mboundView7, viewModelOnImgClickCommand, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComment, tvCommentViewModelCommentCount1);
            unnamed.BindingAdapters.onClickCommand(this.tvComment, viewModelOnCommentClickCommand, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, tvContentViewModelTvContent);
            unnamed.BindingAdapters.onClickCommand(this.tvLike, viewModelOnLikeClickCommand, androidx.databinding.ViewDataBinding.safeUnbox(true));
            unnamed.BindingAdapters.bindViewCommand(this.tvTitle, viewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTopic, tvTopicViewModelTvTopic);
            unnamed.BindingAdapters.onClickCommand(this.tvTopic, viewModelOnTopicClickCommand, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsername, tvUsernameViewModelTvUsername1);
        }
        // Applies the like drawable computed under the same 0x61 mask.
        if ((dirtyFlags & 0x61L) != 0) {

                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivLike, viewModelIsLikeIvLikeDrawableImpl);
        }
        // Applies the value from contentVisibility, or 0 when it could not be read.
        if ((dirtyFlags & 0x68L) != 0) {

                this.tvContent.setVisibility(viewModelContentVisibilityGet);
        }
        // The formatted like count is written only when 0x4, 0x20 or 0x40 is set.
        if ((dirtyFlags & 0x64L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLike, tvLikeHandlerNumViewModelLikeNum);
        }
        // Writes the tv_time value, or null when the model or observable is missing.
        if ((dirtyFlags & 0x62L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, viewModelTvTimeGet);
        }
        // Applies the value from topicVisibility, or 0 when it could not be read.
        if ((dirtyFlags & 0x70L) != 0) {

                this.tvTopic.setVisibility(viewModelTopicVisibilityGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLike
        flag 1 (0x2L): viewModel.tv_time
        flag 2 (0x4L): viewModel.likeNum
        flag 3 (0x8L): viewModel.contentVisibility
        flag 4 (0x10L): viewModel.topicVisibility
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.isLike.get() ? @drawable/home_icon_like_s : @drawable/home_icon_like_d
        flag 8 (0x100L): viewModel.isLike.get() ? @drawable/home_icon_like_s : @drawable/home_icon_like_d
    flag mapping end*/
}
