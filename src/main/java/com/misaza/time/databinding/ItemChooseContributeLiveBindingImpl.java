/*
 * Binds an AuthLiveDetailBean and a click command to a live session's row. The bean picks the
 * check icon and fills the time text, and the command is attached to the row's root with the bean
 * as its parameter. Each setter sets its own dirty bit and requests a rebind. executeBindings
 * clears the bits and redoes the display when the bean changes, and the click when either variable
 * changes.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.misaza.time.R;
import com.misaza.time.taskcenter.entity.AuthLiveDetailBean;

import unnamed.BindingCommand;
import unnamed.BindingAdapters;

/**
 * The binding of item_choose_contribute_live, a live session's row: its tick, its times, and the
 * row's tap handing the session to the click command.
 */
public class ItemChooseContributeLiveBindingImpl extends ItemChooseContributeLiveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.check_icon, 1);
        sViewsWithIds.put(R.id.cover_image, 2);
        sViewsWithIds.put(R.id.time_text, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemChooseContributeLiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at slot 0 and the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemChooseContributeLiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit layout: 0x1 means the live detail was set, 0x2 the click command was set, and
            // 0x4 means everything.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (3 == variableId) {
            // Both casts throw on a wrong type. Null passes for either variable.
            setLiveDetail((AuthLiveDetailBean) variable);
            return true;
        }
        if (15 == variableId) {
            setItemClick((BindingCommand) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setLiveDetail(@Nullable AuthLiveDetailBean liveDetail) {
        // liveDetail and itemClick are fields of the superclass. The setters write them directly.
        this.liveDetail = liveDetail;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setItemClick(@Nullable BindingCommand itemClick) {
        this.itemClick = itemClick;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AuthLiveDetailBean liveDetail = this.liveDetail;
        BindingCommand itemClick = this.itemClick;
        boolean liveDetailIsChecked = false;
        String liveDetailTimestampStr = null;
        // 0x5 covers the live detail and a full rebind. A new click command alone (0x2) leaves the
        // tick and the time as they are.
        if ((dirtyFlags & 0x5L) != 0 && liveDetail != null) {
            liveDetailIsChecked = liveDetail.isChecked();
            liveDetailTimestampStr = liveDetail.getTimestampStr();
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Example: isChecked true picks profile_icon_check_s, while false or a null live
            // detail picks profile_icon_check_d. The drawable is loaded through AppCompatResources
            // with the icon's own context.
            ImageViewBindingAdapter.setImageDrawable(this.checkIcon, androidx.appcompat.content.res.AppCompatResources.getDrawable(
                    this.checkIcon.getContext(), liveDetailIsChecked ? R.drawable.profile_icon_check_s : R.drawable.profile_icon_check_d));
            TextViewBindingAdapter.setText(this.timeText, liveDetailTimestampStr);
        }
        // 0x7 includes both variables because the click passes liveDetail as its parameter. A new
        // live detail must rebind the click as well, or the click would hand over the previous
        // bean.
        if ((dirtyFlags & 0x7L) != 0) {
            // Attached to the root, so the whole row is the tap target.
            BindingAdapters.onClickCommand(this.mboundView0, itemClick, false, liveDetail);
        }
    }
}
