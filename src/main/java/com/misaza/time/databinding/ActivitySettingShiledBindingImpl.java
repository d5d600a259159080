/*
 * Wires the shield settings screen's four clickable views to commands on its view model. Nothing
 * is observed, so bindings run only after setViewModel or invalidateAll. executeBindings copies
 * and clears the dirty bits under the lock, reads the four commands, and hands each one to the
 * click adapter for its view.
 */
package com.misaza.time.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySettingShiledBindingImpl extends ActivitySettingShiledBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. tv_register is located by id into slot 5, after the
        // tagged slots 0-4.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.misaza.time.R.id.tv_register, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;

    public ActivitySettingShiledBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the total slot count: slots 0-4 come from tags and slot 5 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySettingShiledBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable value is registered, which is why
        // onFieldChange can return false unconditionally.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.btnClose.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slots 2-4 are containers with no public field. They are kept here because
        // executeBindings attaches click commands to them.
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. Together with the view model bit 0x1 it forms the
                // 0x3 mask, so either bit reruns every click binding.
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
        // 31 is the only variable id this layout accepts; any other id returns false.
        if (31 == variableId) {
            setViewModel((com.misaza.time.profile.ui.viewmodel.SettingShiledViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.time.profile.ui.viewmodel.SettingShiledViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // After marking bit 0x1, this informs observers of this binding's viewModel property and
        // then asks for a rebind.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.misaza.time.profile.ui.viewmodel.SettingShiledViewModel viewModel = mViewModel;
        unnamed.BindingCommand viewModelPostShieldCommand = null;
        unnamed.BindingCommand viewModelMsgShieldCommand = null;
        unnamed.BindingCommand viewModelCloseCommand = null;
        unnamed.BindingCommand viewModelBlackShieldCommand = null;

        // Both bits lead to the same work, so a new view model and a full invalidation are handled
        // alike. With a null view model, all four commands stay null and null is passed to each
        // click adapter.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.postShieldCommand
                    viewModelPostShieldCommand = viewModel.postShieldCommand;
                    // read viewModel.msgShieldCommand
                    viewModelMsgShieldCommand = viewModel.msgShieldCommand;
                    // read viewModel.closeCommand
                    viewModelCloseCommand = viewModel.closeCommand;
                    // read viewModel.blackShieldCommand
                    viewModelBlackShieldCommand = viewModel.blackShieldCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Each target gets one command: btnClose gets closeCommand, slot 2 gets
            // blackShieldCommand, slot 3 gets postShieldCommand and slot 4 gets msgShieldCommand.
            unnamed.BindingAdapters.onClickCommand(this.btnClose, viewModelCloseCommand, false, null);
            unnamed.BindingAdapters.onClickCommand(this.mboundView2, viewModelBlackShieldCommand, false, null);
            unnamed.BindingAdapters.onClickCommand(this.mboundView3, viewModelPostShieldCommand, false, null);
            unnamed.BindingAdapters.onClickCommand(this.mboundView4, viewModelMsgShieldCommand, false, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
      flag mapping end*/
}
