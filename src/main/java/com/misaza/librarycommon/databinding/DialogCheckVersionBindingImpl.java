/*
 * Binds the check-version dialog layout to its view fields and applies a fixed text style to three
 * of them. The public constructor gathers the layout's views into a nine-slot array with
 * ViewDataBinding.mapBindings. The private constructor casts those slots into the
 * DialogCheckVersionBinding fields, then calls invalidateAll to schedule the first
 * executeBindings. No variables or observable fields exist, so mDirtyFlags carries one bit, 0x1,
 * which invalidateAll sets and executeBindings clears.
 */
package com.misaza.librarycommon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misaza.librarycommon.R;

import unnamed.BindingAdapters;

public class DialogCheckVersionBindingImpl extends DialogCheckVersionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id go to slots 4 to 8. Slots 0 to 3 hold the root and the three views
        // found by binding tag, which are the ones restyled in executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_dialog, 4);
        sViewsWithIds.put(R.id.tv_verName, 5);
        sViewsWithIds.put(R.id.tv_context, 6);
        sViewsWithIds.put(R.id.rb_progress, 7);
        sViewsWithIds.put(R.id.iv_close, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogCheckVersionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 has to cover the highest slot used, which is 8 for iv_close.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogCheckVersionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (ImageView) bindings[8]
            , (ProgressBar) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            );
        // The tags that mapBindings read to place these views are cleared once the views sit in
        // their fields.
        this.btnDownload.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvContentTitle.setTag(null);
        this.tvProgress.setTag(null);
        setRootTag(root);
        // This call must come after every field is assigned, because the pass it schedules uses
        // btnDownload, tvContentTitle and tvProgress.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here, since 0x1 is the only flag this binding uses.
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
            // The flags are taken and reset under the lock, so an invalidateAll that arrives while
            // the views update schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After the constructor the flags are 0x1, and 0x1 & 0x1 is non-zero, so all three styles
        // are applied. A pass with nothing invalidated sees 0 and does nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            BindingAdapters.setTextStyle(this.btnDownload, 1);
            BindingAdapters.setTextStyle(this.tvContentTitle, 1);
            BindingAdapters.setTextStyle(this.tvProgress, 1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
