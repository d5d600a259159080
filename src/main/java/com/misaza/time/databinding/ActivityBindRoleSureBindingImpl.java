/*
 * Fills ActivityBindRoleSureBinding from an inflated view and wires four taps to the
 * BindRoleAcewarSureViewModel. mapBindings fills a nine-slot array. The constructor hands the
 * slots to the base in the base's parameter order, which differs from slot order, then clears the
 * tags on the clickable views and queues a first pass. executeBindings reads the close, cancel,
 * submit and confirm commands from the model and hands each to BindingAdapters.onClickCommand for
 * its view.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;
import com.misaza.time.profile.ui.viewmodel.BindRoleAcewarSureViewModel;

import unnamed.BindingCommand;
import unnamed.BindingAdapters;

/**
 * Dirty bits are 0x1 for the viewModel and 0x2 for a full refresh; the commands are plain fields.
 */
public class ActivityBindRoleSureBindingImpl extends ActivityBindRoleSureBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_sure_bind, 5);
        sViewsWithIds.put(R.id.iv_head, 6);
        sViewsWithIds.put(R.id.user_name, 7);
        sViewsWithIds.put(R.id.rl_complete_bind, 8);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * -1L has every bit set, so hasPendingBindings is true until the constructor's invalidateAll
     * narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityBindRoleSureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityBindRoleSureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot to field: 1 ivClose, 6 ivHead, 8 rlCompleteBind, 5 rlSureBind, 2 tvCancel, 4
        // tvConfirm, 3 tvSubmit, 7 userName.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[6],
                (RelativeLayout) bindings[8], (RelativeLayout) bindings[5], (TextView) bindings[2],
                (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[7]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivClose.setTag(null);
        this.tvCancel.setTag(null);
        this.tvSubmit.setTag(null);
        this.tvConfirm.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 31 is routed to setViewModel; other ids return false.
        if (31 == variableId) {
            setViewModel((BindRoleAcewarSureViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable BindRoleAcewarSureViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // OR-ing keeps a pending 0x2. Taking the same lock as executeBindings means a model
            // set mid-pass is picked up by another pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Read and cleared in one locked step, so later changes wait for the next pass instead
            // of being lost.
            mDirtyFlags = 0;
        }
        BindRoleAcewarSureViewModel viewModel = this.viewModel;
        BindingCommand closeCommand = null;
        BindingCommand cancelCommand = null;
        BindingCommand submitCommand = null;
        BindingCommand confirmCommand = null;
        // With a null model, all four commands stay null and are still handed to the adapter calls
        // below.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            closeCommand = viewModel.closeCommand;
            cancelCommand = viewModel.cancelCommand;
            submitCommand = viewModel.submitCommand;
            confirmCommand = viewModel.confirmCommand;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.onClickCommand(this.ivClose, closeCommand, false, null);
            BindingAdapters.onClickCommand(this.tvCancel, cancelCommand, false, null);
            BindingAdapters.onClickCommand(this.tvSubmit, submitCommand, false, null);
            BindingAdapters.onClickCommand(this.tvConfirm, confirmCommand, false, null);
        }
    }
}
