/*
 * Finds the twelve views of moderator_logo and passes them to ModeratorLogoBinding, but binds no
 * expressions to them. The dirty-flag steps are present: invalidateAll sets a bit and requests a
 * rebind, and executeBindings clears the bits. setViewModel only stores the model, and
 * executeBindings writes nothing to the views, so setting a view model changes nothing on screen
 * through this class.
 */
package com.misaza.time.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.misaza.time.R;
import com.misaza.time.home.ui.viewmodel.OffWaterViewModel;

public class ModeratorLogoBindingImpl extends ModeratorLogoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Every slot number must match an
        // index cast in the private constructor; for example, moderator at slot 1 is cast to
        // TextView and passed as the moderator argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.moderator, 1);
        sViewsWithIds.put(R.id.logo4, 2);
        sViewsWithIds.put(R.id.logo3, 3);
        sViewsWithIds.put(R.id.moderatorImg3, 4);
        sViewsWithIds.put(R.id.iv_default3, 5);
        sViewsWithIds.put(R.id.logo2, 6);
        sViewsWithIds.put(R.id.moderatorImg2, 7);
        sViewsWithIds.put(R.id.iv_default2, 8);
        sViewsWithIds.put(R.id.logo1, 9);
        sViewsWithIds.put(R.id.moderatorImg, 10);
        sViewsWithIds.put(R.id.iv_default, 11);
    }

    public ModeratorLogoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: index 0 is the root RelativeLayout, and indices 1 to 11 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ModeratorLogoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the order of the base constructor, not index order, so bindings[11]
        // becomes ivDefault and bindings[0] becomes rlModerator.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // The root is the only view whose binding tag is cleared; the other eleven were found
        // through sViewsWithIds.
        this.rlModerator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flags to exactly 0x2, so hasPendingBindings reports true until the next
                // executeBindings.
                mDirtyFlags = 0x2L;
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
        // data binding variable id of the view model
        if (23 == variableId) {
            // A non-null object of any other class under id 23 fails this cast with
            // ClassCastException.
            setViewModel((OffWaterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OffWaterViewModel ViewModel) {
        // Stores the reference without touching mDirtyFlags and without requesting a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; afterwards hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
