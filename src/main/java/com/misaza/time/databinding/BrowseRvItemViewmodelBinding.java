/*
 * Declares an abstract binding for the browse_rv_item_viewmodel layout that exposes four child
 * views and a WelfareTaskItemViewModel variable. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, and the overloads
 * without a component fill in DataBindingUtil's default component. The concrete subclass
 * implements setViewModel, which stores the model that getViewModel returns.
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
import com.misaza.time.welfare.ui.viewmodel.WelfareTaskItemViewModel;

public abstract class BrowseRvItemViewmodelBinding extends ViewDataBinding {
  @NonNull
  public final TextView gainGold;

  @NonNull
  public final ImageView haveReceiverImg;

  @NonNull
  public final TextView time;

  @NonNull
  public final RelativeLayout top;

  /**
   * Written only by the subclass's setViewModel, which then notifies property id 31; getViewModel
   * simply returns it.
   */
  @Bindable
  protected WelfareTaskItemViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observable slots; the subclass passes 7, one
   * per observable field it registers.
   */
  protected BrowseRvItemViewmodelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView gainGold, ImageView haveReceiverImg, TextView time, RelativeLayout top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gainGold = gainGold;
    this.haveReceiverImg = haveReceiverImg;
    this.time = time;
    this.top = top;
  }

  public abstract void setViewModel(@Nullable WelfareTaskItemViewModel viewModel);

  @Nullable
  public WelfareTaskItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BrowseRvItemViewmodelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BrowseRvItemViewmodelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with attachToRoot false inflates the row with no parent, so the caller
    // must add the returned root view to a container itself.
    return (BrowseRvItemViewmodelBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.browse_rv_item_viewmodel, null, false, component);
  }

  @NonNull
  public static BrowseRvItemViewmodelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BrowseRvItemViewmodelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated row is added to root straight away; list adapters
    // usually pass false and let the list attach it.
    return (BrowseRvItemViewmodelBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.browse_rv_item_viewmodel, root, attachToRoot, component);
  }

  public static BrowseRvItemViewmodelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BrowseRvItemViewmodelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated; the cast assumes the view's layout is
    // browse_rv_item_viewmodel.
    return (BrowseRvItemViewmodelBinding)ViewDataBinding.bind(component, view, R.layout.browse_rv_item_viewmodel);
  }
}
