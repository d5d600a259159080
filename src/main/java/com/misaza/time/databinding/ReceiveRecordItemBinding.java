/*
 * Abstract binding for the receive_record_item layout. It exposes the layout's three text views,
 * awardName, roleName and time, as public final fields and holds a bindable ReceiveItemViewModel.
 * The static inflate and bind methods turn the layout resource, or an existing view, into an
 * instance. The concrete subclass provides setViewModel and the work of copying model values into
 * the views.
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
import com.misaza.time.home.ui.viewmodel.ReceiveItemViewModel;

/**
 * Subclasses hand in the three TextViews taken from their bindings array, along with the count of
 * observed fields.
 */
public abstract class ReceiveRecordItemBinding extends ViewDataBinding {

  /**
   * Set once in the constructor and marked non-null for the lifetime of the binding; callers may
   * touch them directly.
   */
  @NonNull
  public final TextView awardName;

  @NonNull
  public final TextView roleName;

  @NonNull
  public final TextView time;

  /**
   * Null until setViewModel runs; getViewModel returns this field as it stands.
   */
  @Bindable
  protected ReceiveItemViewModel viewModel;

  protected ReceiveRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView awardName, TextView roleName, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awardName = awardName;
    this.roleName = roleName;
    this.time = time;
  }

  public abstract void setViewModel(@Nullable ReceiveItemViewModel viewModel);

  @Nullable
  public ReceiveItemViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Uses no parent and the default component, so the root is not attached and has no parent layout
   * params.
   */
  @NonNull
  public static ReceiveRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on inflateInternal returning the binding for R.layout.receive_record_item.
   */
  @Deprecated
  @NonNull
  public static ReceiveRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ReceiveRecordItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.receive_record_item, null,
        false, bindingComponent);
  }

  /**
   * Use this overload inside adapters so the parent supplies layout params; attachToRoot controls
   * whether the view is also added to root.
   */
  @NonNull
  public static ReceiveRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReceiveRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ReceiveRecordItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.receive_record_item, root,
        attachToRoot, bindingComponent);
  }

  /**
   * For a view already inflated from receive_record_item, using the default component.
   */
  public static ReceiveRecordItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding's protected bind with this layout id.
   */
  @Deprecated
  public static ReceiveRecordItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ReceiveRecordItemBinding) bind(bindingComponent, view, R.layout.receive_record_item);
  }
}
