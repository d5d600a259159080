/*
 * Fills the three text views of the record item layout from a DressDrawRecordItemBean. setItem
 * stores the bean, sets dirty bit 0x1 and requests a rebind. executeBindings then takes and clears
 * the flags and writes the formatted creation time, the remark and the amount. No observables are
 * registered, so the views change only after a new setItem or an invalidateAll.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentDressDrawRecordItemBindingImpl extends FragmentDressDrawRecordItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The layout has no includes and no id-only views, so both tables are null.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDressDrawRecordItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three bound text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentDressDrawRecordItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero local observable fields; slot 2 is the time view, slot 1 the title and
        // slot 3 the amount.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.timeView.setTag(null);
        this.titleView.setTag(null);
        this.tvGoldView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Sets only the invalidateAll bit 0x2, which the 0x3 mask in executeBindings
                // matches.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the only variable id accepted; any other id returns false.
        if (9 == variableId) {
            setItem((com.misaza.time.usergrowing.entity.DressDrawRecordItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.misaza.time.usergrowing.entity.DressDrawRecordItemBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered with updateRegistration here, so no field change can ask for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setItem that arrives during binding
            // leaves a bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingEmptyDataField = null;
        java.lang.String itemRemark = null;
        java.lang.String stringValueOfItemAmount = null;
        // Stays 0 when the item is null, and the time view then shows whatever formatDateTime
        // returns for 0.
        long itemCreateTime = 0;
        com.misaza.time.usergrowing.entity.DressDrawRecordItemBean item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the remark and amount stay null, so the title and amount views
                // get null text. The time is formatted outside this check, so it is formatted even
                // then.
                if (item != null) {
                    // read item.remark
                    itemRemark = item.getRemark();
                    // read item.amount
                    stringValueOfItemAmount = item.getAmount();
                    // read item.createTime
                    itemCreateTime = item.getCreateTime();
                }


                // read CommonUtils.formatDateTime(long time)
                androidxDatabindingEmptyDataField = com.misaza.librarycommon.utils.CommonUtils.formatDateTime(itemCreateTime);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All three views are written together because one item bit covers them.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, androidxDatabindingEmptyDataField);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoldView, stringValueOfItemAmount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
