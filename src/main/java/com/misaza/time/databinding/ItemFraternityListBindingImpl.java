/*
 * Binds one list row to a FraternityItemViewModel: user name, time, avatar and comment count from
 * the view model's item, a formatted like count, a liked or unliked background on the like icon,
 * and a set of click and view commands. Three observables of the view model (likeCount, item,
 * isLiked) are registered as local fields 0 to 2, so their changes return through onFieldChange
 * and set dirty bits 0x1, 0x2 and 0x4. Replacing the view model sets 0x8 and invalidateAll sets
 * 0x10. executeBindings recomputes and applies only the groups whose mask overlaps the pending
 * bits.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.time.R;
import com.misaza.time.home.ui.discussviewmodel.FraternityItemViewModel;

import unnamed.BindingCommand;
import unnamed.BindingAdapters;

public class ItemFraternityListBindingImpl extends ItemFraternityListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only iv_comment and view are located by resource id, into slots 10 and 11; the other
        // views fill slots 0 to 9 from the layout's tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_comment, 10);
        sViewsWithIds.put(R.id.view, 11);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemFraternityListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemFraternityListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Maps array slots to constructor arguments. The 3 is the number of observable local
        // fields that onFieldChange and updateRegistration use.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (com.misaza.librarycommon.ui.view.roundview.RoundedImageView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[11]
            );
        // Tags are cleared only on the views found by tag; ivComment and view, found by id, keep
        // theirs.
        this.ivDot.setTag(null);
        this.ivHead.setTag(null);
        this.ivLike.setTag(null);
        this.ivNumber.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvCover.setTag(null);
        this.tvCommentCount.setTag(null);
        this.tvLikeCount.setTag(null);
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x10, which every mask in executeBindings includes,
                // forcing every group to be recomputed.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 31 is accepted, and it maps to setViewModel; anything else returns
        // false.
        if (31 == variableId) {
            setViewModel((FraternityItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FraternityItemViewModel ViewModel) {
        // A new view model sets 0x8, which every group mask also includes. All groups therefore
        // rerun, and the observable registrations move to the new model's fields.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls in executeBindings: 0 is likeCount,
        // 1 is item and 2 is isLiked. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLikeNum((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelItem((androidx.databinding.ObservableField<com.misaza.time.home.entity.PostListBean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsLike((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLikeNum(androidx.databinding.ObservableInt ViewModelLikeNum, int fieldId) {
        // Here and in the two handlers below, only fieldId 0 marks the binding dirty; any other id
        // returns false and leaves the flags as they were.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItem(androidx.databinding.ObservableField<com.misaza.time.home.entity.PostListBean> ViewModelItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLike(androidx.databinding.ObservableBoolean ViewModelIsLike, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at 0, false or null, so a null view model or observable falls through to
        // null text, a zero count, no commands and the unliked icon.
        int viewModelLikeNumInt0 = 0;
        com.misaza.time.home.ui.discussviewmodel.FraternityItemViewModel viewModel = this.viewModel;
        int viewModelItemCommentCount = 0;
        java.lang.String viewModelItemUserHeadUrl = null;
        java.lang.String stringUtilsFormatCountWanViewModelItemCommentCount = null;
        java.lang.String stringUtilsFormatCountWanViewModelLikeNum = null;
        boolean viewModelIsLikeGet = false;
        androidx.databinding.ObservableField<com.misaza.time.home.entity.PostListBean> viewModelItem = null;
        com.misaza.time.home.entity.PostListBean viewModelItemInt0 = null;
        java.lang.String viewModelItemUserName = null;
        java.lang.String viewModelItemShowTime = null;
        BindingCommand<ImageView> viewModelHeadBackIcon = null;
        BindingCommand<ImageView> viewModelOnRlDotClick = null;
        BindingCommand<ImageView> viewModelIconMedalClick = null;
        BindingCommand<ImageView> viewModelCoverBackIcon = null;
        BindingCommand viewModelLikeSvgIcon = null;
        androidx.databinding.ObservableBoolean viewModelIsLike = null;
        BindingCommand viewModelItemClick = null;
        android.graphics.drawable.Drawable drawableAndroidXAppcompatResourcesGetDrawableIvLikeGetContextViewModelIsLikeGetR_drawable_home_icon_like_sR_drawable_home_icon_like_d = null;
        BindingCommand viewModelHeadClick = null;
        androidx.databinding.ObservableInt viewModelLikeNum = null;

        // Mask 0x1f covers every bit that a setter, invalidateAll or onFieldChange can set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is likeCount (0x1), a new view model (0x8) or a full refresh (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.likeCount
                        viewModelLikeNum = viewModel.likeCount;
                    }
                    // Registers slot 0 again on each pass, so the listener follows the current
                    // view model's likeCount. A null view model passes null here.
                    updateRegistration(0, viewModelLikeNum);


                // With no likeCount observable, CommonUtils.formatCountWan receives 0.
                if (viewModelLikeNum != null) {
                    // read viewModel.likeCount.get()
                    viewModelLikeNumInt0 = viewModelLikeNum.get();
                }
                // read CommonUtils.formatCountWan(viewModel.likeCount.get())
                stringUtilsFormatCountWanViewModelLikeNum = CommonUtils.formatCountWan(viewModelLikeNumInt0);
            }
            // 0x1a means item changed, the view model was replaced, or a full refresh. A null view
            // model, observable or item leaves the three strings null and formats a comment count
            // of 0.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.item
                        viewModelItem = viewModel.item;
                    }
                    updateRegistration(1, viewModelItem);


                if (viewModelItem != null) {
                    // read viewModel.item.get()
                    viewModelItemInt0 = viewModelItem.get();
                }


                if (viewModelItemInt0 != null) {
                    // read viewModel.item.get().userHeadUrl
                    viewModelItemUserHeadUrl = viewModelItemInt0.getUserHeadUrl();
                    // read viewModel.item.get().userName
                    viewModelItemUserName = viewModelItemInt0.getUserName();
                    // read viewModel.item.get().showTime
                    viewModelItemShowTime = viewModelItemInt0.getShowTime();
                    // read viewModel.item.get().commentCount
                    viewModelItemCommentCount = viewModelItemInt0.getCommentCount();
                }
                // read CommonUtils.formatCountWan(viewModel.item.get().commentCount)
                stringUtilsFormatCountWanViewModelItemCommentCount = CommonUtils.formatCountWan(viewModelItemCommentCount);
            }
            // Commands are plain fields rather than observables, so they are reread only on a new
            // view model or a full refresh (0x18). Local names differ from the fields:
            // viewModelHeadBackIcon holds likeViewBinding, viewModelOnRlDotClick holds
            // dotViewBinding, viewModelIconMedalClick holds rankIconBinding,
            // viewModelCoverBackIcon holds coverBinding and viewModelLikeSvgIcon holds likeClick.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.likeViewBinding
                        viewModelHeadBackIcon = viewModel.likeViewBinding;
                        // read viewModel.dotViewBinding
                        viewModelOnRlDotClick = viewModel.dotViewBinding;
                        // read viewModel.rankIconBinding
                        viewModelIconMedalClick = viewModel.rankIconBinding;
                        // read viewModel.coverBinding
                        viewModelCoverBackIcon = viewModel.coverBinding;
                        // read viewModel.likeClick
                        viewModelLikeSvgIcon = viewModel.likeClick;
                        // read viewModel.itemClick
                        viewModelItemClick = viewModel.itemClick;
                        // read viewModel.headClick
                        viewModelHeadClick = viewModel.headClick;
                    }
            }
            // 0x1c means isLiked toggled, a new view model or a full refresh. Example: setting
            // isLiked to true runs onChangeViewModelIsLike, leaving only 0x4 pending. 0x4 overlaps
            // 0x1c but not 0x19, 0x1a or 0x18, so only ivLike's background is swapped to
            // home_icon_like_s.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLiked
                        viewModelIsLike = viewModel.isLiked;
                    }
                    updateRegistration(2, viewModelIsLike);


                if (viewModelIsLike != null) {
                    // read viewModel.isLiked.get()
                    viewModelIsLikeGet = viewModelIsLike.get();
                }
            if((dirtyFlags & 0x1cL) != 0) {
                if(viewModelIsLikeGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read viewModel.isLiked.get() ? @drawable/home_icon_like_s : @drawable/home_icon_like_d
                drawableAndroidXAppcompatResourcesGetDrawableIvLikeGetContextViewModelIsLikeGetR_drawable_home_icon_like_sR_drawable_home_icon_like_d = viewModelIsLikeGet ? AppCompatResources.getDrawable(ivLike.getContext(), R.drawable.home_icon_like_s) : AppCompatResources.getDrawable(ivLike.getContext(), R.drawable.home_icon_like_d);
            }
        }
        // ivHead and tvName share headClick, and the root row gets itemClick. ivLike, ivNumber and
        // rvCover also receive the view commands read above.
        if ((dirtyFlags & 0x18L) != 0) {

            BindingAdapters.bindViewCommand(this.ivDot, viewModelOnRlDotClick);
            BindingAdapters.onClickCommand(this.ivDot, viewModelLikeSvgIcon, false, null);
            BindingAdapters.onClickCommand(this.ivHead, viewModelHeadClick, false, null);
            BindingAdapters.bindViewCommand(this.ivLike, viewModelHeadBackIcon);
            BindingAdapters.onClickCommand(this.ivLike, viewModelLikeSvgIcon, false, null);
            BindingAdapters.bindViewCommand(this.ivNumber, viewModelIconMedalClick);
            BindingAdapters.onClickCommand(this.mboundView0, viewModelItemClick, false, null);
            BindingAdapters.bindViewCommand(this.rvCover, viewModelCoverBackIcon);
            BindingAdapters.onClickCommand(this.tvName, viewModelHeadClick, false, null);
        }
        // These four are applied together because all of them come from the same item read.
        // loadImage gets the avatar URL with a final argument of 0.
        if ((dirtyFlags & 0x1aL) != 0) {

            BindingAdapters.loadImage(this.ivHead, viewModelItemUserHeadUrl, 0);
            TextViewBindingAdapter.setText(this.tvCommentCount, stringUtilsFormatCountWanViewModelItemCommentCount);
            TextViewBindingAdapter.setText(this.tvName, viewModelItemUserName);
            TextViewBindingAdapter.setText(this.tvTime, viewModelItemShowTime);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivLike, drawableAndroidXAppcompatResourcesGetDrawableIvLikeGetContextViewModelIsLikeGetR_drawable_home_icon_like_sR_drawable_home_icon_like_d);
        }
        // The like-count text has its own mask, so a likeCount change touches only tvLikeCount.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLikeCount, stringUtilsFormatCountWanViewModelLikeNum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
