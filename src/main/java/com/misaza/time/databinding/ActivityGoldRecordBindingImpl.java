/*
 * Binds the gold record layout to a GoldRecordViewModel. Tab titles, a fragment list and a
 * ViewPager drive the tab strip, and closeCommand becomes the back button's click handler. Two
 * ObservableFields are registered under local ids 0 and 1, and a change on either sets bit 0x1 or
 * 0x2 through onFieldChange; setViewModel sets 0x4 and invalidateAll sets 0x8. executeBindings
 * copies and clears the bits under the lock, then reapplies the groups whose masks match.
 */
package com.misaza.time.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.misaza.librarycommon.ui.view.tabLayout.ViewAdapter;
import com.misaza.time.R;

import unnamed.BindingAdapters;
import unnamed.BindingCommand;

public class ActivityGoldRecordBindingImpl extends ActivityGoldRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // title_tv and viewPager have ids only and take slots 4 and 5, after the tagged root, back
        // button, tvFeed and tabs in slots 0 to 3.
        sViewsWithIds.put(R.id.title_tv, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityGoldRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 covers indices 0 through 5, the highest slot mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityGoldRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local observable slots, matching the ids 0 and 1 used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 2
                , (android.widget.ImageButton) bindings[1]
                , (com.misaza.librarycommon.ui.view.tabLayout.SlidingTabLayout) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (androidx.viewpager.widget.ViewPager) bindings[5]
        );
        this.ivBack.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tabs.setTag(null);
        this.tvFeed.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only invalidateAll (0x8) is set. Every mask below includes it, so all bindings
                // run, and setTextStyle runs only then.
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
        // Only variable id 31 reaches setViewModel; any other id returns false.
        if (31 == variableId) {
            setViewModel((com.misaza.time.usergrowing.ui.viewmodel.GoldRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.time.usergrowing.ui.viewmodel.GoldRecordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 matches both the 0xf and the 0xc masks, so a new model re-reads the pager inputs
            // and the close command.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cases follow the slots given to updateRegistration, 0 for tabs and 1 for the pager;
        // any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTabs((androidx.databinding.ObservableField<java.util.List<java.lang.String>>) object, fieldId);
            case 1 :
                return onChangeViewModelViewPager((androidx.databinding.ObservableField<androidx.viewpager.widget.ViewPager>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTabs(androidx.databinding.ObservableField<java.util.List<java.lang.String>> ViewModelTabs, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField sends; any other id returns
        // false, and no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewPager(androidx.databinding.ObservableField<androidx.viewpager.widget.ViewPager> ViewModelViewPager, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.util.List<java.lang.String>> viewModelTabs = null;
        androidx.databinding.ObservableField<androidx.viewpager.widget.ViewPager> viewModelViewPager = null;
        com.misaza.time.usergrowing.ui.viewmodel.GoldRecordViewModel viewModel = mViewModel;
        java.util.List<java.lang.String> viewModelTabsGet = null;
        androidx.viewpager.widget.ViewPager viewModelViewPagerGet = null;
        BindingCommand viewModelCloseCommand = null;
        java.util.List<androidx.fragment.app.Fragment> viewModelFragments = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // This inner mask equals the outer one, so any dirty bit re-reads all three pager
            // inputs and registers both fields again.
            if ((dirtyFlags & 0xfL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tabs
                        viewModelTabs = viewModel.tabTitles;
                        // read viewModel.fragments
                        viewModelFragments = viewModel.fragments;
                        // read viewModel.viewPager
                        viewModelViewPager = viewModel.viewPager;
                    }
                    // Registering even when the value is null moves the listener off the previous
                    // model's fields; later changes come back as slots 0 and 1.
                    updateRegistration(0, viewModelTabs);
                    updateRegistration(1, viewModelViewPager);


                    if (viewModelTabs != null) {
                        // read viewModel.tabs.get()
                        viewModelTabsGet = viewModelTabs.get();
                    }
                    if (viewModelViewPager != null) {
                        // read viewModel.viewPager.get()
                        viewModelViewPagerGet = viewModelViewPager.get();
                    }
            }
            // 0xc is viewModel (0x4) plus invalidateAll (0x8). A lone tabs or pager change (0x1 or
            // 0x2) skips this read, and the click binding below is skipped too, so the existing
            // handler stays in place.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.closeCommand
                        viewModelCloseCommand = viewModel.closeCommand;
                    }
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Example: setting the tabs alone gives dirty 0x1, which passes 0xf, so setViewPage
            // runs again with the new titles, the current fragments and the current pager.
            ViewAdapter.setViewPage(this.tabs, viewModelTabsGet, viewModelFragments, viewModelViewPagerGet, 0);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            BindingAdapters.onClickCommand(this.ivBack, viewModelCloseCommand, false, null);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on invalidateAll; a new view model does not restyle tvFeed.
            BindingAdapters.setTextStyle(this.tvFeed, 1);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x8 before the
     * first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.tabTitles
        flag 1 (0x2L): viewModel.viewPager
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
