/*
 * Gives typed access to the four views of the discuss_area_head_stagger layout. It holds the same
 * two bindable variables as the non-stagger header: a filter adapter and a
 * DiscussAreaHeaderViewModel. Its static inflate and bind factories pass
 * R.layout.discuss_area_head_stagger to the data binding runtime. The concrete binding implements
 * the abstract setters that push the model's commands into the views.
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

import com.misaza.time.R;
import com.misaza.time.home.ui.discussviewmodel.DiscussAreaHeaderViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class DiscussAreaHeadStaggerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView popIcon;

  @NonNull
  public final RelativeLayout popLayout;

  /**
   * Root of this layout; the concrete binding wires headCommand to it as a click handler.
   */
  @NonNull
  public final RelativeLayout searchFilterLayout;

  @NonNull
  public final TextView popText;

  @Bindable
  protected BindingRecyclerViewAdapter filterAdapter;

  @Bindable
  protected DiscussAreaHeaderViewModel viewModel;

  /**
   * View arguments must come in this order. popLayout and searchFilterLayout are both
   * RelativeLayouts, so swapping them compiles but binds the click commands to the wrong views.
   */
  protected DiscussAreaHeadStaggerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView popIcon, RelativeLayout popLayout,
      RelativeLayout searchFilterLayout, TextView popText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.popIcon = popIcon;
    this.popLayout = popLayout;
    this.searchFilterLayout = searchFilterLayout;
    this.popText = popText;
  }

  @Nullable
  public BindingRecyclerViewAdapter getFilterAdapter() {
    return filterAdapter;
  }

  /**
   * Implemented by the concrete binding, which only stores the value.
   */
  public abstract void setFilterAdapter(
      @Nullable BindingRecyclerViewAdapter filterAdapter);

  @Nullable
  public DiscussAreaHeaderViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Implemented by the concrete binding, which stores the model and queues a rebind of both click
   * handlers.
   */
  public abstract void setViewModel(@Nullable DiscussAreaHeaderViewModel viewModel);

  @NonNull
  public static DiscussAreaHeadStaggerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DiscussAreaHeadStaggerBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the four-argument overload with the default DataBindingComponent.
    return inflateAttached(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiscussAreaHeadStaggerBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The explicit type argument fixes the return type of inflateInternal, so no cast is needed.
    return ViewDataBinding.<DiscussAreaHeadStaggerBinding>inflateInternal(inflater, R.layout.discuss_area_head_stagger, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static DiscussAreaHeadStaggerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as inflateAttached with no parent and nothing attached.
    return ViewDataBinding.<DiscussAreaHeadStaggerBinding>inflateInternal(inflater, R.layout.discuss_area_head_stagger, null, false, component);
  }

  public static DiscussAreaHeadStaggerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiscussAreaHeadStaggerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which binding to create for an already inflated view.
    return (DiscussAreaHeadStaggerBinding)bind(component, view, R.layout.discuss_area_head_stagger);
  }
}
