/*
 * Copies two strings from a ModeratorCardViewModel into the title TextView and a second TextView.
 * setViewModel and invalidateAll set a bit in mDirtyFlags and request a rebind. executeBindings
 * takes and clears those bits under the object lock and, if either bit is set, writes both texts.
 * No observables are registered, so the bitmask is the only state the setters and the binding pass
 * share.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the root, title and a second TextView from viewModel.moderatorName and viewModel.textDesc. Nothing inside the
 * view model is observed, so only setViewModel or invalidateAll cause a rebind.
 */
public class ModeratorItemType1BindingImpl extends ModeratorItemType1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView2;

    public ModeratorItemType1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are collected: index 0 is the root, 1 the title and 2 the second TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ModeratorItemType1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local slots are reserved, which matches onFieldChange never reporting a change.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 replaces the all-ones starting value, so after the constructor only
                // the invalidate bit is pending.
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
        // Only id 31 is accepted; any other id returns false and the value is ignored.
        if (31 == variableId) {
            setViewModel((com.misaza.time.home.ui.viewmodel.ModeratorCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.time.home.ui.viewmodel.ModeratorCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is ORed in, so a pending 0x2 is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no slots registered, every call returns false and no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing the mask inside the lock keeps bits set during this pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelB = null;
        java.lang.String viewModelA = null;
        com.misaza.time.home.ui.viewmodel.ModeratorCardViewModel viewModel = mViewModel;

        // 0x3 joins both bits. Example: setViewModel leaves 0x1, and 0x1 & 0x3 = 0x1, so the
        // strings are read. With no bits set, all work is skipped.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model both TextViews are set to null. Later edits to
                // viewModel.moderatorName or viewModel.textDesc show only after another setViewModel or
                // invalidateAll.
                if (viewModel != null) {
                    // read viewModel.textDesc
                    viewModelB = viewModel.textDesc;
                    // read viewModel.moderatorName
                    viewModelA = viewModel.moderatorName;
                }
        }
        // Both texts are written together because there is no bit per string, so one changed
        // string still rewrites both views.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelB);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelA);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
