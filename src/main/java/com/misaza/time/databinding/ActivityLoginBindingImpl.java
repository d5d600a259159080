/*
 * Binds the login layout to a LoginViewModel, and the view model's sendButtonText field drives the
 * send-code button's text in both directions. Its contact-service and pre-login commands become
 * click handlers on two image views. Fixed rounded backgrounds and the text watcher are applied
 * once, on the initial pass. Setters and the observed text field set bits in mDirtyFlags and
 * request a rebind, and executeBindings snapshots those bits and updates only the affected views.
 * Edits to the button's text flow back through textChangeListener into sendButtonText, which is
 * itself observed through local field id 0.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.misaza.librarycommon.ui.view.ClearEditText;
import com.misaza.librarycommon.ui.view.VerificationCodeEditText;
import com.misaza.time.R;
import com.misaza.time.userlogin.ui.viewmodel.LoginViewModel;

import unnamed.BindingCommand;
import unnamed.BindingAdapters;

/**
 * Fills the many ActivityLoginBinding view fields from a 30-slot array; only a few of those views
 * carry a binding expression.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 7 through 29, all found by resource id; slots 0 through 6 hold the
        // views that carry bindings.
        sViewsWithIds.put(R.id.welcome_iv, 7);
        sViewsWithIds.put(R.id.iv_login_bg, 8);
        sViewsWithIds.put(R.id.cl_login, 9);
        sViewsWithIds.put(R.id.cl_one_login, 10);
        sViewsWithIds.put(R.id.one_phone, 11);
        sViewsWithIds.put(R.id.one_login_hint, 12);
        sViewsWithIds.put(R.id.one_cb_check, 13);
        sViewsWithIds.put(R.id.one_tv_des, 14);
        sViewsWithIds.put(R.id.one_click_code, 15);
        sViewsWithIds.put(R.id.cl_phone_login, 16);
        sViewsWithIds.put(R.id.tv_login_phone, 17);
        sViewsWithIds.put(R.id.tv_login_hint, 18);
        sViewsWithIds.put(R.id.et_login_phone_number, 19);
        sViewsWithIds.put(R.id.phone_edit_hint, 20);
        sViewsWithIds.put(R.id.cb_check, 21);
        sViewsWithIds.put(R.id.tv_des, 22);
        sViewsWithIds.put(R.id.cl_put_verification_code, 23);
        sViewsWithIds.put(R.id.input_code, 24);
        sViewsWithIds.put(R.id.tv_put_verification_code_hint, 25);
        sViewsWithIds.put(R.id.et_login_verification_code, 26);
        sViewsWithIds.put(R.id.cl_back, 27);
        sViewsWithIds.put(R.id.iv_back, 28);
        sViewsWithIds.put(R.id.tv_put_verification_code, 29);
    }
    // views
    @NonNull
    private final ImageView mboundView2;
    // Inverse Binding Event Handlers
    private InverseBindingListener textChangeListener = new InverseBindingListener() {
        // Runs whenever btnSendCode's text changes: it reads the current text and stores it in the
        // view model's sendButtonText, skipping the write when either the view model or that field
        // is null, so field and view stay in step.
        @Override
        public void onChange() {
            // Inverse of viewModel.getVerifyCode.get()
            //         is viewModel.getVerifyCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(btnSendCode);
            // viewModel
            com.misaza.time.userlogin.ui.viewmodel.LoginViewModel viewModel = mViewModel;
            // viewModel.getVerifyCode != null
            boolean viewModelGetVerifyCodeJavaLangObjectNull = false;
            // viewModel.getVerifyCode
            ObservableField<java.lang.String> viewModelGetVerifyCode = null;



            viewModelGetVerifyCodeJavaLangObjectNull = (viewModel) != (null);
            if (viewModelGetVerifyCodeJavaLangObjectNull) {


                viewModelGetVerifyCode = viewModel.sendButtonText;

                viewModelGetVerifyCodeJavaLangObjectNull = (viewModelGetVerifyCode) != (null);
                if (viewModelGetVerifyCodeJavaLangObjectNull) {




                    viewModelGetVerifyCode.set(callbackArg_0);
                }
            }
        }
    };

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 30 slots (indices 0 to 29); the constructor below casts each slot by
        // position, so these positions must stay aligned with sViewsWithIds and the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 means a single observable field is tracked: sendButtonText, at local id 0.
        super(bindingComponent, root, 1
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (CheckBox) bindings[21]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[27]
            , (ConstraintLayout) bindings[9]
            , (ConstraintLayout) bindings[10]
            , (ConstraintLayout) bindings[16]
            , (ConstraintLayout) bindings[23]
            , (ClearEditText) bindings[19]
            , (VerificationCodeEditText) bindings[26]
            , (TextView) bindings[24]
            , (ImageView) bindings[28]
            , (ImageView) bindings[1]
            , (ImageView) bindings[8]
            , (CheckBox) bindings[13]
            , (TextView) bindings[3]
            , (TextView) bindings[15]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[14]
            , (TextView) bindings[20]
            , (ConstraintLayout) bindings[4]
            , (TextView) bindings[22]
            , (TextView) bindings[18]
            , (TextView) bindings[17]
            , (TextView) bindings[29]
            , (TextView) bindings[25]
            , (ImageView) bindings[7]
            );
        this.btnLogin.setTag(null);
        this.btnSendCode.setTag(null);
        this.clRoot.setTag(null);
        this.ivContactService.setTag(null);
        // Slot 2 has no public field; it is kept privately as the pre-login click target.
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.oneClickButton.setTag(null);
        this.phoneLoginCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x4 alone is enough for a full pass, since masks 0x7 and 0x6 both
                // contain it and the one-time setup block tests 0x4 directly.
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
        // Only id 31 is handled, routed to setViewModel; any other id returns false.
        if (31 == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LoginViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x2 marks the model as replaced, so its commands and text field are reread on the
            // next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onVerifyCodeChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x1; the text is then reread and reapplied, while the commands stay
     * as they are because 0x1 lies outside mask 0x6.
     */
    private boolean onVerifyCodeChanged(ObservableField<String> ViewModelGetVerifyCode, int fieldId) {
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
            // Bits are read and cleared under the lock, so changes made during this pass are kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.misaza.time.userlogin.ui.viewmodel.LoginViewModel viewModel = mViewModel;
        java.lang.String viewModelGetVerifyCodeGet = null;
        ObservableField<java.lang.String> viewModelGetVerifyCode = null;
        BindingCommand<ImageView> viewModelContactServiceCommand = null;
        BindingCommand viewModelPreLoginCommand = null;

        // Example: a view model change gives 0x2, which passes both 0x7 and 0x6, so the commands,
        // the registration and the text all refresh; a text change gives 0x1, which passes only
        // 0x7.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contactServiceCommand
                        viewModelContactServiceCommand = viewModel.contactServiceCommand;
                        // read viewModel.preLoginCommand
                        viewModelPreLoginCommand = viewModel.preLoginCommand;
                    }
            }

                if (viewModel != null) {
                    // read viewModel.getVerifyCode
                    viewModelGetVerifyCode = viewModel.sendButtonText;
                }
                // The registration follows the current view model's field, so after a model swap
                // only changes to the new field reach onVerifyCodeChanged.
                updateRegistration(0, viewModelGetVerifyCode);

                if (viewModelGetVerifyCode != null) {
                    // read viewModel.getVerifyCode.get()
                    viewModelGetVerifyCodeGet = viewModelGetVerifyCode.get();
                }
        }
        // Runs only on the initial pass. The shape backgrounds use fixed resource colours, and the
        // watcher is installed once so that every later text edit calls textChangeListener.
        if ((dirtyFlags & 0x4L) != 0) {

            BindingAdapters.setShapeBackground(this.btnLogin, ViewDataBinding.getColorFromResource(this.btnLogin, R.color.gray06), 28, 0, 0.0, 0, 0, 0, 0, false);
            BindingAdapters.setShapeBackground(this.btnSendCode, ViewDataBinding.getColorFromResource(this.btnSendCode, R.color.gray06), 28, 0, 0.0, 0, 0, 0, 0, false);
            TextViewBindingAdapter.setTextWatcher(this.btnSendCode, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, textChangeListener);
            BindingAdapters.setShapeBackground(this.oneClickButton, ViewDataBinding.getColorFromResource(this.oneClickButton, R.color.btn_h_bg), 60, 0, 0.0, 0, 0, 0, 0, false);
            BindingAdapters.setShapeBackground(this.phoneLoginCard, ViewDataBinding.getColorFromResource(this.phoneLoginCard, R.color.card_bg), 30, 0, 0.0, 0, 0, 0, 0, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no view model or no field, the text is set to null.
            TextViewBindingAdapter.setText(this.btnSendCode, viewModelGetVerifyCodeGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // When no view model is set, both commands stay null and are passed to the click
            // adapter as null.
            BindingAdapters.onClickCommand(this.ivContactService, viewModelContactServiceCommand, false, null);
            BindingAdapters.onClickCommand(this.mboundView2, viewModelPreLoginCommand, false, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.getVerifyCode
        0x2L: viewModel
        0x4L: initial binding
    flag mapping end*/
}
