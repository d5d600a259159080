/*
 * Keeps two recycler lists and three container visibilities in step with a DiscussAreaViewModel.
 * setViewModel, invalidateAll and the five observable listeners only set bits in mDirtyFlags and
 * ask for a rebind. executeBindings later takes and clears those bits and re-reads just the
 * view-model fields whose bits are set. Each observable it reads is registered under a fixed slot,
 * 0 to 4, and onFieldChange maps a change on a slot back to its bit, so a later list or int change
 * refreshes only the views that use it. mDirtyFlags is shared between those callers and the
 * binding pass, so every access to it holds the lock on this object.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.basiclib.binding.viewadapter.recyclerview.ViewAdapter;
import com.misaza.time.R;
import com.misaza.time.home.ui.discussviewmodel.DiscussAreaViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Binds a DiscussAreaViewModel to two lists and three visibilities. rvList shows viewModel.items
 * and rvStaggered shows viewModel.staggerItems. mboundView2, rlImgEmpty and rvList follow the
 * view model's ObservableInt values.
 */
public class FragmentDiscussAreaBindingImpl extends FragmentDiscussAreaBinding {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view resource ids to their index in the array built by mapBindings; indexes 5 to 8
        // are found by id, while 0 to 4 are the tagged views that carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.smart_refresh_layout, 5);
        sViewsWithIds.put(R.id.iv_empty, 6);
        sViewsWithIds.put(R.id.tv_havecontent, 7);
        sViewsWithIds.put(R.id.classics_footer, 8);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView2;

