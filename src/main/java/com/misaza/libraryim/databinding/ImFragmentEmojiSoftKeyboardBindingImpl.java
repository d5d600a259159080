/*
 * Drives the emoji soft keyboard's two RecyclerViews from the fragment view model. Both lists show
 * the view model's observableList, each with its own ItemBinding, and showSmall decides which of
 * the two is visible. Observable slot 0 follows showSmall and slot 1 follows observableList; their
 * changes set bits 0x1 and 0x2. setViewModel sets 0x8 and invalidateAll sets 0x10. executeBindings
 * applies visibility under mask 0x19 and adapters under mask 0x1a, so a showSmall toggle only
 * changes visibility and a new list object only resets the adapters.
 */
package com.misaza.libraryim.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misaza.libraryim.BR;

public class ImFragmentEmojiSoftKeyboardBindingImpl extends ImFragmentEmojiSoftKeyboardBinding  {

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
    private final androidx.recyclerview.widget.RecyclerView mboundView2;

    public ImFragmentEmojiSoftKeyboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three bound views: index 0 is the root RelativeLayout, index 1 is
        // recyclerviewEmoji, and index 2 is the second RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ImFragmentEmojiSoftKeyboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares two observable slots: slot 0 for showSmall and slot 1 for observableList, as
        // used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        // Clears the lookup tags once every view is held in a field.
        this.recyclerviewEmoji.setTag(null);
        this.rlPostDetail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is inside both 0x19 and 0x1a, so a full invalidation re-applies the
                // visibility and both adapters.
                mDirtyFlags = 0x10L;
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
        // Two variable ids are recognised; any other id returns false, and a value of the wrong
        // type fails at its cast.
        if (BR.adapter == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.misaza.libraryim.view.emojiSoftKeyboard.ImEmojiSoftKeyBoardFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        this.mAdapter = Adapter;
    }
    @Override
    public void setViewModel(@Nullable com.misaza.libraryim.view.emojiSoftKeyboard.ImEmojiSoftKeyBoardFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in both masks, so a new view model re-reads showSmall and the list and
            // re-registers both observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number picks the handler: slot 0 carries the ObservableBoolean and slot 1 the
        // ObservableList; any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowSmall((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.misaza.libraryim.view.emojiSoftKeyboard.ImEmojiSoftKeyBoardItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowSmall(androidx.databinding.ObservableBoolean ViewModelShowSmall, int fieldId) {
        // Only a BR._all notification dirties bit 0x1 and returns true; other field ids are
        // reported as no change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.misaza.libraryim.view.emojiSoftKeyboard.ImEmojiSoftKeyBoardItemViewModel> ViewModelObservableList, int fieldId) {
        // A BR._all notification sets bit 0x2, which is inside the 0x1a mask, so both adapters are
        // re-applied to the list.
        if (fieldId == BR._all) {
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
        synchronized(this) {
            // Takes and clears the flags in one locked step, so changes reported during this pass
            // schedule another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowSmallBooleanVar = false;
        androidx.databinding.ObservableBoolean viewModelShowSmall = null;
        com.misaza.libraryim.view.emojiSoftKeyboard.ImEmojiSoftKeyBoardFragmentViewModel viewModel = mViewModel;
        androidx.databinding.ObservableList<com.misaza.libraryim.view.emojiSoftKeyboard.ImEmojiSoftKeyBoardItemViewModel> viewModelObservableList = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelShowSmallViewINVISIBLEViewVISIBLE = 0;
        int viewModelShowSmallBooleanGetViewVISIBLEViewINVISIBLE = 0;
        boolean viewModelShowSmallBooleanVar = false;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.misaza.libraryim.view.emojiSoftKeyboard.ImEmojiSoftKeyBoardItemViewModel> itemBinding2 = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.misaza.libraryim.view.emojiSoftKeyboard.ImEmojiSoftKeyBoardItemViewModel> itemBinding = null;

        // 0x1b is 0x1 | 0x2 | 0x8 | 0x10, so this block is entered when any input has changed.
        if ((dirtyFlags & 0x1bL) != 0) {


                // 0x19 is showSmall, the view model and invalidate; a list-only change (0x2) skips
                // this block.
                if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.showSmall
                            viewModelShowSmall = viewModel.showSmall;
                        }
                        // Moves slot 0 to the current showSmall object, so its later set() calls
                        // reach onFieldChange case 0; a null here leaves nothing observed.
                        updateRegistration(0, viewModelShowSmall);


                        // With a null view model or a null showSmall the value stays false, so the
                        // second list is shown and recyclerviewEmoji is hidden.
                        if (viewModelShowSmall != null) {
                            // read viewModel.showSmall.get()
                            viewModelShowSmallBooleanVar = viewModelShowSmall.get();
                        }
                    if((dirtyFlags & 0x19L) != 0) {
                        if(viewModelShowSmallBooleanVar) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                    // read !viewModelShowSmallBooleanVar
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowSmallBooleanVar = !viewModelShowSmallBooleanVar;
                    // This is the value for recyclerviewEmoji: showSmall true gives a negation of
                    // false, so recyclerviewEmoji is VISIBLE; showSmall false gives GONE.
                    viewModelShowSmallBooleanGetViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowSmallBooleanVar) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // This is the value for the second list, the opposite of recyclerviewEmoji:
                    // showSmall true gives GONE and false gives VISIBLE, so exactly one list is
                    // visible.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowSmallViewINVISIBLEViewVISIBLE = ((viewModelShowSmallBooleanVar) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        if((dirtyFlags & 0x19L) != 0) {
                            if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowSmallBooleanVar) {
                                    dirtyFlags |= 0x40L;
                            }
                            else {
                                    dirtyFlags |= 0x20L;
                            }
                        }
                }


