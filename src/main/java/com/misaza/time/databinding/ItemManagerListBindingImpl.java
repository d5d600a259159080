/*
 * Fills one post-manager list row from a PostManagerBean: the title goes to the text view, the
 * icon id to the image, and the click command to the whole row together with the item. Bit 0x1
 * marks a new item, 0x2 a new click handler and 0x4 a full refresh; the setters only set bits and
 * request a rebind, and executeBindings later applies what the bits ask for. No observables are
 * registered, so changes inside the bean show only after setItem or invalidateAll.
 */
package com.misaza.time.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import unnamed.BindingCommand;
import unnamed.BindingAdapters;

public class ItemManagerListBindingImpl extends ItemManagerListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;


    private long dirtyFlags = -1L;

    public ItemManagerListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three view slots: 0 the root ConstraintLayout, 1 the title TextView, 2 the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemManagerListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                );
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setItem((com.misaza.time.common.postmanager.entity.PostManagerBean) variable);
        }
        else if (15 == variableId) {
            setClickHandler((BindingCommand) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable BindingCommand ClickHandler) {
        // Only the reference changes here; the row's click binding updates on the next
        // executeBindings.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.misaza.time.common.postmanager.entity.PostManagerBean Item) {
        this.mItem = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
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
            dirtyFlags = this.dirtyFlags;
            // Copying and clearing under the lock keeps a setter call made during this pass for
            // the next pass.
            this.dirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        com.misaza.time.common.postmanager.entity.PostManagerBean item = mItem;
        int itemIconId = 0;
        BindingCommand clickHandler = mClickHandler;

        // Mask 0x5 means a new item or a full refresh; a null item leaves the title null and the
        // icon id 0 for the adapters.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.iconId
                    itemIconId = item.getIconId();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.setImageResource(this.icon, itemIconId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemTitle);
        }
        // Mask 0x7 also includes the item bit because the item is passed to onClickCommand with
        // the handler; for example setClickHandler alone gives 0x2, which skips the title and icon
        // but rebinds the click with the current item.
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapters.onClickCommand(this.mboundView0, clickHandler, false, item);
        }
    }
}
