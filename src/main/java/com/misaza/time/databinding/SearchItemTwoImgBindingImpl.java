/*
 * Keeps the views of a two-image search list item in step with a SearchItemTwoImgViewModel. The
 * constructor collects the 19 layout views and calls invalidateAll to schedule a full first bind.
 * After that, three things feed bits into mDirtyFlags: a change in any of the six observables
 * registered on the view model (through onFieldChange), a new view model set by setViewModel, and
 * invalidateAll. executeBindings takes and clears those bits under the object lock, re-reads only
 * the values whose bits are set, moves the observable listeners to the current view model and
 * pushes the values into the views.
 */
package com.misaza.time.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.bumptech.glide.request.RequestOptions;
import unnamed.BindingCommand;
import unnamed.BindingAdapters;
import com.misaza.time.R;
import com.misaza.time.home.ui.searchviewmodel.SearchItemTwoImgViewModel;
import com.misaza.time.utils.StringUtils;

/**
 * Each write to mDirtyFlags is inside synchronized(this), so a bit raised by a listener cannot be
 * lost while a bind is swapping the flags out.
 */
public class SearchItemTwoImgBindingImpl extends SearchItemTwoImgBinding  {

    /**
     * Null because the layout is bound with no included sub-layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views picked up by id instead of by binding tag, placed in slots 17 and 18 so they land
     * after the tagged slots 0 to 16 in the same bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_home, 17);
        sViewsWithIds.put(R.id.rl_title, 18);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final ImageView mboundView7;
    @NonNull
    private final ImageView mboundView8;
    @NonNull
    private final RelativeLayout mboundView9;
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x80
     * before any bind runs. The bit meanings are in the flag mapping block at the end of the
     * class.
     */
    private long mDirtyFlags = -1L;

