/*
 * Copies a TaskEntity's cover, name, end time and state into the row's views each time the item is
 * set or the binding is invalidated. setItem marks a dirty bit and requests a rebind.
 * executeBindings clears the bits and, when the item or full-rebind bit was set, reads all values
 * from the item and writes them together. Values are read once per rebind and never watched.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.misaza.time.R;
import com.misaza.time.taskcenter.entity.TaskEntity;

import unnamed.BindingAdapters;

/**
 * The binding of item_action, a joined activity's row: its cover, name, end time and state.
 */
public class ItemActionBindingImpl extends ItemActionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.end_time, 3);
        sViewsWithIds.put(R.id.state_str, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemActionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemActionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 watched fields, so a later change inside the same item shows only after setItem or
        // invalidateAll. Slot 3 (end_time) goes to endTime and slot 2 (name) goes to name,
        // matching the table above.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit layout: 0x1 means the item was set, 0x2 means everything.
            mDirtyFlags = 0x2L;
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
        // Only id 13 is handled. Any other id returns false.
        if (13 == variableId) {
            setItem(variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable Object item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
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
        // The cast throws if something other than a TaskEntity was set. Null is allowed.
        TaskEntity item = (TaskEntity) mItem;
        String itemBackground = null;
        // Stays 0 when the item is null, and is passed to loadImage as is.
        int itemIvDefault = 0;
        String itemName = null;
        String itemEndTime = null;
        String itemState = null;
        // 0x3 covers a set item and a full rebind. Example: a fresh setItem leaves the flags at
        // 0x1, and 0x1 & 0x3 is nonzero, so all values are reread.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            itemBackground = item.getBackground();
            itemIvDefault = item.ivDefault;
            itemName = item.getName();
            itemEndTime = item.getEndTime();
            itemState = item.getState();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item every view is given null (and 0 for the image), so a reused row
            // keeps none of the previous row's values.
            BindingAdapters.loadImage(this.background, itemBackground, itemIvDefault);
            TextViewBindingAdapter.setText(this.name, itemName);
            TextViewBindingAdapter.setText(this.endTime, itemEndTime);
            TextViewBindingAdapter.setText(this.stateStr, itemState);
        }
    }
}
