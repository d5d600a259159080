/*
 * Binds the dress-rule screen's layout to its views and gives four of its RelativeLayouts a shape
 * background, with no variables and no observed fields. The constructor maps the inflated tree
 * into a six-slot array. It keeps slots 0 to 4 as private views and passes slot 5 to the parent as
 * its ImageView. It then sets the dirty flag to 0x1 and asks for a rebind, so the first
 * executeBindings applies the backgrounds.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;

import unnamed.BindingAdapters;

public class ActivityDressRuleBindingImpl extends ActivityDressRuleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 5 of the bindings array is found by the iv_back id; slots 0 to 4 are filled from
        // the views the constructor casts to RelativeLayout.
        sViewsWithIds.put(R.id.iv_back, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;

    public ActivityDressRuleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array of 6 entries, one more than
        // the highest slot read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityDressRuleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag mapBindings used to locate this view; the same is done for each bound
        // view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flag value with 0x1 and schedules the first
        // executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so earlier bits are replaced; 0x1 is the only
                // bit executeBindings tests.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings clears the flags, since
            // nothing else sets a bit afterwards except invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored: the value is ignored and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered here, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing together under the lock keeps any bit set during this pass for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

                // Each of the four calls passes the same colour resource and the same numeric
                // arguments; getColorFromResource resolves the colour through the target view.
                BindingAdapters.setShapeBackground(this.mboundView1, getColorFromResource(mboundView1, R.color.common_9279FE_20), 0,0,0,8,8, 2, 8, false);
                BindingAdapters.setShapeBackground(this.mboundView2, getColorFromResource(mboundView2, R.color.common_9279FE_20), 0,0,0,8,8, 2, 8, false);
                BindingAdapters.setShapeBackground(this.mboundView3, getColorFromResource(mboundView3, R.color.common_9279FE_20), 0,0,0,8,8, 2, 8, false);
                BindingAdapters.setShapeBackground(this.mboundView4, getColorFromResource(mboundView4, R.color.common_9279FE_20), 0,0,0,8,8, 2, 8, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