                // 0x1a is the list, the view model and invalidate; a showSmall-only change (0x1)
                // leaves the adapters alone.
                if ((dirtyFlags & 0x1aL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.observableList
                            viewModelObservableList = viewModel.observableList;
                            // read viewModel.itemBinding
                            itemBinding = viewModel.itemBinding;
                            // read viewModel.itemBinding2
                            itemBinding2 = viewModel.itemBinding2;
                        }
                        // Moves slot 1 to the current list object, so changes to its contents are
                        // reported through onFieldChange case 1.
                        updateRegistration(1, viewModelObservableList);
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Both RecyclerViews are given the same list: the second list uses itemBinding2 and
            // recyclerviewEmoji uses itemBinding. The adapter, item ids, view holder factory and
            // differ config are all passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView2, itemBinding2, viewModelObservableList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.misaza.libraryim.view.emojiSoftKeyboard.ImEmojiSoftKeyBoardItemViewModel>) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds<com.misaza.libraryim.view.emojiSoftKeyboard.ImEmojiSoftKeyBoardItemViewModel>) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig<com.misaza.libraryim.view.emojiSoftKeyboard.ImEmojiSoftKeyBoardItemViewModel>) null);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerviewEmoji, itemBinding, viewModelObservableList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.misaza.libraryim.view.emojiSoftKeyboard.ImEmojiSoftKeyBoardItemViewModel>) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds<com.misaza.libraryim.view.emojiSoftKeyboard.ImEmojiSoftKeyBoardItemViewModel>) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig<com.misaza.libraryim.view.emojiSoftKeyboard.ImEmojiSoftKeyBoardItemViewModel>) null);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Both visibilities are applied together from the same showSmall value, so the two
            // lists never disagree.
            this.mboundView2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelShowSmallViewINVISIBLEViewVISIBLE);
            this.recyclerviewEmoji.setVisibility(viewModelShowSmallBooleanGetViewVISIBLEViewINVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showSmall
        flag 1 (0x2L): viewModel.observableList
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): !viewModel.showSmall.get() false
        flag 6 (0x40L): !viewModel.showSmall.get() true
        flag 7 (0x80L): viewModel.showSmall.get() false
        flag 8 (0x100L): viewModel.showSmall.get() true
    flag mapping end*/
}
