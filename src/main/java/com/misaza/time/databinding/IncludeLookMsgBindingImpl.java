/*
 * Hands the id-carrying views of include_look_msg to IncludeLookMsgBinding and binds nothing else.
 * The public constructor has mapBindings collect a 23-slot array, with the root at slot 0 and the
 * 22 id views after it. The private constructor casts each slot in order into the superclass and
 * marks a full rebind. setVariable and onFieldChange refuse everything, and executeBindings only
 * clears the dirty flag.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;

/**
 * The binding of include_look_msg: its views with ids; the layout binds no expressions, so a variable is only
 * kept for whoever reads it.
 */
public class IncludeLookMsgBindingImpl extends IncludeLookMsgBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers fix the casts below: 1 and 2 are LinearLayouts, 3 to 8 are
        // RelativeLayouts and 9 to 22 are TextViews. Moving an id means moving its cast to match.
        sViewsWithIds.put(R.id.linear_layout1, 1);
        sViewsWithIds.put(R.id.linear_layout2, 2);
        sViewsWithIds.put(R.id.relative_layout1, 3);
        sViewsWithIds.put(R.id.relative_layout2, 4);
        sViewsWithIds.put(R.id.relative_layout3, 5);
        sViewsWithIds.put(R.id.relative_layout4, 6);
        sViewsWithIds.put(R.id.relative_layout5, 7);
        sViewsWithIds.put(R.id.relative_layout6, 8);
        sViewsWithIds.put(R.id.text_view1, 9);
        sViewsWithIds.put(R.id.text_view11, 10);
        sViewsWithIds.put(R.id.text_view2, 11);
        sViewsWithIds.put(R.id.text_view22, 12);
        sViewsWithIds.put(R.id.text_view3, 13);
        sViewsWithIds.put(R.id.text_view33, 14);
        sViewsWithIds.put(R.id.text_view4, 15);
        sViewsWithIds.put(R.id.text_view44, 16);
        sViewsWithIds.put(R.id.text_view5, 17);
        sViewsWithIds.put(R.id.text_view55, 18);
        sViewsWithIds.put(R.id.text_view6, 19);
        sViewsWithIds.put(R.id.text_view66, 20);
        sViewsWithIds.put(R.id.look_text, 21);
        sViewsWithIds.put(R.id.msg_text, 22);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public IncludeLookMsgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the root plus the 22 ids above. The count has to cover the highest slot, 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private IncludeLookMsgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 watched observable fields, since nothing in the layout is observed.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root has no entry in the id table and is reached only as slot 0, so it is kept in
        // its own field.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after all fields are set, so the first rebind finds them in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // Returns false for every id, because no variable is handled here.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is ever registered, so no change can arrive to mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the only work. It ends the pending state that
            // hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
}
