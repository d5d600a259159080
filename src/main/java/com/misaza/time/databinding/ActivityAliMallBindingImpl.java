/*
 * Keeps the activity_ali_mall views in step with an AliMallViewModel by tracking changed inputs in
 * a bit mask and redrawing only the views that depend on them. setViewModel and three
 * observable-field callbacks set bits under a lock and request a rebind. executeBindings then
 * takes and clears the mask, re-reads the model's fields and re-registers listeners on the
 * observable ones. It then updates banner visibility, the tab strip with its pager, and the
 * back-button click. invalidateAll forces every path by setting the catch-all bit.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.misaza.librarycommon.ui.view.tabLayout.SlidingTabLayout;
import com.misaza.librarycommon.ui.view.tabLayout.ViewAdapter;
import com.misaza.time.R;
import com.misaza.time.usergrowing.ui.viewmodel.AliMallViewModel;
import com.youth.banner.Banner;

import java.util.List;

import unnamed.BindingCommand;
import unnamed.BindingAdapters;

public class ActivityAliMallBindingImpl extends ActivityAliMallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get slots 4 to 9; slots 0 to 3 come from
        // binding tags in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.app_bar_layout, 5);
        sViewsWithIds.put(R.id.mall_banner, 6);
        sViewsWithIds.put(R.id.banner_recyclerview, 7);
        sViewsWithIds.put(R.id.space_view, 8);
        sViewsWithIds.put(R.id.view_pager, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout constraintLayout2;

    public ActivityAliMallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover the four tagged views and the six id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAliMallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three is the count of observable fields registered in executeBindings: tabTitles as 0,
        // viewPager as 1 and hasBanner as 2.
        super(bindingComponent, root, 3
            , (AppBarLayout) bindings[5]
            , (RecyclerView) bindings[7]
            , (ConstraintLayout) bindings[2]
            , (SlidingTabLayout) bindings[3]
            , (ImageButton) bindings[1]
            , (Banner) bindings[6]
            , (Space) bindings[8]
            , (TextView) bindings[4]
            , (ViewPager) bindings[9]
            );
        this.constraintLayout.setTag(null);
        this.goldMallTabs.setTag(null);
        this.ivBack.setTag(null);
        // Slot 0 is the root. It is kept private because the base class already exposes slot 2
        // under the name constraintLayout.
        this.constraintLayout2 = (ConstraintLayout) bindings[0];
        this.constraintLayout2.setTag(null);
        setRootTag(root);
        // Queues the first rebind, so views get model values, or defaults while the model is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the catch-all bit, and each mask in executeBindings includes it, so
                // every view refreshes. It also replaces the all-ones starting value of
                // mDirtyFlags.
                mDirtyFlags = 0x10L;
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
        // 31 is the variable id this binding answers to, the same id setViewModel passes to
        // notifyPropertyChanged. Any other id is refused by returning false.
        if (31 == variableId) {
            setViewModel((AliMallViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AliMallViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 marks the model itself as changed. It appears in every mask that reads a
            // model field, so all three views refresh.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that the viewModel property changed before the rebind is
        // queued.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so 0, 1 and 2 map to the tabs,
        // pager and banner-visibility fields. Unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTabs((ObservableField<List<String>>) object, fieldId);
            case 1 :
                return onChangeViewModelViewPager((ObservableField<ViewPager>) object, fieldId);
            case 2 :
                return onChangeViewModelMallBannerVisible((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTabs(ObservableField<List<String>> ViewModelTabs, int fieldId) {
        // Only fieldId 0, a change to the whole observable value, sets the bit. Other ids return
        // false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewPager(ObservableField<ViewPager> ViewModelViewPager, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMallBannerVisible(ObservableField<Boolean> ViewModelMallBannerVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<Boolean> viewModelMallBannerVisible = null;
        int viewModelMallBannerVisibleViewVISIBLEViewGONE = 0;
        List<String> viewModelTabsGet = null;
        ObservableField<List<String>> viewModelTabs = null;
        AliMallViewModel viewModel = this.viewModel;
        boolean viewModelMallBannerVisibleGet = false;
        BindingCommand viewModelBackCommand = null;
        ViewPager viewModelViewPagerGet = null;
        List<Fragment> viewModelFragments = null;
        ObservableField<ViewPager> viewModelViewPager = null;

        // 0x1f covers all five flags, so nothing is read when none is set.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x1b is tabs, pager, model or catch-all. For example, after only the tabs field
            // fires, dirtyFlags is 0x1, and 0x1 & 0x1b is nonzero, so tabs and pager are re-read.
            // The banner branch is skipped because 0x1 & 0x1c is zero.
            if ((dirtyFlags & 0x1bL) != 0) {

                if (viewModel != null) {
                    // read viewModel.tabs
                    viewModelTabs = viewModel.tabTitles;
                    // read viewModel.fragments
                    viewModelFragments = viewModel.fragments;
                    // read viewModel.viewPager
                    viewModelViewPager = viewModel.viewPager;
                }
                // Re-registration is needed because a new model may hold different field objects.
                // Passing null when the model is null drops any earlier listener.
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
            // 0x1c is banner field, model or catch-all.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.mallBannerVisible
                    viewModelMallBannerVisible = viewModel.hasBanner;
                }
                // After registering, safeUnbox just below turns a null field or a null value into
                // false, so a missing model hides the banner layout.
                updateRegistration(2, viewModelMallBannerVisible);

                // read viewModel.mallBannerVisible.get()
                viewModelMallBannerVisibleGet = ViewDataBinding.safeUnbox(viewModelMallBannerVisible != null ? viewModelMallBannerVisible.get() : null);
                if ((dirtyFlags & 0x1cL) != 0) {
                    dirtyFlags |= viewModelMallBannerVisibleGet ? 0x40L : 0x20L;
                }

                // true maps to VISIBLE and false to GONE, so the hidden layout takes no space.
                viewModelMallBannerVisibleViewVISIBLEViewGONE = viewModelMallBannerVisibleGet ? View.VISIBLE : View.GONE;
            }
        }
        // 0x18 is model or catch-all only. backCommand is a plain field with no listener, so it is
        // re-read only when a new model is set.
        if ((dirtyFlags & 0x18L) != 0) {



                if (viewModel != null) {
                    // read viewModel.backCommand
                    viewModelBackCommand = viewModel.backCommand;
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Applied to the slot 2 layout, not the root, so the rest of the screen stays shown.
            this.constraintLayout.setVisibility(viewModelMallBannerVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // Titles, fragments and pager are passed together. The fragments list has no listener
            // and is re-read only when tabs, pager or the model change.
            ViewAdapter.setViewPage(this.goldMallTabs, viewModelTabsGet, viewModelFragments, viewModelViewPagerGet, 0);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Rebinds the click from the model's backCommand, which is null when the model is
            // null.
            BindingAdapters.onClickCommand(this.ivBack, viewModelBackCommand, false, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.tabTitles
        flag 1 (0x2L): viewModel.viewPager
        flag 2 (0x4L): viewModel.hasBanner
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
