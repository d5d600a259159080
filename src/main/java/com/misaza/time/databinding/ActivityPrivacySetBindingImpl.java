/*
 * Concrete binding for the privacy settings screen: it shows constantShowLayout only while the
 * view model's loggedIn field holds true. It also wires the back button to finishCommand and the
 * title row to permissionCommand. Three dirty bits drive executeBindings: 0x1 for a change inside
 * loggedIn, 0x2 for a new view model and 0x4 for a full refresh. loggedIn is watched as observable
 * slot 0, so its changes arrive through onFieldChange and onLoginStateChanged. Those set 0x1 and
 * lead to a rebind that updates visibility without touching the click handlers.
 */
package com.misaza.time.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;

public class ActivityPrivacySetBindingImpl extends ActivityPrivacySetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 3 are not listed: the root, back button, title and constantShowLayout are
        // found by tag, and the constructor clears those tags.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView8, 4);
        sViewsWithIds.put(R.id.v_line, 5);
        sViewsWithIds.put(R.id.tv_flow_des, 6);
        sViewsWithIds.put(R.id.iv_flow_switch, 7);
        sViewsWithIds.put(R.id.v_line1, 8);
        sViewsWithIds.put(R.id.tv_fans_des, 9);
        sViewsWithIds.put(R.id.iv_fans_switch, 10);
        sViewsWithIds.put(R.id.v_line2, 11);
        sViewsWithIds.put(R.id.tv_collect_des, 12);
        sViewsWithIds.put(R.id.iv_collect_switch, 13);
        sViewsWithIds.put(R.id.v_line3, 14);
        sViewsWithIds.put(R.id.tv_game_des, 15);
        sViewsWithIds.put(R.id.iv_game_switch, 16);
        sViewsWithIds.put(R.id.v_line4, 17);
        sViewsWithIds.put(R.id.tv_recommend, 18);
        sViewsWithIds.put(R.id.iv_recom_switch, 19);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPrivacySetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots cover indices 0 to 19, the largest being R.id.iv_recom_switch at 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityPrivacySetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0 for the loggedIn field registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageButton) bindings[1]
            , (com.misaza.librarycommon.ui.view.SwitchButton) bindings[13]
            , (com.misaza.librarycommon.ui.view.SwitchButton) bindings[10]
            , (com.misaza.librarycommon.ui.view.SwitchButton) bindings[7]
            , (com.misaza.librarycommon.ui.view.SwitchButton) bindings[16]
            , (com.misaza.librarycommon.ui.view.SwitchButton) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[17]
            );
        this.constantShowLayout.setTag(null);
        this.backButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.permissionSetTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both the 0x7 and 0x6 masks, so a full refresh recomputes
                // visibility and also reapplies the click handlers.
                mDirtyFlags = 0x4L;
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
            setViewModel((com.misaza.time.profile.ui.viewmodel.PrivacySetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.time.profile.ui.viewmodel.PrivacySetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new model and also causes loggedIn to be registered again, since the
            // new model may hold a different field object.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only observable slot, so any other id is ignored and reported as no
            // change.
            case 0 :
                return onLoginStateChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onLoginStateChanged(androidx.databinding.ObservableField<java.lang.Boolean> LoginState, int fieldId) {
        // fieldId 0 means the field's whole value changed; other ids are not acted on. Returning
        // true is what makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        int viewModelLoginAllowedViewVISIBLEViewModelLoginNotAllowedViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelLoginState = null;
        com.misaza.time.profile.ui.viewmodel.PrivacySetViewModel viewModel = mViewModel;
        boolean viewModelLoginStateGet = false;
        unnamed.BindingCommand toPermissionAndroidxDatabindingViewAdaptersCommandsBindingCommand = null;
        unnamed.BindingCommand finishCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // Commands are read only when the model or a full refresh is dirty. With just 0x1 they
            // stay null here but are not applied either, because the 0x6 test below fails.
            if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.toPermissionCommand
                        toPermissionAndroidxDatabindingViewAdaptersCommandsBindingCommand = viewModel.permissionCommand;
                        // read viewModel.finishCommand
                        finishCommand = viewModel.finishCommand;
                    }
            }

                if (viewModel != null) {
                    // read viewModel.loginState
                    viewModelLoginState = viewModel.loggedIn;
                }
                // Moves the slot 0 listener onto the current field; with a null model or field the
                // registration is cleared, so a previously bound field stops notifying this
                // binding. safeUnbox then turns a null value into false.
                updateRegistration(0, viewModelLoginState);

                // read viewModel.loginState.get()
                viewModelLoginStateGet = ViewDataBinding.safeUnbox(viewModelLoginState != null ? viewModelLoginState.get() : null);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelLoginStateGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read viewModelLoginStateGet ? VISIBLE : GONE
                viewModelLoginAllowedViewVISIBLEViewModelLoginNotAllowedViewGONE = ((viewModelLoginStateGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: loggedIn holds true, so the layout is VISIBLE. If it holds false or null, or
        // the model is null, the value read is false and the layout becomes GONE.
        if ((dirtyFlags & 0x7L) != 0) {
            this.constantShowLayout.setVisibility(viewModelLoginAllowedViewVISIBLEViewModelLoginNotAllowedViewGONE);
        }
        // Example: flags of 0x1 from a loggedIn change give 0x1 & 0x6 = 0, so only visibility is
        // updated; flags of 0x2 or 0x4 reapply both handlers.
        if ((dirtyFlags & 0x6L) != 0) {
            unnamed.BindingAdapters.onClickCommand(this.backButton, finishCommand, false, null);
            unnamed.BindingAdapters.onClickCommand(this.permissionSetTitle, toPermissionAndroidxDatabindingViewAdaptersCommandsBindingCommand, false, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loginState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.loginState.get() ? VISIBLE : GONE
        flag 4 (0x10L): viewModel.loginState.get() ? VISIBLE : GONE
    flag mapping end*/
}
