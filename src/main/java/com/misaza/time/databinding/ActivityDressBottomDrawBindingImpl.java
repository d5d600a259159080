/*
 * Binds the dress bottom drawer layout to a DressBottomDrawViewModel and keeps its views in step
 * with the view model. setViewModel and the four onChange handlers only set bits in mDirtyFlags
 * and ask for a rebind. executeBindings later takes those bits, re-reads only the view model
 * fields they cover, and pushes the values into the views. The four observables are watched
 * through updateRegistration, so a later change to any of them comes back through onFieldChange as
 * another dirty bit. The lock on this guards mDirtyFlags, because changes can arrive while a bind
 * pass is running.
 */
package com.misaza.time.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.misaza.time.R;

public class ActivityDressBottomDrawBindingImpl extends ActivityDressBottomDrawBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are stored in slots 6 to 18 of the
        // bindings array. Slots 0 to 5 hold the views that carry expressions, and mapBindings
        // finds those by their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_currency_container, 6);
        sViewsWithIds.put(R.id.rl_mys, 7);
        sViewsWithIds.put(R.id.iv_mys, 8);
        sViewsWithIds.put(R.id.rl_dress_coupon, 9);
        sViewsWithIds.put(R.id.iv_coupon, 10);
        sViewsWithIds.put(R.id.drag_indicator, 11);
        sViewsWithIds.put(R.id.name, 12);
        sViewsWithIds.put(R.id.rl_content, 13);
        sViewsWithIds.put(R.id.iv_no_data, 14);
        sViewsWithIds.put(R.id.rl_sure, 15);
        sViewsWithIds.put(R.id.rl_btn, 16);
        sViewsWithIds.put(R.id.btn_sure1, 17);
        sViewsWithIds.put(R.id.btn_sure2, 18);
    }

    public ActivityDressBottomDrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 19 slots are the six expression views (0–5) plus the thirteen id-only views (6–18)
        // listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityDressBottomDrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable fields this binding watches, ids 0 to 3 in
        // onFieldChange. The casts must follow the parameter order of the base constructor, so
        // moving a slot index here would hand the wrong view to a field.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            );
        // Clears the tags that mapBindings used to find slots 0 to 5, so these views keep no
        // binding tag once they are mapped.
        this.bottomSheetLayout.setTag(null);
        this.noDataLayout.setTag(null);
        this.couponNumView.setTag(null);
        this.mysNumView.setTag(null);
        this.rootContainer.setTag(null);
        this.goodsListView.setTag(null);
        // Links the root view to this binding, so a later bind on the same root finds this
        // instance.
        setRootTag(root);
        // Schedules the first full bind. Until then no view shows any view model data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the 0x20 bit. Every mask tested in executeBindings
                // includes 0x20, so the next pass refreshes all views and re-registers all four
                // observables.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means some bit is still waiting for executeBindings. There are no included
            // layouts to ask as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 31 is the same id that setViewModel passes to notifyPropertyChanged. Any other id is
        // left alone and reported back as not set.
        if (31 == variableId) {
            setViewModel((com.misaza.time.usergrowing.ui.viewmodel.DressBottomDrawViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.time.usergrowing.ui.viewmodel.DressBottomDrawViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x10 marks a new view model object. Every mask in executeBindings covers 0x10,
            // so swapping the view model, or setting it to null, re-reads every field and moves
            // every registration to the new object.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument given to updateRegistration in executeBindings: 0
        // gold text, 1 coupon text, 2 items, 3 empty visibility. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMysNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCouponNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItems((androidx.databinding.ObservableList<com.misaza.time.usergrowing.ui.viewmodel.DressBottomDrawItemViewModel>) object, fieldId);
            case 3 :
                return onChangeEmptyListVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMysNum(androidx.databinding.ObservableField<java.lang.String> MysNum, int fieldId) {
        // Only fieldId 0 sets the bit. Any other property id returns false, and no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCouponNum(androidx.databinding.ObservableField<java.lang.String> CouponNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItems(androidx.databinding.ObservableList<com.misaza.time.usergrowing.ui.viewmodel.DressBottomDrawItemViewModel> Items, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyListVisibility(androidx.databinding.ObservableInt EmptyListVisibility, int fieldId) {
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
            // Takes a snapshot of the flags and clears them under the lock. A change that lands
            // during this pass sets fresh bits and causes another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelMysText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCouponText = null;
        int viewModelEmptyVisibilityGet = 0;
        unnamed.BindingCommand viewModelClickCommand = null;
        java.lang.String viewModelCouponTextGet = null;
        androidx.databinding.ObservableList<com.misaza.time.usergrowing.ui.viewmodel.DressBottomDrawItemViewModel> viewModelItems = null;
        androidx.databinding.ObservableInt viewModelEmptyVisibility = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.misaza.time.usergrowing.ui.viewmodel.DressBottomDrawItemViewModel> viewModelItemBinding = null;
        java.lang.String viewModelMysTextGet = null;
        com.misaza.time.usergrowing.ui.viewmodel.DressBottomDrawViewModel viewModel = this.viewModel;

        // 0x30 is the view model bit 0x10 plus the full-invalidate bit 0x20. The click command is
        // a plain field with no observer, so it is re-read only in those two cases.
        if ((dirtyFlags & 0x30L) != 0) {
                // read viewModel != null
                boolean viewModelNonnull = (viewModel) != (null);
            if((dirtyFlags & 0x30L) != 0) {
                if(viewModelNonnull) {
                        // read viewModel.clickCommand
                        viewModelClickCommand = viewModel.clickCommand;
                }
            }
        }
        // 0x34 adds the items bit 0x4. A change inside the list, such as an add or remove, is
        // enough to rebind the RecyclerView adapter.
        if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
                // Moves the watch on slot 2 to the current list. When viewModel is null, the null
                // here drops the old watch.
                updateRegistration(2, viewModelItems);
        }
        // 0x31 adds the gold text bit 0x1. The variable is named for MysText, but the value is
        // read from viewModel.goldText.
        if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.MysText
                    viewModelMysText = viewModel.goldText;
                }
                updateRegistration(0, viewModelMysText);


                if (viewModelMysText != null) {
                    // read viewModel.MysText.get()
                    viewModelMysTextGet = viewModelMysText.get();
                }
        }
        // 0x32 adds the coupon text bit 0x2. If the view model or its field is null, the text
        // passed on stays null.
        if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.CouponText
                    viewModelCouponText = viewModel.couponText;
                }
                updateRegistration(1, viewModelCouponText);


                if (viewModelCouponText != null) {
                    // read viewModel.CouponText.get()
                    viewModelCouponTextGet = viewModelCouponText.get();
                }
        }
        // 0x38 adds the empty visibility bit 0x8. When viewModel or the observable is null,
        // visibility stays 0, the int default of this local.
        if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.emptyVisibility
                    viewModelEmptyVisibility = viewModel.emptyVisibility;
                }
                updateRegistration(3, viewModelEmptyVisibility);


                if (viewModelEmptyVisibility != null) {
                    // read viewModel.emptyVisibility.get()
                    viewModelEmptyVisibilityGet = viewModelEmptyVisibility.get();
                }
        }
        // Views are written only after every value has been read. Worked example: only coupon text
        // changed, so dirtyFlags is 0x2. Among 0x30, 0x38, 0x32, 0x31 and 0x34, only 0x32 overlaps
        // 0x2, so only couponNumView is updated.
        if ((dirtyFlags & 0x30L) != 0) {

            unnamed.BindingAdapters.onClickCommand(this.bottomSheetLayout, viewModelClickCommand, false, null);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The int is passed straight through as the visibility of noDataLayout.
            this.noDataLayout.setVisibility(viewModelEmptyVisibilityGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponNumView, viewModelCouponTextGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mysNumView, viewModelMysTextGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Rebinds goodsListView with the item layout binding and the list. The remaining
            // options are passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.goodsListView, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
