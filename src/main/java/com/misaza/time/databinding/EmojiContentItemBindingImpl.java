/*
 * Implements the emoji item binding by passing the view model's imageview command to the ImageView
 * and its itemClick command to the root RelativeLayout. No observables are registered, so only
 * setViewModel or invalidateAll set dirty bits and request a rebind. executeBindings applies both
 * commands whenever either bit is set.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class EmojiContentItemBindingImpl extends EmojiContentItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are id-only, so mapBindings needs just 2 slots: 0 for the root and 1 for iv.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public EmojiContentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private EmojiContentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is zero because nothing in this layout observes a changing value.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.iv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks a full refresh and lies inside the 0x3 mask, so the next pass binds
                // both views.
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
        // Only id 3, the view model, is accepted; any other id returns false.
        if (3 == variableId) {
            setViewModel((com.misaza.time.home.ui.viewmodel.PostDetailGridEmojiItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.misaza.time.home.ui.viewmodel.PostDetailGridEmojiItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 marks the model as replaced.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because no observable is registered, so this returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared together, so a change made during binding sets fresh bits
        // for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        unnamed.BindingCommand viewModelItemClick = null;
        unnamed.BindingCommand<android.widget.ImageView> viewModelImageview = null;
        com.misaza.time.home.ui.viewmodel.PostDetailGridEmojiItemViewModel viewModel = mViewModel;

        // 0x3 means bit 0 or bit 1. With a null model, both commands stay null and are bound as
        // null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.itemClick
                    viewModelItemClick = viewModel.itemClick;
                    // read viewModel.imageview
                    viewModelImageview = viewModel.imageview;
                }
        }
        // This uses the same mask as the read block, so the commands are applied exactly when they
        // were re-read.
        if ((dirtyFlags & 0x3L) != 0) {

            unnamed.BindingAdapters.bindViewCommand(this.iv, viewModelImageview);
            unnamed.BindingAdapters.onClickCommand(this.mboundView0, viewModelItemClick, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
