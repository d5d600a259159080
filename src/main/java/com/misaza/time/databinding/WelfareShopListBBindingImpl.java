/*
 * Keeps the welfare_shop_list_b views in step with a WelfareBShopContentViewModel. Four
 * RecyclerViews get adapters built from the model's lists and item bindings, three RelativeLayouts
 * get its click commands, and a fourth takes its visibility from an ObservableInt. Changes are
 * recorded as bits in mDirtyFlags. setViewModel and invalidateAll set a bit and request a rebind
 * themselves. The onFieldChange handlers only set a bit and return true when they did.
 * executeBindings later reads and clears the bits and updates only the views whose inputs changed.
 * The five observed values are registered as local fields 0 to 4, matching the five cases of
 * onFieldChange.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.basiclib.binding.viewadapter.recyclerview.ViewAdapter;
import com.misaza.time.R;
import com.misaza.time.welfare.ui.viewmodel.ProductItemViewModel;
import com.misaza.time.welfare.ui.viewmodel.FishProductViewModelB;
import com.misaza.time.welfare.ui.viewmodel.GoldGoodsItemViewModel;
import com.misaza.time.welfare.ui.viewmodel.WelfareBShopContentViewModel;
import com.misaza.time.welfare.ui.viewmodel.DressProductItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BindingAdapters;
import unnamed.BindingCommand;

public class WelfareShopListBBindingImpl extends WelfareShopListBBinding {
    /**
     * No included layouts are bound, so mapBindings receives null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of the six title TextViews to slots 9 to 14 of the bindings array that
     * mapBindings fills. The static block below fills this map once per class load.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit values: 1 lotteryVisibility, 2 lotteryItems, 4 aliGoodsItems, 8 dressItems, 16
     * exShopItems, 32 the view model itself, 64 a full rebind. Updates outside the constructor
     * take the lock on this.
     */
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final RelativeLayout mboundView3;
    @NonNull
    private final RelativeLayout mboundView5;
    @NonNull
    private final RelativeLayout mboundView7;
    /**
     * Slot 0 of the bindings array. The base class does not expose it.
     */
    @NonNull
    private final LinearLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.shop_title, 9);
        sViewsWithIds.put(R.id.shop_title_more, 10);
        sViewsWithIds.put(R.id.dress_title, 11);
        sViewsWithIds.put(R.id.dress_title_more, 12);
        sViewsWithIds.put(R.id.fish_title, 13);
        sViewsWithIds.put(R.id.fish_shop, 14);
    }

    /**
     * Allocates 15 slots, indices 0 to 14, and lets mapBindings fill them from the root view
     * before the private constructor unpacks them.
     */
    public WelfareShopListBBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private WelfareShopListBBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers select each view: 4 dress list, 11 and 12 dress titles, 2 exchange list, 6
        // fish list, 14 and 13 fish texts, 8 moyuList, 9 and 10 shop titles. The 5 is the local
        // field count used by onFieldChange and updateRegistration.
        super(bindingComponent, root, 5, ((RecyclerView) bindings[4]), ((TextView) bindings[11]), ((TextView) bindings[12]), ((RecyclerView) bindings[2]), ((RecyclerView) bindings[6]), ((TextView) bindings[14]), ((TextView) bindings[13]), ((RecyclerView) bindings[8]), ((TextView) bindings[9]), ((TextView) bindings[10]));
        // Marks every bit dirty. invalidateAll below then replaces this with 64, which alone still
        // passes every mask in executeBindings.
        this.mDirtyFlags = -1;
        // Views in slots 0 to 8 have no entry in sViewsWithIds, so mapBindings locates them by
        // tag. Each tag is cleared once the view is stored.
        this.dressRecyclerview.setTag(null);
        this.exchangeRecyclerview.setTag(null);
        this.fishRecyclerview.setTag(null);
        this.rootLayout = ((LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.mboundView1 = ((RelativeLayout) bindings[1]);
        this.mboundView1.setTag(null);
        this.mboundView3 = ((RelativeLayout) bindings[3]);
        this.mboundView3.setTag(null);
        this.mboundView5 = ((RelativeLayout) bindings[5]);
        this.mboundView5.setTag(null);
        this.mboundView7 = ((RelativeLayout) bindings[7]);
        this.mboundView7.setTag(null);
        this.moyuList.setTag(null);
        setRootTag(root);
        // Schedules the first full bind. This is the bind that also runs the setLineManager calls.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Uses plain assignment, not OR. Bit 64 is in every mask of executeBindings, so any
            // bits overwritten here are redone anyway.
            this.mDirtyFlags = 64;
        }
        requestRebind();
    }

    /**
     * True while any bit waits for executeBindings, which resets the flags to 0.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 31 is accepted. Any other id returns false to signal this layout has no
        // such variable. A value of the wrong type throws ClassCastException at the cast.
        if (31 == variableId) {
            setViewModel((WelfareBShopContentViewModel) variable);
            return true;
        }
        return false;
    }

    @Override // com.misaza.time.databinding.WelfareShopListBBinding
    public void setViewModel(@Nullable WelfareBShopContentViewModel Variable) {
        // The field is written before bit 32 is set, so the bind that handles the bit reads the
        // new model.
        this.viewModel = Variable;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        // Tells listeners of property 31 that the model changed, then asks for a rebind that
        // handles bit 32.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration: 0 lotteryVisibility, 1
        // lotteryItems, 2 aliGoodsItems, 3 dressItems, 4 exShopItems. Returning true means a
        // rebind is needed.
        switch (localFieldId) {
            case 0:
                return onDrawVisibilityChanged((ObservableInt) object, fieldId);
            case 1:
                return onFishDrawListChanged((ObservableList) object, fieldId);
            case 2:
                return onFishShopListChanged((ObservableList) object, fieldId);
            case 3:
                return onDressShopListChanged((ObservableList) object, fieldId);
            case 4:
                return onExchangeShopListChanged((ObservableList) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onDrawVisibilityChanged(ObservableInt Observable, int fieldId) {
        // Only fieldId 0 marks the value dirty. Any other id returns false and leaves the flags
        // untouched.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Applies the same rule for lotteryItems with bit 2. The three handlers below use bits 4, 8
     * and 16.
     */
    private boolean onFishDrawListChanged(ObservableList Observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onFishShopListChanged(ObservableList Observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onDressShopListChanged(ObservableList Observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onExchangeShopListChanged(ObservableList Observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        int viewModelGoldGoodsItemViewModelDrawVisibility;
        BindingCommand viewModelOnClickBindingRefuling;
        ItemBinding<ProductItemViewModel> viewModelExchangeShopItemView;
        ObservableList<ProductItemViewModel> viewModelExchangeShopList;
        ItemBinding<DressProductItemViewModel> viewModelDressItemView;
        ObservableList<DressProductItemViewModel> viewModelDressShopList;
        ItemBinding<GoldGoodsItemViewModel> viewModelFishShopItemView;
        ObservableList<GoldGoodsItemViewModel> viewModelFishShopList;
        ItemBinding<FishProductViewModelB> viewModelFishItemView;
        BindingCommand viewModelOnClickBindingDomeShop;
        BindingCommand viewModelOnClickBindingRecharge;
        long dirtyFlags;
        ObservableList<FishProductViewModelB> viewModelFishDrawList;
        // Copies and clears the flags in one locked step. A change reported during this pass
        // therefore sets fresh bits for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read once into a local so every branch works from the same model, even if setViewModel
        // runs meanwhile.
        WelfareBShopContentViewModel viewModel = this.viewModel;
        // 127 covers all seven bits. Each inner mask is one observed bit plus 32 and 64, so a new
        // model or a full rebind refreshes every value. Example: dirtyFlags 4 passes only the 100
        // check, so only moyuList gets a new adapter.
        if ((dirtyFlags & 127) != 0) {
            if ((dirtyFlags & 97) != 0) {
                ObservableInt viewModelDrawVisibility;
                if (viewModel != null) {
                    viewModelDrawVisibility = viewModel.lotteryVisibility;
                } else {
                    viewModelDrawVisibility = null;
                }
                // Re-points local field 0 at the current ObservableInt, or at null when there is
                // no model, so later changes to it reach onFieldChange.
                updateRegistration(0, viewModelDrawVisibility);
                if (viewModelDrawVisibility != null) {
                    viewModelGoldGoodsItemViewModelDrawVisibility = viewModelDrawVisibility.get();
                } else {
                    // With no model or no ObservableInt, visibility falls back to 0, which is the
                    // value of View.VISIBLE.
                    viewModelGoldGoodsItemViewModelDrawVisibility = 0;
                }
            } else {
                viewModelGoldGoodsItemViewModelDrawVisibility = 0;
            }
            // The commands are plain fields, not observed, so they refresh only under bit 32 or
            // 64. With a null model all three become null.
            if (!(((dirtyFlags & 96) == 0 || viewModel == null))) {
                viewModelOnClickBindingRefuling = viewModel.aliMallCommand;
                viewModelOnClickBindingRecharge = viewModel.goldMallCommand;
                viewModelOnClickBindingDomeShop = viewModel.dressShopCommand;
            } else {
                viewModelOnClickBindingRefuling = null;
                viewModelOnClickBindingRecharge = null;
                viewModelOnClickBindingDomeShop = null;
            }
            if ((dirtyFlags & 98) != 0) {
                if (viewModel != null) {
                    // The list and its ItemBinding are read as a pair, so the adapter is built
                    // from values taken from the same model.
                    ObservableList<FishProductViewModelB> observableList = viewModel.lotteryItems;
                    viewModelFishItemView = viewModel.lotteryItemBinding;
                    viewModelFishDrawList = observableList;
                } else {
                    viewModelFishDrawList = null;
                    viewModelFishItemView = null;
                }
                updateRegistration(1, viewModelFishDrawList);
            } else {
                viewModelFishItemView = null;
                viewModelFishDrawList = null;
            }
            if ((dirtyFlags & 112) != 0) {
                if (viewModel != null) {
                    viewModelExchangeShopList = viewModel.exShopItems;
                    viewModelExchangeShopItemView = viewModel.exShopItemBinding;
                } else {
                    viewModelExchangeShopList = null;
                    viewModelExchangeShopItemView = null;
                }
                updateRegistration(4, viewModelExchangeShopList);
            } else {
                viewModelExchangeShopItemView = null;
                viewModelExchangeShopList = null;
            }
            if ((dirtyFlags & 104) != 0) {
                if (viewModel != null) {
                    viewModelDressShopList = viewModel.dressItems;
                    viewModelDressItemView = viewModel.dressItemBinding;
                } else {
                    viewModelDressShopList = null;
                    viewModelDressItemView = null;
                }
                updateRegistration(3, viewModelDressShopList);
            } else {
                viewModelDressItemView = null;
                viewModelDressShopList = null;
            }
            if ((dirtyFlags & 100) != 0) {
                if (viewModel != null) {
                    viewModelFishShopList = viewModel.aliGoodsItems;
                    viewModelFishShopItemView = viewModel.aliGoodsItemBinding;
                } else {
                    viewModelFishShopList = null;
                    viewModelFishShopItemView = null;
                }
                updateRegistration(2, viewModelFishShopList);
            } else {
                viewModelFishShopItemView = null;
                viewModelFishShopList = null;
            }
        } else {
            viewModelFishItemView = null;
            viewModelExchangeShopList = null;
            viewModelOnClickBindingRecharge = null;
            viewModelDressShopList = null;
            viewModelDressItemView = null;
            viewModelExchangeShopItemView = null;
            viewModelFishShopList = null;
            viewModelGoldGoodsItemViewModelDrawVisibility = 0;
            viewModelOnClickBindingDomeShop = null;
            viewModelFishShopItemView = null;
            viewModelOnClickBindingRefuling = null;
            viewModelFishDrawList = null;
        }
        // Runs only under bit 64, so on the first bind and after invalidateAll, but not when just
        // the model or a list changes.
        if ((64 & dirtyFlags) != 0) {
            ViewAdapter.setLineManager(this.dressRecyclerview, null);
            ViewAdapter.setLineManager(this.exchangeRecyclerview, null);
            ViewAdapter.setLineManager(this.fishRecyclerview, null);
            ViewAdapter.setLineManager(this.moyuList, null);
        }
        if ((dirtyFlags & 104) != 0) {
            // With a null model, null list and null ItemBinding values are passed on as they are.
            // The trailing nulls leave the optional arguments unset.
            BindingRecyclerViewAdapters.setAdapter(this.dressRecyclerview, viewModelDressItemView, viewModelDressShopList, null, null, null, null);
        }
        if ((dirtyFlags & 112) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.exchangeRecyclerview, viewModelExchangeShopItemView, viewModelExchangeShopList, null, null, null, null);
        }
        if ((dirtyFlags & 98) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.fishRecyclerview, viewModelFishItemView, viewModelFishDrawList, null, null, null, null);
        }
        if ((96 & dirtyFlags) != 0) {
            // goldMallCommand goes to mboundView1, dressShopCommand to mboundView3 and
            // aliMallCommand to mboundView7. mboundView5 gets no command.
            BindingAdapters.onClickCommand(this.mboundView1, viewModelOnClickBindingRecharge, false, null);
            BindingAdapters.onClickCommand(this.mboundView3, viewModelOnClickBindingDomeShop, false, null);
            BindingAdapters.onClickCommand(this.mboundView7, viewModelOnClickBindingRefuling, false, null);
        }
        if ((dirtyFlags & 97) != 0) {
            // The ObservableInt value is passed unchanged, so it must be View.VISIBLE, INVISIBLE
            // or GONE.
            this.mboundView5.setVisibility(viewModelGoldGoodsItemViewModelDrawVisibility);
        }
        if ((dirtyFlags & 100) != 0) {
            // The aliGoodsItems list feeds moyuList, while fishRecyclerview shows lotteryItems.
            BindingRecyclerViewAdapters.setAdapter(this.moyuList, viewModelFishShopItemView, viewModelFishShopList, null, null, null, null);
        }
    }
}
