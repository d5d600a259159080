/*
 * Connects the activity_role_drag views to a RoleDraglViewModel: a click on the close image runs
 * the view model's cancelCommand, and a click on the second bound text view runs its saveCommand.
 * The constructor maps the layout into a seven-slot array, hands the named views to the base class
 * and schedules a first pass through invalidateAll. setViewModel, or setVariable with id 31, sets
 * a dirty bit and requests a rebind. executeBindings later takes and clears the bits under the
 * lock and reattaches both click commands. No observable fields are registered, so onFieldChange
 * marks nothing dirty.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misaza.librarycommon.ui.view.dragListView.DragSortListView;
import com.misaza.time.R;
import com.misaza.time.profile.ui.viewmodel.RoleDraglViewModel;

import unnamed.BindingCommand;
import unnamed.BindingAdapters;

public class ActivityRoleDragBindingImpl extends ActivityRoleDragBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with an id but no binding expression, mapped to their slots: rl_title 3, desc 4,
        // view_line 5, follow_list 6. Slots 0 to 2 are the root, btnClose and the save text view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 3);
        sViewsWithIds.put(R.id.desc, 4);
        sViewsWithIds.put(R.id.view_line, 5);
        sViewsWithIds.put(R.id.follow_list, 6);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView2;

    public ActivityRoleDragBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, slots 0 through 6; sIncludes is null because no
        // other binding is included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityRoleDragBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing observable is watched; the slots fill the base fields,
        // e.g. slot 1 becomes btnClose and slot 6 followList.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            , (DragSortListView) bindings[6]
            , (RelativeLayout) bindings[3]
            , (View) bindings[5]
            );
        // The tags only served to locate these views during mapping and are cleared once the views
        // are held in fields.
        this.btnClose.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root so a later bind on the same root finds it.
        setRootTag(root);
        // Makes the first executeBindings pass run even if no view model is ever set, which leaves
        // both clicks bound to null commands.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 sits above the single variable bit 0x1 (viewModel); either bit matches the
                // 0x3 mask in executeBindings, so a full invalidation rebinds both click
                // listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 31 is the id this binding uses for viewModel; any other id returns false and changes
        // nothing.
        if (31 == variableId) {
            setViewModel((RoleDraglViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RoleDraglViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // OR keeps bits already pending; e.g. 0x2 left from invalidateAll plus this bit gives
            // 0x3 for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear of the variable change before the rebind is scheduled.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since there are no observable local fields to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen in one locked step, so a setViewModel arriving during the pass
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RoleDraglViewModel viewModel = this.viewModel;
        BindingCommand viewModelSaveCommand = null;
        BindingCommand viewModelCancelCommand = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null view model both commands stay null, and the click adapters receive
                // null.
                if (viewModel != null) {
                    // read viewModel.saveCommand
                    viewModelSaveCommand = viewModel.saveCommand;
                    // read viewModel.cancelCommand
                    viewModelCancelCommand = viewModel.cancelCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // btnClose gets cancelCommand and mboundView2 gets saveCommand; the false and null
            // arguments pass unchanged to BindingAdapters.onClickCommand.
            BindingAdapters.onClickCommand(this.btnClose, viewModelCancelCommand, false, null);
            BindingAdapters.onClickCommand(this.mboundView2, viewModelSaveCommand, false, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
    flag mapping end*/
}
