/*
 * Pushes a MedalManageItemViewModel's name, worn state and two commands into the item's views,
 * rerunning only the parts whose inputs changed. Changes are kept as bits in mDirtyFlags.
 * setViewModel ORs in 0x4, invalidateAll resets the flags to 0x8, and the observable callbacks add
 * 0x1 for the name and 0x2 for the worn flag. executeBindings takes and clears the bits under the
 * lock, reads the model for each set mask, re-registers listeners on the two observables, and then
 * updates text, background and commands. Every read or write of the flags after construction
 * happens under the instance lock; view updates happen outside it.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.misaza.librarycommon.ui.view.roundview.RoundedImageView;
import com.misaza.time.R;
import com.misaza.time.usergrowing.ui.viewmodel.MedalManageItemViewModel;

import unnamed.BindingCommand;
import unnamed.BindingAdapters;

public class ItemMedalManageTotalBindingImpl extends ItemMedalManageTotalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With both tables null, mapBindings finds the views only through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    private final android.widget.TextView medalName;

    public ItemMedalManageTotalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a four-slot array; the private constructor casts indexes 0 to 3 to
        // concrete views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemMedalManageTotalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the item layout and slot 2 the icon. The count 2 matches local ids 0 and 1
        // used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2, (ConstraintLayout) bindings[1], (RoundedImageView) bindings[2]);
        // Each view's tag is reset to null once it has been mapped.
        this.itemLayout.setTag(null);
        this.medalIcon.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.medalName = (TextView) bindings[3];
        this.medalName.setTag(null);
        // Ties the root view to this binding so a later lookup on that view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR, because 0x8 is present in every mask executeBindings
            // tests (0xf, 0xc, 0xd, 0xe). This one bit forces a full rebind and makes finer bits
            // redundant.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 31 is the only variable id this binding accepts. Any other id returns false so the
        // caller knows nothing was set.
        if (31 == variableId) {
            setViewModel((MedalManageItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MedalManageItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x4 sits in masks 0xc, 0xd and 0xe, so a new model rebinds the name, background and
            // commands in one pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 and 1 match the slots that executeBindings passes to updateRegistration for
        // the name and the worn flag.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelMedalName((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelMedalSelected((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelMedalName(ObservableField<String> ViewModelMedalName, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports. Other ids return false
        // and schedule nothing.
        if (fieldId == 0) {
            synchronized (this) {
                // 0x1 falls only in mask 0xd (and the 0xf gate), so only the name text is redone.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMedalSelected(ObservableBoolean ViewModelMedalSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x2 falls only in mask 0xe, so only the worn lookup and the background are
                // recomputed.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and clearing it inside the lock means a change that arrives during
        // the pass sets fresh bits for the next pass and is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long SWITCH_FIELD = 0;
        MedalManageItemViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable viewModelItemBgJavaLangObjectNull = null;
        java.lang.String viewModelMedalNameGet = null;
        BindingCommand<RoundedImageView> viewModelMedalIconOnClickAndroidxDatabindingAdaptersRoundedImageViewViewAndroidViewViewNull = null;
        boolean viewModelMedalSelectedGet = false;
        unnamed.BindingCommand viewModelItemLayoutOnLongClickAndroidViewViewNull = null;
        ObservableField<String> viewModelMedalName = null;
        ObservableBoolean viewModelMedalSelected = null;

        // SWITCH_FIELD is zero, so this is a plain test that any of the four known bits is set.
        if (SWITCH_FIELD != (dirtyFlags & 0xfL)) {
            if ((dirtyFlags & 0xcL) != 0) {
                // With a null model both commands stay null and are handed to the adapters that
                // way.
                if (viewModel != null) {
                    viewModelMedalIconOnClickAndroidxDatabindingAdaptersRoundedImageViewViewAndroidViewViewNull = viewModel.iconCommand;
                    viewModelItemLayoutOnLongClickAndroidViewViewNull = viewModel.wearCommand;
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.medalName
                    viewModelMedalName = viewModel.name;
                }
                // Runs even when the field is null, so a listener left on the previous model's
                // field is moved to the new field or dropped.
                updateRegistration(0, viewModelMedalName);

                if (viewModelMedalName != null) {
                    // read viewModel.medalName.get()
                    viewModelMedalNameGet = viewModelMedalName.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.medalSelected
                    viewModelMedalSelected = viewModel.worn;
                }
                updateRegistration(1, viewModelMedalSelected);

                if (viewModelMedalSelected != null) {
                    // read viewModel.medalSelected.get()
                    viewModelMedalSelectedGet = viewModelMedalSelected.get();
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelMedalSelectedGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // selected medals get a bordered background
                viewModelItemBgJavaLangObjectNull = ((viewModelMedalSelectedGet) ? (AppCompatResources.getDrawable(this.itemLayout.getContext(), R.drawable.shape_bg_medal_border)) : (null));
            }
        }
        // Example: a name change sets only 0x1. Since 0x1 & 0xd is nonzero, the text updates; 0x1
        // & 0xe and 0x1 & 0xc are both zero, so the background and commands are left alone.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.medalName, viewModelMedalNameGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // An unworn item gets a null background, which removes a border left by an earlier
            // bind of the same view.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.itemLayout, viewModelItemBgJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The commands are plain fields, not observables, so they are refreshed only when the
            // model is replaced or everything is invalidated.
            BindingAdapters.bindViewCommand(this.medalIcon, viewModelMedalIconOnClickAndroidxDatabindingAdaptersRoundedImageViewViewAndroidViewViewNull);
            BindingAdapters.onClickCommand(this.contentLayout, viewModelItemLayoutOnLongClickAndroidViewViewNull, false, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.name
        flag 1 (0x2L): viewModel.worn
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.worn.get() is false
        flag 5 (0x20L): viewModel.worn.get() is true
    flag mapping end*/
}
