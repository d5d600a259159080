/*
 * Abstract binding for item_square_strategy: it exposes a RecyclerView and two text views as
 * public fields and keeps the bound SquareStrategyViewModel in mViewModel. Its static inflate and
 * bind factories all pass R.layout.item_square_strategy to the data-binding runtime. setViewModel
 * is left to the subclass, which stores the model and schedules the views to refresh. Overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.time.R;
import com.misaza.time.trend.ui.viewmodel.SquareStrategyViewModel;

public abstract class ItemSquareStrategyBinding extends ViewDataBinding {
  /**
   * Receives the wiki item adapter and shares one visibility value with both text views.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView description;

  /**
   * Its clicks are routed to the model's more command.
   */
  @NonNull
  public final AppCompatTextView moreText;

  /**
   * Null until setViewModel is called. When binding with null, the subclass leaves all three views
   * visible and passes a null list to the adapter.
   */
  @Bindable
  protected SquareStrategyViewModel mViewModel;

  /**
   * The subclass passes 2 as _localFieldCount, one slot for each observed field.
   */
  protected ItemSquareStrategyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, AppCompatTextView description, AppCompatTextView moreText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.description = description;
    this.moreText = moreText;
  }

  public abstract void setViewModel(@Nullable SquareStrategyViewModel viewModel);

  @Nullable
  public SquareStrategyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSquareStrategyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSquareStrategyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters.
    return ViewDataBinding.<ItemSquareStrategyBinding>inflateInternal(inflater, R.layout.item_square_strategy, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSquareStrategyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSquareStrategyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated without a parent, so it stays detached and takes no parent layout
    // parameters.
    return ViewDataBinding.<ItemSquareStrategyBinding>inflateInternal(inflater, R.layout.item_square_strategy, null, false, component);
  }

  public static ItemSquareStrategyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSquareStrategyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSquareStrategyBinding)bind(component, view, R.layout.item_square_strategy);
  }
}