    /**
     * Builds a 9-slot array of the layout's views, indexes 0 to 8, and hands it to the private
     * constructor, which casts each slot to its view type.
     */
    public FragmentDiscussAreaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentDiscussAreaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, matching cases 0 to 4 of onFieldChange.
        super(bindingComponent, root, 5
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.misaza.librarycommon.ui.view.AutoLoadRecyclerView) bindings[1]
            , (com.misaza.librarycommon.ui.view.AutoLoadRecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the lookup tags on the bound views; the root then gets this binding as its tag,
        // so the binding can be found again from its view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.rlImgEmpty.setTag(null);
        this.rvList.setTag(null);
        this.rvStaggered.setTag(null);
        setRootTag(root);
        // Starts with the invalidateAll bit, so the first pass sets every view, including the
        // one-time divider setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x80 is in every mask tested in executeBindings,
                // so this one bit forces a full refresh.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still waiting for executeBindings to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 goes to setAdapter and 31 to setViewModel; any other id returns false,
        // telling the caller this layout has no such variable.
        if (1 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (31 == variableId) {
            setViewModel((com.misaza.time.home.ui.discussviewmodel.DiscussAreaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        // Only stored; executeBindings does not read it, so setting it alone starts no rebind.
        this.adapter = Adapter;
    }
    @Override
    public void setViewModel(@Nullable com.misaza.time.home.ui.discussviewmodel.DiscussAreaViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every mask except the divider one, so a new view model re-reads all
            // five fields and re-registers their slots.
            mDirtyFlags |= 0x40L;
        }
        // Uses the same id 31 as setVariable, so listeners on this binding learn the view model
        // changed.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 staggered
        // list, 1 linear list, 2 empty visibility, 3 list visibility, 4 stagger visibility.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableListStaggered((androidx.databinding.ObservableList<com.misaza.basiclib.base.MultiItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelObservableListLinear((androidx.databinding.ObservableList<com.misaza.basiclib.base.MultiItemViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelEmptyDiscussListVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelRvTextListVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelRvImgListVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableListStaggered(androidx.databinding.ObservableList<com.misaza.basiclib.base.MultiItemViewModel> ViewModelStaggeredItems, int fieldId) {
        // Only fieldId 0 counts as a change; returning true has the binding schedule a rebind, and
        // false ignores the event.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableListLinear(androidx.databinding.ObservableList<com.misaza.basiclib.base.MultiItemViewModel> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 later selects only the rvList adapter step.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyDiscussListVisibility(androidx.databinding.ObservableInt ViewModelEmptyDiscussListVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 reaches only the rlImgEmpty visibility step.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRvTextListVisibility(androidx.databinding.ObservableInt ViewModelRvTextListVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 reaches only the rvList visibility step.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRvImgListVisibility(androidx.databinding.ObservableInt ViewModelRvImgListVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 reaches only mboundView2's visibility step.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the lock, so a change arriving during this pass sets
            // a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableList<MultiItemViewModel> viewModelStaggeredItems = null;
        int viewModelRvImgListVisibilityGet = 0;
        int viewModelRvTextListVisibilityGet = 0;
        ObservableList<MultiItemViewModel> viewModelItems = null;
        int viewModelEmptyDiscussListVisibilityGet = 0;
        DiscussAreaViewModel viewModel = this.viewModel;
        ObservableInt viewModelRvImgListVisibility = null;
        ObservableInt viewModelRvTextListVisibility = null;
        ItemBinding<MultiItemViewModel> viewModelStaggeredItemBinding = null;
        ObservableInt viewModelEmptyDiscussListVisibility = null;
        ItemBinding<MultiItemViewModel> viewModelItemBinding = null;

        // 0xdf covers the five field bits 0x1 to 0x10, the view-model bit 0x40 and the
        // invalidateAll bit 0x80.
        if ((dirtyFlags & 0xdfL) != 0) {
            // Each inner mask is one field's bit plus 0x40 and 0x80. Example: if only staggerItems
            // changed, dirtyFlags is 0x1, so 0x1 & 0xc1 is nonzero and this block runs, while 0x1
            // & 0xc2 is 0 and rvList's list is left alone.
            if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    viewModelStaggeredItems = viewModel.staggerItems;
                    viewModelStaggeredItemBinding = viewModel.staggerItemBinding;
                }
                // Registering under slot 0 moves the listener to the current list; with a null
                // view model the slot gets null and stops listening.
                updateRegistration(0, viewModelStaggeredItems);
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                if (viewModel != null) {
                    viewModelItems = viewModel.items;
                    viewModelItemBinding = viewModel.itemBinding;
                }
                updateRegistration(1, viewModelItems);
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModel != null) {
                    viewModelEmptyDiscussListVisibility = viewModel.emptyVisibility;
                }
                updateRegistration(2, viewModelEmptyDiscussListVisibility);
                // A null view model or field leaves the value at 0, which is View.VISIBLE, so the
                // container is then shown.
                if (viewModelEmptyDiscussListVisibility != null) {
                    viewModelEmptyDiscussListVisibilityGet = viewModelEmptyDiscussListVisibility.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                if (viewModel != null) {
                    viewModelRvTextListVisibility = viewModel.listVisibility;
                }
                updateRegistration(3, viewModelRvTextListVisibility);
                if (viewModelRvTextListVisibility != null) {
                    viewModelRvTextListVisibilityGet = viewModelRvTextListVisibility.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                if (viewModel != null) {
                    viewModelRvImgListVisibility = viewModel.staggerVisibility;
                }
                updateRegistration(4, viewModelRvImgListVisibility);
                if (viewModelRvImgListVisibility != null) {
                    viewModelRvImgListVisibilityGet = viewModelRvImgListVisibility.get();
                }
            }
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // mboundView2 follows staggerVisibility.
            this.mboundView2.setVisibility(viewModelRvImgListVisibilityGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            this.rlImgEmpty.setVisibility(viewModelEmptyDiscussListVisibilityGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.rvList.setVisibility(viewModelRvTextListVisibilityGet);
        }
        // Runs only on invalidateAll, which the constructor triggers, so the divider setup on both
        // lists happens on the first pass and not on later view-model or list changes.
        if ((dirtyFlags & 0x80L) != 0) {
            ViewAdapter.setLineManager(this.rvList, null);
            ViewAdapter.setLineManager(this.rvStaggered, null);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // Rebinds rvList with the current item binding and list, both of which are null when
            // the view model is null.
            BindingRecyclerViewAdapters.setAdapter(this.rvList, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.rvStaggered, viewModelStaggeredItemBinding, viewModelStaggeredItems, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
        /* flag mapping
            flag 0 (0x1L): viewModel.staggerItems
            flag 1 (0x2L): viewModel.items
            flag 2 (0x4L): viewModel.emptyVisibility
            flag 3 (0x8L): viewModel.listVisibility
            flag 4 (0x10L): viewModel.staggerVisibility
            flag 6 (0x40L): viewModel
            flag 7 (0x80L): invalidateAll
        flag mapping end*/
}
