/*
 * Maps the views of the welfare_scroll_title_b layout onto the binding's fields and keeps an empty
 * binding cycle. No observables are registered, setViewModel only stores the reference, and
 * executeBindings just clears the dirty flags. So the view model never changes these views through
 * this binding, and the views keep whatever the layout or other code gives them.
 */
package com.misaza.time.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;

public class WelfareScrollTitleBBindingImpl extends WelfareScrollTitleBBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives slots 1 to 10 to views found by their ids. Slot 0 is the tagged root, which is passed
     * on as scrollTitle.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rl_coin, 1);
        sViewsWithIds.put(R.id.coin, 2);
        sViewsWithIds.put(R.id.coin_num, 3);
        sViewsWithIds.put(R.id.rl_dress, 4);
        sViewsWithIds.put(R.id.dress, 5);
        sViewsWithIds.put(R.id.dress_num, 6);
        sViewsWithIds.put(R.id.rl_level, 7);
        sViewsWithIds.put(R.id.level, 8);
        sViewsWithIds.put(R.id.level_num, 9);
        sViewsWithIds.put(R.id.goSign, 10);
    }

    public WelfareScrollTitleBBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots (0 to 10): the ten ids above plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private WelfareScrollTitleBBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange can
        // always return false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Only the root is found by its tag, so only the root's tag is cleared.
        this.scrollTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag this binding sets. It marks one pending pass, which
                // executeBindings clears without writing to any view.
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
        // Variable id 31 takes a WelfareViewModel or null. Any other id is refused with false.
        if (31 == variableId) {
            setViewModel((com.misaza.time.welfare.ui.viewmodel.WelfareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.time.welfare.ui.viewmodel.WelfareViewModel ViewModel) {
        // Only the reference is stored: no dirty bit is set, no property change is announced, and
        // no rebind is requested.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags under the lock makes hasPendingBindings return false after a single
        // pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
