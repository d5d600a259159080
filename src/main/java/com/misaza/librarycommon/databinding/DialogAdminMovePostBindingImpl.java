/*
 * Fills the abstract move-post binding from a view tree. On each rebind it applies
 * BindingAdapters.setTextStyle with argument 1 to six text views: the cancel and confirm buttons,
 * the channel, plate and topic labels, and the title. The public constructor maps the tree into a
 * fourteen-slot array, and the private constructor casts the slots into the parent's fields.
 * invalidateAll sets the single dirty bit and asks for a rebind, and executeBindings clears the
 * bit under the lock before styling. No variables or observable fields exist, so only
 * invalidateAll schedules the styling again.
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

public class DialogAdminMovePostBindingImpl extends DialogAdminMovePostBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 7 to 13 come from these seven ids. Slots 0 to 6 are located in another way, and
        // only those seven have their tags cleared afterwards.
        sViewsWithIds.put(R.id.parent_cl, 7);
        sViewsWithIds.put(R.id.scroll_view, 8);
        sViewsWithIds.put(R.id.rv_game, 9);
        sViewsWithIds.put(R.id.rv_plate, 10);
        sViewsWithIds.put(R.id.topic_layout, 11);
        sViewsWithIds.put(R.id.progress_rl, 12);
        sViewsWithIds.put(R.id.admin_btn_space, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogAdminMovePostBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root at 0, six styled views at 1 to 6 and seven id-mapped views at 7 to
        // 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DialogAdminMovePostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so the base class sets up no observers. Each cast slot lines up with
        // the parent's parameter order, for example slot 13 is adminBtnSpace and slot 1 is title.
        super(bindingComponent, root, 0
            , (androidx.legacy.widget.Space) bindings[13]
            , (com.misaza.basiclib.widget.roundview.RoundTextView) bindings[5]
            , (com.misaza.basiclib.widget.roundview.RoundTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            );
        this.adminMoveCancel.setTag(null);
        this.adminMoveSure.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.strChannel.setTag(null);
        this.strPlate.setTag(null);
        this.strTopic.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root so a later bind on that view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 stands for all six style calls.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing it under the lock means an invalidateAll made during
            // styling sets the bit again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: the constructor leaves the flags at 1, so the six calls run once. A second pass
        // without invalidateAll sees 0 and skips them.
        if ((dirtyFlags & 0x1L) != 0) {
            BindingAdapters.setTextStyle(this.adminMoveCancel, 1);
            BindingAdapters.setTextStyle(this.adminMoveSure, 1);
            BindingAdapters.setTextStyle(this.strChannel, 1);
            BindingAdapters.setTextStyle(this.strPlate, 1);
            BindingAdapters.setTextStyle(this.strTopic, 1);
            BindingAdapters.setTextStyle(this.title, 1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
