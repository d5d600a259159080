/*
 * Declares the binding for one service message item. It holds final references to the time,
 * content and title text views, plus a bindable ServiceMessageItemViewModel slot filled by a
 * subclass's setViewModel. The inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or the base bind with the item_service_message resource. When no
 * component is given, DataBindingUtil's default component is used.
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
import com.misaza.time.information.ui.viewmodel.ServiceMessageItemViewModel;

public abstract class ItemServiceMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Set only through the subclass's setViewModel; getViewModel returns null until then.
   */
  @Bindable
  protected ServiceMessageItemViewModel viewModel;

  /**
   * The subclass passes the views already cast from its bindings array, in the order time,
   * content, title.
   */
  protected ItemServiceMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTime, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTime = tvTime;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable ServiceMessageItemViewModel viewModel);

  @Nullable
  public ServiceMessageItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemServiceMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemServiceMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemServiceMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot true adds the new view to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemServiceMessageBinding>inflateInternal(inflater, R.layout.item_service_message, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemServiceMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The result is detached, and its root gets no layout parameters from a parent.
    return ViewDataBinding.<ItemServiceMessageBinding>inflateInternal(inflater, R.layout.item_service_message, null, false, bindingComponent);
  }

  public static ItemServiceMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemServiceMessageBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of an inflated item_service_message; the cast depends on the base
    // bind returning a binding for that layout.
    return (ItemServiceMessageBinding)bind(bindingComponent, view, R.layout.item_service_message);
  }
}
