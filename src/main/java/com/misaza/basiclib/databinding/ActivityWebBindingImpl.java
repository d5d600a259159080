/*
 * Implements ActivityWebBinding and keeps the included toolbar binding in step with this one.
 * Setters and change callbacks set bits in mDirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits under the lock, passes the view model to the toolbar binding, and
 * runs that binding's own pending work. The lifecycle owner and invalidation are passed on to the
 * toolbar binding as well.
 */
package com.misaza.basiclib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.misaza.basiclib.BR;

/** Binds the web screen: its view model goes on to the included toolbar. */
public class ActivityWebBindingImpl extends ActivityWebBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are three bound views: index 0 is the root, 1 is the toolbar included on the root,
        // and 2 is the WebView, found by its id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {com.misaza.basiclib.R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.misaza.basiclib.R.id.web_view, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a three-slot array in the order that
        // sIncludes and sViewsWithIds give. The private constructor then reads that array by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the one watched local field, the toolbar binding, whose changes arrive in
        // onFieldChange as field 0.
        super(bindingComponent, root, 1
            , (com.misaza.basiclib.databinding.LayoutToolbarBinding) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        // Registers the toolbar as a child binding so that its changes reach this one.
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing leaves only the all bit, which executeBindings
                // treats as a change to everything.
                mDirtyFlags = 0x4L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work either here or in the toolbar counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.misaza.basiclib.view.webview.WebViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.basiclib.view.webview.WebViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model as changed. notifyPropertyChanged tells any observer of
            // this binding, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.misaza.basiclib.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.misaza.basiclib.databinding.LayoutToolbarBinding Include, int fieldId) {
        // Only a change to the whole toolbar binding sets bit 0x1. A change to one of its
        // properties returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are copied and zeroed under the lock, a flag set during this
            // rebind is kept for the next one rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.misaza.basiclib.view.webview.WebViewModel viewModel = this.viewModel;

        // Mask 0x6 covers the view model bit 0x2 and the all bit 0x4. After setViewModel the flags
        // are 0x2, so the toolbar gets the new model. A change to the toolbar alone, 0x1, does not
        // reassign it.
        if ((dirtyFlags & 0x6L) != 0) {
            this.include.setViewModel(viewModel);
        }
        // Runs the toolbar's own bindings now, in the same pass.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
