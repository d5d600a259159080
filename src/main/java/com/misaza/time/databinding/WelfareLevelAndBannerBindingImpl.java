/*
 * Keeps the views of the welfare level-and-banner header in step with a WelfareHeaderViewModel.
 * Six observables on the view model are watched as local fields 0 to 5: hasPrize, bannerLoaded,
 * goldText, couponText, prizeItems and levelText. When one of them changes, onFieldChange sets its
 * bit in mDirtyFlags. setViewModel sets bit 0x40 and invalidateAll sets bit 0x80. On each rebind,
 * executeBindings takes and clears the bits under the lock, rereads only the values whose bits are
 * set, and moves the listener registrations onto the observables it just read. It then writes
 * visibility, text, click commands, view commands and the prize list adapter to the views covered
 * by those bits.
 */
package com.misaza.time.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;

public class WelfareLevelAndBannerBindingImpl extends WelfareLevelAndBannerBinding {

    /**
     * No included layouts belong to this layout, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives slots 13 to 25 of the 26-slot bindings array to views found by their ids. Slots 0 to
     * 12 hold the views that mapBindings finds by their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cardview_banner, 13);
        sViewsWithIds.put(R.id.top_coin_level, 14);
        sViewsWithIds.put(R.id.text1, 15);
        sViewsWithIds.put(R.id.tv_go_coin, 16);
        sViewsWithIds.put(R.id.text2, 17);
        sViewsWithIds.put(R.id.tv_dress_go, 18);
        sViewsWithIds.put(R.id.text3, 19);
        sViewsWithIds.put(R.id.tv_level_go, 20);
        sViewsWithIds.put(R.id.game_sign, 21);
        sViewsWithIds.put(R.id.rounding, 22);
        sViewsWithIds.put(R.id.rl_dress_top, 23);
        sViewsWithIds.put(R.id.grad_text, 24);
        sViewsWithIds.put(R.id.rl_dress_bottom, 25);
    }
    /**
     * The image in slot 10 is not passed to the super constructor, so this class holds it itself.
     * executeBindings attaches signInCommand to it as its click command.
     */
    @NonNull
    private final android.widget.ImageView mboundView10;

