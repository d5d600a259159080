/*
 * Binds the sign-in fragment layout to a SignInViewModel. It wires four click commands, shows or
 * hides the benefit panel, the role name and the supplementary sign-in views from observable
 * booleans, and fills in the role name text. A long of dirty bits, guarded by the instance lock,
 * records what has changed. setViewModel, invalidateAll and the observable callbacks set bits and
 * request a rebind. executeBindings later takes and clears those bits and refreshes only the views
 * whose inputs are marked, re-registering observables on each pass so that listeners follow a
 * replaced view model.
 */
package com.misaza.time.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;

public class FragmentSignInBindingImpl extends FragmentSignInBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views without binding expressions to slots 8 through 19 of the bindings
     * array; slots 0 to 7 are filled from the layout's own binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_app_sign_in, 8);
        sViewsWithIds.put(R.id.tv_01, 9);
        sViewsWithIds.put(R.id.tv_daily_reward, 10);
        sViewsWithIds.put(R.id.tv_total_signin_days, 11);
        sViewsWithIds.put(R.id.cl_app_reward, 12);
        sViewsWithIds.put(R.id.iv_exp, 13);
        sViewsWithIds.put(R.id.iv_app_complete, 14);
        sViewsWithIds.put(R.id.iv_02, 15);
        sViewsWithIds.put(R.id.tv_benefit_reward, 16);
        sViewsWithIds.put(R.id.iv_benefit_instructions, 17);
        sViewsWithIds.put(R.id.tv_period_cycle, 18);
        sViewsWithIds.put(R.id.rv_benefit_list, 19);
    }

    public FragmentSignInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns a 20-slot array, which the private
        // constructor then casts slot by slot into the base class's view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentSignInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observable local fields, ids 0 to 3, shared by updateRegistration
        // and onFieldChange. The view arguments must stay in the base constructor's order, because
        // many share a type and a swap would still compile.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the binding tags from the eight views found by tag, slots 0 to 7, once mapping
        // has read them.
        this.receiveNowButton.setTag(null);
        this.signInLayout.setTag(null);
        this.benefitLayout.setTag(null);
        this.rewardListIcon.setTag(null);
        this.expNumText.setTag(null);
        this.roleNameText.setTag(null);
        this.supplementarySignInText.setTag(null);
        this.supplementarySignInDaysText.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass, so views show view
        // model state without any further call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x20 alone is enough because every mask tested in
                // executeBindings contains it, so the next pass re-reads everything and also
                // applies the text styles; for example, 0x20 & 0x34 is nonzero, so the role name
                // is read and set.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x20 written by the constructor before
            // the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 31 belongs to this layout, and the value is cast to SignInViewModel, so
        // an object of another type throws ClassCastException. Any other id returns false, telling
        // the caller the variable was not taken.
        if (31 == variableId) {
            setViewModel((com.misaza.time.welfare.ui.viewmodel.SignInViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.time.welfare.ui.viewmodel.SignInViewModel ViewModel) {
        // Bit 0x10 makes the next pass re-read every command and observable from the new view
        // model, but it does not reapply the text styles, which need 0x20. notifyPropertyChanged
        // then tells listeners on this binding that variable 31 changed.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onHaveGameSignInChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onNeedSupplementarySignInChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onRoleNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onHaveBindRoleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to field id 0, which an observable reports when its whole value changes. Bit 0x1
     * is covered only by mask 0x31, so the next pass updates just the benefit layout's visibility.
     */
    private boolean onHaveGameSignInChanged(androidx.databinding.ObservableBoolean ViewModelHaveGameSignIn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 falls only in mask 0x32, so only the two supplementary sign-in views change
     * visibility.
     */
    private boolean onNeedSupplementarySignInChanged(androidx.databinding.ObservableBoolean ViewModelNeedSupplementarySignIn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 falls only in mask 0x34, so the next pass re-reads roleName and sets just the role
     * name text.
     */
    private boolean onRoleNameChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelRoleName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 falls only in mask 0x38, so only the role name view's visibility is recomputed.
     */
    private boolean onHaveBindRoleChanged(androidx.databinding.ObservableBoolean ViewModelHaveBindRole, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock, so a change arriving while views are
        // updated sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults apply when the view model or an observable is null: the text is null and the
        // booleans are false, so the matching views end up GONE.
        java.lang.String viewModelRoleNameGet = null;
        boolean viewModelHaveGameSignIn = false;
        int viewModelHaveGameSignInViewGONEViewVISIBLE = 0;
        boolean viewModelHaveBindRole = false;
        int viewModelHaveBindRoleViewGONEViewVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNeedSupplementarySignIn = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelNeedSupplementarySignInViewGONEViewVISIBLE = 0;
        com.misaza.time.welfare.ui.viewmodel.SignInViewModel viewModel = this.viewModel;
        unnamed.BindingCommand viewModelRewardListOnClickCommand = null;
        androidx.databinding.ObservableBoolean viewModelHaveGameSignIn1 = null;
        unnamed.BindingCommand viewModelSupplementarySignInOnClickCommand = null;
        unnamed.BindingCommand viewModelReceiveNowOnClickCommand = null;
        androidx.databinding.ObservableBoolean viewModelNeedSupplementarySignIn = null;
        androidx.databinding.ObservableBoolean viewModelHaveBindRole1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRoleName = null;
        unnamed.BindingCommand viewModelRoleManageOnClickCommand = null;

        // Commands are plain fields, not observables, so they are re-read only when the view model
        // is replaced (0x10) or on a full invalidate (0x20).
        if ((dirtyFlags & 0x30L) != 0) {



                if (viewModel != null) {
                    // read viewModel.recordCommand
                    viewModelRewardListOnClickCommand = viewModel.recordCommand;
                    // read viewModel.signInCommand
                    viewModelReceiveNowOnClickCommand = viewModel.signInCommand;
                    // read viewModel.reissueCommand
                    viewModelSupplementarySignInOnClickCommand = viewModel.reissueCommand;
                    // read viewModel.roleManageCommand
                    viewModelRoleManageOnClickCommand = viewModel.roleManageCommand;
                }
        }
        if ((dirtyFlags & 0x31L) != 0) {



                if (viewModel != null) {
                    // read viewModel.pendingFlag
                    viewModelHaveGameSignIn1 = viewModel.pendingFlag;
                }
                // Moves the slot 0 listener onto the current observable. When the view model is
                // null, null is passed, which leaves nothing registered in that slot.
                updateRegistration(0, viewModelHaveGameSignIn1);


                // Example: pendingFlag holding true gives VISIBLE for the benefit layout; false, a
                // null pendingFlag or a null view model gives GONE.
                if (viewModelHaveGameSignIn1 != null) {
                    // read viewModel.pendingFlag.get()
                    viewModelHaveGameSignIn = viewModelHaveGameSignIn1.get();
                }
            if((dirtyFlags & 0x31L) != 0) {
                if(viewModelHaveGameSignIn) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read viewModel.pendingFlag.get() ? View.VISIBLE : View.GONE
                viewModelHaveGameSignInViewGONEViewVISIBLE = ((viewModelHaveGameSignIn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x32L) != 0) {



                if (viewModel != null) {
                    // read viewModel.reissueAvailable
                    viewModelNeedSupplementarySignIn = viewModel.reissueAvailable;
                }
                // Both supplementary sign-in views read this one flag, so they always show and
                // hide together.
                updateRegistration(1, viewModelNeedSupplementarySignIn);


                if (viewModelNeedSupplementarySignIn != null) {
                    // read viewModel.reissueAvailable.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelNeedSupplementarySignIn = viewModelNeedSupplementarySignIn.get();
                }
            if((dirtyFlags & 0x32L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelNeedSupplementarySignIn) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read viewModel.reissueAvailable.get() ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxViewModelNeedSupplementarySignInViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelNeedSupplementarySignIn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x34L) != 0) {



                if (viewModel != null) {
                    // read viewModel.roleName
                    viewModelRoleName = viewModel.roleName;
                }
                // A null roleName field, or a null value inside it, sets the role name text to
                // null.
                updateRegistration(2, viewModelRoleName);


                if (viewModelRoleName != null) {
                    // read viewModel.roleName.get()
                    viewModelRoleNameGet = viewModelRoleName.get();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {



                if (viewModel != null) {
                    // read viewModel.haveBindRole
                    viewModelHaveBindRole1 = viewModel.haveBindRole;
                }
                // haveBindRole controls only the visibility of the same text view whose content
                // comes from roleName.
                updateRegistration(3, viewModelHaveBindRole1);


                if (viewModelHaveBindRole1 != null) {
                    // read viewModel.haveBindRole.get()
                    viewModelHaveBindRole = viewModelHaveBindRole1.get();
                }
            if((dirtyFlags & 0x38L) != 0) {
                if(viewModelHaveBindRole) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read viewModel.haveBindRole.get() ? View.VISIBLE : View.GONE
                viewModelHaveBindRoleViewGONEViewVISIBLE = ((viewModelHaveBindRole) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs only after invalidateAll, so the text styles are applied once per full invalidate
        // and are not repeated when the view model is swapped.
        if ((dirtyFlags & 0x20L) != 0) {

            unnamed.BindingAdapters.setTextStyle(this.receiveNowButton, 1);
            unnamed.BindingAdapters.setTextStyle(this.expNumText, 1);
            unnamed.BindingAdapters.setTextStyle(this.supplementarySignInText, 1);
        }
        // Reattaches all four click commands whenever the view model is replaced; with a null view
        // model each view receives a null command.
        if ((dirtyFlags & 0x30L) != 0) {

            unnamed.BindingAdapters.onClickCommand(this.receiveNowButton, viewModelReceiveNowOnClickCommand, false, null);
            unnamed.BindingAdapters.onClickCommand(this.rewardListIcon, viewModelRewardListOnClickCommand, false, null);
            unnamed.BindingAdapters.onClickCommand(this.roleNameText, viewModelRoleManageOnClickCommand, false, null);
            unnamed.BindingAdapters.onClickCommand(this.supplementarySignInText, viewModelSupplementarySignInOnClickCommand, false, null);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.benefitLayout.setVisibility(viewModelHaveGameSignInViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // one, so an unchanged role name does not touch the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roleNameText, viewModelRoleNameGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.roleNameText.setVisibility(viewModelHaveBindRoleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.supplementarySignInText.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelNeedSupplementarySignInViewGONEViewVISIBLE);
            this.supplementarySignInDaysText.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelNeedSupplementarySignInViewGONEViewVISIBLE);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x20
     * before any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.pendingFlag
        flag 1 (0x2L): viewModel.reissueAvailable
        flag 2 (0x4L): viewModel.roleName
        flag 3 (0x8L): viewModel.haveBindRole
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.pendingFlag.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.pendingFlag.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.reissueAvailable.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.reissueAvailable.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.haveBindRole.get() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.haveBindRole.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
