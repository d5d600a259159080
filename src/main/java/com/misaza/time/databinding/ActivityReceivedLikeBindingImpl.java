/*
 * Binds the received-likes screen to a ReceivedLikeViewModel, together with an included
 * common_empty_page binding. Three observable slots are watched: the included binding, the item
 * list and the empty-page flag. A change sets a bit in mDirtyFlags, and the next executeBindings
 * pass updates only the affected views. The flag switches between the empty page and the refresh
 * layout, the list and its item binding drive the RecyclerView adapter, and the commands go to the
 * back button, the image view and the refresh layout. Every pass ends by running the included
 * binding's own pending work.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.time.R;
import com.misaza.time.information.ui.viewmodel.ReceivedLikeItemViewModel;
import com.misaza.time.information.ui.viewmodel.ReceivedLikeViewModel;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BindingCommand;
import unnamed.BindingAdapters;
import unnamed.RefreshBindings;

public class ActivityReceivedLikeBindingImpl extends ActivityReceivedLikeBinding  {

    /**
     * The included layout sits in slot 5 under the root in slot 0. The table sizes itself to 7
     * slots, matching the count given to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * classics_footer carries no binding expression, so it is found by id and stored in slot 6.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"common_empty_page"},
            new int[] {5},
            new int[] {R.layout.common_empty_page});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.classics_footer, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * mboundView2 is used only as the click target for showRefreshCommand.
     */
    @NonNull
    private final ImageView mboundView2;

    public ActivityReceivedLikeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityReceivedLikeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, 0 to 2, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (ClassicsFooter) bindings[6]
            , (CommonEmptyPageBinding) bindings[5]
            , (ImageButton) bindings[1]
            , (RecyclerView) bindings[4]
            , (SmartRefreshLayout) bindings[3]
            );
        // Makes this the containing binding of the included one, so rebind requests from the empty
        // page are routed through this binding.
        setContainedBinding(this.commonEmpty);
        this.ivBack.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.postRecyclerview.setTag(null);
        this.smartRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets flag 0x10, which every mask in executeBindings includes, and also invalidates the
     * included binding, so both are fully rebound.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        commonEmpty.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding has any flag set or the included binding has its own
     * pending changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commonEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Any id other than 31 returns false. A value that is not a ReceivedLikeViewModel fails the
     * cast for id 31.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 31 is the binding id of the view model variable
        if (31 == variableId) {
            setViewModel((ReceivedLikeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 0x8 is part of masks 0x1c, 0x1a and 0x18, so a new model re-reads isEmpty, the list,
     * the item binding and all four commands.
     */
    @Override
    public void setViewModel(@Nullable ReceivedLikeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    /**
     * Passes the same owner to the included binding, so both layouts observe with one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        commonEmpty.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slots are 0 for the included binding, 1 for the list and 2 for isEmpty. Each handler sets
     * its bit only for fieldId 0 and then returns true to request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onEmptyPageChanged((CommonEmptyPageBinding) object, fieldId);
            case 1 :
                return onListChanged((ObservableList<ReceivedLikeItemViewModel>) object, fieldId);
            case 2 :
                return onShowEmptyPageChanged((ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Flag 0x1 appears in no mask in executeBindings. It only makes hasPendingBindings true and
     * triggers a pass that ends in executeBindingsOn(commonEmpty).
     */
    private boolean onEmptyPageChanged(CommonEmptyPageBinding CommonEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * List registrations report every add, remove or replace with fieldId 0, so any list change
     * sets 0x2 and the adapter is set again with the same list.
     */
    private boolean onListChanged(ObservableList<ReceivedLikeItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 arrives when isEmpty is set; flag 0x4 re-evaluates both visibility values.
     */
    private boolean onShowEmptyPageChanged(ObservableField<java.lang.Boolean> ViewModelShowEmptyPage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so changes that arrive during this pass start a
     * new one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        int viewModelShowEmptyPageViewVISIBLEViewGONE = 0;
        BindingCommand viewModelLoadMoreCommand = null;
        BindingCommand viewModelShowRefreshCommand = null;
        boolean viewModelShowEmptyPageGet = false;
        int viewModelShowEmptyPageViewGONEViewVISIBLE = 0;
        ObservableField<java.lang.Boolean> viewModelShowEmptyPage = null;
        ItemBinding<ReceivedLikeItemViewModel> itemBinding = null;
        BindingCommand viewModelFinishCommand = null;
        ObservableList<ReceivedLikeItemViewModel> viewModelObservableList = null;
        BindingCommand viewModelRefreshCommand = null;
        ReceivedLikeViewModel viewModel = mViewModel;

        // 0x1e covers bits 1 to 4, so when only bit 0 is set, every read is skipped.
        if ((dirtyFlags & 0x1eL) != 0) {

            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showEmptyPage
                        viewModelShowEmptyPage = viewModel.isEmpty;
                    }
                    updateRegistration(2, viewModelShowEmptyPage);
                    // safeUnbox turns a null Boolean into false, and a null model or field also
                    // leaves the value false. Without data, the empty page is GONE and the refresh
                    // layout VISIBLE. If isEmpty is set to true, the empty page becomes VISIBLE
                    // and smartRefreshLayout GONE.
                    if (viewModelShowEmptyPage != null) {
                        // read viewModel.showEmptyPage.get()
                        viewModelShowEmptyPageGet = ViewDataBinding.safeUnbox(viewModelShowEmptyPage.get());
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelShowEmptyPageGet) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }

                    // read viewModel.showEmptyPage.get() ? View.VISIBLE : View.GONE
                    viewModelShowEmptyPageViewVISIBLEViewGONE = ((viewModelShowEmptyPageGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.showEmptyPage.get() ? View.GONE : View.VISIBLE
                    viewModelShowEmptyPageViewGONEViewVISIBLE = ((viewModelShowEmptyPageGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Only the list is registered for changes. itemBinding is a plain reference and is
            // re-read only under 0x8 or 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        itemBinding = viewModel.itemBinding;
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.items;
                    }
                    // Registers the list in slot 1, or clears that slot when there is no model.
                    updateRegistration(1, viewModelObservableList);
            }
            // The four commands are not observed and change only with the model or on a full
            // refresh.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showRefreshCommand
                        viewModelShowRefreshCommand = viewModel.showRefreshCommand;
                        // read viewModel.refreshCommand
                        viewModelRefreshCommand = viewModel.refreshCommand;
                        // read viewModel.loadMoreCommand
                        viewModelLoadMoreCommand = viewModel.loadMoreCommand;
                        // read viewModel.finishCommand
                        viewModelFinishCommand = viewModel.finishCommand;
                    }
            }
        }
        // Both visibilities come from one boolean with opposite results, so exactly one of the
        // empty page and the refresh layout is shown.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.commonEmpty.getRoot().setVisibility(viewModelShowEmptyPageViewVISIBLEViewGONE);
            this.smartRefreshLayout.setVisibility(viewModelShowEmptyPageViewGONEViewVISIBLE);
        }
        // RefreshBindings.bindRefreshCommands attaches the refresh and load-more commands to
        // smartRefreshLayout in one call.
        if ((dirtyFlags & 0x18L) != 0) {

            BindingAdapters.onClickCommand(this.ivBack, viewModelFinishCommand, false, null);
            BindingAdapters.onClickCommand(this.mboundView2, viewModelShowRefreshCommand, false, null);
            RefreshBindings.bindRefreshCommands(this.smartRefreshLayout, viewModelRefreshCommand, viewModelLoadMoreCommand);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Hands the list and its item binding to the bindingcollectionadapter library, which
            // maps each ReceivedLikeItemViewModel to its layout. The null arguments leave the
            // other adapter options at the library defaults.
            BindingRecyclerViewAdapters.setAdapter(this.postRecyclerview, itemBinding, viewModelObservableList, null, null, null, null);
        }
        // Runs after this binding's views are set, so the included page's own pending changes are
        // applied on every pass.
        executeBindingsOn(commonEmpty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonEmpty
        flag 1 (0x2L): viewModel.observableList
        flag 2 (0x4L): viewModel.showEmptyPage
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flags 5-8 (0x20L-0x100L): branches of viewModel.showEmptyPage.get()
    flag mapping end*/
}
