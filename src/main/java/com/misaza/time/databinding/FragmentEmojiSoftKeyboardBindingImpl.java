/*
 * Implements the soft keyboard binding by showing one of two RecyclerViews according to the view
 * model's showSmall flag. Both lists are fed from the same observable item list, each with its own
 * item binding. mDirtyFlags records what changed: 0x1 for showSmall, 0x2 for the list, 0x8 for a
 * new view model and 0x10 for a full invalidate, and executeBindings recomputes only the parts
 * those bits touch. showSmall and observableList are registered as local fields 0 and 1, so their
 * change callbacks come through onFieldChange, set bit 0x1 or 0x2 and cause a rebind without a new
 * setViewModel.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.view.emojiSoftKeyboard.EmojiSoftKeyBoardFragmentViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class FragmentEmojiSoftKeyboardBindingImpl extends FragmentEmojiSoftKeyboardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;

    private long mDirtyFlags = -1L;

    public FragmentEmojiSoftKeyboardBindingImpl(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Three bound views: bindings[0] is the RelativeLayout, [1] is recyclerviewEmoji and [2]
        // is mboundView2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentEmojiSoftKeyboardBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Local field count 2 matches the two observables registered in executeBindings under ids
        // 0 and 1.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerviewEmoji.setTag(null);
        this.rlPostDetail.setTag(null);
        setRootTag(root);

        // Sets bit 0x10, which lies in both masks, so the first pass computes visibility and
        // attaches both adapters.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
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
        // 1 is the binding id of "adapter", 20 of "viewModel"
        if (1 == variableId) {
            setAdapter((BindingRecyclerViewAdapter) variable);
        }
        else if (20 == variableId) {
            setViewModel((EmojiSoftKeyBoardFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // Any other id returns false; a value of the wrong type fails in the cast.
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable BindingRecyclerViewAdapter Adapter) {
        // Only stores the reference; unlike setViewModel, it sets no dirty bit and requests no
        // rebind.
        this.mAdapter = Adapter;
    }

    @Override
    public void setViewModel(@Nullable EmojiSoftKeyBoardFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies in both masks 0x19 and 0x1a, so a new view model refreshes visibility
            // and adapters and re-registers both observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls, 0 for showSmall and 1 for observableList;
        // any other id returns false and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowSmall((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.misaza.time.view.emojiSoftKeyboard.EmojiSoftKeyBoardItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowSmall(androidx.databinding.ObservableBoolean ViewModelShowSmall, int fieldId) {
        // Only field id 0 sets bit 0x1; returning true lets the base class request a rebind, while
        // false ignores the event.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.misaza.time.view.emojiSoftKeyboard.EmojiSoftKeyBoardItemViewModel> ViewModelObservableList, int fieldId) {
        // Same rule for the list: only field id 0 sets bit 0x2 and triggers a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so changes arriving during this pass set
        // new bits for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelShowSmall = null;
        int viewModelShowSmallViewVISIBLEViewGONE = 0;
        com.misaza.time.view.emojiSoftKeyboard.EmojiSoftKeyBoardFragmentViewModel viewModel = mViewModel;
        androidx.databinding.ObservableList<com.misaza.time.view.emojiSoftKeyboard.EmojiSoftKeyBoardItemViewModel> viewModelObservableList = null;
        int viewModelShowSmallViewGONEViewVISIBLE = 0;
        boolean viewModelShowSmallGetValue = false;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding2 = null;

        // 0x1b is the union of the two masks below: 0x19 (showSmall, view model, invalidate) and
        // 0x1a (list, view model, invalidate).
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showSmall
                        viewModelShowSmall = viewModel.showSmall;
                    }
                    // Re-registering on each pass moves the listener to the current showSmall;
                    // with a null view model, null is registered and no flag is observed.
                    updateRegistration(0, viewModelShowSmall);


                    // A null view model or a null showSmall leaves the value false, which selects
                    // mboundView2.
                    if (viewModelShowSmall != null) {
                        // read viewModel.showSmall.get()
                        viewModelShowSmallGetValue = viewModelShowSmall.get();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelShowSmallGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelShowSmallGetValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // Both visibilities come from one boolean, so exactly one list shows: true makes
                // recyclerviewEmoji VISIBLE and mboundView2 GONE, and false does the reverse.
                if(viewModelShowSmallGetValue) {
                        viewModelShowSmallViewVISIBLEViewGONE = android.view.View.VISIBLE;
                }
                else {
                        viewModelShowSmallViewVISIBLEViewGONE = android.view.View.GONE;
                }

                viewModelShowSmallViewGONEViewVISIBLE = ((viewModelShowSmallGetValue) ? (android.view.View.GONE) : android.view.View.VISIBLE);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.itemBinding2
                    viewModelItemBinding2 = viewModel.itemBinding2;
                }
                // Moves the list listener to the current list, so later changes to it set bit 0x2;
                // a null list registers nothing.
                updateRegistration(1, viewModelObservableList);
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView2.setVisibility(viewModelShowSmallViewGONEViewVISIBLE);
            this.recyclerviewEmoji.setVisibility(viewModelShowSmallViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Both RecyclerViews get the same list with different item bindings: itemBinding2 for
            // mboundView2 and itemBinding for recyclerviewEmoji. The trailing nulls supply no
            // adapter and no other options.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView2, viewModelItemBinding2, viewModelObservableList, null, null, null, null);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerviewEmoji, viewModelItemBinding, viewModelObservableList, null, null, null, null);
        }
    }
}
