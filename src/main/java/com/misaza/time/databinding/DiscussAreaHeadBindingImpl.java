/*
 * Implements the discuss-area header binding by copying fields of a DiscussAreaHeaderViewModel
 * into views. It sets click commands on the root and pop layouts, the visibility of the top and
 * search-filter layouts, and the items of the filter RecyclerView. Setting the view model, or a
 * change in one of its three observables, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * whose masks match. Observable slots 0, 1 and 2 hold topVisibility, items and officialVisibility,
 * and are re-registered on each matching pass.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.time.R;
import com.misaza.time.home.ui.discussviewmodel.DiscussAreaHeaderViewModel;
import com.misaza.time.home.ui.discussviewmodel.TopPostItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BindingCommand;
import unnamed.BindingAdapters;

public class DiscussAreaHeadBindingImpl extends DiscussAreaHeadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the two views located by id to slots 5 and 6 of the bindings array; mapBindings
        // fills the other slots, 0 to 4, from the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_pop, 5);
        sViewsWithIds.put(R.id.iv_pop, 6);
    }
    /**
     * The layout root, taken from slot 0; it receives headCommand as its click handler.
     */
    @NonNull
    private final RelativeLayout rootLayout;
    // dirty flag bits: 0x1 topVisibility, 0x2 items, 0x4 officialVisibility, 0x10 viewModel, 0x20 full rebind
    private long mDirtyFlags = -1L;
    public DiscussAreaHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: five bound views plus tv_pop at 5 and iv_pop at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DiscussAreaHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots used by onFieldChange and updateRegistration. The
        // casts pick views by slot: 6 popIcon, 4 popLayout, 1 topLayout, 2 filterList, 3
        // searchFilterLayout, 5 popText.
        super(bindingComponent, root, 3
            , (ImageView) bindings[6]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[1]
            , (RecyclerView) bindings[2]
            , (RelativeLayout) bindings[3]
            , (TextView) bindings[5]
            );
        // Clears the tag on each view the binding writes to, now that the view is held in a field.
        this.popLayout.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.topLayout.setTag(null);
        this.filterList.setTag(null);
        this.searchFilterLayout.setTag(null);
        setRootTag(root);
        // Starts with a full rebind, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone satisfies every mask in executeBindings (0x37, 0x32, 0x30, 0x31,
                // 0x34), so all views are refreshed.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1 and the full-rebind bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the two variable ids handled here are accepted; any other id returns false, so the
        // caller can tell the value was not applied.
        if (1 == variableId) {
            setFilterAdapter((BindingRecyclerViewAdapter) variable);
        }
        else if (31 == variableId) {
            setViewModel((DiscussAreaHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilterAdapter(@Nullable BindingRecyclerViewAdapter FilterAdapter) {
        this.filterAdapter = FilterAdapter;
    }
    @Override
    public void setViewModel(@Nullable DiscussAreaHeaderViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 matches every mask in executeBindings, so all views reread the new model. A
            // null model leaves the commands and items null and both visibilities 0.
            mDirtyFlags |= 0x10L;
        }
        // Notifies listeners of this binding's viewModel property before the rebind is queued.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is topVisibility, 1 is items, 2
        // is officialVisibility. Returning true tells the base class this binding needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onTopVisibilityChanged((ObservableInt) object, fieldId);
            case 1 :
                return onFilterListChanged((ObservableList<TopPostItemViewModel>) object, fieldId);
            case 2 :
                return onSearchVisibilityChanged((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onTopVisibilityChanged(ObservableInt TopVisibility, int fieldId) {
        // Only fieldId 0 sets the bit; any other id returns false and causes no rebind. The same
        // rule holds in the two handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onFilterListChanged(ObservableList<TopPostItemViewModel> FilterList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 is registered with viewModel.officialVisibility, so this tracks that value and sets
     * bit 0x4.
     */
    private boolean onSearchVisibilityChanged(ObservableInt SearchVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a change that arrives during
        // binding is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelOfficialVisibilityGet = 0;
        int viewModelTopVisibilityGet = 0;
        ItemBinding viewModelItemBinding = null;
        BindingCommand viewModelHeadCommand = null;
        ObservableList viewModelItems = null;
        BindingCommand viewModelFilterCommand = null;
        ObservableInt viewModelOfficialVisibility = null;
        DiscussAreaHeaderViewModel viewModel = this.viewModel;
        ObservableInt viewModelTopVisibility = null;

        // 0x37 is the union of the four masks below; if none of those bits is set, every read is
        // skipped.
        if ((dirtyFlags & 0x37L) != 0) {


            // Runs for a new model (0x10), a full rebind (0x20) or an items change (0x2).
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                    }
                    // Re-registers slot 1 on the current items list so that later list changes set
                    // bit 0x2; with no model, the slot is given null.
                    updateRegistration(1, viewModelItems);
            }
            if ((dirtyFlags & 0x30L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.headCommand
                        viewModelHeadCommand = viewModel.headCommand;
                        // read viewModel.filterCommand
                        viewModelFilterCommand = viewModel.filterCommand;
                    }
            }
            // Example: if only topVisibility changes, dirtyFlags is 0x1. Then 0x1 & 0x31 is
            // nonzero here and in the matching block below, while the 0x32, 0x30 and 0x34 blocks
            // are skipped.
            if ((dirtyFlags & 0x31L) != 0) {


                if (viewModel != null) {
                    // read viewModel.topVisibility
                    viewModelTopVisibility = viewModel.topVisibility;
                }
                updateRegistration(0, viewModelTopVisibility);


                // With a null observable the value stays 0, which setVisibility treats as
                // View.VISIBLE.
                if (viewModelTopVisibility != null) {
                    // read viewModel.topVisibility.get()
                    viewModelTopVisibilityGet = viewModelTopVisibility.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {


                if (viewModel != null) {
                    // read viewModel.officialVisibility
                    viewModelOfficialVisibility = viewModel.officialVisibility;
                }
                updateRegistration(2, viewModelOfficialVisibility);


                if (viewModelOfficialVisibility != null) {
                    // read viewModel.officialVisibility.get()
                    viewModelOfficialVisibilityGet = viewModelOfficialVisibility.get();
                }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // headCommand goes to the whole root layout and filterCommand to popLayout. Both are
            // reassigned only when the model changes or on a full rebind.
            BindingAdapters.onClickCommand(this.rootLayout, viewModelHeadCommand);
            BindingAdapters.onClickCommand(this.popLayout, viewModelFilterCommand);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.topLayout.setVisibility(viewModelTopVisibilityGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The list and item layout come from the model. No custom adapter, item ids, view
            // holder factory or diff config is passed.
            BindingRecyclerViewAdapters.setAdapter(this.filterList, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Uses the officialVisibility value read through slot 2 above.
            this.searchFilterLayout.setVisibility(viewModelOfficialVisibilityGet);
        }
    }
}
