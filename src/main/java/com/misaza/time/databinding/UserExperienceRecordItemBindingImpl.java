/*
 * Binds one experience record row: time, content and a signed experience amount are read from a
 * UserExperienceRecordBean and written as text. The bean is a plain object with no observable
 * slots, so dirty bit 1, a new record, and bit 2, a full invalidation, are the only triggers, and
 * changes made inside the bean after setRecord are not shown until setRecord or invalidateAll runs
 * again.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class UserExperienceRecordItemBindingImpl extends UserExperienceRecordItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    private long mDirtyFlags = -1L;

    public UserExperienceRecordItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views: slot 0 is the root, slot 1 titleView, slot 2 timeView and slot 3 the private
        // mboundView3 that shows the amount.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UserExperienceRecordItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange always reports no change.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.timeView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 lies inside 0x3, the only mask executeBindings checks, so it rebinds
                // exactly as a new record does.
                mDirtyFlags = 2L;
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
        // 30 is the id of the user experience item variable
        if (30 == variableId) {
            setRecord((com.misaza.time.usergrowing.entity.UserExperienceRecordBean) variable);
        }
        else {
            // Ids other than 30 are refused with false, so callers can tell this layout has no
            // such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecord(@Nullable com.misaza.time.usergrowing.entity.UserExperienceRecordBean Record) {
        this.record = Record;
        synchronized(this) {
            // Bit 1 also lies inside 0x3; this binding makes no distinction between a new record
            // and a full invalidation.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps a record set during this pass for the next
            // one.
            mDirtyFlags = 0;
        }
        com.misaza.time.usergrowing.entity.UserExperienceRecordBean record = this.record;
        java.lang.String recordTime = null;
        java.lang.String titleGetContent = null;
        java.lang.String experienceText = null;
        int recordExperienceNumIntValue = 0;
        int recordExpTypeIntValue = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null record the defaults stand: time and content stay null and both
                // numbers stay 0, so the row shows empty texts and the amount " -0".
                if (record != null) {
                    // read record.time
                    recordTime = record.getTime();
                    // read record.content
                    titleGetContent = record.getContent();
                    // read record.expType
                    recordExpTypeIntValue = record.getExpType();
                    // read record.experienceNum
                    recordExperienceNumIntValue = record.getExperienceNum();
                }
                // read record.expType == 1
                boolean recordExpTypeBoolean = (recordExpTypeIntValue) == (1);
                if((dirtyFlags & 0x3L) != 0) {
                    if(recordExpTypeBoolean) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                    // a gain is shown with a plus sign, anything else with a minus sign
                    experienceText = ((recordExpTypeBoolean) ? (" +") : (" -")) + (recordExperienceNumIntValue);
        }
        // Example: expType 1 with experienceNum 20 gives " +20", and expType 2 with experienceNum
        // 5 gives " -5"; the leading space is part of the shown text.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, experienceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, recordTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleGetContent);
        }
    }
}
