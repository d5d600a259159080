/*
 * Concrete binding for emoji_item_big that hooks the item's view model to its views: the model's
 * imageview command is bound to the image and its itemClick command to clicks on the rounded root
 * layout. setViewModel stores the model, sets flag 0x1 and requests a rebind, and executeBindings
 * takes and clears the flags under the lock before re-reading both commands when either flag is
 * set.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class EmojiItemBigBindingImpl extends EmojiItemBigBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; both the root and the image are found by their tags, which
        // are cleared after mapping.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.misaza.basiclib.widget.roundview.RoundRelativeLayout mboundView0;

    public EmojiItemBigBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 2: the rounded root layout at 0 and the image view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private EmojiItemBigBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // The image's tag is cleared once it has been found.
        this.iv.setTag(null);
        this.mboundView0 = (com.misaza.basiclib.widget.roundview.RoundRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation, so the first executeBindings passes the 0x3 check
                // and binds both commands.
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
        // 20: viewModel variable id
        if (20 == variableId) {
            setViewModel((com.misaza.time.view.emojiSoftKeyboard.EmojiSoftKeyBoardItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Reusing this binding for another item only needs this call: it sets flag 0x1, notifies
     * property 20 and schedules the rebind that rewires both commands.
     */
    public void setViewModel(@Nullable com.misaza.time.view.emojiSoftKeyboard.EmojiSoftKeyBoardItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one lock lets a change made during binding trigger
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        unnamed.BindingCommand<android.widget.ImageView> viewModelImageview = null;
        unnamed.BindingCommand viewModelItemClick = null;
        com.misaza.time.view.emojiSoftKeyboard.EmojiSoftKeyBoardItemViewModel viewModel = mViewModel;

        // 0x3 matches the view-model flag 0x1 or the invalidation flag 0x2; after setViewModel the
        // flags are 0x1, so both commands are read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves both commands null, and those nulls are passed to the
                // adapters.
                if (viewModel != null) {
                    // read viewModel.imageview
                    viewModelImageview = viewModel.imageview;
                    // read viewModel.itemClick
                    viewModelItemClick = viewModel.itemClick;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image view is handed to the model's command through this adapter.
            unnamed.BindingAdapters.bindViewCommand(this.iv, viewModelImageview);
            // Clicks are bound on the root layout, so the whole item is the touch target; false
            // and null are the adapter's remaining arguments, passed unchanged.
            unnamed.BindingAdapters.onClickCommand(this.mboundView0, viewModelItemClick, false, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
