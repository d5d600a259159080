/*
 * Binds a MyDressListViewModel to a layout with a SmartRefreshLayout, a RecyclerView, an empty
 * layout and an included skeleton. setViewModel, invalidateAll and changes to the view model's
 * emptyVisibility, items or loadingVisibility observables each set a bit in mDirtyFlags.
 * executeBindings takes and clears those bits and updates each view whose mask matches. The two
 * visibility observables hold Android View visibility ints that are applied directly. The skeleton
 * binding is invalidated, given the lifecycle owner and rebound from this binding.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;
import com.misaza.time.usergrowing.ui.viewmodel.MyDressItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BindingCommand;
import unnamed.RefreshBindings;

public class FragmentDressMyBindingImpl extends FragmentDressMyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine slots; slot 2 includes dress_shop_skeleton, and that layout's binding is placed in
        // slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(2, new String[]{"dress_shop_skeleton"},
                new int[]{5}, new int[]{R.layout.dress_shop_skeleton});
        sViewsWithIds = new SparseIntArray();
        // These three views have ids but no expressions; they take slots 6 to 8 only so that they
        // can become fields.
        sViewsWithIds.put(R.id.iv_empty, 6);
        sViewsWithIds.put(R.id.tv_havecontent, 7);
        sViewsWithIds.put(R.id.classics_footer, 8);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public FragmentDressMyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentDressMyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the local observable count, matching cases 0 to 3 in onFieldChange; slots 8, 5, 6,
        // 3, 4, 1 and 7 fill the parent's fields in order.
        super(bindingComponent, root, 4
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[8]
            , (com.misaza.time.databinding.DressShopSkeletonBinding) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
        );
        setContainedBinding(this.skeletonBinding);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView1 holds slot 2, the RelativeLayout that contains the skeleton include.
        this.mboundView1 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView1.setTag(null);
        this.recyclerView.setTag(null);
        this.emptyLayout.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Sets only the invalidateAll bit 0x20, which every view mask in executeBindings
                // contains.
                mDirtyFlags = 0x20L;
        }
        skeletonBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the skeleton binding counts too, because it is rebound from this
        // binding's executeBindings.
        if (skeletonBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 31 is the only variable id accepted; any other id returns false.
        if (31 == variableId) {
            setViewModel((com.misaza.time.usergrowing.ui.viewmodel.MyDressListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.time.usergrowing.ui.viewmodel.MyDressListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of every view mask, so a new view model rebinds every view.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the updateRegistration calls: 0 is emptyVisibility, 1 items and 3
        // loadingVisibility; 2 is the skeleton binding.
        switch (localFieldId) {
            case 0 :
                return onEmptyVisibilityChange((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onListChange((androidx.databinding.ObservableList<com.misaza.time.usergrowing.ui.viewmodel.MyDressItemViewModel>) object, fieldId);
            case 2 :
                return onSkeletonChange((com.misaza.time.databinding.DressShopSkeletonBinding) object, fieldId);
            case 3 :
                return onSkeletonVisibilityChange((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onEmptyVisibilityChange(androidx.databinding.ObservableInt EmptyVisibility, int fieldId) {
        // Field id 0 means the whole value changed; other property ids return false and cause no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onListChange(androidx.databinding.ObservableList<com.misaza.time.usergrowing.ui.viewmodel.MyDressItemViewModel> List, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onSkeletonChange(com.misaza.time.databinding.DressShopSkeletonBinding Skeleton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onSkeletonVisibilityChange(androidx.databinding.ObservableInt SkeletonVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // A loading toggle sets only 0x8, so the next pass touches just the skeleton's
                    // visibility.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        skeletonBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so changes that arrive during binding are
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both default to 0, which is View.VISIBLE, so with a null view model the empty layout and
        // the skeleton are shown.
        int viewModelEmptyVisibilityGetValue = 0;
        int viewModelSkeletonVisibilityGetValue = 0;
        androidx.databinding.ObservableInt viewModelEmptyVisibility = null;
        androidx.databinding.ObservableInt viewModelSkeletonVisibility = null;
        ItemBinding<MyDressItemViewModel> itemBindingOfViewModel = null;
        BindingCommand viewModelLoadMoreCommand = null;
        androidx.databinding.ObservableList<com.misaza.time.usergrowing.ui.viewmodel.MyDressItemViewModel> viewModelItems = null;
        com.misaza.time.usergrowing.ui.viewmodel.MyDressListViewModel viewModel = this.viewModel;

        // 0x3b is every bit except the skeleton's 0x4, so a change that happens only inside the
        // skeleton binding reads nothing here and is left to executeBindingsOn.
        if ((dirtyFlags & 0x3bL) != 0) {


            // Mask 0x31 is emptyVisibility, viewModel or invalidateAll.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyVisibility
                        viewModelEmptyVisibility = viewModel.emptyVisibility;
                    }
                    // Moves the listener to the current observable, or drops it when that
                    // observable is null.
                    updateRegistration(0, viewModelEmptyVisibility);


                    if (viewModelEmptyVisibility != null) {
                        // read viewModel.emptyVisibility.get()
                        viewModelEmptyVisibilityGetValue = viewModelEmptyVisibility.get();
                    }
            }
            // Mask 0x32 is items, viewModel or invalidateAll; the adapter is set again when the
            // list signals a whole change or the view model is replaced.
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        itemBindingOfViewModel = viewModel.itemBinding;
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                    }
                    updateRegistration(1, viewModelItems);
            }
            // loadMoreCommand is not watched, so it is read again only when the view model is set
            // or everything is invalidated.
            if ((dirtyFlags & 0x30L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loadMoreCommand
                        viewModelLoadMoreCommand = viewModel.loadMoreCommand;
                    }
            }
            // Mask 0x38 is loadingVisibility, viewModel or invalidateAll.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadingVisibility
                        viewModelSkeletonVisibility = viewModel.loadingVisibility;
                    }
                    updateRegistration(3, viewModelSkeletonVisibility);


                    if (viewModelSkeletonVisibility != null) {
                        // read viewModel.loadingVisibility.get()
                        viewModelSkeletonVisibilityGetValue = viewModelSkeletonVisibility.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x38L) != 0) {

            // The loading value is used as-is as the visibility of the skeleton root.
            this.skeletonBinding.getRoot().setVisibility(viewModelSkeletonVisibilityGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBindingOfViewModel, viewModelItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The emptyVisibility value is used as-is as the empty layout's visibility.
            this.emptyLayout.setVisibility(viewModelEmptyVisibilityGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Passes null for the refresh command, so only the load-more command goes to the
            // refresh layout.
            RefreshBindings.bindRefreshCommands(this.refreshLayout, null, viewModelLoadMoreCommand);
        }
        // Applies the skeleton binding's own pending changes in the same pass.
        executeBindingsOn(skeletonBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.emptyVisibility
        flag 1 (0x2L): viewModel.items
        flag 2 (0x4L): skeletonBinding
        flag 3 (0x8L): viewModel.loadingVisibility
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
