/*
 * Binds the lucky-draw screen's views to a LuckyDrawViewModel and keeps them current through a bit
 * set of dirty flags. The constructor resolves nine views into an array, hands the shared ones to
 * the base class, and calls invalidateAll so the first pass binds everything. Setting the view
 * model, or a change in either observed field (the item list and the empty-state visibility), ORs
 * a bit into mDirtyFlags and schedules a rebind. executeBindings then takes and clears those bits
 * and re-applies only the views whose bits are set. Because mDirtyFlags is always touched under
 * the instance lock, a change that lands during a pass is kept for the next one.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;

public class ActivityLuckyDrawBindingImpl extends ActivityLuckyDrawBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These ids fill slots 6 to 8 of the bindings array; slots 0 to 5 hold the root and the
        // five views the layout tags for binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 6);
        sViewsWithIds.put(R.id.classics_footer, 7);
        sViewsWithIds.put(R.id.iv_empty2, 8);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.ImageView ivRule;
    // 0x1 item list, 0x2 empty visibility, 0x8 view model, 0x10 everything
    private long mDirtyFlags = -1L;

    public ActivityLuckyDrawBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 sizes the bindings array for slots 0 to 8: the root, the five tagged views and the
        // three views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityLuckyDrawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable local fields, matching slot 0 (item list) and slot 1
        // (empty visibility) used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            );
        // Clears the binding tags the layout put on the tagged views, now that mapBindings has
        // located them.
        this.btnClose.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivRule = (android.widget.ImageView) bindings[2];
        this.ivRule.setTag(null);
        this.rlEmpty.setTag(null);
        this.rvList.setTag(null);
        this.smartRefreshLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings applies every expression even
        // before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone passes every mask tested in executeBindings
                // (0x1b, 0x19, 0x1a, 0x18), so one bit stands for a full rebind.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the -1 the field starts with, means a binding pass is
            // still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Dispatches on the variable id; any other id returns false, so the caller learns the
            // variable is not part of this layout.
            if (1 == variableId) {
                setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
            }
            else if (31 == variableId) {
                setViewModel((com.misaza.time.usergrowing.ui.viewmodel.LuckyDrawViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        // Stores the adapter without setting a dirty bit or requesting a rebind.
        this.mAdapter = Adapter;
    }
    @Override
    public void setViewModel(@Nullable com.misaza.time.usergrowing.ui.viewmodel.LuckyDrawViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 passes every mask in executeBindings, so a new view model rereads all its fields
            // and re-registers both observables.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding's viewModel property that it changed, then schedules the
        // pass.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the slots given to updateRegistration: 0 is the item list, 1 the
        // empty visibility; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLuckyDrawList((androidx.databinding.ObservableList<com.misaza.time.usergrowing.ui.viewmodel.LuckyListItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelEmptyVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLuckyDrawList(androidx.databinding.ObservableList<com.misaza.time.usergrowing.ui.viewmodel.LuckyListItemViewModel> ViewModelLuckyDrawList, int fieldId) {
        // Only fieldId 0 marks the list dirty; any other field id returns false and schedules
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyVisibility(androidx.databinding.ObservableInt ViewModelEmptyVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take the bits and clear them in one locked step, so a change arriving while views are
        // being set raises a fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<com.misaza.time.usergrowing.ui.viewmodel.LuckyListItemViewModel> viewModelLuckyDrawList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.misaza.time.usergrowing.ui.viewmodel.LuckyListItemViewModel> viewModelItemBinding = null;
        com.misaza.time.usergrowing.ui.viewmodel.LuckyDrawViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelEmptyVisibility = null;
        unnamed.BindingCommand viewModelRefreshCommand = null;
        unnamed.BindingCommand viewModelLoadMoreCommand = null;
        int viewModelEmptyVisibilityGetValue = 0;
        unnamed.BindingCommand viewModelCloseCommand = null;
        unnamed.BindingCommand viewModelRuleCommand = null;

        // 0x1b combines the 0x19, 0x1a and 0x18 masks below, so the view model is read only when
        // some branch will use what it reads.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.luckyDrawList
                        viewModelLuckyDrawList = viewModel.items;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
                    // Re-points observable slot 0 at the current list (null without a view model),
                    // so a replaced list is the one whose changes raise 0x1.
                    updateRegistration(0, viewModelLuckyDrawList);
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.emptyVisibility
                        viewModelEmptyVisibility = viewModel.emptyVisibility;
                    }
                    updateRegistration(1, viewModelEmptyVisibility);


                    // With no view model or no ObservableInt the value stays 0, which is
                    // View.VISIBLE, so rlEmpty is shown.
                    if (viewModelEmptyVisibility != null) {
                        // read viewModel.emptyVisibility.get()
                        viewModelEmptyVisibilityGetValue = viewModelEmptyVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel.refreshCommand
                    viewModelRefreshCommand = viewModel.refreshCommand;
                    // read viewModel.loadMoreCommand
                    viewModelLoadMoreCommand = viewModel.loadMoreCommand;
                    // read viewModel.closeCommand
                    viewModelCloseCommand = viewModel.closeCommand;
                    // read viewModel.ruleCommand
                    viewModelRuleCommand = viewModel.ruleCommand;
                }

            }
        }
        // Example: setViewModel sets 0x8; 0x8 & 0x18 is nonzero, so both click commands and the
        // refresh and load-more commands are rebound, along with the visibility and list below.
        if ((dirtyFlags & 0x18L) != 0) {

            unnamed.BindingAdapters.onClickCommand(this.btnClose, viewModelCloseCommand, false, null);
            unnamed.BindingAdapters.onClickCommand(this.ivRule, viewModelRuleCommand, false, null);
            unnamed.RefreshBindings.bindRefreshCommands(this.smartRefreshLayout, viewModelRefreshCommand, viewModelLoadMoreCommand);
        }
        if ((dirtyFlags & 0x1aL) != 0) {


            this.rlEmpty.setVisibility(viewModelEmptyVisibilityGetValue);
        }
        // Example: a list change alone sets 0x1; 0x1 & 0x19 is nonzero while 0x1 & 0x1a and 0x1 &
        // 0x18 are zero, so only the RecyclerView adapter is set again.
        if ((dirtyFlags & 0x19L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvList, viewModelItemBinding, viewModelLuckyDrawList, null, null, null, null);
        }
    }
}
