/*
 * Fills an activity task row from a TaskEntity and wires a click on the whole row to a
 * BindingCommand. setItem and setItemClickHandler store their value, set bit 0x1 or 0x2 and
 * request a rebind. executeBindings then reads the item's fields once and derives the cover image,
 * the platform icons, the attend tag visibility and the three texts. Bits 0x8 through 0x1000 are
 * set only in the local copy during a pass, to record which branch of each condition was taken.
 * Bit 0x4 marks a full refresh, which invalidateAll sets.
 */
package com.misaza.time.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.misaza.time.R;
import com.misaza.time.taskcenter.entity.TaskEntity;

import unnamed.BindingCommand;
import unnamed.BindingAdapters;

/**
 * activity task
 */
public class ItemTaskActBindingImpl extends ItemTaskActBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.misaza.basiclib.widget.roundview.RoundTextView attendTagView;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView deadlineView;

    public ItemTaskActBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 8 views by binding slot; with no id map, only tagged views are
        // found.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemTaskActBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed slots: the entity is read as a plain object, so changes inside a
        // TaskEntity after setItem show only after the next setItem or invalidateAll.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (com.misaza.librarycommon.ui.view.roundview.RoundedImageView) bindings[4]
            , (com.misaza.librarycommon.ui.view.roundview.RoundedImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.coverImage.setTag(null);
        this.platformIconLeft.setTag(null);
        this.platformIconRight.setTag(null);
        // These three views are kept private here because the base class does not expose them.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.attendTagView = (com.misaza.basiclib.widget.roundview.RoundTextView) bindings[2];
        this.attendTagView.setTag(null);
        this.deadlineView = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.deadlineView.setTag(null);
        this.gameNameView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes the 0x7, 0x5 and 0x4 checks, so a full pass recomputes the item
                // views, rebinds the click and applies the title style.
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
        // Id 13 is the item and id 15 is the click handler; other ids return false, and a value of
        // the wrong type fails the cast.
        if (13 == variableId) {
            setItem((com.misaza.time.taskcenter.entity.TaskEntity) variable);
        }
        else if (15 == variableId) {
            setItemClickHandler((BindingCommand) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.misaza.time.taskcenter.entity.TaskEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 falls in masks 0x7 and 0x5, so a new item recomputes every item view and
            // rebinds the click with that item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setItemClickHandler(@Nullable BindingCommand ItemClickHandler) {
        this.mItemClickHandler = ItemClickHandler;
        synchronized(this) {
            // Bit 0x2 falls only in mask 0x7, so a new handler rebinds the click without touching
            // the texts or images.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is no slot to match, so every callback reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TaskEntity item = mItem;
        BindingCommand itemClickHandler = mItemClickHandler;
        boolean itemIsDouyinZero = false;
        boolean itemIsDouyinOne = false;
        int itemIvDefault = 0;
        String itemBackground = null;
        String itemGameName = null;
        String itemName = null;
        String deadlineText = null;
        int itemIsAttendViewVISIBLEViewGONE = 0;

        // Because 0x5 lies inside 0x7, this holds exactly when the item changed or a full refresh
        // is pending; a handler-only change (0x2) skips all item reads.
        if ((dirtyFlags & 0x7L) != 0 && (dirtyFlags & 0x5L) != 0) {
            String itemEndTime = null;
            int itemIsDouyin = 0;
            String itemState = null;
            int itemIsAttend = 0;

            // With a null item every field keeps its default (null strings, 0 ints). Java string
            // concatenation then writes a null end time or state as the word null in the deadline
            // text, which is built from the end time, a fixed separator and the state.
            if (item != null) {
                // read item.getEndTime()
                itemEndTime = item.getEndTime();
                // read item.getIsDouyin()
                itemIsDouyin = item.getIsDouyin();
                // read item.background
                itemBackground = item.getBackground();
                // read item.ivDefault
                itemIvDefault = item.ivDefault;
                // read item.gameName
                itemGameName = item.getGameName();
                // read item.name
                itemName = item.getName();
                // read item.state
                itemState = item.getState();
                // read item.isAttend
                itemIsAttend = item.getIsAttend();
            }

            // read item.getEndTime() + "截止 | "
            String itemEndTime2 = itemEndTime + "截止 | ";
            // read item.isDouyin == 0
            itemIsDouyinZero = itemIsDouyin == 0;
            // read item.isDouyin == 1
            itemIsDouyinOne = itemIsDouyin == 1;
            // read item.isAttend == 1
            boolean itemIsAttendOne = itemIsAttend == 1;
            // Branch bits: 0x10 when isDouyin is 0, else 0x8; 0x100 when it is 1, else 0x80;
            // 0x1000 when isAttend is 1, else 0x800.
            if ((dirtyFlags & 0x5L) != 0) {
                if(itemIsDouyinZero) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if(itemIsDouyinOne) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if(itemIsAttendOne) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

            // read (item.getEndTime() + "截止 | ") + (item.state)
            deadlineText = itemEndTime2 + itemState;
            // read item.isAttend == 1 ? View.VISIBLE : View.GONE
            itemIsAttendViewVISIBLEViewGONE = itemIsAttendOne ? View.VISIBLE : View.GONE;
        }

        boolean itemIsKwaiOne = false;
        // The kwai flag is read only when isDouyin is 0 or 1. For isDouyin 2 it stays false,
        // giving the douyin icon on the left and a hidden right icon.
        if ((dirtyFlags & 0x110L) != 0) {
            // read item.isKwai == 1
            itemIsKwaiOne = ((item != null) ? item.getIsKwai() : 0) == 1;
        }

        Drawable platformIconLeftDrawable = null;
        int itemIsKwaiViewVISIBLEViewGONE = 0;
        // Worked cases: isDouyin 0 with isKwai 1 shows the kwai icon on the left and hides the
        // right one; isDouyin 1 with isKwai 1 shows the douyin icon on the left and the right
        // icon.
        if ((dirtyFlags & 0x5L) != 0) {
            // read item.isDouyin == 0 ? item.isKwai == 1 : false
            boolean showKwaiOnLeft = itemIsDouyinZero ? itemIsKwaiOne : false;
            // read item.isDouyin == 1 ? item.isKwai == 1 : false
            boolean showKwaiOnRight = itemIsDouyinOne ? itemIsKwaiOne : false;
            if ((dirtyFlags & 0x5L) != 0) {
                if(showKwaiOnLeft) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if(showKwaiOnRight) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // left icon shows the kwai icon only for non-douyin kwai tasks, otherwise the douyin icon
            platformIconLeftDrawable = AppCompatResources.getDrawable(this.platformIconLeft.getContext(), showKwaiOnLeft ? R.drawable.icon_task_ks : R.drawable.icon_task_dy);
            // The right icon is visible only when both isDouyin and isKwai are 1.
            itemIsKwaiViewVISIBLEViewGONE = showKwaiOnRight ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x5L) != 0) {

            // Passes the background URL and ivDefault; with a null item these are null and 0.
            BindingAdapters.loadImage(this.coverImage, itemBackground, itemIvDefault);
            ImageViewBindingAdapter.setImageDrawable(this.platformIconLeft, platformIconLeftDrawable);
            this.platformIconRight.setVisibility(itemIsKwaiViewVISIBLEViewGONE);
            this.attendTagView.setVisibility(itemIsAttendViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.deadlineView, deadlineText);
            TextViewBindingAdapter.setText(this.gameNameView, itemGameName);
            TextViewBindingAdapter.setText(this.titleView, itemName);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on an item change, a handler change or a full refresh, passing the constant
            // false and the current item along with the handler.
            BindingAdapters.onClickCommand(this.rootLayout, itemClickHandler, (0) > 0, item);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only on a full refresh: the title gets text style 1 once.
            BindingAdapters.setTextStyle(this.titleView, 1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): itemClickHandler
        flag 2 (0x4L): null
    flag mapping end*/
}
