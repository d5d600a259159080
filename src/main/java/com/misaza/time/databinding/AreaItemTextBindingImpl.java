/*
 * Binds an AreaItemTextViewModel to a list-item layout of image, text and layout views through
 * Android data binding. The constructor collects the inflated views into a fixed 15-slot array,
 * passes them to the superclass fields and marks everything dirty with invalidateAll. Setting the
 * view model, or a change in one of its three observable fields, sets bits in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits and pushes only the
 * affected values into the views. After construction, each read and write of mDirtyFlags is done
 * under synchronized(this), because setters and the binding pass can run at different times.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;

public class AreaItemTextBindingImpl extends AreaItemTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two relative layouts have ids but no bound expressions, so this map gives them slots
        // 13 and 14 so that mapBindings still places them in the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_home, 13);
        sViewsWithIds.put(R.id.rl_title, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public AreaItemTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills an array of 15 views; each index must match
        // the cast at the same index in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private AreaItemTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable fields this binding tracks (registration ids 0 to 2 in
        // onFieldChange and executeBindings).
        super(bindingComponent, root, 3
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
        // Clears the layout-assigned tags that mapBindings used to find each bound view.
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
        // Stores this binding on the root view so later binding lookups on that view return this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of every mask in executeBindings (0x1f, 0x19, 0x1a, 0x1c,
                // 0x18), so it alone forces a full refresh; for example 0x10 & 0x19 = 0x10, which
                // is non-zero. Assigning instead of OR-ing drops older bits, which 0x10 already
                // covers.
                mDirtyFlags = 0x10L;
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
        // Only variable id 3, the view model, is declared by this layout; any other id returns
        // false and is ignored.
        if (3 == variableId) {
            setViewModel((com.misaza.time.home.ui.discussviewmodel.AreaItemTextViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.time.home.ui.discussviewmodel.AreaItemTextViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 marks the view model as replaced; it is included in masks 0x18, 0x19, 0x1a
            // and 0x1c, so every view is rebound.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration id passed to updateRegistration in executeBindings; a
        // true result makes the superclass schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTextlikeCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPostTitle((androidx.databinding.ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
            case 2 :
                return onChangeViewModelTopicVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTextlikeCount(androidx.databinding.ObservableField<java.lang.String> ViewModelTextlikeCount, int fieldId) {
        // fieldId 0 means the observable's whole value changed, which is how ObservableField and
        // ObservableInt notify a set().
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPostTitle(androidx.databinding.ObservableField<android.text.SpannableStringBuilder> ViewModelPostTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopicVisibility(androidx.databinding.ObservableInt ViewModelTopicVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared inside the lock, so a change arriving during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTextlikeCountGet = null;
        unnamed.BindingCommand viewModelOnLikeClickCommand = null;
        unnamed.BindingCommand viewModelItemClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTextlikeCount = null;
        androidx.databinding.ObservableField<android.text.SpannableStringBuilder> viewModelPostTitle = null;
        int viewModelTopicVisibilityGet = 0;
        android.text.SpannableStringBuilder viewModelPostTitleGet = null;
        androidx.databinding.ObservableInt viewModelTopicVisibility = null;
        unnamed.BindingCommand<android.widget.ImageView> viewModelIvLike = null;
        java.lang.String viewModelTvContent = null;
        unnamed.BindingCommand viewModelOnCommentClickCommand = null;
        unnamed.BindingCommand viewModelOnHeadClickCommand = null;
        unnamed.BindingCommand<android.widget.ImageView> viewModelIvDot = null;
        java.lang.String viewModelTvTopic = null;
        java.lang.String viewModelTvTime = null;
        java.lang.String viewModelTvComment = null;
        java.lang.String viewModelIvHeadImg = null;
        com.misaza.time.home.ui.discussviewmodel.AreaItemTextViewModel viewModel = mViewModel;
        java.lang.String viewModelTvUsername = null;
        unnamed.BindingCommand viewModelOnTopicClickCommand = null;

        if ((dirtyFlags & 0x1fL) != 0) {



                // When viewModel is null, every local keeps its null or 0 default, so the views
                // receive null text, null commands and a visibility of 0 (View.VISIBLE).
                if (viewModel != null) {
                    // read viewModel.textlikeCount
                    viewModelTextlikeCount = viewModel.textlikeCount;
                    // read viewModel.postTitle
                    viewModelPostTitle = viewModel.postTitle;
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
                    // read viewModel.iv_head_img
                    viewModelIvHeadImg = viewModel.iv_head_img;
                    // read viewModel.tv_time
                    viewModelTvTime = viewModel.tv_time;
                    // read viewModel.commentCount
                    viewModelTvComment = viewModel.commentCount;
                    // read viewModel.onCommentClickCommand
                    viewModelOnCommentClickCommand = viewModel.onCommentClickCommand;
                    // read viewModel.topicVisibility
                    viewModelTopicVisibility = viewModel.topicVisibility;
                }
                // 0x19 covers bits 0, 3 and 4: like count changed, view model replaced, or full
                // invalidation.
                if ((dirtyFlags & 0x19L) != 0) {


                        // Moves listener id 0 to the current observable, dropping any listener on
                        // a previous one; a null observable only unregisters.
                        updateRegistration(0, viewModelTextlikeCount);


                    if (viewModelTextlikeCount != null) {
                        // read viewModel.textlikeCount.get()
                        viewModelTextlikeCountGet = viewModelTextlikeCount.get();
                    }
                }
                // 0x1a covers bits 1, 3 and 4 for the post title.
                if ((dirtyFlags & 0x1aL) != 0) {


                        updateRegistration(1, viewModelPostTitle);


                    if (viewModelPostTitle != null) {
                        // read viewModel.postTitle.get()
                        viewModelPostTitleGet = viewModelPostTitle.get();
                    }
                }
                // 0x1c covers bits 2, 3 and 4 for the topic visibility.
                if ((dirtyFlags & 0x1cL) != 0) {


                        updateRegistration(2, viewModelTopicVisibility);


                    if (viewModelTopicVisibility != null) {
                        // read viewModel.topicVisibility.get()
                        viewModelTopicVisibilityGet = viewModelTopicVisibility.get();
                    }
                }
        }
        // 0x18 covers only bits 3 and 4. Plain fields and commands are not observed, so
        // reassigning them on the same view model leaves the views unchanged until setViewModel or
        // invalidateAll runs.
        if ((dirtyFlags & 0x18L) != 0) {

            unnamed.BindingAdapters.onClickCommand(this.ivComment, viewModelOnCommentClickCommand, false);
            unnamed.BindingAdapters.bindViewCommand(this.ivDot, viewModelIvDot);
            // ivDot also dispatches onLikeClickCommand, with false as the third argument, while
            // ivLike and tvLike pass true.
            unnamed.BindingAdapters.onClickCommand(this.ivDot, viewModelOnLikeClickCommand, false);
            // A null RequestOptions passes no extra Glide options for loading the head image.
            unnamed.BindingAdapters.setImageUri(this.ivHeadImg, viewModelIvHeadImg, (com.bumptech.glide.request.RequestOptions)null);
            unnamed.BindingAdapters.onClickCommand(this.ivHeadImg, viewModelOnHeadClickCommand, false);
            unnamed.BindingAdapters.bindViewCommand(this.ivLike, viewModelIvLike);
            // safeUnbox(true) just yields the primitive true.
            unnamed.BindingAdapters.onClickCommand(this.ivLike, viewModelOnLikeClickCommand, androidx.databinding.ViewDataBinding.safeUnbox(true));
            unnamed.BindingAdapters.onClickCommand(this.mboundView1, viewModelItemClick, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComment, viewModelTvComment);
            unnamed.BindingAdapters.onClickCommand(this.tvComment, viewModelOnCommentClickCommand, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, viewModelTvContent);
            unnamed.BindingAdapters.onClickCommand(this.tvLike, viewModelOnLikeClickCommand, androidx.databinding.ViewDataBinding.safeUnbox(true));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, viewModelTvTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTopic, viewModelTvTopic);
            unnamed.BindingAdapters.onClickCommand(this.tvTopic, viewModelOnTopicClickCommand, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsername, viewModelTvUsername);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // This is a separate block, so a change to the like count alone (bit 0) updates only
            // tvLike.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLike, viewModelTextlikeCountGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelPostTitleGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The int goes straight to setVisibility, so the observable must hold View.VISIBLE,
            // INVISIBLE or GONE.
            this.tvTopic.setVisibility(viewModelTopicVisibilityGet);
        }
    }
    /**
     * The all-ones start value is replaced with 0x10 by invalidateAll in the constructor before
     * any binding pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.textlikeCount
        flag 1 (0x2L): viewModel.postTitle
        flag 2 (0x4L): viewModel.topicVisibility
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
