/*
 * Concrete binding for the phone screen. It finds each view once, observes three fields of the
 * view model, and refreshes only those parts of the send-code text view whose inputs went stale.
 * The mask uses 0x1 for sendButtonColor, 0x2 for sendButtonText, 0x4 for sendEnabled, 0x8 for a
 * new model and 0x10 for invalidateAll. Each view update tests its own bit together with 0x18.
 * Text changes on the send-code view flow back into sendButtonText through inverseTextListener,
 * which makes that field two-way.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;

import unnamed.BindingCommand;
import unnamed.BindingAdapters;

public class ActivityAccountCanclePhoneBindingImpl extends ActivityAccountCanclePhoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Id-only views fill slots 4 to 16. Slots 0 to 3 are the tagged views: root, close image,
        // send-code text and submit button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_register, 4);
        sViewsWithIds.put(R.id.desc, 5);
        sViewsWithIds.put(R.id.tv_phone, 6);
        sViewsWithIds.put(R.id.tv_secrt_phone, 7);
        sViewsWithIds.put(R.id.rl_login_phone_number, 8);
        sViewsWithIds.put(R.id.et_login_phone_number, 9);
        sViewsWithIds.put(R.id.phone_edit_hint, 10);
        sViewsWithIds.put(R.id.verification_view_line, 11);
        sViewsWithIds.put(R.id.rl_login_verification_code, 12);
        sViewsWithIds.put(R.id.et_login_verification_code, 13);
        sViewsWithIds.put(R.id.verification_edit_hint, 14);
        sViewsWithIds.put(R.id.cb_check, 15);
        sViewsWithIds.put(R.id.tv_des, 16);
    }

    @NonNull
    private final ConstraintLayout rootConstraintLayout;
    // bindding 更新标志
    private long dirtyFlags = -1;

    public ActivityAccountCanclePhoneBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 17 is the slot count, indices 0 through 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    /**
     * 3 reserves three observable local fields: 0 for sendButtonColor, 1 for sendButtonText and 2
     * for sendEnabled, matching the cases in onFieldChange.
     */
    private ActivityAccountCanclePhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
        , (android.widget.Button) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.CheckBox) bindings[15]
        , (android.widget.TextView) bindings[5]
        , (com.misaza.librarycommon.ui.view.ClearEditText) bindings[9]
        , (com.misaza.librarycommon.ui.view.ClearEditText) bindings[13]
        , (android.widget.TextView) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[14]
        , (android.view.View) bindings[11]
        );
        // Clearing the tags removes the markers that mapBindings used, so those tags are free
        // again.
        this.loginCommit.setTag(null);
        this.btnClose.setTag(null);
        this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootConstraintLayout.setTag(null);
        this.tvLoginSendVerification.setTag(null);
        // Stores this binding on the root so a later bind on the same view can find it.
        setRootTag(root);
        // Forces the first pass to read every field and install the watcher and listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 alone passes every check in executeBindings (0x19, 0x1a, 0x1c, 0x18), so the
            // next pass redoes every view and reinstalls the text watcher.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 31 is the only accepted variable id. Other ids return false and leave the binding
        // unchanged.
        if (31 == variableId) {
            setViewModel((com.misaza.time.profile.ui.viewmodel.AccountCanclePhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.time.profile.ui.viewmodel.AccountCanclePhoneViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Each of 0x19, 0x1a, 0x1c and 0x18 includes 0x8, so a new model makes every field be
            // re-read and re-registered. A null model leaves them all null.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by local field id. The casts hold because executeBindings registers each id with
        // exactly these types.
        switch (localFieldId) {
            case 0 :
                return onVerifyColorChanged((ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onViewModelGetVerifyCodeChanged((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onSendVerifyEnabledChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onVerifyColorChanged(ObservableField<java.lang.Integer> ViewModelVerifyColor, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the bit and asks for a rebind. Other
        // ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelGetVerifyCodeChanged(ObservableField<java.lang.String> ViewModelGetVerifyCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onSendVerifyEnabledChanged(ObservableBoolean ViewModelSendVerifyEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the mask under the lock means a change arriving while views update
        // sets new bits and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelGetVerifyCodeViewModelGet = null;
        com.misaza.time.profile.ui.viewmodel.AccountCanclePhoneViewModel viewModel = mViewModel;
        java.lang.Integer viewModelVerifyColorGet = null;
        BindingCommand viewModelCloseCommand = null;
        ObservableField<java.lang.Integer> viewModelVerifyColor = null;
        boolean viewModelSendVerifyEnabledGet = false;
        ObservableField<java.lang.String> viewModelGetVerifyCode = null;
        androidx.databinding.ObservableBoolean viewModelSendVerifyEnabled = null;

        // 0x1f covers all five bits. When none is set, no value is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: only sendButtonColor changed, so the mask is 0x1. 0x1 & 0x19 is nonzero and
            // the color is re-read, but 0x1 & 0x1a and 0x1 & 0x1c are 0, so the text and enabled
            // state are neither read nor written.
            if ((dirtyFlags & 0x19L) != 0) {

                        // read viewModel != null ? viewModel.verifyColor : null
                        viewModelVerifyColor = (viewModel != null) ? viewModel.sendButtonColor : null;

                        // Registering sendButtonColor as field 0 routes its changes to
                        // onVerifyColorChanged. A different or null field replaces the earlier
                        // observer.
                        updateRegistration(0, viewModelVerifyColor);


                if (viewModelVerifyColor != null) {
                    // read viewModel.verifyColor.get()
                    viewModelVerifyColorGet = viewModelVerifyColor.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                        // read viewModel != null ? viewModel.getVerifyCode : null
                        viewModelGetVerifyCode = (viewModel != null) ? viewModel.sendButtonText : null;

                        // Field 1 watches sendButtonText, which inverseTextListener also writes,
                        // so a write-back marks 0x2 and schedules another pass.
                        updateRegistration(1, viewModelGetVerifyCode);


                if (viewModelGetVerifyCode != null) {
                    // read viewModel.getVerifyCode.get()
                    viewModelGetVerifyCodeViewModelGet = viewModelGetVerifyCode.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                        // read viewModel != null ? viewModel.sendVerifyEnabled : null
                        viewModelSendVerifyEnabled = (viewModel != null) ? viewModel.sendEnabled : null;

                        // Field 2 watches sendEnabled, whose changes set 0x4.
                        updateRegistration(2, viewModelSendVerifyEnabled);


                if (viewModelSendVerifyEnabled != null) {
                    // read viewModel.sendVerifyEnabled.get()
                    viewModelSendVerifyEnabledGet = viewModelSendVerifyEnabled.get();
                }
            }
            // backCommand is read only when the model was replaced or everything was invalidated,
            // since none of the field bits affect it.
            if((dirtyFlags & 0x18L) != 0) {
                if(viewModel != null) {
                    viewModelCloseCommand = viewModel.backCommand;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            BindingAdapters.setTextStyle(this.loginCommit, 1);
            // The watcher is installed only on full invalidation. On each text change it calls
            // inverseTextListener, which writes the view's text back into the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvLoginSendVerification, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inverseTextListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            BindingAdapters.onClickCommand(this.btnClose, viewModelCloseCommand, false, null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // A null model or null sendEnabled leaves the value false, which disables the view.
            this.tvLoginSendVerification.setEnabled(viewModelSendVerifyEnabledGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // TextViewBindingAdapter.setText skips text that has not changed, which keeps the
            // write-back through inverseTextListener from looping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLoginSendVerification, viewModelGetVerifyCodeViewModelGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // safeUnbox turns a null Integer into 0, so a missing model or color field sets color
            // 0.
            this.tvLoginSendVerification.setTextColor(androidx.databinding.ViewDataBinding.safeUnbox(viewModelVerifyColorGet));
        }
    }
    /**
     * Reads the send-code view's current text as a String and stores it into sendButtonText. If
     * the model or that field is null, the text is dropped. Setting the field notifies its
     * observers, which sets bit 0x2 here.
     */
    private InverseBindingListener inverseTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getVerifyCode
            //         is viewModel.getVerifyCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvLoginSendVerification);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getVerifyCode != null
            boolean viewModelGetVerifyCodeJavaLangObjectNull = false;
            // viewModel.getVerifyCode
            androidx.databinding.ObservableField<java.lang.String> viewModelGetVerifyCode = null;
            // viewModel
            com.misaza.time.profile.ui.viewmodel.AccountCanclePhoneViewModel viewModel = mViewModel;



            // mViewModel is read once into a local, so both checks and the write use the same
            // model even if it is replaced meanwhile.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelGetVerifyCode = viewModel.sendButtonText;

                viewModelGetVerifyCodeJavaLangObjectNull = (viewModelGetVerifyCode) != (null);
                if (viewModelGetVerifyCodeJavaLangObjectNull) {




                    // Only reached when both the model and sendButtonText exist.
                    viewModelGetVerifyCode.set(callbackArg_0);
                }
            }
        }
    };
}
