/*
 * Binds the chat settings screen to a ChatSetViewModel. The constructor stores the mapped views
 * and then marks everything dirty. Later changes come from setViewModel (bit 0x8) or from three
 * observed ObservableFields (bits 0x1, 0x2 and 0x4), and each sets a bit in mDirtyFlags under the
 * object lock. executeBindings takes and clears those bits in one step. It rereads only the values
 * whose bits are set, re-registers the observed fields so their later changes still report back,
 * and then writes text, visibility, a click command and a text style onto the views.
 */
package com.misaza.libraryim.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.misaza.libraryim.R;
import com.misaza.libraryim.BR;

import unnamed.BindingCommand;
import unnamed.BindingAdapters;

public class ActivityChatSetBindingImpl extends ActivityChatSetBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds only views with an id and no binding expression. Slots 0 to 3 are absent; the
     * constructor reads them as the root, btnClose, tvName and tvSign.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_top, 4);
        sViewsWithIds.put(R.id.tv_register, 5);
        sViewsWithIds.put(R.id.cons, 6);
        sViewsWithIds.put(R.id.commonAvatar, 7);
        sViewsWithIds.put(R.id.ivArrow, 8);
        sViewsWithIds.put(R.id.shiledSwitch, 9);
        sViewsWithIds.put(R.id.tvBlack, 10);
        sViewsWithIds.put(R.id.blackSwitch, 11);
        sViewsWithIds.put(R.id.line, 12);
        sViewsWithIds.put(R.id.tvReport, 13);
    }
    /**
     * The root layout is kept privately so its tag can be cleared.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    /**
     * 14 is the size of the bindings array, slots 0 through 13, matching the highest slot in
     * sViewsWithIds.
     */
    public ActivityChatSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityChatSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots this binding can register, local ids 0 to 2 as
        // used by onFieldChange and updateRegistration. Each cast must match the view type in the
        // layout, or construction fails with a ClassCastException.
        super(bindingComponent, root, 3
            , (com.misaza.librarycommon.ui.view.SwitchClickButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.misaza.librarycommon.ui.view.CommonAvatarView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.view.View) bindings[12]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.misaza.librarycommon.ui.view.SwitchClickButton) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            );
        // These views are located through their tags during mapping, so the tags are cleared once
        // the views are stored.
        this.btnClose.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvSign.setTag(null);
        // Attaches this binding to the root so it can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty so the first pass writes every value to the views.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x10 rather than OR-ing it in. Every mask in executeBindings
     * includes 0x10, so this bit alone rebinds everything: for example 0x10 & 0x19 = 0x10, which
     * is not zero.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use. There are no included bindings to
        // check as well.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted. An object of the wrong type fails the cast, and any other id
     * returns false so the caller knows it was ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.misaza.libraryim.chat.ui.viewmodel.ChatSetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.libraryim.chat.ui.viewmodel.ChatSetViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // OR-ed in so bits already pending from field changes are kept.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids match the first argument of each updateRegistration call in
        // executeBindings. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSign((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeNickName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSignVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, the id reported when an ObservableField's value is replaced, marks the
     * signature dirty. Other property ids return false.
     */
    private boolean onChangeSign(androidx.databinding.ObservableField<java.lang.String> ViewModelSignatureField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeSign, using bit 0x2 for the nickname field.
     */
    private boolean onChangeNickName(androidx.databinding.ObservableField<java.lang.String> ViewModelNickNameField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, using bit 0x4 for the visibility field.
     */
    private boolean onChangeSignVisible(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSignatureVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a change that arrives during binding
        // sets a fresh bit for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSignatureFieldGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelSignatureVisible = null;
        int viewModelSignatureVisibleGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelSignatureField = null;
        BindingCommand viewModelBackCommand = null;
        java.lang.String viewModelNickNameFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNickNameField = null;
        com.misaza.libraryim.chat.ui.viewmodel.ChatSetViewModel viewModel = this.viewModel;

        // 0x1f covers all five bits, so nothing is read when no bit is set.
        if ((dirtyFlags & 0x1fL) != 0) {

                // 0x19 is the signature bit (0x1), the view model bit (0x8) and the full-rebind
                // bit (0x10). A new view model can mean a different field object, so both are
                // reread.
                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.signatureField
                        viewModelSignatureField = viewModel.signatureField;
                    }
                    // Runs even when the field is null, so a listener left on the previous view
                    // model's field is dropped.
                    updateRegistration(0, viewModelSignatureField);

                    if(viewModelSignatureField != null) {
                        // read ViewModel.signatureField.get()
                        viewModelSignatureFieldGet = viewModelSignatureField.get();
                    }
                }

                // backCommand is a plain field that is not observed, so only a new view model or a
                // full rebind (0x18) rereads it.
                if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.backCommand
                        viewModelBackCommand = viewModel.backCommand;
                    }
                }

                // 0x1a is the nickname bit (0x2) plus 0x8 and 0x10.
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.nickNameField
                        viewModelNickNameField = viewModel.nickNameField;
                    }
                    updateRegistration(1, viewModelNickNameField);

                    if(viewModelNickNameField != null) {
                        // read ViewModel.nickNameField.get()
                        viewModelNickNameFieldGet = viewModelNickNameField.get();
                    }
                }

                // 0x1c is the visibility bit (0x4) plus 0x8 and 0x10.
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.signatureVisibility
                        viewModelSignatureVisible = viewModel.signatureVisibility;
                    }
                    updateRegistration(2, viewModelSignatureVisible);

                    // read ViewModel.signatureVisibility.get(), null counts as 0
                    viewModelSignatureVisibleGet = ViewDataBinding.safeUnbox(viewModelSignatureVisible != null ? viewModelSignatureVisible.get() : null);
                }
        }
        // Each view update uses the same mask as the read that fed it, so only freshly read values
        // are applied. For example, if only bit 0x2 is set, 0x2 & 0x1a is non-zero, so tvName gets
        // new text and tvSign is left alone.
        if ((dirtyFlags & 0x18L) != 0) {

            BindingAdapters.onClickCommand(this.btnClose, viewModelBackCommand, false, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelNickNameFieldGet);
        }
        // The style is a constant, so it is applied only on the first pass or after invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

            BindingAdapters.setTextStyle(this.tvName, 1);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSign, viewModelSignatureFieldGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The unboxed integer goes straight to setVisibility, so the field is expected to hold
            // one of the View visibility constants.
            this.tvSign.setVisibility(viewModelSignatureVisibleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.signatureField
        flag 1 (0x2L): ViewModel.nickNameField
        flag 2 (0x4L): ViewModel.signatureVisibility
        flag 3 (0x8L): ViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
