/*
 * Concrete binding for item_reply_layout: it locates the layout's twelve views, tracks no
 * observables, and on its first pass applies one fixed text style to tvToUserName. After that pass
 * its dirty flags stay clear unless invalidateAll is called again.
 */
package com.misaza.time.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;

import unnamed.BindingAdapters;

public class ItemReplyLayoutBindingImpl extends ItemReplyLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 11 are found by id. Slots 0 and 1, the root and tvToUserName, carry binding
        // tags and are the only views whose tags are cleared below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewHead, 2);
        sViewsWithIds.put(R.id.ivHead, 3);
        sViewsWithIds.put(R.id.ivM, 4);
        sViewsWithIds.put(R.id.tvUserName, 5);
        sViewsWithIds.put(R.id.ivLouZhu, 6);
        sViewsWithIds.put(R.id.iv1, 7);
        sViewsWithIds.put(R.id.viewHead2, 8);
        sViewsWithIds.put(R.id.ivToUserHead, 9);
        sViewsWithIds.put(R.id.ivToUserM, 10);
        sViewsWithIds.put(R.id.replyView, 11);
    }
    private long mDirtyFlags = -1L;

    public ItemReplyLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 12 slots, indexes 0 to 11, handed to the superclass by fixed index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemReplyLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is registered, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[7]
            , (ImageFilterView) bindings[3]
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[4]
            , (ImageFilterView) bindings[9]
            , (AppCompatImageView) bindings[10]
            , (ConstraintLayout) bindings[0]
            , (com.misaza.time.home.ui.view.ReplyView) bindings[11]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (View) bindings[2]
            , (View) bindings[8]
            );
        this.replyItem.setTag(null);
        this.tvToUserName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag and means a full rebind.
                mDirtyFlags = 0x1L;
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
        // Nothing is stored; the result is true for every id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so an invalidateAll during the pass schedules a
            // fresh one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only when 0x1 was set, that is after construction or invalidateAll. setTextStyle
        // receives tvToUserName with the constant 1.
        if ((dirtyFlags & 0x1L) != 0) {

            BindingAdapters.setTextStyle(this.tvToUserName, 1);
        }
    }
}
