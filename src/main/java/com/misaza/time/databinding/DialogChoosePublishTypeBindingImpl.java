/*
 * Concrete binding for the choose-publish-type dialog that only maps views. mapBindings fills ten
 * slots, with the root at 0 and nine views found by id at 1 to 9, and those nine are passed to the
 * superclass. With no variables and no observed fields, setVariable stores nothing, onFieldChange
 * reports no change and executeBindings only clears the pending bits.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;

public class DialogChoosePublishTypeBindingImpl extends DialogChoosePublishTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These slot numbers decide which view reaches which constructor argument below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.publish_type_action_rl, 1);
        sViewsWithIds.put(R.id.publish_type_action, 2);
        sViewsWithIds.put(R.id.publish_type_action_name, 3);
        sViewsWithIds.put(R.id.publish_type_action_describe, 4);
        sViewsWithIds.put(R.id.publish_type_article_rl, 5);
        sViewsWithIds.put(R.id.publish_type_article, 6);
        sViewsWithIds.put(R.id.publish_type_article_name, 7);
        sViewsWithIds.put(R.id.publish_type_article_describe, 8);
        sViewsWithIds.put(R.id.close_btn, 9);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts as all ones, and the constructor's invalidateAll then sets it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public DialogChoosePublishTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root plus nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private DialogChoosePublishTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are registered.
        super(bindingComponent, root, 0
                , (ImageView) bindings[9]
                , (ImageView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (RelativeLayout) bindings[1]
                , (ImageView) bindings[6]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (RelativeLayout) bindings[5]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit only marks a pass as pending; the pass itself binds nothing.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true for any id, although nothing is stored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound in this layout; only clear the pending flags.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
