/*
 * Concrete binding for the dress record screen. It ties the back button, the tab strip and the
 * pager to a DressDrawRecordViewModel. Dirty bits come from setViewModel (0x4), invalidateAll
 * (0x8) and the two watched observables, tab titles (0x1) and view pager (0x2). executeBindings
 * turns these bits into calls that set the back click command and hand the titles, fragment list
 * and pager to the tab layout. The lock on this guards mDirtyFlags.
 */
package com.misaza.time.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.misaza.time.R;

public class ActivityDressRecordBindingImpl extends ActivityDressRecordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the title and the pager are id-only views, in slots 4 and 5. Slots 1 to 3 are found
        // by their tags because they carry expressions.
        sViewsWithIds.put(R.id.title_tv, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityDressRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 slots are the root (0), ivBack (1), tvFeed (2), tabs (3), titleTv (4) and
        // viewPager (5).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityDressRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 local fields are the tab titles (id 0) and the view pager observable (id 1)
        // registered in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.ImageButton) bindings[1]
            , (com.misaza.librarycommon.ui.view.tabLayout.SlidingTabLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        // Clears the mapping tags on each view that has expressions. titleTv and the pager were
        // found by id and keep theirs.
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tabs.setTag(null);
        this.tvFeed.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x8 bit is in masks 0xc and 0xf and is the only bit in mask 0x8, so a full
                // invalidate runs every block, including the one-off text style.
                mDirtyFlags = 0x8L;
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
        // 31 matches the id used in setViewModel's notifyPropertyChanged. Other ids return false.
        if (31 == variableId) {
            setViewModel((com.misaza.time.usergrowing.ui.viewmodel.DressDrawRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.time.usergrowing.ui.viewmodel.DressDrawRecordViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x4 is in masks 0xc and 0xf but not in 0x8. A new view model rewires the back
            // command and tabs but does not restyle tvFeed again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTabs((androidx.databinding.ObservableField<java.util.List<java.lang.String>>) object, fieldId);
            case 1 :
                return onChangeViewPager((androidx.databinding.ObservableField<androidx.viewpager.widget.ViewPager>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTabs(androidx.databinding.ObservableField<java.util.List<java.lang.String>> Tabs, int fieldId) {
        // Only fieldId 0 marks the bit and asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewPager(androidx.databinding.ObservableField<androidx.viewpager.widget.ViewPager> ViewPager, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. Bits set during the pass schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<java.lang.String> viewModelTabsGet = null;
        unnamed.BindingCommand viewModelBackCommand = null;
        androidx.databinding.ObservableField<java.util.List<java.lang.String>> viewModelTabs = null;
        androidx.viewpager.widget.ViewPager viewModelViewPagerGet = null;
        java.util.List<androidx.fragment.app.Fragment> viewModelFragments = null;
        androidx.databinding.ObservableField<androidx.viewpager.widget.ViewPager> viewModelViewPager = null;
        com.misaza.time.usergrowing.ui.viewmodel.DressDrawRecordViewModel viewModel = mViewModel;

        // 0xc is the view model bit plus the full-invalidate bit. backCommand is not observed, so
        // it is refreshed only then.
        if ((dirtyFlags & 0xcL) != 0) {
                // read viewModel != null
                boolean viewModelNonnull = (viewModel) != (null);
            if((dirtyFlags & 0xcL) != 0) {
                if(viewModelNonnull) {
                        // read viewModel.backCommand
                        viewModelBackCommand = viewModel.backCommand;
                }
            }
        }
        // 0xf covers all four bits. The fragments list is a plain field, so a change to it is seen
        // only when another bit brings this block to run.
        if ((dirtyFlags & 0xfL) != 0) {

                if (viewModel != null) {
                    // read viewModel.tabTitles
                    viewModelTabs = viewModel.tabTitles;
                    // read viewModel.fragments
                    viewModelFragments = viewModel.fragments;
                    // read viewModel.viewPager
                    viewModelViewPager = viewModel.viewPager;
                }
                updateRegistration(0, viewModelTabs);
                // Moves the watches to the current observables. The nulls passed when viewModel is
                // null drop the old watches.
                updateRegistration(1, viewModelViewPager);


                if (viewModelTabs != null) {
                    // read viewModel.tabTitles.get()
                    viewModelTabsGet = viewModelTabs.get();
                }
                if (viewModelViewPager != null) {
                    // read viewModel.viewPager.get()
                    viewModelViewPagerGet = viewModelViewPager.get();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            unnamed.BindingAdapters.onClickCommand(this.ivBack, viewModelBackCommand, false, null);
        }
        // Worked example: only the tab titles change, so dirtyFlags is 0x1. 0x1 & 0xc is 0 and 0x1
        // & 0x8 is 0, but 0x1 & 0xf is nonzero, so only setViewPage runs, with the titles,
        // fragments and pager read again.
        if ((dirtyFlags & 0xfL) != 0) {

            com.misaza.librarycommon.ui.view.tabLayout.ViewAdapter.setViewPage(this.tabs, viewModelTabsGet, viewModelFragments, viewModelViewPagerGet, 0);
        }
        // The 0x8 bit is set only by invalidateAll, so the style call on tvFeed runs on the
        // constructor's first pass and after any later full invalidate.
        if ((dirtyFlags & 0x8L) != 0) {

            unnamed.BindingAdapters.setTextStyle(this.tvFeed, 1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
