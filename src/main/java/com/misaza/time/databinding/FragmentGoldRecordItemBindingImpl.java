/*
 * Fills one gold record row from a GoldRecordBean. The create time, the remark and the gold amount
 * go into three TextViews, and the amount's color and start icon depend on the money type. setItem
 * records a change in mDirtyFlags and requests a rebind, and executeBindings applies all row
 * values together when either flag bit is set. The bean is read through getters and is not
 * observed, so edits to a bean already set appear only after setItem is called again or the
 * binding is invalidated.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;

public class FragmentGoldRecordItemBindingImpl extends FragmentGoldRecordItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sparseIntArray;

    static {
        // Both are null: the layout has no includes, and every view it keeps carries a binding
        // expression.
        includedLayouts = null;
        sparseIntArray = null;
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public FragmentGoldRecordItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root in slot 0, then title, time and tvGold in slots 1, 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, sparseIntArray));
    }
    private FragmentGoldRecordItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed slots, since nothing in the row is an observable.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.time.setTag(null);
        this.title.setTag(null);
        this.tvGold.setTag(null);
        setRootTag(root);
        // Starts with everything dirty so the row is filled on the first pass, even before
        // setItem.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 satisfies the single 0x3 mask, so every view is rewritten.
                mDirtyFlags = 0x2L;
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
        // 9: id of the item variable
        if (9 == variableId) {
            setItem((com.misaza.time.usergrowing.entity.GoldRecordBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.misaza.time.usergrowing.entity.GoldRecordBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x1 also satisfies 0x3, so a new item rewrites all three texts, both colors and the
            // icon.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observables, this binding has no field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a change made during the pass triggers another
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemMoneyType = null;
        android.graphics.drawable.Drawable viewModelIsMoYuMoneyTypeTvGoldAndroidDrawableProfileIcon18TvGoldAndroidDrawableCreationMoneyIcon = null;
        int tvGoldAndroidColorMultiColorOrangeTvGoldAndroidColorMultiColorPink = 0;
        java.lang.String itemCreateTime = null;
        java.lang.String item = null;
        int itemMoneyTypeMoZpjMoneyViewGetColorTimeAndroidColorGray0Item = 0;
        java.lang.String itemRemark = null;
        boolean viewModelIsMoYuMoneyTypeMoZpjMoney = false;
        com.misaza.time.usergrowing.entity.GoldRecordBean viewModel = mItem;

        // Either bit (item or invalidate-all) triggers the full read. The money type test is
        // null-safe and exact: only a moneyType equal to "mo_yu_money" selects
        // profile_icon_coin_18 with multicolor_orange, and any other value, null included, selects
        // creation_money_icon with multicolor_pink.
        if ((dirtyFlags & 0x3L) != 0) {
                    // A null item leaves all four strings null, so the texts are set to null and
                    // the money type test is false.
                    if (viewModel != null) {
                        // read viewModel.moneyType
                        itemMoneyType = viewModel.getMoneyType();
                        // read viewModel.gold
                        item = viewModel.getGold();
                        // read viewModel.remark
                        itemRemark = viewModel.getRemark();
                        // read viewModel.createTime
                        itemCreateTime = viewModel.getCreateTime();
                    }


                    // read viewModel.moneyType.equals("mo_yu_money")
                    viewModelIsMoYuMoneyTypeMoZpjMoney = itemMoneyType != null && itemMoneyType.equals("mo_yu_money");
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelIsMoYuMoneyTypeMoZpjMoney) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelIsMoYuMoneyTypeMoZpjMoney) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.moneyType.equals("mo_yu_money") ? profile_icon_coin_18 : creation_money_icon
                    viewModelIsMoYuMoneyTypeTvGoldAndroidDrawableProfileIcon18TvGoldAndroidDrawableCreationMoneyIcon = ((viewModelIsMoYuMoneyTypeMoZpjMoney) ? (AppCompatResources.getDrawable(tvGold.getContext(), R.drawable.profile_icon_coin_18)) : (AppCompatResources.getDrawable(tvGold.getContext(), R.drawable.creation_money_icon)));
                    // read viewModel.moneyType.equals("mo_yu_money") ? multicolor_orange : multicolor_pink
                    tvGoldAndroidColorMultiColorOrangeTvGoldAndroidColorMultiColorPink = ((viewModelIsMoYuMoneyTypeMoZpjMoney) ? (getColorFromResource(tvGold, R.color.multicolor_orange)) : (getColorFromResource(tvGold, R.color.multicolor_pink)));
                    // read gray04
                    itemMoneyTypeMoZpjMoneyViewGetColorTimeAndroidColorGray0Item = getColorFromResource(time, R.color.gray04);
        }
        // Colors are resolved from each view's context; time always gets gray04, whatever the
        // money type.
        if ((dirtyFlags & 0x3L) != 0) {
            this.time.setTextColor(itemMoneyTypeMoZpjMoneyViewGetColorTimeAndroidColorGray0Item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, itemCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemRemark);
            this.tvGold.setTextColor(tvGoldAndroidColorMultiColorOrangeTvGoldAndroidColorMultiColorPink);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGold, item);
            // Replaces only the start drawable of tvGold, using the icon chosen by the money type
            // test.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvGold, viewModelIsMoYuMoneyTypeTvGoldAndroidDrawableProfileIcon18TvGoldAndroidDrawableCreationMoneyIcon);
        }
    }
    // dirty flags: 0x1 item, 0x2 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
