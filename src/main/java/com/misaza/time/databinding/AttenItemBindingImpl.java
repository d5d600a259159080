/*
 * Binds a trend attention item to a TrendAttenViewModel, driving two RecyclerViews, several
 * visibility-controlled views and some click and scroll commands. Setting the view model, or a
 * change in one of its watched ObservableInt or ObservableList fields, sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings later snapshots and clears those bits, and updates only
 * the views whose masks match. The five observables are tracked as local fields 0 to 4, bit 0x40
 * marks a new view model and bit 0x80 marks a full invalidation. All reads and writes of
 * mDirtyFlags happen under the instance lock.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.basiclib.binding.viewadapter.recyclerview.ViewAdapter;
import com.misaza.time.R;
import com.misaza.time.trend.ui.viewmodel.TrendAttenItemViewModel;
import com.misaza.time.trend.ui.viewmodel.TrendAttenViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BindingAdapters;
import unnamed.BindingCommand;

public class AttenItemBindingImpl extends AttenItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 9 to 11 in the bindings
        // array, while slots 0 to 8 are filled by mapBindings from the views' binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_empty2, 9);
        sViewsWithIds.put(R.id.tv1, 10);
        sViewsWithIds.put(R.id.tv_recom, 11);
    }
    /**
     * These views are held only by this class, not by the superclass, and each is assigned once in
     * the constructor; mboundView3, mboundView4 and mboundView6 are the ones updated in
     * executeBindings.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;

    public AttenItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, so it covers indices 0 to 11 as used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AttenItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 5 matches the five updateRegistration slots, 0 to 4. The casts
        // follow the superclass constructor's parameter order, not index order, so keep each cast
        // paired with its parameter when editing either list.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Mapped views have their binding tags cleared here; the id-only views in slots 9 to 11
        // have no tag to clear.
        this.attenItemVertical.setTag(null);
        this.ivExchange.setTag(null);
        this.line.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.rvListHor.setTag(null);
        this.rvListHorVertical.setTag(null);
        setRootTag(root);
        // Field initializers run before this body, so invalidateAll replaces the initial all-ones
        // value of mDirtyFlags with 0x80 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x80 drops any other pending bits, which loses nothing because every
                // mask in executeBindings contains 0x80, so every view is rebound anyway.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is still waiting for executeBindings, and reads the flags
        // under the same lock the setters use.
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
        if (1 == variableId) {
            setAdapter((BindingRecyclerViewAdapter) variable);
        }
        else if (31 == variableId) {
            setViewModel((TrendAttenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable BindingRecyclerViewAdapter Adapter) {
        this.mAdapter = Adapter;
    }
    @Override
    public void setViewModel(@Nullable TrendAttenViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every observable mask, so the next pass re-reads each field from the
            // new model and moves each listener to it. notifyPropertyChanged then uses 31, the
            // same id setVariable maps to the view model.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onHorizontalListChanged((ObservableList<TrendAttenItemViewModel>) object, fieldId);
            case 1 :
                return onHorizontalVisibleChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onViewLineVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onNoMoreVisibleChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onVerticalVisibleChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onHorizontalListChanged(ObservableList<TrendAttenItemViewModel> ViewModelHorizontalList, int fieldId) {
        // Only fieldId 0, the whole-value notification, marks bit 0x1. The handlers below repeat
        // this pattern with bits 0x2, 0x4, 0x8 and 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onHorizontalVisibleChanged(androidx.databinding.ObservableInt ViewModelHorizontalVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewLineVisibilityChanged(androidx.databinding.ObservableInt ViewModelViewLineVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onNoMoreVisibleChanged(androidx.databinding.ObservableInt ViewModelNoMoreVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onVerticalVisibleChanged(androidx.databinding.ObservableInt ViewModelVerticalVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside the lock, so a change that arrives during this
        // pass sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or 0. With a null view model, commands and lists stay unbound
        // and each visibility is set to 0, which is View.VISIBLE.
        BindingCommand viewModelRefreshDataOnClickCommand = null;
        ItemBinding viewModelHorizontalItemBinding = null;
        ItemBinding viewModelVerticalItemBinding = null;
        ObservableInt viewModelHorizontalVisible = null;
        ObservableInt viewModelVerticalVisible = null;
        TrendAttenViewModel viewModel = this.mViewModel;
        BindingCommand<RecyclerView> viewModelHorizontalScrollCommand = null;
        ObservableInt viewModelViewLineVisibility = null;
        ObservableInt viewModelNoMoreVisible = null;
        ObservableList<TrendAttenItemViewModel> viewModelHorizontalList = null;
        BindingCommand<RecyclerView> viewModelLoadVerticalScrollCommand = null;
        int viewModelHorizontalVisibleGet = 0;
        int viewModelViewLineVisibilityGet = 0;
        int viewModelNoMoreVisibleGet = 0;
        int viewModelVerticalVisibleGet = 0;

        // 0xdf is the union of the bits the masks below use: 0x1 to 0x10, plus 0x40 and 0x80.
        if ((dirtyFlags & 0xdfL) != 0) {
            // Each block masks its own field bit together with 0xc0, so it runs when that
            // observable changed, when the view model was replaced, or on a full invalidation.
            if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    viewModelHorizontalList = viewModel.users;
                    viewModelVerticalItemBinding = viewModel.verticalItemBinding;
                    viewModelHorizontalItemBinding = viewModel.horizontalItemBinding;
                }
                // Re-registering ties slot 0 to the current list and drops the listener on any
                // earlier list; with no view model, null is registered and no list is watched.
                updateRegistration(0, viewModelHorizontalList);
            }
            // Commands are plain fields rather than observables, so they are re-read only for a
            // new view model or a full invalidation.
            if ((dirtyFlags & 0xc0L) != 0) {
                if (viewModel != null) {
                    viewModelRefreshDataOnClickCommand = viewModel.refreshCommand;
                    viewModelHorizontalScrollCommand = viewModel.horizontalScrollCommand;
                    viewModelLoadVerticalScrollCommand = viewModel.verticalScrollCommand;
                }
            }
            // Example: horizontalVisibility.set(8) reports on slot 1 and sets 0x2. Both 0x2 & 0xdf
            // and 0x2 & 0xc2 are non-zero, while every other mask gives 0, so only this block
            // reads 8 and only mboundView4 gets setVisibility(8).
            if ((dirtyFlags & 0xc2L) != 0) {
                if (viewModel != null) {
                    viewModelHorizontalVisible = viewModel.horizontalVisibility;
                }
                updateRegistration(1, viewModelHorizontalVisible);
                // The null check keeps the default of 0 when there is no model to read from.
                if (viewModelHorizontalVisible != null) {
                    viewModelHorizontalVisibleGet = viewModelHorizontalVisible.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModel != null) {
                    viewModelViewLineVisibility = viewModel.showVisibility;
                }
                updateRegistration(2, viewModelViewLineVisibility);
                if (viewModelViewLineVisibility != null) {
                    viewModelViewLineVisibilityGet = viewModelViewLineVisibility.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                if (viewModel != null) {
                    viewModelNoMoreVisible = viewModel.moreVisibility;
                }
                updateRegistration(3, viewModelNoMoreVisible);
                if (viewModelNoMoreVisible != null) {
                    viewModelNoMoreVisibleGet = viewModelNoMoreVisible.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                if (viewModel != null) {
                    viewModelVerticalVisible = viewModel.verticalVisibility;
                }
                updateRegistration(4, viewModelVerticalVisible);
                if (viewModelVerticalVisible != null) {
                    viewModelVerticalVisibleGet = viewModelVerticalVisible.get();
                }
            }
        }
        // Writes come after all reads, and each uses the same mask as its read block, so a view is
        // updated only when its value was just loaded.
        if ((dirtyFlags & 0xd0L) != 0) {
            this.attenItemVertical.setVisibility(viewModelVerticalVisibleGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // ivExchange and mboundView6 share refreshCommand, so both trigger the same command.
            BindingAdapters.onClickCommand(this.ivExchange, viewModelRefreshDataOnClickCommand, false, null);
            BindingAdapters.onClickCommand(this.mboundView6, viewModelRefreshDataOnClickCommand, false, null);
            BindingAdapters.bindViewCommand(this.rvListHor, viewModelHorizontalScrollCommand);
            BindingAdapters.bindViewCommand(this.rvListHorVertical, viewModelLoadVerticalScrollCommand);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            this.line.setVisibility(viewModelViewLineVisibilityGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.mboundView3.setVisibility(viewModelNoMoreVisibleGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.mboundView4.setVisibility(viewModelHorizontalVisibleGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // Both RecyclerViews receive viewModel.users as their items, each with its own item
            // binding, and the remaining four arguments are passed as null.
            BindingRecyclerViewAdapters.setAdapter(this.rvListHor, viewModelHorizontalItemBinding, viewModelHorizontalList, null, null, null, null);
            BindingRecyclerViewAdapters.setAdapter(this.rvListHorVertical, viewModelVerticalItemBinding, viewModelHorizontalList, null, null, null, null);
        }
        // Only invalidateAll sets 0x80 on its own, so this call runs on the first bind and on
        // later full invalidations, but not when only the view model is swapped.
        if ((dirtyFlags & 0x80L) != 0) {
            ViewAdapter.setLineManager(this.rvListHorVertical, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): horizontalList
        flag 1 (0x2L): horizontalVisible
        flag 2 (0x4L): viewLineVisibility
        flag 3 (0x8L): noMoreVisible
        flag 4 (0x10L): verticalVisible
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end
    */
}
