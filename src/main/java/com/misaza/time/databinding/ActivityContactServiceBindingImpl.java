/*
 * Keeps the contact-service screen in step with its ContactServiceViewModel. The view model's
 * close command and two text watchers are attached to the close button and the two input fields,
 * and its counterText observable drives the tvIndex label. Three bits in mDirtyFlags record what
 * changed: 0x1 for counterText, 0x2 for a new view model and 0x4 for a full invalidation. Each
 * setter or change callback sets a bit and asks for a rebind, and executeBindings later takes and
 * clears those bits in one locked step and runs only the branches they select.
 */
package com.misaza.time.databinding;

import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.misaza.time.R;
import com.misaza.time.profile.ui.viewmodel.ContactServiceViewModel;

import unnamed.BindingAdapters;
import unnamed.BindingCommand;

public class ActivityContactServiceBindingImpl extends ActivityContactServiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 16 are found by id, while slots 0 to 5 are the views that carry expressions
        // and are filled from the layout's binding tags.
        sViewsWithIds.put(R.id.tv_register, 6);
        sViewsWithIds.put(R.id.scroll_view, 7);
        sViewsWithIds.put(R.id.cl_parent, 8);
        sViewsWithIds.put(R.id.desc, 9);
        sViewsWithIds.put(R.id.rl_sign, 10);
        sViewsWithIds.put(R.id.tv_max_index, 11);
        sViewsWithIds.put(R.id.tv_phone, 12);
        sViewsWithIds.put(R.id.phone_edit_hint, 13);
        sViewsWithIds.put(R.id.pic_desc, 14);
        sViewsWithIds.put(R.id.image_editor, 15);
        sViewsWithIds.put(R.id.commit_hint, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityContactServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityContactServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field: slot 0 observes viewModel.counterText.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[2]
            , (com.misaza.librarycommon.ui.view.ClearEditText) bindings[4]
            , (com.misaza.imageeditor.ImageEditor) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            );
        // These views carry expressions, and their layout tags are cleared once mapping has used
        // them.
        this.btnClose.setTag(null);
        this.btnCommit.setTag(null);
        this.editTitle.setTag(null);
        this.etLoginPhoneNumber.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvIndex.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 on its own triggers a full pass, because the 0x7, 0x6 and 0x4 checks in
                // executeBindings all include that bit.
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
        // 31 is the variable id of the view model
        if (31 == variableId) {
            setViewModel((com.misaza.time.profile.ui.viewmodel.ContactServiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.time.profile.ui.viewmodel.ContactServiceViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Marks the values taken from the view model as dirty. counterText is re-read as well,
            // because the 0x7 test includes 0x2.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTextIndexChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onTextIndexChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTextIndex, int fieldId) {
        switch (fieldId) {
            // fieldId 0 means the whole observable changed, as ObservableField.set reports it, and
            // returning true makes the base class schedule a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means that a flag set while this pass runs is
            // kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        String viewModelTextIndexGet = null;
        TextWatcher viewModelContactWatcher = null;
        ContactServiceViewModel viewModel = this.viewModel;
        BindingCommand viewModelCloseCommand = null;
        TextWatcher viewModelContentWatcher = null;
        ObservableField<String> viewModelTextIndex = null;

        // For example, after invalidateAll dirtyFlags is 0x4, so 0x4 & 0x7 and 0x4 & 0x6 are both
        // nonzero and every branch below runs. After only a counterText change it is 0x1, so only
        // the label is refreshed.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        viewModelContactWatcher = viewModel.contactWatcher;
                        viewModelContentWatcher = viewModel.contentWatcher;
                        viewModelCloseCommand = viewModel.closeCommand;
                    }

            }

            if (viewModel != null) {
                viewModelTextIndex = viewModel.counterText;
            }
            // Re-registering on every pass keeps slot 0 pointed at the current view model's
            // counterText, and passing null drops the old observer when there is no view model.
            updateRegistration(0, viewModelTextIndex);

            if (viewModelTextIndex != null) {
                viewModelTextIndexGet = viewModelTextIndex.get();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The close command and both watchers come from the view model only when bit 0x2 or
            // 0x4 is set, and otherwise this block is skipped.
            BindingAdapters.onClickCommand(this.btnClose, viewModelCloseCommand, false, null);
            this.editTitle.addTextChangedListener(viewModelContentWatcher);
            this.etLoginPhoneNumber.addTextChangedListener(viewModelContactWatcher);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The argument is a constant, so it is applied only on a full invalidation (0x4).
            BindingAdapters.setTextStyle(this.btnCommit, 1);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // viewModelTextIndexGet is null when there is no view model or no counterText.
            TextViewBindingAdapter.setText(this.tvIndex, viewModelTextIndexGet);
        }
    }
}
