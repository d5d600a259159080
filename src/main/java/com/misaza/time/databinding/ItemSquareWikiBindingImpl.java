/*
 * Binds a square wiki item, a root ConstraintLayout holding a RecyclerView and two text views, to
 * a SquareWikiViewModel. The view-model setter and the observable callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits, clears
 * them under the lock, and pushes only the affected values into the views. The view model's
 * visibility ObservableInt drives the visibility of all three child views, wikiItems and
 * itemBinding feed the RecyclerView adapter, and moreCommand becomes the click command of tvMore.
 * Bit 0x8 marks a full refresh; invalidateAll sets it, and it also triggers one-time setup.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misaza.basiclib.binding.viewadapter.recyclerview.ViewAdapter;

import unnamed.BindingCommand;
import unnamed.BindingAdapters;

public class ItemSquareWikiBindingImpl extends ItemSquareWikiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemSquareWikiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and collects 4 views into an array indexed by binding slot; with
        // no includes and no id map, only tagged views are found.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemSquareWikiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields: slot 0 for the visibility ObservableInt and slot
        // 1 for the item list, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.tvDes.setTag(null);
        this.tvMore.setTag(null);
        // Links the root view to this binding, so a later DataBindingUtil lookup on the same root
        // returns this instance.
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings pass applies the static setup
        // and reads every view-model value.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x8 is enough for a full pass because it overlaps every mask: 0x8 & 0xe,
            // 0x8 & 0xc and 0x8 & 0xd are all nonzero.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True from the moment any setter or callback sets a bit until executeBindings clears the
     * flags.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 31 (the view model) is accepted; any other id returns false. A value of the
        // wrong type fails the cast with ClassCastException.
        if (31 == variableId) {
            setViewModel((com.misaza.time.trend.ui.viewmodel.SquareWikiViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.time.trend.ui.viewmodel.SquareWikiViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 appears in every mask used by executeBindings (0xe, 0xc, 0xd), so a new view
            // model refreshes the items, the click command and the visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is visibility and 1 is the item
        // list. The return value tells the caller whether a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onIsShowChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 1:
                return onItemsChanged((androidx.databinding.ObservableList<com.misaza.time.userlogin.entity.WikiBean>) object, fieldId);
        }
        return false;
    }

    private boolean onIsShowChanged(androidx.databinding.ObservableInt isShow, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, a change of the whole observable value, marks bit 0x1. That bit
            // falls only in mask 0xd, so just the visibility is re-read.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onItemsChanged(androidx.databinding.ObservableList<com.misaza.time.userlogin.entity.WikiBean> items, int fieldId) {
        switch (fieldId) {
            // Bit 0x2 falls only in mask 0xe, so a list change rebinds the adapter and leaves the
            // visibility and the click command alone.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and resetting in one locked step means a change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int isShowGetValue = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding<Object> itemBinding = null;
        androidx.databinding.ObservableList<com.misaza.time.userlogin.entity.WikiBean> items = null;
        androidx.databinding.ObservableInt isShow = null;
        com.misaza.time.trend.ui.viewmodel.SquareWikiViewModel viewModel = mViewModel;
        BindingCommand moreOnClick = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xeL) != 0) {

                    // read viewModel != null ? viewModel.itemBinding : null
                    itemBinding = (viewModel != null) ? viewModel.itemBinding : null;
                    // read viewModel != null ? viewModel.wikiItems : null
                    items = (viewModel != null) ? viewModel.wikiItems : null;
                    // Moves the slot 1 listener to the current list, or drops it when items is
                    // null, so later list changes reach onItemsChanged.
                    updateRegistration(1, items);
            }
            if ((dirtyFlags & 0xcL) != 0) {

                    // read viewModel != null ? viewModel.moreCommand : null
                    moreOnClick = (viewModel != null) ? viewModel.moreCommand : null;
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    // read viewModel != null ? viewModel.visibility : null
                    isShow = (viewModel != null) ? viewModel.visibility : null;
                    // Keeps slot 0 listening to the current visibility observable, so later
                    // changes reach onIsShowChanged.
                    updateRegistration(0, isShow);


                    // read viewModel.visibility.get()
                    isShowGetValue = (isShow != null) ? isShow.get() : 0;
            }
        }
        // Runs only on a full refresh: the line manager is set with a null argument and tvDes gets
        // text style 1 once.
        if ((dirtyFlags & 0x8L) != 0) {

            ViewAdapter.setLineManager(this.recyclerView, null);
            BindingAdapters.setTextStyle(this.tvDes, 1);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The raw ObservableInt value goes straight to setVisibility, so it must hold
            // View.VISIBLE, INVISIBLE or GONE.
            this.recyclerView.setVisibility(isShowGetValue);
            this.tvDes.setVisibility(isShowGetValue);
            this.tvMore.setVisibility(isShowGetValue);

        }
        if ((dirtyFlags & 0xeL) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding, items, null, null, null, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A null view model passes a null command here.
            BindingAdapters.onClickCommand(this.tvMore, moreOnClick, false, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isShow
        flag 1 (0x2L): items
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
