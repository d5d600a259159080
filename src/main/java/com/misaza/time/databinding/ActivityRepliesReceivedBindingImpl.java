/*
 * Binds the replies-received screen to a RepliesReceivedViewModel through Android data binding.
 * The constructor maps views into slots, attaches the included empty-page binding as a child, and
 * calls invalidateAll, which schedules executeBindings. Observable changes reach onFieldChange,
 * which sets bits in mDirtyFlags; setViewModel and invalidateAll also set their own bits.
 * executeBindings takes and clears those bits under the lock. It then updates only the views whose
 * masks intersect them: empty-page versus refresh-layout visibility, click and refresh commands,
 * and the recycler adapter. It finishes by running the included page's own bindings.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BindingCommand;
import unnamed.BindingAdapters;
import unnamed.RefreshBindings;

/**
 * Each source of change is tracked by one bit in mDirtyFlags, as listed in the flag mapping at the
 * end of the class.
 */
public class ActivityRepliesReceivedBindingImpl extends ActivityRepliesReceivedBinding {

    /**
     * Describes the single include: view index 0, the root, hosts a common_empty_page layout whose
     * binding goes into slot 5 of the seven-slot bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"common_empty_page"},
            new int[] {5},
            new int[] {R.layout.common_empty_page});
        sViewsWithIds = new SparseIntArray();
        // The refresh footer has an id but no binding expression, so it is located by id and
        // stored in slot 6.
        sViewsWithIds.put(R.id.classics_footer, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ActivityRepliesReceivedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a seven-entry array: slots 0 to 4 come from
        // tagged views, slot 5 from the include and slot 6 from the footer. The private
        // constructor then picks the views out by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityRepliesReceivedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields this binding can register, matching ids
        // 0, 1 and 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[6]
            , (com.misaza.time.databinding.CommonEmptyPageBinding) bindings[5]
            , (android.widget.ImageButton) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            );
        // Registers the included binding as a child, so its changes reach onFieldChange with local
        // id 0.
        setContainedBinding(this.emptyPage);
        // The tags are only markers that mapBindings used to find these views; they are cleared
        // once the lookup is done.
        this.backButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.postRecyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        // Links the root view to this binding, so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x10 alone is enough because every mask in
                // executeBindings except the empty-page bit includes it, so the next pass rebinds
                // every view.
                mDirtyFlags = 0x10L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        emptyPage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending when any own bit is set or when the included page has pending work
            // of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyPage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 31 is the id this binding uses for its view model, and the same id is sent to
        // notifyPropertyChanged. Any other id returns false, telling the caller the variable is
        // not part of this layout.
        if (31 == variableId) {
            setViewModel((com.misaza.time.information.ui.viewmodel.RepliesReceivedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.time.information.ui.viewmodel.RepliesReceivedViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 falls inside every mask except the empty-page bit, so replacing the model
            // re-reads the commands, the list and the visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes with the same lifecycle owner as this one.
        this.emptyPage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or setContainedBinding, and each
        // case sets its matching dirty bit. Unknown ids return false and request nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyPage((com.misaza.time.databinding.CommonEmptyPageBinding) object, fieldId);
            case 1 :
                return onChangeViewModelList((androidx.databinding.ObservableList<com.misaza.time.information.ui.viewmodel.RepliesReceivedItemViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelShowEmptyPage((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyPage(com.misaza.time.databinding.CommonEmptyPageBinding Include, int fieldId) {
        // fieldId 0 is the catch-all change id. A change reported under any other property id is
        // ignored and returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelList(androidx.databinding.ObservableList<com.misaza.time.information.ui.viewmodel.RepliesReceivedItemViewModel> ViewModelObservableList, int fieldId) {
        // Any change to the observed list arrives with fieldId 0 and marks bit 0x2, which leads to
        // the adapter being rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowEmptyPage(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowEmptyPage, int fieldId) {
        // Bit 0x4 feeds only the visibility block in executeBindings.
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
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change arriving during the pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelShowEmptyPageViewVISIBLEViewGONE = 0;
        int viewModelShowEmptyPageViewGONEViewVISIBLE = 0;
        java.lang.Boolean viewModelShowEmptyPageGet = null;
        com.misaza.time.information.ui.viewmodel.RepliesReceivedViewModel viewModel = this.viewModel;
        ItemBinding viewModelListBinding = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowEmptyPage = null;
        androidx.databinding.ObservableList<com.misaza.time.information.ui.viewmodel.RepliesReceivedItemViewModel> viewModelList = null;
        BindingCommand viewModelUcUiRefreshEvent = null;
        BindingCommand viewModelFinishClick = null;
        BindingCommand viewModelUcUiLoadMoreEvent = null;
        BindingCommand viewModelShowRefreshCommand = null;

        // 0x1e covers the list, isEmpty, view model and invalidateAll bits. When only the
        // empty-page bit 0x1 is set, the view model is not read at all.
        if ((dirtyFlags & 0x1eL) != 0) {

                // Worked example: if only the list changed, dirtyFlags is 0x2. Since 0x2 & 0x1a is
                // nonzero, the list and item binding are re-read. Since 0x2 & 0x18 and 0x2 & 0x1c
                // are zero, the commands and visibility keep their old values.
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        viewModelListBinding = viewModel.itemBinding;
                        viewModelList = viewModel.items;
                    }
                    // Re-registering moves the list listener to the current list. When the view
                    // model is null the list is null, and the old listener is dropped.
                    updateRegistration(1, viewModelList);
                }


                if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModel != null) {
                        viewModelUcUiRefreshEvent = viewModel.showRefreshCommand;
                        viewModelFinishClick = viewModel.refreshCommand;
                        viewModelUcUiLoadMoreEvent = viewModel.loadMoreCommand;
                        viewModelShowRefreshCommand = viewModel.finishCommand;
                    }
                }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        viewModelShowEmptyPage = viewModel.isEmpty;
                    }
                    // Registers isEmpty on local id 2, so a later set() on it reaches
                    // onChangeViewModelShowEmptyPage.
                    updateRegistration(2, viewModelShowEmptyPage);


                    if (viewModelShowEmptyPage != null) {
                        viewModelShowEmptyPageGet = viewModelShowEmptyPage.get();
                    }


                    boolean viewModelShowEmptyPageGetBoolean = false;
                    // safeUnbox turns a null Boolean into false; that happens for a null view
                    // model, a null field or an unset value. In that case the list stays visible
                    // and the empty page stays hidden.
                    viewModelShowEmptyPageGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowEmptyPageGet);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelShowEmptyPageGetBoolean) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                    // the empty page is shown instead of the list while showEmptyPage is set
                    viewModelShowEmptyPageViewVISIBLEViewGONE = (viewModelShowEmptyPageGetBoolean) ? android.view.View.VISIBLE : android.view.View.GONE;
                    // The two values are always opposite, so exactly one of the empty page and the
                    // refresh layout is visible.
                    viewModelShowEmptyPageViewGONEViewVISIBLE = (viewModelShowEmptyPageGetBoolean) ? android.view.View.GONE : android.view.View.VISIBLE;
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.emptyPage.getRoot().setVisibility(viewModelShowEmptyPageViewVISIBLEViewGONE);
            this.refreshLayout.setVisibility(viewModelShowEmptyPageViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Going by the view-model fields: the back button runs finishCommand, mboundView2 runs
            // showRefreshCommand, and the refresh layout gets refreshCommand for refresh and
            // loadMoreCommand for load-more. The local names differ from the fields they hold.
            BindingAdapters.onClickCommand(this.backButton, viewModelShowRefreshCommand, false, null);
            BindingAdapters.onClickCommand(this.mboundView2, viewModelUcUiRefreshEvent, false, null);
            RefreshBindings.bindRefreshCommands(this.refreshLayout, viewModelFinishClick, viewModelUcUiLoadMoreEvent);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Rebinds the recycler with the current item binding and list; the trailing nulls pass
            // no extra adapter options.
            BindingRecyclerViewAdapters.setAdapter(this.postRecyclerView, viewModelListBinding, viewModelList, null, null, null, null);
        }
        // Runs the included page's pending bindings in the same pass, whichever bits were set
        // here.
        executeBindingsOn(emptyPage);
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x10; the
     * mapping below names each bit.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyPage
        flag 1 (0x2L): viewModel.observableList
        flag 2 (0x4L): viewModel.showEmptyPage
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
        flag 5 (0x20L): !viewModel.showEmptyPage.get()
        flag 6 (0x40L): viewModel.showEmptyPage.get()
        flag 7 (0x80L): !viewModel.showEmptyPage.get()
        flag 8 (0x100L): viewModel.showEmptyPage.get()
    flag mapping end*/
}
