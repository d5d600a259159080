/*
 * Wires the view model's close listener, save command and text watcher to the close button, the
 * post button and the title field, and shows the model's character-count string in indexText. The
 * count is an ObservableField registered in local slot 0, so each change reaches onFieldChange,
 * sets bit 0x1 and leads to a pass that refreshes only the text. Bit 0x2 (a new view model) and
 * bit 0x4 (invalidateAll) also reapply the listeners. executeBindings reads and clears the bits
 * under the object lock before acting on them.
 */
package com.misaza.time.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;

import unnamed.BindingCommand;
import unnamed.BindingAdapters;

public class ActivitySignBindingImpl extends ActivitySignBinding {

    /**
     * The layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds ids for the three views that carry no binding tag. Slots 0 to 4 are found by their
     * layout tags and are the five views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_register, 5);
        sViewsWithIds.put(R.id.rl_sign, 6);
        sViewsWithIds.put(R.id.tv_max_index, 7);
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll overwrites it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivitySignBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots, for indices 0 to 7 as used by the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySignBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the single observable slot that updateRegistration(0, ...) uses for the
        // character-count field.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.closeButton.setTag(null);
        this.editTitle.setTag(null);
        this.indexText.setTag(null);
        this.loginContent.setTag(null);
        this.postButton.setTag(null);
        setRootTag(root);

        // Schedules a first pass so the views are bound before any setViewModel. With no model,
        // the listeners are passed as null and the index text is set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks used by executeBindings, 0x7 and 0x6, so a full
                // invalidation refreshes both the listeners and the text.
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
        // Only id 31 reaches setViewModel; other ids return false and change nothing.
        if (31 == variableId) {
            setViewModel((com.misaza.time.userlogin.ui.viewmodel.SignViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.time.userlogin.ui.viewmodel.SignViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // OR keeps bits that are already pending, such as 0x1 from a count change.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the character-count field, is watched; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onViewModelTextIndexChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelTextIndexChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTextIndex, int fieldId) {
        // Field id 0 marks the whole field as changed and sets bit 0x1; other ids return false.
        switch (fieldId) {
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
        android.text.TextWatcher viewModelTextWatcher = null;
        BindingCommand viewModelSaveCommand = null;
        android.view.View.OnClickListener viewModelCloseListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTextIndex = null;
        java.lang.String viewModelTextIndexGet = null;

        synchronized(this) {
            // Taking and clearing the flags together means a change that lands during this pass
            // sets new bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        com.misaza.time.userlogin.ui.viewmodel.SignViewModel viewModel = this.viewModel;

        // The model is read on any set bit, because the text needs the current field value even
        // when only 0x1 is set.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.textWatcher
                    viewModelTextWatcher = viewModel.textWatcher;
                    // read viewModel.saveCommand
                    viewModelSaveCommand = viewModel.saveCommand;
                    // read viewModel.closeListener
                    viewModelCloseListener = viewModel.closeListener;
                    // read viewModel.textIndex
                    viewModelTextIndex = viewModel.charCount;
                }
                // Registering the current field in slot 0 on every such pass keeps the observer on
                // the model that is now set.
                updateRegistration(0, viewModelTextIndex);

                if (viewModelTextIndex != null) {
                    // read viewModel.textIndex.get()
                    viewModelTextIndexGet = viewModelTextIndex.get();
                }
        }
        // A count change alone leaves the flags at 0x1, and 0x1 & 0x6 = 0, so the listeners are
        // not touched. A new model gives 0x2 & 0x6 = 0x2, so they are applied again.
        if ((dirtyFlags & 0x6L) != 0) {

            this.closeButton.setOnClickListener(viewModelCloseListener);
            BindingAdapters.onClickCommand(this.postButton, viewModelSaveCommand, false, null);
            this.editTitle.addTextChangedListener(viewModelTextWatcher);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Uses the 0x7 mask, so every pass that read the model also sets this text; the value
            // is null when the model or its field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.indexText, viewModelTextIndexGet);
        }
    }
}
