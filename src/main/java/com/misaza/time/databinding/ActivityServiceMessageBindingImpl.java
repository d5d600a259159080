/*
 * Concrete binding for the service message screen: it maps the inflated layout into views, watches
 * three observable slots, and pushes view model values into those views. The slots are the
 * included status layout, the view model's items list and its emptyFlag. setViewModel and
 * onFieldChange each OR a bit into mDirtyFlags and ask for a rebind. executeBindings then takes
 * and clears those bits under the lock and redoes only the view updates whose mask matches. The
 * included MultipleStatusViewBinding is carried along in invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings, so it rebinds together with this one.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityServiceMessageBindingImpl extends ActivityServiceMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots; slot 5 holds the multiple_status_view include, which sits inside
        // the root at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"multiple_status_view"},
            new int[] {5},
            new int[] {com.misaza.time.R.layout.multiple_status_view});
        // These two views have ids but no expressions, so they get slots 6 and 7; slots 1 to 4 are
        // the views the layout tags for binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.misaza.time.R.id.tv_title, 6);
        sViewsWithIds.put(com.misaza.time.R.id.classics_footer, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityServiceMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an 8-element array by slot index, which
        // the private constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityServiceMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots: 0 commonEmpty, 1 the items list, 2 emptyFlag,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[7]
            , (com.misaza.time.databinding.MultipleStatusViewBinding) bindings[5]
            , (android.widget.ImageButton) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Registers the include as a child binding of this one.
        setContainedBinding(this.commonEmpty);
        // Removes the binding markers that mapBindings used to find these views.
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.postRecyclerview.setTag(null);
        this.smartRefreshLayout.setTag(null);
        // Stores this binding on the root view so the library can look it up from that view.
        setRootTag(root);
        // Schedules the first full bind; this replaces the all-ones start value of mDirtyFlags
        // with just 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit; it falls inside every mask in executeBindings, so
                // all updates run, including setTextFlags, which no other bit reaches.
                mDirtyFlags = 0x10L;
        }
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
        // Pending work in the include counts as pending here too.
        if (commonEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 31 is the same id setViewModel passes to notifyPropertyChanged; any other id returns
        // false, telling the caller this layout has no such variable.
        if (31 == variableId) {
            setViewModel((com.misaza.time.information.ui.viewmodel.ServiceMessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.time.information.ui.viewmodel.ServiceMessageViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 matches masks 0x1a, 0x18 and 0x1c, so a new view model rereads items,
            // itemBinding, all four commands and emptyFlag.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner as this binding.
        commonEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A slot other than 0 to 2 returns false, which tells the library no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeCommonEmpty((com.misaza.time.databinding.MultipleStatusViewBinding) object, fieldId);
            case 1 :
                return onChangeViewModelList((androidx.databinding.ObservableList<com.misaza.time.information.ui.viewmodel.ServiceMessageItemViewModel>) object, fieldId);
            case 2 :
                return onChangeShowEmptyPage((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonEmpty(com.misaza.time.databinding.MultipleStatusViewBinding CommonEmpty, int fieldId) {
        // Only fieldId 0 marks the slot dirty; other property ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelList(androidx.databinding.ObservableList<com.misaza.time.information.ui.viewmodel.ServiceMessageItemViewModel> ViewModelList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowEmptyPage(androidx.databinding.ObservableField<java.lang.Boolean> ShowEmptyPage, int fieldId) {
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
            // Copying and zeroing the flags inside the lock means a change landing during this
            // pass sets fresh bits and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<com.misaza.time.information.ui.viewmodel.ServiceMessageItemViewModel> viewModelList = null;
        int viewModelShowEmptyPageViewGONEViewVISIBLE = 0;
        com.misaza.time.information.ui.viewmodel.ServiceMessageViewModel viewModel = this.viewModel;
        unnamed.BindingCommand<?> viewModelRefreshCommand = null;
        unnamed.BindingCommand<?> viewModelLoadMoreCommand = null;
        int viewModelShowEmptyPageViewVISIBLEViewGONE = 0;
        unnamed.BindingCommand<?> viewModelOnCloseClickCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.misaza.time.information.ui.viewmodel.ServiceMessageItemViewModel> viewModelItemBinding = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowEmptyPage = null;
        unnamed.BindingCommand<?> viewModelOnEmptyClickCommand = null;
        boolean viewModelShowEmptyPageGet = false;

        // 0x1e is every bit except commonEmpty's 0x1, so a change in the include alone skips all
        // reads and only reaches executeBindingsOn below.
        if ((dirtyFlags & 0x1eL) != 0) {


            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.list
                        viewModelList = viewModel.items;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
                    // Moves slot 1's listener to the current list so later list changes mark 0x2;
                    // with no view model it receives null and listens to nothing.
                    updateRegistration(1, viewModelList);
            }
            if ((dirtyFlags & 0x18L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.refreshCommand
                        viewModelRefreshCommand = viewModel.refreshCommand;
                        // read viewModel.onEmptyClickCommand
                        viewModelOnEmptyClickCommand = viewModel.noInterruptCommand;
                        // read viewModel.loadMoreCommand
                        viewModelLoadMoreCommand = viewModel.loadMoreCommand;
                        // read viewModel.onCloseClickCommand
                        viewModelOnCloseClickCommand = viewModel.closeCommand;
                    }
            }
            // Example: if only emptyFlag changed, dirtyFlags is 0x4, which passes 0x1e and 0x1c
            // but not 0x1a or 0x18, so only the two visibilities are redone.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.showEmptyPage
                        viewModelShowEmptyPage = viewModel.emptyFlag;
                    }
                    // Same re-registration for slot 2 and emptyFlag.
                    updateRegistration(2, viewModelShowEmptyPage);


                    // read viewModel.showEmptyPage.get()
                    viewModelShowEmptyPageGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowEmptyPage != null ? viewModelShowEmptyPage.get() : null);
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
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showEmptyPage.get())
                    viewModelShowEmptyPageViewGONEViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowEmptyPageGet) ? android.view.View.GONE : android.view.View.VISIBLE;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showEmptyPage.get())
                    viewModelShowEmptyPageViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowEmptyPageGet) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // Example: emptyFlag holding true makes the status layout VISIBLE and smartRefreshLayout
        // GONE; false, null or no view model gives the reverse, since safeUnbox turns null into
        // false.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.commonEmpty.getRoot().setVisibility(viewModelShowEmptyPageViewVISIBLEViewGONE);
            this.smartRefreshLayout.setVisibility(viewModelShowEmptyPageViewGONEViewVISIBLE);
        }
        // ivBack runs viewModel.closeCommand and the view in slot 2 runs
        // viewModel.noInterruptCommand; with no view model all commands passed here are null.
        if ((dirtyFlags & 0x18L) != 0) {

            unnamed.BindingAdapters.onClickCommand(this.ivBack, viewModelOnCloseClickCommand, false, null);
            unnamed.BindingAdapters.onClickCommand(this.mboundView2, viewModelOnEmptyClickCommand, false, null);
            unnamed.RefreshBindings.bindRefreshCommands(this.smartRefreshLayout, viewModelRefreshCommand, viewModelLoadMoreCommand);
        }
        // Runs only on the full-refresh bit, so the text flags are applied after invalidateAll and
        // not on view model changes.
        if ((dirtyFlags & 0x10L) != 0) {

            unnamed.BindingAdapters.setTextFlags(this.mboundView2, 1);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // itemBinding and items are passed together and are both null with no view model; the
            // remaining arguments are null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.postRecyclerview, viewModelItemBinding, viewModelList, null, null, null, null);
        }
        // Runs the include's pending bindings last, after this layout's own views are updated.
        executeBindingsOn(commonEmpty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonEmpty
        flag 1 (0x2L): viewModel.list
        flag 2 (0x4L): viewModel.showEmptyPage
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.showEmptyPage.get() ? View.GONE : View.VISIBLE
        flag 6 (0x40L): viewModel.showEmptyPage.get() ? View.GONE : View.VISIBLE
        flag 7 (0x80L): viewModel.showEmptyPage.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.showEmptyPage.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
