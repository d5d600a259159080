/*
 * Gives typed access to tvDes and viewPager from the item_square_version_info layout, along with a
 * SquareVersionViewModel variable. The concrete subclass implements setViewModel and the dirty
 * tracking, and this class holds the shared field and getter. The inflate and bind overloads
 * without a component use DataBindingUtil.getDefaultComponent() and delegate to deprecated
 * overloads, which cast the ViewDataBinding result to this type.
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
import androidx.viewpager.widget.ViewPager;

import com.misaza.time.R;
import com.misaza.time.trend.ui.viewmodel.SquareVersionViewModel;

public abstract class ItemSquareVersionInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDes;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Assigned only through the subclass's setViewModel, and null until then.
   */
  @Bindable
  protected SquareVersionViewModel mViewModel;

  protected ItemSquareVersionInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDes, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDes = tvDes;
    this.viewPager = viewPager;
  }

  /**
   * The implementation stores the model and requests a deferred rebind.
   */
  public abstract void setViewModel(@Nullable SquareVersionViewModel viewModel);

  @Nullable
  public SquareVersionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSquareVersionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Here root supplies layout parameters, and attachToRoot decides whether the view is added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSquareVersionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from item_square_version_info, or the cast fails.
   */
  public static ItemSquareVersionInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSquareVersionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This is where inflation actually happens for the three-argument overload.
    return (ItemSquareVersionInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_square_version_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSquareVersionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view is returned detached.
    return (ItemSquareVersionInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_square_version_info, null, false, component);
  }

  @Deprecated
  public static ItemSquareVersionInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the given view and layout, then casts it.
    return (ItemSquareVersionInfoBinding)ViewDataBinding.bind(component, view, R.layout.item_square_version_info);
  }
}
