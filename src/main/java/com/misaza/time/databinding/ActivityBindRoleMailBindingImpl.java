/*
 * Connects the role mail-binding screen to a BindRoleMailViewModel in both directions. The model's
 * send text color, send button text, send-enabled flag and verification code sit in listener slots
 * 0 to 3. A change in one of them, or a new model, sets a bit in dirtyFlags and requests a rebind.
 * executeBindings takes and clears the bits, re-reads only the affected fields and writes them to
 * the views. On full invalidation it attaches the two inverse listeners that copy view text back
 * into the model. Bits 1, 2, 4 and 8 follow slots 0 to 3, bit 16 marks the model and bit 32 a full
 * invalidation.
 */
package com.misaza.time.databinding;

import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.misaza.time.R;
import com.misaza.time.profile.ui.viewmodel.BindRoleMailViewModel;

import unnamed.BindingCommand;
import unnamed.BindingAdapters;

public class ActivityBindRoleMailBindingImpl extends ActivityBindRoleMailBinding {
    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Copies the edit's text into viewModel.verifyCode, the field slot 3 displays. It does nothing when the
     * model or that field is null.
     */
    private InverseBindingListener verificationCodeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textCode = TextViewBindingAdapter.getTextString(loginVerificationCodeEdit);
            BindRoleMailViewModel viewModel = ActivityBindRoleMailBindingImpl.this.viewModel;
            boolean viewModelNonNull = viewModel != null;
            boolean viewModelVerifyCode = false;
            if (viewModelNonNull) {
                ObservableField<String> code = viewModel.verifyCode;
                viewModelVerifyCode = code != null;
                if (viewModelVerifyCode) {
                    code.set(textCode);
                }
            }
        }
    };
    /**
     * Copies sendVerificationText's text into viewModel.sendButtonText, the field slot 1 displays, so text set
     * on the view flows back into the model.
     */
    private InverseBindingListener sendVerificationListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textCode = TextViewBindingAdapter.getTextString(sendVerificationText);
            BindRoleMailViewModel viewModel = ActivityBindRoleMailBindingImpl.this.viewModel;
            boolean viewModelNonNull = viewModel != null;
            boolean viewModelGetVerifyCode = false;
            if (viewModelNonNull) {
                ObservableField<String> code = viewModel.sendButtonText;
                viewModelGetVerifyCode = code != null;
                if (viewModelGetVerifyCode) {
                    code.set(textCode);
                }
            }
        }
    };

    /**
     * Holds all ones only until the constructor's invalidateAll replaces it with bit 32. Every
     * later write happens inside synchronized(this).
     */
    private long dirtyFlags = -1L; @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final ImageView clearIconView;

    static {
        viewIdMap.put(R.id.rl_title, 7);
        viewIdMap.put(R.id.rl_input, 8);
        viewIdMap.put(R.id.desc, 9);
        viewIdMap.put(R.id.rl_code, 10);
        viewIdMap.put(R.id.rl_login_verification_code, 11);
        viewIdMap.put(R.id.line, 12);
        viewIdMap.put(R.id.left_desc, 13);
    }

    public ActivityBindRoleMailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots are requested, one for each index 0 to 13 that the private constructor
        // reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includedLayouts, viewIdMap));
    }

    private ActivityBindRoleMailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots that onFieldChange handles. In the mapped array
        // the edit texts are slots 2 and 5, the send text is slot 3 and the commit button is slot
        // 6.
        super(bindingComponent, root, 4, (Button) bindings[6], (TextView) bindings[9], (EditText) bindings[2], (EditText) bindings[5], (ImageView) bindings[4], (TextView) bindings[13], (View) bindings[12], (RelativeLayout) bindings[10], (RelativeLayout) bindings[8], (RelativeLayout) bindings[11], (RelativeLayout) bindings[7], (TextView) bindings[3]);
        this.commitButton.setTag(null);
        this.roleIdEdit.setTag(null);
        this.loginVerificationCodeEdit.setTag(null);
        this.clearIcon.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clearIconView = (ImageView) bindings[1];
        this.clearIconView.setTag(null);
        this.sendVerificationText.setTag(null);
        this.setRootTag(root);
        // Sets bit 32, so the first pass binds every view and attaches the inverse listeners.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only the id that setViewModel also passes to notifyPropertyChanged; any other id
        // returns false.
        if (31 == variableId) {
            this.setViewModel((BindRoleMailViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BindRoleMailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 16 alone is enough, because every read mask in executeBindings (48, 49, 50, 52,
            // 56) includes it, so each field is re-read from the new model.
            this.dirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 is sendTextColor,
        // 1 sendButtonText, 2 sendEnabled and 3 verifyCode.
        switch (localFieldId) {
            case 0:
                return this.onVerifyColorChanged((ObservableField<Integer>) object, fieldId);
            case 1:
                return this.onGetVerifyCodeChanged((ObservableField<String>) object, fieldId);
            case 2:
                return this.onSendVerifyEnabledChanged((ObservableBoolean) object, fieldId);
            case 3:
                return this.onVerifyCodeChanged((ObservableField<String>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onVerifyColorChanged(ObservableField<Integer> verifyColor, int fieldId) {
        // Only field id 0, the id ObservableField and ObservableBoolean use for a value change,
        // sets this slot's bit. The three handlers below follow the same rule with bits 2, 4 and
        // 8.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onGetVerifyCodeChanged(ObservableField<String> getVerifyCode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onSendVerifyEnabledChanged(ObservableBoolean sendVerifyEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onVerifyCodeChanged(ObservableField<String> verifyCode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are snapshotted and zeroed under the lock, so changes that arrive during
            // binding schedule another pass instead of being dropped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String viewModelSendVerificationCode = null;
        BindRoleMailViewModel viewModel = this.viewModel;
        ObservableField<String> viewModelGetVerifyCode = null;
        ObservableField<String> viewModelVerifyCode = null;
        ObservableField<Integer> viewModelVerifyColor = null;
        int androidDatabindingSafeUnboxViewModelVerifyColorGet = 0;
        // 63 covers all six bits, so any pending change enters the read block.
        long changedFlags = dirtyFlags & 63L;
        ObservableBoolean viewModelSendVerifyEnabled = null;
        String viewModelVerifyCodeGet = null;
        boolean viewModelSendVerifyEnabledGet = false;
        TextWatcher roleIdTextWatcher = null;
        TextWatcher verifyCodeTextWatcher = null;
        BindingCommand submitCommand = null;
        BindingCommand clearCommand = null;
        BindingCommand iconClickCommand = null;
        BindingCommand sendVerificationCommand = null;

        if (changedFlags != 0L) {
            // 49 is 32|16|1, so the color is re-read on full invalidation, on a new model, or when
            // sendTextColor itself changes.
            if ((dirtyFlags & 49L) != 0L) {
                viewModelVerifyColor = viewModel != null ? viewModel.sendTextColor : null;
                this.updateRegistration(0, viewModelVerifyColor);

                Integer viewModelVerifyColorInteger = null;
                if (viewModelVerifyColor != null) {
                    viewModelVerifyColorInteger = viewModelVerifyColor.get();
                }
                // safeUnbox turns a null Integer into 0. A null model or unset color therefore
                // passes 0, a fully transparent color int, to setTextColor.
                androidDatabindingSafeUnboxViewModelVerifyColorGet = ViewDataBinding.safeUnbox(viewModelVerifyColorInteger);
            }

            if ((dirtyFlags & 50L) != 0L) {
                viewModelGetVerifyCode = viewModel != null ? viewModel.sendButtonText : null;
                this.updateRegistration(1, viewModelGetVerifyCode);
                if (viewModelGetVerifyCode != null) {
                    viewModelSendVerificationCode = viewModelGetVerifyCode.get();
                }
            }

            // Watchers and commands only change together with the view model itself
            if ((dirtyFlags & 48L) != 0L && viewModel != null) {
                // All six values are read together. With a null model they stay null, so the click
                // bindings below receive null commands and the edits receive null watchers.
                verifyCodeTextWatcher = viewModel.codeWatcher;
                roleIdTextWatcher = viewModel.emailWatcher;
                sendVerificationCommand = viewModel.sendCodeCommand;
                clearCommand = viewModel.clearCodeCommand;
                iconClickCommand = viewModel.closeCommand;
                submitCommand = viewModel.submitCommand;
            }

            if ((dirtyFlags & 52L) != 0L) {
                viewModelSendVerifyEnabled = viewModel != null ? viewModel.sendEnabled : null;
                this.updateRegistration(2, viewModelSendVerifyEnabled);
                if (viewModelSendVerifyEnabled != null) {
                    viewModelSendVerifyEnabledGet = viewModelSendVerifyEnabled.get();
                }
            }

            if ((dirtyFlags & 56L) != 0L) {
                viewModelVerifyCode = viewModel != null ? viewModel.verifyCode : null;
                this.updateRegistration(3, viewModelVerifyCode);
                if (viewModelVerifyCode != null) {
                    viewModelVerifyCodeGet = viewModelVerifyCode.get();
                }
            }
        }

        // 48 is 32|16, so commands and watchers are rebound only for a new model or a full
        // invalidation, never when a single field changes.
        if ((dirtyFlags & 48L) != 0L) {
            BindingAdapters.onClickCommand(this.commitButton, submitCommand, false, null);
            this.roleIdEdit.addTextChangedListener(roleIdTextWatcher);
            this.loginVerificationCodeEdit.addTextChangedListener(verifyCodeTextWatcher);
            BindingAdapters.onClickCommand(this.clearIcon, clearCommand, false, null);
            BindingAdapters.onClickCommand(this.clearIconView, iconClickCommand, false, null);
            BindingAdapters.onClickCommand(this.sendVerificationText, sendVerificationCommand, false, null);
        }
        if ((dirtyFlags & 56L) != 0L) {
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged.
            // This keeps this write and verificationCodeListener from echoing each other in a
            // loop.
            TextViewBindingAdapter.setText(this.loginVerificationCodeEdit, viewModelVerifyCodeGet);
        }
        if ((dirtyFlags & 32L) != 0L) {
            // Runs only on bit 32, so the inverse listeners are attached on a full invalidation
            // and not on every model change. Each after-change event calls the listener, which
            // writes the text back into the model.
            TextViewBindingAdapter.setTextWatcher(this.loginVerificationCodeEdit, null, null, null, this.verificationCodeListener);
            TextViewBindingAdapter.setTextWatcher(this.sendVerificationText, null, null, null, this.sendVerificationListener);
        }
        if ((dirtyFlags & 52L) != 0L) {
            // sendEnabled stays false when the model or the field is null, which disables the send
            // text.
            this.sendVerificationText.setEnabled(viewModelSendVerifyEnabledGet);
        }
        if ((dirtyFlags & 50L) != 0L) {
            // A null sendButtonText value reaches the view as null text;
            // TextViewBindingAdapter.setText is given the value as read.
            TextViewBindingAdapter.setText(this.sendVerificationText, viewModelSendVerificationCode);
        }
        if ((dirtyFlags & 49L) != 0L) {
            this.sendVerificationText.setTextColor(androidDatabindingSafeUnboxViewModelVerifyColorGet);
        }

    }
}
