/*
 * Connects the create-vote layout to a binding that has no variables and no observed fields. The
 * constructor maps fourteen views once, and the only binding work is a text style applied to the
 * title field and the finish button. Nothing changes after construction, so invalidateAll is the
 * only place that sets the single dirty bit 0x1, and executeBindings applies the style when that
 * bit is present.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;

import unnamed.BindingAdapters;

public class ActivityCreateVoteBindingImpl extends ActivityCreateVoteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 13 are found by id, while slots 0 to 2 are the root, the finish button and
        // the title field, which are filled from the layout's binding tags.
        sViewsWithIds.put(R.id.rlTitle, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
        sViewsWithIds.put(R.id.tvLength, 5);
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.tv_des3, 7);
        sViewsWithIds.put(R.id.rv_list, 8);
        sViewsWithIds.put(R.id.tv_add, 9);
        sViewsWithIds.put(R.id.tv_des4, 10);
        sViewsWithIds.put(R.id.tv_option_num, 11);
        sViewsWithIds.put(R.id.tv_des5, 12);
        sViewsWithIds.put(R.id.tv_option_time, 13);
    }

    public ActivityCreateVoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityCreateVoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.misaza.basiclib.widget.roundview.RoundTextView) bindings[1]
            , (android.view.View) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (com.misaza.basiclib.widget.roundview.RoundTextView) bindings[11]
            , (com.misaza.basiclib.widget.roundview.RoundTextView) bindings[13]
            );
        // Only these three views carry binding tags, so only their tags are cleared after mapping.
        this.etTitle.setTag(null);
        this.ivFinish.setTag(null);
        this.constraintRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lone bit covers the one constant binding, so any full invalidation reapplies
                // the text style.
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
        // There are no variables to store, and the result is true whatever id is passed.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so a field change never needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing together under the lock means the style runs once for each
            // invalidation.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The same constant is applied to both etTitle and ivFinish, once for each full
            // invalidation.
            BindingAdapters.setTextStyle(this.etTitle, 1);
            BindingAdapters.setTextStyle(this.ivFinish, 1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
