/*
 * Concrete binding for layout_benefit_s_background that has nothing to update. The constructor
 * maps the root and nine child views into the fields, and executeBindings only clears the dirty
 * state. sViewsWithIds gives each child's view id a fixed slot in the bindings array, with slot 0
 * for the root. The constructor then reads the slots back in the order the base constructor
 * expects.
 */
package com.misaza.time.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;

public class LayoutBenefitSBackgroundBindingImpl extends LayoutBenefitSBackgroundBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 9 alternate line and ring down the layout, so lines take odd slots and rings
        // even ones; this is why the constructor reads lines from 1, 3, 5, 7 and 9 and rings from
        // 2, 4, 6 and 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sign_in_background_line1, 1);
        sViewsWithIds.put(R.id.sign_in_background_ring1, 2);
        sViewsWithIds.put(R.id.sign_in_background_line2, 3);
        sViewsWithIds.put(R.id.sign_in_background_ring2, 4);
        sViewsWithIds.put(R.id.sign_in_background_line3, 5);
        sViewsWithIds.put(R.id.sign_in_background_ring3, 6);
        sViewsWithIds.put(R.id.sign_in_background_line4, 7);
        sViewsWithIds.put(R.id.sign_in_background_ring4, 8);
        sViewsWithIds.put(R.id.sign_in_background_line5, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutBenefitSBackgroundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus the nine ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutBenefitSBackgroundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, since this layout binds no expressions.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value works here because executeBindings applies nothing and only
                // resets the flags.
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
        // No observables are registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Zeroing the flags is what makes hasPendingBindings report false after the first pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
