/*
 * Concrete binding for activity_draft that finds its five views and stores a BaseViewModel, but
 * wires nothing from the model to the views. setViewModel only stores the reference, with no dirty
 * bit, notification or rebind request. executeBindings only clears the dirty bits, so a rebinding
 * pass changes no view. The dirty bits serve only to report pending work through
 * hasPendingBindings.
 */
package com.misaza.time.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.misaza.time.R;

public class ActivityDraftBindingImpl extends ActivityDraftBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Every exposed view has an id entry here, in slots 1 to 5. Slot 0 is the root
        // RelativeLayout, which mapBindings finds by its binding tag, so 6 slots suffice.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.btn_close, 2);
        sViewsWithIds.put(R.id.tabs, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
        sViewsWithIds.put(R.id.tv_tips, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityDraftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityDraftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable field is watched, which is why onFieldChange can
        // always return false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.misaza.librarycommon.ui.view.tabLayout.SlidingTabLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's binding tag once it has been found, then records this binding as the
        // root tag for later lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit 0x2 and requests a pass, which simply clears it. Before
        // this call, the all-ones initial value already reports pending bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Accepts only variable id 31 and casts the value to BaseViewModel. A non-null value of
        // another type throws ClassCastException, and any other id returns false.
        if (31 == variableId) {
            setViewModel((com.misaza.basiclib.base.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.basiclib.base.BaseViewModel ViewModel) {
        // No dirty bit is set here, so hasPendingBindings is unaffected by a new view model and no
        // pass is scheduled.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to bind, the pass only resets the flags, so hasPendingBindings returns
        // false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
