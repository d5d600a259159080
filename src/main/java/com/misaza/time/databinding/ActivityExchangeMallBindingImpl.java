/*
 * Keeps the exchange-mall views in sync with a DressDrawViewModel and four observable values
 * inside it: the coupon count text, the goods list, the empty-state visibility and the gold count.
 * Each observable is registered in its own slot, 0 to 3. When one fires, onFieldChange routes the
 * slot to a handler that sets that slot's dirty bit (0x1, 0x2, 0x4 or 0x8). A new view model sets
 * 0x10 and invalidateAll sets 0x20. executeBindings then reads and clears the mask, rereads and
 * re-registers only the affected values, and pushes them into the views.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;
import com.misaza.time.usergrowing.ui.viewmodel.DressDrawViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BindingCommand;
import unnamed.BindingAdapters;

public class ActivityExchangeMallBindingImpl extends ActivityExchangeMallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Listed ids take slots 9 to 14 of the 15-entry bindings array. Slots 0 to 8 are the views
        // whose tags the constructor clears, including the image views at 4 and 6 that have no
        // public field.
        sViewsWithIds.put(R.id.iv_back, 9);
        sViewsWithIds.put(R.id.iv_coupon, 10);
        sViewsWithIds.put(R.id.cardview, 11);
        sViewsWithIds.put(R.id.tl_top, 12);
        sViewsWithIds.put(R.id.coupon, 13);
        sViewsWithIds.put(R.id.iv_no_data, 14);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final ImageView mboundView6;

    public ActivityExchangeMallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityExchangeMallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 sizes the registration slots 0 to 3 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[3]
            );
        this.noDataLayout.setTag(null);
        this.couponNum.setTag(null);
        this.dressGold.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.dressCouponLayout.setTag(null);
        this.goodsList.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit. Every mask in executeBindings includes it, so
                // every view is rebound.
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
        // Only variable id 31 maps here; other ids return false without changing anything.
        if (31 == variableId) {
            setViewModel((DressDrawViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DressDrawViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every value-reading block's mask includes 0x10, so a new view model rereads all
            // values and re-registers all four slots.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings. An unknown slot
        // returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onMyCoinNumChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onGoodsListChange((androidx.databinding.ObservableList<com.misaza.time.usergrowing.ui.viewmodel.DressDrawItemViewModel>) object, fieldId);
            case 2 :
                return onEmptyListVisibilityChange((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onDressGoldChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onMyCoinNumChange(androidx.databinding.ObservableField<java.lang.String> ViewModelMyCoinNum, int fieldId) {
        // Only whole-object notifications (BR._all) mark slot 0 dirty; any other property id
        // returns false and schedules nothing.
        if (fieldId != com.misaza.time.BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onGoodsListChange(androidx.databinding.ObservableList<com.misaza.time.usergrowing.ui.viewmodel.DressDrawItemViewModel> ViewModelGoodsList, int fieldId) {
        // Same rule for slot 1: only BR._all sets bit 0x2, which reruns the list block and the
        // adapter call.
        if (fieldId != com.misaza.time.BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onEmptyListVisibilityChange(androidx.databinding.ObservableInt ViewModelEmptyListVisibility, int fieldId) {
        // Bit 0x4 reruns only the visibility read and the no-data layout update.
        if (fieldId != com.misaza.time.BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onDressGoldChange(androidx.databinding.ObservableField<java.lang.String> ViewModelDressGold, int fieldId) {
        // Bit 0x8 reruns only the gold-count read and the dressGold text update.
        if (fieldId != com.misaza.time.BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelMyCoinNumGet = null;
        ItemBinding<com.misaza.time.usergrowing.ui.viewmodel.DressDrawItemViewModel> viewModelGoodsListItemBindingOfDressDrawItemViewModelHeroTimeUsergrowingUiViewmodelDressDrawItemViewModel = null;
        androidx.databinding.ObservableList<com.misaza.time.usergrowing.ui.viewmodel.DressDrawItemViewModel> viewModelGoodsList = null;
        int viewModelEmptyListVisibilityGet = 0;
        String viewModelDressGoldGet = null;
        com.misaza.time.usergrowing.ui.viewmodel.DressDrawViewModel viewModel = mViewModel;


        androidx.databinding.ObservableField<java.lang.String> viewModelMyCoinNum = null;
        BindingCommand viewModelGoldRuleOnClickCommand_1 = null;
        androidx.databinding.ObservableInt viewModelEmptyListVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDressGold = null;
        BindingCommand viewModelGoldRecordOnClickCommand_1 = null;
        BindingCommand viewModelDressCouponOnClickCommand_1 = null;

        // 0x3f is the union of all six bits. The inner checks each narrow to one value, so a
        // change to one observable leaves the others untouched.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is the coupon bit 0x1 plus 0x10 and 0x20. The value comes from
            // viewModel.couponNum.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.myCoinNum
                        viewModelMyCoinNum = viewModel.couponNum;
                    }
                    // Runs even when the field is null, so slot 0 always tracks the current view
                    // model's field instead of an earlier one.
                    updateRegistration(0, viewModelMyCoinNum);


                    if (viewModelMyCoinNum != null) {
                        // read viewModel.myCoinNum.get()
                        viewModelMyCoinNumGet = viewModelMyCoinNum.get();
                    }
            }
            // Reads viewModel.itemBinding and viewModel.items together, so the adapter always gets
            // the item binding and list of the same view model.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.goodsList.itemBinding
                        viewModelGoodsListItemBindingOfDressDrawItemViewModelHeroTimeUsergrowingUiViewmodelDressDrawItemViewModel = viewModel.itemBinding;
                        // read viewModel.goodsList
                        viewModelGoodsList = viewModel.items;
                    }
                    updateRegistration(1, viewModelGoodsList);
            }
            // The three commands have no dirty bit of their own. They are reread only when the
            // view model changes or on a full refresh.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.goldRecordOnClick
                        viewModelGoldRecordOnClickCommand_1 = viewModel.goldRecordCommand;
                        // read viewModel.dressCouponOnClick
                        viewModelDressCouponOnClickCommand_1 = viewModel.recordCommand;
                        // read viewModel.goldRuleOnClick
                        viewModelGoldRuleOnClickCommand_1 = viewModel.ruleCommand;
                    }
            }
            // With no view model or no emptyVisibility field, the value stays 0, which is
            // View.VISIBLE, so the no-data layout is shown.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyListVisibility
                        viewModelEmptyListVisibility = viewModel.emptyVisibility;
                    }
                    updateRegistration(2, viewModelEmptyListVisibility);


                    if (viewModelEmptyListVisibility != null) {
                        // read viewModel.emptyListVisibility.get()
                        viewModelEmptyListVisibilityGet = viewModelEmptyListVisibility.get();
                    }
            }
            // Example: when goldCount fires, onDressGoldChange sets 0x8. Here 0x8 & 0x38 is
            // nonzero, while 0x8 masked with 0x31, 0x32, 0x34 and 0x30 is zero, so only
            // dressGold's text changes.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dressGold
                        viewModelDressGold = viewModel.goldCount;
                    }
                    updateRegistration(3, viewModelDressGold);


                    if (viewModelDressGold != null) {
                        // read viewModel.dressGold.get()
                        viewModelDressGoldGet = viewModelDressGold.get();
                    }
            }
        }
        // The view writes use the same masks as the reads above, so a view is touched only when
        // its value was recomputed.
        if ((dirtyFlags & 0x34L) != 0) {

            this.noDataLayout.setVisibility(viewModelEmptyListVisibilityGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponNum, viewModelMyCoinNumGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dressGold, viewModelDressGoldGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // ruleCommand is bound to two views, mboundView4 and hintText. goldRecordCommand goes
            // to dressCouponLayout and recordCommand goes to mboundView6.
            BindingAdapters.onClickCommand(this.mboundView4, viewModelGoldRuleOnClickCommand_1, false, null);
            BindingAdapters.onClickCommand(this.mboundView6, viewModelDressCouponOnClickCommand_1, false, null);
            BindingAdapters.onClickCommand(this.dressCouponLayout, viewModelGoldRecordOnClickCommand_1, false, null);
            BindingAdapters.onClickCommand(this.hintText, viewModelGoldRuleOnClickCommand_1, false, null);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Runs when the list object, the view model or a full refresh is flagged. It passes
            // null for the remaining adapter options.
            BindingRecyclerViewAdapters.setAdapter(this.goodsList, viewModelGoodsListItemBindingOfDressDrawItemViewModelHeroTimeUsergrowingUiViewmodelDressDrawItemViewModel, viewModelGoodsList, null, null, null, null);
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}