    public SearchItemTwoImgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root and returns 19 slots, indexes 0 to 18,
        // matching the highest index 18 used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private SearchItemTwoImgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of observable slots the base class tracks, the local ids 0 to 5 used
        // by onFieldChange and updateRegistration.
        super(bindingComponent, root, 6
            , (TextView) bindings[10]
            , (ImageView) bindings[12]
            , (ImageView) bindings[14]
            , (ImageView) bindings[2]
            , (ImageView) bindings[15]
            , (RelativeLayout) bindings[17]
            , (RelativeLayout) bindings[18]
            , (TextView) bindings[13]
            , (TextView) bindings[6]
            , (TextView) bindings[16]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[11]
            , (TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to find each view, once the view is held in a
        // field.
        this.imgSum.setTag(null);
        this.ivComment.setTag(null);
        this.ivDot.setTag(null);
        this.ivHeadImg.setTag(null);
        this.ivLike.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvComment.setTag(null);
        this.tvContent.setTag(null);
        this.tvLike.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTopic.setTag(null);
        this.tvUsername.setTag(null);
        // Ties the root view to this binding so the binding can be found again from that view.
        setRootTag(root);
        // Must come last, after every view field is assigned, because the scheduled
        // executeBindings writes to all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x80 alone. Every mask tested in executeBindings includes 0x80 (0xc0, 0xc1,
                // 0xc2 and so on), so this one bit makes every section run.
                mDirtyFlags = 0x80L;
        }
        // Schedules executeBindings rather than running it now, so several invalidations before
        // the next frame give one bind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any invalidation, view model change or field change until executeBindings
            // resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the viewModel variable, the same id raised by notifyPropertyChanged in
        // setViewModel. Any other id changes nothing and returns false.
        if (3 == variableId) {
            setViewModel((SearchItemTwoImgViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SearchItemTwoImgViewModel ViewModel) {
        // Assigned before the flag is raised so the scheduled bind reads the new model. The old
        // model's observables stay registered until executeBindings calls updateRegistration with
        // the new ones.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is inside every mask in executeBindings, so a new view model refreshes every
            // view.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 isLike, 1 tv_time, 2 likeNum, 3
        // sumImgVisibility, 4 contentVisibility, 5 topicVisibility. An unknown slot returns false,
        // which leaves the dirty flags unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLike((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelTvTime((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelLikeNum((ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelSumImgVisibility((ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelContentVisibility((ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelTopicVisibility((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLike(ObservableBoolean ViewModelIsLike, int fieldId) {
        // fieldId 0 means the observable's whole value changed. Only then is the bit set.
        // Returning true makes the base class request a rebind, and returning false means no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTvTime(ObservableField<String> ViewModelTvTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLikeNum(ObservableInt ViewModelLikeNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSumImgVisibility(ObservableInt ViewModelSumImgVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentVisibility(ObservableInt ViewModelContentVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopicVisibility(ObservableInt ViewModelTopicVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Swaps the flags to a local copy and clears them under the lock. A change that arrives
        // during this bind sets fresh bits and schedules another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once, so the whole pass uses one model. When it is null, every local
        // keeps its default: null strings and commands, 0 for ints and false for isLike.
        SearchItemTwoImgViewModel viewModel = mViewModel;
        ObservableBoolean viewModelIsLike = null;
        boolean viewModelIsLikeGet = false;
        ObservableField<String> viewModelTvTime = null;
        ObservableInt viewModelLikeNum = null;
        int viewModelLikeNumInt = 0;
        ObservableInt viewModelSumImgVisibility = null;
        ObservableInt viewModelContentVisibility = null;
        ObservableInt viewModelTopicVisibility = null;
        String stringUtilsHandlerNumViewModelLikeNumInt = null;
        String tvTimeViewModelTvTimeGet = null;
        int viewModelSumImgVisibilityGet = 0;
        int viewModelContentVisibilityGet = 0;
        int viewModelTopicVisibilityGet = 0;
        Drawable drawableIvLikeIsLike = null;
        BindingCommand viewModelOnHeadClickCommand = null;
        BindingCommand viewModelOnImgLeftClickCommand = null;
        BindingCommand viewModelOnImgRightClickCommand = null;
        BindingCommand viewModelOnLikeClickCommand = null;
        BindingCommand viewModelOnCommentClickCommand = null;
        BindingCommand viewModelOnTopicClickCommand = null;
        BindingCommand viewModelItemClick = null;
        BindingCommand<LinearLayout> viewModelLinearLayout = null;
        BindingCommand<ImageView> viewModelDrawableImgLeft = null;
        BindingCommand<ImageView> viewModelDrawableImgRight = null;
        BindingCommand<ImageView> viewModelIvDot = null;
        BindingCommand<ImageView> viewModelIvLike = null;
        BindingCommand<TextView> viewModelTitle = null;
        String viewModelCommentCount = null;
        String viewModelImgSum = null;
        String viewModelTvUsername = null;
        String viewModelTvContent = null;
        String viewModelTvTopic = null;
        String viewModelIvHeadImg = null;

        // 0xff covers bits 0 to 7. It only guards the reads below; the view updates after this
        // block are tested separately.
        if ((dirtyFlags & 0xffL) != 0) {

            // These plain fields are not observable. They are re-read only when the view model is
            // replaced or everything is invalidated (0xc0), so changing one of them in place does
            // not update the view.
            if ((dirtyFlags & 0xc0L) != 0) {
                if (viewModel != null) {
                        // read viewModel.SearchItemTwoImgViewModel.drawableImgLeft
                        viewModelDrawableImgLeft = viewModel.drawableImgLeft;
                        // read viewModel.SearchItemTwoImgViewModel.ivLike
                        viewModelIvLike = viewModel.ivLike;
                        // read viewModel.SearchItemTwoImgViewModel.tv_content
                        viewModelTvContent = viewModel.tv_content;
                        // read viewModel.SearchItemTwoImgViewModel.onTopicClickCommand
                        viewModelOnTopicClickCommand = viewModel.onTopicClickCommand;
                        // read viewModel.SearchItemTwoImgViewModel.tv_topic
                        viewModelTvTopic = viewModel.tv_topic;
                        // read viewModel.SearchItemTwoImgViewModel.itemClick
                        viewModelItemClick = viewModel.itemClick;
                        // read viewModel.SearchItemTwoImgViewModel.onImgRightClickCommand
                        viewModelOnImgRightClickCommand = viewModel.onImgRightClickCommand;
                        // read viewModel.SearchItemTwoImgViewModel.iv_head_img
                        viewModelIvHeadImg = viewModel.iv_head_img;
                        // read viewModel.SearchItemTwoImgViewModel.commentCount
                        viewModelCommentCount = viewModel.commentCount;
                        // read viewModel.SearchItemTwoImgViewModel.title
                        viewModelTitle = viewModel.title;
                        // read viewModel.SearchItemTwoImgViewModel.onImgLeftClickCommand
                        viewModelOnImgLeftClickCommand = viewModel.onImgLeftClickCommand;
                        // read viewModel.SearchItemTwoImgViewModel.onLikeClickCommand
                        viewModelOnLikeClickCommand = viewModel.onLikeClickCommand;
                        // read viewModel.SearchItemTwoImgViewModel.ivDot
                        viewModelIvDot = viewModel.ivDot;
                        // read viewModel.SearchItemTwoImgViewModel.tv_username
                        viewModelTvUsername = viewModel.tv_username;
                        // read viewModel.SearchItemTwoImgViewModel.img_sum
                        viewModelImgSum = viewModel.img_sum;
                        // read viewModel.SearchItemTwoImgViewModel.onHeadClickCommand
                        viewModelOnHeadClickCommand = viewModel.onHeadClickCommand;
                        // read viewModel.SearchItemTwoImgViewModel.linearLayout
                        viewModelLinearLayout = viewModel.linearLayout;
                        // read viewModel.SearchItemTwoImgViewModel.drawableImgRight
                        viewModelDrawableImgRight = viewModel.drawableImgRight;
                        // read viewModel.SearchItemTwoImgViewModel.onCommentClickCommand
                        viewModelOnCommentClickCommand = viewModel.onCommentClickCommand;
                }
            }
            // Example: toggling isLike sets only 0x1, so 0xc1 passes and 0xc2 to 0xe0 fail, and
            // only the like drawable is recomputed. A true value picks home_icon_like_s; false, or
            // a null model or observable, picks home_icon_like_d.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                            // read viewModel.SearchItemTwoImgViewModel.isLike
                            viewModelIsLike = viewModel.isLike;
                    }
                    // Moves slot 0's listener to the current observable, or drops it when that
                    // observable is null, so an old model's isLike no longer triggers this
                    // binding.
                    updateRegistration(0, viewModelIsLike);

                    if (viewModelIsLike != null) {
                            // read viewModel.SearchItemTwoImgViewModel.isLike.get()
                            viewModelIsLikeGet = viewModelIsLike.get();
                    }
                    if((dirtyFlags & 0xc1L) != 0) {
                        if(viewModelIsLikeGet) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                    // read viewModel.SearchItemTwoImgViewModel.isLike.get() ? @drawable/home_icon_like_s : @drawable/home_icon_like_d
                    drawableIvLikeIsLike = viewModelIsLikeGet ? getDrawableFromResource(ivLike, R.drawable.home_icon_like_s) : getDrawableFromResource(ivLike, R.drawable.home_icon_like_d);
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                            // read viewModel.SearchItemTwoImgViewModel.tv_time
                            viewModelTvTime = viewModel.tv_time;
                    }
                    // Registered even when null, for the same reason as slot 0. A missing tv_time
                    // gives null text.
                    updateRegistration(1, viewModelTvTime);

                        // read viewModel.SearchItemTwoImgViewModel.tv_time.get()
                        tvTimeViewModelTvTimeGet = ((viewModelTvTime != null) ? viewModelTvTime.get() : null);
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                            // read viewModel.SearchItemTwoImgViewModel.likeNum
                            viewModelLikeNum = viewModel.likeNum;
                    }
                    // A missing likeNum reads as 0 before StringUtils.handlerNum turns the count
                    // into the text shown in tvLike.
                    updateRegistration(2, viewModelLikeNum);

                        // read viewModel.SearchItemTwoImgViewModel.likeNum.get()
                        viewModelLikeNumInt = ((viewModelLikeNum != null) ? viewModelLikeNum.get() : 0);

                        // read StringUtils.handlerNum(viewModel.SearchItemTwoImgViewModel.likeNum.get())
                        stringUtilsHandlerNumViewModelLikeNumInt = StringUtils.handlerNum(viewModelLikeNumInt);
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                            // read viewModel.SearchItemTwoImgViewModel.sumImgVisibility
                            viewModelSumImgVisibility = viewModel.sumImgVisibility;
                    }
                    // A missing sumImgVisibility reads as 0, which equals View.VISIBLE, so the
                    // group stays shown by default. The same holds for slots 4 and 5.
                    updateRegistration(3, viewModelSumImgVisibility);

                        // read viewModel.SearchItemTwoImgViewModel.sumImgVisibility.get()
                        viewModelSumImgVisibilityGet = ((viewModelSumImgVisibility != null) ? viewModelSumImgVisibility.get() : 0);
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                            // read viewModel.SearchItemTwoImgViewModel.contentVisibility
                            viewModelContentVisibility = viewModel.contentVisibility;
                    }
                    updateRegistration(4, viewModelContentVisibility);

                        // read viewModel.SearchItemTwoImgViewModel.contentVisibility.get()
                        viewModelContentVisibilityGet = ((viewModelContentVisibility != null) ? viewModelContentVisibility.get() : 0);
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                            // read viewModel.SearchItemTwoImgViewModel.topicVisibility
                            viewModelTopicVisibility = viewModel.topicVisibility;
                    }
                    updateRegistration(5, viewModelTopicVisibility);

