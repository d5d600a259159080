/*
 * Binds a FraternityViewModel to its screen. The back button's click is wired to the view model's
 * backCommand, and the tab layout is set up from the tab titles, tab fragments and ViewPager.
 * Dirty bits in mDirtyFlags record what changed: 0x1 for the tabTitles field, 0x2 for the
 * viewPager field, 0x4 for a new view model and 0x8 for invalidate-all. executeBindings takes and
 * clears these bits under the lock, then re-reads only the groups those bits select. The
 * constructor calls invalidateAll, so the first pass binds everything.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.misaza.time.R;
import com.misaza.time.home.ui.discussviewmodel.FraternityViewModel;

import unnamed.BindingCommand;
import unnamed.BindingAdapters;

@SuppressWarnings("unchecked")
public class ActivityFraternityListBindingImpl extends ActivityFraternityListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views that have ids but no bound expressions take the fixed slots 3 and 4 of the
        // bindings array. Slots 0 to 2 hold the root, the back button and the tab layout.
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivityFraternityListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, slots 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityFraternityListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots this binding may register: slot 0 for tabTitles and
        // slot 1 for viewPager, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (com.misaza.librarycommon.ui.view.tabLayout.SlidingTabLayout) bindings[2]
            , (android.view.View) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        // The tag was only needed for mapBindings to find the view, so it is cleared.
        this.backButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tabLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside both masks 0xf and 0xc in executeBindings, so every expression
                // is evaluated again.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 31 is the id this binding uses for the viewModel variable, the same id it passes to
        // notifyPropertyChanged. Any other id returns false.
        if (31 == variableId) {
            setViewModel((FraternityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FraternityViewModel ViewModel) {
        // The field is assigned before the flag is set, so the scheduled pass reads the new view
        // model. Bit 0x4 matches both the 0xf and 0xc masks.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        // requestRebind schedules executeBindings; it does not run it inline.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTabs((androidx.databinding.ObservableField<java.util.List<java.lang.String>>) object, fieldId);
            case 1 :
                return onChangeViewModelViewPager((androidx.databinding.ObservableField<androidx.viewpager.widget.ViewPager>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTabs(androidx.databinding.ObservableField<java.util.List<java.lang.String>> ViewModelTabs, int fieldId) {
        // fieldId 0 reports that the whole value of the ObservableField changed. Other ids are
        // ignored and return false.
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
            // The flags are copied and cleared under the lock. A change that arrives during the
            // pass then sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<java.lang.String> viewModelTabs = null;
        androidx.viewpager.widget.ViewPager viewModelViewPager = null;
        androidx.databinding.ObservableField<java.util.List<java.lang.String>> viewModelTabs1 = null;
        com.misaza.time.home.ui.discussviewmodel.FraternityViewModel viewModel = mViewModel;
        java.util.List<androidx.fragment.app.Fragment> viewModelFragments = null;
        androidx.databinding.ObservableField<androidx.viewpager.widget.ViewPager> viewModelViewPager1 = null;
        BindingCommand viewModelBackCommand = null;

        // Example: if only 0x1 is set, 0x1 & 0xf is non-zero, so titles, fragments and pager are
        // re-read. 0x1 & 0xc is zero, so the back command block is skipped.
        if ((dirtyFlags & 0xfL) != 0) {


                if (viewModel != null) {
                    // read viewModel.tabTitles
                    viewModelTabs1 = viewModel.tabTitles;
                    // read viewModel.tabFragments
                    viewModelFragments = viewModel.tabFragments;
                    // read viewModel.viewPager
                    viewModelViewPager1 = viewModel.viewPager;
                }
                // Registration moves listeners to the current view model's observables. When the
                // view model is null, the null value clears the slot, so the old fields stop
                // causing rebinds.
                updateRegistration(0, viewModelTabs1);
                updateRegistration(1, viewModelViewPager1);


                if (viewModelTabs1 != null) {
                    // read viewModel.tabTitles.get()
                    viewModelTabs = viewModelTabs1.get();
                }
                if (viewModelViewPager1 != null) {
                    // read viewModel.viewPager.get()
                    viewModelViewPager = viewModelViewPager1.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {



                // backCommand is a plain field of the view model, so it is re-read only when the
                // view model is replaced (0x4) or all bindings are invalidated (0x8). With a null
                // view model, a null command is passed on.
                if (viewModel != null) {
                    // read viewModel.backCommand
                    viewModelBackCommand = viewModel.backCommand;
                }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            BindingAdapters.onClickCommand(this.backButton, viewModelBackCommand, false, null);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // tabFragments is read as a plain field and is not observed. A new list there reaches
            // the tab layout only when titles, pager or the view model change, or on invalidate.
            com.misaza.librarycommon.ui.view.tabLayout.ViewAdapter.setViewPage(this.tabLayout, viewModelTabs, viewModelFragments, viewModelViewPager, 0);
        }
    }
}
