/*
 * Concrete binding for the welfare fragment. It maps the inflated view tree into a 15-slot array,
 * hands the typed views to the base, and then keeps them in step with the WelfareViewModel through
 * a bit mask of dirty flags. setViewModel and the observable callbacks only set bits and request a
 * rebind. executeBindings later takes and clears the mask under the lock and pushes only the
 * values whose bits are set. The included title binding is invalidated, rebound and given the
 * lifecycle owner alongside this one.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.misaza.time.R;

public class FragmentWelfareBindingImpl extends FragmentWelfareBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots cover every mapped view. Slot 1, the title layout, contains the include,
        // whose binding goes to slot 7 and uses the welfare_scroll_title layout.
        sIncludes = new IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"welfare_scroll_title"},
            new int[] {7},
            new int[] {R.layout.welfare_scroll_title});
        // Views found by id alone get slots 8 to 14; for example welfare_title lands in slot 8 and
        // is passed to the base as titleText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.welfare_title, 8);
        sViewsWithIds.put(R.id.rlContent, 9);
        sViewsWithIds.put(R.id.iv1, 10);
        sViewsWithIds.put(R.id.lav_flower5, 11);
        sViewsWithIds.put(R.id.ll_five_lucky_record, 12);
        sViewsWithIds.put(R.id.tv_five_lucky_record, 13);
        sViewsWithIds.put(R.id.five_anniversary_entrance, 14);
    }
    // views
    @NonNull
    private final android.widget.ImageView retryImage;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView skeletonImage;

    public FragmentWelfareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array from tags, ids and includes before the private constructor
        // reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentWelfareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of watched observable slots: 0 for the skeleton visibility, 1 for
        // the included title and 2 for the item list, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.misaza.time.welfare.ui.view.FiveAnniversaryEntranceView) bindings[14]
            , (com.misaza.time.databinding.WelfareScrollTitleBinding) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            );
        // Each captured view has the tag that was used to find it during mapping cleared.
        this.titleLayout.setTag(null);
        // Registers the included binding as contained in this one.
        setContainedBinding(this.includedTitle);
        this.loadFailLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.skeletonImage = (android.widget.ImageView) bindings[2];
        this.skeletonImage.setTag(null);
        this.retryImage = (android.widget.ImageView) bindings[6];
        this.retryImage.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        // Tags the root with this binding so that later lookups from the view find it.
        setRootTag(root);
        // Forces a full first pass: invalidateAll replaces the all-ones initial mask with just the
        // full-refresh bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit; every mask tested in executeBindings includes it,
                // so all values are pushed again.
                mDirtyFlags = 0x10L;
        }
        // The include keeps its own flags, so it is invalidated separately.
        includedTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work; the include is checked after,
            // since its pending work sits in its own mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 31 is recognised; any other id returns false, telling the caller the
        // value was not taken.
        if (31 == variableId) {
            setViewModel((com.misaza.time.welfare.ui.viewmodel.WelfareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.time.welfare.ui.viewmodel.WelfareViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 marks the model as replaced and is in every mask tested in executeBindings,
            // so all values are re-read from the new model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; a false result means the change is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSkeletonVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeIncludedTitle((com.misaza.time.databinding.WelfareScrollTitleBinding) object, fieldId);
            case 2 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<com.misaza.basiclib.base.MultiItemViewModel<com.misaza.time.welfare.ui.viewmodel.WelfareViewModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSkeletonVisibility(androidx.databinding.ObservableInt ViewModelSkeletonVisibility, int fieldId) {
        // Only a change reported with field id 0 sets bit 0x1, which re-reads the skeleton
        // visibility on the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedTitle(com.misaza.time.databinding.WelfareScrollTitleBinding IncludedTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<com.misaza.basiclib.base.MultiItemViewModel<com.misaza.time.welfare.ui.viewmodel.WelfareViewModel>> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 makes the next pass re-read items and reset the recycler adapter.
                    // For example, a list insert sets only 0x4; 0x4 & 0x1c is non-zero while 0x19
                    // and 0x18 give zero, so only the list is rebound.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include is given the same owner so its bindings follow the same lifecycle.
        includedTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the mask together under the lock means a change arriving during
        // this pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<com.misaza.basiclib.base.MultiItemViewModel<com.misaza.time.welfare.ui.viewmodel.WelfareViewModel>> viewModelItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        int viewModelSkeletonVisibility = 0;
        androidx.databinding.ObservableInt viewModelSkeletVibilty = null;
        com.misaza.time.welfare.ui.viewmodel.WelfareViewModel viewModel = this.viewModel;
        unnamed.BindingCommand viewModelOnRefreshCommand = null;
        unnamed.BindingCommand viewModelEmptyRetryCommand = null;
        unnamed.BindingCommand viewModelRetryCommand = null;

        // 0x1c is items (0x4) plus model (0x8) plus full refresh (0x10).
        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read ViewModel.observableList
                    viewModelItems = viewModel.items;
                    // read ViewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // Re-registering slot 2 moves the list listener to the current list, or drops it
                // when the model or list is null.
                updateRegistration(2, viewModelItems);
        }
        // 0x19 is skeleton visibility (0x1) plus model plus full refresh; a null observable leaves
        // the value 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.skeletVibilty
                    viewModelSkeletVibilty = viewModel.loadingVisibility;
                }
                updateRegistration(0, viewModelSkeletVibilty);

                if (viewModelSkeletVibilty != null) {
                    viewModelSkeletonVisibility = viewModelSkeletVibilty.get();
                }
        }
        // The commands are plain fields, not observables, so they are re-read only for a new model
        // or a full refresh; the load-fail layout and the retry image both receive retryCommand.
        if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.onRefreshCommand
                    viewModelOnRefreshCommand = viewModel.refreshCommand;
                    // read ViewModel.emptyRetryCommand
                    viewModelEmptyRetryCommand = viewModel.retryCommand;
                    // read ViewModel.retryCommand
                    viewModelRetryCommand = viewModel.retryCommand;
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // With no model every command is null and is passed through as null.
            unnamed.BindingAdapters.onClickCommand(this.loadFailLayout, viewModelEmptyRetryCommand, false, null);
            unnamed.BindingAdapters.onClickCommand(this.retryImage, viewModelRetryCommand, false, null);
            unnamed.RefreshBindings.bindRefreshCommands(this.refreshLayout, viewModelOnRefreshCommand, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.skeletonImage.setVisibility(viewModelSkeletonVisibility);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The item binding and the list are handed over together, both null when no model is
            // set.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
        // The include's pending changes are applied after this binding's own views.
        executeBindingsOn(includedTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loadingVisibility
        flag 1 (0x2L): includedTitle
        flag 2 (0x4L): viewModel.items
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
