/*
 * Concrete binding for the image browser screen that copies view model values into its views.
 * Setting the view model, or a change in the view model's observed items list, sets bits in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock and reapplies only the groups whose bits are set. The items list and item binding go to the
 * ViewPager through BindingCollectionAdapters. closeEvent goes to a click adapter on the root
 * layout, and currentItem goes to a page-selection adapter on the pager. Every read and write of
 * mDirtyFlags is synchronized on this.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BindingAdapters;
import unnamed.BindingCommand;
import unnamed.ViewPagerBindings;

public class ActivityImageBrowBindingImpl extends ActivityImageBrowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions take slots 2 to 5 of the bindings array.
        // Slots 0 and 1 are the root layout and the ViewPager, which are found through their
        // binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 2);
        sViewsWithIds.put(R.id.tv_img_current_index, 3);
        sViewsWithIds.put(R.id.in, 4);
        sViewsWithIds.put(R.id.tv_img_sumcount, 5);
    }

    public ActivityImageBrowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of six views, one for each slot that the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityImageBrowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        // The binding tags are cleared once their views are mapped. setRootTag marks the root so
        // that bind() can find this binding later.
        this.clLoginContent.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the initial all-ones value with 0x8, the full-refresh bit. Both masks in
            // executeBindings include this bit, so every group is reapplied.
            mDirtyFlags = 0x8L;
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
        // Variable id 1 is adapter and 31 is viewModel. Any other id is left unset and returns
        // false.
        if (1 == variableId) {
            setAdapter((com.misaza.time.home.ui.viewpager.adapter.ViewPagerBindingAdapter) variable);
        }
        else if (31 == variableId) {
            setViewModel((com.misaza.time.home.ui.viewmodel.ImageViewPagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.misaza.time.home.ui.viewpager.adapter.ViewPagerBindingAdapter Adapter) {
        // Only the field is stored here. No dirty bit is set and no rebind is requested.
        this.adapter = Adapter;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.time.home.ui.viewmodel.ImageViewPagerViewModel Variable) {
        this.viewModel = Variable;
        synchronized(this) {
            // Bit 0x4 is in both masks, so a new view model refreshes the pager adapter and also
            // the click and page listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the items list registered in executeBindings.
                return onViewModelItemsChanged((androidx.databinding.ObservableList<com.misaza.time.home.ui.viewmodel.ImageViewPagerItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelItemsChanged(androidx.databinding.ObservableList<com.misaza.time.home.ui.viewmodel.ImageViewPagerItemViewModel> ViewModelItems, int fieldId) {
        // Only fieldId 0 counts. It sets bit 0x1, and returning true asks the base class for a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during the bind sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand viewModelCloseEvent = null;
        BindingCommand<Integer> viewModelCurrentItem = null;
        com.misaza.time.home.ui.viewmodel.ImageViewPagerViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableList<com.misaza.time.home.ui.viewmodel.ImageViewPagerItemViewModel> viewModelItems = null;
        ItemBinding viewModelItemBinding = null;

        // 0xd covers items, viewModel and full refresh. Example: adding an item to the list sets
        // only 0x1, so this block and the adapter call run, but both 0xc blocks are skipped
        // because 0x1 & 0xc is 0.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
            // Moves the slot-0 listener to the current list. With a null view model it registers
            // null, so changes to an earlier list no longer reach onFieldChange.
            updateRegistration(0, viewModelItems);


        }
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel.closeEvent and viewModel.currentItem
                    viewModelCloseEvent = viewModel.closeEvent;
                    viewModelCurrentItem = viewModel.currentItem;
                }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // When the view model is null, both adapters receive null commands.
            BindingAdapters.onClickCommand(this.clLoginContent, viewModelCloseEvent, false, null);
            ViewPagerBindings.onPageSelected(this.viewPager, null, viewModelCurrentItem, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The item binding and list are null when the view model is null. The remaining
            // optional arguments are passed as null.
            BindingCollectionAdapters.setAdapter(this.viewPager, viewModelItemBinding, viewModelItems, null, null
            );
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
