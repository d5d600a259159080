/*
 * Binds the gold mall layout to a GoldMallViewModel. Tab titles, a fragment list and a ViewPager
 * feed the tab strip, two count strings fill text views, and the close and go-record commands
 * become click handlers. Four ObservableFields on the model are registered under local ids 0 to 3,
 * and a change on one sets its own dirty bit through onFieldChange; setViewModel sets 0x10 and
 * invalidateAll sets 0x20. executeBindings copies and clears the bits under the lock, then reads
 * and applies only the groups whose masks match. A new model re-reads every field and moves each
 * registration to the new observables.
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

public class ActivityGoldMallBindingImpl extends ActivityGoldMallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These views have ids but no binding tags, so they take slots 7 to 20, after the tagged
        // views that the constructor clears in slots 0 to 6.
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.col_header, 8);
        sViewsWithIds.put(R.id.app_bar_layout, 9);
        sViewsWithIds.put(R.id.collapsing_toolbar_layout, 10);
        sViewsWithIds.put(R.id.cons, 11);
        sViewsWithIds.put(R.id.con2, 12);
        sViewsWithIds.put(R.id.iv_coin, 13);
        sViewsWithIds.put(R.id.ivCoinArrow, 14);
        sViewsWithIds.put(R.id.iv_lottery, 15);
        sViewsWithIds.put(R.id.iv1, 16);
        sViewsWithIds.put(R.id.ivCoinLottery, 17);
        sViewsWithIds.put(R.id.groupDraw, 18);
        sViewsWithIds.put(R.id.cl_tabs, 19);
        sViewsWithIds.put(R.id.vp_goods, 20);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvMyGoldCoin;

    public ActivityGoldMallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 covers indices 0 through 20, the highest slot mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private ActivityGoldMallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local observable slots, matching the ids 0 to 3 passed to updateRegistration and
        // dispatched in onFieldChange.
        super(bindingComponent, root, 4
                , (com.google.android.material.appbar.AppBarLayout) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[8]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (com.misaza.librarycommon.ui.view.tabLayout.SlidingTabLayout) bindings[6]
                , (androidx.constraintlayout.widget.Group) bindings[18]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageButton) bindings[1]
                , (android.widget.ImageView) bindings[13]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
                , (android.widget.ImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (androidx.viewpager.widget.ViewPager) bindings[20]
        );
        this.goldMallTabs.setTag(null);
        this.ivBack.setTag(null);
        this.ivCoinBg.setTag(null);
        // The root and the gold-count text view have no field in the base class, so this class
        // keeps its own references to them.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvDetail.setTag(null);
        this.tvMyDrawCoin.setTag(null);
        this.tvMyGoldCoin = (android.widget.TextView) bindings[4];
        this.tvMyGoldCoin.setTag(null);
        setRootTag(root);
        // The first pass runs with only the invalidateAll bit set, so the text styles and click
        // handlers are applied even with no view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidateAll bit (0x20) is set. Every mask in executeBindings includes
                // 0x20, so this forces every binding, including the setTextStyle calls that run on no
                // other flag.
                mDirtyFlags = 0x20L;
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
            setViewModel((com.misaza.time.usergrowing.ui.viewmodel.GoldMallViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.time.usergrowing.ui.viewmodel.GoldMallViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every mask except the style-only 0x20 check. Dirty 0x10 alone matches
            // 0x35, 0x32, 0x38 and 0x30, so a new model re-reads all four fields and both commands
            // but does not restyle.
            mDirtyFlags |= 0x10L;
        }
        // Announces the change under the same id 31 that setVariable uses, then queues the rebind
        // that applies the 0x10 bit.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so these cases must keep the same
        // order as those calls: 0 tabs, 1 gold count, 2 view pager, 3 draw-coin count. An unknown
        // slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTabs((androidx.databinding.ObservableField<java.util.List<java.lang.String>>) object, fieldId);
            case 1 :
                return onChangeViewModelMyGoldCoin((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelViewPager((androidx.databinding.ObservableField<androidx.viewpager.widget.ViewPager>) object, fieldId);
            case 3 :
                return onChangeViewModelMyDrawCoin((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTabs(androidx.databinding.ObservableField<java.util.List<java.lang.String>> ViewModelTabs, int fieldId) {
        // fieldId 0 is the whole-object id an ObservableField sends when its value is set; any
        // other id is ignored and returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMyGoldCoin(androidx.databinding.ObservableField<java.lang.String> ViewModelMyGoldCoin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewPager(androidx.databinding.ObservableField<androidx.viewpager.widget.ViewPager> ViewModelViewPager, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMyDrawCoin(androidx.databinding.ObservableField<java.lang.String> ViewModelMyDrawCoin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under the lock keeps any bit set by another thread during this
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.util.List<java.lang.String>> viewModelTabs = null;
        androidx.databinding.ObservableField<androidx.viewpager.widget.ViewPager> viewModelViewPager = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMyDrawCoin = null;
        BindingCommand viewModelGoRecordCommand = null;
        java.lang.String viewModelMyGoldCoinGet = null;
        BindingCommand viewModelCloseCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMyGoldCoin = null;
        java.util.List<java.lang.String> viewModelTabsGet = null;
        androidx.viewpager.widget.ViewPager viewModelViewPagerGet = null;
        com.misaza.time.usergrowing.ui.viewmodel.GoldMallViewModel viewModel = mViewModel;
        java.lang.String viewModelMyDrawCoinGet = null;
        java.util.List<androidx.fragment.app.Fragment> viewModelFragments = null;

        // 0x3f is the union of all six bits, so the reads are skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x35 is tabs (0x1) plus viewPager (0x4) plus viewModel (0x10) plus invalidateAll
            // (0x20); a change to the gold count (0x2) alone does not rebuild the tab pager.
            if ((dirtyFlags & 0x35L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tabs
                        viewModelTabs = viewModel.tabTitles;
                        // read viewModel.fragments
                        viewModelFragments = viewModel.fragments;
                        // read viewModel.viewPager
                        viewModelViewPager = viewModel.viewPager;
                    }
                    // Registration runs even when the value is null, which moves the listener off
                    // a previous model's field; later changes come back to onFieldChange as slots
                    // 0 and 2.
                    updateRegistration(0, viewModelTabs);
                    updateRegistration(2, viewModelViewPager);


                    // A null model or a null field leaves the value null, and that null is passed
                    // on to setViewPage.
                    if (viewModelTabs != null) {
                        // read viewModel.tabs.get()
                        viewModelTabsGet = viewModelTabs.get();
                    }
                    if (viewModelViewPager != null) {
                        // read viewModel.viewPager.get()
                        viewModelViewPagerGet = viewModelViewPager.get();
                    }
            }
            // 0x32 is goldNum (0x2) plus viewModel plus invalidateAll. Example: setting goldNum
            // alone gives dirty 0x2, which matches only this group and the setText for
            // tvMyGoldCoin below.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.myGoldCoin
                        viewModelMyGoldCoin = viewModel.goldNum;
                    }
                    updateRegistration(1, viewModelMyGoldCoin);


                    if (viewModelMyGoldCoin != null) {
                        // read viewModel.myGoldCoin.get()
                        viewModelMyGoldCoinGet = viewModelMyGoldCoin.get();
                    }
            }
            // 0x38 is exchangeCouponNum (0x8) plus viewModel plus invalidateAll, so a draw-coin
            // change leaves the tabs and the gold count alone.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.myDrawCoin
                        viewModelMyDrawCoin = viewModel.exchangeCouponNum;
                    }
                    updateRegistration(3, viewModelMyDrawCoin);


                    if (viewModelMyDrawCoin != null) {
                        // read viewModel.myDrawCoin.get()
                        viewModelMyDrawCoinGet = viewModelMyDrawCoin.get();
                    }
            }
            // The commands are plain fields, not observables, so they are re-read only when the
            // model changes or on an invalidate (0x30).
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.goRecordCommand
                        viewModelGoRecordCommand = viewModel.goRecordCommand;
                        // read viewModel.closeCommand
                        viewModelCloseCommand = viewModel.closeCommand;
                    }
            }
        }
        if ((dirtyFlags & 0x35L) != 0) {

            // fragments is not observed; it is read again only when one of the 0x35 bits is set,
            // together with the current tab titles and pager.
            ViewAdapter.setViewPage(this.goldMallTabs, viewModelTabsGet, viewModelFragments, viewModelViewPagerGet, 0);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // ivCoinBg and tvDetail receive the same go-record command; with no model, all three
            // views get a null command.
            BindingAdapters.onClickCommand(this.ivBack, viewModelCloseCommand, false, null);
            BindingAdapters.onClickCommand(this.ivCoinBg, viewModelGoRecordCommand, false, null);
            BindingAdapters.onClickCommand(this.tvDetail, viewModelGoRecordCommand, false, null);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Runs when goldNum, the model or invalidateAll changed; with no model or no field,
            // the value passed is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMyGoldCoin, viewModelMyGoldCoinGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMyDrawCoin, viewModelMyDrawCoinGet);
        }
        // Applied only on invalidateAll (0x20), as in the constructor's first pass; setting a new
        // model does not apply the styles again.
        if ((dirtyFlags & 0x20L) != 0) {

            BindingAdapters.setTextStyle(this.tvMyDrawCoin, 1);
            BindingAdapters.setTextStyle(this.tvDetail, 1);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x20 before the
     * first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.tabTitles
        flag 1 (0x2L): viewModel.goldNum
        flag 2 (0x4L): viewModel.viewPager
        flag 3 (0x8L): viewModel.exchangeCouponNum
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
