/*
 * Builds the dialog_sign_in_success binding. sViewsWithIds sends each view id to a slot in the
 * array mapBindings returns, and the constructor casts slots 1 to 4 into the parent's fields.
 * Since nothing is bound or observed, the dirty bits only mark a pending pass that executeBindings
 * clears.
 */
package com.misaza.time.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.misaza.time.R;

/**
 * The layout holds no expressions; this binding only maps views.
 */
public class DialogSignInSuccessBindingImpl extends DialogSignInSuccessBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots must match the indexes cast in the constructor; 0 is left for the root.
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.tv_exp, 2);
        sViewsWithIds.put(R.id.rv_award, 3);
        sViewsWithIds.put(R.id.btn_confirm, 4);
    }

    // bit 0: full rebind
    private long mDirtyFlags = -1L;

    public DialogSignInSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 5 is the slot count: root plus four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogSignInSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial all-ones value with one bit, which still keeps
            // hasPendingBindings true until executeBindings runs.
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
        // No variables exist, so every id is reported as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
