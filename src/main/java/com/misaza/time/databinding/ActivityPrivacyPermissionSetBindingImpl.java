/*
 * Concrete binding for the privacy permission screen: it wires the back button to the view model's
 * finishCommand and the camera, phone and save rows to its grantCommand. setViewModel and
 * invalidateAll set bits in mDirtyFlags under a lock and request a rebind. executeBindings then
 * takes and clears those bits and reapplies the click handlers when bit 0x1 or 0x2 is set. No
 * observable fields are watched, so only a new view model or a full invalidation changes what the
 * views do.
 */
package com.misaza.time.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;

public class ActivityPrivacyPermissionSetBindingImpl extends ActivityPrivacyPermissionSetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array. Slots 0 to 4 are absent because the root and
     * the four clickable views are found through their tags, which the constructor clears
     * afterwards.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv1, 5);
        sViewsWithIds.put(R.id.cl_camera, 6);
        sViewsWithIds.put(R.id.iv1, 7);
        sViewsWithIds.put(R.id.tv_camera_state, 8);
        sViewsWithIds.put(R.id.tv1hint, 9);
        sViewsWithIds.put(R.id.cl_save, 10);
        sViewsWithIds.put(R.id.iv2, 11);
        sViewsWithIds.put(R.id.tv_save_state, 12);
        sViewsWithIds.put(R.id.tv2hint, 13);
        sViewsWithIds.put(R.id.cl_phone, 14);
        sViewsWithIds.put(R.id.iv3, 15);
        sViewsWithIds.put(R.id.tv_phone_state, 16);
        sViewsWithIds.put(R.id.tv3hint, 17);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPrivacyPermissionSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the bindings array size, one more than the highest slot, 17, used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityPrivacyPermissionSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable field is registered. Each slot is cast
        // to the widget it feeds; for example, slot 6 (R.id.cl_camera) becomes cameraLayout and
        // slot 1 becomes backButton.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            );
        this.backButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.cameraText.setTag(null);
        this.phoneText.setTag(null);
        this.saveText.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the click handlers are applied even before any view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs in: 0x2 is the full-refresh bit, which falls inside
                // the 0x3 mask that executeBindings tests.
                mDirtyFlags = 0x2L;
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
        // Only variable id 31 is handled; every other id leaves the binding untouched and returns
        // false.
        if (31 == variableId) {
            setViewModel((com.misaza.time.profile.ui.viewmodel.PrivacyPermissionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.time.profile.ui.viewmodel.PrivacyPermissionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // The bit is set under the same lock executeBindings uses, so an update that lands
        // mid-pass is kept for the next pass rather than lost.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.misaza.time.profile.ui.viewmodel.PrivacyPermissionViewModel viewModel = mViewModel;
        unnamed.BindingCommand finishCommand = null;
        unnamed.BindingCommand grantCommand = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model both commands stay null, so the handlers below are applied
                // with null commands. Example: after setViewModel(null) the flags are 0x1, 0x1 &
                // 0x3 is nonzero, and all four views get null commands.
                if (viewModel != null) {
                    // read viewModel.finishCommand
                    finishCommand = viewModel.finishCommand;
                    // read viewModel.grantCommand
                    grantCommand = viewModel.grantCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            unnamed.BindingAdapters.onClickCommand(this.backButton, finishCommand, false, null);
            // The three permission rows share one grantCommand; only the back button uses
            // finishCommand.
            unnamed.BindingAdapters.onClickCommand(this.cameraText, grantCommand, false, null);
            unnamed.BindingAdapters.onClickCommand(this.phoneText, grantCommand, false, null);
            unnamed.BindingAdapters.onClickCommand(this.saveText, grantCommand, false, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
