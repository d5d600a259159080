/*
 * Connects the dress-shop layout to a DressShopViewModel. The constructor fills the parent's view
 * fields from a 29-slot bindings array; the class then watches five observables of the view model
 * and pushes their values into text, visibility, click, refresh and list adapters. Each change
 * sets one bit in mDirtyFlags: setViewModel sets 0x40, invalidateAll sets 0x80, and onFieldChange
 * sets 0x1 to 0x10 for the observables. executeBindings reads the bits once, re-reads only the
 * view-model members whose mask matches, and then updates only the views tied to those members.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;
import com.misaza.time.usergrowing.ui.viewmodel.DressCategoryItemViewModel;

import unnamed.BindingCommand;
import unnamed.BindingAdapters;
import unnamed.RefreshBindings;

public class ActivityDressShopBindingImpl extends ActivityDressShopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Fixes slots 9 to 28 of the bindings array by view id; the constructor casts each slot to
        // the type its parent field expects.
        sViewsWithIds.put(R.id.bannerviewpager_bottom, 9);
        sViewsWithIds.put(R.id.scroll_bg, 10);
        sViewsWithIds.put(R.id.profile_bg_main_color_view, 11);
        sViewsWithIds.put(R.id.btn_close, 12);
        sViewsWithIds.put(R.id.title, 13);
        sViewsWithIds.put(R.id.my_dress, 14);
        sViewsWithIds.put(R.id.rl_dress_coupon, 15);
        sViewsWithIds.put(R.id.iv_coupon, 16);
        sViewsWithIds.put(R.id.rlContent, 17);
        sViewsWithIds.put(R.id.app_bar_layout, 18);
        sViewsWithIds.put(R.id.collapsing_toolbar_layout, 19);
        sViewsWithIds.put(R.id.collapsing_head, 20);
        sViewsWithIds.put(R.id.bannerviewpager, 21);
        sViewsWithIds.put(R.id.ll_tab, 22);
        sViewsWithIds.put(R.id.tabs, 23);
        sViewsWithIds.put(R.id.rl_rank, 24);
        sViewsWithIds.put(R.id.tv_rank, 25);
        sViewsWithIds.put(R.id.viewPager, 26);
        sViewsWithIds.put(R.id.iv_empty, 27);
        sViewsWithIds.put(R.id.tv_empty, 28);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * This RelativeLayout, from slot 8, takes its visibility from emptyVisibility; the ImageView
     * above, from slot 7, carries the retry click command.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView5;

    public ActivityDressShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 covers slots 0 to 28, the highest slot the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityDressShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, matching cases 0 to 4 in onFieldChange and the ids
        // passed to updateRegistration. Slots pair with parent fields only by argument position,
        // so reordering either side would cast the wrong view or fail the cast.
        super(bindingComponent, root, 5
            , (com.google.android.material.appbar.AppBarLayout) bindings[18]
            , (androidx.viewpager.widget.ViewPager) bindings[21]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (android.view.View) bindings[11]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.view.View) bindings[10]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (com.misaza.librarycommon.ui.view.tabLayout.SlidingTabLayout) bindings[23]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[25]
            , (androidx.viewpager.widget.ViewPager) bindings[26]
            );
        // Clears the tags that mapBindings used to locate the views this class updates.
        this.couponNum.setTag(null);
        this.indicatorBanner.setTag(null);
        this.indicatorView.setTag(null);
        this.loadFail.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[7];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView5.setTag(null);
        // this.root is the RelativeLayout field from slot 0, while setRootTag below receives the
        // constructor's root View parameter.
        this.root.setTag(null);
        this.rvList.setTag(null);
        this.smartRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x80 rather than ORing it. Every mask in executeBindings contains 0x80,
                // so the next pass re-reads all members and also reapplies the indicatorView
                // background, which only this bit triggers.
                mDirtyFlags = 0x80L;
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
        // Id 1 goes to setAdapter and id 31 to setViewModel. Any other id returns false and
        // changes nothing; a value of the wrong class for those two ids fails in the cast.
        if (1 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (31 == variableId) {
            setViewModel((com.misaza.time.usergrowing.ui.viewmodel.DressShopViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.time.usergrowing.ui.viewmodel.DressShopViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in every member's mask but not in the background block's, so a new view
            // model makes the next pass re-read all members and re-register all five observables.
            mDirtyFlags |= 0x40L;
        }
        // Notifies listeners on this binding that property 31 changed, the same id setVariable
        // routes to this setter.
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        this.adapter = Adapter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 exchangeCouponText, 1
        // emptyVisibility, 2 errorVisibility, 3 bannerVisibility, 4 headViewModels. Returning true
        // lets the library schedule a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onCouponNumChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onNoGoodVisibleChange((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onLoadFailVisibleChange((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onIndicatorVisibleChange((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onRankListChange((androidx.databinding.ObservableList<DressCategoryItemViewModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Example: exchangeCouponText.set reports fieldId 0 and sets 0x1. In the next pass 0x1 matches
     * only the masks 0xdf and 0xc1, so only the coupon text is re-read and couponNum updated. Any
     * other fieldId is ignored.
     */
    private boolean onCouponNumChange(androidx.databinding.ObservableField<java.lang.String> ViewModelExchangeCouponText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets bit 0x2, which drives the visibility of the slot 8 RelativeLayout.
     */
    private boolean onNoGoodVisibleChange(androidx.databinding.ObservableInt ViewModelEmptyVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets bit 0x4, which drives loadFail's visibility.
     */
    private boolean onLoadFailVisibleChange(androidx.databinding.ObservableInt ViewModelErrorVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets bit 0x8, which drives the visibility of indicatorBanner and indicatorView.
     */
    private boolean onIndicatorVisibleChange(androidx.databinding.ObservableInt ViewModelBannerVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets bit 0x10, which re-reads headItemBinding and headViewModels and resets rvList's
     * adapter binding.
     */
    private boolean onRankListChange(androidx.databinding.ObservableList<DressCategoryItemViewModel> ViewModelRankList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
            // Reading and clearing together under the lock keeps any bit set during this pass for
            // the next pass.
            mDirtyFlags = 0;
        }
        // Locals start as null or 0, and each write block below tests the same mask as the read
        // block that fills its locals. So a default reaches a view only when viewModel or the
        // member itself is null.
        androidx.databinding.ObservableList<DressCategoryItemViewModel> viewModelHeadViewModels = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelExchangeCouponText = null;
        java.lang.String viewModelExchangeCouponTextGet = null;
        // Reading the field once keeps the whole pass on a single view model even if setViewModel
        // runs meanwhile.
        com.misaza.time.usergrowing.ui.viewmodel.DressShopViewModel viewModel = this.viewModel;
        BindingCommand viewModelRefreshCommand = null;
        BindingCommand viewModelRetryCommand = null;
        androidx.databinding.ObservableInt viewModelEmptyVisibility = null;
        int viewModelEmptyVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelBannerVisibility = null;
        int viewModelBannerVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelErrorVisibility = null;
        int viewModelErrorVisibilityGet = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding<DressCategoryItemViewModel> viewModelHeadItemBinding = null;

        // 0xdf is the union of all read masks, so a pass with only the 0x80 bit still reads every
        // member.
        if ((dirtyFlags & 0xdfL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.exchangeCouponText
                        viewModelExchangeCouponText = viewModel.exchangeCouponText;
                    }
                    // Passing null drops the listener in slot 0; passing a different observable
                    // moves the listener to it, so a replaced view model stops triggering rebinds.
                    updateRegistration(0, viewModelExchangeCouponText);


                    if (viewModelExchangeCouponText != null) {
                        // read viewModel.exchangeCouponText.get()
                        viewModelExchangeCouponTextGet = viewModelExchangeCouponText.get();
                    }
            }
            // The commands are plain fields with no observable slot, so only a new view model or a
            // full invalidation re-reads them.
            if ((dirtyFlags & 0xc0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.refreshCommand
                        viewModelRefreshCommand = viewModel.refreshCommand;
                        // read viewModel.retryCommand
                        viewModelRetryCommand = viewModel.retryCommand;
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyVisibility
                        viewModelEmptyVisibility = viewModel.emptyVisibility;
                    }
                    updateRegistration(1, viewModelEmptyVisibility);


                    if (viewModelEmptyVisibility != null) {
                        // read viewModel.emptyVisibility.get()
                        viewModelEmptyVisibilityGet = viewModelEmptyVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorVisibility
                        viewModelErrorVisibility = viewModel.errorVisibility;
                    }
                    updateRegistration(2, viewModelErrorVisibility);


                    if (viewModelErrorVisibility != null) {
                        // read viewModel.errorVisibility.get()
                        viewModelErrorVisibilityGet = viewModelErrorVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.headItemBinding
                        viewModelHeadItemBinding = viewModel.headItemBinding;
                        // read viewModel.headViewModels
                        viewModelHeadViewModels = viewModel.headViewModels;
                    }
                    // Only headViewModels is registered, in slot 4; headItemBinding is re-read
                    // whenever this block runs.
                    updateRegistration(4, viewModelHeadViewModels);
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bannerVisibility
                        viewModelBannerVisibility = viewModel.bannerVisibility;
                    }
                    updateRegistration(3, viewModelBannerVisibility);


                    if (viewModelBannerVisibility != null) {
                        // read viewModel.bannerVisibility.get()
                        viewModelBannerVisibilityGet = viewModelBannerVisibility.get();
                    }
            }
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // With a null view model or a null exchangeCouponText, the text passed is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponNum, viewModelExchangeCouponTextGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Example: with a null viewModel, viewModelBannerVisibilityGet stays 0, which is
            // View.VISIBLE, so both indicator views are shown.
            this.indicatorBanner.setVisibility(viewModelBannerVisibilityGet);
            this.indicatorView.setVisibility(viewModelBannerVisibilityGet);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Runs only when bit 0x80 is set, for example in the first pass after construction;
            // the colour resource is resolved through indicatorView.
            BindingAdapters.setShapeBackground(this.indicatorView, getColorFromResource(indicatorView, R.color.common_000000_30), 2,0,0,0,0, 0, 0, false);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.loadFail.setVisibility(viewModelErrorVisibilityGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Both commands come from the 0xc0 read block; with a null view model both are passed
            // as null.
            BindingAdapters.onClickCommand(this.mboundView4, viewModelRetryCommand, false, null);
            RefreshBindings.bindRefreshCommands(this.smartRefreshLayout, viewModelRefreshCommand, null);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // A null emptyVisibility leaves the value at 0, which shows this view.
            this.mboundView5.setVisibility(viewModelEmptyVisibilityGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // rvList receives headItemBinding and headViewModels; the remaining arguments are
            // passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvList, viewModelHeadItemBinding, viewModelHeadViewModels, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.exchangeCouponText
        flag 1 (0x2L): viewModel.emptyVisibility
        flag 2 (0x4L): viewModel.errorVisibility
        flag 3 (0x8L): viewModel.bannerVisibility
        flag 4 (0x10L): viewModel.headViewModels
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
