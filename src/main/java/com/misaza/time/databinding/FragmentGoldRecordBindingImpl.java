/*
 * Binds a GoldRecordDetailViewModel to the gold record screen. The records list and item binding
 * feed the RecyclerView, the isEmpty flag sets the visibility of the included status view, and the
 * refresh and load-more commands go to the SmartRefreshLayout. The included status view has its
 * own binding, commonEmpty, which this binding contains, and invalidation, pending checks, the
 * lifecycle owner and execution are all passed on to it. Changes are recorded as bits in
 * mDirtyFlags and applied by executeBindings. That method runs each view update only when its mask
 * matches, then executes the child's bindings.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.misaza.time.R;
import com.misaza.time.usergrowing.entity.GoldRecordBean;

import unnamed.BindingCommand;
import unnamed.RefreshBindings;

public class FragmentGoldRecordBindingImpl extends FragmentGoldRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sparseIntArray;

    static {
        // Six binding slots in all; setIncludes says the view in slot 2 holds an include of
        // multiple_status_view whose binding lands in slot 4.
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        includedLayouts.setIncludes(2, new String[] {"multiple_status_view"},
            new int[] {4},
            new int[] {R.layout.multiple_status_view});
        sparseIntArray = new SparseIntArray();
        // classics_footer has no binding expression, so its slot, 5, comes from this id map.
        sparseIntArray.put(R.id.classics_footer, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final RelativeLayout relativeLayout;

    public FragmentGoldRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, sparseIntArray));
    }
    private FragmentGoldRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed slots: slot 0 for the included binding, slot 1 for the records list and slot
        // 2 for the isEmpty flag, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[5]
            , (com.misaza.time.databinding.MultipleStatusViewBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        // Makes commonEmpty a child of this binding, so its rebind requests are routed through
        // this one.
        setContainedBinding(this.commonEmpty);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The RelativeLayout in slot 2 is the parent that holds the include.
        this.relativeLayout = (android.widget.RelativeLayout) bindings[2];
        this.relativeLayout.setTag(null);
        this.postRecyclerview.setTag(null);
        this.smartRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated as well, so both rebind on the next pass.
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
        // Work still waiting in the included binding also counts as pending here.
        if (commonEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 31: id of the viewModel variable
        if (31 == variableId) {
            setViewModel((com.misaza.time.usergrowing.ui.viewmodel.GoldRecordDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.time.usergrowing.ui.viewmodel.GoldRecordDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 matches every mask in executeBindings (0x1e, 0x1a, 0x18 and 0x1c), so a new view
            // model rebinds the list, the commands and the empty page.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner to the included binding as well.
        super.setLifecycleOwner(lifecycleOwner);
        commonEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers are the ones given to updateRegistration and counted in the
        // constructor's 3.
        switch (localFieldId) {
            case 0 :
                return onCommonEmptyChanged((com.misaza.time.databinding.MultipleStatusViewBinding) object, fieldId);
            case 1 :
                return onItemsChanged((ObservableList<GoldRecordBean>) object, fieldId);
            case 2 :
                return onShowEmptyPageChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onCommonEmptyChanged(com.misaza.time.databinding.MultipleStatusViewBinding ViewModelCommonEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemsChanged(ObservableList<GoldRecordBean> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 matches 0x1a but neither 0x18 nor 0x1c, so an item change rebinds the
                    // adapter alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowEmptyPageChanged(ObservableBoolean ViewModelShowEmptyPage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 matches 0x1c but not 0x1a or 0x18, so toggling isEmpty changes only the
                    // empty page's visibility.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a change made during this pass sets new bits and
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.ItemBinding<Object> viewModelItemsItemBinding = null;
        androidx.databinding.ObservableBoolean viewModelShowEmptyPage = null;
        androidx.databinding.ObservableList<GoldRecordBean> viewModelItems = null;
        int viewModelShowEmptyPageViewVisibleViewGone = 0;
        com.misaza.time.usergrowing.ui.viewmodel.GoldRecordDetailViewModel viewModel = mViewModel;
        boolean viewModelShowEmptyPage1 = false;
        BindingCommand viewModelRefreshCommand = null;
        BindingCommand viewModelLoadMoreCommand = null;

        if ((dirtyFlags & 0x1eL) != 0) {


            // 0x1a covers items, viewModel and invalidate-all.
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemsItemBinding = viewModel.itemBinding;
                        // read viewModel.items
                        viewModelItems = viewModel.records;
                    }
                    // Registers the records list in slot 1, or drops the watch when the view model
                    // is null.
                    updateRegistration(1, viewModelItems);


            }
            // 0x18 covers viewModel and invalidate-all; the commands are not observed, so only
            // those bits reload them.
            if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.refreshCommand
                        viewModelRefreshCommand = viewModel.refreshCommand;
                        // read viewModel.loadMoreCommand
                        viewModelLoadMoreCommand = viewModel.loadMoreCommand;
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showEmptyPage
                        viewModelShowEmptyPage = viewModel.isEmpty;
                    }
                    // Registers the isEmpty flag in slot 2 so its changes reach
                    // onShowEmptyPageChanged.
                    updateRegistration(2, viewModelShowEmptyPage);


                    // A null view model or flag leaves the value false, which hides the status
                    // view.
                    if (viewModelShowEmptyPage != null) {
                        // read viewModel.showEmptyPage.get()
                        viewModelShowEmptyPage1 = viewModelShowEmptyPage.get();
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelShowEmptyPage1) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.showEmptyPage.get() ? View.VISIBLE : View.GONE
                    viewModelShowEmptyPageViewVisibleViewGone = ((viewModelShowEmptyPage1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Only the status view is shown or hidden here, while the RecyclerView keeps its own
            // visibility; for example, isEmpty true gives VISIBLE.
            this.commonEmpty.getRoot().setVisibility(viewModelShowEmptyPageViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // With a null view model, both the item binding and the list are null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.postRecyclerview, viewModelItemsItemBinding, viewModelItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            RefreshBindings.bindRefreshCommands(this.smartRefreshLayout, viewModelRefreshCommand, viewModelLoadMoreCommand);
        }
        // Runs after this binding's own updates on every pass, so the included view applies its
        // pending bindings in the same pass.
        executeBindingsOn(commonEmpty);
    }
    // dirty flags: 0x1 commonEmpty, 0x2 items, 0x4 showEmptyPage, 0x8 viewModel, 0x10 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
