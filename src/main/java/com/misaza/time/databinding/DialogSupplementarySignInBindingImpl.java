/*
 * Maps the ten id-carrying views of the supplementary sign-in dialog onto the fields of
 * DialogSupplementarySignInBinding and binds no data. The public constructor has mapBindings walk
 * the inflated tree into an eleven-slot array. The private constructor casts each slot to its
 * field and marks a full rebind. executeBindings then only clears the dirty flag, so a pending
 * rebind does nothing but end the pending state.
 */
package com.misaza.time.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.misaza.time.R;

/**
 * The layout holds no expressions; this binding only maps views.
 */
public class DialogSupplementarySignInBindingImpl extends DialogSupplementarySignInBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Each id maps to a slot in the bindings array. Slot 0 is the root, so these run 1 to 10,
        // and the casts in the private constructor must follow this numbering.
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.tv_tips, 2);
        sViewsWithIds.put(R.id.rv_award, 3);
        sViewsWithIds.put(R.id.layout_retry, 4);
        sViewsWithIds.put(R.id.layout_card, 5);
        sViewsWithIds.put(R.id.tv_card_num, 6);
        sViewsWithIds.put(R.id.layout_gold, 7);
        sViewsWithIds.put(R.id.tv_gold_label, 8);
        sViewsWithIds.put(R.id.tv_gold_num, 9);
        sViewsWithIds.put(R.id.tv_no_retry, 10);
    }

    // bit 0: full rebind
    private long mDirtyFlags = -1L;

    public DialogSupplementarySignInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 11 is the root plus the ten ids above. mapBindings fills each slot with the view found
        // for that id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private DialogSupplementarySignInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding as the root's tag, so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Runs after every field is assigned, so the rebind it requests sees a complete binding.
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
        // The layout declares no variables, so every id is refused and the caller learns that
        // nothing was applied.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With nothing bound, clearing the flags is the whole rebind. After it,
            // hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
}
