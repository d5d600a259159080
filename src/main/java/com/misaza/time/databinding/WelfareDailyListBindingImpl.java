/*
 * Keeps the daily list screen in step with a TaskListViewModel. Two RecyclerViews get adapters
 * from the model's item lists and item bindings, and the growth header's visibility, arrow
 * background and click command come from the model. Each change source ORs one bit into dirtyFlags
 * under a lock and requests a rebind. executeBindings then snapshots and clears the bits, rereads
 * only the flagged model fields, re-registers listeners on those observables and pushes the values
 * to the views. setViewModel and invalidateAll set bits that appear in every read mask, so they
 * refresh every field.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misaza.basiclib.binding.viewadapter.recyclerview.ViewAdapter;
import com.misaza.time.R;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import unnamed.BindingCommand;
import unnamed.BindingAdapters;

public class WelfareDailyListBindingImpl extends WelfareDailyListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These views are located by resource id; 6, 7 and 8 are their slots in the bindings array
        // that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.daily_title, 6);
        sViewsWithIds.put(R.id.rl_daily, 7);
        sViewsWithIds.put(R.id.growth_title, 8);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final RelativeLayout rlGrowthItem;

    // Field states.
    private long dirtyFlags = -1;

    public WelfareDailyListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 9-slot array, indices 0 to 8, which the
        // private constructor casts to the concrete view types.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private WelfareDailyListBindingImpl(DataBindingComponent bindingComponent, View root,
                                        Object[] bindings) {
        // 5 matches the local field ids 0 to 4 handled in onFieldChange. The array indices must
        // match the slots mapBindings assigned: slot 0 is the root, and slots 6 to 8 are the views
        // found by id.
        super(bindingComponent, root, 5
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[8]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[2]
        );
        // Only the views in slots 0 to 5 have their tags cleared here; slots 6 to 8 were located
        // by id and are left untouched.
        this.dailyList.setTag(null);
        this.growthList.setTag(null);
        this.growthListArrow.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rlGrowthItem = (android.widget.RelativeLayout) bindings[4];
        this.rlGrowthItem.setTag(null);
        this.rlGrowth.setTag(null);
        // Stores this binding on the root view so a later bind call on the same view can find it.
        setRootTag(root);
        // Schedules the first full pass; until that pass runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 0x40 is part of every mask in executeBindings, so one
            // pass rereads every model field and also reruns the layout-manager step.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including bits set by observable callbacks.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 31 is accepted, and it routes to setViewModel. Any other id returns
        // false, so the caller learns the variable does not belong to this layout. A value of the
        // wrong type fails the cast.
        if (31 == variableId) {
            setViewModel((com.misaza.time.welfare.ui.viewmodel.TaskListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.time.welfare.ui.viewmodel.TaskListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x20 is in every read mask. A new model, null included, therefore makes the next
            // pass reread every field and move all listener registrations to the new model's
            // observables.
            dirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding that its view model property changed.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    /**
     * The local field id is the slot passed to updateRegistration in executeBindings, and each
     * handler ORs its own bit: 0 expandVisibility 0x1, 1 growListVisibility 0x2, 2 dailyItems 0x4,
     * 3 growItems 0x8, 4 arrowIcon 0x10. A true return asks the base class for a rebind; an
     * unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeGrowthArrowVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1:
                return onChangeGrowthVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2:
                return onChangeDailyList((androidx.databinding.ObservableList<com.misaza.time.welfare.ui.viewmodel.DailyTaskViewModel>) object, fieldId);
            case 3:
                return onChangeGrowthList((androidx.databinding.ObservableList<com.misaza.time.welfare.ui.viewmodel.GrowTaskItemViewModel>) object, fieldId);
            case 4:
                return onChangeGrowthArrowImage((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeGrowthArrowVisibility(androidx.databinding.ObservableInt GrowthArrowVisibility, int fieldId) {
        // Only field id 0, the id reported for a whole-value change, marks the bit; any other id
        // returns false with the flags unchanged. The same rule holds in each handler below.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGrowthVisibility(androidx.databinding.ObservableInt GrowthVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDailyList(androidx.databinding.ObservableList<com.misaza.time.welfare.ui.viewmodel.DailyTaskViewModel> DailyList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGrowthList(androidx.databinding.ObservableList<com.misaza.time.welfare.ui.viewmodel.GrowTaskItemViewModel> GrowthList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGrowthArrowImage(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> GrowthArrowImage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the same lock the handlers use. A change that
        // arrives during this pass then sets a fresh bit and leads to another pass instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults survive when the model or an observable is null. The visibilities stay 0,
        // which is View.VISIBLE, and the lists, item bindings, icon and command stay null. All of
        // these values are still applied to the views.
        int androidxDatabindingViewDataBindingSafeUnboxGrowthArrowVisibilityGet = 0;
        int androidxDatabindingViewDataBindingSafeUnboxGrowthVisibilityGet = 0;
        androidx.databinding.ObservableList<com.misaza.time.welfare.ui.viewmodel.DailyTaskViewModel> viewModelDailyList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelDailyListItemBinding_ = null;
        android.graphics.drawable.Drawable viewModelGrowthArrowImageGet = null;
        androidx.databinding.ObservableInt viewModelGrowthArrowVisibility = null;
        androidx.databinding.ObservableInt viewModelGrowthVisibility = null;
        androidx.databinding.ObservableList<com.misaza.time.welfare.ui.viewmodel.GrowTaskItemViewModel> viewModelGrowthList = null;
        com.misaza.time.welfare.ui.viewmodel.TaskListViewModel viewModel = this.viewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelGrowthListItemBinding_ = null;
        BindingCommand viewModelClickGrowth = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelGrowthArrowImage = null;

        // 0x7f covers every bit, so this read phase runs whenever any work is pending.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: if only expandVisibility changed, dirtyFlags is 0x1. 0x1 & 0x61 is nonzero,
            // so this block runs, while the masks 0x62, 0x64, 0x68, 0x60 and 0x70 all give zero.
            // Only rlGrowthItem's visibility is then set below.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.expandVisibility
                        viewModelGrowthArrowVisibility = viewModel.expandVisibility;
                    }
                    // Registers on the observable just read, or drops the old listener when it is
                    // null, so later changes return through onFieldChange with local id 0.
                    updateRegistration(0, viewModelGrowthArrowVisibility);


                if (viewModelGrowthArrowVisibility != null) {
                    // read viewModel.expandVisibility.get()
                    androidxDatabindingViewDataBindingSafeUnboxGrowthArrowVisibilityGet = viewModelGrowthArrowVisibility.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.growListVisibility
                        viewModelGrowthVisibility = viewModel.growListVisibility;
                    }
                    updateRegistration(1, viewModelGrowthVisibility);


                if (viewModelGrowthVisibility != null) {
                    // read viewModel.growListVisibility.get()
                    androidxDatabindingViewDataBindingSafeUnboxGrowthVisibilityGet = viewModelGrowthVisibility.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dailyItems
                        viewModelDailyList = viewModel.dailyItems;
                        // read viewModel.dailyItemBinding
                        viewModelDailyListItemBinding_ = viewModel.dailyItemBinding;
                    }
                    // Registering the list means any change to its contents sets bit 0x4, which
                    // reruns setAdapter with the current item binding and list.
                    updateRegistration(2, viewModelDailyList);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.growItemBinding
                        viewModelGrowthListItemBinding_ = viewModel.growItemBinding;
                        // read viewModel.growItems
                        viewModelGrowthList = viewModel.growItems;
                    }
                    updateRegistration(3, viewModelGrowthList);
            }
            // 0x60 holds only the model and full-invalidation bits. toggleCommand is not observed,
            // so it is reread only when the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toggleCommand
                        viewModelClickGrowth = viewModel.toggleCommand;
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.arrowIcon
                        viewModelGrowthArrowImage = viewModel.arrowIcon;
                    }
                    updateRegistration(4, viewModelGrowthArrowImage);


                if (viewModelGrowthArrowImage != null) {
                    // read viewModel.arrowIcon.get()
                    viewModelGrowthArrowImageGet = viewModelGrowthArrowImage.get();
                }
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Runs only on a full invalidation, including the first pass, and never for a model
            // change or a single observable change; null is passed as the second argument.
            ViewAdapter.setLineManager(this.dailyList, null);
            ViewAdapter.setLineManager(this.growthList, null);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Runs when the list object is replaced, its contents change, or the model changes;
            // the four trailing arguments are passed as null.
            BindingRecyclerViewAdapters.setAdapter(this.dailyList, viewModelDailyListItemBinding_, viewModelDailyList, null, null, null, null);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.growthList, viewModelGrowthListItemBinding_, viewModelGrowthList, null, null, null, null);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // A null drawable, whether from a null model or an empty arrowIcon, is passed straight
            // to setBackground.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.growthListArrow, viewModelGrowthArrowImageGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // rlGrowthItem follows expandVisibility, while rlGrowth below follows
            // growListVisibility; each receives the raw int held by its observable.
            this.rlGrowthItem.setVisibility(androidxDatabindingViewDataBindingSafeUnboxGrowthArrowVisibilityGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // A null command from a null model is passed on as well.
            BindingAdapters.onClickCommand(this.rlGrowthItem, viewModelClickGrowth, false, null);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.rlGrowth.setVisibility(androidxDatabindingViewDataBindingSafeUnboxGrowthVisibilityGet);
        }
    }

}
