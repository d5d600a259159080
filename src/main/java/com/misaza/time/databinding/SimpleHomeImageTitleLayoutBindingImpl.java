/*
 * Concrete binding for simple_home_image_title_layout that only locates views. The layout has no
 * variables or expressions, so its dirty flag exists just to satisfy the binding lifecycle, and
 * executeBindings does nothing but clear it.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;

public class SimpleHomeImageTitleLayoutBindingImpl extends SimpleHomeImageTitleLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is left for the root, so the
        // 7 passed to mapBindings covers the root plus these six ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.simple_home_image_tab, 1);
        sViewsWithIds.put(R.id.simple_home_image_tab_selected, 2);
        sViewsWithIds.put(R.id.attention_image_dot, 3);
        sViewsWithIds.put(R.id.riv_game_icon, 4);
        sViewsWithIds.put(R.id.cl_tab, 5);
        sViewsWithIds.put(R.id.riv_game_icon_Select, 6);
    }

    private long mDirtyFlags = -1L;

    public SimpleHomeImageTitleLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SimpleHomeImageTitleLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observable slots, which is why onFieldChange never has anything to
        // handle; views are passed by slot, for example slot 3, attention_image_dot, becomes
        // attentionDot and slot 0, the root, becomes paddLayout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.misaza.librarycommon.ui.view.roundview.RoundedImageView) bindings[4]
            , (com.misaza.librarycommon.ui.view.roundview.RoundedImageView) bindings[6]
            , (com.misaza.librarycommon.ui.view.roundview.RoundedImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // Only the root is cleared here; the other six views are located by id through
        // sViewsWithIds.
        this.paddLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because a full invalidation is the only reason this
                // binding ever rebinds.
                mDirtyFlags = 1L;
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
        synchronized(this) {
            // Clearing the flag is the entire pass, which keeps hasPendingBindings from reporting
            // work indefinitely after invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
