/*
 * Exposes the title view of the apply_item_type1 layout and a ModerInfoViewModel variable. The
 * inflate and bind factories go through ViewDataBinding to produce the concrete binding. Callers
 * set the view model through the abstract setter, and a subclass implements that setter to
 * schedule a rebind.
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

import com.misaza.time.usergrowing.ui.viewmodel.ModerInfoViewModel;

public abstract class ApplyItemType1Binding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  /**
   * Read by getViewModel, and assigned only through the subclass setter.
   */
  @Bindable
  protected ModerInfoViewModel viewModel;

  /**
   * Only the title view becomes a public field. The other views of the layout stay private to the
   * subclass.
   */
  protected ApplyItemType1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }

  public abstract void setViewModel(@Nullable ModerInfoViewModel viewModel);

  @Nullable
  public ModerInfoViewModel getViewModel() {
    return viewModel;
  }

  /**
   * These overloads supply the default binding component and delegate to the deprecated overloads
   * that take it explicitly.
   */
  @NonNull
  public static ApplyItemType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ApplyItemType1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ApplyItemType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object extraFactoryComponent) {
    return ViewDataBinding.<ApplyItemType1Binding>inflateInternal(inflater, com.misaza.time.R.layout.apply_item_type1, root, attachToRoot, extraFactoryComponent);
  }

  @NonNull
  @Deprecated
  public static ApplyItemType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object extraFactoryComponent) {
    // No parent is passed, so the root is inflated detached and the caller must add it to a
    // hierarchy.
    return ViewDataBinding.<ApplyItemType1Binding>inflateInternal(inflater, com.misaza.time.R.layout.apply_item_type1, null, false, extraFactoryComponent);
  }

  public static ApplyItemType1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ApplyItemType1Binding bind(@NonNull View view,
      @Nullable Object extraFactoryComponent) {
    // The cast assumes the view was inflated from apply_item_type1.
    return (ApplyItemType1Binding)bind(extraFactoryComponent, view, com.misaza.time.R.layout.apply_item_type1);
  }
}
