/*
 * Implements the emoji_item_small binding by sending the view model's imageview command to the
 * ImageView and its itemClick command to the root layout's click handler. mDirtyFlags records
 * pending work: bit 0x1 means a new view model was set and bit 0x2 means everything was
 * invalidated. setViewModel and invalidateAll set bits and request a rebind, and executeBindings
 * later consumes them. The commands are read as plain fields and nothing is registered for
 * observation, so replacing a command inside the current view model shows only after the next
 * setViewModel or invalidateAll.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.view.emojiSoftKeyboard.EmojiSoftKeyBoardItemViewModel;

public class EmojiItemSmallBindingImpl extends EmojiItemSmallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final com.misaza.basiclib.widget.roundview.RoundRelativeLayout mboundView0;

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2 before any
     * binding runs.
     */
    private long mDirtyFlags = -1L;

    public EmojiItemSmallBindingImpl(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings collects two views: bindings[0] is the RoundRelativeLayout root and
        // bindings[1] is the ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private EmojiItemSmallBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]);
        // Clears the tags used to find the views during mapping; setRootTag then records this
        // binding on the root view.
        this.iv.setTag(null);
        this.mboundView0 = (com.misaza.basiclib.widget.roundview.RoundRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);

        // Ensures the first executeBindings pushes the commands of the current view model, which
        // is still null at this point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is the binding id of "viewModel"
        if (20 == variableId) {
            setViewModel((EmojiSoftKeyBoardItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // Any other id returns false and leaves the binding unchanged; a value of the wrong
            // type for id 20 fails in the cast.
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EmojiSoftKeyBoardItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending 0x2 bit, and the lock stops a concurrent executeBindings from
            // clearing flags mid-update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives during this pass
        // sets new bits for the next rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EmojiSoftKeyBoardItemViewModel viewModel = mViewModel;
        unnamed.BindingCommand itemClickAndroidViewViewOnClickListenerCommand = null;
        unnamed.BindingCommand<android.widget.ImageView> viewModelImageviewReplyCurrentViewDataVoid = null;

        // Mask 0x3 covers both bits: flags of 0x1 after setViewModel or 0x2 after invalidateAll
        // both land here. With a null view model, both commands stay null and are passed to the
        // adapters as null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.itemClick
                    itemClickAndroidViewViewOnClickListenerCommand = viewModel.itemClick;
                    // read viewModel.imageview
                    viewModelImageviewReplyCurrentViewDataVoid = viewModel.imageview;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            unnamed.BindingAdapters.bindViewCommand(this.iv, viewModelImageviewReplyCurrentViewDataVoid);
            unnamed.BindingAdapters.onClickCommand(this.mboundView0, itemClickAndroidViewViewOnClickListenerCommand, false, null);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
