/*
 * Typed holder for the activity_service_message layout: it exposes six views, the bindable view
 * model, and static factories that inflate or bind that layout. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_service_message. Those
 * calls return whatever binding subclass the library maps that layout to. Overloads that take no
 * component fill in DataBindingUtil.getDefaultComponent(). Callers hand over the view model
 * through the abstract setViewModel, which the subclass implements.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.time.R;
import com.misaza.time.information.ui.viewmodel.ServiceMessageViewModel;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityServiceMessageBinding extends ViewDataBinding {
  @NonNull
  public final ClassicsFooter classicsFooter;

  @NonNull
  public final MultipleStatusViewBinding commonEmpty;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final RecyclerView postRecyclerview;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the last value passed to setViewModel and is null until then; getViewModel returns it as
   * is.
   */
  @Bindable
  protected ServiceMessageViewModel viewModel;

  /**
   * Only subclasses call this, after the library has located each view; _localFieldCount is the
   * number of observable slots the subclass watches.
   */
  protected ActivityServiceMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClassicsFooter classicsFooter, MultipleStatusViewBinding commonEmpty, ImageButton ivBack,
      RecyclerView postRecyclerview, SmartRefreshLayout smartRefreshLayout, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classicsFooter = classicsFooter;
    this.commonEmpty = commonEmpty;
    this.ivBack = ivBack;
    this.postRecyclerview = postRecyclerview;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by the generated subclass; null is accepted.
   */
  public abstract void setViewModel(@Nullable ServiceMessageViewModel viewModel);

  @Nullable
  public ServiceMessageViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static ActivityServiceMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated root is added to root; the binding is returned either way.
   */
  @NonNull
  public static ActivityServiceMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityServiceMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityServiceMessageBinding>inflateInternal(inflater, R.layout.activity_service_message, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityServiceMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false, so nothing is attached.
    return ViewDataBinding.<ActivityServiceMessageBinding>inflateInternal(inflater, R.layout.activity_service_message, null, false, bindingComponent);
  }

  /**
   * The view must be the root of an inflated activity_service_message layout.
   */
  public static ActivityServiceMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityServiceMessageBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityServiceMessageBinding)bind(bindingComponent, view, R.layout.activity_service_message);
  }
}
