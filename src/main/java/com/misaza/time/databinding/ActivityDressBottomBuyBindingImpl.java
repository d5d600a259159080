/*
 * A concrete binding for activity_dress_bottom_buy that only locates views and binds no model
 * data. The constructor maps nine slots, passes slots 1 to 8 to the superclass and keeps slot 0,
 * the root RelativeLayout, itself. setViewModel stores the model without setting dirty bits or
 * requesting a rebind, and executeBindings only clears the flags, so setting a model changes no
 * view. The zero local field count and the onFieldChange that always returns false match this:
 * nothing is observed.
 */
package com.misaza.time.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.misaza.time.R;

public class ActivityDressBottomBuyBindingImpl extends ActivityDressBottomBuyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 8 come from ids; slot 0 has no entry and is the root, hence the 9-slot array
        // in the constructor.
        sViewsWithIds.put(R.id.llayout, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.desc, 3);
        sViewsWithIds.put(R.id.time1, 4);
        sViewsWithIds.put(R.id.time2, 5);
        sViewsWithIds.put(R.id.wear, 6);
        sViewsWithIds.put(R.id.goMyDress, 7);
        sViewsWithIds.put(R.id.dress_cancle, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    // StateFields
    private long mDirtyFlags = -1L;

    public ActivityDressBottomBuyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityDressBottomBuyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields: nothing is registered for onFieldChange to report.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[6]
                );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag once it has been found, leaving the tag free.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value would serve, since executeBindings ignores the bits; it keeps
                // hasPendingBindings true until the pass runs.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 31 is the id paired with setViewModel, as in the bottom binding above; any other id
        // returns false.
        if (31 == variableId) {
            setViewModel((com.misaza.time.usergrowing.ui.viewmodel.DressBottomBuyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.time.usergrowing.ui.viewmodel.DressBottomBuyViewModel ViewModel) {
        // Only stores the reference: no bit is set and no pass is requested, because
        // executeBindings reads nothing from the model.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears pending flags so hasPendingBindings turns false after the pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