                        // read viewModel.SearchItemTwoImgViewModel.topicVisibility.get()
                        viewModelTopicVisibilityGet = ((viewModelTopicVisibility != null) ? viewModelTopicVisibility.get() : 0);
            }
        }
        // Click and view commands are rebound only on a new model or full invalidation. The like
        // command goes to tvLike and ivLike with a true third argument; every other onClickCommand
        // call passes false.
        if ((dirtyFlags & 0xc0L) != 0) {
            BindingAdapters.onClickCommand(this.ivComment, viewModelOnCommentClickCommand, false);
            BindingAdapters.bindViewCommand(this.ivDot, viewModelIvDot);
            BindingAdapters.onClickCommand(this.ivDot, viewModelOnLikeClickCommand, false);
            // Loads the head image from the iv_head_img string with no extra Glide request
            // options.
            unnamed.BindingAdapters.setImageUri(this.ivHeadImg, viewModelIvHeadImg, (RequestOptions) null);
            BindingAdapters.onClickCommand(this.ivHeadImg, viewModelOnHeadClickCommand, false);
            BindingAdapters.bindViewCommand(this.ivLike, viewModelIvLike);
            BindingAdapters.onClickCommand(this.ivLike, viewModelOnLikeClickCommand, ViewDataBinding.safeUnbox(Boolean.TRUE));
            BindingAdapters.bindViewCommand(this.mboundView0, viewModelLinearLayout);
            BindingAdapters.onClickCommand(this.mboundView1, viewModelItemClick, false);
            BindingAdapters.bindViewCommand(this.mboundView7, viewModelDrawableImgLeft);
            BindingAdapters.onClickCommand(this.mboundView7, viewModelOnImgLeftClickCommand, false);
            BindingAdapters.bindViewCommand(this.mboundView8, viewModelDrawableImgRight);
            BindingAdapters.onClickCommand(this.mboundView8, viewModelOnImgRightClickCommand, false);
            BindingAdapters.onClickCommand(this.tvComment, viewModelOnCommentClickCommand, false);
            BindingAdapters.onClickCommand(this.tvLike, viewModelOnLikeClickCommand, ViewDataBinding.safeUnbox(Boolean.TRUE));
            BindingAdapters.bindViewCommand(this.tvTitle, viewModelTitle);
            BindingAdapters.onClickCommand(this.tvTopic, viewModelOnTopicClickCommand, false);
        }
        // Each view update below is gated by the same mask used to compute its value, so it never
        // writes a default that was not freshly read.
        if ((dirtyFlags & 0xe0L) != 0) {
            this.tvTopic.setVisibility(viewModelTopicVisibilityGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.tvContent.setVisibility(viewModelContentVisibilityGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // The like state is shown as the view's background, not its image source.
            ViewBindingAdapter.setBackground(this.ivLike, drawableIvLikeIsLike);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // mboundView9 is the group whose visibility follows sumImgVisibility.
            this.mboundView9.setVisibility(viewModelSumImgVisibilityGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.tvTime, tvTimeViewModelTvTimeGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // Updated whenever likeNum changes (bit 0x4), separate from the plain text fields
            // below.
            TextViewBindingAdapter.setText(this.tvLike, stringUtilsHandlerNumViewModelLikeNumInt);
        }
        // These texts come from plain fields, so they refresh only on 0x40 or 0x80.
        if ((dirtyFlags & 0xc0L) != 0) {
            TextViewBindingAdapter.setText(this.imgSum, viewModelImgSum);
            TextViewBindingAdapter.setText(this.tvComment, viewModelCommentCount);
            TextViewBindingAdapter.setText(this.tvContent, viewModelTvContent);
            TextViewBindingAdapter.setText(this.tvTopic, viewModelTvTopic);
            TextViewBindingAdapter.setText(this.tvUsername, viewModelTvUsername);
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.SearchItemTwoImgViewModel.isLike
        flag 1 (0x2L): viewModel.SearchItemTwoImgViewModel.tv_time
        flag 2 (0x4L): viewModel.SearchItemTwoImgViewModel.likeNum
        flag 3 (0x8L): viewModel.SearchItemTwoImgViewModel.sumImgVisibility
        flag 4 (0x10L): viewModel.SearchItemTwoImgViewModel.contentVisibility
        flag 5 (0x20L): viewModel.SearchItemTwoImgViewModel.topicVisibility
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidate all
        flag 8 (0x100L): viewModel.SearchItemTwoImgViewModel.isLike.get() is false
        flag 9 (0x200L): viewModel.SearchItemTwoImgViewModel.isLike.get() is true
    flag mapping end*/
}
