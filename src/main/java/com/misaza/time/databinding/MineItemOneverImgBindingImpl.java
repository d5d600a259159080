/*
 * Keeps the views of one list item in step with a MineItemOneVerImgViewModel through a long bit
 * mask of pending changes. Bits 0x1 to 0x20 stand for the six observable view-model fields (local
 * ids 0 to 5), 0x40 for a new view model and 0x80 for a full invalidation. setViewModel,
 * invalidateAll and the onChange handlers only set bits and request a rebind. executeBindings
 * later takes and clears the mask under the object lock, reads only the fields whose bits are set,
 * and pushes them into the views. Every observable's mask also includes 0xc0, so a new view model
 * or an invalidation refreshes everything.
 */
package com.misaza.time.databinding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bumptech.glide.request.RequestOptions;
import unnamed.BindingCommand;
import unnamed.BindingAdapters;
import com.misaza.time.R;
import com.misaza.time.profile.ui.viewmodel.MineItemOneVerImgViewModel;

public class MineItemOneverImgBindingImpl extends MineItemOneverImgBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views without binding expressions are found by id: 16 and 17 are their slots in the
        // 18-entry array that mapBindings fills, which is why the constructor casts bindings[16]
        // and bindings[17] to the two RelativeLayouts; slots 0 to 15 hold the views that carry
        // expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_home, 16);
        sViewsWithIds.put(R.id.rl_title, 17);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * mboundView1 receives the whole-item click command.
     */
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Shown or hidden by headVibility only.
     */
    @NonNull
    private final RelativeLayout mboundView2;
    /**
     * Shows gameName, and its visibility follows noheadVibility.
     */
    @NonNull
    private final TextView mboundView6;
    /**
     * Takes the drawableImg view command and the image click command.
     */
    @NonNull
    private final ImageView mboundView9;

    // Dirty Flag
    private long mDirtyFlags = -1L;


    public MineItemOneverImgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 18 views indexed as above;
        // sIncludes is null because the layout declares no included bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private MineItemOneverImgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable fields this binding may listen to, matching local ids 0 to
        // 5 in onFieldChange and updateRegistration.
        super(bindingComponent, root, 6
                , (android.widget.ImageView) bindings[10]    // iv_comment
                , (android.widget.ImageView) bindings[11]    // iv_dot
                , (android.widget.ImageView) bindings[3]    // iv_head_img
                , (android.widget.ImageView) bindings[12]    // iv_like
                , (android.widget.RelativeLayout) bindings[16]    // rl_home
                , (android.widget.RelativeLayout) bindings[17]    // rl_title
                , (android.widget.TextView) bindings[13]    // tv_comment
                , (android.widget.TextView) bindings[8]    // tv_content
                , (android.widget.TextView) bindings[15]    // tv_like
                , (android.widget.TextView) bindings[5]    // tv_time
                , (android.widget.TextView) bindings[7]    // tv_title
                , (android.widget.TextView) bindings[14]    // tv_topic
                , (android.widget.TextView) bindings[4]    // tv_username
        );
        // Clearing each bound view's tag removes the marker mapBindings used to find it, so the
        // tag is free again.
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
        this.mboundView6 = (TextView) bindings[6];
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
        // Links the root view to this binding so it can be looked up from the view later.
        setRootTag(root);
        // Replaces the -1 starting value of mDirtyFlags with 0x80, which still selects every block
        // in executeBindings, and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR: 0x80 alone already passes every mask test in
            // executeBindings, so earlier bits add nothing.
            mDirtyFlags = 0x80L;
        }
        // Only schedules executeBindings; no view is updated during this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, even a single observable change, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false so the caller can tell the variable does not belong to this
        // layout.
        boolean variableSet = true;
        // 3: viewModel variable id
        if (3 == variableId) {
            setViewModel((com.misaza.time.profile.ui.viewmodel.MineItemOneVerImgViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.time.profile.ui.viewmodel.MineItemOneVerImgViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x40 is in every mask in executeBindings, so a new view model, even null,
            // rebinds all views and moves the listener registrations to the new observables.
            mDirtyFlags |= 0x40L;
        }
        // Uses the same id 3 that setVariable accepts for viewModel.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; a change in
        // postTitle, for example, arrives here as 4 and sets bit 0x10. Ids outside 0 to 5 return
        // false and mark nothing.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTextlikeCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelNoheadVibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2:
                return onChangeViewModelHeadVibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3:
                return onChangeViewModelContentVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 4:
                return onChangeViewModelPostTitle((androidx.databinding.ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
            case 5:
                return onChangeViewModelTopicVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTextlikeCount(androidx.databinding.ObservableField<java.lang.String> ViewModelTextlikeCount, int fieldId) {
        // fieldId 0 is what an observable reports when its whole value changes, as set() does; any
        // other id returns false and no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x1 makes executeBindings re-read textlikeCount and set only the text of
                // tvLike.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoheadVibility(androidx.databinding.ObservableInt ViewModelNoheadVibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x2 leads to a re-read of noheadVibility and only mboundView6's visibility
                // being set.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeadVibility(androidx.databinding.ObservableInt ViewModelHeadVibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x4 updates only mboundView2's visibility.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentVisibility(androidx.databinding.ObservableInt ViewModelContentVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x8 updates only tvContent's visibility.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPostTitle(androidx.databinding.ObservableField<android.text.SpannableStringBuilder> ViewModelPostTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x10 updates only tvTitle's text.
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopicVisibility(androidx.databinding.ObservableInt ViewModelTopicVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x20 updates only tvTopic's visibility.
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask under the lock means a change reported while the views are
        // being updated sets a fresh bit and gets its own later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so all blocks below work on the same view model.
        MineItemOneVerImgViewModel viewModel = mViewModel;
        // All locals start as null or 0, so with a null view model the texts are cleared and the
        // visibility calls receive 0, which is View.VISIBLE.
        BindingCommand<ImageView> viewModelIvLike = null;
        String viewModelTvContent = null;
        BindingCommand viewModelOnTopicClickCommand = null;
        String viewModelTvTopic = null;
        BindingCommand viewModelItemClick = null;
        String viewModelIvHeadImg = null;
        String viewModelTvTime = null;
        String viewModelCommentCount = null;
        BindingCommand<TextView> viewModelTitle = null;
        BindingCommand viewModelOnImgClickCommand = null;
        BindingCommand viewModelOnLikeClickCommand = null;
        String viewModelGameName = null;
        BindingCommand<ImageView> viewModelIvDot = null;
        String viewModelTvUsername = null;
        BindingCommand<ImageView> viewModelDrawableImg = null;
        BindingCommand viewModelOnHeadClickCommand = null;
        BindingCommand viewModelOnCommentClickCommand = null;
        ObservableField<String> viewModelTextlikeCount = null;
        String viewModelTextlikeCountGet = null;
        ObservableInt viewModelNoheadVibility = null;
        int viewModelNoheadVibilityGet = 0;
        ObservableInt viewModelHeadVibility = null;
        int viewModelHeadVibilityGet = 0;
        ObservableInt viewModelContentVisibility = null;
        int viewModelContentVisibilityGet = 0;
        ObservableField<SpannableStringBuilder> viewModelPostTitle = null;
        SpannableStringBuilder viewModelPostTitleGet = null;
        ObservableInt viewModelTopicVisibility = null;
        int viewModelTopicVisibilityGet = 0;

        // 0xff covers every bit; with a zero mask nothing is read or written.
        if ((dirtyFlags & 0xffL) != 0) {

            // Plain fields are not observable, so nothing reports their changes; they are re-read
            // only on a new view model or a full invalidation.
            if ((dirtyFlags & 0xc0L) != 0) {
                if (viewModel != null) {
                    // read the plain viewModel fields
                    viewModelIvLike = viewModel.ivLike;
                    viewModelTvContent = viewModel.tv_content;
                    viewModelOnTopicClickCommand = viewModel.onTopicClickCommand;
                    viewModelTvTopic = viewModel.tv_topic;
                    viewModelItemClick = viewModel.itemClick;
                    viewModelIvHeadImg = viewModel.iv_head_img;
                    viewModelTvTime = viewModel.tv_time;
                    viewModelCommentCount = viewModel.commentCount;
                    viewModelTitle = viewModel.title;
                    viewModelOnImgClickCommand = viewModel.onImgClickCommand;
                    viewModelOnLikeClickCommand = viewModel.onLikeClickCommand;
                    viewModelGameName = viewModel.gameName;
                    viewModelIvDot = viewModel.ivDot;
                    viewModelTvUsername = viewModel.tv_username;
                    viewModelDrawableImg = viewModel.drawableImg;
                    viewModelOnHeadClickCommand = viewModel.onHeadClickCommand;
                    viewModelOnCommentClickCommand = viewModel.onCommentClickCommand;
                }
            }
            if ((dirtyFlags & 0xc1L) != 0) {

                // read viewModel.textlikeCount
                viewModelTextlikeCount = (viewModel != null) ? viewModel.textlikeCount : null;
                // Moves the listener for local id 0 onto the current textlikeCount and drops the
                // previous one; with a null view model null is registered, get() is skipped and
                // the text stays null.
                updateRegistration(0, viewModelTextlikeCount);
                if (viewModelTextlikeCount != null) {
                    // read viewModel.textlikeCount.get()
                    viewModelTextlikeCountGet = viewModelTextlikeCount.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                // read viewModel.noheadVibility
                viewModelNoheadVibility = (viewModel != null) ? viewModel.noheadVibility : null;
                updateRegistration(1, viewModelNoheadVibility);
                if (viewModelNoheadVibility != null) {
                    // read viewModel.noheadVibility.get()
                    viewModelNoheadVibilityGet = viewModelNoheadVibility.get();
                }
            }
            // Example: after headVibility.set(View.GONE) the mask is 0x04; 0x04 & 0xc4 is 0x04, so
            // this block runs, while 0x04 & 0xc0 is 0, so the plain-field reads and the click
            // wiring are skipped and only mboundView2 changes.
            if ((dirtyFlags & 0xc4L) != 0) {

                // read viewModel.headVibility
                viewModelHeadVibility = (viewModel != null) ? viewModel.headVibility : null;
                updateRegistration(2, viewModelHeadVibility);
                if (viewModelHeadVibility != null) {
                    // read viewModel.headVibility.get()
                    viewModelHeadVibilityGet = viewModelHeadVibility.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                // read viewModel.contentVisibility
                viewModelContentVisibility = (viewModel != null) ? viewModel.contentVisibility : null;
                updateRegistration(3, viewModelContentVisibility);
                if (viewModelContentVisibility != null) {
                    // read viewModel.contentVisibility.get()
                    viewModelContentVisibilityGet = viewModelContentVisibility.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                // read viewModel.postTitle
                viewModelPostTitle = (viewModel != null) ? viewModel.postTitle : null;
                updateRegistration(4, viewModelPostTitle);
                if (viewModelPostTitle != null) {
                    // read viewModel.postTitle.get()
                    viewModelPostTitleGet = viewModelPostTitle.get();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                // read viewModel.topicVisibility
                viewModelTopicVisibility = (viewModel != null) ? viewModel.topicVisibility : null;
                updateRegistration(5, viewModelTopicVisibility);
                if (viewModelTopicVisibility != null) {
                    // read viewModel.topicVisibility.get()
                    viewModelTopicVisibilityGet = viewModelTopicVisibility.get();
                }
            }
        }
        // One like command is attached to ivDot, ivLike and tvLike, the head command to ivHeadImg
        // and tvUsername, and the comment command to ivComment and tvComment.
        if ((dirtyFlags & 0xc0L) != 0) {
            BindingAdapters.onClickCommand(this.ivComment, viewModelOnCommentClickCommand, false);
            BindingAdapters.bindViewCommand(this.ivDot, viewModelIvDot);
            BindingAdapters.onClickCommand(this.ivDot, viewModelOnLikeClickCommand, false);
            unnamed.BindingAdapters.setImageUri(this.ivHeadImg, viewModelIvHeadImg, (RequestOptions) null);
            BindingAdapters.onClickCommand(this.ivHeadImg, viewModelOnHeadClickCommand, false);
            BindingAdapters.bindViewCommand(this.ivLike, viewModelIvLike);
            // The third argument is TRUE for ivLike and tvLike and false for every other click
            // binding here.
            BindingAdapters.onClickCommand(this.ivLike, viewModelOnLikeClickCommand, ViewDataBinding.safeUnbox(Boolean.TRUE));
            BindingAdapters.onClickCommand(this.mboundView1, viewModelItemClick, false);
            TextViewBindingAdapter.setText(this.mboundView6, viewModelGameName);
            BindingAdapters.bindViewCommand(this.mboundView9, viewModelDrawableImg);
            BindingAdapters.onClickCommand(this.mboundView9, viewModelOnImgClickCommand, false);
            TextViewBindingAdapter.setText(this.tvComment, viewModelCommentCount);
            BindingAdapters.onClickCommand(this.tvComment, viewModelOnCommentClickCommand, false);
            TextViewBindingAdapter.setText(this.tvContent, viewModelTvContent);
            BindingAdapters.onClickCommand(this.tvLike, viewModelOnLikeClickCommand, ViewDataBinding.safeUnbox(Boolean.TRUE));
            TextViewBindingAdapter.setText(this.tvTime, viewModelTvTime);
            // tvTitle gets the title command here and its text from postTitle further down, so on
            // a full pass the text is set after this call.
            BindingAdapters.bindViewCommand(this.tvTitle, viewModelTitle);
            TextViewBindingAdapter.setText(this.tvTopic, viewModelTvTopic);
            BindingAdapters.onClickCommand(this.tvTopic, viewModelOnTopicClickCommand, false);
            TextViewBindingAdapter.setText(this.tvUsername, viewModelTvUsername);
            BindingAdapters.onClickCommand(this.tvUsername, viewModelOnHeadClickCommand, false);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // Each visibility value is an int passed straight to setVisibility.
            this.mboundView2.setVisibility(viewModelHeadVibilityGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.mboundView6.setVisibility(viewModelNoheadVibilityGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.tvContent.setVisibility(viewModelContentVisibilityGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // Only tvLike's text follows textlikeCount; its click binding comes from the 0xc0
            // block.
            TextViewBindingAdapter.setText(this.tvLike, viewModelTextlikeCountGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, viewModelPostTitleGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            this.tvTopic.setVisibility(viewModelTopicVisibilityGet);
        }
    }
}
