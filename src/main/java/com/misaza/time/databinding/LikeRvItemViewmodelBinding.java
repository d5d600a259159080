/*
 * Declares the typed view holder for the like_rv_item_viewmodel layout. It exposes seven views as
 * final fields and one ShopTaskItemViewModel variable. Its static inflate and bind helpers create
 * instances through ViewDataBinding, so a subclass only has to supply setViewModel. Each overload
 * without a component forwards to the component overload with DataBindingUtil's default component,
 * and that overload calls inflateInternal or bind with this layout id.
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
import com.misaza.time.welfare.ui.viewmodel.ShopTaskItemViewModel;

public abstract class LikeRvItemViewmodelBinding extends ViewDataBinding {
  @NonNull
  public final TextView gainGold;

  @NonNull
  public final ImageView haveReceiverImg;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final TextView time;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final View view;

  /**
   * Written only through setViewModel in a subclass, and getViewModel returns it unchanged, so it
   * is null until a model is set.
   */
  @Bindable
  protected ShopTaskItemViewModel mViewModel;

  /**
   * Stores views already found in the inflated tree. _localFieldCount is the number of observables
   * the subclass may register listeners for.
   */
  protected LikeRvItemViewmodelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView gainGold, ImageView haveReceiverImg, ImageView icon, RelativeLayout rlView,
      TextView time, RelativeLayout top, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gainGold = gainGold;
    this.haveReceiverImg = haveReceiverImg;
    this.icon = icon;
    this.rlView = rlView;
    this.time = time;
    this.top = top;
    this.view = view;
  }

  public abstract void setViewModel(@Nullable ShopTaskItemViewModel viewModel);

  @Nullable
  public ShopTaskItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LikeRvItemViewmodelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LikeRvItemViewmodelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LikeRvItemViewmodelBinding>inflateInternal(inflater, R.layout.like_rv_item_viewmodel, null, false, component);
  }

  @NonNull
  public static LikeRvItemViewmodelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LikeRvItemViewmodelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LikeRvItemViewmodelBinding>inflateInternal(inflater, R.layout.like_rv_item_viewmodel, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from like_rv_item_viewmodel; the cast in the component overload
   * relies on the view having come from that layout.
   */
  public static LikeRvItemViewmodelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LikeRvItemViewmodelBinding bind(@NonNull View view, @Nullable Object component) {
    return (LikeRvItemViewmodelBinding)bind(component, view, R.layout.like_rv_item_viewmodel);
  }
}
