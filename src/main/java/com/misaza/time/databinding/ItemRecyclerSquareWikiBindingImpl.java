/*
 * Binds the square wiki item's cover image, title view and root click handling to a WikiBean item
 * and a BindingCommand. Each setter stores its value, sets a dirty bit and requests a rebind.
 * executeBindings takes and clears the bits under the lock and updates only the views tied to
 * changed inputs. A fourth view is mapped by id but has no bound value, so only the root, cover
 * and title get their tags cleared.
 */
package com.misaza.time.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.misaza.time.R;

public class ItemRecyclerSquareWikiBindingImpl extends ItemRecyclerSquareWikiBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The top background view has an id but no binding expression, so it is found by id and
        // placed at index 3 of the bindings array; the other views are found through tags.
        sViewsWithIds.put(R.id.view_top_bg, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemRecyclerSquareWikiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size: index 0 is the root layout, 1 the cover image, 2 the title and 3
        // the top background.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemRecyclerSquareWikiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.misaza.librarycommon.ui.view.roundview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.coverImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending item bits, but the 0x4 bit alone
                // satisfies both masks in executeBindings, so every view is refreshed anyway.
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
        // Unknown ids yield false, so callers can tell this layout has no such variable.
        if (16 == variableId) {
            setItemData((com.misaza.time.userlogin.entity.WikiBean) variable);
        }
        else if (15 == variableId) {
            setItemClick((unnamed.BindingCommand) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemData(@Nullable com.misaza.time.userlogin.entity.WikiBean ItemData) {
        this.itemData = ItemData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setItemClick(@Nullable unnamed.BindingCommand ItemClick) {
        this.itemClick = ItemClick;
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
            // Flags are taken and reset inside the lock, so a setter called during this pass sets
            // new bits for another rebind instead of being cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.misaza.time.userlogin.entity.WikiBean itemData = this.itemData;
        unnamed.BindingCommand itemClick = this.itemClick;
        java.lang.String itemDataIconUrl = null;
        java.lang.String itemDataName = null;

        // Runs when the item data bit 0x1 or the full-rebind bit 0x4 is set; a click change alone
        // (0x2) skips it. With null item data, both the url and the name stay null and are still
        // handed to the adapters.
        if ((dirtyFlags & 0x5L) != 0) {

                if (itemData != null) {
                    // read itemData.iconUrl
                    itemDataIconUrl = itemData.getIconUrl();
                    // read itemData.name
                    itemDataName = itemData.getName();
                }

                unnamed.BindingAdapters.loadImage(this.coverImage, itemDataIconUrl, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemDataName);
        }
        // 0x7 accepts any bit, since the click adapter takes both the command and the item data.
        if ((dirtyFlags & 0x7L) != 0) {
            unnamed.BindingAdapters.onClickCommand(this.mboundView0, itemClick, false, itemData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): itemClick
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
