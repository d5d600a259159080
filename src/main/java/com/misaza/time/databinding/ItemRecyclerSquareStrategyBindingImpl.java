/*
 * Binds a square list item's cover image, title text and root click handling to a WikiBean and a
 * BindingCommand, tracked by a bit set of dirty flags. Each setter stores its value, sets its bit
 * and requests a rebind. executeBindings later takes and clears the bits under the object's lock
 * and updates only the views whose inputs changed. The constructor maps three views, clears their
 * tags and marks a full rebind, so the first pass fills every view.
 */
package com.misaza.time.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemRecyclerSquareStrategyBindingImpl extends ItemRecyclerSquareStrategyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemRecyclerSquareStrategyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the size of the array mapBindings fills. With no id map, views are found only
        // through their tags: index 0 is the root layout, 1 the cover image and 2 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRecyclerSquareStrategyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.misaza.librarycommon.ui.view.roundview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.coverImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flag value with the full-rebind bit 0x4 and schedules the
        // first pass, which then satisfies both masks in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // The ids checked here are the ones each setter passes to notifyPropertyChanged; any other
        // id returns false so the caller learns this layout has no such variable.
        if (16 == variableId) {
            setWiki((com.misaza.time.userlogin.entity.WikiBean) variable);
        }
        else if (15 == variableId) {
            setOnClick((unnamed.BindingCommand) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWiki(@Nullable com.misaza.time.userlogin.entity.WikiBean Wiki) {
        this.wiki = Wiki;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable unnamed.BindingCommand OnClick) {
        this.onClick = OnClick;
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
            // Flags are copied and reset inside the lock, so a setter running during this pass
            // sets fresh bits for the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.misaza.time.userlogin.entity.WikiBean wiki = this.wiki;
        unnamed.BindingCommand onClick = this.onClick;
        java.lang.String wikiIconUrl = null;
        java.lang.String wikiName = null;

        // 0x5 covers the wiki bit and the full-rebind bit. Setting only onClick gives flags 0x2,
        // and 0x2 & 0x5 = 0, so the image and text are skipped. A null wiki still reaches both
        // adapters, with a null url and name.
        if ((dirtyFlags & 0x5L) != 0) {

                if (wiki != null) {
                    // read wiki.iconUrl
                    wikiIconUrl = wiki.getIconUrl();
                    // read wiki.name
                    wikiName = wiki.getName();
                }

                unnamed.BindingAdapters.loadImage(this.coverImage, wikiIconUrl, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, wikiName);
        }
        // 0x7 accepts any bit, because the click adapter receives both the command and the wiki.
        if ((dirtyFlags & 0x7L) != 0) {
            unnamed.BindingAdapters.onClickCommand(this.mboundView0, onClick, false, wiki);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): wiki
        flag 1 (0x2L): onClick
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
