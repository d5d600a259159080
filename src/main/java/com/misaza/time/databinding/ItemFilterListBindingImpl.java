/*
 * Concrete binding for item_filter_list that pushes a PostFilterBean's name and selected state
 * into a TextView and hands a click command to the root layout. Each setter stores its variable,
 * ORs a bit into mDirtyFlags under the object lock and requests a rebind. executeBindings then
 * swaps the flags to zero and reapplies only the view groups whose bits were set. Bit 0x1 marks
 * item, 0x2 marks itemClick and 0x4 marks a full invalidation, which the constructor triggers so
 * that the first pass binds everything.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;
import com.misaza.time.home.entity.PostFilterBean;

import unnamed.BindingCommand;
import unnamed.BindingAdapters;

public class ItemFilterListBindingImpl extends ItemFilterListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final TextView filterNameView;

    public ItemFilterListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array: slot 0 is the root ConstraintLayout and slot 1 the
        // name TextView. With sViewsWithIds null, no view is looked up by resource id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemFilterListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.filterNameView = (android.widget.TextView) bindings[1];
        // Clears the tags on the mapped views, tags the root with this binding, and then schedules
        // a full first bind.
        this.filterNameView.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by the single
                // full-refresh bit 0x4, which every mask in executeBindings includes.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes by variable id: 17 goes to setItem and 15 to setItemClick, while any other id
        // leaves state untouched and returns false. A value of the wrong type throws
        // ClassCastException at the cast.
        if (17 == variableId) {
            setItem((com.misaza.time.home.entity.PostFilterBean) variable);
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
    public void setItemClick(@Nullable BindingCommand ItemClick) {
        this.itemClick = ItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable PostFilterBean Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered (local field count 0), so field changes never mark
        // this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock means a setter running during this pass
        // sets fresh bits and gets its own rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemIsSelect = false;
        java.lang.String itemFilterName = null;
        com.misaza.time.home.entity.PostFilterBean item = this.item;
        BindingCommand itemClick = this.itemClick;
        int colorItemSelect_gray01ColorItemSelect_gray03 = 0;
        android.graphics.drawable.Drawable drawableAndroidXAppcompatResourcesGetDrawableFilterNameViewGetContextItemSelect_shape_rectangle_a9a9c6_80a9a9c6_4DrawableFilterNameViewGetContextItemSelect_shape_rectangle_33979aa2_4 = null;

        // Because 0x5 lies within 0x7, this amounts to testing 0x5: values are read only when item
        // changed or everything was invalidated. With a null item, isSelect stays false and the
        // name null, so gray03 and the second drawable are used and the text is set to null.
        if ((dirtyFlags & 0x7L) != 0 && (dirtyFlags & 0x5L) != 0) {


                if (item != null) {
                    // read item.isSelect()
                    itemIsSelect = item.isSelect();
                    // read item.filterName
                    itemFilterName = item.getFilterName();
                }


                if((dirtyFlags & 0x5L) != 0) {
                    if(itemIsSelect) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }

                // read item.isSelect() ? @color/gray01 : @color/gray03
                colorItemSelect_gray01ColorItemSelect_gray03 = itemIsSelect ? getColorFromResource(filterNameView, R.color.gray01) : getColorFromResource(filterNameView, R.color.gray03);
            // read item.isSelect() ? @drawable/shape_rectangle_a9a9c6_80a9a9c6_4 : @drawable/shape_rectangle_33979aa2_4
            drawableAndroidXAppcompatResourcesGetDrawableFilterNameViewGetContextItemSelect_shape_rectangle_a9a9c6_80a9a9c6_4DrawableFilterNameViewGetContextItemSelect_shape_rectangle_33979aa2_4 = itemIsSelect ? AppCompatResources.getDrawable(filterNameView.getContext(), R.drawable.shape_rectangle_a9a9c6_80a9a9c6_4) : AppCompatResources.getDrawable(filterNameView.getContext(), R.drawable.shape_rectangle_33979aa2_4);
        }
        // Example: setItem alone leaves 0x1, and 0x1 & 0x5 is nonzero, so text, colour and
        // background are rewritten. setItemClick alone leaves 0x2, which fails this mask and
        // reaches only the click block below.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filterNameView, itemFilterName);
            this.filterNameView.setTextColor(colorItemSelect_gray01ColorItemSelect_gray03);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.filterNameView, drawableAndroidXAppcompatResourcesGetDrawableFilterNameViewGetContextItemSelect_shape_rectangle_a9a9c6_80a9a9c6_4DrawableFilterNameViewGetContextItemSelect_shape_rectangle_33979aa2_4);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for item, itemClick or a full refresh, and passes both the command and the
            // current item, so a new item rebinds the click even when the command is unchanged.
            BindingAdapters.onClickCommand(this.rootLayout, itemClick, false, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
