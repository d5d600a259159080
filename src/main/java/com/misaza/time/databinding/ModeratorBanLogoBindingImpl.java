/*
 * Concrete binding for the moderator_ban_logo layout. It finds each view by id while mapping the
 * tree once at construction, then passes the views to the parent constructor in field order. No
 * variables are stored, so the dirty-flag cycle is minimal. The constructor calls invalidateAll,
 * which sets a flag and requests a rebind, and executeBindings only clears that flag.
 * hasPendingBindings reads the same flag under the object's lock.
 */
package com.misaza.time.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;

public class ModeratorBanLogoBindingImpl extends ModeratorBanLogoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is left for
        // the root. For example, R.id.iv_default lands in slot 10 and so becomes ivDefault.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.moderator_2, 1);
        sViewsWithIds.put(R.id.logo4_2, 2);
        sViewsWithIds.put(R.id.logo3_2, 3);
        sViewsWithIds.put(R.id.iv_default3, 4);
        sViewsWithIds.put(R.id.moderatorImg3_2, 5);
        sViewsWithIds.put(R.id.logo2_2, 6);
        sViewsWithIds.put(R.id.iv_default2, 7);
        sViewsWithIds.put(R.id.moderatorImg2_2, 8);
        sViewsWithIds.put(R.id.logo1_2, 9);
        sViewsWithIds.put(R.id.iv_default, 10);
        sViewsWithIds.put(R.id.moderatorImg_2, 11);
    }


    /**
     * Starts as -1L with every bit set, so the binding reports pending work until executeBindings
     * first runs.
     */
    private long mDirtyFlags = -1L;

    public ModeratorBanLogoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size, one more than the highest slot, 11, mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no values to push into views, so clearing the flag under the lock is the
            // whole bind and is what makes hasPendingBindings turn false.
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as set without storing anything, since this class holds no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    private ModeratorBanLogoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot, or construction throws
        // ClassCastException. Slot 0, the root, becomes rlModerator.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.RelativeLayout) bindings[0]
        );
        // Clears the tag used to locate the root while mapping. setRootTag then records this
        // binding on root so it can be looked up from the view later.
        this.rlModerator.setTag(null);
        setRootTag(root);
        // Sets the flag to 1L and requests a rebind.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields exist, and field changes never cause
        // a rebind.
        return false;
    }
}
