/*
 * Implements the action notification binding. It watches the view model's item list, its
 * emptyState field and the included empty page binding, and reflects them in a RecyclerView, a
 * refresh layout and click handlers. Each source sets its own dirty bit. executeBindings uses bit
 * masks to rerun only the affected updates, then flushes the included binding. emptyState decides
 * whether the empty page or the refresh layout is visible, and the refresh layout receives the
 * refresh and load-more commands.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;

public class ActivityActionNotifyBindingImpl extends ActivityActionNotifyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eight slots match the count passed to mapBindings. The root in slot 0 includes
        // common_empty_page, whose binding is stored in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"common_empty_page"}, new int[]{5}, new int[]{R.layout.common_empty_page});
        // The name text and the classics footer have ids but no expressions, so they go to slots 6
        // and 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name, 6);
        sViewsWithIds.put(R.id.classics_footer, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityActionNotifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityActionNotifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields, matching the cases in onFieldChange: 0 is the included
        // empty page binding, 1 the item list and 2 the emptyState field.
        super(bindingComponent, root, 3
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[7]
            , (com.misaza.time.databinding.CommonEmptyPageBinding) bindings[5]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            );
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The TextView in slot 2 has no field in the base class; it is kept here for its click
        // binding.
        this.mboundView1 = (android.widget.TextView) bindings[2];
        this.mboundView1.setTag(null);
        this.postRecyclerview.setTag(null);
        this.smartRefreshLayout.setTag(null);
        // Makes this binding the parent of the included page binding, so rebind requests from the
        // child go through this binding.
        setContainedBinding(this.commonEmpty);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The included page is invalidated too, so its own views are rebound in the same pass.
        commonEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included page also counts as pending here.
        if (commonEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 31 is the id of the viewModel variable
        if (31 == variableId) {
            setViewModel((com.misaza.time.information.ui.viewmodel.ActionNotifyViewModel) variable);
        }
        else {
            variableSet = false;
                }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.time.information.ui.viewmodel.ActionNotifyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 falls inside every mask in executeBindings, so a new view model refreshes
            // visibility, the list and the commands.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included page observes LiveData with the same lifecycle owner.
        commonEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommonEmpty((com.misaza.time.databinding.CommonEmptyPageBinding) object, fieldId);
            case 1 :
                return onChangeModelList((androidx.databinding.ObservableList<com.misaza.time.information.ui.viewmodel.ActionNotifyItemViewModel>) object, fieldId);
            case 2 :
                return onChangeModelShowEmptyPage((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonEmpty(com.misaza.time.databinding.CommonEmptyPageBinding CommonEmpty, int fieldId) {
        // 0 is the id for "all properties"
        if (fieldId == 0) {
            synchronized(this) {
                    // Returning true when the included binding reports a change marks this binding
                    // dirty. Bit 0x1 is outside the 0x1e mask, so only the final executeBindingsOn
                    // call acts on it.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelList(androidx.databinding.ObservableList<com.misaza.time.information.ui.viewmodel.ActionNotifyItemViewModel> ModelList, int fieldId) {
        // A change reported with field id 0 sets bit 0x2, which reruns only the adapter block.
        // Other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelShowEmptyPage(androidx.databinding.ObservableField<java.lang.Boolean> ModelShowEmptyPage, int fieldId) {
        // Bit 0x4 reruns only the visibility block.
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
        // Flags are copied and cleared under the lock, so a change made during binding sets new
        // bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        unnamed.BindingCommand viewModelRefreshCommand = null;
        unnamed.BindingCommand backCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.misaza.time.information.ui.viewmodel.ActionNotifyItemViewModel> viewModelItemBinding = null;
        int modelShowEmptyPageVisibilityGoneVisibilityVisible = 0;
        boolean modelShowEmptyPageGet = false;
        unnamed.BindingCommand viewModelLoadMoreCommand = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelShowEmptyPage1 = null;
        com.misaza.time.information.ui.viewmodel.ActionNotifyViewModel viewModel = mViewModel;
        androidx.databinding.ObservableList<com.misaza.time.information.ui.viewmodel.ActionNotifyItemViewModel> viewModelItems = null;
        unnamed.BindingCommand viewModelNoInterruptCommand = null;
        int modelShowEmptyPageVisibilityVisibleVisibilityGone = 0;

        // 0x1e covers every source bit except the included page's. The masks 0x1c, 0x1a and 0x18
        // narrow it to emptyState, items and the commands respectively, each together with
        // viewModel and invalidateAll.
        if ((dirtyFlags & 0x1eL) != 0) {


            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyState
                        modelShowEmptyPage1 = viewModel.emptyState;
                    }
                    // Registers the current emptyState field as local field 2. A null view model
                    // leaves nothing registered.
                    updateRegistration(2, modelShowEmptyPage1);


                    if (modelShowEmptyPage1 != null) {
                        // read viewModel.emptyState.get()
                        modelShowEmptyPageGet = androidx.databinding.ViewDataBinding.safeUnbox(modelShowEmptyPage1.get());
                    }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (modelShowEmptyPageGet) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }

                    // the empty page is shown and the list hidden while there is nothing to show
                    modelShowEmptyPageVisibilityVisibleVisibilityGone = ((modelShowEmptyPageGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // Example: emptyState holding true gives VISIBLE for the empty page and GONE
                    // for the refresh layout; false or null gives the reverse.
                    modelShowEmptyPageVisibilityGoneVisibilityVisible = ((modelShowEmptyPageGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                    }
                    // Registers the item list as local field 1 so its changes reach
                    // onChangeModelList.
                    updateRegistration(1, viewModelItems);
            }
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.refreshCommand
                        viewModelRefreshCommand = viewModel.refreshCommand;
                        // read viewModel.noInterruptCommand
                        viewModelNoInterruptCommand = viewModel.noInterruptCommand;
                        // read viewModel.loadMoreCommand
                        viewModelLoadMoreCommand = viewModel.loadMoreCommand;
                        // read viewModel.backCommand
                        backCommand = viewModel.backCommand;
                    }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.commonEmpty.getRoot().setVisibility(modelShowEmptyPageVisibilityVisibleVisibilityGone);
            this.smartRefreshLayout.setVisibility(modelShowEmptyPageVisibilityGoneVisibilityVisible);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            unnamed.BindingAdapters.onClickCommand(this.ivBack, backCommand, false, null);
            unnamed.BindingAdapters.onClickCommand(this.mboundView1, viewModelNoInterruptCommand, false, null);
            // The refresh layout gets the pull-to-refresh and load-more commands in one call.
            unnamed.RefreshBindings.bindRefreshCommands(this.smartRefreshLayout, viewModelRefreshCommand, viewModelLoadMoreCommand);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Rebuilt when the items, the view model or a full invalidation changes. The item
            // binding decides which layout each ActionNotifyItemViewModel is shown with, and the
            // four nulls are passed unchanged.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.postRecyclerview, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
        // Runs outside every mask, so the included page's pending bindings execute on each pass,
        // including passes caused only by its own bit 0x1.
        androidx.databinding.ViewDataBinding.executeBindingsOn(commonEmpty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonEmpty
        flag 1 (0x2L): viewModel.items
        flag 2 (0x4L): viewModel.emptyState
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
        flags 5-8 (0x20L-0x100L): branches of viewModel.emptyState.get()
    flag mapping end*/
}
