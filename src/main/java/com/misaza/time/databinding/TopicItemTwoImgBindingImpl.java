/*
 * Keeps the views of a two-image topic list item in step with a TopicItemTwoImgViewModel. The
 * constructor pulls the views out of the inflated layout into nineteen slots, clears their tags
 * and marks everything dirty. setViewModel or setVariable then swaps in a model and sets the model
 * bit. Listeners on five observable fields of the model each set one dirty bit through
 * onFieldChange. executeBindings later reads those bits, re-reads only the parts of the model they
 * cover and pushes the values into the views. mDirtyFlags, guarded by synchronizing on the
 * instance, is the state shared between the change callbacks and the binding pass.
 */
package com.misaza.time.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;

/**
 * Binds one layout, the one whose ids include rl_home and rl_title, to a single viewModel
 * variable. Each view field used below comes from TopicItemTwoImgBinding, except the five
 * mboundView fields declared here.
 */
public class TopicItemTwoImgBindingImpl extends TopicItemTwoImgBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have an id but no binding expression. They get fixed slots past the
        // bound ones so that mapBindings can still place them in the array.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 17 and 18 are the last two of the 19-slot array. They are handed to the superclass
        // as its two RelativeLayout fields.
        sViewsWithIds.put(R.id.rl_home, 17);
        sViewsWithIds.put(R.id.rl_title, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Bound views with no id of their own are kept only here. mboundView0 is the root, and
     * mboundView1 carries the item click. mboundView7 and mboundView8 are the left and right
     * images, and mboundView9 is the container whose visibility follows sumImgVisibility.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.RelativeLayout mboundView9;

    /**
     * Public entry point. mapBindings walks root and fills a 19-element array indexed by layout
     * slot, which the private constructor then unpacks.
     */
    public TopicItemTwoImgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type, so a slot holding a different kind of view fails here with
     * ClassCastException. The layout and these slot numbers must agree.
     */
    private TopicItemTwoImgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observable local fields, matching ids 0 to 4 handled in
        // onFieldChange and registered in executeBindings.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tags removes the markers mapBindings used to find each view, so they do not
        // linger as ordinary view tags.
        this.imgSum.setTag(null);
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
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvComment.setTag(null);
        this.tvContent.setTag(null);
        this.tvLike.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTopic.setTag(null);
        this.tvUsername.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Ensures the first binding pass writes every view, even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is flag 6, which has no field of its own. It sits inside every mask tested
                // in executeBindings (0x60, 0x61 and so on), so setting it forces every branch to
                // run.
                mDirtyFlags = 0x40L;
        }
        // The view writes happen later in executeBindings, not here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has work to do. It can come from a model swap, an
            // observable change or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than 3, the id this binding uses for viewModel, so callers
     * can tell the variable was not taken. The cast throws if id 3 arrives with an object of
     * another type.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((com.misaza.time.home.ui.discussviewmodel.TopicItemTwoImgViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.time.home.ui.discussviewmodel.TopicItemTwoImgViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every mask from 0x60 to 0x70. A new model therefore re-reads all
            // plain fields and re-registers all five observables.
            mDirtyFlags |= 0x20L;
        }
        // Reuses id 3 from setVariable to tell observers of this binding that viewModel changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Called when a registered observable changes. localFieldId is the slot given to
     * updateRegistration, and each slot sets its own dirty bit; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTextlikeCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSumImgVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelContentVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelPostTitle((androidx.databinding.ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
            case 4 :
                return onChangeViewModelTopicVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTextlikeCount(androidx.databinding.ObservableField<java.lang.String> ViewModelTextlikeCount, int fieldId) {
        // Only fieldId 0 counts, meaning the observable itself changed, and a true return marks
        // the change as needing a rebind. Bit 0x1 alone makes executeBindings redo only the tvLike
        // text, because 0x61 is the only branch mask below that contains it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSumImgVisibility(androidx.databinding.ObservableInt ViewModelSumImgVisibility, int fieldId) {
        // Bit 0x2 drives only the reading of sumImgVisibility and the mboundView9 visibility
        // write.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentVisibility(androidx.databinding.ObservableInt ViewModelContentVisibility, int fieldId) {
        // Bit 0x4 drives only the reading of contentVisibility and the tvContent visibility write.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPostTitle(androidx.databinding.ObservableField<android.text.SpannableStringBuilder> ViewModelPostTitle, int fieldId) {
        // Bit 0x8 drives only the reading of postTitle and the tvTitle text write.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopicVisibility(androidx.databinding.ObservableInt ViewModelTopicVisibility, int fieldId) {
        // Bit 0x10 drives only the reading of topicVisibility and the tvTopic visibility write.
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
            // Taking and zeroing the flags under the lock means a change that lands mid-pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or 0. A null viewModel or a null observable therefore yields
        // null text, null commands and visibility 0, which equals View.VISIBLE.
        java.lang.String viewModelTextlikeCountGet = null;
        unnamed.BindingCommand viewModelOnImgLeftClickCommand = null;
        int viewModelSumImgVisibilityGet = 0;
        java.lang.String viewModelCommentCount = null;
        int viewModelTopicVisibilityGet = 0;
        // Read once, so the whole pass works against a single model even if setViewModel is called
        // during it.
        com.misaza.time.home.ui.discussviewmodel.TopicItemTwoImgViewModel viewModel = mViewModel;
        android.text.SpannableStringBuilder viewModelPostTitleGet = null;
        int viewModelContentVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelTextlikeCount = null;
        androidx.databinding.ObservableInt viewModelSumImgVisibility = null;
        androidx.databinding.ObservableInt viewModelContentVisibility = null;
        androidx.databinding.ObservableField<android.text.SpannableStringBuilder> viewModelPostTitle = null;
        androidx.databinding.ObservableInt viewModelTopicVisibility = null;
        unnamed.BindingCommand viewModelOnImgRightClickCommand = null;
        unnamed.BindingCommand viewModelOnCommentClickCommand = null;
        unnamed.BindingCommand<android.widget.ImageView> viewModelIvDot = null;
        java.lang.String viewModelImgSum = null;
        unnamed.BindingCommand<android.widget.ImageView> viewModelDrawableImgRight = null;
        java.lang.String viewModelTvTopic = null;
        java.lang.String viewModelIvHeadImg = null;
        unnamed.BindingCommand<android.widget.ImageView> viewModelDrawableImgLeft = null;
        java.lang.String viewModelTvTime = null;
        unnamed.BindingCommand<android.widget.TextView> viewModelTitle = null;
        unnamed.BindingCommand viewModelItemClick = null;
        unnamed.BindingCommand viewModelOnLikeClickCommand = null;
        unnamed.BindingCommand<android.widget.ImageView> viewModelIvLike = null;
        java.lang.String viewModelTvContent = null;
        unnamed.BindingCommand viewModelOnTopicClickCommand = null;
        unnamed.BindingCommand viewModelOnHeadClickCommand = null;
        unnamed.BindingCommand<android.widget.LinearLayout> viewModelLinearLayout = null;
        java.lang.String viewModelTvUsername = null;

        // 0x7f covers all seven flags. All reads from the model finish before any view is touched.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Plain, non-observable fields are read only when the model itself changed or
            // everything was invalidated. Later edits to them reach the views only through a new
            // setViewModel or invalidateAll.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.drawableImgLeft
                        viewModelDrawableImgLeft = viewModel.drawableImgLeft;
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
                        // read viewModel.onImgRightClickCommand
                        viewModelOnImgRightClickCommand = viewModel.onImgRightClickCommand;
                        // read viewModel.iv_head_img
                        viewModelIvHeadImg = viewModel.iv_head_img;
                        // read viewModel.tv_time
                        viewModelTvTime = viewModel.tv_time;
                        // read viewModel.commentCount
                        viewModelCommentCount = viewModel.commentCount;
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                        // read viewModel.onImgLeftClickCommand
                        viewModelOnImgLeftClickCommand = viewModel.onImgLeftClickCommand;
                        // read viewModel.onLikeClickCommand
                        viewModelOnLikeClickCommand = viewModel.onLikeClickCommand;
                        // read viewModel.ivDot
                        viewModelIvDot = viewModel.ivDot;
                        // read viewModel.tv_username
                        viewModelTvUsername = viewModel.tv_username;
                        // read viewModel.img_sum
                        viewModelImgSum = viewModel.img_sum;
                        // read viewModel.onHeadClickCommand
                        viewModelOnHeadClickCommand = viewModel.onHeadClickCommand;
                        // read viewModel.linearLayout
                        viewModelLinearLayout = viewModel.linearLayout;
                        // read viewModel.drawableImgRight
                        viewModelDrawableImgRight = viewModel.drawableImgRight;
                        // read viewModel.onCommentClickCommand
                        viewModelOnCommentClickCommand = viewModel.onCommentClickCommand;
                    }
            }
            // Example: when textlikeCount fires, the flags become 0x1. Since 0x1 & 0x61 is nonzero
            // this branch runs, while the 0x60 branch is skipped and its fields keep their null
            // defaults unused.
            if ((dirtyFlags & 0x61L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.textlikeCount
                        viewModelTextlikeCount = viewModel.textlikeCount;
                    }
                    // Listens on slot 0 to whichever field is current, moving off the old one
                    // after a model swap. When the model is null, null is passed and the slot is
                    // left without a listener.
                    updateRegistration(0, viewModelTextlikeCount);


                    if (viewModelTextlikeCount != null) {
                        // read viewModel.textlikeCount.get()
                        viewModelTextlikeCountGet = viewModelTextlikeCount.get();
                    }
            }
            // Same pattern as slot 0, for sumImgVisibility on slot 1 and bit 0x2.
            if ((dirtyFlags & 0x62L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.sumImgVisibility
                        viewModelSumImgVisibility = viewModel.sumImgVisibility;
                    }
                    updateRegistration(1, viewModelSumImgVisibility);


                    if (viewModelSumImgVisibility != null) {
                        // read viewModel.sumImgVisibility.get()
                        viewModelSumImgVisibilityGet = viewModelSumImgVisibility.get();
                    }
            }
            // Same pattern for contentVisibility on slot 2 and bit 0x4.
            if ((dirtyFlags & 0x64L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.contentVisibility
                        viewModelContentVisibility = viewModel.contentVisibility;
                    }
                    updateRegistration(2, viewModelContentVisibility);


                    if (viewModelContentVisibility != null) {
                        // read viewModel.contentVisibility.get()
                        viewModelContentVisibilityGet = viewModelContentVisibility.get();
                    }
            }
            // Same pattern for postTitle on slot 3 and bit 0x8.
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
            // Same pattern for topicVisibility on slot 4 and bit 0x10.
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
        // Same condition as the plain-field read branch, so these writes use the values just read.
        // With a null model, every text and command passed here is null.
        if ((dirtyFlags & 0x60L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.imgSum, viewModelImgSum);
            unnamed.BindingAdapters.onClickCommand(this.ivComment, viewModelOnCommentClickCommand, false);
            unnamed.BindingAdapters.bindViewCommand(this.ivDot, viewModelIvDot);
            // ivDot also gets the like command, so tapping ivDot, ivLike or tvLike all run
            // onLikeClickCommand.
            unnamed.BindingAdapters.onClickCommand(this.ivDot, viewModelOnLikeClickCommand, false);
            unnamed.BindingAdapters.onClickCommand(this.ivHeadImg, viewModelOnHeadClickCommand, false);
            unnamed.BindingAdapters.bindViewCommand(this.ivLike, viewModelIvLike);
            // ivLike and tvLike pass true as the last argument, where every other click binding
            // passes false.
            unnamed.BindingAdapters.onClickCommand(this.ivLike, viewModelOnLikeClickCommand, androidx.databinding.ViewDataBinding.safeUnbox(true));
            // The head image is loaded from the iv_head_img string with no RequestOptions.
            unnamed.BindingAdapters.setImageUri(this.ivHeadImg, viewModelIvHeadImg, (com.bumptech.glide.request.RequestOptions) null);
            unnamed.BindingAdapters.bindViewCommand(this.mboundView0, viewModelLinearLayout);
            unnamed.BindingAdapters.onClickCommand(this.mboundView1, viewModelItemClick, false);
            unnamed.BindingAdapters.onClickCommand(this.mboundView7, viewModelOnImgLeftClickCommand, false);
            unnamed.BindingAdapters.bindViewCommand(this.mboundView7, viewModelDrawableImgLeft);
            unnamed.BindingAdapters.bindViewCommand(this.mboundView8, viewModelDrawableImgRight);
            unnamed.BindingAdapters.onClickCommand(this.mboundView8, viewModelOnImgRightClickCommand, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComment, viewModelCommentCount);
            unnamed.BindingAdapters.onClickCommand(this.tvComment, viewModelOnCommentClickCommand, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, viewModelTvContent);
            unnamed.BindingAdapters.onClickCommand(this.tvLike, viewModelOnLikeClickCommand, androidx.databinding.ViewDataBinding.safeUnbox(true));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, viewModelTvTime);
            unnamed.BindingAdapters.bindViewCommand(this.tvTitle, viewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTopic, viewModelTvTopic);
            unnamed.BindingAdapters.onClickCommand(this.tvTopic, viewModelOnTopicClickCommand, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsername, viewModelTvUsername);
        }
        // The visibility comes straight from the ObservableInt, so the model has to hold a View
        // visibility constant such as VISIBLE, INVISIBLE or GONE.
        if ((dirtyFlags & 0x62L) != 0) {

            this.mboundView9.setVisibility(viewModelSumImgVisibilityGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.tvContent.setVisibility(viewModelContentVisibilityGet);
        }
        // On a pure textlikeCount change only this write runs. Example: flags 0x1 skip every other
        // branch.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLike, viewModelTextlikeCountGet);
        }
        // Runs after bindViewCommand on tvTitle in the 0x60 branch. On a full pass, the postTitle
        // text is therefore the last thing written to tvTitle.
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelPostTitleGet);
        }
        // Example: when topicVisibility fires, bit 0x10 is set. Since 0x10 & 0x70 is nonzero, only
        // this visibility write and its read above run.
        if ((dirtyFlags & 0x70L) != 0) {

            this.tvTopic.setVisibility(viewModelTopicVisibilityGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.textlikeCount
        flag 1 (0x2L): viewModel.sumImgVisibility
        flag 2 (0x4L): viewModel.contentVisibility
        flag 3 (0x8L): viewModel.postTitle
        flag 4 (0x10L): viewModel.topicVisibility
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
