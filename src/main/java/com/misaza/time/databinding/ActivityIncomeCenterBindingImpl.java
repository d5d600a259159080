/*
 * Concrete binding for activity_income_center that only locates views. It maps ten ids to slots 1
 * to 10, takes slot 0 as the root RelativeLayout, and hands the rest to the parent constructor. No
 * expressions are bound, so executeBindings only clears the dirty flags and onFieldChange reports
 * nothing. The view model is stored but never read here. Construction ends with invalidateAll,
 * which marks the binding dirty and requests a rebind.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;

public class ActivityIncomeCenterBindingImpl extends ActivityIncomeCenterBinding  {

    /**
     * Null because there are no included layouts, so mapBindings resolves only views in this tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its index in the bindings array. Indices start at 1 because slot 0 is
     * the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.btn_close, 2);
        sViewsWithIds.put(R.id.btn_income_desc, 3);
        sViewsWithIds.put(R.id.rl_money, 4);
        sViewsWithIds.put(R.id.desc, 5);
        sViewsWithIds.put(R.id.money, 6);
        sViewsWithIds.put(R.id.btn_cash, 7);
        sViewsWithIds.put(R.id.tabs, 8);
        sViewsWithIds.put(R.id.line, 9);
        sViewsWithIds.put(R.id.viewPager, 10);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityIncomeCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is sized 11: slot 0 for the root and slots 1 to 10 for the ids in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityIncomeCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are registered. Each cast picks the slot
        // the static map gave that id; for example, btn_cash was put at 7, so btnCash comes from
        // bindings[7].
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.misaza.librarycommon.ui.view.tabLayout.SlidingTabLayout) bindings[8]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag, then setRootTag records this binding on root so a later bind on
        // that view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the only bit this binding uses. Assigning it replaces any other value,
                // including the all-ones initial one.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 31 is accepted, and it is routed to setViewModel. Any other id returns
        // false so callers know it was ignored.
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
        // Only stores the reference. No dirty bit is set and no rebind is requested, since
        // executeBindings here reads nothing from it.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to apply, running bindings just marks everything clean, so
            // hasPendingBindings becomes false.
            mDirtyFlags = 0;
        }
    }
    // 0x2L: invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
