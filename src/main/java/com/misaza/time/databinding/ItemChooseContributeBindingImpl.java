/*
 * Fills a contribution row from an AuthVideoDetailBean. The check icon switches drawable with the
 * checked state, the cover string is passed to an image loader, the title or a no-title string
 * goes to authorName, and the timestamp string goes to dateText. Each setter records a dirty bit
 * and requests a rebind, and executeBindings takes and clears the flags under the lock and writes
 * only the views whose inputs changed. The click command is attached to the root view together
 * with the current bean, and authorName's text style is set only on a full invalidation.
 */
package com.misaza.time.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;

public class ItemChooseContributeBindingImpl extends ItemChooseContributeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // pending rebind flags: 0x1 itemClick, 0x2 videoDetail, 0x4 invalidate all
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemChooseContributeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five tagged slots: 0 is the root, and 1 to 4 are the cover, author name, date and check
        // icon, which matches the cast order below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemChooseContributeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.misaza.librarycommon.ui.view.roundview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.checkIcon.setTag(null);
        this.coverImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.authorName.setTag(null);
        this.dateText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with only 0x4 and requests the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // ID 15 routes to setItemClick and ID 4 to setVideoDetail; any other ID returns false and
        // leaves the state unchanged.
        if (15 == variableId) {
            setItemClick((unnamed.BindingCommand) variable);
        }
        else if (4 == variableId) {
            setVideoDetail((com.misaza.time.taskcenter.entity.AuthVideoDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideoDetail(@Nullable com.misaza.time.taskcenter.entity.AuthVideoDetailBean VideoDetail) {
        this.videoDetail = VideoDetail;
        synchronized(this) {
            // Bit 0x2 falls under masks 0x6 and 0x7, so a new bean refreshes every view and the
            // click handler.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setItemClick(@Nullable unnamed.BindingCommand Item) {
        this.itemClick = Item;
        synchronized(this) {
            // Bit 0x1 falls only under mask 0x7, so a new command rebinds just the click handler.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags in one block keeps any bits that a concurrent setter sets
        // for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        unnamed.BindingCommand itemClick = this.itemClick;
        java.lang.String videoDetailCreateTimestampStr = null;
        java.lang.String videoDetailTitle = null;
        android.graphics.drawable.Drawable AppCompatResourcesGetDrawableVideoDetailIsCheckedCheckIconAndroidDrawableProfileIconCheckSCheckIconAndroidDrawableProfileIconCheckD = null;
        boolean toolsStringsXStrTitle = false;
        java.lang.String toolsStringsXStrTitleVideoDetailTitleAuthorNameStrNoTitle = null;
        java.lang.String videoDetailCoverVideoDetail = null;
        com.misaza.time.taskcenter.entity.AuthVideoDetailBean videoDetail = this.videoDetail;
        boolean videoDetailIsChecked = false;
        android.content.Context checkIconContext = null;

        if ((dirtyFlags & 0x6L) != 0) {

                // With a null bean the date, cover and title stay null and the checked state stays
                // false, so the unchecked icon is chosen.
                if (videoDetail != null) {
                    // read videoDetail.createTimestampStr
                    videoDetailCreateTimestampStr = videoDetail.getCreateTimestampStr();
                    // read videoDetail.isChecked
                    videoDetailIsChecked = videoDetail.isChecked();
                    // read videoDetail.cover
                    videoDetailCoverVideoDetail = videoDetail.getCover();
                    // read videoDetail.title
                    videoDetailTitle = videoDetail.getTitle();
                }


                // Bits 0x20 and 0x40 record the checked branch only in this local copy, and
                // nothing reads them afterwards.
                if((dirtyFlags & 0x6L) != 0) {
                    if(videoDetailIsChecked) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

            // read checkIcon.getContext()
            checkIconContext = checkIcon.getContext();
            // read AppCompatResources.getDrawable(checkIcon.getContext(), videoDetail.isChecked ? @drawable/profile_icon_check_s : @drawable/profile_icon_check_d)
            AppCompatResourcesGetDrawableVideoDetailIsCheckedCheckIconAndroidDrawableProfileIconCheckSCheckIconAndroidDrawableProfileIconCheckD = androidx.appcompat.content.res.AppCompatResources.getDrawable(checkIconContext, videoDetailIsChecked ? R.drawable.profile_icon_check_s : R.drawable.profile_icon_check_d);

            // read ObjectUtils.isNotEmpty(videoDetail.title)
            toolsStringsXStrTitle = com.blankj.utilcode.util.ObjectUtils.isNotEmpty(videoDetailTitle);


                // Local-only bits 0x10 and 0x8 record the result of ObjectUtils.isNotEmpty.
                if((dirtyFlags & 0x6L) != 0) {
                    if(toolsStringsXStrTitle) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
        }

        // When ObjectUtils.isNotEmpty returns false, the title is replaced by str_no_title from authorName's
        // resources.
        if ((dirtyFlags & 0x6L) != 0) {

                // read ObjectUtils.isNotEmpty(videoDetail.title) ? videoDetail.title : @string/str_no_title
                toolsStringsXStrTitleVideoDetailTitleAuthorNameStrNoTitle = toolsStringsXStrTitle ? videoDetailTitle : authorName.getResources().getString(R.string.str_no_title);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: isChecked true shows profile_icon_check_s, and false or a null bean shows
            // profile_icon_check_d; the drawable was resolved through checkIcon's own Context.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.checkIcon, AppCompatResourcesGetDrawableVideoDetailIsCheckedCheckIconAndroidDrawableProfileIconCheckSCheckIconAndroidDrawableProfileIconCheckD);
            // Hands the cover string, which is null when the bean is null, to the shared loadImage
            // adapter with 0 as its last argument.
            unnamed.BindingAdapters.loadImage(this.coverImage, videoDetailCoverVideoDetail, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorName, toolsStringsXStrTitleVideoDetailTitleAuthorNameStrNoTitle);
            // dateText shows the bean's ready-made timestamp string unchanged; this class does no
            // date formatting.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, videoDetailCreateTimestampStr);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Mask 0x7 reattaches the handler whenever either input changes or after a full
            // invalidation, always paired with the current bean.
            unnamed.BindingAdapters.onClickCommand(this.mboundView0, itemClick, false, videoDetail);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the invalidate-all bit reaches this step, so authorName's style is set after
            // construction or invalidateAll and not on every bean change.
            unnamed.BindingAdapters.setTextStyle(this.authorName, 1);
        }
    }
}
