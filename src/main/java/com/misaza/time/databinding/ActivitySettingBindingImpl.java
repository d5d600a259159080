/*
 * Concrete binding for the settings screen: it maps 52 views of the inflated layout and tracks the
 * view model and its loggedInState field through bits in mDirtyFlags. In executeBindings it writes
 * visibility and click commands into the views. setViewModel marks 0x2, a change in loggedInState
 * marks 0x1 through onFieldChange, and invalidateAll marks 0x4. Each of these then asks for a
 * rebind, and executeBindings reads and clears the bits under the lock before choosing which of
 * its two update groups to run. Visibility is redone on any bit, while click commands are redone
 * only when the view model is replaced or everything is invalidated.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the settings screen. A single observable, viewModel.loggedInState, drives the visibility
 * of fourteen views, and the view model supplies nine click commands.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    /**
     * This layout has no includes, hence null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 21 to 51 are views with ids but no expressions; slots 0 to 20 are the views the
        // layout tags for binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.misaza.time.R.id.rl_top, 21);
        sViewsWithIds.put(com.misaza.time.R.id.btn_close, 22);
        sViewsWithIds.put(com.misaza.time.R.id.tv_register, 23);
        sViewsWithIds.put(com.misaza.time.R.id.sv_setting, 24);
        sViewsWithIds.put(com.misaza.time.R.id.iv_account_info, 25);
        sViewsWithIds.put(com.misaza.time.R.id.arrow_account_info, 26);
        sViewsWithIds.put(com.misaza.time.R.id.v_line_address, 27);
        sViewsWithIds.put(com.misaza.time.R.id.iv_edit_info, 28);
        sViewsWithIds.put(com.misaza.time.R.id.arrow_edit_info, 29);
        sViewsWithIds.put(com.misaza.time.R.id.v_line_edit_info, 30);
        sViewsWithIds.put(com.misaza.time.R.id.iv_address_manage, 31);
        sViewsWithIds.put(com.misaza.time.R.id.arrow_address_manage, 32);
        sViewsWithIds.put(com.misaza.time.R.id.center_cl, 33);
        sViewsWithIds.put(com.misaza.time.R.id.iv_privacy_set, 34);
        sViewsWithIds.put(com.misaza.time.R.id.arrow_privacy_set, 35);
        sViewsWithIds.put(com.misaza.time.R.id.v_line7, 36);
        sViewsWithIds.put(com.misaza.time.R.id.v_line, 37);
        sViewsWithIds.put(com.misaza.time.R.id.tv_ui_mode, 38);
        sViewsWithIds.put(com.misaza.time.R.id.iv_ui_mode, 39);
        sViewsWithIds.put(com.misaza.time.R.id.tv_current_mode, 40);
        sViewsWithIds.put(com.misaza.time.R.id.v_line0, 41);
        sViewsWithIds.put(com.misaza.time.R.id.bottom_cl, 42);
        sViewsWithIds.put(com.misaza.time.R.id.iv_about, 43);
        sViewsWithIds.put(com.misaza.time.R.id.imageView6, 44);
        sViewsWithIds.put(com.misaza.time.R.id.v_line2, 45);
        sViewsWithIds.put(com.misaza.time.R.id.iv_check_version, 46);
        sViewsWithIds.put(com.misaza.time.R.id.imageView7, 47);
        sViewsWithIds.put(com.misaza.time.R.id.v_line3, 48);
        sViewsWithIds.put(com.misaza.time.R.id.iv_clear_cache, 49);
        sViewsWithIds.put(com.misaza.time.R.id.tv_clear_cache, 50);
        sViewsWithIds.put(com.misaza.time.R.id.tv_cache, 51);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView8;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 52 is the size of the binding array, one slot per mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot: 0 is viewModel.loggedInState. The view arguments are cast by bindings[]
        // index in the superclass parameter order, not in slot order.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.Button) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.RelativeLayout) bindings[21]
            , (androidx.core.widget.NestedScrollView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[38]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[48]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[30]
            );
        // Removes the binding markers mapBindings used to find the tagged views.
        this.btnLogout.setTag(null);
        this.ivExtraNine.setTag(null);
        this.ivNotifySet.setTag(null);
        this.ivPerson.setTag(null);
        this.ivShield.setTag(null);
        // These three views have no field in the superclass, so they are kept here for
        // executeBindings.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.topCl.setTag(null);
        this.tvAbout.setTag(null);
        this.tvAccountInfo.setTag(null);
        this.tvAddressManage.setTag(null);
        this.tvCheckVersion.setTag(null);
        this.tvEditInfo.setTag(null);
        this.tvNotifySet.setTag(null);
        this.tvPerson.setTag(null);
        this.tvPrivacySet.setTag(null);
        this.tvShield.setTag(null);
        this.vLine5.setTag(null);
        this.vLine6.setTag(null);
        this.vLine9.setTag(null);
        // Stores this binding on the root view so the library can look it up from that view.
        setRootTag(root);
        // First full bind; this replaces the all-ones start value of the flags with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls in both masks 0x7 and 0x6, so a full refresh redoes visibility and
                // every click command.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no includes, only this binding's own flags decide.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 31 matches the id setViewModel notifies; any other id returns false.
        if (31 == variableId) {
            setViewModel((com.misaza.time.profile.ui.viewmodel.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.time.profile.ui.viewmodel.SettingViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies in both 0x7 and 0x6, so a new view model rereads loggedInState,
            // re-registers it and rebinds every command.
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged tells listeners on this binding that the variable changed;
        // requestRebind then asks for executeBindings.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists: the ObservableField<Boolean> registered as loggedInState.
        switch (localFieldId) {
            case 0 :
                return onChangeIsLogin((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsLogin(androidx.databinding.ObservableField<java.lang.Boolean> IsLogin, int fieldId) {
        // Only fieldId 0 marks the field dirty; other property ids return false and cause no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 is in 0x7 but not in 0x6, so a login state change redoes visibility
                    // only.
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
            // Copying and clearing under the lock means a change arriving during this pass sets
            // new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsLoginViewVISIBLEViewGONE = 0;
        com.misaza.time.profile.ui.viewmodel.SettingViewModel viewModel = this.viewModel;
        unnamed.BindingCommand<?> viewModelPrivacySetClick = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsLogin = null;
        unnamed.BindingCommand<?> viewModelAboutClick = null;
        unnamed.BindingCommand<?> viewModelPersonClick = null;
        boolean viewModelIsLoginGet = false;
        unnamed.BindingCommand<?> viewModelLogoutClick = null;
        unnamed.BindingCommand<?> viewModelCheckVersionClick = null;
        unnamed.BindingCommand<?> viewModelAccountInfoClick = null;
        unnamed.BindingCommand<?> viewModelNotifyClick = null;
        unnamed.BindingCommand<?> viewModelEditInfoClick = null;
        unnamed.BindingCommand<android.widget.TextView> viewModelAddressManageClick = null;

        // Example: after setViewModel alone dirtyFlags is 0x2, passing this mask and 0x6; after a
        // loggedInState change alone it is 0x1, passing this mask and skipping the command block.
        if ((dirtyFlags & 0x7L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.loggedInState
                        viewModelIsLogin = viewModel.loggedInState;
                    }
                    // Moves slot 0's listener to the current loggedInState; with no view model the
                    // slot listens to nothing and later state changes no longer arrive.
                    updateRegistration(0, viewModelIsLogin);


                    // read viewModel.loggedInState.get()
                    viewModelIsLoginGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLogin != null ? viewModelIsLogin.get() : null);
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelIsLoginGet) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loggedInState.get())
                    viewModelIsLoginViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoginGet) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // A loggedInState change alone (0x1) skips this read; with no view model every command
        // local stays null and is passed on as null.
        if ((dirtyFlags & 0x6L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.privacySetCommand
                        viewModelPrivacySetClick = viewModel.privacySetCommand;
                        // read viewModel.aboutCommand
                        viewModelAboutClick = viewModel.aboutCommand;
                        // read viewModel.secondaryCommand
                        viewModelPersonClick = viewModel.secondaryCommand;
                        // read viewModel.logoutCommand
                        viewModelCheckVersionClick = viewModel.logoutCommand;
                        // read viewModel.updateInfoCommand
                        viewModelEditInfoClick = viewModel.updateInfoCommand;
                        // read viewModel.accountInfoCommand
                        viewModelAccountInfoClick = viewModel.accountInfoCommand;
                        // read viewModel.notifySetCommand
                        viewModelNotifyClick = viewModel.notifySetCommand;
                        // read viewModel.tertiaryCommand
                        viewModelLogoutClick = viewModel.tertiaryCommand;
                        // read viewModel.addressManageCommand
                        viewModelAddressManageClick = viewModel.addressManageCommand;
                    }
        }
        // Example: loggedInState holding true shows every view in this block; false, null or no
        // view model hides them all with GONE, since safeUnbox turns null into false.
        if ((dirtyFlags & 0x7L) != 0) {

            this.btnLogout.setVisibility(viewModelIsLoginViewVISIBLEViewGONE);
            this.ivExtraNine.setVisibility(viewModelIsLoginViewVISIBLEViewGONE);
            this.ivNotifySet.setVisibility(viewModelIsLoginViewVISIBLEViewGONE);
            this.ivPerson.setVisibility(viewModelIsLoginViewVISIBLEViewGONE);
            this.ivShield.setVisibility(viewModelIsLoginViewVISIBLEViewGONE);
            this.mboundView13.setVisibility(viewModelIsLoginViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(viewModelIsLoginViewVISIBLEViewGONE);
            this.topCl.setVisibility(viewModelIsLoginViewVISIBLEViewGONE);
            this.tvNotifySet.setVisibility(viewModelIsLoginViewVISIBLEViewGONE);
            this.tvPerson.setVisibility(viewModelIsLoginViewVISIBLEViewGONE);
            this.tvShield.setVisibility(viewModelIsLoginViewVISIBLEViewGONE);
            this.vLine5.setVisibility(viewModelIsLoginViewVISIBLEViewGONE);
            this.vLine6.setVisibility(viewModelIsLoginViewVISIBLEViewGONE);
            this.vLine9.setVisibility(viewModelIsLoginViewVISIBLEViewGONE);
        }
        // Views get the commands through the locals above: btnLogout gets
        // viewModel.tertiaryCommand, tvCheckVersion gets viewModel.logoutCommand and tvPerson gets
        // viewModel.secondaryCommand.
        if ((dirtyFlags & 0x6L) != 0) {

            unnamed.BindingAdapters.onClickCommand(this.btnLogout, viewModelLogoutClick, false, null);
            unnamed.BindingAdapters.onClickCommand(this.tvAbout, viewModelAboutClick, false, null);
            unnamed.BindingAdapters.onClickCommand(this.tvAccountInfo, viewModelAccountInfoClick, false, null);
            unnamed.BindingAdapters.onClickCommand(this.tvAddressManage, viewModelAddressManageClick, false, null);
            unnamed.BindingAdapters.onClickCommand(this.tvCheckVersion, viewModelCheckVersionClick, false, null);
            unnamed.BindingAdapters.onClickCommand(this.tvEditInfo, viewModelEditInfoClick, false, null);
            unnamed.BindingAdapters.onClickCommand(this.tvNotifySet, viewModelNotifyClick, false, null);
            unnamed.BindingAdapters.onClickCommand(this.tvPerson, viewModelPersonClick, false, null);
            unnamed.BindingAdapters.onClickCommand(this.tvPrivacySet, viewModelPrivacySetClick, false, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loggedInState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.loggedInState.get() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.loggedInState.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
