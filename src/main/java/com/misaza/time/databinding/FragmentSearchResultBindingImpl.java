/*
 * Connects SearchResultViewModel to the sliding tab layout. On each rebind the tab titles, the
 * fragment list and the pager are read from the view model and handed together to
 * ViewAdapter.setViewPage. tabTitles and viewPager are observable fields registered under local
 * ids 0 and 1. fragments is a plain list that is reread only when some dirty bit is set. The bits
 * are 0x1 for titles, 0x2 for the pager, 0x4 for the view model and 0x8 for a full invalidate.
 */
package com.misaza.time.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;

public class FragmentSearchResultBindingImpl extends FragmentSearchResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // view, tv_rank and viewPager carry no binding expressions, so this map places them at
        // indexes 2, 3 and 4. Only the tab layout at index 1 has its tag cleared below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view, 2);
        sViewsWithIds.put(R.id.tv_rank, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSearchResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two registrations made in executeBindings.
        super(bindingComponent, root, 2
            , (com.misaza.librarycommon.ui.view.tabLayout.SlidingTabLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tabLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes the 0xf mask, so the first pass builds the tabs.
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
        if (31 == variableId) {
            setViewModel((com.misaza.time.home.ui.searchviewmodel.SearchResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.time.home.ui.searchviewmodel.SearchResultViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Setting 0x4 rebuilds the tabs against the new view model; a null one makes the
            // titles, fragments and pager all null in the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTabs((androidx.databinding.ObservableField<java.util.List<java.lang.String>>) object, fieldId);
            case 1 :
                return onChangeViewModelViewPager((androidx.databinding.ObservableField<androidx.viewpager.widget.ViewPager>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTabs(androidx.databinding.ObservableField<java.util.List<java.lang.String>> ViewModelTabs, int fieldId) {
        // Only field id 0 marks the titles dirty; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewPager(androidx.databinding.ObservableField<androidx.viewpager.widget.ViewPager> ViewModelViewPagerOb, int fieldId) {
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
            // Reading and clearing under the lock means a change that lands mid-pass sets bits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.util.List<java.lang.String>> viewModelTabs = null;
        com.misaza.time.home.ui.searchviewmodel.SearchResultViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<androidx.viewpager.widget.ViewPager> viewModelViewPager = null;
        java.util.List<androidx.fragment.app.Fragment> viewModelFragments = null;
        java.util.List<java.lang.String> viewModelTabsGet = null;
        androidx.viewpager.widget.ViewPager viewModelViewPagerObGet = null;

        // The mask 0xf covers every bit, so any single change, even just the pager field, rereads
        // all three inputs.
        if ((dirtyFlags & 0xfL) != 0) {

                    if (viewModel != null) {
                        viewModelTabs = viewModel.tabTitles;
                        viewModelFragments = viewModel.fragments;
                        viewModelViewPager = viewModel.viewPager;
                    }

                // Both observables are re-registered on each pass, so the listeners follow the
                // instances the current view model holds.
                updateRegistration(0, viewModelTabs);
                updateRegistration(1, viewModelViewPager);


                    if (viewModelTabs != null) {
                        viewModelTabsGet = viewModelTabs.get();
                    }
                    if (viewModelViewPager != null) {
                        viewModelViewPagerObGet = viewModelViewPager.get();
                    }
        }
        // Example: replacing tabTitles sets 0x1 through onFieldChange case 0. 0x1 & 0xf is 0x1, so
        // setViewPage receives the new titles together with the current fragments and pager.
        if ((dirtyFlags & 0xfL) != 0) {

            // The titles and the pager are unwrapped from their fields, while fragments is passed
            // as the list itself.
            com.misaza.librarycommon.ui.view.tabLayout.ViewAdapter.setViewPage(this.tabLayout, viewModelTabsGet, viewModelFragments, viewModelViewPagerObGet, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
