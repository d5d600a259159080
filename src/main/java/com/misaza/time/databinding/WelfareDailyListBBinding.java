/*
 * Declares the view fields and the viewModel variable for the welfare_daily_list_b layout, plus
 * static entry points that inflate or attach that layout. Both inflate overloads go through
 * inflateWithComponent with the default DataBindingComponent. That method calls
 * ViewDataBinding.inflateInternal with the layout resource, and bind goes through
 * bindWithComponent in the same way. WelfareDailyListBBindingImpl assigns these fields from the
 * inflated views and implements setViewModel.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.time.R;
import com.misaza.time.welfare.ui.viewmodel.WelfareDailyTaskListViewModel;

public abstract class WelfareDailyListBBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView dailyList;
    @NonNull
    public final TextView dailyTitle;
    @NonNull
    public final RecyclerView growthList;
    @NonNull
    public final ImageView growthListArrow;
    @NonNull
    public final TextView growthTitle;
    @NonNull
    public final RelativeLayout rlDaily;
    @NonNull
    public final RelativeLayout rlGrowth;
    @Bindable
    protected WelfareDailyTaskListViewModel viewModel;

    /**
     * localFieldCount is the number of observables the subclass tracks; the views must be passed
     * in the declared order because each is stored in the field of the same position.
     */
    protected WelfareDailyListBBinding(Object bindingComponent, View root, int localFieldCount
            , RecyclerView dailyList
            , TextView dailyTitle
            , RecyclerView growthList
            , ImageView growthListArrow
            , TextView growthTitle
            , RelativeLayout rlDaily
            , RelativeLayout rlGrowth
    ) {
        super(bindingComponent, root, localFieldCount);
        this.dailyList = dailyList;
        this.dailyTitle = dailyTitle;
        this.growthList = growthList;
        this.growthListArrow = growthListArrow;
        this.growthTitle = growthTitle;
        this.rlDaily = rlDaily;
        this.rlGrowth = rlGrowth;
    }

    @Nullable
    public WelfareDailyTaskListViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable WelfareDailyTaskListViewModel viewModel);

    @NonNull
    public static WelfareDailyListBBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so layout params a container would supply are not applied to
        // the root.
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WelfareDailyListBBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        return inflateWithComponent(layoutInflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WelfareDailyListBBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        return inflateInternal(layoutInflater, R.layout.welfare_daily_list_b, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static WelfareDailyListBBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated root is added to parent.
        return inflateInternal(layoutInflater, R.layout.welfare_daily_list_b, parent, attachToRoot, bindingComponent);
    }

    public static WelfareDailyListBBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WelfareDailyListBBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view of this layout instead of inflating a new one.
        return (WelfareDailyListBBinding) bind(bindingComponent, view, R.layout.welfare_daily_list_b);
    }
}
