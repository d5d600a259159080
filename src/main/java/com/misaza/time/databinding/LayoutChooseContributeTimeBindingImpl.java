/*
 * Concrete binding for layout_choose_contribute_time whose only bound expression sets the confirm
 * button's text style. The static table gives slots to views found by id, while the root and the
 * confirm button take slots 0 and 1. The constructor casts each slot to the field type the base
 * constructor expects. invalidateAll sets one bit, and executeBindings applies the style only when
 * that bit is present.
 */
package com.misaza.time.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;

import unnamed.BindingAdapters;

public class LayoutChooseContributeTimeBindingImpl extends LayoutChooseContributeTimeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 10 come from view ids; slots 0 and 1 are absent because the root and
        // btnConfirm are found through their tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.choose_time_title, 3);
        sViewsWithIds.put(R.id.timepicker, 4);
        sViewsWithIds.put(R.id.year, 5);
        sViewsWithIds.put(R.id.month, 6);
        sViewsWithIds.put(R.id.day, 7);
        sViewsWithIds.put(R.id.hour, 8);
        sViewsWithIds.put(R.id.min, 9);
        sViewsWithIds.put(R.id.second, 10);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutChooseContributeTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, matching indices 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutChooseContributeTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts put the slots into the base class's parameter order, so bindings[7] (day) is
        // the fifth view argument even though year holds slot 5.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.contrarywind.view.WheelView) bindings[7]
            , (com.contrarywind.view.WheelView) bindings[8]
            , (com.contrarywind.view.WheelView) bindings[9]
            , (com.contrarywind.view.WheelView) bindings[6]
            , (com.contrarywind.view.WheelView) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (com.contrarywind.view.WheelView) bindings[5]
            );
        // Only the two views located through tags have their tags cleared.
        this.btnConfirm.setTag(null);
        this.clChooseTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, and it is what executeBindings checks before styling
                // btnConfirm.
                mDirtyFlags = 0x1L;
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
            return variableSet;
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
            mDirtyFlags = 0;
        }
        // With no observables, the style is applied only after invalidateAll, such as the call in
        // the constructor; since the flags are cleared first, a later pass without a new
        // invalidateAll does nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            BindingAdapters.setTextStyle(this.btnConfirm, 1);
        }
    }

}
