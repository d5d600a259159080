/*
 * Builds the concrete binding for dialog_dress_bottom_get: it walks the inflated tree once to
 * collect the views, hands them to DialogDressBottomGetBinding, and runs one binding step on
 * tvAccess. A single dirty bit in mDirtyFlags, guarded by synchronized(this), links the lifecycle
 * methods: invalidateAll sets the bit and requests a rebind, hasPendingBindings reports it, and
 * executeBindings takes and clears it before calling BindingAdapters.setTextStyle. setVariable
 * stores nothing and onFieldChange returns false, so only invalidateAll sets the bit.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;

import unnamed.BindingAdapters;

public class DialogDressBottomGetBindingImpl extends DialogDressBottomGetBinding {

    /**
     * Null: mapBindings is given no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root
        // and slot 1 (tvAccess) is absent because mapBindings finds that view by its tag, so the
        // id entries start at 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_line, 2);
        sViewsWithIds.put(R.id.ll_top, 3);
        sViewsWithIds.put(R.id.rl_head, 4);
        sViewsWithIds.put(R.id.iv_head_img, 5);
        sViewsWithIds.put(R.id.head_frame, 6);
        sViewsWithIds.put(R.id.head_pag_frame, 7);
        sViewsWithIds.put(R.id.rl_comment, 8);
        sViewsWithIds.put(R.id.cardview_comment, 9);
        sViewsWithIds.put(R.id.comment_frame, 10);
        sViewsWithIds.put(R.id.comment_pag_frame, 11);
        sViewsWithIds.put(R.id.comment_pendant, 12);
        sViewsWithIds.put(R.id.comment_pag_pendant, 13);
        sViewsWithIds.put(R.id.comment_head, 14);
        sViewsWithIds.put(R.id.comment_name, 15);
        sViewsWithIds.put(R.id.comment_desc, 16);
        sViewsWithIds.put(R.id.rl_post, 17);
        sViewsWithIds.put(R.id.cardview_post, 18);
        sViewsWithIds.put(R.id.post_frame, 19);
        sViewsWithIds.put(R.id.post_pag_frame, 20);
        sViewsWithIds.put(R.id.post_gradient, 21);
        sViewsWithIds.put(R.id.post_pendant, 22);
        sViewsWithIds.put(R.id.post_pag_pendant, 23);
        sViewsWithIds.put(R.id.post_head, 24);
        sViewsWithIds.put(R.id.post_name, 25);
        sViewsWithIds.put(R.id.post_time, 26);
        sViewsWithIds.put(R.id.post_title, 27);
        sViewsWithIds.put(R.id.post_desc, 28);
        sViewsWithIds.put(R.id.nsv_bottom, 29);
        sViewsWithIds.put(R.id.tv_name, 30);
        sViewsWithIds.put(R.id.iv_tag, 31);
        sViewsWithIds.put(R.id.tv_content, 32);
        sViewsWithIds.put(R.id.view_line2, 33);
        sViewsWithIds.put(R.id.rv_recycler, 34);
    }

    public DialogDressBottomGetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 35 slots, indices 0 through 34. The highest entry in sViewsWithIds is
        // rv_recycler at 34, so adding a slot also means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private DialogDressBottomGetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast selects the slot for one superclass parameter. For example, bindings[9]
        // becomes cardviewComment, bindings[0] (the root) becomes clRoot and bindings[1] becomes
        // tvAccess. The 0 is the local field count because no field is observed.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (org.libpag.PAGImageView) bindings[11]
            , (org.libpag.PAGImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (org.libpag.PAGImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (org.libpag.PAGImageView) bindings[20]
            , (org.libpag.PAGImageView) bindings[23]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[30]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[33]
            );
        // Clears the tags on the root and tvAccess that mapBindings used to locate them;
        // setRootTag then ties root to this binding.
        this.clRoot.setTag(null);
        this.tvAccess.setTag(null);
        setRootTag(root);
        // Leaves exactly bit 0 set, replacing the all-ones initial value, so the first
        // executeBindings styles tvAccess.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x1 instead of OR-ing it in, which is enough because bit 0 is the only flag
        // used. requestRebind is called after the lock is released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as invalidateAll and executeBindings. It is true from an
        // invalidateAll until the next executeBindings clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value and reports success without storing anything, so no view
        // changes through this call.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no observed change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared inside the lock while the view work runs outside it. An
        // invalidateAll that arrives during the work sets bit 0 again and leads to another pass,
        // so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0 is set only by invalidateAll, so BindingAdapters.setTextStyle receives tvAccess and 1
        // once per invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
            BindingAdapters.setTextStyle(this.tvAccess, 1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
