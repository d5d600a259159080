/*
 * Binds the base pager layout, whose only bound value is a fixed text style on the game-name text
 * view. No observable fields are registered, so dirty bit 0x2 is set only by invalidateAll, and
 * executeBindings applies the style only when that bit is present. setViewModel just stores the
 * view model without marking anything dirty.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.librarycommon.ui.view.EdgeTransparentView;
import com.misaza.librarycommon.ui.view.NoSwipeViewPager;
import com.misaza.librarycommon.ui.view.roundview.RoundedImageView;
import com.misaza.time.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import unnamed.BindingAdapters;

public class FragmentBasePagerBindingImpl extends FragmentBasePagerBinding {

    // Included layouts
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    // Views with ids
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Eleven views are located by id at slots 2 through 12 of the thirteen-slot array; slots 0
        // and 1, the parent layout and game-name text, are not in this table and are the two whose
        // tags the constructor clears.
        viewIds.put(R.id.viewPager, 2);
        viewIds.put(R.id.ex_cl, 3);
        viewIds.put(R.id.expanded_cl, 4);
        viewIds.put(R.id.edge_view, 5);
        viewIds.put(R.id.parent_magic_indicator, 6);
        viewIds.put(R.id.cl_ch_search, 7);
        viewIds.put(R.id.iv_channel, 8);
        viewIds.put(R.id.ib_search, 9);
        viewIds.put(R.id.fold_cl, 10);
        viewIds.put(R.id.fold_image_tab, 11);
        viewIds.put(R.id.fold_search_cl, 12);
    }

    // Dirty Flags
    private long dirtyFlags = -1L;

    public FragmentBasePagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 13, includedLayouts, viewIds));
    }

    private FragmentBasePagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed slots, which is why onFieldChange has no case to handle.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[7]
                , (EdgeTransparentView) bindings[5]
                , (ConstraintLayout) bindings[3]
                , (ConstraintLayout) bindings[4]
                , (ConstraintLayout) bindings[10]
                , (RoundedImageView) bindings[11]
                , (ImageView) bindings[12]
                , (ImageView) bindings[9]
                , (ImageView) bindings[8]
                , (ConstraintLayout) bindings[0]
                , (MagicIndicator) bindings[6]
                , (TextView) bindings[1]
                , (NoSwipeViewPager) bindings[2]
        );
        // Only these two views were found by tag rather than id, so only their tags are cleared.
        this.parentLayout.setTag(null);
        this.gameNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the single flag executeBindings tests.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the lock that invalidateAll and executeBindings also hold.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (31 == variableId) {
            setViewModel((BaseViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BaseViewModel ViewModel) {
        // Only stores the value: it sets no dirty bit and requests no rebind, and executeBindings
        // reads nothing from it, so the views do not change when it is set.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Applies the text style with argument 1 on the first bind and after each
            // invalidateAll; between those passes the view is left alone.
            BindingAdapters.setTextStyle(this.gameNameText, 1);
        }
    }
}
