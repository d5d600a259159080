/*
 * Shows a SquareNewBean's picture, name and description, and wires a click command onto the root
 * layout. The root and the three child views are all found through binding tags, since there is no
 * id map. Setters set bits in mDirtyFlags under the lock and request a rebind. executeBindings
 * clears the bits and updates only the views whose inputs changed. Bit 0x1 marks the item, 0x2 the
 * click command and 0x4 a full refresh.
 */
package com.misaza.time.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import unnamed.BindingAdapters;
import unnamed.BindingCommand;

public class ItemSquareVersionInfoChildBindingImpl extends ItemSquareVersionInfoChildBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Root layout, kept here because the parent class has no field for it; it receives the click
     * binding.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSquareVersionInfoChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 the cover, 2 the title and 3 the description.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSquareVersionInfoChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 goes to description and slot 2 to title, following the parent's parameter order
        // rather than slot order.
        super(bindingComponent, root, 0
            , (com.misaza.librarycommon.ui.view.roundview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.cover.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.description.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Queues the first full bind; until that pass runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone triggers every block in executeBindings because masks 0x5 and 0x7 both
                // include it.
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
        // Handles the two ids the setters notify with; any other id returns false, and a value of
        // the wrong type throws ClassCastException.
        if (16 == variableId) {
            setItemData((com.misaza.time.trend.entity.SquareNewBean) variable);
        }
        else if (15 == variableId) {
            setItemClick((BindingCommand) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemData(@Nullable com.misaza.time.trend.entity.SquareNewBean ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setItemClick(@Nullable BindingCommand ItemClick) {
        // Changing only the command sets 0x2, which reruns the click binding but leaves the image
        // and texts untouched.
        this.mItemClick = ItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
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
            // Snapshot and clear in one locked step, so setter calls made during this pass are
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDataDescription = null;
        BindingCommand itemClick = mItemClick;
        java.lang.String itemDataPic = null;
        java.lang.String itemDataName = null;
        com.misaza.time.trend.entity.SquareNewBean itemData = mItemData;

        if ((dirtyFlags & 0x7L) != 0) {


            // The getters run only when the item or a full refresh is dirty; a click-only change
            // skips them.
            if ((dirtyFlags & 0x5L) != 0) {

                if (itemData != null) {
                    // read itemData.description
                    itemDataDescription = itemData.getDescription();
                    // read itemData.pic
                    itemDataPic = itemData.getPic();
                    // read itemData.name
                    itemDataName = itemData.getName();
                }
            }
        }
        // With a null bean, the picture URL, name and description are all passed on as null.
        if ((dirtyFlags & 0x5L) != 0) {

            BindingAdapters.setImageUrl(this.cover, itemDataPic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, itemDataDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemDataName);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The click binding depends on both variables, so it reruns when either changes; it
            // receives the command, the constant false and the current item.
            BindingAdapters.onClickCommand(this.mboundView0, itemClick, false, itemData);
        }
        // The title style is a constant, so it is set only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {

            BindingAdapters.setTextStyle(this.title, 1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): itemClick
        flag 2 (0x4L): null
    flag mapping end*/
}
