/*
 * Keeps the views of one list item in step with a MineItemOneHorImgViewModel, covering texts,
 * images, click commands and visibility. Every change source sets one bit in a shared dirty mask.
 * Replacing the view model sets 0x40, a full invalidation sets 0x80, and each of six observable
 * fields sets one of the low six bits through onFieldChange. executeBindings then takes and clears
 * the mask under the object lock and refreshes only the views whose mask test matches. Plain
 * fields are reapplied only for a new model or a full invalidation, while the observables update
 * one by one.
 */
package com.misaza.time.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.misaza.time.R;

public class MineItemOnehorImgBindingImpl extends MineItemOnehorImgBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only rl_home and rl_title are found by id. They land in slots 16 and 17 of the binding
        // array, and the private constructor passes them on as the two RelativeLayout arguments.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_home, 16);
        sViewsWithIds.put(R.id.rl_title, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView6;
    @Nullable
    private final android.widget.ImageView mboundView9;

    public MineItemOnehorImgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings reads the inflated tree into an 18-slot array, and the private constructor
        // relies on each view's fixed index in that array for its casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private MineItemOnehorImgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots this binding can register, one for each
        // localFieldId 0 to 5 handled in onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            );
        this.ivComment.setTag(null);
        this.ivDot.setTag(null);
        this.ivHeadImg.setTag(null);
        this.ivLike.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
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
        // setRootTag links the root view back to this binding. invalidateAll then schedules the
        // first full pass, since no value has reached the views yet.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, and it replaces the field's initial -1. One
                // 0x80 bit is enough, because every mask tested in executeBindings (0xc0, 0xc1 up
                // to 0xe0) contains it, so every view is refreshed.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet reached the views. The read uses the same
            // lock that executeBindings holds while clearing the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3 is handled, the same id that setViewModel announces through
        // notifyPropertyChanged. Any other id returns false so the caller knows it was not taken,
        // and a value of the wrong type fails in the cast.
        if (3 == variableId) {
            setViewModel((com.misaza.time.profile.ui.viewmodel.MineItemOneHorImgViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.time.profile.ui.viewmodel.MineItemOneHorImgViewModel ViewModel) {
        // The field is written before the bit is set. Bit 0x40 makes the next pass re-read every
        // plain field and re-register all six observables from the new model, and this also
        // happens when the new model is null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings gives to updateRegistration, from
        // slot 0 for textlikeCount to slot 5 for topicVisibility. An unknown slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTextlikeCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelNoheadVibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelHeadVibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelContentVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelPostTitle((androidx.databinding.ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
            case 5 :
                return onChangeViewModelTopicVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTextlikeCount(androidx.databinding.ObservableField<java.lang.String> ViewModelTextlikeCount, int fieldId) {
        // Only fieldId 0 marks the text dirty, and any other id returns false and leaves the mask
        // alone. For example, a new like count arrives as (0, field, 0) and sets 0x1. The next
        // pass then sees 0xc1 match, reads the string and rewrites tvLike only.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelNoheadVibility(androidx.databinding.ObservableInt ViewModelNoheadVibility, int fieldId) {
        // Same pattern with bit 0x2, which later drives the visibility of mboundView6.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelHeadVibility(androidx.databinding.ObservableInt ViewModelHeadVibility, int fieldId) {
        // Same pattern with bit 0x4, which later drives the visibility of mboundView2.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelContentVisibility(androidx.databinding.ObservableInt ViewModelContentVisibility, int fieldId) {
        // Same pattern with bit 0x8, which later drives the visibility of tvContent.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPostTitle(androidx.databinding.ObservableField<android.text.SpannableStringBuilder> ViewModelPostTitle, int fieldId) {
        // Same pattern with bit 0x10, which later drives the text of tvTitle.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTopicVisibility(androidx.databinding.ObservableInt ViewModelTopicVisibility, int fieldId) {
        // Same pattern with bit 0x20, which later drives the visibility of tvTopic.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed in one locked step. A change that arrives while the views
        // are being updated therefore sets a fresh bit for a later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so the whole pass works on one instance even if
        // setViewModel runs meanwhile.
        com.misaza.time.profile.ui.viewmodel.MineItemOneHorImgViewModel ViewModel = mViewModel;
        // Locals start as null and 0. When ViewModel is null these defaults reach the views: texts
        // and commands get null, and each visibility gets 0, which is View.VISIBLE.
        androidx.databinding.ObservableField<java.lang.String> ViewModelTextlikeCount = null;
        java.lang.String ViewModelTextlikeCountGet = null;
        androidx.databinding.ObservableInt ViewModelNoheadVibility = null;
        int ViewModelNoheadVibilityGet = 0;
        androidx.databinding.ObservableInt ViewModelHeadVibility = null;
        int ViewModelHeadVibilityGet = 0;
        androidx.databinding.ObservableInt ViewModelContentVisibility = null;
        int ViewModelContentVisibilityGet = 0;
        androidx.databinding.ObservableField<android.text.SpannableStringBuilder> ViewModelPostTitle = null;
        android.text.SpannableStringBuilder ViewModelPostTitleGet = null;
        androidx.databinding.ObservableInt ViewModelTopicVisibility = null;
        int ViewModelTopicVisibilityGet = 0;
        java.lang.String ViewModelIvHeadImg = null;
        java.lang.String ViewModelTvTime = null;
        java.lang.String ViewModelTvContent = null;
        java.lang.String ViewModelTvTopic = null;
        java.lang.String ViewModelTvUsername = null;
        java.lang.String ViewModelCommentCount = null;
        java.lang.String ViewModelGameName = null;
        unnamed.BindingCommand ViewModelOnHeadClickCommand = null;
        unnamed.BindingCommand ViewModelOnCommentClickCommand = null;
        unnamed.BindingCommand ViewModelOnTopicClickCommand = null;
        unnamed.BindingCommand ViewModelOnImgClickCommand = null;
        unnamed.BindingCommand ViewModelOnLikeClickCommand = null;
        unnamed.BindingCommand ViewModelItemClick = null;
        unnamed.BindingCommand<android.widget.TextView> ViewModelTitle = null;
        unnamed.BindingCommand<android.widget.ImageView> ViewModelIvLike = null;
        unnamed.BindingCommand<android.widget.ImageView> ViewModelDrawableImg = null;
        unnamed.BindingCommand<android.widget.ImageView> ViewModelIvDot = null;

        // 0xff covers all eight bits, so the whole block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0xffL) != 0) {
        // 0xc0 is 0x80 | 0x40, so the plain fields are read only on a full invalidation or a new
        // model. Reassigning one of them on the same instance does not reach the views until one
        // of those two happens.
        if ((dirtyFlags & 0xc0L) != 0) {
                    if (ViewModel != null) {
                        ViewModelIvLike = ViewModel.ivLike;
                        ViewModelTvContent = ViewModel.tv_content;
                        ViewModelOnTopicClickCommand = ViewModel.onTopicClickCommand;
                        ViewModelTvTopic = ViewModel.tv_topic;
                        ViewModelItemClick = ViewModel.itemClick;
                        ViewModelIvHeadImg = ViewModel.iv_head_img;
                        ViewModelTvTime = ViewModel.tv_time;
                        ViewModelCommentCount = ViewModel.commentCount;
                        ViewModelTitle = ViewModel.title;
                        ViewModelOnImgClickCommand = ViewModel.onImgClickCommand;
                        ViewModelOnLikeClickCommand = ViewModel.onLikeClickCommand;
                        ViewModelGameName = ViewModel.gameName;
                        ViewModelIvDot = ViewModel.ivDot;
                        ViewModelTvUsername = ViewModel.tv_username;
                        ViewModelDrawableImg = ViewModel.drawableImg;
                        ViewModelOnHeadClickCommand = ViewModel.onHeadClickCommand;
                        ViewModelOnCommentClickCommand = ViewModel.onCommentClickCommand;
                    }
                }

                // Each mask is 0xc0 plus one field bit, for example 0xc1 = 0x80 | 0x40 | 0x1. A
                // field is therefore re-read when it changed itself or when the whole model did.
                // updateRegistration runs even with null, which drops the listener left on the
                // previous model's observable in slot 0.
                if ((dirtyFlags & 0xc1L) != 0) {
                        if (ViewModel != null) {
                            // read ViewModel.textlikeCount
                            ViewModelTextlikeCount = ViewModel.textlikeCount;
                        }
                        updateRegistration(0, ViewModelTextlikeCount);
                        if (ViewModelTextlikeCount != null) {
                            ViewModelTextlikeCountGet = ViewModelTextlikeCount.get();
                        }
                }

                if ((dirtyFlags & 0xc2L) != 0) {
                        if (ViewModel != null) {
                            // read ViewModel.noheadVibility
                            ViewModelNoheadVibility = ViewModel.noheadVibility;
                        }
                        updateRegistration(1, ViewModelNoheadVibility);
                        if (ViewModelNoheadVibility != null) {
                            ViewModelNoheadVibilityGet = ViewModelNoheadVibility.get();
                        }
                }

                if ((dirtyFlags & 0xc4L) != 0) {
                        if (ViewModel != null) {
                            // read ViewModel.headVibility
                            ViewModelHeadVibility = ViewModel.headVibility;
                        }
                        updateRegistration(2, ViewModelHeadVibility);
                        if (ViewModelHeadVibility != null) {
                            ViewModelHeadVibilityGet = ViewModelHeadVibility.get();
                        }
                }

                if ((dirtyFlags & 0xc8L) != 0) {
                        if (ViewModel != null) {
                            // read ViewModel.contentVisibility
                            ViewModelContentVisibility = ViewModel.contentVisibility;
                        }
                        updateRegistration(3, ViewModelContentVisibility);
                        if (ViewModelContentVisibility != null) {
                            ViewModelContentVisibilityGet = ViewModelContentVisibility.get();
                        }
                }

                if ((dirtyFlags & 0xd0L) != 0) {
                        if (ViewModel != null) {
                            // read ViewModel.postTitle
                            ViewModelPostTitle = ViewModel.postTitle;
                        }
                        updateRegistration(4, ViewModelPostTitle);
                        if (ViewModelPostTitle != null) {
                            ViewModelPostTitleGet = ViewModelPostTitle.get();
                        }
                }

                if ((dirtyFlags & 0xe0L) != 0) {
                        if (ViewModel != null) {
                            // read ViewModel.topicVisibility
                            ViewModelTopicVisibility = ViewModel.topicVisibility;
                        }
                        updateRegistration(5, ViewModelTopicVisibility);
                        if (ViewModelTopicVisibility != null) {
                            ViewModelTopicVisibilityGet = ViewModelTopicVisibility.get();
                        }
                }
        }
        // These use the values read under the 0xc0 test. The like command goes to ivDot, ivLike
        // and tvLike, the comment command to ivComment and tvComment, and the head command to
        // ivHeadImg and tvUsername.
        if ((dirtyFlags & 0xc0L) != 0) {
            unnamed.BindingAdapters.onClickCommand(this.ivComment, ViewModelOnCommentClickCommand, false);
            unnamed.BindingAdapters.bindViewCommand(this.ivDot, ViewModelIvDot);
            unnamed.BindingAdapters.onClickCommand(this.ivDot, ViewModelOnLikeClickCommand, false);
            // The head image is loaded from the iv_head_img string, with null request options.
            unnamed.BindingAdapters.setImageUri(this.ivHeadImg, ViewModelIvHeadImg, (com.bumptech.glide.request.RequestOptions) null);
            unnamed.BindingAdapters.onClickCommand(this.ivHeadImg, ViewModelOnHeadClickCommand, false);
            unnamed.BindingAdapters.bindViewCommand(this.ivLike, ViewModelIvLike);
            // The like views pass true as the last argument, where every other click binding here
            // passes false.
            unnamed.BindingAdapters.onClickCommand(this.ivLike, ViewModelOnLikeClickCommand, androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.TRUE));
            unnamed.BindingAdapters.onClickCommand(this.mboundView1, ViewModelItemClick, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, ViewModelGameName);
            unnamed.BindingAdapters.bindViewCommand(this.mboundView9, ViewModelDrawableImg);
            unnamed.BindingAdapters.onClickCommand(this.mboundView9, ViewModelOnImgClickCommand, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComment, ViewModelCommentCount);
            unnamed.BindingAdapters.onClickCommand(this.tvComment, ViewModelOnCommentClickCommand, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, ViewModelTvContent);
            unnamed.BindingAdapters.onClickCommand(this.tvLike, ViewModelOnLikeClickCommand, androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.TRUE));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, ViewModelTvTime);
            unnamed.BindingAdapters.bindViewCommand(this.tvTitle, ViewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTopic, ViewModelTvTopic);
            unnamed.BindingAdapters.onClickCommand(this.tvTopic, ViewModelOnTopicClickCommand, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsername, ViewModelTvUsername);
            unnamed.BindingAdapters.onClickCommand(this.tvUsername, ViewModelOnHeadClickCommand, false);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // Visibility values go from the ObservableInt to setVisibility unchanged. For example,
            // a change to headVibility sets 0x4, 0xc4 matches, and only mboundView2 is updated.
            this.mboundView2.setVisibility(ViewModelHeadVibilityGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.mboundView6.setVisibility(ViewModelNoheadVibilityGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.tvContent.setVisibility(ViewModelContentVisibilityGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // tvLike's text is set here, apart from the 0xc0 block, because textlikeCount is
            // observable and can change on its own.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLike, ViewModelTextlikeCountGet);
        }
        // When both bits are set, this runs after bindViewCommand on tvTitle in the same pass, so
        // the post title text is applied after the title command has received the view.
        if ((dirtyFlags & 0xd0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, ViewModelPostTitleGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // topicVisibility is applied separately from tvTopic's text, so hiding the topic does
            // not require re-reading the plain fields.
            this.tvTopic.setVisibility(ViewModelTopicVisibilityGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): ViewModel.textlikeCount
        flag 1 (0x2L): ViewModel.noheadVibility
        flag 2 (0x4L): ViewModel.headVibility
        flag 3 (0x8L): ViewModel.contentVisibility
        flag 4 (0x10L): ViewModel.postTitle
        flag 5 (0x20L): ViewModel.topicVisibility
        flag 6 (0x40L): ViewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
