/*
 * Keeps the views of the fragment_welfare_b layout in step with a WelfareBViewModel and its
 * observables. Each observable the view model exposes is registered under a local field id. When
 * one of them fires, onFieldChange sets that field's bit in mDirtyFlags, and the base class
 * schedules a rebind. executeBindings then takes and clears the flags and re-reads only the
 * members whose bits are set. It pushes the results into the loading image, refresh layout, fail
 * page, item list and tab strip. The included title binding is invalidated, checked for pending
 * work and executed together with this one.
 */
package com.misaza.time.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.basiclib.binding.viewadapter.recyclerview.ViewAdapter;
import com.misaza.time.R;
import com.misaza.time.welfare.ui.viewmodel.WelfareBViewModel;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BindingCommand;
import unnamed.BindingAdapters;
import unnamed.RefreshBindings;

public class FragmentWelfareBBindingImpl extends FragmentWelfareBBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 9 to 21. These are views handed to the base class by id alone, and
     * executeBindings touches none of them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView7;
    // dirty bits: 0x1 skeletVibilty, 0x2 includeTitle, 0x4 tabs, 0x8 viewPager,
    // 0x10 observableList, 0x20 isSHowFailPage, 0x40 viewModel, 0x80 full rebind
    private long mDirtyFlags = -1L;

    static {
        // 22 slots in total, the same count the public constructor passes to mapBindings: 0 to 7
        // are bound views, 8 is the include, and 9 to 21 are the id-only views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        // The include at slot 8 sits inside the view at slot 1 (clTitle), so mapBindings builds
        // its binding there and the constructor passes it on as includeTitle.
        sIncludes.setIncludes(1, 
            new String[] {"welfare_scroll_title_b"},
            new int[] {8},
            new int[] {R.layout.welfare_scroll_title_b});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.welfare_title, 9);
        sViewsWithIds.put(R.id.col_header, 10);
        sViewsWithIds.put(R.id.app_bar_layout, 11);
        sViewsWithIds.put(R.id.collapsing_toolbar_layout, 12);
        sViewsWithIds.put(R.id.cons, 13);
        sViewsWithIds.put(R.id.fl_cons_float_icon_layer, 14);
        sViewsWithIds.put(R.id.cl_tabs, 15);
        sViewsWithIds.put(R.id.viewPage, 16);
        sViewsWithIds.put(R.id.lav_flower5, 17);
        sViewsWithIds.put(R.id.ll_five_lucky_record, 18);
        sViewsWithIds.put(R.id.tv_five_lucky_record, 19);
        sViewsWithIds.put(R.id.iv1, 20);
        sViewsWithIds.put(R.id.five_anniversary_entrance, 21);
    }

    /**
     * Finds all 22 views under root in one pass and hands the array to the private constructor,
     * which casts each slot to its type.
     */
    public FragmentWelfareBBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentWelfareBBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the count of observable local fields, ids 0 to 5. These ids must match both the
        // cases in onFieldChange and the ids passed to updateRegistration.
        super(bindingComponent, root, 6
            , (com.google.android.material.appbar.AppBarLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[10]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.misaza.time.welfare.ui.view.FiveAnniversaryEntranceView) bindings[21]
            , (android.widget.FrameLayout) bindings[14]
            , (com.misaza.time.databinding.WelfareScrollTitleBBinding) bindings[8]
            , (android.widget.ImageView) bindings[20]
            , (com.airbnb.lottie.LottieAnimationView) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.misaza.time.welfare.ui.view.WelfareSlidingTabLayout) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (androidx.viewpager.widget.ViewPager) bindings[16]
            , (android.widget.TextView) bindings[9]
            );
        this.clTitle.setTag(null);
        // Registers includeTitle as a child binding. Its pending work is also checked in
        // hasPendingBindings and run by executeBindingsOn at the end of executeBindings.
        setContainedBinding(this.includeTitle);
        this.loadFailLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.recyclerView.setTag(null);
        this.slidingTab.setTag(null);
        this.smartRefreshLayout.setTag(null);
        setRootTag(root);
        // Bit 0x80 is part of every mask in executeBindings, so this first pass binds every view.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the flags, because 0x80 alone already selects every block. The
     * include is invalidated too, so a full rebind also reaches the title.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Work is pending if any bit is set here or if the included title reports pending work of its
     * own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 31, the view model, is accepted; any other id returns false and the value
     * is dropped. A value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (31 == variableId) {
            setViewModel((com.misaza.time.welfare.ui.viewmodel.WelfareBViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x40, which is in every mask, so each view model member is read again. Null is
     * allowed: the reads then keep their defaults, such as a null list, visibility 0 and a false
     * load error.
     */
    @Override
    public void setViewModel(@Nullable com.misaza.time.welfare.ui.viewmodel.WelfareBViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    /**
     * Passes the same owner to includeTitle so both bindings observe under one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change by the local field id given at registration: 0 loadingVisibility, 1
     * includeTitle, 2 tabTitles, 3 viewPager, 4 items, 5 loadError. A true result asks the base
     * class for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSkeletonVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeIncludeTitle((com.misaza.time.databinding.WelfareScrollTitleBBinding) object, fieldId);
            case 2 :
                return onChangeTabs((androidx.databinding.ObservableField<java.util.List<java.lang.String>>) object, fieldId);
            case 3 :
                return onChangeViewPager((androidx.databinding.ObservableField<androidx.viewpager.widget.ViewPager>) object, fieldId);
            case 4 :
                return onChangeMultiItemList((ObservableList<MultiItemViewModel<WelfareBViewModel>>) object, fieldId);
            case 5 :
                return onChangeFailPageFlag((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to field id 0, a change of the whole object, by setting its own
     * bit; any other field id returns false.
     */
    private boolean onChangeSkeletonVisibility(androidx.databinding.ObservableInt ViewModelSkeletVibilty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is left out of mask 0xfd, so a change in the title binding alone re-reads nothing
     * from the view model.
     */
    private boolean onChangeIncludeTitle(com.misaza.time.databinding.WelfareScrollTitleBBinding IncludeTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTabs(androidx.databinding.ObservableField<java.util.List<java.lang.String>> ViewModelTabs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewPager(androidx.databinding.ObservableField<androidx.viewpager.widget.ViewPager> ViewModelViewPager, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMultiItemList(ObservableList<MultiItemViewModel<WelfareBViewModel>> ViewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFailPageFlag(androidx.databinding.ObservableBoolean ViewModelIsSHowFailPage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a change arriving during this pass
        // sets fresh bits and gets a pass of its own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand viewModelRefreshCommand = null;
        ObservableList<MultiItemViewModel<WelfareBViewModel>> viewModelObservableList = null;
        int viewModelFailPageVisibility = 0;
        int viewModelSkeletVibiltyGet = 0;
        WelfareBViewModel viewModel = this.viewModel;
        int viewModelRefreshLayoutVisibility = 0;
        List<String> viewModelTabsGet = null;
        ItemBinding viewModelItemBinding = null;
        ViewPager viewModelViewPagerGet = null;
        ObservableInt viewModelSkeletVibilty = null;
        ObservableField<List<String>> viewModelTabs = null;
        BindingCommand viewModelLoadRetryCommand = null;
        ObservableBoolean viewModelIsSHowFailPage = null;
        boolean viewModelIsSHowFailPageGet = false;
        ObservableField<ViewPager> viewModelViewPager = null;
        List<Fragment> viewModelFragments = null;

        // 0xfd is every bit except 0x2. If only includeTitle changed, the read phase is skipped
        // and only executeBindingsOn does work.
        if ((dirtyFlags & 0xfdL) != 0) {


            // 0xc1 means a full rebind, a new view model or a loadingVisibility change.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loadingVisibility
                        viewModelSkeletVibilty = viewModel.loadingVisibility;
                    }
                // Moves the field 0 listener to the current loadingVisibility, or drops it when
                // that is null, so later changes reach onChangeSkeletonVisibility.
                updateRegistration(0, viewModelSkeletVibilty);


                    if (viewModelSkeletVibilty != null) {
                        // read viewModel.loadingVisibility.get()
                        viewModelSkeletVibiltyGet = viewModelSkeletVibilty.get();
                    }
                    // Example: with no view model the value stays 0 (View.VISIBLE), so
                    // skeletonGone is false, mboundView2 is shown and the refresh layout is
                    // INVISIBLE. With View.GONE the image hides and the refresh layout becomes
                    // VISIBLE.
                    boolean skeletonGone = viewModelSkeletVibiltyGet == View.GONE;

                if ((dirtyFlags & 0xc1L) != 0) {
                    if(skeletonGone) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // the refresh layout only shows once the skeleton is gone
                    viewModelRefreshLayoutVisibility = skeletonGone ? View.VISIBLE : View.INVISIBLE;
            }
            // itemBinding has no listener of its own; it is re-read only together with items, on
            // 0x10, 0x40 or 0x80.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.items
                        viewModelObservableList = viewModel.items;
                    }
                updateRegistration(4, viewModelObservableList);
            }
            // Neither command is observed, so both are read only when bit 0x40 or 0x80 is set.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.refreshCommand
                        viewModelRefreshCommand = viewModel.refreshCommand;
                        // read viewModel.retryCommand
                        viewModelLoadRetryCommand = viewModel.retryCommand;
                    }
            }
            // fragments is a plain field with no listener, read only when tabs, the pager, the
            // view model or a full rebind is dirty.
            if ((dirtyFlags & 0xccL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fragments
                        viewModelFragments = viewModel.fragments;
                        // read viewModel.tabTitles
                        viewModelTabs = viewModel.tabTitles;
                        // read viewModel.viewPager
                        viewModelViewPager = viewModel.viewPager;
                    }
                updateRegistration(2, viewModelTabs);
                updateRegistration(3, viewModelViewPager);


                    if (viewModelTabs != null) {
                        // read viewModel.tabTitles.get()
                        viewModelTabsGet = viewModelTabs.get();
                    }
                    if (viewModelViewPager != null) {
                        // read viewModel.viewPager.get()
                        viewModelViewPagerGet = viewModelViewPager.get();
                    }
            }
            // A null loadError leaves the flag false, so the fail layout ends up GONE.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadError
                        viewModelIsSHowFailPage = viewModel.loadError;
                    }
                updateRegistration(5, viewModelIsSHowFailPage);


                    if (viewModelIsSHowFailPage != null) {
                        // read viewModel.loadError.get()
                        viewModelIsSHowFailPageGet = viewModelIsSHowFailPage.get();
                    }

                if ((dirtyFlags & 0xe0L) != 0) {
                    if(viewModelIsSHowFailPageGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    viewModelFailPageVisibility = viewModelIsSHowFailPageGet ? View.VISIBLE : View.GONE;
            }
        }
        // Writes follow all reads, and each is guarded by the mask of the read that produced its
        // value, so a view is touched only when one of its inputs changed.
        if ((dirtyFlags & 0xe0L) != 0) {

            this.loadFailLayout.setVisibility(viewModelFailPageVisibility);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The loadingVisibility int is applied unchanged, so it has to be a valid View
            // visibility constant.
            this.mboundView2.setVisibility(viewModelSkeletVibiltyGet);
            this.smartRefreshLayout.setVisibility(viewModelRefreshLayoutVisibility);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            BindingAdapters.onClickCommand(this.mboundView7, viewModelLoadRetryCommand, false, null);
            RefreshBindings.bindRefreshCommands(this.smartRefreshLayout, viewModelRefreshCommand, null);
        }
        // The line manager depends on no view model member, so it is set once per full rebind.
        if ((dirtyFlags & 0x80L) != 0) {

            ViewAdapter.setLineManager(this.recyclerView, null);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, null, null, null, null);
        }
        if ((dirtyFlags & 0xccL) != 0) {

            // Uses the titles, fragments and ViewPager read in the 0xcc block, with null for any
            // of them when no view model is set.
            com.misaza.librarycommon.ui.view.tabLayout.ViewAdapter.setViewPage(this.slidingTab, viewModelTabsGet, viewModelFragments, viewModelViewPagerGet, 0);
        }
        // Runs on every pass, including one where only 0x2 was set.
        executeBindingsOn(includeTitle);
    }
}
