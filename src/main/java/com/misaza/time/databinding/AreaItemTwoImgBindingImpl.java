/*
 * Binds an AreaItemTwoImgViewModel to a list item made of text fields, a head image, two content
 * images and like, comment and topic controls, and keeps the views in step with the model. Three
 * things set a bit in mDirtyFlags and ask for a rebind: setting the model, calling invalidateAll,
 * or a change in one of five observable fields. executeBindings later takes and clears those bits
 * and refreshes only the views tied to them. Plain fields and click commands are re-read only when
 * the whole model is dirty, while each observable is re-registered and re-read on its own bit.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;

public class AreaItemTwoImgBindingImpl extends AreaItemTwoImgBinding  {

    /**
     * This layout has no included sub-layouts, so mapBindings has no includes to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views carry an id but no binding expression. They take the last two slots of the
     * bindings array, 17 and 18, so the base class can still expose them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_home, 17);
        sViewsWithIds.put(R.id.rl_title, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.RelativeLayout mboundView9;

    /**
     * mapBindings walks root and fills a 19-slot array: slots 0 to 16 come from the views' binding
     * tags and slots 17 to 18 from sViewsWithIds. The private constructor then unpacks that array.
     */
    public AreaItemTwoImgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private AreaItemTwoImgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 5 gives one slot per observable tracked through
        // updateRegistration. Public views go to the superclass by slot, while slots 0, 1, 7, 8
        // and 9 stay private to this class.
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
        // Each bound view's tag is cleared once mapBindings has used it to find the view.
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
        // setRootTag links root back to this binding, and invalidateAll then schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which also replaces the all-ones initial value.
                // Bit 6 alone is enough because every mask in executeBindings includes 0x40, so
                // the next pass refreshes every view.
                mDirtyFlags = 0x40L;
        }
        // requestRebind defers the work, so views change only when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one left by a field change that has not
            // been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 3, the view model, is known here. Any other id leaves the binding
        // unchanged and returns false, so the caller can tell it was ignored.
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((com.misaza.time.home.ui.discussviewmodel.AreaItemTwoImgViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null model is allowed. executeBindings then binds null text, null commands and visibility
     * 0 to every view.
     */
    public void setViewModel(@Nullable com.misaza.time.home.ui.discussviewmodel.AreaItemTwoImgViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 5 marks the whole model as replaced. Every mask that applies values includes it,
            // so all views refresh.
            mDirtyFlags |= 0x20L;
        }
        // Listeners on this binding hear that property 3 changed before the rebind is requested.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, from 0 for
        // textlikeCount to 4 for topicVisibility. An unknown slot marks nothing and returns false.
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
        // fieldId 0 is the whole-value change that ObservableField and ObservableInt report when
        // set. Only that case marks bit 0, and returning true tells the base class a rebind is
        // needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSumImgVisibility(androidx.databinding.ObservableInt ViewModelSumImgVisibility, int fieldId) {
        // This follows the same rule, marking bit 1 for sumImgVisibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentVisibility(androidx.databinding.ObservableInt ViewModelContentVisibility, int fieldId) {
        // This follows the same rule, marking bit 2 for contentVisibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPostTitle(androidx.databinding.ObservableField<android.text.SpannableStringBuilder> ViewModelPostTitle, int fieldId) {
        // This follows the same rule, marking bit 3 for postTitle.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopicVisibility(androidx.databinding.ObservableInt ViewModelTopicVisibility, int fieldId) {
        // This follows the same rule, marking bit 4 for topicVisibility.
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
        // Flags are copied and cleared in one locked step. A change that arrives during binding
        // sets fresh bits and triggers another pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts at null or 0, so a missing model or observable binds a blank value.
        // For the visibility locals, 0 is View.VISIBLE.
        java.lang.String javaLangStringTextlikeCountViewModelTextlikeCountGet = null;
        java.lang.String viewModelCommentCount = null;
        // mViewModel is read once, so every view in this pass binds against the same model.
        com.misaza.time.home.ui.discussviewmodel.AreaItemTwoImgViewModel viewModel = mViewModel;
        java.lang.String viewModelTv_username = null;
        unnamed.BindingCommand viewModelOnLikeClickCommand = null;
        unnamed.BindingCommand viewModelOnImgLeftClickCommand = null;
        int viewModelSumImgVisibilityValue = 0;
        int viewModelTopicVisibilityValue = 0;
        unnamed.BindingCommand<android.widget.ImageView> viewModelDrawableImgRight = null;
        unnamed.BindingCommand viewModelOnTopicClickCommand = null;
        unnamed.BindingCommand viewModelItemClick = null;
        java.lang.String viewModelTv_time = null;
        unnamed.BindingCommand viewModelOnImgRightClickCommand = null;
        androidx.databinding.ObservableField<android.text.SpannableStringBuilder> viewModelPostTitle = null;
        java.lang.String viewModelIv_head_img = null;
        unnamed.BindingCommand<android.widget.ImageView> viewModelIvDot = null;
        unnamed.BindingCommand viewModelOnCommentClickCommand = null;
        unnamed.BindingCommand viewModelOnHeadClickCommand = null;
        android.text.SpannableStringBuilder postTitleGet = null;
        unnamed.BindingCommand<android.widget.ImageView> viewModelDrawableImgLeft = null;
        java.lang.String viewModelTv_topic = null;
        unnamed.BindingCommand<android.widget.ImageView> viewModelIvLike = null;
        int viewModelContentVisibilityValue = 0;
        java.lang.String viewModelImg_sum = null;
        java.lang.String viewModelTv_content = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTextlikeCount = null;
        androidx.databinding.ObservableInt viewModelSumImgVisibility = null;
        androidx.databinding.ObservableInt viewModelContentVisibility = null;
        androidx.databinding.ObservableInt viewModelTopicVisibility = null;
        unnamed.BindingCommand<android.widget.TextView> viewModelTitle = null;

        // 0x7f covers all seven bits; when none is set, nothing is read.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x60 means bit 5 (model replaced) or bit 6 (invalidateAll). Plain fields and
            // commands are only re-read in those cases, so a lone observable change skips these
            // reads.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.commentCount
                        viewModelCommentCount = viewModel.commentCount;
                        // read viewModel.onLikeClickCommand
                        viewModelOnLikeClickCommand = viewModel.onLikeClickCommand;
                        // read viewModel.onImgLeftClickCommand
                        viewModelOnImgLeftClickCommand = viewModel.onImgLeftClickCommand;
                        // read viewModel.onTopicClickCommand
                        viewModelOnTopicClickCommand = viewModel.onTopicClickCommand;
                        // read viewModel.itemClick
                        viewModelItemClick = viewModel.itemClick;
                        // read viewModel.onImgRightClickCommand
                        viewModelOnImgRightClickCommand = viewModel.onImgRightClickCommand;
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                        // read viewModel.onCommentClickCommand
                        viewModelOnCommentClickCommand = viewModel.onCommentClickCommand;
                        // read viewModel.onHeadClickCommand
                        viewModelOnHeadClickCommand = viewModel.onHeadClickCommand;
                        viewModelTv_time = viewModel.tv_time;
                        viewModelImg_sum = viewModel.img_sum;
                        viewModelIvDot = viewModel.ivDot;
                        viewModelTv_username = viewModel.tv_username;
                        viewModelIvLike = viewModel.ivLike;
                        viewModelIv_head_img = viewModel.iv_head_img;
                        viewModelDrawableImgLeft = viewModel.drawableImgLeft;
                        viewModelDrawableImgRight = viewModel.drawableImgRight;
                        viewModelTv_topic = viewModel.tv_topic;
                        viewModelTv_content = viewModel.tv_content;
                    }
            }
            // For example, textlikeCount.set sets only 0x1. Since 0x1 & 0x61 is nonzero, this
            // block re-reads the value, while 0x1 & 0x60 is zero, so the reads above are skipped
            // and later only tvLike's text changes.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textlikeCount
                        viewModelTextlikeCount = viewModel.textlikeCount;
                    }
                    // Re-registering slot 0 moves the listener to the current model's field. A
                    // null field leaves the slot without a listener and binds null text.
                    updateRegistration(0, viewModelTextlikeCount);

                    // read viewModel.textlikeCount.get()
                    javaLangStringTextlikeCountViewModelTextlikeCountGet = ((viewModelTextlikeCount != null) ? viewModelTextlikeCount.get() : null);
            }
            // This follows the same pattern for sumImgVisibility with mask 0x62; a null observable
            // yields visibility 0.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sumImgVisibility
                        viewModelSumImgVisibility = viewModel.sumImgVisibility;
                    }
                    updateRegistration(1, viewModelSumImgVisibility);

                    // read viewModel.sumImgVisibility.get()
                    viewModelSumImgVisibilityValue = ((viewModelSumImgVisibility != null) ? viewModelSumImgVisibility.get() : 0);
            }
            // This follows the same pattern for contentVisibility with mask 0x64.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contentVisibility
                        viewModelContentVisibility = viewModel.contentVisibility;
                    }
                    updateRegistration(2, viewModelContentVisibility);

                    // read viewModel.contentVisibility.get()
                    viewModelContentVisibilityValue = ((viewModelContentVisibility != null) ? viewModelContentVisibility.get() : 0);
            }
            // This follows the same pattern for postTitle with mask 0x68; a null observable yields
            // a null title.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.postTitle
                        viewModelPostTitle = viewModel.postTitle;
                    }
                    updateRegistration(3, viewModelPostTitle);

                    // read viewModel.postTitle.get()
                    postTitleGet = ((viewModelPostTitle != null) ? viewModelPostTitle.get() : null);
            }
            // This follows the same pattern for topicVisibility with mask 0x70.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.topicVisibility
                        viewModelTopicVisibility = viewModel.topicVisibility;
                    }
                    updateRegistration(4, viewModelTopicVisibility);

                    // read viewModel.topicVisibility.get()
                    viewModelTopicVisibilityValue = ((viewModelTopicVisibility != null) ? viewModelTopicVisibility.get() : 0);
            }
        }
        // This applies every value read in the 0x60 block, so all these views refresh together
        // when the model is replaced or invalidated.
        if ((dirtyFlags & 0x60L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.imgSum, viewModelImg_sum);
            unnamed.BindingAdapters.onClickCommand(this.ivComment, viewModelOnCommentClickCommand, false);
            unnamed.BindingAdapters.bindViewCommand(this.ivDot, viewModelIvDot);
            // ivDot gets both its own view command and the like click command.
            unnamed.BindingAdapters.onClickCommand(this.ivDot, viewModelOnLikeClickCommand, false);
            // The head image is loaded through setImageUri with null request options.
            unnamed.BindingAdapters.setImageUri(this.ivHeadImg, viewModelIv_head_img, ((com.bumptech.glide.request.RequestOptions) null));
            unnamed.BindingAdapters.onClickCommand(this.ivHeadImg, viewModelOnHeadClickCommand, false);
            unnamed.BindingAdapters.bindViewCommand(this.ivLike, viewModelIvLike);
            // ivLike and tvLike pass true as the last onClickCommand argument, while the other
            // clickable views pass false. safeUnbox turns the boxed true into a primitive.
            unnamed.BindingAdapters.onClickCommand(this.ivLike, viewModelOnLikeClickCommand, androidx.databinding.ViewDataBinding.safeUnbox(true));
            // The LinearLayout in slot 1 is bound to the itemClick command.
            unnamed.BindingAdapters.onClickCommand(this.mboundView1, viewModelItemClick, false);
            unnamed.BindingAdapters.bindViewCommand(this.mboundView7, viewModelDrawableImgLeft);
            unnamed.BindingAdapters.onClickCommand(this.mboundView7, viewModelOnImgLeftClickCommand, false);
            unnamed.BindingAdapters.bindViewCommand(this.mboundView8, viewModelDrawableImgRight);
            unnamed.BindingAdapters.onClickCommand(this.mboundView8, viewModelOnImgRightClickCommand, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComment, viewModelCommentCount);
            unnamed.BindingAdapters.onClickCommand(this.tvComment, viewModelOnCommentClickCommand, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, viewModelTv_content);
            unnamed.BindingAdapters.onClickCommand(this.tvLike, viewModelOnLikeClickCommand, androidx.databinding.ViewDataBinding.safeUnbox(true));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, viewModelTv_time);
            unnamed.BindingAdapters.bindViewCommand(this.tvTitle, viewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTopic, viewModelTv_topic);
            unnamed.BindingAdapters.onClickCommand(this.tvTopic, viewModelOnTopicClickCommand, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsername, viewModelTv_username);
        }
        // These updates run after the 0x60 block. In one pass, tvContent, tvLike, tvTitle and
        // tvTopic therefore get both their model-level bindings and their own observable values.
        if ((dirtyFlags & 0x62L) != 0) {

            // The RelativeLayout in slot 9 follows sumImgVisibility.
            this.mboundView9.setVisibility(viewModelSumImgVisibilityValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.tvContent.setVisibility(viewModelContentVisibilityValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLike, javaLangStringTextlikeCountViewModelTextlikeCountGet);
        }
        // tvTitle gets its view command in the 0x60 block and its spannable text from postTitle
        // here.
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, postTitleGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.tvTopic.setVisibility(viewModelTopicVisibilityValue);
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
