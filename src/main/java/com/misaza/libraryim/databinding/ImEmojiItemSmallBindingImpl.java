/*
 * Pushes the small emoji item's two commands into its views: the view model's imageview command
 * goes to the image view and its itemClick command goes to the root RoundRelativeLayout.
 * setViewModel sets dirty bit 0x1 and invalidateAll sets bit 0x2, and each of them requests a
 * rebind. executeBindings copies and zeroes the bits under the object lock, and re-applies both
 * commands whenever either bit is present. A null view model leaves both commands null.
 */
package com.misaza.libraryim.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misaza.libraryim.BR;

public class ImEmojiItemSmallBindingImpl extends ImEmojiItemSmallBinding  {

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
    private final com.misaza.basiclib.widget.roundview.RoundRelativeLayout mboundView0;

    public ImEmojiItemSmallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers two bound views: index 0 is the root layout and index 1 is the image
        // view; there are no includes or id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ImEmojiItemSmallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // Removes the tags that mapBindings used to locate these views, now that the fields hold
        // them.
        this.iv.setTag(null);
        this.mboundView0 = (com.misaza.basiclib.widget.roundview.RoundRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass binds the views even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2 instead of OR-ing, discarding the all-ones
                // starting value; 0x2 & 0x3 is nonzero, so both commands are re-applied.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones value set before the
            // constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only BR.viewModel and returns false for other ids; a value that is not an item
        // view model throws at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.misaza.libraryim.view.emojiSoftKeyboard.ImEmojiSoftKeyBoardItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.libraryim.view.emojiSoftKeyboard.ImEmojiSoftKeyBoardItemViewModel ViewModel) {
        // Assigned before the flag is raised, so the scheduled pass reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, nothing is observed, so a field change never dirties this
        // binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset atomically, so bits set by a concurrent setViewModel
            // survive until the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.misaza.libraryim.view.emojiSoftKeyboard.ImEmojiSoftKeyBoardItemViewModel viewModel = mViewModel;
        unnamed.BindingCommand itemClickGetViewModelItemClick = null;
        unnamed.BindingCommand<android.widget.ImageView> imageviewGetViewModelImageview = null;

        // 0x3 is the view-model bit plus the invalidate bit; after invalidateAll the flags are
        // 0x2, and 0x2 & 0x3 = 0x2, so the commands are re-read.
        if ((dirtyFlags & 0x3L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.itemClick
                        itemClickGetViewModelItemClick = viewModel.itemClick;
                        // read viewModel.imageview
                        imageviewGetViewModelImageview = viewModel.imageview;
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            unnamed.BindingAdapters.bindViewCommand(this.iv, imageviewGetViewModelImageview);
            // The trailing false and null arguments are fixed and do not come from the view model.
            unnamed.BindingAdapters.onClickCommand(this.mboundView0, itemClickGetViewModelItemClick, false, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
