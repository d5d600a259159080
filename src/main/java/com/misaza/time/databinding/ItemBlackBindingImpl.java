/*
 * Keeps the black item in step with its BlackUserHotItemViewModel. titleText and headerVisibility
 * drive tv1, hotVisibility drives tv2, the hot user's name fills mboundView2, and switchCommand is
 * bound to recomSwitch. Six dirty bits record changes: 0x1 to 0x8 are the four observed fields in
 * slot order, 0x10 is a new view model and 0x20 is full invalidation. The callbacks and
 * setViewModel set bits and request a rebind. executeBindings then re-reads only the sources whose
 * masks match, re-registers the observables, and updates the views.
 */
package com.misaza.time.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.misaza.time.R;

public class ItemBlackBindingImpl extends ItemBlackBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only rl_item is found by id, at index 5; indexes 0 to 4 are tagged views whose tags are
        // cleared in the constructor.
        sViewsWithIds.put(R.id.rl_item, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemBlackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemBlackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed slots: 0 is hotVisibility, 1 is hotUser, 2 is titleText and 3 is
        // headerVisibility, matching the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 4
            , (com.misaza.librarycommon.ui.view.SwitchButton) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // The root and the name text view have bindings but no public handle, so they are kept as
        // private fields.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.recomSwitch.setTag(null);
        this.tv1.setTag(null);
        this.tv2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings contains 0x20, so all views refresh, and the text
                // style calls run only on this bit.
                mDirtyFlags = 0x20L;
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
        // 31 is the id mapped to viewModel; other ids are rejected with false.
        if (31 == variableId) {
            setViewModel((com.misaza.time.profile.ui.viewmodel.BlackUserHotItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.time.profile.ui.viewmodel.BlackUserHotItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every data mask (0x31, 0x32, 0x34, 0x30, 0x38) but not in the 0x20 style
            // check, so a new view model refreshes the data-driven views without reapplying the
            // text styles.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each handler sets bit 1 shifted left by its slot: slot 0 gives 0x1, 1 gives 0x2, 2 gives
        // 0x4 and 3 gives 0x8.
        switch (localFieldId) {
            case 0 :
                return onTv2VisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onEntityChanged((androidx.databinding.ObservableField<com.misaza.time.profile.entity.BlackUserHotBean>) object, fieldId);
            case 2 :
                return onTv1TextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onTv1VisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onTv2VisibilityChanged(androidx.databinding.ObservableInt ViewModelTv2Vibilty, int fieldId) {
        // Only BR._all notifications mark a field dirty; property-specific ids are ignored, and
        // the same holds in the three handlers below.
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onEntityChanged(androidx.databinding.ObservableField<com.misaza.time.profile.entity.BlackUserHotBean> ViewModelEntity, int fieldId) {
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onTv1TextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTv1, int fieldId) {
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onTv1VisibilityChanged(androidx.databinding.ObservableInt ViewModelTv1Vibilty, int fieldId) {
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model or a field is null: visibility 0
        // (View.VISIBLE), null texts and a null command.
        int viewModelTv2VibiltyGet = 0;
        java.lang.String viewModelTv1Get = null;
        androidx.databinding.ObservableInt viewModelTv2Vibilty = null;
        androidx.databinding.ObservableInt viewModelTv1Vibilty = null;
        java.lang.String viewModelEntityGetName = null;
        com.misaza.time.profile.entity.BlackUserHotBean viewModelEntityGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTv1 = null;
        int viewModelTv1VibiltyGet = 0;
        unnamed.BindingCommand viewModelSwitchCommand = null;
        com.misaza.time.profile.ui.viewmodel.BlackUserHotItemViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<com.misaza.time.profile.entity.BlackUserHotBean> viewModelEntity = null;

        // 0x3f covers all six bits; if none are set, no source is read and no view is touched.
        if ((dirtyFlags & 0x3fL) != 0) {


                // For example, headerVisibility.set gives 0x8. 0x8 & 0x31 is zero, so
                // hotVisibility is not re-read, while 0x8 & 0x38 is nonzero, so only tv1's
                // visibility is refreshed.
                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.hotVisibility
                            viewModelTv2Vibilty = viewModel.hotVisibility;
                        }
                        updateRegistration(0, viewModelTv2Vibilty);


                        if (viewModelTv2Vibilty != null) {
                            // read viewModel.hotVisibility.get()
                            viewModelTv2VibiltyGet = viewModelTv2Vibilty.get();
                        }
                }
                // 0x32 re-reads hotUser when its value changed (0x2), the view model changed, or a
                // full refresh was requested.
                if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.hotUser
                            viewModelEntity = viewModel.hotUser;
                        }
                        // Registering before reading means a later hotUser.set reaches
                        // onEntityChanged; passing null drops the old observable when there is no
                        // view model.
                        updateRegistration(1, viewModelEntity);


                        if (viewModelEntity != null) {
                            // read viewModel.hotUser.get()
                            viewModelEntityGet = viewModelEntity.get();
                        }


                        // Only the name is read from the bean; a null bean leaves the text null.
                        if (viewModelEntityGet != null) {
                            // read viewModel.hotUser.get().getName()
                            viewModelEntityGetName = viewModelEntityGet.getName();
                        }
                }
                // 0x34 follows titleText, which supplies tv1's text.
                if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.titleText
                            viewModelTv1 = viewModel.titleText;
                        }
                        updateRegistration(2, viewModelTv1);


                        if (viewModelTv1 != null) {
                            // read viewModel.titleText.get()
                            viewModelTv1Get = viewModelTv1.get();
                        }
                }
                // switchCommand is not observed, so only 0x10 or 0x20 re-reads it.
                if ((dirtyFlags & 0x30L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.switchCommand
                            viewModelSwitchCommand = viewModel.switchCommand;
                        }
                }
                // 0x38 follows headerVisibility, which supplies tv1's visibility.
                if ((dirtyFlags & 0x38L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.headerVisibility
                            viewModelTv1Vibilty = viewModel.headerVisibility;
                        }
                        updateRegistration(3, viewModelTv1Vibilty);


                        if (viewModelTv1Vibilty != null) {
                            // read viewModel.headerVisibility.get()
                            viewModelTv1VibiltyGet = viewModelTv1Vibilty.get();
                        }
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Runs under the same mask that read the name, so the value is never stale for this
            // pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelEntityGetName);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Rebinds the switch only when the view model is replaced or everything is
            // invalidated.
            unnamed.BindingAdapters.bindViewCommand(this.recomSwitch, viewModelSwitchCommand);
        }
        // tv1's visibility and text use separate masks (0x38 and 0x34), so either can update
        // without the other.
        if ((dirtyFlags & 0x38L) != 0) {

            this.tv1.setVisibility(viewModelTv1VibiltyGet);
        }
        // Runs only when 0x20 is set, by the initial all-ones value or by invalidateAll, so style
        // argument 1 is not reapplied on data changes.
        if ((dirtyFlags & 0x20L) != 0) {

            unnamed.BindingAdapters.setTextStyle(this.tv1, 1);
            unnamed.BindingAdapters.setTextStyle(this.tv2, 1);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1, viewModelTv1Get);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The hotVisibility int is passed straight to setVisibility and must be a View
            // visibility constant.
            this.tv2.setVisibility(viewModelTv2VibiltyGet);
        }
    }
    /**
     * Starts all-ones and is replaced with 0x20 by invalidateAll in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
