/*
 * Fills the abstract refresh-time binding from a view tree. On each rebind it applies
 * BindingAdapters.setTextStyle with argument 1 to the cancel button, the confirm button and the
 * title. The public constructor maps the tree into nine slots, and the private constructor casts
 * them into the parent's fields, clears the tags it no longer needs and calls invalidateAll. That
 * call sets the only dirty bit and requests a rebind, which executeBindings later consumes under
 * the instance lock. The wheels are only exposed and never set up here, and nothing observable
 * triggers work apart from invalidateAll.
 */
package com.misaza.librarycommon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misaza.librarycommon.R;

import unnamed.BindingAdapters;

public class DialogAdminRefreshTimePostBindingImpl extends DialogAdminRefreshTimePostBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 8 come from these five ids. Slots 0 to 3 are located in another way and are
        // the only ones whose tags are cleared.
        sViewsWithIds.put(R.id.picker_rl, 4);
        sViewsWithIds.put(R.id.optionspicker, 5);
        sViewsWithIds.put(R.id.options1, 6);
        sViewsWithIds.put(R.id.options2, 7);
        sViewsWithIds.put(R.id.options3, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogAdminRefreshTimePostBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root at 0, the three styled views at 1 to 3 and the five id-mapped views at
        // 4 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogAdminRefreshTimePostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields. Slots 6, 7 and 8 become options1, options2 and options3 in that
        // order.
        super(bindingComponent, root, 0
            , (com.misaza.basiclib.widget.roundview.RoundTextView) bindings[2]
            , (com.misaza.basiclib.widget.roundview.RoundTextView) bindings[3]
            , (com.contrarywind.view.WheelView) bindings[6]
            , (com.contrarywind.view.WheelView) bindings[7]
            , (com.contrarywind.view.WheelView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.adminAdjustCancel.setTag(null);
        this.adminAdjustSure.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root so a later bind on that view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used, covering all three style calls.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means the styling has not yet been applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without keeping the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With nothing observed, no change marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock, so an invalidateAll made
            // during styling is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 1, so the three calls run. The next pass sees
        // 0 and skips them.
        if ((dirtyFlags & 0x1L) != 0) {
            BindingAdapters.setTextStyle(this.adminAdjustCancel, 1);
            BindingAdapters.setTextStyle(this.adminAdjustSure, 1);
            BindingAdapters.setTextStyle(this.title, 1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
