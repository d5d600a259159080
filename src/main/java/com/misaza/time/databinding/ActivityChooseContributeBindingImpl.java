/*
 * Binds ChooseContributeViewModel to the choose-contribute screen through a set of dirty bits.
 * setViewModel, invalidateAll and three observable callbacks each set one bit. The runtime then
 * calls executeBindings, which takes the bits under a lock and clears them. It reads only the view
 * model members that a set bit affects and writes those values into the views. One bit stands for
 * the included empty-status binding. That child binding is invalidated, lifecycle-linked and
 * executed together with this one, and its pending state counts toward this binding's pending
 * state.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.basiclib.binding.viewadapter.recyclerview.ViewAdapter;
import com.misaza.time.R;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BindingCommand;
import unnamed.RefreshBindings;
import unnamed.BindingAdapters;

public class ActivityChooseContributeBindingImpl extends ActivityChooseContributeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The view at bindings index 1 contains one included multiple_status_view layout, and its
        // binding is stored at index 6. That index is why the constructor casts bindings[6] to
        // MultipleStatusViewBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"multiple_status_view"},
            new int[] {6},
            new int[] {R.layout.multiple_status_view});
        // Maps the id-only views to slots 7 through 12 of the 13-entry bindings array. Slots 0
        // through 5 hold views found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_close, 7);
        sViewsWithIds.put(R.id.iv_title_icon, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.tv_hint, 10);
        sViewsWithIds.put(R.id.classics_footer, 11);
        sViewsWithIds.put(R.id.loading_fl, 12);
    }
    // views
    @NonNull
    private final RecyclerView recyclerView;

    public ActivityChooseContributeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills a 13-slot array using the include and id
        // tables above. The private constructor then only casts slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityChooseContributeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 3 reserves local field ids 0 to 2, which are the ids that onFieldChange
        // switches on.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[11]
            , (com.misaza.time.databinding.MultipleStatusViewBinding) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags that mapBindings used to find these views, so the tags no longer sit on
        // them.
        this.contributeButton.setTag(null);
        this.contentLayout.setTag(null);
        // Registers the included status binding as a child of this binding, so changes in it can
        // reach this binding.
        setContainedBinding(this.emptyStatusView);
        // The RecyclerView at slot 4 has no public field on the base class, so it is kept
        // privately here for the adapter binding.
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.recyclerView.setTag(null);
        this.parentLayout.setTag(null);
        this.refreshLayout.setTag(null);
        this.gameText.setTag(null);
        // Stores this binding on the root view, which lets bind(View) retrieve it later.
        // invalidateAll then sets bit 0x10, so the first executeBindings runs every block.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is the "all" bit. Every mask in executeBindings includes it, so a full
                // invalidation refreshes every view.
                mDirtyFlags = 0x10L;
        }
        // The child binding is invalidated as well, because its own flags are separate from this
        // binding's flags.
        emptyStatusView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are still pending if the included layout has unexecuted changes, even when this
        // binding's own flags are clear.
        if (emptyStatusView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 31 is the id of the viewModel variable
        if (31 == variableId) {
            setViewModel((com.misaza.time.taskcenter.ui.viewmodel.ChooseContributeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.time.taskcenter.ui.viewmodel.ChooseContributeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 marks the view model reference as changed. That bit lies inside the 0x1a,
            // 0x18 and 0x1c masks, so every member read from the view model is read again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the child binding so it observes with the same lifecycle.
        emptyStatusView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateRegistration slots: 1 is videoList, 2 is emptyState, and
        // 0 is the included status binding. Any other id returns false and leaves the flags
        // unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyStatus((com.misaza.time.databinding.MultipleStatusViewBinding) object, fieldId);
            case 1 :
                return onChangeViewModelVideoList((androidx.databinding.ObservableList<com.misaza.time.taskcenter.entity.AuthVideoDetailBean>) object, fieldId);
            case 2 :
                return onChangeViewModelEmptyState((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyStatus(com.misaza.time.databinding.MultipleStatusViewBinding EmptyStatus, int fieldId) {
        // Only fieldId 0 sets a bit. For any other fieldId the method returns false and no rebind
        // is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVideoList(androidx.databinding.ObservableList<com.misaza.time.taskcenter.entity.AuthVideoDetailBean> ViewModelVideoList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyState(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelEmptyState, int fieldId) {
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
        // The flags are copied and zeroed in one locked step. A change that arrives during the
        // binding pass therefore sets a new bit for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelEmptyStateGetValue = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelEmptyState = null;
        int viewModelEmptyStateViewGONEViewVISIBLE = 0;
        ItemBinding<com.misaza.time.taskcenter.entity.AuthVideoDetailBean> viewModelItemBinding = null;
        androidx.databinding.ObservableList viewModelVideoList = null;
        com.misaza.time.taskcenter.ui.viewmodel.ChooseContributeViewModel viewModel = this.viewModel;
        BindingCommand loadMoreBindingCommand = null;
        int viewModelEmptyStateViewVISIBLEViewGONE = 0;

        // 0x1e covers videoList, emptyState, viewModel and all. The emptyStatus bit 0x1 alone
        // skips every read here and leads only to executeBindingsOn at the end.
        if ((dirtyFlags & 0x1eL) != 0) {


            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.videoList
                        viewModelVideoList = viewModel.videoList;
                    }
                    // Moves the list listener to the current list, or removes it when the list is
                    // null. Later list changes then come back through onFieldChange with id 1.
                    updateRegistration(1, viewModelVideoList);
            }
            // The load-more command has no observable of its own, so only a new view model or a
            // full invalidation re-reads it.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadMoreCommand
                        loadMoreBindingCommand = viewModel.loadMoreCommand;
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.emptyState
                        viewModelEmptyState = viewModel.emptyState;
                    }
                    // Slot 2 observes the emptyState field, so setting the field later sets bit
                    // 0x4 and re-runs this block.
                    updateRegistration(2, viewModelEmptyState);


                    // safeUnbox turns a null Boolean into false. For example, a null view model, a
                    // null field or a null value leaves the status view GONE and the refresh
                    // layout VISIBLE; a value of true swaps the two.
                    if (viewModelEmptyState != null) {
                        // read viewModel.emptyState.get()
                        viewModelEmptyStateGetValue = ViewDataBinding.safeUnbox(viewModelEmptyState.get());
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelEmptyStateGetValue) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.emptyState.get() ? View.GONE : View.VISIBLE
                    viewModelEmptyStateViewGONEViewVISIBLE = (viewModelEmptyStateGetValue) ? (View.GONE) : (View.VISIBLE);
                    // read viewModel.emptyState.get() ? View.VISIBLE : View.GONE
                    viewModelEmptyStateViewVISIBLEViewGONE = (viewModelEmptyStateGetValue) ? (View.VISIBLE) : (View.GONE);
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Only a load-more command is bound; the refresh command argument is passed as null.
            RefreshBindings.bindRefreshCommands(this.refreshLayout, null, loadMoreBindingCommand);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The two visibilities are always opposite, so exactly one of the empty-status view
            // and the refresh layout is shown.
            this.emptyStatusView.getRoot().setVisibility(viewModelEmptyStateViewVISIBLEViewGONE);
            this.refreshLayout.setVisibility(viewModelEmptyStateViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // These calls depend on no variable, so they run only under the all bit, which in
            // practice means after an invalidateAll.
            BindingAdapters.setTextStyle(this.contributeButton, 1);
            ViewAdapter.setLineManager(this.recyclerView, null);
            BindingAdapters.setTextStyle(this.gameText, 1);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The item binding and the list are re-applied together whenever either the list or
            // the view model changes; the other adapter options are passed as null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelVideoList, null, null, null, null);
        }
        // Runs any pending bindings of the included status layout in the same pass, after this
        // binding's own views are set.
        executeBindingsOn(emptyStatusView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyStatus
        flag 1 (0x2L): viewModel.videoList
        flag 2 (0x4L): viewModel.emptyState
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
