/*
 * Binds the account information screen's views to an AccountInfoViewModel through a set of dirty
 * bits. Setting the view model, a change in its observed mineData field, and invalidateAll each
 * set one bit under the instance lock and ask for a rebind. executeBindings later takes and clears
 * those bits and refreshes only the views whose expressions depend on them. The profile texts come
 * from the MineBean held in mineData, the back and close-account views get the view model's
 * commands, and the system version text comes from the platform build release.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;

public class ActivityAccountInfoBindingImpl extends ActivityAccountInfoBinding {

    /**
     * No included layouts are declared, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id that has no binding expression to its slot in the bindings array. Slot
        // 0 is the root and slots 1 to 8 hold the tagged views that have expressions, so these
        // entries start at 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv1, 9);
        sViewsWithIds.put(R.id.top_cl, 10);
        sViewsWithIds.put(R.id.tv_nick_des, 11);
        sViewsWithIds.put(R.id.line_nick_name, 12);
        sViewsWithIds.put(R.id.tv_phone_des, 13);
        sViewsWithIds.put(R.id.line_phone, 14);
        sViewsWithIds.put(R.id.tv_register_des, 15);
        sViewsWithIds.put(R.id.v_line, 16);
        sViewsWithIds.put(R.id.tv2, 17);
        sViewsWithIds.put(R.id.center_cl, 18);
        sViewsWithIds.put(R.id.tv_equipment_des, 19);
        sViewsWithIds.put(R.id.line_equipment, 20);
        sViewsWithIds.put(R.id.tv_login_time_des, 21);
        sViewsWithIds.put(R.id.v_line1, 22);
        sViewsWithIds.put(R.id.tv3, 23);
        sViewsWithIds.put(R.id.bottom_cl, 24);
        sViewsWithIds.put(R.id.tv_current_equipment_des, 25);
        sViewsWithIds.put(R.id.tv_current_equipment, 26);
        sViewsWithIds.put(R.id.line_current_equipment, 27);
        sViewsWithIds.put(R.id.tv_system_version_des, 28);
        sViewsWithIds.put(R.id.v_line2, 29);
        sViewsWithIds.put(R.id.iv_close_account, 30);
        sViewsWithIds.put(R.id.imageView8, 31);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * Scans the inflated view tree into 32 slots, one for each index 0 to 31 read below, and hands
     * the array to the private constructor.
     */
    public ActivityAccountInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityAccountInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, here only mineData at id 0. The casts pass
        // each slot to the base constructor in the order it takes its view parameters.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageView) bindings[30]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[29]
            );
        // Clears the tags the layout used to mark views with expressions, now that mapBindings has
        // found them.
        this.backButton.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.closeAccountText.setTag(null);
        this.equipmentText.setTag(null);
        this.loginTimeText.setTag(null);
        this.nickNameText.setTag(null);
        this.phoneText.setTag(null);
        this.registerText.setTag(null);
        this.systemVersionText.setTag(null);
        // Links this binding to the root view so the binding can be found from that view later.
        setRootTag(root);
        // Replaces the all-ones initial flags with only the invalidateAll bit, which still selects
        // every block in executeBindings, and requests the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, so any pending bits are replaced; 0x4
                // alone already triggers every block.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has work left. The check runs under the same lock
            // the writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than the view model's, so the caller knows this
        // layout does not declare that variable.
        boolean variableSet = true;
        // 31 is the id of the viewModel variable
        if (31 == variableId) {
            setViewModel((com.misaza.time.profile.ui.viewmodel.AccountInfoViewModel) variable);
        }
        else {
            variableSet = false;
                }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.time.profile.ui.viewmodel.AccountInfoViewModel ViewModel) {
        // The field is written before the dirty bit is set, so a rebind scheduled here reads the
        // new view model.
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 selects the text block and the command block but not the system version
            // block.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called by the base class when an object registered through updateRegistration reports a
        // change. Only local field 0, mineData, is registered here.
        switch (localFieldId) {
            case 0 :
                return onChangeMineInfo((androidx.databinding.ObservableField<com.misaza.time.profile.entity.MineBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMineInfo(androidx.databinding.ObservableField<com.misaza.time.profile.entity.MineBean> MineInfo, int fieldId) {
        // 0 is the id for "all properties"
        if (fieldId == 0) {
            synchronized(this) {
                    // A whole-field change of mineData sets bit 0x1. That bit refreshes the five
                    // profile texts but leaves the click commands and the system version
                    // untouched. Returning true marks the change as handled so that a rebind
                    // follows.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. Changes that arrive while views are
        // being updated then set fresh bits and trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidOSBuildVERSIONRELEASE = null;
        androidx.databinding.ObservableField<com.misaza.time.profile.entity.MineBean> MineInfo = null;
        java.lang.String mineInfoLastLoginModelType = null;
        java.lang.String mineInfoLastLoginTime = null;
        java.lang.String mineInfoMobile = null;
        com.misaza.time.profile.ui.viewmodel.AccountInfoViewModel viewModel = this.viewModel;
        java.lang.String mineInfoRegisterTime = null;
        com.misaza.time.profile.entity.MineBean mineInfoGet = null;
        unnamed.BindingCommand viewModelBackCommand = null;
        unnamed.BindingCommand viewModelNextCommand = null;
        java.lang.String mineInfoUserName = null;

        // Mask 0x7 covers mineData, viewModel and invalidateAll, so any of them forces mineData to
        // be read again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.mineData
                    MineInfo = viewModel.mineData;
                }
                // Registers a listener on the current mineData field as local field 0, replacing
                // any earlier registration. With a null view model this passes null, so nothing
                // stays observed.
                updateRegistration(0, MineInfo);


                if (MineInfo != null) {
                    // read viewModel.mineData.get()
                    mineInfoGet = MineInfo.get();
                }


                // If the view model, its field or the bean is null, all five strings stay null and
                // the texts below are set from null.
                if (mineInfoGet != null) {
                    // read viewModel.mineData.get().getLastLoginModelType()
                    mineInfoLastLoginModelType = mineInfoGet.getLastLoginModelType();
                    // read viewModel.mineData.get().getRegisterTime()
                    mineInfoRegisterTime = mineInfoGet.getRegisterTime();
                    // read viewModel.mineData.get().getLastLoginTime()
                    mineInfoLastLoginTime = mineInfoGet.getLastLoginTime();
                    // read viewModel.mineData.get().getMobile()
                    mineInfoMobile = mineInfoGet.getMobile();
                    // read viewModel.mineData.get().getUserName()
                    mineInfoUserName = mineInfoGet.getUserName();
                }
        }
        // Mask 0x6 leaves out the mineData bit, so a bean change never rebinds the click commands.
        if ((dirtyFlags & 0x6L) != 0) {

            if (viewModel != null) {
                // read viewModel.backCommand
                viewModelBackCommand = viewModel.backCommand;
                // read viewModel.nextCommand
                viewModelNextCommand = viewModel.nextCommand;
            }
            // backButton runs backCommand and closeAccountText runs nextCommand. The false and
            // null arguments are passed to the adapter unchanged.
            unnamed.BindingAdapters.onClickCommand(this.backButton, viewModelBackCommand, false, null);
            unnamed.BindingAdapters.onClickCommand(this.closeAccountText, viewModelNextCommand, false, null);
        }
        // Example: a mineData change gives dirtyFlags 0x1, so this block runs while the blocks
        // guarded by 0x6 and 0x4 are skipped.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.equipmentText, mineInfoLastLoginModelType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginTimeText, mineInfoLastLoginTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameText, mineInfoUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, mineInfoMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registerText, mineInfoRegisterTime);
        }
        // Only invalidateAll sets 0x4, so the platform release string is written on the first bind
        // and after each full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            androidOSBuildVERSIONRELEASE = android.os.Build.VERSION.RELEASE;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.systemVersionText, androidOSBuildVERSIONRELEASE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mineData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
