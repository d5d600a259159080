/*
 * Keeps the views of a text post item in step with a MineItemTextViewModel. The constructor maps
 * the inflated layout into a 17-slot array, keeps the views it needs and marks everything dirty.
 * After that, setViewModel and the five observable listeners set bits in mDirtyFlags.
 * executeBindings later reads and clears those bits and refreshes only the views tied to them.
 * Each observable is registered under local field id 0 to 4 while bindings run, so its changes
 * come back through onFieldChange, and mDirtyFlags is only touched inside synchronized(this).
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;
import com.misaza.time.profile.ui.viewmodel.MineItemTextViewModel;

/**
 * Fills the view fields declared in MineItemTextBinding and adds four views of its own that have
 * no field there.
 */
public class MineItemTextBindingImpl extends MineItemTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views that carry an id but bind no expression get fixed slots 15 and 16, after slots 0
        // to 14 used by bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_home, 15);
        sViewsWithIds.put(R.id.rl_title, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Clicking this view runs itemClick.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Its visibility follows headVibility.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    /**
     * Shows gameName, and its visibility follows noheadVibility.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public MineItemTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and places each bound or id'd view into a 17-slot
        // array, using sViewsWithIds for the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private MineItemTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observables this binding listens to, matching local field ids 0 to 4
        // in onFieldChange; each cast index must match the slot mapBindings filled for that view.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing each bound view's tag after mapping frees the tag the layout used to mark it.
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
        this.tvComment.setTag(null);
        this.tvContent.setTag(null);
        this.tvLike.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTopic.setTag(null);
        this.tvUsername.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // mDirtyFlags starts at -1L; invalidateAll replaces it with 0x40 so the first
        // executeBindings refreshes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is included in every mask executeBindings tests, so it forces all reads and
                // view updates; it is assigned rather than OR-ed because it already covers every
                // other bit.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags, and again after any
            // observable or view model change.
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
            setViewModel((MineItemTextViewModel) variable);
        }
        else {
            // Any other id leaves this binding untouched and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MineItemTextViewModel ViewModel) {
        // The reference is stored before the flag is set, so the rebind this call requests reads
        // the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 alone makes executeBindings re-read every view model field and re-register all
            // five observables, since every mask it tests includes 0x20.
            mDirtyFlags |= 0x20L;
        }
        // Tells anyone observing this binding that property 3 changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that was given to updateRegistration for that observable, and
        // each case sets one dirty bit; an unknown id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTextlikeCount((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelNoheadVibility((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelHeadVibility((ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelPostTitle((ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
            case 4 :
                return onChangeViewModelTopicVisibility((ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Sets 0x1, which drives tvLike's text.
     */
    private boolean onChangeViewModelTextlikeCount(ObservableField<String> ViewModelTextlikeCount, int fieldId) {
        // fieldId 0 means the observable's whole value changed; only then is the bit set and true
        // returned so that a rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which drives mboundView6's visibility.
     */
    private boolean onChangeViewModelNoheadVibility(ObservableInt ViewModelNoheadVibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, which drives mboundView2's visibility.
     */
    private boolean onChangeViewModelHeadVibility(ObservableInt ViewModelHeadVibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8, which drives tvTitle's text.
     */
    private boolean onChangeViewModelPostTitle(ObservableField<android.text.SpannableStringBuilder> ViewModelPostTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x10, which drives tvTopic's visibility.
     */
    private boolean onChangeViewModelTopicVisibility(ObservableInt ViewModelTopicVisibility, int fieldId) {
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
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives during this
            // run sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once; if it is null, every local below keeps its default of null or
        // 0, so null goes to the text and command adapters and each visibility gets 0, which is
        // View.VISIBLE.
        MineItemTextViewModel viewModel = mViewModel;
        int viewModelHeadVibilityGet = 0;
        int viewModelNoheadVibilityGet = 0;
        int viewModelTopicVisibilityGet = 0;
        java.lang.String viewModelTvTopic = null;
        java.lang.String viewModelGameName = null;
        java.lang.String viewModelTextlikeCountGet = null;
        java.lang.String viewModelTvTime = null;
        java.lang.String viewModelCommentCount = null;
        unnamed.BindingCommand<android.widget.ImageView> viewModelIvLike = null;
        unnamed.BindingCommand viewModelOnHeadClickCommand = null;
        unnamed.BindingCommand viewModelOnLikeClickCommand = null;
        unnamed.BindingCommand viewModelOnTopicClickCommand = null;
        java.lang.String viewModelTvUsername = null;
        java.lang.String viewModelIvHeadImg = null;
        unnamed.BindingCommand viewModelOnCommentClickCommand = null;
        unnamed.BindingCommand viewModelItemClick = null;
        unnamed.BindingCommand<android.widget.ImageView> viewModelIvDot = null;
        android.text.SpannableStringBuilder viewModelPostTitleGet = null;
        java.lang.String viewModelTvContent = null;
        androidx.databinding.ObservableField<android.text.SpannableStringBuilder> viewModelPostTitle = null;
        androidx.databinding.ObservableInt viewModelTopicVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTextlikeCount = null;
        androidx.databinding.ObservableInt viewModelNoheadVibility = null;
        androidx.databinding.ObservableInt viewModelHeadVibility = null;

        // 0x7f covers every bit, so this is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x60 means a new view model or a full refresh; these plain fields are not
            // observable, so they are re-read only then.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tv_content
                        viewModelTvContent = viewModel.tv_content;
                        // read viewModel.ivLike
                        viewModelIvLike = viewModel.ivLike;
                        // read viewModel.onLikeClickCommand
                        viewModelOnLikeClickCommand = viewModel.onLikeClickCommand;
                        // read viewModel.gameName
                        viewModelGameName = viewModel.gameName;
                        // read viewModel.onHeadClickCommand
                        viewModelOnHeadClickCommand = viewModel.onHeadClickCommand;
                        // read viewModel.commentCount
                        viewModelCommentCount = viewModel.commentCount;
                        // read viewModel.onCommentClickCommand
                        viewModelOnCommentClickCommand = viewModel.onCommentClickCommand;
                        // read viewModel.iv_head_img
                        viewModelIvHeadImg = viewModel.iv_head_img;
                        // read viewModel.ivDot
                        viewModelIvDot = viewModel.ivDot;
                        // read viewModel.onTopicClickCommand
                        viewModelOnTopicClickCommand = viewModel.onTopicClickCommand;
                        // read viewModel.tv_username
                        viewModelTvUsername = viewModel.tv_username;
                        // read viewModel.tv_topic
                        viewModelTvTopic = viewModel.tv_topic;
                        // read viewModel.itemClick
                        viewModelItemClick = viewModel.itemClick;
                        // read viewModel.tv_time
                        viewModelTvTime = viewModel.tv_time;
                    }
            }
            // Example: a change to textlikeCount sets only 0x1. Then 0x1 & 0x60 is 0, so the plain
            // fields are skipped, but 0x1 & 0x61 is non-zero, so this block runs and tvLike's text
            // is the only view update below.
            if ((dirtyFlags & 0x61L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.textlikeCount
                        viewModelTextlikeCount = viewModel.textlikeCount;
                    }
                    // Re-registering under id 0 moves the listener to the current observable, or
                    // drops it when the view model or field is null, so changes from an old view
                    // model stop arriving.
                    updateRegistration(0, viewModelTextlikeCount);


                    if (viewModelTextlikeCount != null) {
                        // read viewModel.textlikeCount.get()
                        viewModelTextlikeCountGet = viewModelTextlikeCount.get();
                    }
            }
            // This block and the blocks for 0x64, 0x68 and 0x70 follow the same pattern with
            // registration ids 1 to 4.
            if ((dirtyFlags & 0x62L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.noheadVibility
                        viewModelNoheadVibility = viewModel.noheadVibility;
                    }
                    updateRegistration(1, viewModelNoheadVibility);


                    if (viewModelNoheadVibility != null) {
                        // read viewModel.noheadVibility.get()
                        viewModelNoheadVibilityGet = viewModelNoheadVibility.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.headVibility
                        viewModelHeadVibility = viewModel.headVibility;
                    }
                    updateRegistration(2, viewModelHeadVibility);


                    if (viewModelHeadVibility != null) {
                        // read viewModel.headVibility.get()
                        viewModelHeadVibilityGet = viewModelHeadVibility.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.postTitle
                        viewModelPostTitle = viewModel.postTitle;
                    }
                    updateRegistration(3, viewModelPostTitle);


                    if (viewModelPostTitle != null) {
                        // read viewModel.postTitle.get()
                        viewModelPostTitleGet = viewModelPostTitle.get();
                    }
            }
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
        // ivDot, ivLike and tvLike all run onLikeClickCommand; ivHeadImg and tvUsername share
        // onHeadClickCommand; ivComment and tvComment share onCommentClickCommand.
        if ((dirtyFlags & 0x60L) != 0) {

            unnamed.BindingAdapters.onClickCommand(this.ivComment, viewModelOnCommentClickCommand, false);
            unnamed.BindingAdapters.bindViewCommand(this.ivDot, viewModelIvDot);
            unnamed.BindingAdapters.onClickCommand(this.ivDot, viewModelOnLikeClickCommand, false);
            unnamed.BindingAdapters.setImageUri(this.ivHeadImg, viewModelIvHeadImg, (com.bumptech.glide.request.RequestOptions)null);
            unnamed.BindingAdapters.onClickCommand(this.ivHeadImg, viewModelOnHeadClickCommand, false);
            unnamed.BindingAdapters.bindViewCommand(this.ivLike, viewModelIvLike);
            // ivLike and tvLike pass true as the last onClickCommand argument, while every other
            // click binding passes false; safeUnbox(true) simply yields true.
            unnamed.BindingAdapters.onClickCommand(this.ivLike, viewModelOnLikeClickCommand, androidx.databinding.ViewDataBinding.safeUnbox(true));
            unnamed.BindingAdapters.onClickCommand(this.mboundView1, viewModelItemClick, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelGameName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComment, viewModelCommentCount);
            unnamed.BindingAdapters.onClickCommand(this.tvComment, viewModelOnCommentClickCommand, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, viewModelTvContent);
            unnamed.BindingAdapters.onClickCommand(this.tvLike, viewModelOnLikeClickCommand, androidx.databinding.ViewDataBinding.safeUnbox(true));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, viewModelTvTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTopic, viewModelTvTopic);
            unnamed.BindingAdapters.onClickCommand(this.tvTopic, viewModelOnTopicClickCommand, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsername, viewModelTvUsername);
            unnamed.BindingAdapters.onClickCommand(this.tvUsername, viewModelOnHeadClickCommand, false);
        }
        // Each remaining block updates only the view tied to one observable, using the value read
        // above under the same mask.
        if ((dirtyFlags & 0x64L) != 0) {

            this.mboundView2.setVisibility(viewModelHeadVibilityGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.mboundView6.setVisibility(viewModelNoheadVibilityGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLike, viewModelTextlikeCountGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelPostTitleGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // tvTopic gets its text under 0x60 but its visibility under 0x70, so the two can
            // update in separate passes.
            this.tvTopic.setVisibility(viewModelTopicVisibilityGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.textlikeCount
        flag 1 (0x2L): viewModel.noheadVibility
        flag 2 (0x4L): viewModel.headVibility
        flag 3 (0x8L): viewModel.postTitle
        flag 4 (0x10L): viewModel.topicVisibility
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
