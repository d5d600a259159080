/*
 * Binds the report screen to a ReportViewModel. Only the close button's click command, read from
 * the view model, and a constant text style on the submit button are driven by data. Bit 0x1 marks
 * a new view model and bit 0x2 marks a full rebind. executeBindings takes and clears these bits
 * under the lock, and with no observed fields nothing else triggers a rebind.
 */
package com.misaza.libraryim.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.misaza.libraryim.R;
import com.misaza.libraryim.BR;

import unnamed.BindingCommand;
import unnamed.BindingAdapters;

public class ActivityReportBindingImpl extends ActivityReportBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 2 are not listed; the constructor reads them as the root, btnClose and
        // submitButton.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_top, 3);
        sViewsWithIds.put(R.id.tv_register, 4);
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.tv, 6);
        sViewsWithIds.put(R.id.rg_report, 7);
        sViewsWithIds.put(R.id.tvReson, 8);
        sViewsWithIds.put(R.id.cons, 9);
        sViewsWithIds.put(R.id.edText, 10);
        sViewsWithIds.put(R.id.tvLength, 11);
        sViewsWithIds.put(R.id.view, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 array slots, 0 through 12, matching the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are registered, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (android.widget.RadioGroup) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.misaza.basiclib.widget.roundview.RoundTextView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[12]
            );
        // The tags were used to find these bound views during mapping, so they are cleared once
        // the views are stored.
        this.btnClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass applies both the command and the text style.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all bits with 0x2, the full-rebind bit, which both masks in
                // executeBindings include.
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

    /**
     * Only BR.viewModel is taken. A value of another type fails the cast, and an unknown id
     * returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.misaza.libraryim.chat.ui.viewmodel.ReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.libraryim.chat.ui.viewmodel.ReportViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under the lock so a change made during binding stays
        // pending for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand viewModelBackCommand = null;
        com.misaza.libraryim.chat.ui.viewmodel.ReportViewModel viewModel = mViewModel;

        // 0x3 is either the view model bit or the full-rebind bit. Both mean backCommand has to be
        // reread.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.backCommand
                    viewModelBackCommand = viewModel.backCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs under the same 0x3 mask as the read above, so a null command is written only
            // when the view model itself is null.
            BindingAdapters.onClickCommand(this.btnClose, viewModelBackCommand, false, null);
        }
        // Only a full rebind (0x2) reapplies the constant style; setting a new view model (0x1)
        // skips it.
        if ((dirtyFlags & 0x2L) != 0) {

            BindingAdapters.setTextStyle(this.submitButton, 1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
