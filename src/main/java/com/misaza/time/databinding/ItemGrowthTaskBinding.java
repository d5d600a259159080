/*
 * Declares the base binding for the growth-task item layout. It holds the four views the layout
 * exposes and the TaskItemViewModel variable, and leaves setViewModel to a subclass. Every static
 * inflate and bind method resolves R.layout.item_growth_task; the overloads without a component
 * argument pass DataBindingUtil's default component.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;
import com.misaza.time.usergrowing.ui.viewmodel.TaskItemViewModel;

public abstract class ItemGrowthTaskBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final TextView expTextView;

  @NonNull
  public final TextView itemButton;

  @NonNull
  public final TextView descriptionText;

  @Bindable
  protected TaskItemViewModel viewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the four views are
   * kept in these final fields.
   */
  protected ItemGrowthTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItem, TextView exTv, TextView itemBtn,
      TextView tvDes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = clItem;
    this.expTextView = exTv;
    this.itemButton = itemBtn;
    this.descriptionText = tvDes;
  }

  public abstract void setViewModel(@Nullable TaskItemViewModel viewModel);

  @Nullable
  public TaskItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemGrowthTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGrowthTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGrowthTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and is attached to only when attachToRoot is true.
    return ViewDataBinding.<ItemGrowthTaskBinding>inflateInternal(inflater, R.layout.item_growth_task, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemGrowthTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is not attached to any ViewGroup.
    return ViewDataBinding.<ItemGrowthTaskBinding>inflateInternal(inflater, R.layout.item_growth_task, null, false, component);
  }

  public static ItemGrowthTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGrowthTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_growth_task instead of inflating a new one.
    return (ItemGrowthTaskBinding)bind(component, view, R.layout.item_growth_task);
  }
}
