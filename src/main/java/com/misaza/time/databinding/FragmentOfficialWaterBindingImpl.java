/*
 * Concrete binding for fragment_official_water that only locates views. Its constructor maps
 * sixteen views into an array by index and hands them to the abstract parent, with offClbg as the
 * root at index 0. It watches no observables (local field count 0 and an empty onFieldChange), its
 * variable setters only store the values, and executeBindings only clears the dirty flags, so this
 * class writes nothing to any view from the adapter or the view model.
 */
package com.misaza.time.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.misaza.time.R;
import com.misaza.time.home.ui.viewmodel.OffWaterViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class FragmentOfficialWaterBindingImpl extends FragmentOfficialWaterBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each id-carrying view a fixed slot from 1 to 15 in the bindings array; slot 0 is
        // the root, which mapBindings fills itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivGame_bg, 1);
        sViewsWithIds.put(com.misaza.time.R.id.app_bar_layout, 2);
        sViewsWithIds.put(com.misaza.time.R.id.collapsing_toolbar_layout, 3);
        sViewsWithIds.put(com.misaza.time.R.id.ll_content, 4);
        sViewsWithIds.put(com.misaza.time.R.id.search_recyclerView_bg, 5);
        sViewsWithIds.put(com.misaza.time.R.id.search_recyclerView, 6);
        sViewsWithIds.put(com.misaza.time.R.id.hint, 7);
        sViewsWithIds.put(com.misaza.time.R.id.search_btn, 8);
        sViewsWithIds.put(com.misaza.time.R.id.tabs, 9);
        sViewsWithIds.put(com.misaza.time.R.id.viewPager, 10);
        sViewsWithIds.put(com.misaza.time.R.id.cl_bottomSend, 11);
        sViewsWithIds.put(com.misaza.time.R.id.cl_widget, 12);
        sViewsWithIds.put(com.misaza.time.R.id.iv_widget_close, 13);
        sViewsWithIds.put(com.misaza.time.R.id.iv_widget, 14);
        sViewsWithIds.put(com.misaza.time.R.id.publishImgListVibility, 15);
    }

    public FragmentOfficialWaterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 16 slots: the root at 0 plus the 15 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentOfficialWaterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is registered for change callbacks. Each cast must
        // match the slots in sViewsWithIds, e.g. ivGameBg comes from slot 1 and viewPager from
        // slot 10.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (com.misaza.librarycommon.ui.view.NoScrollRecyclerView) bindings[6]
            , (android.view.View) bindings[5]
            , (com.misaza.librarycommon.ui.view.tabLayout.HomeSlidingTabLayout) bindings[9]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            );
        // Only the root's binding tag is cleared here; the other views are located through their
        // ids.
        this.offClbg.setTag(null);
        setRootTag(root);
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
        if (1 == variableId) {
            setRecyclerAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (31 == variableId) {
            setViewModel((OffWaterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecyclerAdapter(@Nullable BindingRecyclerViewAdapter RecyclerAdapter) {
        this.mRecyclerAdapter = RecyclerAdapter;
    }
    @Override
    public void setViewModel(@Nullable OffWaterViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
