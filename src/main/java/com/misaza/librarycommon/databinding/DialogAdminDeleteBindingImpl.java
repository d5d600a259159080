/*
 * Fills the abstract delete-dialog binding from a view tree. On each rebind it applies
 * BindingAdapters.setTextStyle with argument 1 to the cancel button, the confirm button and the
 * title. The public constructor maps the tree into a seven-slot array, and the private constructor
 * casts the slots into fields. invalidateAll then sets a dirty bit and requests a rebind, and
 * executeBindings later consumes that bit under the instance lock. No variables or observable
 * fields exist, so only invalidateAll causes new work.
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

public class DialogAdminDeleteBindingImpl extends DialogAdminDeleteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 6 are found through these ids. Slots 0 to 3 are located by mapBindings in
        // another way, and only those four get their tags cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollview, 4);
        sViewsWithIds.put(R.id.radioGroup, 5);
        sViewsWithIds.put(R.id.rt_custom, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogAdminDeleteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the array size: the root at 0, three views at 1 to 3 and the three id-mapped
        // views at 4 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogAdminDeleteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means the base class watches no observable objects.
        super(bindingComponent, root, 0
            , (com.misaza.basiclib.widget.roundview.RoundTextView) bindings[2]
            , (com.misaza.basiclib.widget.roundview.RoundTextView) bindings[3]
            , (android.widget.RadioGroup) bindings[5]
            , (com.misaza.basiclib.widget.roundview.RoundTextView) bindings[6]
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.adminDeleteCancel.setTag(null);
        this.adminDeleteSure.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root so later bind or getBinding calls on that view return
        // it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit this binding ever sets or tests.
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
            // Returns true for any id and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is nothing to observe, so no change ever marks the binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so an invalidateAll arriving during
            // the style calls sets the bit again and is not lost.
            mDirtyFlags = 0;
        }
        // Example: after construction the flags equal 1, and 1 & 1 is nonzero, so the styles run.
        // A second call finds 0 and does nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            BindingAdapters.setTextStyle(this.adminDeleteCancel, 1);
            BindingAdapters.setTextStyle(this.adminDeleteSure, 1);
            BindingAdapters.setTextStyle(this.title, 1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
