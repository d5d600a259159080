/*
 * Keeps the views of a welfare header layout in step with a WelfareBViewModelItem. Setting the
 * view model sets one bit in mDirtyFlags, and so does a change in any of its six observed fields;
 * each of these requests a rebind. executeBindings then takes and clears those bits under the
 * object lock and reads only the view-model members whose bits are set. It re-registers listeners
 * on the observables it read, then pushes visibility, text, list adapters and click commands into
 * the views. onFieldChange is where those listeners land, and it maps each listener slot back to
 * its bit: bits 0 to 5 are the observables, bit 6 the view model and bit 7 a full invalidation.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;
import com.misaza.time.welfare.ui.viewmodel.WelfareBViewModelItem;

import unnamed.BindingAdapters;
import unnamed.BindingCommand;

/**
 * The view lookups done once in the constructor are reused on every binding pass; only the flags
 * and the view-model reference change afterwards.
 */
public class WelfareLevelAndBannerBBindingImpl extends WelfareLevelAndBannerBBinding {

    /**
     * No included layouts are bound, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id that has no binding expression to its slot in the bindings array,
        // slots 13 to 25; mapBindings fills slots 0 to 12 from the tags of the views that do have
        // expressions.
        sViewsWithIds = new SparseIntArray();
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
     * Slot 10 is not handed to the superclass, so the binding keeps its own reference to it for
     * the sign-in click command.
     */
    @NonNull
    private final android.widget.ImageView imageView;

    public WelfareLevelAndBannerBBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree once with mapBindings, filling a 26-entry array (slots 0 to 25) that
        // the private constructor splits into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private WelfareLevelAndBannerBBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 sets how many listener slots updateRegistration may use, one per observed
        // view-model field, numbered 0 to 5 as in onFieldChange.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.misaza.librarycommon.ui.view.GradientStrokeTextView2) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.youth.banner.Banner) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[22]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            );
        // Clearing the tags that mapBindings read frees them for other uses; setRootTag then tags
        // the root so the binding can be found again from its view.
        this.banner.setTag(null);
        this.bannerRecyclerview.setTag(null);
        this.dressCard.setTag(null);
        this.dressRecyclerview.setTag(null);
        this.goldCard.setTag(null);
        this.levelCard.setTag(null);
        this.mallBanner.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[10];
        this.imageView.setTag(null);
        this.rlDress.setTag(null);
        this.top.setTag(null);
        this.topCoinNum.setTag(null);
        this.topDressNum.setTag(null);
        this.topLevelNum.setTag(null);
        setRootTag(root);
        // Runs before any view model is set, so the first pass still binds every view, with
        // null-model defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is in every mask that executeBindings tests, so this single bit makes each
                // section run; for example 0x80 & 0xc4 is non-zero, so the gold text is re-read.
                // Assigning instead of OR-ing drops narrower bits, which the full pass covers
                // anyway.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has work left, including the all-ones start value
            // of mDirtyFlags before the constructor's invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 31, so a caller that sets variables generically can
        // tell this layout ignored it. For 31 the object is cast, so a value of another type
        // throws ClassCastException.
        boolean variableSet = true;
            // 31 is the id of the viewModel variable
            if (31 == variableId) {
                setViewModel((com.misaza.time.welfare.ui.viewmodel.WelfareBViewModelItem) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.time.welfare.ui.viewmodel.WelfareBViewModelItem ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every mask, so a new view model makes the next pass re-read all its
            // fields and move every listener from the old observables to the new ones.
            mDirtyFlags |= 0x40L;
        }
        // Reports the binding's own property 31 as changed before the rebind is scheduled.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, and slot n sets
        // bit 1 << n; for example, slot 3 (couponText) sets 0x8. A true result tells the base
        // class to schedule a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowDressDraw((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelShowBanner((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelGoldNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelExchangeCouponNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelDressDrawList((androidx.databinding.ObservableList<com.misaza.time.welfare.ui.viewmodel.WelfarePrizeItemViewModel>) object, fieldId);
            case 5 :
                return onChangeViewModelLevelTotal((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means every property of the observable changed
    private boolean onChangeViewModelShowDressDraw(androidx.databinding.ObservableBoolean ViewModelShowDressDraw, int fieldId) {
        // ObservableBoolean and ObservableField report a set through notifyChange with id 0, so
        // that case marks bit 0x1 and any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowBanner(androidx.databinding.ObservableBoolean ViewModelShowBanner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGoldNum(androidx.databinding.ObservableField<java.lang.String> ViewModelGoldNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExchangeCouponNum(androidx.databinding.ObservableField<java.lang.String> ViewModelExchangeCouponNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDressDrawList(androidx.databinding.ObservableList<com.misaza.time.welfare.ui.viewmodel.WelfarePrizeItemViewModel> ViewModelDressDrawList, int fieldId) {
        // List listeners report every edit (insert, remove, move, change) with field id 0, so any
        // change to the prize list marks 0x10 and re-runs the adapter binding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLevelTotal(androidx.databinding.ObservableField<java.lang.String> ViewModelLevelTotal, int fieldId) {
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
        // Copies and clears the flags under the lock, so a change that lands while this pass runs
        // sets bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at the values the views get when the view model is null: false booleans
        // become View.GONE and null strings go to setText.
        androidx.databinding.ObservableField<java.lang.String> viewModelGoldNum = null;
        boolean viewModelShowDressDrawGet = false;
        androidx.databinding.ObservableList<com.misaza.time.welfare.ui.viewmodel.WelfarePrizeItemViewModel> viewModelDressDrawList = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLevelTotal = null;
        BindingCommand viewModelLotteryClick = null;
        java.lang.String levelTotalGet = null;
        boolean viewModelShowBannerGet = false;
        java.lang.String exchangeCouponNumGet = null;
        java.lang.String goldNumGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelExchangeCouponNum = null;
        BindingCommand<androidx.constraintlayout.widget.ConstraintLayout> viewModelCardSizeCommand = null;
        BindingCommand<androidx.recyclerview.widget.RecyclerView> viewModelDotsCommand = null;
        BindingCommand viewModelLevelCardClick = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.misaza.time.welfare.ui.viewmodel.WelfarePrizeItemViewModel> viewModelPrizeItemBinding = null;
        BindingCommand viewModelSkinShopClick = null;
        androidx.databinding.ObservableBoolean viewModelShowDressDraw = null;
        androidx.databinding.ObservableBoolean viewModelShowBanner = null;
        BindingCommand viewModelSignInClick = null;
        BindingCommand viewModelCoinCardClick = null;
        BindingCommand<com.youth.banner.Banner> viewModelTopBannerCommand = null;
        int viewModelShowDressDrawViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelShowBannerViewVISIBLEViewGONE = 0;
        java.lang.String goldNumGetJavaLangObjectNull = null;
        java.lang.String exchangeCouponNumGetJavaLangObjectNull = null;
        java.lang.String levelTotalGetJavaLangObjectNull = null;
        // Reads the view model once, so the whole pass works on one object even if setViewModel
        // runs meanwhile.
        WelfareBViewModelItem viewModel = this.viewModel;

        // 0xff covers bits 0 to 7, the only ones set outside this method; bits 0x100 to 0x800 are
        // set only on the local copy below.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xd0 means prizeItems changed (0x10), the view model was replaced (0x40) or
            // everything was invalidated (0x80).
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.prizeItemBinding
                        viewModelPrizeItemBinding = viewModel.prizeItemBinding;
                        // read viewModel.prizeItems
                        viewModelDressDrawList = viewModel.prizeItems;
                    }
                    // Moves listener slot 4 to the current list; with a null view model it gets
                    // null and drops the listener on the old list.
                    updateRegistration(4, viewModelDressDrawList);
            }
            // 0xc1 means hasIconPrizes changed, a new view model, or a full invalidation; a null
            // hasIconPrizes leaves the flag false.
            if ((dirtyFlags & 0xc1L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.hasIconPrizes
                        viewModelShowDressDraw = viewModel.hasIconPrizes;
                    }
                    // Registering before reading means a later set on this ObservableBoolean comes
                    // back through onFieldChange as slot 0.
                    updateRegistration(0, viewModelShowDressDraw);


                    if (viewModelShowDressDraw != null) {
                        // read viewModel.hasIconPrizes.get()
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


                    // read viewModel.hasIconPrizes.get() ? View.VISIBLE : View.GONE
                    viewModelShowDressDrawViewVISIBLEViewGONE = ((viewModelShowDressDrawGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The commands are plain fields with no listener, so they are read again only on a new
            // view model or a full invalidation (0xc0).
            if ((dirtyFlags & 0xc0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.levelCardClick
                        viewModelLevelCardClick = viewModel.levelCardClick;
                        // read viewModel.skinShopClick
                        viewModelSkinShopClick = viewModel.skinShopClick;
                        // read viewModel.cardSizeCommand
                        viewModelCardSizeCommand = viewModel.cardSizeCommand;
                        // read viewModel.coinCardClick
                        viewModelCoinCardClick = viewModel.coinCardClick;
                        // read viewModel.dotsCommand
                        viewModelDotsCommand = viewModel.dotsCommand;
                        // read viewModel.signInClick
                        viewModelSignInClick = viewModel.signInClick;
                        // read viewModel.lotteryClick
                        viewModelLotteryClick = viewModel.lotteryClick;
                        // read viewModel.topBannerCommand
                        viewModelTopBannerCommand = viewModel.topBannerCommand;
                    }
            }
            // 0xc2 means bannersLoaded changed, a new view model, or a full invalidation; a
            // missing bannersLoaded leaves the banner GONE.
            if ((dirtyFlags & 0xc2L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.bannersLoaded
                        viewModelShowBanner = viewModel.bannersLoaded;
                    }
                    updateRegistration(1, viewModelShowBanner);


                    if (viewModelShowBanner != null) {
                        // read viewModel.bannersLoaded.get()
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


                    // read viewModel.bannersLoaded.get() ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowBannerViewVISIBLEViewGONE = ((viewModelShowBannerGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xc4 follows goldText; a null field or a null value leaves null for topCoinNum.
            if ((dirtyFlags & 0xc4L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.goldText
                        viewModelGoldNum = viewModel.goldText;
                    }
                    updateRegistration(2, viewModelGoldNum);


                    if (viewModelGoldNum != null) {
                        // read viewModel.goldText.get()
                        goldNumGet = viewModelGoldNum.get();
                    }


                    goldNumGetJavaLangObjectNull = (goldNumGet);
            }
            // 0xc8 follows couponText, which feeds topDressNum.
            if ((dirtyFlags & 0xc8L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.couponText
                        viewModelExchangeCouponNum = viewModel.couponText;
                    }
                    updateRegistration(3, viewModelExchangeCouponNum);


                    if (viewModelExchangeCouponNum != null) {
                        // read viewModel.couponText.get()
                        exchangeCouponNumGet = viewModelExchangeCouponNum.get();
                    }


                    exchangeCouponNumGetJavaLangObjectNull = (exchangeCouponNumGet);
            }
            // 0xe0 follows levelText, which feeds topLevelNum.
            if ((dirtyFlags & 0xe0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.levelText
                        viewModelLevelTotal = viewModel.levelText;
                    }
                    updateRegistration(5, viewModelLevelTotal);


                    if (viewModelLevelTotal != null) {
                        // read viewModel.levelText.get()
                        levelTotalGet = viewModelLevelTotal.get();
                    }


                    levelTotalGetJavaLangObjectNull = (levelTotalGet);
            }
        }
        // Each write section tests the same mask as its read section, so a view is touched only
        // when the value feeding it was recomputed in this pass.
        if ((dirtyFlags & 0xc2L) != 0) {

            this.banner.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelShowBannerViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // rlDress gets both cardSizeCommand and lotteryClick below; with a null view model
            // every command passed here is null.
            BindingAdapters.bindViewCommand(this.bannerRecyclerview, viewModelDotsCommand);
            BindingAdapters.onClickCommand(this.dressCard, viewModelSkinShopClick, false, null);
            BindingAdapters.onClickCommand(this.goldCard, viewModelCoinCardClick, false, null);
            BindingAdapters.onClickCommand(this.levelCard, viewModelLevelCardClick, false, null);
            BindingAdapters.bindViewCommand(this.mallBanner, viewModelTopBannerCommand);
            BindingAdapters.onClickCommand(this.imageView, viewModelSignInClick, false, null);
            BindingAdapters.bindViewCommand(this.rlDress, viewModelCardSizeCommand);
            BindingAdapters.onClickCommand(this.rlDress, viewModelLotteryClick, false, null);
        }
        // Only a full invalidation sets 0x80, so the line manager is applied with null once per
        // invalidateAll, not on view-model or field changes.
        if ((dirtyFlags & 0x80L) != 0) {

            com.misaza.basiclib.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.dressRecyclerview, null);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Binds dressRecyclerview to the item layout binding and the prize list together, so a
            // new list or a list edit both rebuild the adapter binding.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.dressRecyclerview, viewModelPrizeItemBinding, viewModelDressDrawList, null, null, null, null);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // rlDress is hidden whenever hasIconPrizes is false or absent.
            this.rlDress.setVisibility(viewModelShowDressDrawViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topCoinNum, goldNumGetJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topDressNum, exchangeCouponNumGetJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topLevelNum, levelTotalGetJavaLangObjectNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasIconPrizes
        flag 1 (0x2L): viewModel.bannersLoaded
        flag 2 (0x4L): viewModel.goldText
        flag 3 (0x8L): viewModel.couponText
        flag 4 (0x10L): viewModel.prizeItems
        flag 5 (0x20L): viewModel.levelText
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.bannersLoaded.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.bannersLoaded.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.hasIconPrizes.get() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.hasIconPrizes.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
