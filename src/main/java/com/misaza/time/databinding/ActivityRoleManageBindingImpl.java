/*
 * Drives the activity_role_manage screen from a RoleManageViewModel. It wires click commands to
 * the fast-bind, specify-bind and tvBind views, a refresh command to the SmartRefreshLayout and
 * two commands into the included empty page. From isDragMode it switches visibility of the empty
 * page, the bind row and the list, and from emptyVisibility it sets tvBind's visibility. The two
 * observables are local fields 0 and 2, and the included page is local field 1; a change in any of
 * them sets a dirty bit. executeBindings takes and clears the bits under the lock, recomputes only
 * the groups whose masks match, then runs the included page's pending work. invalidateAll and
 * setLifecycleOwner are passed on to the included binding so both stay in step.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.time.R;
import com.misaza.time.profile.ui.viewmodel.RoleManageViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import unnamed.BindingCommand;
import unnamed.BindingAdapters;
import unnamed.RefreshBindings;

public class ActivityRoleManageBindingImpl extends ActivityRoleManageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 3, the RelativeLayout mboundView3, includes role_empty_page, whose binding lands in
        // slot 8; 10 is the total slot count.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(3, 
            new String[] {"role_empty_page"},
            new int[] {8},
            new int[] {R.layout.role_empty_page});
        // iv_back has no binding expression and is found by id into slot 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView3;

    public ActivityRoleManageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: 0 the root, 1 to 7 views with expressions, 8 the included page, 9 iv_back.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityRoleManageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields: emptyVisibility (0), emptyPage (1) and isDragMode (2), matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 3
            , (RoleEmptyPageBinding) bindings[8]
            , (TextView) bindings[7]
            , (ImageButton) bindings[9]
            , (LinearLayout) bindings[5]
            , (RecyclerView) bindings[4]
            , (SmartRefreshLayout) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            );
        // Links the included binding to this one so its rebind requests go through this binding.
        setContainedBinding(this.emptyPage);
        this.fastBind.setTag(null);
        this.llBind.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerView.setTag(null);
        this.smartRefreshLayout.setTag(null);
        this.specifyBind.setTag(null);
        this.tvBind.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 sits above the four mapped bits and matches every mask in executeBindings
                // (0x19, 0x1c, 0x18, 0x10), so a full invalidation recomputes every group,
                // including the text style on tvBind.
                mDirtyFlags = 0x10L;
        }
        // The included page is reset too; without this its own bindings would keep old values
        // after a full invalidation.
        emptyPage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included page counts as well, since executeBindings finishes by
        // running it.
        if (emptyPage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (31 == variableId) {
            setViewModel((RoleManageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RoleManageViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies in masks 0x19, 0x1c and 0x18, so a new view model re-reads emptyVisibility,
            // isDragMode and every command. The 0x10-only text style is not reapplied.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so both bindings share one lifecycle.
        emptyPage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; each handler only reacts to
        // fieldId 0, a change of the whole value.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDragVisibility((ObservableInt) object, fieldId);
            case 1 :
                return onChangeEmptyPage((RoleEmptyPageBinding) object, fieldId);
            case 2 :
                return onChangeViewModelIsDragMode((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 holds viewModel.emptyVisibility; bit 0x1 is only in mask 0x19, so just tvBind's
     * visibility is redone.
     */
    private boolean onChangeViewModelDragVisibility(ObservableInt ViewModelIvDragVibilty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x2 is in none of the masks in executeBindings, so a change reported by the included page
     * schedules a pass without recomputing any of this binding's values.
     */
    private boolean onChangeEmptyPage(RoleEmptyPageBinding Empty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds viewModel.isDragMode; bit 0x4 is in mask 0x1c, so the visibility of the empty
     * page, bind row and list is recomputed.
     */
    private boolean onChangeViewModelIsDragMode(ObservableBoolean ViewModelShowEmptyPage, int fieldId) {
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
        // Snapshot and clear under one lock, so a change that arrives mid-pass sets a new bit and
        // triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableInt viewModelDragVisibility = null;
        int viewModelDragVisibilityGet = 0;
        ObservableBoolean viewModelIsDragMode = null;
        RoleManageViewModel viewModel = this.viewModel;
        boolean viewModelIsDragModeGet = false;
        boolean viewModelIsDragModeGetNot = false;
        BindingCommand viewModelFastBindCommand = null;
        int viewModelIsDragModeViewVISIBLEViewGONE = 0;
        int viewModelIsDragModeViewGONEViewVISIBLE = 0;
        int viewModelIsDragModeGetNotViewVISIBLEViewGONE = 0;
        BindingCommand viewModelRefreshCommand = null;
        BindingCommand viewModelFastBindClickCommand = null;
        BindingCommand viewModelManualBindClickCommand = null;
        BindingCommand viewModelDragSortCommand = null;
        BindingCommand viewModelManualBindCommand = null;

        if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.emptyVisibility
                    viewModelDragVisibility = viewModel.emptyVisibility;
                }
                // Moves the slot 0 listener to the current observable and drops the one from any
                // earlier view model; with a null view model nothing is watched and the value
                // stays 0, View.VISIBLE.
                updateRegistration(0, viewModelDragVisibility);


                if (viewModelDragVisibility != null) {
                    // read viewModel.emptyVisibility.get()
                    viewModelDragVisibilityGet = viewModelDragVisibility.get();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isDragMode
                    viewModelIsDragMode = viewModel.isDragMode;
                }
                // Same re-registration for slot 2; a null view model or observable reads as false,
                // i.e. not in drag mode.
                updateRegistration(2, viewModelIsDragMode);


                if (viewModelIsDragMode != null) {
                    // read viewModel.isDragMode.get()
                    viewModelIsDragModeGet = viewModelIsDragMode.get();
                }
            if((dirtyFlags & 0x1cL) != 0) {
                if(viewModelIsDragModeGet) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
            }
                // read viewModel.isDragMode.get() ? View.VISIBLE : View.GONE
                viewModelIsDragModeViewVISIBLEViewGONE = ((viewModelIsDragModeGet) ? (View.VISIBLE) : (View.GONE));
                // read viewModel.isDragMode.get() ? View.GONE : View.VISIBLE
                viewModelIsDragModeViewGONEViewVISIBLE = ((viewModelIsDragModeGet) ? (View.GONE) : (View.VISIBLE));
                // read !viewModel.isDragMode.get()
                viewModelIsDragModeGetNot = !viewModelIsDragModeGet;
            if((dirtyFlags & 0x1cL) != 0) {
                if(viewModelIsDragModeGetNot) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read !viewModel.isDragMode.get() ? View.VISIBLE : View.GONE
                viewModelIsDragModeGetNotViewVISIBLEViewGONE = ((viewModelIsDragModeGetNot) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel.fastBindCommand
                    viewModelFastBindCommand = viewModel.fastBindCommand;
                    // read viewModel.refreshCommand
                    viewModelRefreshCommand = viewModel.refreshCommand;
                    // read viewModel.fastBindClickCommand
                    viewModelFastBindClickCommand = viewModel.fastBindClickCommand;
                    // read viewModel.manualBindClickCommand
                    viewModelManualBindClickCommand = viewModel.manualBindClickCommand;
                    // read viewModel.dragSortCommand
                    viewModelDragSortCommand = viewModel.dragSortCommand;
                    // read viewModel.manualBindCommand
                    viewModelManualBindCommand = viewModel.manualBindCommand;
                }
        }
        // Example: isDragMode true gives empty page VISIBLE, llBind GONE and recyclerView GONE;
        // false gives empty page GONE with llBind and recyclerView VISIBLE.
        if ((dirtyFlags & 0x1cL) != 0) {
            this.emptyPage.getRoot().setVisibility(viewModelIsDragModeViewVISIBLEViewGONE);
            this.llBind.setVisibility(viewModelIsDragModeViewGONEViewVISIBLE);
            this.recyclerView.setVisibility(viewModelIsDragModeGetNotViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The included page receives fastBindCommand and manualBindCommand through its own
            // setters, while the views here use the separate click command fields.
            this.emptyPage.setFastBindCommand(viewModelFastBindCommand);
            this.emptyPage.setBindSpecifyCommand(viewModelManualBindCommand);
            BindingAdapters.onClickCommand(this.fastBind, viewModelFastBindClickCommand, false, null);
            // The refresh layout gets refreshCommand; the last argument passes as null.
            RefreshBindings.bindRefreshCommands(this.smartRefreshLayout, viewModelRefreshCommand, null);
            BindingAdapters.onClickCommand(this.specifyBind, viewModelManualBindClickCommand, false, null);
            // A tap on tvBind runs dragSortCommand.
            BindingAdapters.onClickCommand(this.tvBind, viewModelDragSortCommand, false, null);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only when 0x10 is set, i.e. after invalidateAll, so style 1 is applied to
            // tvBind once and not again on a view model change.
            BindingAdapters.setTextStyle(this.tvBind, 1);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The ObservableInt value goes straight to setVisibility, so it has to hold one of
            // View's visibility constants.
            this.tvBind.setVisibility(viewModelDragVisibilityGet);
        }
        // The included page's pending bindings run after this binding's, so the commands set above
        // take effect in the same pass.
        executeBindingsOn(emptyPage);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.emptyVisibility
        flag 1 (0x2L): emptyPage
        flag 2 (0x4L): viewModel.isDragMode
        flag 3 (0x8L): viewModel
    flag mapping end*/
}
