/*
 * Implements the apply-mall binding by locating the layout's views once and then keeping them in
 * step with an ApplyMallViewModel through dirty bits in mDirtyFlags. Setting the view model, or a
 * change in one of its observed fields (tab list, balance, view pager), sets a bit and requests a
 * rebind. executeBindings then takes and clears the bits and reruns only the adapter calls whose
 * mask intersects them. The included message binding is handled alongside this one: it is
 * invalidated, checked for pending work, given the lifecycle owner and executed together with it.
 */
package com.misaza.time.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.misaza.time.R;

public class ActivityApplyMallBindingImpl extends ActivityApplyMallBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 18 slots. The include_look_msg layout sits inside the view in
        // slot 6, and its binding is stored in slot 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(6,
            new String[] {"include_look_msg"},
            new int[] {8},
            new int[] {R.layout.include_look_msg});
        // Views that have an id but no binding expression are found by id rather than by tag. They
        // get fixed slots 9 to 17, and the constructor reads them from those slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.col_header, 10);
        sViewsWithIds.put(R.id.app_bar_layout, 11);
        sViewsWithIds.put(R.id.con, 12);
        sViewsWithIds.put(R.id.my_coin, 13);
        sViewsWithIds.put(R.id.cl_tabs, 14);
        sViewsWithIds.put(R.id.cl_bg, 15);
        sViewsWithIds.put(R.id.viewpager, 16);
        sViewsWithIds.put(R.id.classics_footer, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Container of the included layout; it has no public field, so it is held privately.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;

    public ActivityApplyMallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the array by slot, so the private
        // constructor can cast each entry to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityApplyMallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots: 0 is the included binding, 1 the tab list, 2 the
        // balance and 3 the view pager, matching onFieldChange. Each cast relies on the slot
        // layout set up in the static block.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[17]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.misaza.librarycommon.ui.view.tabLayout.SlidingTabLayout) bindings[7]
            , (com.misaza.time.databinding.IncludeLookMsgBinding) bindings[8]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (androidx.viewpager.widget.ViewPager) bindings[16]
            );
        // The views in slots 0 to 7 were located through their tags, so each tag is reset to null
        // once the view is stored. The id-only views in slots 9 to 17 are left untouched.
        this.goldMallTabs.setTag(null);
        // Links the included binding to this one as its container, so the methods below can
        // invalidate and execute it.
        setContainedBinding(this.include);
        this.ivBack.setTag(null);
        this.ivCoinBg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.myCoinGold.setTag(null);
        this.smartRefreshLayout.setTag(null);
        this.tvDetail.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // Marks flag 0x20 dirty so the first executeBindings pass runs every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x20 is set, yet every mask tested in executeBindings (0x3a, 0x34, 0x30 and
                // 0x20) contains it. One pass therefore refreshes all views, including the
                // one-time text style.
                mDirtyFlags = 0x20L;
        }
        // The included binding keeps its own flags, so it must be invalidated separately.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either this binding or the included one counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 31 routes to setViewModel. Any other id is ignored, and the false return
        // tells the caller the variable does not belong to this layout.
        if (31 == variableId) {
            setViewModel((com.misaza.time.usergrowing.ui.viewmodel.ApplyMallViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.time.usergrowing.ui.viewmodel.ApplyMallViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in masks 0x3a, 0x34 and 0x30 but not 0x20. A new view model therefore reruns
            // the tab, balance and command bindings but skips the text style.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. A true return marks this binding
        // for a rebind; false changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.misaza.time.databinding.IncludeLookMsgBinding) object, fieldId);
            case 1 :
                return onChangeTabs((androidx.databinding.ObservableField<java.util.List<java.lang.String>>) object, fieldId);
            case 2 :
                return onChangeGoldCoin((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewPager((androidx.databinding.ObservableField<androidx.viewpager.widget.ViewPager>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.misaza.time.databinding.IncludeLookMsgBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 is tested by no mask in executeBindings. The included binding is
                    // executed at the end of every pass regardless.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTabs(androidx.databinding.ObservableField<java.util.List<java.lang.String>> Tabs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 falls only in mask 0x3a, so a new tab list reruns setViewPage and
                    // nothing else.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGoldCoin(androidx.databinding.ObservableField<java.lang.String> GoldCoin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 falls only in mask 0x34, so a balance change just resets the gold text.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewPager(androidx.databinding.ObservableField<androidx.viewpager.widget.ViewPager> ViewPager, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Like the tab list, 0x8 falls in mask 0x3a and reruns setViewPage.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner as this one.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock. A change that arrives mid-pass therefore
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<java.lang.String> tabsGet = null;
        androidx.databinding.ObservableField<androidx.viewpager.widget.ViewPager> viewModelViewPagerGet = null;
        // Read once into a local, so the whole pass works on one view model. If it is null, every
        // value below stays null and the adapters receive null.
        com.misaza.time.usergrowing.ui.viewmodel.ApplyMallViewModel viewModel = this.viewModel;
        java.util.List<androidx.fragment.app.Fragment> viewModelFragments = null;
        androidx.viewpager.widget.ViewPager viewModelViewPagerGetViewModelViewPagerGet = null;
        androidx.databinding.ObservableField<java.util.List<java.lang.String>> viewModelTabs = null;
        java.lang.String viewModelGoldCoinGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelGoldCoin = null;
        unnamed.BindingCommand viewModelRefreshCommand = null;
        unnamed.BindingCommand viewModelCloseCommand = null;
        unnamed.BindingCommand viewModelOpenRecordCommand = null;

        // For example, after setViewModel dirtyFlags is 0x10, and 0x10 & 0x3a is 0x10, so this
        // block runs. A balance-only change (0x4) gives 0x4 & 0x3a = 0, so it is skipped.
        if ((dirtyFlags & 0x3aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.fragments
                    viewModelFragments = viewModel.fragments;
                    // read viewModel.tabs
                    viewModelTabs = viewModel.tagList;
                    // read viewModel.viewPager
                    viewModelViewPagerGet = viewModel.viewPager;
                }
                // Re-registering moves the listeners in slots 1 and 3 onto whatever observables
                // the view model now holds. A null argument drops the old listener.
                updateRegistration(1, viewModelTabs);
                updateRegistration(3, viewModelViewPagerGet);


                if (viewModelTabs != null) {
                    // read viewModel.tabs.get()
                    tabsGet = viewModelTabs.get();
                }
                if (viewModelViewPagerGet != null) {
                    // read viewModel.viewPager.get()
                    viewModelViewPagerGetViewModelViewPagerGet = viewModelViewPagerGet.get();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {



                if (viewModel != null) {
                    // read viewModel.balance
                    viewModelGoldCoin = viewModel.balance;
                }
                // Registering slot 2 on the balance field makes later changes to it reach
                // onChangeGoldCoin.
                updateRegistration(2, viewModelGoldCoin);


                if (viewModelGoldCoin != null) {
                    // read viewModel.balance.get()
                    viewModelGoldCoinGet = viewModelGoldCoin.get();
                }
        }
        // The commands are plain fields, not observables. They are reread only when the view model
        // is replaced or all bindings are invalidated.
        if ((dirtyFlags & 0x30L) != 0) {



                if (viewModel != null) {
                    // read viewModel.refreshCommand
                    viewModelRefreshCommand = viewModel.refreshCommand;
                    // read viewModel.closeCommand
                    viewModelCloseCommand = viewModel.closeCommand;
                    // read viewModel.openRecordCommand
                    viewModelOpenRecordCommand = viewModel.openRecordCommand;
                }
        }
        if ((dirtyFlags & 0x3aL) != 0) {

            // Tab titles, fragments and the pager go into one call, so a change to any of them
            // rebuilds the tabs with all three current values.
            com.misaza.librarycommon.ui.view.tabLayout.ViewAdapter.setViewPage(this.goldMallTabs, tabsGet, viewModelFragments, viewModelViewPagerGetViewModelViewPagerGet, 0);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The same open-record command drives both the coin background image and the detail
            // text.
            unnamed.BindingAdapters.onClickCommand(this.ivBack, viewModelCloseCommand, false, null);
            unnamed.BindingAdapters.onClickCommand(this.ivCoinBg, viewModelOpenRecordCommand, false, null);
            unnamed.RefreshBindings.bindRefreshCommands(this.smartRefreshLayout, viewModelRefreshCommand, null);
            unnamed.BindingAdapters.onClickCommand(this.tvDetail, viewModelOpenRecordCommand, false, null);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myCoinGold, viewModelGoldCoinGet);
        }
        // Only invalidateAll sets 0x20, so this constant style is applied once per full
        // invalidation.
        if ((dirtyFlags & 0x20L) != 0) {

            unnamed.BindingAdapters.setTextStyle(this.myCoinGold, 1);
        }
        // Runs the included binding's pending work after this binding's own views are updated.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): viewModel.tagList
        flag 2 (0x4L): viewModel.balance
        flag 3 (0x8L): viewModel.viewPager
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
