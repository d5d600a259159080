/*
 * Binds a SearchItemOneHorImgViewModel to the views of one search result row. It finds the views
 * once and records which view-model values changed as bits in mDirtyFlags. When executeBindings
 * runs, it applies only the values whose bits are set. setViewModel and invalidateAll set bits and
 * request a rebind. The five observables read from the view model (isLike, tv_time, likeNum,
 * contentVisibility, topicVisibility) are registered during executeBindings, and each change
 * reaches onFieldChange, which sets one bit per observable.
 */
package com.misaza.time.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.misaza.time.R;

public class SearchItemOnehorImgBindingImpl extends SearchItemOnehorImgBinding {

    /**
     * No included layouts, so mapBindings has nothing to resolve through includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that carry no binding expressions and
     * are found only by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // rl_home lands in slot 14 and rl_title in slot 15, which the private constructor passes
        // on as rlHome and rlTitle.
        sViewsWithIds.put(R.id.rl_home, 14);
        sViewsWithIds.put(R.id.rl_title, 15);
    }

    /**
     * Slots 0, 1 and 7 have bindings but no field in the base class, so they are kept here: slot 0
     * receives viewModel.linearLayout, slot 1 takes itemClick, and slot 7 takes drawableImg and
     * onImgClickCommand.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView7;

    public SearchItemOnehorImgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array (slots 0 through 15), one slot per view that
        // mapBindings must find.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private SearchItemOnehorImgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of observable local fields, matching ids 0 through 4 used by
        // updateRegistration and onFieldChange; each array slot is cast to the view type the base
        // constructor expects.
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
        // Once mapBindings has found a view its tag is cleared; every bound view below gets the
        // same treatment.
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
        // Stores this binding on the root so a later bind call on the same view can find it.
        setRootTag(root);
        // Must come after every field is set, because it schedules the first executeBindings,
        // which reads them all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is part of every mask executeBindings tests, including 0x7f, so the next pass
            // rewrites every view; plain assignment can drop other pending bits because this one
            // already covers them.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, whether from a view-model swap, an observable change or invalidateAll,
            // means executeBindings has not yet applied it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 3 is the same id setViewModel announces through notifyPropertyChanged; any other id
        // returns false so the caller knows this layout has no such variable.
        if (3 == variableId) {
            setViewModel((com.misaza.time.home.ui.searchviewmodel.SearchItemOneHorImgViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.time.home.ui.searchviewmodel.SearchItemOneHorImgViewModel ViewModel) {
        // The field is written before the bit is set, so a pass triggered by the bit reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x20 alone refreshes everything tied to the model, because every branch mask in
            // executeBindings contains it; invalidateAll's 0x40 is not needed here.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration: 0 isLike, 1 tv_time, 2 likeNum,
        // 3 contentVisibility, 4 topicVisibility. Unknown ids return false and cause no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsLike((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelTvTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelLikeNum((androidx.databinding.ObservableInt) object, fieldId);
            case 3:
                return onChangeViewModelContentVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 4:
                return onChangeViewModelTopicVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsLike(androidx.databinding.ObservableBoolean ViewModelIsLike, int fieldId) {
        // Only fieldId 0 marks the value dirty; for any other id nothing is set and false is
        // returned. The four handlers below follow the same rule with bits 0x2, 0x4, 0x8 and 0x10.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTvTime(androidx.databinding.ObservableField<java.lang.String> ViewModelTvTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLikeNum(androidx.databinding.ObservableInt ViewModelLikeNum, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelContentVisibility(androidx.databinding.ObservableInt ViewModelContentVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTopicVisibility(androidx.databinding.ObservableInt ViewModelTopicVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving while views are being
        // written sets a new bit and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelContentVisibilityGet = 0;
        java.lang.String viewModelCommentCount = null;
        android.graphics.drawable.Drawable viewModelIsLikeDrawable = null;
        unnamed.BindingCommand<android.widget.ImageView> viewModelLikeCommand = null;
        unnamed.BindingCommand viewModelItemClick = null;
        unnamed.BindingCommand viewModelOnImgClickCommand = null;
        int viewModelTopicVisibilityGet = 0;
        java.lang.String viewModelTvTimeGet = null;
        unnamed.BindingCommand viewModelOnCommentClickCommand = null;
        unnamed.BindingCommand<android.widget.TextView> viewModelTitle = null;
        java.lang.String viewModelTvContent = null;
        unnamed.BindingCommand viewModelOnHeadClickCommand = null;
        androidx.databinding.ObservableBoolean viewModelIsLike = null;
        boolean viewModelIsLikeGet = false;
        unnamed.BindingCommand viewModelOnTopicClickCommand = null;
        int viewModelLikeNumGet = 0;
        unnamed.BindingCommand viewModelOnLikeClickCommand = null;
        java.lang.String jAVATYPEStringViewModelIvHeadImg = null;
        unnamed.BindingCommand<android.widget.ImageView> viewModelDrawableImg = null;
        java.lang.String viewModelLikeNumGetLikeNumViewGet = null;
        unnamed.BindingCommand<android.widget.ImageView> viewModelIvDot = null;
        unnamed.BindingCommand<android.widget.LinearLayout> viewModelLinearLayout = null;
        androidx.databinding.ObservableInt viewModelTopicVisibility = null;
        androidx.databinding.ObservableInt viewModelContentVisibility = null;
        java.lang.String viewModelTopic = null;
        java.lang.String viewModelTvUsername = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTvTime = null;
        androidx.databinding.ObservableInt viewModelLikeNum = null;
        // Read once into a local so the whole pass uses one model; if it is null every value below
        // keeps its default.
        com.misaza.time.home.ui.searchviewmodel.SearchItemOneHorImgViewModel viewModel = mViewModel;

        // 0x7f covers bits 0 to 6; with none of them set, no value is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Plain fields of the model are read only when the model is replaced or everything is
            // invalidated; assigning new values to these fields on the same model does not refresh
            // the views.
            if ((dirtyFlags & 0x60L) != 0) {
                if (viewModel != null) {
                    // read viewModel.tv_content
                    viewModelTvContent = viewModel.tv_content;
                    // read viewModel.drawableImg
                    viewModelDrawableImg = viewModel.drawableImg;
                    // read viewModel.onTopicClickCommand
                    viewModelOnTopicClickCommand = viewModel.onTopicClickCommand;
                    // read viewModel.tv_topic
                    viewModelTopic = viewModel.tv_topic;
                    // read viewModel.linearLayout
                    viewModelLinearLayout = viewModel.linearLayout;
                    // read viewModel.itemClick
                    viewModelItemClick = viewModel.itemClick;
                    // read viewModel.iv_head_img
                    jAVATYPEStringViewModelIvHeadImg = viewModel.iv_head_img;
                    // read viewModel.onImgClickCommand
                    viewModelOnImgClickCommand = viewModel.onImgClickCommand;
                    // read viewModel.commentCount
                    viewModelCommentCount = viewModel.commentCount;
                    // read viewModel.ivLike
                    viewModelLikeCommand = viewModel.ivLike;
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                    // read viewModel.onCommentClickCommand
                    viewModelOnCommentClickCommand = viewModel.onCommentClickCommand;
                    // read viewModel.onLikeClickCommand
                    viewModelOnLikeClickCommand = viewModel.onLikeClickCommand;
                    // read viewModel.ivDot
                    viewModelIvDot = viewModel.ivDot;
                    // read viewModel.onHeadClickCommand
                    viewModelOnHeadClickCommand = viewModel.onHeadClickCommand;
                    // read viewModel.tv_username
                    viewModelTvUsername = viewModel.tv_username;
                }
            }
            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLike
                    viewModelIsLike = viewModel.isLike;
                }
                // Registers the observable as local field 0 so its changes reach
                // onChangeViewModelIsLike; with a null model null is passed and any earlier
                // listener is released.
                updateRegistration(0, viewModelIsLike);


                // With no model or no observable, isLike stays false, so the unliked drawable
                // home_icon_like_d is chosen.
                if (viewModelIsLike != null) {
                    // read viewModel.isLike.get()
                    viewModelIsLikeGet = viewModelIsLike.get();
                }
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelIsLikeGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.isLike.get() ? @drawable/home_icon_like_s : @drawable/home_icon_like_d
                    viewModelIsLikeDrawable = ((viewModelIsLikeGet) ? (getDrawableFromResource(ivLike, R.drawable.home_icon_like_s)) : (getDrawableFromResource(ivLike, R.drawable.home_icon_like_d)));
            }
            if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.tv_time
                    viewModelTvTime = viewModel.tv_time;
                }
                // Same registration pattern as isLike, here as local field 1; a null tv_time
                // leaves tvTime's text null.
                updateRegistration(1, viewModelTvTime);


                if (viewModelTvTime != null) {
                    // read viewModel.tv_time.get()
                    viewModelTvTimeGet = viewModelTvTime.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.likeNum
                    viewModelLikeNum = viewModel.likeNum;
                }
                // Local field 2. With no model the count stays 0, and 0 is what
                // StringUtils.handlerNum receives for tvLike's text.
                updateRegistration(2, viewModelLikeNum);


                if (viewModelLikeNum != null) {
                    // read viewModel.likeNum.get()
                    viewModelLikeNumGet = viewModelLikeNum.get();
                }

                // read StringUtils.handlerNum(viewModel.likeNum.get())
                viewModelLikeNumGetLikeNumViewGet = com.misaza.time.utils.StringUtils.handlerNum(viewModelLikeNumGet);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.contentVisibility
                    viewModelContentVisibility = viewModel.contentVisibility;
                }
                // Local field 3; the value is passed straight to setVisibility, so it must be
                // View.VISIBLE, INVISIBLE or GONE. A missing model leaves 0, which is
                // View.VISIBLE.
                updateRegistration(3, viewModelContentVisibility);


                if (viewModelContentVisibility != null) {
                    // read viewModel.contentVisibility.get()
                    viewModelContentVisibilityGet = viewModelContentVisibility.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.topicVisibility
                    viewModelTopicVisibility = viewModel.topicVisibility;
                }
                // Local field 4, handled the same way for tvTopic; a missing model again leaves 0,
                // meaning visible.
                updateRegistration(4, viewModelTopicVisibility);


                if (viewModelTopicVisibility != null) {
                    // read viewModel.topicVisibility.get()
                    viewModelTopicVisibilityGet = viewModelTopicVisibility.get();
                }
            }
        }
        // Runs on a model swap or invalidateAll: attaches the model's click and view commands and
        // sets the plain texts. ivComment and tvComment share onCommentClickCommand, and ivLike
        // and tvLike pass true as the last argument where the other click bindings pass false.
        if ((dirtyFlags & 0x60L) != 0) {

            unnamed.BindingAdapters.onClickCommand(this.ivComment, viewModelOnCommentClickCommand, false);
            unnamed.BindingAdapters.bindViewCommand(this.ivDot, viewModelIvDot);
            unnamed.BindingAdapters.onClickCommand(this.ivDot, viewModelOnLikeClickCommand, false);
            // Loads the head image from the iv_head_img string through setImageUri with no Glide
            // RequestOptions.
            unnamed.BindingAdapters.setImageUri(this.ivHeadImg, jAVATYPEStringViewModelIvHeadImg, (com.bumptech.glide.request.RequestOptions) null);
            unnamed.BindingAdapters.onClickCommand(this.ivHeadImg, viewModelOnHeadClickCommand, false);
            unnamed.BindingAdapters.bindViewCommand(this.ivLike, viewModelLikeCommand);
            unnamed.BindingAdapters.onClickCommand(this.ivLike, viewModelOnLikeClickCommand, androidx.databinding.ViewDataBinding.safeUnbox(true));
            unnamed.BindingAdapters.bindViewCommand(this.mboundView0, viewModelLinearLayout);
            unnamed.BindingAdapters.onClickCommand(this.mboundView1, viewModelItemClick, false);
            unnamed.BindingAdapters.bindViewCommand(this.mboundView7, viewModelDrawableImg);
            unnamed.BindingAdapters.onClickCommand(this.mboundView7, viewModelOnImgClickCommand, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComment, viewModelCommentCount);
            unnamed.BindingAdapters.onClickCommand(this.tvComment, viewModelOnCommentClickCommand, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, viewModelTvContent);
            unnamed.BindingAdapters.onClickCommand(this.tvLike, viewModelOnLikeClickCommand, androidx.databinding.ViewDataBinding.safeUnbox(true));
            unnamed.BindingAdapters.bindViewCommand(this.tvTitle, viewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTopic, viewModelTopic);
            unnamed.BindingAdapters.onClickCommand(this.tvTopic, viewModelOnTopicClickCommand, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsername, viewModelTvUsername);
        }
        // Example: isLike going from false to true sets only bit 0x1, so this branch switches
        // ivLike's background to home_icon_like_s while the 0x60 branch is skipped.
        if ((dirtyFlags & 0x61L) != 0) {

            // Set on the background rather than as the image source, so bindViewCommand and the
            // click handler on ivLike are unaffected.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivLike, viewModelIsLikeDrawable);
        }
        // Each of the last four branches applies one observable's value; each mask is that
        // observable's bit plus 0x60, so the branch also runs on a model swap or invalidateAll.
        if ((dirtyFlags & 0x68L) != 0) {

            this.tvContent.setVisibility(viewModelContentVisibilityGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLike, viewModelLikeNumGetLikeNumViewGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, viewModelTvTimeGet);
        }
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
        flag 6 (0x40L): invalidateAll
        flag 7 (0x80L): viewModel.isLike.get() is false
        flag 8 (0x100L): viewModel.isLike.get() is true
    flag mapping end*/
}
