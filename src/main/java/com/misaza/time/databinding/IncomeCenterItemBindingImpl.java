/*
 * Binds an IncomeRecordItemViewModel to an income row. The observable description and createTime
 * fields fill two TextViews, and the state and tax views are handed to the view model's commands.
 * setViewModel and the two field callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits, then redoes only the parts whose mask they hit. Each
 * text field is watched separately, so a change to one refreshes only its own view.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.misaza.time.R;
import com.misaza.time.taskcenter.ui.viewmodel.IncomeRecordItemViewModel;

import unnamed.BindingCommand;
import unnamed.BindingAdapters;

/**
 * The binding of income_center_item: an income record's description and time, and its state and
 * tax views handed to the view model's commands.
 */
public class IncomeCenterItemBindingImpl extends IncomeCenterItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow this table, so description is slot 1 and create_time is slot 2, even though
        // the superclass takes createTime first.
        sViewsWithIds.put(R.id.description, 1);
        sViewsWithIds.put(R.id.create_time, 2);
        sViewsWithIds.put(R.id.state, 3);
        sViewsWithIds.put(R.id.tax, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public IncomeCenterItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private IncomeCenterItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 watched fields: description as local field 0 and createTime as 1. The first two casts
        // take slot 2 and then slot 1 to feed createTime and then description.
        super(bindingComponent, root, 2
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit layout: 0x1 means the description field changed, 0x2 the createTime field
            // changed, 0x4 the view model was set, and 0x8 means everything.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (31 == variableId) {
            // A value of another type throws ClassCastException here rather than at bind time.
            setViewModel((IncomeRecordItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable IncomeRecordItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change on local field n becomes bit 1 << n: description gives 0x1 and createTime gives
        // 0x2. Any other field or field id is ignored and returns false.
        if (fieldId == 0 && (localFieldId == 0 || localFieldId == 1)) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IncomeRecordItemViewModel viewModel = mViewModel;
        ObservableField<String> viewModelDescription = null;
        ObservableField<String> viewModelCreateTime = null;
        BindingCommand stateCommand = null;
        BindingCommand taxCommand = null;
        // 0xd covers the description bit, the view model and a full rebind. A createTime-only
        // change (0x2) misses it, so description keeps its registration and its shown text.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                viewModelDescription = viewModel.description;
            }
            // Registers the listener on local field 0 for the current field, or drops it when that
            // is null, so later sets on description reach onFieldChange.
            updateRegistration(0, viewModelDescription);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewModel != null) {
                viewModelCreateTime = viewModel.createTime;
            }
            updateRegistration(1, viewModelCreateTime);
        }
        // 0xc covers only the view model and a full rebind. The commands are plain fields, so no
        // field change can trigger this part.
        if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
            stateCommand = viewModel.stateCommand;
            taxCommand = viewModel.taxCommand;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A null view model or a null field writes null text.
            TextViewBindingAdapter.setText(this.description, viewModelDescription != null ? viewModelDescription.get() : null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.createTime, viewModelCreateTime != null ? viewModelCreateTime.get() : null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The adapters receive the views themselves, with null commands when the view model is
            // null.
            BindingAdapters.bindViewCommand(this.state, stateCommand);
            BindingAdapters.bindViewCommand(this.tax, taxCommand);
        }
    }
}
