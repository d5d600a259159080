/*
 * Keeps the task center views in step with a TaskCenterViewModel. Three observables are watched:
 * items, isEmpty and hasHotTasks. Their changes enter through onFieldChange, which sets bits in
 * mDirtyFlags (mapped in the trailing comment), while setViewModel and invalidateAll set the
 * view-model and rebind-all bits. executeBindings takes a snapshot of the bits and runs only the
 * blocks whose masks match. It re-reads the view model, re-registers the observables so later
 * changes come back to onFieldChange, and then pushes click commands, refresh commands, list
 * adapter, visibilities and text styles onto the views.
 */
package com.misaza.time.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.misaza.time.R;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import unnamed.BindingCommand;
import unnamed.BindingAdapters;
import unnamed.RefreshBindings;

public class ActivityTaskCenterBindingImpl extends ActivityTaskCenterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views with no bound expression are listed here, in slots 14 to 20. Slots 1 to 13
        // hold the bound views, which mapBindings locates by their layout tags.
        sViewsWithIds.put(R.id.rl_top, 14);
        sViewsWithIds.put(R.id.tv_register, 15);
        sViewsWithIds.put(R.id.ivGameArrow, 16);
        sViewsWithIds.put(R.id.ivPlatformArrow, 17);
        sViewsWithIds.put(R.id.empty_iv, 18);
        sViewsWithIds.put(R.id.tv_content, 19);
        sViewsWithIds.put(R.id.classics_footer, 20);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityTaskCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 21 is the root at slot 0 plus slots 1 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityTaskCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches the local field ids 0, 1 and 2 that updateRegistration and onFieldChange
        // use.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            );
        // Once each bound view is captured, its lookup tag is cleared so the view does not carry
        // the layout's binding tag.
        this.btnClose.setTag(null);
        this.ivDataCenter.setTag(null);
        this.ivMyContribute.setTag(null);
        this.ivRevenueCenter.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.parentCl.setTag(null);
        this.rvTask.setTag(null);
        this.smartRefreshLayout.setTag(null);
        this.tvTitle.setTag(null);
        this.tvAuthor.setTag(null);
        this.tvPlatform.setTag(null);
        this.tvSelectGame.setTag(null);
        this.tvSort.setTag(null);
        this.vpHot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the rebind-everything bit. Every mask in executeBindings includes it, so
                // one pass refreshes all views, including the text styles that only this bit
                // applies.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (31 == variableId) {
            setViewModel((com.misaza.time.taskcenter.ui.viewmodel.TaskCenterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.time.taskcenter.ui.viewmodel.TaskCenterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 marks the view model as replaced. The masks 0x18, 0x19, 0x1a and 0x1c all
            // contain it, so a new view model re-reads every field and moves all three
            // registrations to its observables.
            mDirtyFlags |= 0x8L;
        }
        // This reports the change under the same id that setVariable accepts.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids are the first argument given to updateRegistration in
        // executeBindings. An id with no case returns false, and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<com.misaza.time.taskcenter.entity.TaskEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelShowEmptyPage((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelShowHotAct((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<com.misaza.time.taskcenter.entity.TaskEntity> ViewModelItems, int fieldId) {
        // Only fieldId 0 sets the bit. Other ids return false, which means no rebind is requested.
        // The two handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowEmptyPage(androidx.databinding.ObservableBoolean ViewModelShowEmptyPage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowHotAct(androidx.databinding.ObservableBoolean ViewModelShowHotAct, int fieldId) {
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
            // The bits are copied and cleared under the lock, so a change that arrives while the
            // views are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.misaza.time.taskcenter.ui.viewmodel.TaskCenterViewModel viewModel = mViewModel;
        int viewModelHotVisibility = 0;
        androidx.databinding.ObservableBoolean viewModelShowEmptyPage = null;
        BindingCommand viewModelCloseOnBackPressedCommand = null;
        androidx.databinding.ObservableBoolean viewModelShowHotAct = null;
        int viewModelEmptyPageVisibility = 0;
        BindingCommand viewModelMyContributeCommand = null;
        int viewModelVisibility = 0;
        androidx.databinding.ObservableList viewModelItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        BindingCommand viewModelSortCommand = null;
        BindingCommand viewModelOnLoadMoreCommand = null;
        BindingCommand viewModelOnRefreshCommand = null;
        BindingCommand viewModelRevenueCenterCommand = null;
        BindingCommand viewModelDataCenterCommand = null;

        // 0x1f covers flags 0 to 4. When none is set, no view-model field is read, and only the
        // view-updating blocks below are tested.
        if ((dirtyFlags & 0x1fL) != 0) {


            // The command fields are plain references, so they are re-read only when the view
            // model is replaced (0x8) or on a full rebind (0x10).
            if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.refreshCommand
                        viewModelOnRefreshCommand = viewModel.refreshCommand;
                        // read viewModel.loadMoreCommand
                        viewModelOnLoadMoreCommand = viewModel.loadMoreCommand;
                        // read viewModel.incomeCommand
                        viewModelRevenueCenterCommand = viewModel.incomeCommand;
                        // read viewModel.dataCenterCommand
                        viewModelDataCenterCommand = viewModel.dataCenterCommand;
                        // read viewModel.contributeCommand
                        viewModelMyContributeCommand = viewModel.contributeCommand;
                        // read viewModel.closeCommand
                        viewModelCloseOnBackPressedCommand = viewModel.closeCommand;
                        // read viewModel.authorCommand
                        viewModelSortCommand = viewModel.authorCommand;
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
                    // Registering a null after a view model is cleared drops the old list
                    // listener. A non-null list links changes back to onFieldChange under local
                    // field id 0.
                    updateRegistration(0, viewModelItems);
            }
            if ((dirtyFlags & 0x1aL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.isEmpty
                        viewModelShowEmptyPage = viewModel.isEmpty;
                    }
                    updateRegistration(1, viewModelShowEmptyPage);

                    // Example: when isEmpty holds true, parentCl gets VISIBLE and rvTask gets
                    // GONE. When it is false, or there is no view model, the reverse happens, so
                    // the list shows by default.
                    boolean viewModelShowEmptyPageGet = false;
                    if (viewModelShowEmptyPage != null) {
                        // read viewModel.isEmpty.get()
                        viewModelShowEmptyPageGet = viewModelShowEmptyPage.get();
                    }

                    if((dirtyFlags & 0x1aL) != 0) {
                        if(viewModelShowEmptyPageGet) {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                    }
                    // read !viewModel.isEmpty.get()
                    boolean viewModelShowEmptyPageGetViewModelShowEmptyPageGet = !viewModelShowEmptyPageGet;
                    // read viewModel.isEmpty.get() ? View.VISIBLE : View.GONE
                    viewModelEmptyPageVisibility = ((viewModelShowEmptyPageGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read !viewModel.isEmpty.get() ? View.VISIBLE : View.GONE
                    viewModelVisibility = ((viewModelShowEmptyPageGetViewModelShowEmptyPageGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1cL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.hasHotTasks
                        viewModelShowHotAct = viewModel.hasHotTasks;
                    }
                    updateRegistration(2, viewModelShowHotAct);

                    // When hasHotTasks is false or missing, both tvTitle and vpHot get GONE.
                    boolean viewModelShowHotActGet = false;
                    if (viewModelShowHotAct != null) {
                        // read viewModel.hasHotTasks.get()
                        viewModelShowHotActGet = viewModelShowHotAct.get();
                    }

                    if((dirtyFlags & 0x1cL) != 0) {
                        if(viewModelShowHotActGet) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                    // read viewModel.hasHotTasks.get() ? View.VISIBLE : View.GONE
                    viewModelHotVisibility = ((viewModelShowHotActGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Example: if only isEmpty changed, the dirty value is 0x2, and 0x2 & 0x18 is 0. The click
        // and refresh commands are therefore not reapplied; only the visibility block at 0x1a
        // runs.
        if ((dirtyFlags & 0x18L) != 0) {

            BindingAdapters.onClickCommand(this.btnClose, viewModelCloseOnBackPressedCommand, false, null);
            BindingAdapters.onClickCommand(this.ivDataCenter, viewModelDataCenterCommand, false, null);
            BindingAdapters.onClickCommand(this.ivMyContribute, viewModelMyContributeCommand, false, null);
            BindingAdapters.onClickCommand(this.ivRevenueCenter, viewModelRevenueCenterCommand, false, null);
            // With a null view model, both refresh commands are passed as null.
            RefreshBindings.bindRefreshCommands(this.smartRefreshLayout, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
            BindingAdapters.onClickCommand(this.tvAuthor, viewModelSortCommand, false, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.parentCl.setVisibility(viewModelEmptyPageVisibility);
            this.rvTask.setVisibility(viewModelVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The adapter is reset only when the list or the view model changes, so an isEmpty or
            // hasHotTasks change leaves the adapter as it is.
            BindingRecyclerViewAdapters.setAdapter(this.rvTask, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // tvTitle and vpHot share one visibility value, so they always appear or hide
            // together.
            this.tvTitle.setVisibility(viewModelHotVisibility);
            this.vpHot.setVisibility(viewModelHotVisibility);
        }
        // Only invalidateAll sets 0x10, so these styles are applied on the first bind and on later
        // full rebinds, not on field changes.
        if ((dirtyFlags & 0x10L) != 0) {

            BindingAdapters.setTextStyle(this.tvTitle, 1);
            BindingAdapters.setTextStyle(this.tvAuthor, 1);
            BindingAdapters.setTextStyle(this.tvPlatform, 1);
            BindingAdapters.setTextStyle(this.tvSelectGame, 1);
            BindingAdapters.setTextStyle(this.tvSort, 1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel.isEmpty
        flag 2 (0x4L): viewModel.hasHotTasks
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): rebind everything
    flag mapping end*/
}
