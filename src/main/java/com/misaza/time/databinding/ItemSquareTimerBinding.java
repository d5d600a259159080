/*
 * Gives typed access to the item_square_timer layout and its SquareTimerViewModel variable. Its
 * static factories either inflate that layout or attach to a view already inflated from it. Each
 * overload without a component passes DataBindingUtil.getDefaultComponent() to the matching
 * deprecated overload, and that overload makes the one inflateInternal or bind call. How a new
 * view model marks bindings dirty is left to the concrete subclass.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;
import com.misaza.time.trend.ui.viewmodel.SquareTimerViewModel;

public abstract class ItemSquareTimerBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDes;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel, so it stays null until a
   * view model is set.
   */
  @Bindable
  protected SquareTimerViewModel mViewModel;

  protected ItemSquareTimerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDes = tvDes;
  }

  /**
   * Implementations store the model and schedule a rebind rather than updating views at once.
   */
  public abstract void setViewModel(@Nullable SquareTimerViewModel viewModel);

  @Nullable
  public SquareTimerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSquareTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSquareTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an item_square_timer layout, because the result is cast to this
   * type.
   */
  public static ItemSquareTimerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSquareTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemSquareTimerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_square_timer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSquareTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no parent and no parent layout
    // parameters.
    return (ItemSquareTimerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_square_timer, null, false, component);
  }

  @Deprecated
  public static ItemSquareTimerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSquareTimerBinding)ViewDataBinding.bind(component, view, R.layout.item_square_timer);
  }
}
