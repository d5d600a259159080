/*
 * Concrete binding for the notification item layout. It maps the root to slot 0 and the eight
 * other views by id to slots 1 to 8, and keeps no observable fields. It accepts the click command
 * and MessageInboxEntity variables only by storing them. Its binding pass writes nothing to any
 * view and just clears the pending bit.
 */
package com.misaza.time.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.misaza.time.R;

import unnamed.BindingCommand;

public class ItemNotificationLayoutBindingImpl extends ItemNotificationLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Every exposed view other than the root is found by its id; slot 0 stays reserved for the
        // root.
        sViewsWithIds.put(R.id.iv_header, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
        sViewsWithIds.put(R.id.rlDot, 5);
        sViewsWithIds.put(R.id.view_dot, 6);
        sViewsWithIds.put(R.id.tv_dot, 7);
        sViewsWithIds.put(R.id.tv_dot_two, 8);
    }
    private long mDirtyFlags = -1L;

    public ItemNotificationLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 and the eight id-mapped views at 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemNotificationLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the observable field count, so no listener slots exist for onFieldChange to
        // serve.
        super(bindingComponent, root, 0
            , (com.misaza.librarycommon.ui.view.roundview.RoundedImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (com.misaza.basiclib.widget.roundview.RoundTextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
            );
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit 0x4 is enough because executeBindings ignores the mask's value and
                // only clears it.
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
        // Id 15 goes to the click command and id 18 to the message item; any other id returns
        // false and sets nothing.
        if (15 == variableId) {
            setItemClick((BindingCommand) variable);
        }
        else if (18 == variableId) {
            setMessageListItem((com.misaza.librarycommon.database.entity.MessageInboxEntity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the command without setting a dirty bit, notifying or requesting a rebind, so no view
     * changes as a result of this call.
     */
    @Override
    public void setItemClick(@Nullable BindingCommand ItemClick) {
        this.mItemClick = ItemClick;
    }
    @Override
    public void setMessageListItem(@Nullable com.misaza.librarycommon.database.entity.MessageInboxEntity MessageListItem) {
        this.mMessageListItem = MessageListItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the lock makes hasPendingBindings return false; no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
