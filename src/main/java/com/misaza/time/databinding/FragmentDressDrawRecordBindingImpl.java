/*
 * Binds a DressDrawRecordDetailViewModel to a layout holding a SmartRefreshLayout, a RecyclerView
 * and an included multiple-status view. Setting the view model, or a change in its records list or
 * emptyState flag, sets bits in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits and updates only the views whose masks match. The records list and emptyState
 * are watched under local field ids 1 and 2, which match the cases in onFieldChange. The included
 * status binding is invalidated, given the lifecycle owner and rebound together with this one.
 */
package com.misaza.time.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableList;

import com.misaza.time.usergrowing.entity.DressDrawRecordItemBean;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BindingCommand;
import unnamed.RefreshBindings;

public class FragmentDressDrawRecordBindingImpl extends FragmentDressDrawRecordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Six binding slots; slot 2, the RelativeLayout, includes the multiple_status_view layout,
        // and that layout's binding is placed in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(2, new java.lang.String[]{"multiple_status_view"},
                new int[]{4}, new int[]{com.misaza.time.R.layout.multiple_status_view});
        sViewsWithIds = new android.util.SparseIntArray();
        // The footer has an id but no expressions, so it takes slot 5 only so that it can be
        // exposed as a field.
        sViewsWithIds.put(com.misaza.time.R.id.classics_footer, 5);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;

    public FragmentDressDrawRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a six-slot array using the include and id
        // tables above; the private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentDressDrawRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        // The 3 is the count of local observable fields, ids 0 to 2 as handled in onFieldChange;
        // slots 5, 4, 3 and 1 become the footer, status binding, list and refresh layout fields.
        super(bindingComponent, root, 3
                , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[5]
                , (com.misaza.time.databinding.MultipleStatusViewBinding) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
        );
        // Links the included status binding to this one as its container.
        setContainedBinding(this.commonEmpty);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags the layout used to mark bound views, because they are no longer needed
        // once the views are mapped.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replaces rather than ORs the flags with the invalidateAll bit 0x10; every mask
                // in executeBindings contains 0x10, so all views rebind.
                mDirtyFlags = 0x10L;
        }
        // The included binding keeps its own flags, so it must be invalidated separately.
        commonEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included status binding also counts, because that binding is rebound
        // from this binding's executeBindings.
        if (commonEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 31 is the only variable id this binding accepts; any other id returns false and changes
        // nothing.
        if (31 == variableId) {
            setViewModel((com.misaza.time.usergrowing.ui.viewmodel.DressDrawRecordDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.time.usergrowing.ui.viewmodel.DressDrawRecordDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every view mask, so a new view model refreshes the adapter, the
            // refresh commands and the empty-page visibility together.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding that variable 31 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by the id it was registered under: 0 is the status binding, 1 the
        // records list and 2 the emptyState flag; returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onStatusViewChange((com.misaza.time.databinding.MultipleStatusViewBinding) object, fieldId);
            case 1 :
                return onListChange((ObservableList<DressDrawRecordItemBean>) object, fieldId);
            case 2 :
                return onEmptyPageChange((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onStatusViewChange(com.misaza.time.databinding.MultipleStatusViewBinding CommonEmpty, int fieldId) {
        // Field id 0 means the whole object changed; any other property id is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onListChange(ObservableList<DressDrawRecordItemBean> List, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onEmptyPageChange(androidx.databinding.ObservableBoolean EmptyPage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Only the emptyState bit is set here, so the next pass updates just the
                    // status view's visibility and leaves the adapter alone.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the included binding as well, so that binding observes with the same
        // lifecycle.
        commonEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so changes that arrive while binding set
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemBinding<Object> itemBindingOfViewModel = null;
        androidx.databinding.ObservableBoolean emptyPageViewModel = null;
        ObservableList<DressDrawRecordItemBean> listViewModel = null;
        BindingCommand viewModelRefreshCommand = null;
        com.misaza.time.usergrowing.ui.viewmodel.DressDrawRecordDetailViewModel viewModel = this.mViewModel;
        int emptyPageViewModelViewVISIBLEViewG = 0;
        BindingCommand viewModelLoadMoreCommand = null;
        boolean emptyPageViewModelGet = false;

        // 0x1e covers records, emptyState, viewModel and invalidateAll; the status-binding bit 0x1
        // on its own reads nothing here.
        if ((dirtyFlags & 0x1eL) != 0) {


            // Mask 0x1a is records, viewModel or invalidateAll; for example, after setViewModel
            // sets 0x8, both itemBinding and records are read again.
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        itemBindingOfViewModel = viewModel.itemBinding;
                        // read viewModel.records
                        listViewModel = viewModel.records;
                    }
                    // Moves the list listener from any list registered before to this one; with a
                    // null view model the list is null and nothing is watched.
                    updateRegistration(1, listViewModel);
            }
            if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loadMoreCommand
                        viewModelLoadMoreCommand = viewModel.loadMoreCommand;
                        // read viewModel.refreshCommand
                        viewModelRefreshCommand = viewModel.refreshCommand;
                    }
            }
            // Mask 0x1c is emptyState, viewModel or invalidateAll; a records change alone (0x2)
            // skips this block.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.emptyState
                        emptyPageViewModel = viewModel.emptyState;
                    }
                    updateRegistration(2, emptyPageViewModel);


                    // A null emptyState leaves the flag false, so the status view ends up GONE.
                    if (emptyPageViewModel != null) {
                        // read viewModel.emptyState.get()
                        emptyPageViewModelGet = emptyPageViewModel.get();
                    }

                    if((dirtyFlags & 0x1cL) != 0) {
                        if(emptyPageViewModelGet) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }

                        // read viewModel.emptyState.get() ? View.VISIBLE : View.GONE
                        emptyPageViewModelViewVISIBLEViewG = ((emptyPageViewModelGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {

            // The included layout's root is shown when emptyState is true and hidden otherwise.
            this.commonEmpty.getRoot().setVisibility(emptyPageViewModelViewVISIBLEViewG);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Hands the item binding and the records list to the RecyclerView; both are null when
            // there is no view model.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBindingOfViewModel, listViewModel, null, null, null, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Both the refresh and the load-more command are null when there is no view model.
            RefreshBindings.bindRefreshCommands(this.refreshLayout, viewModelRefreshCommand, viewModelLoadMoreCommand);
        }
        // Applies the included status binding's own pending changes in the same pass.
        executeBindingsOn(commonEmpty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonEmpty
        flag 1 (0x2L): viewModel.records
        flag 2 (0x4L): viewModel.emptyState
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
        flag 5 (0x20L): viewModel.emptyState.get() ? View.VISIBLE : View.GONE, false branch
        flag 6 (0x40L): viewModel.emptyState.get() ? View.VISIBLE : View.GONE, true branch
    flag mapping end*/
}
