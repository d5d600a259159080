/*
 * Binds a WelfareShopContentViewModel to a layout with three product RecyclerViews, a lottery
 * RecyclerView in a card whose visibility is driven by the model, and three clickable cards. Each
 * change is recorded as a bit in dirtyFlags: bits 0x1–0x10 are the five observed fields, 0x20 is a
 * new view model and 0x40 is a full invalidation. Observed fields report through onFieldChange,
 * which maps registration slots 0–4 to those bits and asks for a rebind. executeBindings later
 * takes and clears the bits under the lock, re-reads only the model fields whose masks match,
 * re-registers listeners, and updates only the matching views. The constructor captures the views
 * and then invalidates everything, so the first pass binds all of them.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.librarycommon.ui.view.RadiusCardView;
import com.misaza.time.R;

import unnamed.BindingAdapters;
import unnamed.BindingCommand;

public class WelfareShopListBindingImpl extends WelfareShopListBinding {

    /**
     * Always null because the layout has no included layouts; it is handed to mapBindings as is.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps views that are found by resource id rather than by binding tag to their slots 9–17
        // in the bindings array. Slots 0–8 hold the views that carry binding expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.exchange_shop_cardview, 9);
        sViewsWithIds.put(R.id.shop_title, 10);
        sViewsWithIds.put(R.id.shop_title_more, 11);
        sViewsWithIds.put(R.id.dress_shop_cardview, 12);
        sViewsWithIds.put(R.id.dress_title, 13);
        sViewsWithIds.put(R.id.dress_title_more, 14);
        sViewsWithIds.put(R.id.fish_title, 15);
        sViewsWithIds.put(R.id.fish_store_cardview, 16);
        sViewsWithIds.put(R.id.fish_store_title, 17);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final RadiusCardView shopCard;
    @NonNull
    private final RadiusCardView dressShopCard;
    @NonNull
    private final RadiusCardView fishStoreCard;
    @NonNull
    private final RecyclerView fishStoreList;

    // dirty flag
    private long dirtyFlags = -1;

    public WelfareShopListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an 18-slot array, indices 0 through
        // 17, that the private constructor then reads by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private WelfareShopListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of local field ids and must match the registration slots 0–4 used by
        // updateRegistration and onFieldChange. The casts fix which array slot each superclass
        // field gets, for example slot 4 becomes the dress RecyclerView and slot 2 the exchange
        // RecyclerView.
        super(bindingComponent, root, 5,
                (androidx.recyclerview.widget.RecyclerView) bindings[4],
                (android.widget.RelativeLayout) bindings[12],
                (android.widget.TextView) bindings[13],
                (android.widget.TextView) bindings[14],
                (androidx.recyclerview.widget.RecyclerView) bindings[2],
                (android.widget.RelativeLayout) bindings[9],
                (android.widget.RelativeLayout) bindings[5],
                (androidx.recyclerview.widget.RecyclerView) bindings[6],
                (android.widget.RelativeLayout) bindings[16],
                (android.widget.TextView) bindings[17],
                (android.widget.TextView) bindings[15],
                (android.widget.TextView) bindings[10],
                (android.widget.TextView) bindings[11]);
        // Each view with a binding expression is found through its tag, and the tag is reset to
        // null once the view has been captured.
        this.dressRecyclerview.setTag(null);
        this.exchangeRecyclerview.setTag(null);
        this.fishDrawCardview.setTag(null);
        this.fishRecyclerview.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.shopCard = (RadiusCardView) bindings[1];
        this.shopCard.setTag(null);
        this.dressShopCard = (RadiusCardView) bindings[3];
        this.dressShopCard.setTag(null);
        this.fishStoreCard = (RadiusCardView) bindings[7];
        this.fishStoreCard.setTag(null);
        this.fishStoreList = (RecyclerView) bindings[8];
        this.fishStoreList.setTag(null);
        setRootTag(root);
        // Sets bit 0x40 so that the first executeBindings runs every read and every view update.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the flags instead of OR-ing them, because 0x40 is part of every mask used in
            // executeBindings (0x61, 0x62, 0x64, 0x68, 0x70 and 0x60), so any bit it replaces
            // would be covered anyway.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 31 is the variable id for viewModel; for any other id this returns false so the caller
        // knows the variable was not accepted.
        if (31 == variableId) {
            setViewModel((com.misaza.time.welfare.ui.viewmodel.WelfareShopContentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.time.welfare.ui.viewmodel.WelfareShopContentViewModel ViewModel) {
        // The field is stored before the bit is set, so the next executeBindings reads the new
        // model. Bit 0x20 is in every mask, so a new model re-reads every field and moves every
        // listener to the new observables.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. Slots 0 to 4
        // map to bits 0x1, 0x2, 0x4, 0x8 and 0x10. Unknown slots return false, and false means no
        // rebind is requested.
        switch (localFieldId) {
            case 0:
                return onDrawVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 1:
                return onFishDrawListChanged((androidx.databinding.ObservableList<com.misaza.time.welfare.ui.viewmodel.FishProductViewModel>) object, fieldId);
            case 2:
                return onFishShopListChanged((androidx.databinding.ObservableList<com.misaza.time.welfare.ui.viewmodel.GoldGoodsGridItemViewModel>) object, fieldId);
            case 3:
                return onDressShopListChanged((androidx.databinding.ObservableList<com.misaza.time.welfare.ui.viewmodel.ProductItemViewModel3>) object, fieldId);
            case 4:
                return onExShopListChanged((androidx.databinding.ObservableList<com.misaza.time.welfare.ui.viewmodel.ProductItemViewModel2>) object, fieldId);
        }
        return false;
    }

    private boolean onDrawVisibilityChanged(androidx.databinding.ObservableInt ViewModelDrawVisibility, int fieldId) {
        // Only fieldId 0, a change of the observed object as a whole, marks the bit; any other id
        // returns false and is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onFishDrawListChanged(androidx.databinding.ObservableList<com.misaza.time.welfare.ui.viewmodel.FishProductViewModel> ViewModelFishDrawList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x2 is matched only by mask 0x62, which re-reads lotteryItems and resets the
                // fishRecyclerview adapter.
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onFishShopListChanged(androidx.databinding.ObservableList<com.misaza.time.welfare.ui.viewmodel.GoldGoodsGridItemViewModel> ViewModelFishShopList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x4 is matched by mask 0x64, the block that feeds aliGoodsItems into
                // fishStoreList.
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onDressShopListChanged(androidx.databinding.ObservableList<com.misaza.time.welfare.ui.viewmodel.ProductItemViewModel3> ViewModelDressShopList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x8 is matched by mask 0x68, which rebinds dressRecyclerview.
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onExShopListChanged(androidx.databinding.ObservableList<com.misaza.time.welfare.ui.viewmodel.ProductItemViewModel2> ViewModelExShopList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x10 is matched by mask 0x70, which rebinds exchangeRecyclerview.
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A change that arrives while the
        // views are updating sets a fresh bit for a later pass instead of being wiped out.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.databinding.ObservableInt viewModelDrawVisibility = null;
        androidx.databinding.ObservableList<com.misaza.time.welfare.ui.viewmodel.FishProductViewModel> viewModelFishDrawList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.misaza.time.welfare.ui.viewmodel.FishProductViewModel> viewModelFishDrawItemViewBinding = null;
        androidx.databinding.ObservableList<com.misaza.time.welfare.ui.viewmodel.GoldGoodsGridItemViewModel> viewModelFishShopList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.misaza.time.welfare.ui.viewmodel.GoldGoodsGridItemViewModel> viewModelFishShopItemViewBinding = null;
        androidx.databinding.ObservableList<com.misaza.time.welfare.ui.viewmodel.ProductItemViewModel3> viewModelDressShopList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.misaza.time.welfare.ui.viewmodel.ProductItemViewModel3> viewModelDressShopItemViewBinding = null;
        androidx.databinding.ObservableList<com.misaza.time.welfare.ui.viewmodel.ProductItemViewModel2> viewModelExShopList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.misaza.time.welfare.ui.viewmodel.ProductItemViewModel2> viewModelExShopItemViewBinding = null;
        // Stays 0 when the model or its lotteryVisibility is null; 0 is View.VISIBLE, so the
        // lottery card is then shown.
        int viewModelLotteryVisibilityGet = 0;
        com.misaza.time.welfare.ui.viewmodel.WelfareShopContentViewModel viewModel = this.viewModel;
        BindingCommand viewModelExchangeCommand = null;
        BindingCommand viewModelDressCommand = null;
        BindingCommand viewModelTranCommand = null;
        BindingCommand<RecyclerView> viewModelRecyclerViewCommand = null;

        // 0x7f covers all seven bits, so model fields are read only when something is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 combines the lotteryVisibility bit 0x1 with 0x20 and 0x40. If only lotteryItems
            // changed (0x2), then 0x2 & 0x61 is 0 and visibility is not re-read.
            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.lotteryVisibility
                    viewModelDrawVisibility = viewModel.lotteryVisibility;
                }
                // Registers slot 0 on the current observable and drops the listener on any
                // previous one, so later set() calls arrive through onFieldChange case 0. A null
                // value only clears the slot.
                updateRegistration(0, viewModelDrawVisibility);


                if (viewModelDrawVisibility != null) {
                    // read viewModel.lotteryVisibility.get()
                    viewModelLotteryVisibilityGet = viewModelDrawVisibility.get();
                }
            }
            // 0x62 matches a lotteryItems change or a model or full rebind. The item binding is
            // re-read together with the list, because the adapter needs both.
            if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.lotteryItems
                    viewModelFishDrawList = viewModel.lotteryItems;
                    // read viewModel.lotteryItemBinding
                    viewModelFishDrawItemViewBinding = viewModel.lotteryItemBinding;
                }
                updateRegistration(1, viewModelFishDrawList);


            }
            if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.exShopItemBinding
                    viewModelExShopItemViewBinding = viewModel.exShopItemBinding;
                    // read viewModel.exShopItems
                    viewModelExShopList = viewModel.exShopItems;
                }
                updateRegistration(4, viewModelExShopList);


            }
            // The commands are plain fields with no listener, so they are re-read only for a new
            // model (0x20) or a full rebind (0x40).
            if ((dirtyFlags & 0x60L) != 0) {

                if (viewModel != null) {
                    // read viewModel.aliMallCommand
                    viewModelExchangeCommand = viewModel.aliMallCommand;
                    // read viewModel.goldMallCommand
                    viewModelDressCommand = viewModel.goldMallCommand;
                    // read viewModel.dressShopCommand
                    viewModelTranCommand = viewModel.dressShopCommand;
                    // read viewModel.recyclerViewCommand
                    viewModelRecyclerViewCommand = viewModel.recyclerViewCommand;
                }


            }
            if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.aliGoodsItemBinding
                    viewModelFishShopItemViewBinding = viewModel.aliGoodsItemBinding;
                    // read viewModel.aliGoodsItems
                    viewModelFishShopList = viewModel.aliGoodsItems;
                }
                updateRegistration(2, viewModelFishShopList);


            }
            if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.dressItemBinding
                    viewModelDressShopItemViewBinding = viewModel.dressItemBinding;
                    // read viewModel.dressItems
                    viewModelDressShopList = viewModel.dressItems;
                }
                updateRegistration(3, viewModelDressShopList);


            }
        }
        // View updates use the same masks as the reads above, so each view gets values that were
        // read in this pass. When viewModel is null, the adapters receive a null list and a null
        // item binding.
        if ((dirtyFlags & 0x68L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.dressRecyclerview, viewModelDressShopItemViewBinding, viewModelDressShopList, null, null, null, null);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // recyclerViewCommand receives exchangeRecyclerview, the same view that shows
            // exShopItems further down.
            BindingAdapters.bindViewCommand(this.exchangeRecyclerview, viewModelRecyclerViewCommand);
            // By the assignments above, aliMallCommand goes to shopCard, goldMallCommand to
            // dressShopCard and dressShopCommand to fishStoreCard.
            BindingAdapters.onClickCommand(this.shopCard, viewModelExchangeCommand, false, null);
            BindingAdapters.onClickCommand(this.dressShopCard, viewModelDressCommand, false, null);
            BindingAdapters.onClickCommand(this.fishStoreCard, viewModelTranCommand, false, null);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.exchangeRecyclerview, viewModelExShopItemViewBinding, viewModelExShopList, null, null, null, null);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The int is passed straight to setVisibility, so lotteryVisibility has to hold one of
            // the View visibility constants.
            this.fishDrawCardview.setVisibility(viewModelLotteryVisibilityGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.fishRecyclerview, viewModelFishDrawItemViewBinding, viewModelFishDrawList, null, null, null, null);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // fishStoreList is fed aliGoodsItems with aliGoodsItemBinding.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.fishStoreList, viewModelFishShopItemViewBinding, viewModelFishShopList, null, null, null, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.lotteryVisibility
        flag 1 (0x2L): viewModel.lotteryItems
        flag 2 (0x4L): viewModel.aliGoodsItems
        flag 3 (0x8L): viewModel.dressItems
        flag 4 (0x10L): viewModel.exShopItems
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
