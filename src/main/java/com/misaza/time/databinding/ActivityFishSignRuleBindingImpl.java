/*
 * Concrete binding for the rule layout, which has no variables. It maps the root, four tagged
 * containers and the back button, then paints each container with the same shape background.
 * invalidateAll sets the single dirty bit 0x1 and executeBindings consumes it. The backgrounds are
 * therefore applied once per full invalidation and never in response to data.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.misaza.time.R;

import unnamed.BindingAdapters;

public class ActivityFishSignRuleBindingImpl extends ActivityFishSignRuleBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the back button is found by id, at slot 5; slots 0 to 4 come from binding tags.
        sViewsWithIds.put(R.id.iv_back, 5);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final RelativeLayout mboundView2;
    @NonNull
    private final RelativeLayout mboundView3;
    @NonNull
    private final RelativeLayout mboundView4;

    public ActivityFishSignRuleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the bindings array size, slots 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityFishSignRuleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is registered, which is why onFieldChange has
        // no cases.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            );
        // The four inner containers are kept as fields so executeBindings can style them; clearing
        // each tag follows its mapping.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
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
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns true for any id without storing anything, since the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and reset under the lock so a concurrent invalidateAll is kept for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // The color is resolved from R.color.common_9279FE_20 against each view, and the other
            // fixed arguments go unchanged to BindingAdapters.setShapeBackground. All four
            // containers receive identical values.
            BindingAdapters.setShapeBackground(this.mboundView1, getColorFromResource(mboundView1, R.color.common_9279FE_20), 0, 0, 0.0, 8, 8, 2, 8, false);

            BindingAdapters.setShapeBackground(this.mboundView2, getColorFromResource(mboundView2, R.color.common_9279FE_20), 0, 0, 0.0, 8, 8, 2, 8, false);

            BindingAdapters.setShapeBackground(this.mboundView3, getColorFromResource(mboundView3, R.color.common_9279FE_20), 0, 0, 0.0, 8, 8, 2, 8, false);

            BindingAdapters.setShapeBackground(this.mboundView4, getColorFromResource(mboundView4, R.color.common_9279FE_20), 0, 0, 0.0, 8, 8, 2, 8, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
