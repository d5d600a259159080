/*
 * Declares the view binding for the draw-buy layout: six named views exposed as final fields, plus
 * static factories that either inflate R.layout.activity_dress_draw_buy or bind a view that is
 * already inflated. The layout has no view model variable, so the binding only gives typed access
 * to its views.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;

public abstract class ActivityDressDrawBuyBinding extends ViewDataBinding {
  @NonNull
  public final TextView desc;
  @NonNull
  public final TextView desc1;
  @NonNull
  public final ImageView dressCancle;
  @NonNull
  public final ImageView getMoreCoin;
  @NonNull
  public final LinearLayout llayout;
  @NonNull
  public final TextView title;

  /**
   * Subclasses pass the views already cast from the mapped layout, and _localFieldCount, which is
   * the number of observables the subclass watches.
   */
  protected ActivityDressDrawBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView desc, TextView desc1, ImageView dressCancle, ImageView getMoreCoin,
      LinearLayout llayout, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.desc = desc;
    this.desc1 = desc1;
    this.dressCancle = dressCancle;
    this.getMoreCoin = getMoreCoin;
    this.llayout = llayout;
    this.title = title;
  }

  @NonNull
  public static ActivityDressDrawBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component set through DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDressDrawBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDressDrawBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id and casts the result. The cast holds only because the id names this
    // layout.
    return (ActivityDressDrawBuyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_dress_draw_buy, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDressDrawBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root view to a
    // container itself.
    return (ActivityDressDrawBuyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_dress_draw_buy, null, false, component);
  }

  public static ActivityDressDrawBuyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDressDrawBuyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated. The view must come from activity_dress_draw_buy, or
    // the cast fails.
    return (ActivityDressDrawBuyBinding)bind(component, view, R.layout.activity_dress_draw_buy);
  }
}
