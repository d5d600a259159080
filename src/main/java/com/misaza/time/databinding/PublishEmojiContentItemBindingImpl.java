/*
 * Binds an emoji grid cell to a PublishPostGridEmojiItemViewModel with no observed fields, so the
 * views change only when setViewModel or invalidateAll runs. There are two dirty bits, 0x1 for the
 * model and 0x2 for invalidate. executeBindings reads itemClick and imageview from the model,
 * hands the image command to iv, and puts the click command on the root layout.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PublishEmojiContentItemBindingImpl extends PublishEmojiContentItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public PublishEmojiContentItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Expects 2 views: 0 root, 1 image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PublishEmojiContentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.iv.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first pass once both
        // views are assigned.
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
        if (3 == variableId) {
            setViewModel((com.misaza.time.trend.ui.viewmodel.PublishPostGridEmojiItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every call, even with the same model or null, sets 0x1 and requests a rebind. With null,
     * both adapters receive null.
     */
    public void setViewModel(@Nullable com.misaza.time.trend.ui.viewmodel.PublishPostGridEmojiItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * No field is registered, so no field change can ask for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        unnamed.BindingCommand viewModelItemClick = null;
        unnamed.BindingCommand<android.widget.ImageView> viewModelImageview = null;
        com.misaza.time.trend.ui.viewmodel.PublishPostGridEmojiItemViewModel viewModel = mViewModel;

        // 0x3 matches either bit. Because these are plain fields, a later change to itemClick or
        // imageview on the same model shows only after setViewModel or invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.itemClick
                    viewModelItemClick = viewModel.itemClick;
                    // read viewModel.imageview
                    viewModelImageview = viewModel.imageview;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            unnamed.BindingAdapters.bindViewCommand(this.iv, viewModelImageview);
            // The click command goes on the whole cell (rootLayout), not on iv alone.
            unnamed.BindingAdapters.onClickCommand(this.rootLayout, viewModelItemClick, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
