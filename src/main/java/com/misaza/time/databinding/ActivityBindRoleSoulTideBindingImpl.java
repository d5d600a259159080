/*
 * Binds a BindRoleSoulTideViewModel to a constraint-layout screen that holds two edit fields, a
 * back image, a code text view and a complete button. A long bitmask of dirty flags records what
 * has changed, and every access to it synchronizes on this instance. setViewModel and four
 * observable-field callbacks set bits. executeBindings takes a snapshot, clears it, and refreshes
 * only the views whose masks overlap that snapshot. Four observable fields of the view model are
 * registered in slots 0 to 3, so onFieldChange can map a slot back to its bit. The command fields
 * are plain fields, so they are read again only when the view model is replaced or everything is
 * invalidated.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;

public class ActivityBindRoleSoulTideBindingImpl extends ActivityBindRoleSoulTideBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have no binding expressions to indices 6 to 13 of the
        // bindings array. Indices 0 to 5 are the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_bind_tips, 6);
        sViewsWithIds.put(R.id.rl_server, 7);
        sViewsWithIds.put(R.id.tv_service_selected, 8);
        sViewsWithIds.put(R.id.iv_select_Server, 9);
        sViewsWithIds.put(R.id.rl_num, 10);
        sViewsWithIds.put(R.id.rl_input_code, 11);
        sViewsWithIds.put(R.id.line, 12);
        sViewsWithIds.put(R.id.tv_role_tips, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityBindRoleSoulTideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, one entry per view index from 0 to 13 that the
        // private constructor uses.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityBindRoleSoulTideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, matching localFieldId 0 to 3 in onFieldChange and
        // the updateRegistration calls in executeBindings. The casts must follow the base
        // constructor's parameter order, or the wrong view lands in a field.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags used to locate views 0 to 5, now that each view is held in a field.
        this.completeButton.setTag(null);
        this.inputCodeEdit.setTag(null);
        this.roleNumEdit.setTag(null);
        this.backButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.getCodeText.setTag(null);
        // Stores this binding on the root view, so later lookups from the root return it.
        setRootTag(root);
        // Sets the full-refresh bit and schedules the first pass, replacing the all-ones initial
        // value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit and is part of every mask tested in
                // executeBindings, so the next pass reads every value again. It is assigned, not
                // ORed, because this bit already covers what the other bits would trigger.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one whose scheduled pass has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id other than 31 leaves the binding unchanged and returns false.
        boolean variableSet = true;
        // 31 is the id of the viewModel variable
        if (31 == variableId) {
            setViewModel((com.misaza.time.profile.ui.viewmodel.BindRoleSoulTideViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.time.profile.ui.viewmodel.BindRoleSoulTideViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of every mask in executeBindings. A new view model therefore
            // re-reads and re-registers all four observables and rewires every command.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration. For example, slot 2
        // holds codeButtonText, so a change there sets bit 0x4 and the next pass only updates
        // getCodeText's text. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetCodeTextColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelGetCodeStatus((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelGetCodeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelButtonStatus((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGetCodeTextColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelGetCodeTextColor, int fieldId) {
        // Only field id 0, a change of the whole observable, is handled. Any other id returns
        // false and sets no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetCodeStatus(androidx.databinding.ObservableBoolean ViewModelGetCodeStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetCodeText(androidx.databinding.ObservableField<java.lang.String> ViewModelGetCodeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonStatus(androidx.databinding.ObservableBoolean ViewModelButtonStatus, int fieldId) {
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
        // The flags are snapshotted and cleared under the lock, so a change that arrives during
        // this pass sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works with a single view model.
        com.misaza.time.profile.ui.viewmodel.BindRoleSoulTideViewModel viewModel = this.viewModel;
        java.lang.String viewModelGetCodeTextGet = null;
        boolean viewModelGetCodeStatusGet = false;
        androidx.databinding.ObservableBoolean viewModelButtonStatus = null;
        unnamed.BindingCommand<java.lang.String> viewModelVerifyCodeChanged = null;
        boolean viewModelButtonStatusGet = false;
        unnamed.BindingCommand<java.lang.String> viewModelBindCodeChanged = null;
        unnamed.BindingCommand viewModelConfirmCommand = null;
        unnamed.BindingCommand viewModelCloseCommand = null;
        androidx.databinding.ObservableBoolean viewModelGetCodeStatus = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelGetCodeTextColor = null;
        unnamed.BindingCommand viewModelSendCodeCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelGetCodeText = null;
        java.lang.Integer viewModelGetCodeTextColorGet = null;
        // Stays 0 when the view model, its codeButtonColor or the stored value is null, because
        // safeUnbox turns a null Integer into 0.
        int viewModelGetCodeTextColorGetAndroidDatabindingViewDataBindingSafeUnbox = 0;

        // 0x3f covers all six flag bits. When none is set, the whole read phase is skipped.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is codeButtonColor's bit plus the view-model and full-refresh bits. For
            // example, a color change alone leaves dirtyFlags at 0x1, which passes this test but
            // fails 0x32, 0x34, 0x38 and 0x30, so only the color is re-read and applied.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.codeButtonColor
                        viewModelGetCodeTextColor = viewModel.codeButtonColor;
                    }
                    // Registers slot 0 again on every read, so replacing the view model moves the
                    // listener to the new field. With a null view model, the slot's listener is
                    // dropped.
                    updateRegistration(0, viewModelGetCodeTextColor);


                    if (viewModelGetCodeTextColor != null) {
                        // read viewModel.codeButtonColor.get()
                        viewModelGetCodeTextColorGet = viewModelGetCodeTextColor.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.codeButtonColor.get())
                    viewModelGetCodeTextColorGetAndroidDatabindingViewDataBindingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGetCodeTextColorGet);
            }
            // Despite the local names, this block reads submitEnabled, which later sets
            // getCodeText's enabled and clickable state.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.submitEnabled
                        viewModelGetCodeStatus = viewModel.submitEnabled;
                    }
                    updateRegistration(1, viewModelGetCodeStatus);


                    if (viewModelGetCodeStatus != null) {
                        // read viewModel.submitEnabled.get()
                        viewModelGetCodeStatusGet = viewModelGetCodeStatus.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.codeButtonText
                        viewModelGetCodeText = viewModel.codeButtonText;
                    }
                    updateRegistration(2, viewModelGetCodeText);


                    if (viewModelGetCodeText != null) {
                        // read viewModel.codeButtonText.get()
                        viewModelGetCodeTextGet = viewModelGetCodeText.get();
                    }
            }
            // Despite the local names, this block reads canConfirm, which later drives
            // completeButton.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.canConfirm
                        viewModelButtonStatus = viewModel.canConfirm;
                    }
                    updateRegistration(3, viewModelButtonStatus);


                    if (viewModelButtonStatus != null) {
                        // read viewModel.canConfirm.get()
                        viewModelButtonStatusGet = viewModelButtonStatus.get();
                    }
            }
            // 0x30 holds only the view-model and full-refresh bits. The command fields are not
            // observable, so a value assigned to them inside the view model is not seen until
            // setViewModel or invalidateAll runs again.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.verifyCodeChanged
                        viewModelVerifyCodeChanged = viewModel.verifyCodeChanged;
                        // read viewModel.bindCodeChanged
                        viewModelBindCodeChanged = viewModel.bindCodeChanged;
                        // read viewModel.confirmCommand
                        viewModelConfirmCommand = viewModel.confirmCommand;
                        // read viewModel.closeCommand
                        viewModelCloseCommand = viewModel.closeCommand;
                        // read viewModel.sendCodeCommand
                        viewModelSendCodeCommand = viewModel.sendCodeCommand;
                    }
            }
        }
        // completeButton follows canConfirm and is false when the view model or canConfirm is
        // null.
        if ((dirtyFlags & 0x38L) != 0) {

            this.completeButton.setEnabled(viewModelButtonStatusGet);
            this.completeButton.setFocusable(viewModelButtonStatusGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // With a null view model every command here is null, and that null is passed on to the
            // adapters.
            unnamed.BindingAdapters.onClickCommand(this.completeButton, viewModelConfirmCommand, false, null);
            unnamed.TextBindingAdapter.bindTextChanged(this.inputCodeEdit, viewModelVerifyCodeChanged);
            unnamed.TextBindingAdapter.bindTextChanged(this.roleNumEdit, viewModelBindCodeChanged);
            unnamed.BindingAdapters.onClickCommand(this.backButton, viewModelCloseCommand, false, null);
            unnamed.BindingAdapters.onClickCommand(this.getCodeText, viewModelSendCodeCommand, false, null);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.getCodeText, viewModelGetCodeTextGet);
        }
        // Applies the unboxed color, which is 0 whenever the color could not be read.
        if ((dirtyFlags & 0x31L) != 0) {

            this.getCodeText.setTextColor(viewModelGetCodeTextColorGetAndroidDatabindingViewDataBindingSafeUnbox);
        }
        // The same getCodeText view that runs sendCodeCommand is enabled and made clickable only
        // while submitEnabled is true.
        if ((dirtyFlags & 0x32L) != 0) {

            this.getCodeText.setEnabled(viewModelGetCodeStatusGet);
            this.getCodeText.setClickable(viewModelGetCodeStatusGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.codeButtonColor
        flag 1 (0x2L): viewModel.submitEnabled
        flag 2 (0x4L): viewModel.codeButtonText
        flag 3 (0x8L): viewModel.canConfirm
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
