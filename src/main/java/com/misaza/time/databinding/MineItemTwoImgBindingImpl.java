/*
 * Binds a MineItemTwoImgViewModel onto a fixed view tree by way of one dirty-bit word.
 * setViewModel, invalidateAll and the observable change callbacks set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits, reads only the model values
 * whose bits are set, re-registers listeners on the seven observable fields, and writes text,
 * visibility, images and click commands to the views. Bits 0–6 each track one observable, bit 7
 * (0x80) the model reference and bit 8 (0x100) a full invalidation. Plain model fields are read
 * only under 0x180, so changing them on the same model shows nothing until setViewModel or
 * invalidateAll runs.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;

public class MineItemTwoImgBindingImpl extends MineItemTwoImgBinding  {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array that mapBindings fills, for views that have an
     * id but no bound expression.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // rl_home lands in slot 19 and rl_title in slot 20, which the private constructor passes
        // to the base class as its two RelativeLayout fields; mapBindings locates slots 0–18 from
        // the layout's bound views.
        sViewsWithIds.put(R.id.rl_home, 19);
        sViewsWithIds.put(R.id.rl_title, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.RelativeLayout mboundView11;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView9;

    // fields
    private long mDirtyFlags = -1L;

    /**
     * The array size of 21 has to cover the highest slot index used, 20, or mapBindings has no
     * room for rl_title.
     */
    public MineItemTwoImgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private MineItemTwoImgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 7 is the count of observable registration slots, matching the indices 0–6 that
        // executeBindings passes to updateRegistration and that onFieldChange switches on.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            );
        // Each bound view's tag is cleared once mapBindings has found it, so the tags used for
        // lookup are not left on the views.
        this.imgSum.setTag(null);
        this.ivComment.setTag(null);
        this.ivDot.setTag(null);
        this.ivHeadImg.setTag(null);
        this.ivLike.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvComment.setTag(null);
        this.tvContent.setTag(null);
        this.tvLike.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTopic.setTag(null);
        this.tvUsername.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Ensures the first executeBindings writes every view, whether or not a model has been set
        // by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x100 on its own passes every mask in
                // executeBindings, since each mask (0x1ff, 0x180, 0x181 … 0x1c0) contains that
                // bit.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero word means some change has not yet been consumed by executeBindings, which
            // resets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is the only one this binding accepts; any other id returns false so the
        // caller knows nothing was set.
        if (3 == variableId) {
            setViewModel((com.misaza.time.profile.ui.viewmodel.MineItemTwoImgViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.time.profile.ui.viewmodel.MineItemTwoImgViewModel ViewModel) {
        // The field is written before the flag is raised so that the rebind sees the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is part of every group mask, so a new model causes all fields to be re-read
            // and every observer slot to be re-registered against the new model's observables.
            mDirtyFlags |= 0x80L;
        }
        // Notifies property-change listeners on this binding that variable id 3 changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 textlikeCount, 1 noheadVibility,
        // 2 sumImgVisibility, 3 headVibility, 4 contentVisibility, 5 postTitle, 6 topicVisibility.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTextlikeCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelNoheadVibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelSumImgVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelHeadVibility((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelContentVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelPostTitle((androidx.databinding.ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
            case 6 :
                return onChangeViewModelTopicVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        // Unknown slots report no change, so no rebind is scheduled.
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change sent when the observable's value is set, marks bit
     * 0x1; returning true lets the base class schedule a rebind, and other field ids are ignored.
     */
    private boolean onChangeViewModelTextlikeCount(androidx.databinding.ObservableField<java.lang.String> ViewModelTextlikeCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives only the visibility of mboundView6.
     */
    private boolean onChangeViewModelNoheadVibility(androidx.databinding.ObservableInt ViewModelNoheadVibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives only the visibility of mboundView11.
     */
    private boolean onChangeViewModelSumImgVisibility(androidx.databinding.ObservableInt ViewModelSumImgVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives only the visibility of mboundView2.
     */
    private boolean onChangeViewModelHeadVibility(androidx.databinding.ObservableInt ViewModelHeadVibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives only the visibility of tvContent.
     */
    private boolean onChangeViewModelContentVisibility(androidx.databinding.ObservableInt ViewModelContentVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives only the text of tvTitle.
     */
    private boolean onChangeViewModelPostTitle(androidx.databinding.ObservableField<android.text.SpannableStringBuilder> ViewModelPostTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives only the visibility of tvTopic.
     */
    private boolean onChangeViewModelTopicVisibility(androidx.databinding.ObservableInt ViewModelTopicVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock, so a change that arrives while the views are
        // being written sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what a null model or null observable produces: text is set to null
        // and visibility to 0, which is View.VISIBLE.
        int viewModelNoheadVibilityGet = 0;
        java.lang.String viewModelIvHeadImg = null;
        java.lang.String viewModelImgSum = null;
        java.lang.String viewModelTextlikeCountGet = null;
        int viewModelSumImgVisibilityGet = 0;
        unnamed.BindingCommand viewModelOnTopicClickCommand = null;
        java.lang.String viewModelTvTopic = null;
        unnamed.BindingCommand viewModelItemClick = null;
        android.text.SpannableStringBuilder viewModelPostTitleGet = null;
        int viewModelTopicVisibilityGet = 0;
        unnamed.BindingCommand viewModelOnImgRightClickCommand = null;
        unnamed.BindingCommand viewModelDrawableImgLeft = null;
        java.lang.String viewModelTvContent = null;
        java.lang.String viewModelTvTime = null;
        int viewModelContentVisibilityGet = 0;
        java.lang.String viewModelCommentCount = null;
        unnamed.BindingCommand viewModelTitle = null;
        unnamed.BindingCommand viewModelDrawableImgRight = null;
        unnamed.BindingCommand viewModelOnCommentClickCommand = null;
        unnamed.BindingCommand viewModelOnImgLeftClickCommand = null;
        unnamed.BindingCommand viewModelOnLikeClickCommand = null;
        unnamed.BindingCommand viewModelOnHeadClickCommand = null;
        unnamed.BindingCommand viewModelIvLike = null;
        unnamed.BindingCommand viewModelIvDot = null;
        java.lang.String viewModelTvUsername = null;
        java.lang.String viewModelGameName = null;
        com.misaza.time.profile.ui.viewmodel.MineItemTwoImgViewModel viewModel = mViewModel;
        int viewModelHeadVibilityGet = 0;

        // With no dirty bit at all, every model read is skipped.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Mask 0x181 combines bit 0 with the model and full bits. For example,
            // textlikeCount.set("5") raises 0x1, which passes this check and the one guarding
            // tvLike, but fails 0x180, so no other view is touched.
            if ((dirtyFlags & 0x181L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelTextlikeCount = null;

                    if (viewModel != null) {
                        // read ViewModel.textlikeCount
                        viewModelTextlikeCount = viewModel.textlikeCount;
                    }
                    // Points slot 0's listener at the current observable, or clears the slot when
                    // it is null, so that a replaced model's old field no longer triggers rebinds.
                    updateRegistration(0, viewModelTextlikeCount);
                    if (viewModelTextlikeCount != null) {
                        viewModelTextlikeCountGet = viewModelTextlikeCount.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    androidx.databinding.ObservableInt viewModelNoheadVibility = null;

                    if (viewModel != null) {
                        // read ViewModel.noheadVibility
                        viewModelNoheadVibility = viewModel.noheadVibility;
                    }
                    updateRegistration(1, viewModelNoheadVibility);
                    if (viewModelNoheadVibility != null) {
                        viewModelNoheadVibilityGet = viewModelNoheadVibility.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    androidx.databinding.ObservableInt viewModelSumImgVisibility = null;

                    if (viewModel != null) {
                        // read ViewModel.sumImgVisibility
                        viewModelSumImgVisibility = viewModel.sumImgVisibility;
                    }
                    updateRegistration(2, viewModelSumImgVisibility);
                    if (viewModelSumImgVisibility != null) {
                        viewModelSumImgVisibilityGet = viewModelSumImgVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    androidx.databinding.ObservableInt viewModelHeadVibility = null;

                    if (viewModel != null) {
                        // read ViewModel.headVibility
                        viewModelHeadVibility = viewModel.headVibility;
                    }
                    updateRegistration(3, viewModelHeadVibility);
                    if (viewModelHeadVibility != null) {
                        viewModelHeadVibilityGet = viewModelHeadVibility.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    androidx.databinding.ObservableInt viewModelContentVisibility = null;

                    if (viewModel != null) {
                        // read ViewModel.contentVisibility
                        viewModelContentVisibility = viewModel.contentVisibility;
                    }
                    updateRegistration(4, viewModelContentVisibility);
                    if (viewModelContentVisibility != null) {
                        viewModelContentVisibilityGet = viewModelContentVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    androidx.databinding.ObservableField<android.text.SpannableStringBuilder> viewModelPostTitle = null;

                    if (viewModel != null) {
                        // read ViewModel.postTitle
                        viewModelPostTitle = viewModel.postTitle;
                    }
                    updateRegistration(5, viewModelPostTitle);
                    if (viewModelPostTitle != null) {
                        viewModelPostTitleGet = viewModelPostTitle.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                    androidx.databinding.ObservableInt viewModelTopicVisibility = null;

                    if (viewModel != null) {
                        // read ViewModel.topicVisibility
                        viewModelTopicVisibility = viewModel.topicVisibility;
                    }
                    updateRegistration(6, viewModelTopicVisibility);
                    if (viewModelTopicVisibility != null) {
                        viewModelTopicVisibilityGet = viewModelTopicVisibility.get();
                    }
            }
            // The plain, non-observable fields are read together, and only when the model changed
            // or everything was invalidated.
            if ((dirtyFlags & 0x180L) != 0) {


                if (viewModel != null) {
                    // read ViewModel.drawableImgLeft
                    viewModelDrawableImgLeft = viewModel.drawableImgLeft;
                    // read ViewModel.ivLike
                    viewModelIvLike = viewModel.ivLike;
                    // read ViewModel.tv_content
                    viewModelTvContent = viewModel.tv_content;
                    // read ViewModel.onTopicClickCommand
                    viewModelOnTopicClickCommand = viewModel.onTopicClickCommand;
                    // read ViewModel.tv_topic
                    viewModelTvTopic = viewModel.tv_topic;
                    // read ViewModel.itemClick
                    viewModelItemClick = viewModel.itemClick;
                    // read ViewModel.onImgRightClickCommand
                    viewModelOnImgRightClickCommand = viewModel.onImgRightClickCommand;
                    // read ViewModel.iv_head_img
                    viewModelIvHeadImg = viewModel.iv_head_img;
                    // read ViewModel.tv_time
                    viewModelTvTime = viewModel.tv_time;
                    // read ViewModel.commentCount
                    viewModelCommentCount = viewModel.commentCount;
                    // read ViewModel.title
                    viewModelTitle = viewModel.title;
                    // read ViewModel.onImgLeftClickCommand
                    viewModelOnImgLeftClickCommand = viewModel.onImgLeftClickCommand;
                    // read ViewModel.onLikeClickCommand
                    viewModelOnLikeClickCommand = viewModel.onLikeClickCommand;
                    // read ViewModel.gameName
                    viewModelGameName = viewModel.gameName;
                    // read ViewModel.ivDot
                    viewModelIvDot = viewModel.ivDot;
                    // read ViewModel.tv_username
                    viewModelTvUsername = viewModel.tv_username;
                    // read ViewModel.img_sum
                    viewModelImgSum = viewModel.img_sum;
                    // read ViewModel.onHeadClickCommand
                    viewModelOnHeadClickCommand = viewModel.onHeadClickCommand;
                    // read ViewModel.drawableImgRight
                    viewModelDrawableImgRight = viewModel.drawableImgRight;
                    // read ViewModel.onCommentClickCommand
                    viewModelOnCommentClickCommand = viewModel.onCommentClickCommand;
                }
            }
        }

        // Every write here uses values read under the same 0x180 mask; with a null model they all
        // receive null.
        if ((dirtyFlags & 0x180L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.imgSum, viewModelImgSum);
            unnamed.BindingAdapters.onClickCommand(this.ivComment, viewModelOnCommentClickCommand, false);
            unnamed.BindingAdapters.bindViewCommand(this.ivDot, viewModelIvDot);
            // ivDot, ivLike and tvLike all run onLikeClickCommand when clicked, while ivDot also
            // gets its own ivDot command through bindViewCommand.
            unnamed.BindingAdapters.onClickCommand(this.ivDot, viewModelOnLikeClickCommand, false);
            // Loads iv_head_img into the head image with no extra Glide RequestOptions.
            unnamed.BindingAdapters.setImageUri(this.ivHeadImg, viewModelIvHeadImg, (com.bumptech.glide.request.RequestOptions) null);
            unnamed.BindingAdapters.onClickCommand(this.ivHeadImg, viewModelOnHeadClickCommand, false);
            unnamed.BindingAdapters.bindViewCommand(this.ivLike, viewModelIvLike);
            unnamed.BindingAdapters.onClickCommand(this.ivLike, viewModelOnLikeClickCommand, true);
            // itemClick is attached to mboundView1, the inner LinearLayout, and not to the root
            // mboundView0.
            unnamed.BindingAdapters.onClickCommand(this.mboundView1, viewModelItemClick, false);
            unnamed.BindingAdapters.bindViewCommand(this.mboundView10, viewModelDrawableImgRight);
            unnamed.BindingAdapters.onClickCommand(this.mboundView10, viewModelOnImgRightClickCommand, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelGameName);
            unnamed.BindingAdapters.bindViewCommand(this.mboundView9, viewModelDrawableImgLeft);
            unnamed.BindingAdapters.onClickCommand(this.mboundView9, viewModelOnImgLeftClickCommand, false);
            // tvComment takes its text from commentCount and shares onCommentClickCommand with
            // ivComment.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComment, viewModelCommentCount);
            unnamed.BindingAdapters.onClickCommand(this.tvComment, viewModelOnCommentClickCommand, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, viewModelTvContent);
            unnamed.BindingAdapters.onClickCommand(this.tvLike, viewModelOnLikeClickCommand, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, viewModelTvTime);
            unnamed.BindingAdapters.bindViewCommand(this.tvTitle, viewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTopic, viewModelTvTopic);
            unnamed.BindingAdapters.onClickCommand(this.tvTopic, viewModelOnTopicClickCommand, false);
            // tvUsername and ivHeadImg share onHeadClickCommand.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsername, viewModelTvUsername);
            unnamed.BindingAdapters.onClickCommand(this.tvUsername, viewModelOnHeadClickCommand, false);
        }
        // Each visibility write below is gated by its own observable's bit plus 0x180, so it runs
        // only when that value or the model changes.
        if ((dirtyFlags & 0x184L) != 0) {

            this.mboundView11.setVisibility(viewModelSumImgVisibilityGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.mboundView2.setVisibility(viewModelHeadVibilityGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // mboundView6 gets its text from gameName above, but its visibility from
            // noheadVibility here.
            this.mboundView6.setVisibility(viewModelNoheadVibilityGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.tvContent.setVisibility(viewModelContentVisibilityGet);
        }
        // tvLike is the one view whose text follows an observable string, so setting textlikeCount
        // updates it without a full rebind.
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLike, viewModelTextlikeCountGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // tvTitle gets bindViewCommand in the 0x180 block above and its text here. On a full
            // rebind both run, the view callback first.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelPostTitleGet);
        }
        // tvTopic's text and click come from the 0x180 block, and its visibility is set here on
        // bit 0x40.
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.tvTopic.setVisibility(viewModelTopicVisibilityGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): ViewModel.textlikeCount
        flag 1 (0x2L): ViewModel.noheadVibility
        flag 2 (0x4L): ViewModel.sumImgVisibility
        flag 3 (0x8L): ViewModel.headVibility
        flag 4 (0x10L): ViewModel.contentVisibility
        flag 5 (0x20L): ViewModel.postTitle
        flag 6 (0x40L): ViewModel.topicVisibility
        flag 7 (0x80L): ViewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