    /**
     * mapBindings walks the view tree under root and fills a 26-slot array (indexes 0 to 25). The
     * private constructor then casts each slot into a view field.
     */
    public WelfareLevelAndBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count of 6 matches the six observables that onFieldChange handles as ids 0
     * to 5. Each cast assumes the layout puts a view of the named type in that slot; a mismatch
     * throws ClassCastException.
     */
    private WelfareLevelAndBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.misaza.librarycommon.ui.view.GradientStrokeTextView2) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.youth.banner.Banner) bindings[2]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[23]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[22]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            );
        // Once the tagged views are mapped, their tags are cleared so the lookup markers do not
        // stay on them.
        this.banner.setTag(null);
        this.bannerRecyclerview.setTag(null);
        this.dressCard.setTag(null);
        this.dressRecyclerview.setTag(null);
        this.goldCard.setTag(null);
        this.levelCard.setTag(null);
        this.mallBanner.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.rlDress.setTag(null);
        this.top.setTag(null);
        this.topCoinNum.setTag(null);
        this.topDressNum.setTag(null);
        this.topLevelNum.setTag(null);
        // Links the root view back to this binding so the binding can be fetched from the view
        // later.
        setRootTag(root);
        // Schedules the first full pass. The initial all-ones flag value is replaced by 0x80, and
        // every mask in executeBindings includes 0x80.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending bits are replaced. Bit 0x80
                // alone is enough to select every read and write block.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a bit set by a change that arrives while
            // executeBindings is writing views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 31 is accepted, and its value must be a WelfareHeaderViewModel or null,
        // or the cast throws. Any other id returns false so the caller knows the variable was not
        // taken.
        if (31 == variableId) {
            setViewModel((com.misaza.time.welfare.ui.viewmodel.WelfareHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.time.welfare.ui.viewmodel.WelfareHeaderViewModel ViewModel) {
        // A null view model is allowed. executeBindings then hides banner and rlDress and passes
        // null texts, null commands and a null list to the views.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every mask in executeBindings includes 0x40, so setting a new view model rereads
            // every value and rewrites every view.
            mDirtyFlags |= 0x40L;
        }
        // Tells listeners of this binding that property 31 has changed.
        notifyPropertyChanged(31);
        // Schedules executeBindings instead of running it at once, so several changes in a row can
        // share one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings passes to updateRegistration, so
        // these case numbers must stay in step with those calls. An unknown id returns false and
        // marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onShowDressDrawChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onShowBannerChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onGoldNumChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onExchangeCouponNumChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onDressDrawListChanged((androidx.databinding.ObservableList<com.misaza.time.welfare.ui.viewmodel.WelfareSideItemViewModel>) object, fieldId);
            case 5 :
                return onLevelTotalChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onShowDressDrawChanged(androidx.databinding.ObservableBoolean ViewModelShowDressDrawVibilty, int fieldId) {
        // Only field id 0 marks the binding dirty. A change reported under any other id returns
        // false and starts no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is in only the 0xc2 masks, so a bannerLoaded change rereads that flag and rewrites
     * only the banner's visibility.
     */
    private boolean onShowBannerChanged(androidx.databinding.ObservableBoolean ViewModelShowBannerVibilty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 selects the 0xc4 blocks, which reread goldText and set it on topCoinNum.
     */
    private boolean onGoldNumChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelGoldNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 selects the 0xc8 blocks, which reread couponText and set it on topDressNum.
     */
    private boolean onExchangeCouponNumChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelExchangeCouponNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 selects the 0xd0 blocks, which reread prizeItems and prizeItemBinding and pass them
     * to the adapter of dressRecyclerview again.
     */
    private boolean onDressDrawListChanged(androidx.databinding.ObservableList<com.misaza.time.welfare.ui.viewmodel.WelfareSideItemViewModel> ViewModelObservableListDressDraw, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 selects the 0xe0 blocks, which reread levelText and set it on topLevelNum.
     */
    private boolean onLevelTotalChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelLevelTotal, int fieldId) {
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
        // The flags are copied and reset under the lock. A change that arrives while the views are
        // being written then sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.misaza.time.welfare.ui.viewmodel.WelfareHeaderViewModel viewModel = this.mViewModel;
        androidx.databinding.ObservableBoolean viewModelShowBanner = null;
        boolean viewModelShowBannerGet = false;
        androidx.databinding.ObservableBoolean viewModelShowDressDraw = null;
        boolean viewModelShowDressDrawGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelGoldNum = null;
        java.lang.String viewModelGoldNumGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelExchangeCouponNum = null;
        java.lang.String viewModelExchangeCouponNumGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLevelTotal = null;
        java.lang.String viewModelLevelTotalGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelDressDrawItemBinding = null;
        androidx.databinding.ObservableList<com.misaza.time.welfare.ui.viewmodel.WelfareSideItemViewModel> viewModelDressDrawList = null;
        unnamed.BindingCommand viewModelShowGoldPageCommand = null;
        unnamed.BindingCommand viewModelShowDressPageCommand = null;
        unnamed.BindingCommand viewModelLevelCommand = null;
        unnamed.BindingCommand viewModelSignInCommand = null;
        unnamed.BindingCommand viewModelDressItemCommand = null;
        unnamed.BindingCommand<androidx.recyclerview.widget.RecyclerView> viewModelBannerRecyclerViewCommand = null;
        unnamed.BindingCommand<androidx.recyclerview.widget.RecyclerView> viewModelDressRecyclerViewCommand = null;
        unnamed.BindingCommand<com.youth.banner.Banner> viewModelMallBannerCommand = null;
        int viewModelShowBannerViewVISIBLEViewGONE = 0;
        int viewModelShowDressDrawViewVISIBLEViewGONE = 0;

        // 0xff covers all eight flag bits. Every mask below lies inside it, so when none of these
        // bits is set, no value is read and no view is written.
        if ((dirtyFlags & 0xffL) != 0) {

                // 0xd0 is all (0x80), viewModel (0x40) and prizeItems (0x10). The item binding is
                // read here too, even though only a list change or a new view model brings it
                // back.
                if ((dirtyFlags & 0xd0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.prizeItemBinding
                            viewModelDressDrawItemBinding = viewModel.prizeItemBinding;
                            // read viewModel.prizeItems
                            viewModelDressDrawList = viewModel.prizeItems;
                        }
                        // Moves the listener for local field 4 onto the list just read. With no
                        // view model the list is null, and nothing stays registered on that slot.
                        updateRegistration(4, viewModelDressDrawList);
                }
                // Example: if only hasPrize changed, dirtyFlags is 0x1. 0x1 & 0xc1 is nonzero,
                // while 0x1 & 0xd0, 0xc0, 0xc2, 0xc4, 0xc8 and 0xe0 are all zero. So only this
                // read and the rlDress visibility write run.
                if ((dirtyFlags & 0xc1L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.hasPrize
                            viewModelShowDressDraw = viewModel.hasPrize;
                        }
                        updateRegistration(0, viewModelShowDressDraw);

                        // A null hasPrize leaves the flag false, which hides rlDress.
                        if (viewModelShowDressDraw != null) {
                            // read viewModel.hasPrize.get()
                            viewModelShowDressDrawGet = viewModelShowDressDraw.get();
                        }
                    if((dirtyFlags & 0xc1L) != 0) {
                        if(viewModelShowDressDrawGet) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }

                        viewModelShowDressDrawViewVISIBLEViewGONE = ((viewModelShowDressDrawGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // The commands are plain fields that are not observed. They are reread only when
                // the view model is set or everything is invalidated (0xc0), so replacing a
                // command on the same view model does not reach the views.
                if ((dirtyFlags & 0xc0L) != 0) {

                        if (viewModel != null) {
                            viewModelLevelCommand = viewModel.levelCommand;
                            viewModelShowDressPageCommand = viewModel.dressShopCommand;
                            viewModelShowGoldPageCommand = viewModel.goldMallCommand;
                            viewModelBannerRecyclerViewCommand = viewModel.dotRecyclerCommand;
                            viewModelSignInCommand = viewModel.signInCommand;
                            viewModelDressItemCommand = viewModel.lotteryCommand;
                            viewModelMallBannerCommand = viewModel.topBannerCommand;
                            viewModelDressRecyclerViewCommand = viewModel.dotRecyclerHeightCommand;
                        }
                }
                if ((dirtyFlags & 0xc2L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.bannerLoaded
                            viewModelShowBanner = viewModel.bannerLoaded;
                        }
                        // Moves the listener for local field 1 onto the current bannerLoaded. A
                        // replaced observable stops feeding onShowBannerChanged, and the new one
                        // starts.
                        updateRegistration(1, viewModelShowBanner);

                        if (viewModelShowBanner != null) {
                            // read viewModel.bannerLoaded.get()
                            viewModelShowBannerGet = viewModelShowBanner.get();
                        }
                    if((dirtyFlags & 0xc2L) != 0) {
                        if(viewModelShowBannerGet) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }

                        // True gives View.VISIBLE. False, or a missing observable, gives
                        // View.GONE, so the hidden banner takes no layout space.
                        viewModelShowBannerViewVISIBLEViewGONE = ((viewModelShowBannerGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0xc4L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.goldText
                            viewModelGoldNum = viewModel.goldText;
                        }
                        // Registers goldText as local field 2 so that its later set calls reach
                        // onGoldNumChanged.
                        updateRegistration(2, viewModelGoldNum);


                        // The string can be null when goldText is missing or empty, and it is
                        // passed to setText unchanged.
                        if (viewModelGoldNum != null) {
                            // read viewModel.goldText.get()
                            viewModelGoldNumGet = viewModelGoldNum.get();
                        }
                }
                if ((dirtyFlags & 0xc8L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.couponText
                            viewModelExchangeCouponNum = viewModel.couponText;
                        }
                        // Registers couponText as local field 3, the slot that onFieldChange
                        // routes to onExchangeCouponNumChanged.
                        updateRegistration(3, viewModelExchangeCouponNum);


                        if (viewModelExchangeCouponNum != null) {
                            // read viewModel.couponText.get()
                            viewModelExchangeCouponNumGet = viewModelExchangeCouponNum.get();
                        }
                }
                if ((dirtyFlags & 0xe0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.levelText
                            viewModelLevelTotal = viewModel.levelText;
                        }
                        // Registers levelText as local field 5, so its changes set bit 0x20
                        // through onLevelTotalChanged.
                        updateRegistration(5, viewModelLevelTotal);


                        if (viewModelLevelTotal != null) {
                            // read viewModel.levelText.get()
                            viewModelLevelTotalGet = viewModelLevelTotal.get();
                        }
                }
        }
        // Write phase: each block reuses the mask of its read block, so a view is touched only
        // when its source value was just reread.
        if ((dirtyFlags & 0xc2L) != 0) {

            this.banner.setVisibility(viewModelShowBannerViewVISIBLEViewGONE);
        }
        // Click commands go to dressCard, goldCard, levelCard, rlDress and the slot-10 image.
        // bindViewCommand hands bannerRecyclerview, dressRecyclerview and mallBanner to their view
        // commands.
        if ((dirtyFlags & 0xc0L) != 0) {

            unnamed.BindingAdapters.bindViewCommand(this.bannerRecyclerview, viewModelBannerRecyclerViewCommand);
            unnamed.BindingAdapters.onClickCommand(this.dressCard, viewModelShowDressPageCommand, false, null);
            unnamed.BindingAdapters.bindViewCommand(this.dressRecyclerview, viewModelDressRecyclerViewCommand);
            unnamed.BindingAdapters.onClickCommand(this.goldCard, viewModelShowGoldPageCommand, false, null);
            unnamed.BindingAdapters.onClickCommand(this.levelCard, viewModelLevelCommand, false, null);
            unnamed.BindingAdapters.bindViewCommand(this.mallBanner, viewModelMallBannerCommand);
            unnamed.BindingAdapters.onClickCommand(this.mboundView10, viewModelSignInCommand, false, null);
            unnamed.BindingAdapters.onClickCommand(this.rlDress, viewModelDressItemCommand, false, null);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Installs the adapter from prizeItemBinding and prizeItems on dressRecyclerview. The
            // trailing nulls are passed for the optional arguments.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.dressRecyclerview, viewModelDressDrawItemBinding, viewModelDressDrawList, null, null, null, null);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Uses the visibility worked out from hasPrize in the 0xc1 read block. The default
            // GONE applies when the view model or the flag is missing.
            this.rlDress.setVisibility(viewModelShowDressDrawViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Coin, coupon and level texts each go to their own TextView only when their own bit,
            // the view-model bit or the all bit is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topCoinNum, viewModelGoldNumGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topDressNum, viewModelExchangeCouponNumGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topLevelNum, viewModelLevelTotalGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasPrize
        flag 1 (0x2L): viewModel.bannerLoaded
        flag 2 (0x4L): viewModel.goldText
        flag 3 (0x8L): viewModel.couponText
        flag 4 (0x10L): viewModel.prizeItems
        flag 5 (0x20L): viewModel.levelText
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): all bindings invalidated
    flag mapping end*/
}
