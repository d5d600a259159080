/*
 * Binds the contribution list screen to a MyContributeViewModel. Its observable fields (the
 * selected tab, the item list and the empty flag) and the included empty page are watched through
 * listener slots 0 to 3. Each change sets a bit in mDirtyFlags, and executeBindings later copies
 * and clears those bits and pushes only the affected values into the views. The page type picks
 * the title, the filter icon and the bottom bar, and the empty flag swaps the list for the empty
 * page. The included empty-page binding is invalidated, given the lifecycle owner and executed
 * together with this one.
 */
package com.misaza.time.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.misaza.time.R;
import com.misaza.time.taskcenter.ui.adapter.ContributeListAdapter;
import com.misaza.time.taskcenter.ui.viewmodel.MyContributeViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.RefreshBindings;
import unnamed.BindingAdapters;
import unnamed.BindingCommand;

public class ActivityMyContributeBindingImpl extends ActivityMyContributeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve binding slots: slot 5 is the container that holds the common_empty_page include,
        // and that included binding is stored in slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(5, 
            new String[] {"common_empty_page"},
            new int[] {8},
            new int[] {R.layout.common_empty_page});
        // Views found only by id, with no bound expression, go to slots 9 to 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_top, 9);
        sViewsWithIds.put(R.id.classics_footer, 10);
        sViewsWithIds.put(R.id.tv_contribute, 11);
    }
    /**
     * Private handles for slots 0, 2 and 5; mboundView2 receives the title text and mboundView5
     * hosts the included page, but none of them is exposed as a public field.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;

    public ActivityMyContributeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the 12-slot array that the private
        // constructor then casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityMyContributeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable listener slots, matching ids 0 to 3 in onFieldChange;
        // the view arguments follow the parent's parameter order, so slots are not sequential
        // (bottomLayout is slot 7, btnClose slot 1).
        super(bindingComponent, root, 4
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[10]
            , (com.misaza.time.databinding.CommonEmptyPageBinding) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        // Clears the view tags that the slot lookup relied on, now that each view is held in a
        // field.
        this.bottomLayout.setTag(null);
        this.btnClose.setTag(null);
        // Links the included page to this binding so that its rebind requests are routed through
        // this one.
        setContainedBinding(this.commonEmpty);
        this.ivFilter.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.rvList.setTag(null);
        this.smartRefreshLayout.setTag(null);
        setRootTag(root);
        // Queues the first full bind; it also replaces the all-bits initial value of mDirtyFlags
        // with the single invalidate bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is in every mask executeBindings tests (0x3e, 0x34, 0x30, 0x32, 0x38),
                // so one call re-reads every value; the included page is invalidated on its own.
                mDirtyFlags = 0x20L;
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
        // Pending work in the included page counts as pending for this binding as well.
        if (commonEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than the view model's returns false, so the caller can tell the variable
        // does not belong to this layout.
        boolean variableSet = true;
            // 31 is the id of the viewModel variable
            if (31 == variableId) {
                setViewModel((com.misaza.time.taskcenter.ui.viewmodel.MyContributeViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Marks bit 0x10, which masks 0x34, 0x30, 0x32 and 0x38 all contain, so every value is re-read
     * from the new model. A null model is accepted: the next pass then uses page type 0, which
     * gives the general title, a visible bottom bar and a hidden filter.
     */
    @Override
    public void setViewModel(@Nullable com.misaza.time.taskcenter.ui.viewmodel.MyContributeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    /**
     * Forwarded so that the included page observes with the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.commonEmpty.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot passed to updateRegistration: 0 is the included page, 1 the
     * selected tab, 2 the item list and 3 the empty flag. Returning true tells the caller a rebind
     * is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommonEmptyPage((com.misaza.time.databinding.CommonEmptyPageBinding) object, fieldId);
            case 1 :
                return onChangeViewModelPageType((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<com.misaza.time.taskcenter.entity.ContributeEntity>) object, fieldId);
            case 3 :
                return onChangeViewModelShowEmptyPage((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 is in none of executeBindings' masks, so it only keeps hasPendingBindings true; the
     * included page is refreshed by executeBindingsOn at the end of every pass.
     */
    private boolean onChangeCommonEmptyPage(com.misaza.time.databinding.CommonEmptyPageBinding CommonEmptyPage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 means the whole observable value changed; any other property id is ignored and
     * reports no change.
     */
    private boolean onChangeViewModelPageType(androidx.databinding.ObservableInt ViewModelPageType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is in mask 0x34, so a list change re-applies only the RecyclerView adapter, not the
     * title or visibilities.
     */
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<com.misaza.time.taskcenter.entity.ContributeEntity> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives only the block that sets the empty-page and list visibility (mask 0x38).
     */
    private boolean onChangeViewModelShowEmptyPage(androidx.databinding.ObservableBoolean ViewModelShowEmptyPage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being written sets a fresh bit and is handled on the next pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String titleText = null;
        ItemBinding viewModelItemBinding = null;
        int filterVisibility = 0;
        ObservableList viewModelItems = null;
        boolean viewModelShowEmptyPageGet = false;
        ContributeListAdapter viewModelAdapter = null;
        MyContributeViewModel viewModel = this.viewModel;
        int bottomLayoutVisibility = 0;
        ObservableInt viewModelObPageType = null;
        ObservableBoolean viewModelShowEmptyPage = null;
        int viewModelObPageTypeGet = 0;
        boolean isMyContribute = false;
        int listVisibility = 0;
        int emptyPageVisibility = 0;
        BindingCommand<Object> viewModelOnRefreshCommand = null;
        BindingCommand<Object> viewModelOnLoadMoreCommand = null;
        BindingCommand<Object> viewModelCloseCommand = null;

        // 0x3e is every bit except the included page's 0x1; when only that bit is set, no model
        // value is read.
        if ((dirtyFlags & 0x3eL) != 0) {

            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        viewModelItemBinding = viewModel.itemBinding;
                        viewModelAdapter = viewModel.adapter;
                        viewModelItems = viewModel.items;
                    }
                    // Moves listener slot 2 onto the current list and drops the old one when the
                    // model or list object changed; a null list leaves the slot unregistered.
                    updateRegistration(2, viewModelItems);
            }
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        viewModelOnRefreshCommand = viewModel.refreshCommand;
                        viewModelOnLoadMoreCommand = viewModel.loadMoreCommand;
                        viewModelCloseCommand = viewModel.closeCommand;
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        viewModelObPageType = viewModel.selectedTab;
                    }
                    // Slot 1 follows the selected-tab value of the current model; with a null
                    // model the value stays 0.
                    updateRegistration(1, viewModelObPageType);

                    if (viewModelObPageType != null) {
                        viewModelObPageTypeGet = viewModelObPageType.get();
                    }

                    // page type 1 shows the user's own contributions
                    isMyContribute = viewModelObPageTypeGet == 1;
                if((dirtyFlags & 0x32L) != 0) {
                    if(isMyContribute) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                }

                    // Worked case: selectedTab becomes 1, onChangeViewModelPageType sets 0x2, and
                    // only the 0x32 blocks run, giving the title str_my_contribute, filter VISIBLE
                    // and bottom bar GONE. Any other value gives str_contribute, filter GONE and
                    // bottom bar VISIBLE.
                    titleText = isMyContribute ? this.mboundView2.getResources().getString(R.string.str_my_contribute)
                            : this.mboundView2.getResources().getString(R.string.str_contribute);
                    filterVisibility = isMyContribute ? View.VISIBLE : View.GONE;
                    bottomLayoutVisibility = isMyContribute ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        viewModelShowEmptyPage = viewModel.isEmpty;
                    }
                    // Slot 3 watches the empty flag; a null model leaves it false, so the list
                    // stays visible and the empty page hidden.
                    updateRegistration(3, viewModelShowEmptyPage);

                    if (viewModelShowEmptyPage != null) {
                        viewModelShowEmptyPageGet = viewModelShowEmptyPage.get();
                    }
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelShowEmptyPageGet) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x1000L;
                    }
                }

                    // The list and the empty page always get opposite visibilities.
                    listVisibility = viewModelShowEmptyPageGet ? View.GONE : View.VISIBLE;
                    emptyPageVisibility = viewModelShowEmptyPageGet ? View.VISIBLE : View.GONE;
            }
        }
        // Views are written only in blocks whose bits were dirty, so an empty-flag change does not
        // touch the title, commands or adapter.
        if ((dirtyFlags & 0x32L) != 0) {
                this.bottomLayout.setVisibility(bottomLayoutVisibility);
                this.ivFilter.setVisibility(filterVisibility);
                TextViewBindingAdapter.setText(this.mboundView2, titleText);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The close command goes to the shared click adapter and both refresh commands go to
            // the refresh layout; a null model passes null commands through.
            BindingAdapters.onClickCommand(this.btnClose, viewModelCloseCommand, false, null);
            RefreshBindings.bindRefreshCommands(this.smartRefreshLayout, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
        }
        if ((dirtyFlags & 0x38L) != 0) {
                this.commonEmpty.getRoot().setVisibility(emptyPageVisibility);
                this.rvList.setVisibility(listVisibility);
        }
        if ((dirtyFlags & 0x34L) != 0) {
                // The item binding, list and adapter are all taken from the same model; the three
                // trailing nulls leave the library's remaining options unset.
                BindingRecyclerViewAdapters.setAdapter(this.rvList, viewModelItemBinding, viewModelItems, viewModelAdapter, null, null, null);
        }
        // Runs the included page's pending bindings after this layout's own views are set.
        executeBindingsOn(commonEmpty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
