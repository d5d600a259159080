/*
 * Binds the welfare_daily_list_b layout to a WelfareDailyTaskListViewModel. It shows a daily-task
 * list and a growth-task list, the visibility of the growth section and of its toggle row, the
 * toggle arrow drawable and the toggle command. Local field ids 0–4 own dirty bits 0x1–0x10,
 * setViewModel sets 0x20 and invalidateAll sets 0x40. executeBindings re-reads and re-registers
 * only the observables whose masks hit, then updates only the matching views.
 */
package com.misaza.time.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.basiclib.binding.viewadapter.recyclerview.ViewAdapter;
import com.misaza.time.BR;
import com.misaza.time.R;
import com.misaza.time.welfare.ui.viewmodel.DailyTaskItemViewModel2;
import com.misaza.time.welfare.ui.viewmodel.GrowTaskViewModel;
import com.misaza.time.welfare.ui.viewmodel.WelfareDailyTaskListViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BindingCommand;
import unnamed.BindingAdapters;

public class WelfareDailyListBBindingImpl extends WelfareDailyListBBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.daily_title, 6);
        sViewsWithIds.put(R.id.rl_daily, 7);
        sViewsWithIds.put(R.id.growth_title, 8);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final RelativeLayout growthLayout;
    // 资源变更保存标识
    private long mDirtyFlags = -1L;

    /**
     * 9 view slots: 0 is the root, 1–5 are bound views found by tag (4 is growthLayout, which only
     * this class holds), and 6–8 are found by id through sViewsWithIds.
     */
    public WelfareDailyListBBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private WelfareDailyListBBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 5 is the observable count, matching local field ids 0–4 in onFieldChange.
        super(bindingComponent, view, 5
                , (RecyclerView) bindings[1]
                , (TextView) bindings[6]
                , (RecyclerView) bindings[3]
                , (ImageView) bindings[5]
                , (TextView) bindings[8]
                , (RelativeLayout) bindings[7]
                , (RelativeLayout) bindings[2]
        );

        this.dailyList.setTag(null);
        this.growthList.setTag(null);
        this.growthListArrow.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // growthLayout receives toggleVisibility and the toggle command; it is not a field of
        // WelfareDailyListBBinding.
        this.growthLayout = (RelativeLayout) bindings[4];
        this.growthLayout.setTag(null);
        this.rlGrowth.setTag(null);
        setRootTag(view);
        // invalidate所有资源
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable WelfareDailyTaskListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x20 is part of every mask except the line-manager one, so a new view model re-reads
            // all observables without resetting the line managers.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Besides refreshing every view, 0x40 is the only bit that applies
            // setLineManager.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // 31 为 viewModel 变量的 id
        if (31 == variableId) {
            setViewModel((WelfareDailyTaskListViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case n handles what executeBindings registered under id n: 0 toggleVisibility, 1
        // growVisibility, 2 dailyItems, 3 growItems, 4 arrowIcon.
        switch (localFieldId) {
            case 0:
                return onChangeGrowthArrowVisibility(((ObservableInt) object), fieldId);
            case 1:
                return onChangeGrowthVisibility(((ObservableInt) object), fieldId);
            case 2:
                return onChangeDailyList(((ObservableList<DailyTaskItemViewModel2>) object), fieldId);
            case 3:
                return onChangeGrowthList(((ObservableList<GrowTaskViewModel>) object), fieldId);
            case 4:
                return onChangeGrowthImg(((ObservableField<Drawable>) object), fieldId);
        }
        return false;
    }

    private boolean onChangeGrowthArrowVisibility(ObservableInt growthArrowVisibility, int fieldId) {
        // Ignores notifications other than BR._all; otherwise marks 0x1 so the next pass re-reads
        // toggleVisibility and resets growthLayout's visibility.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeGrowthVisibility(ObservableInt growthVisibility, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onChangeDailyList(ObservableList<DailyTaskItemViewModel2> dailyList, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    private boolean onChangeGrowthList(ObservableList<GrowTaskViewModel> growthList, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    private boolean onChangeGrowthImg(ObservableField<Drawable> growthImg, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags in one locked step keeps changes that arrive during this
        // pass for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        WelfareDailyTaskListViewModel viewModel = this.viewModel;
        ObservableList<GrowTaskViewModel> growthListGetMGlist = null;
        BindingCommand eventClick = null;
        ObservableInt growthVisibilityObserve = null;
        // ObservableInt.get returns a primitive, so no unboxing is needed; with no view model both
        // visibilities stay 0 (VISIBLE).
        int growthArrowVisibilityGet = 0;
        int growthVisibilityGet = 0;
        ObservableList<DailyTaskItemViewModel2> dailyListGetMDlist = null;
        ObservableInt growthArrowVisibilityObserve = null;
        ItemBinding<DailyTaskItemViewModel2> dailyListItemBindingMDItemView = null;
        ObservableField<Drawable> growthImgObserve = null;
        Drawable growthImgGet = null;
        ItemBinding<GrowTaskViewModel> growthListItemBindingMGItemView = null;
        // 0x7f covers bits 0–6, so the read phase is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {
            // Example: toggleVisibility changes and dirty becomes 0x1. Only this block (mask 0x61)
            // and the growthLayout visibility write run.
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // 读取viewModel.toggleVisibility
                    growthArrowVisibilityObserve = viewModel.toggleVisibility;
                }
                updateRegistration(0, growthArrowVisibilityObserve);

                if (growthArrowVisibilityObserve != null) {
                    // 读取viewModel.toggleVisibility.get()
                    growthArrowVisibilityGet = growthArrowVisibilityObserve.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    // 读取viewModel.growVisibility
                    growthVisibilityObserve = viewModel.growVisibility;
                }
                updateRegistration(1, growthVisibilityObserve);

                if (growthVisibilityObserve != null) {
                    // 读取viewModel.growVisibility.get()
                    growthVisibilityGet = growthVisibilityObserve.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // 读取viewModel.dailyItems
                    dailyListGetMDlist = viewModel.dailyItems;
                    // 读取viewModel.dailyItemBinding
                    dailyListItemBindingMDItemView = viewModel.dailyItemBinding;
                }
                updateRegistration(2, dailyListGetMDlist);
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    // 读取viewModel.growItems
                    growthListGetMGlist = viewModel.growItems;
                    // 读取viewModel.growItemBinding
                    growthListItemBindingMGItemView = viewModel.growItemBinding;
                }
                updateRegistration(3, growthListGetMGlist);
            }
            // toggleCommand is a plain field, re-read only on 0x20 or 0x40.
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                // 读取viewModel.toggleCommand
                eventClick = viewModel.toggleCommand;
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (viewModel != null) {
                    // 读取viewModel.arrowIcon
                    growthImgObserve = viewModel.arrowIcon;
                }
                updateRegistration(4, growthImgObserve);

                if (growthImgObserve != null) {
                    // 读取viewModel.arrowIcon.get()
                    growthImgGet = growthImgObserve.get();
                }
            }
        }
        // Runs only after invalidateAll, which means at construction or on an explicit full
        // refresh. The null argument goes to the basiclib ViewAdapter unchanged.
        if ((dirtyFlags & 0x40L) != 0) {
            ViewAdapter.setLineManager(this.dailyList, null);
            ViewAdapter.setLineManager(this.growthList, null);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // Each list is rebound with its own item binding; the remaining arguments are null.
            BindingRecyclerViewAdapters.setAdapter(this.dailyList, dailyListItemBindingMDItemView, dailyListGetMDlist, null, null, null, null);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.growthList, growthListItemBindingMGItemView, growthListGetMGlist, null, null, null, null);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // The arrow drawable is applied as the ImageView's background.
            ViewBindingAdapter.setBackground(this.growthListArrow, growthImgGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // toggleVisibility (field 0) drives growthLayout, while growVisibility (field 1)
            // drives rlGrowth further down.
            this.growthLayout.setVisibility(growthArrowVisibilityGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // With no view model, eventClick stays null and that null command is passed on.
            BindingAdapters.onClickCommand(this.growthLayout, eventClick, false, null);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.rlGrowth.setVisibility(growthVisibilityGet);
        }
    }
}
