/*
 * Declares the views of the item_daily_task layout and the bindable viewModel slot, plus static
 * factories for creating the binding. The inflate and bind overloads that take no component pass
 * DataBindingUtil's default component to the deprecated overloads. Those overloads either inflate
 * R.layout.item_daily_task or wrap a view that is already inflated. The concrete subclass supplies
 * setViewModel and the binding logic.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;
import com.misaza.time.usergrowing.ui.viewmodel.UserExperienceItemViewModel;

public abstract class ItemDailyTaskBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clItem;

    @NonNull
    public final TextView exTv;

    @NonNull
    public final ProgressBar pbProgress;

    @NonNull
    public final TextView tvDes;

    @NonNull
    public final TextView tvProgress;

    @Bindable
    protected UserExperienceItemViewModel viewModel;

    protected ItemDailyTaskBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clItem,
            TextView exTv, ProgressBar pbProgress, TextView tvDes, TextView tvProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clItem = clItem;
        this.exTv = exTv;
        this.pbProgress = pbProgress;
        this.tvDes = tvDes;
        this.tvProgress = tvProgress;
    }

    @Nullable
    public UserExperienceItemViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Implementations must store the model and mark it dirty so that every field-backed view is
     * re-read.
     */
    public abstract void setViewModel(@Nullable UserExperienceItemViewModel viewModel);

    @NonNull
    public static ItemDailyTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDailyTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDailyTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent with attachToRoot false, so the returned view is detached and
        // carries no parent layout params.
        return (ItemDailyTaskBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_daily_task, null, false,
                component);
    }

    @Deprecated
    @NonNull
    public static ItemDailyTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (ItemDailyTaskBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_daily_task, root,
                attachToRoot, component);
    }

    public static ItemDailyTaskBinding bind(@NonNull View view) {
        // Use this for a view inflated from item_daily_task by other means; the layout id passed
        // below must match that view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDailyTaskBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemDailyTaskBinding)ViewDataBinding.bind(component, view, R.layout.item_daily_task);
    }
}
