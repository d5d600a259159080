/*
 * Connects activity_bind_role_star_sure's views to a BindRoleStarSureViewModel. The constructor
 * gathers fourteen slots, passes slots 1 to 11 to the base class, and keeps the root plus the two
 * views without ids, slots 12 and 13, for itself. executeBindings reads the model's close, confirm
 * and done commands and hands them to BindingAdapters.onClickCommand for the slot-12 image, the
 * slot-13 text and the finish button. A dirty-flag word under this object's lock links
 * setViewModel and invalidateAll to the binding pass.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;
import com.misaza.time.profile.ui.viewmodel.BindRoleStarSureViewModel;

import unnamed.BindingCommand;
import unnamed.BindingAdapters;

/**
 * The binding of activity_bind_role_star_sure: its views with ids, and the close, confirm and
 * finish taps bound to the view model's commands.
 */
public class ActivityBindRoleStarSureBindingImpl extends ActivityBindRoleStarSureBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_finish, 1);
        sViewsWithIds.put(R.id.desc_text, 2);
        sViewsWithIds.put(R.id.empty_image, 3);
        sViewsWithIds.put(R.id.head_image, 4);
        sViewsWithIds.put(R.id.complete_bind_layout, 5);
        sViewsWithIds.put(R.id.head_name_layout, 6);
        sViewsWithIds.put(R.id.sure_bind_layout, 7);
        sViewsWithIds.put(R.id.tv1_text, 8);
        sViewsWithIds.put(R.id.title_text, 9);
        sViewsWithIds.put(R.id.title_text2, 10);
        sViewsWithIds.put(R.id.user_name, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView12;
    @NonNull
    private final TextView mboundView13;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityBindRoleStarSureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: 0 is the root, 1 to 11 come from sViewsWithIds, and 12 and 13 are the
        // two click targets without ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityBindRoleStarSureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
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
        // Only id 31 is accepted; other ids return false without changing anything.
        if (31 == variableId) {
            setViewModel((BindRoleStarSureViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable BindRoleStarSureViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // OR-ing keeps a pending full-refresh bit. Because the lock matches the one
            // executeBindings clears under, a model set mid-pass causes another pass.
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
            // Reading and clearing happen in one locked step, so anything set afterwards waits for
            // the next pass.
            mDirtyFlags = 0;
        }
        BindRoleStarSureViewModel viewModel = mViewModel;
        BindingCommand closeCommand = null;
        BindingCommand confirmCommand = null;
        BindingCommand doneCommand = null;
        // Either bit, 0x1 for a new model or 0x2 for a full refresh, re-reads all three commands.
        // With a null model they stay null and are still passed to the adapters.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            closeCommand = viewModel.closeCommand;
            confirmCommand = viewModel.confirmCommand;
            doneCommand = viewModel.doneCommand;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The same false and null arguments go to all three views, so each tap is wired the
            // same way and differs only in its command.
            BindingAdapters.onClickCommand(this.mboundView12, closeCommand, false, null);
            BindingAdapters.onClickCommand(this.mboundView13, confirmCommand, false, null);
            BindingAdapters.onClickCommand(this.btnFinish, doneCommand, false, null);
        }
    }
}
