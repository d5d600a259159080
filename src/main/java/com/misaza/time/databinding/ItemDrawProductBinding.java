/*
 * Gives typed access to the views of the item_draw_product layout and holds its
 * DrawProductItemViewModel variable. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. Overloads without a component fill
 * in DataBindingUtil's default component. Reacting to a new view model is left to the subclass
 * through the abstract setViewModel. ItemDrawProductBindingImpl is that subclass here.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.basiclib.widget.roundview.RoundTextView;
import com.misaza.librarycommon.ui.view.roundview.RoundedImageView;
import com.misaza.time.R;
import com.misaza.time.usergrowing.ui.viewmodel.DrawProductItemViewModel;

public abstract class ItemDrawProductBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clList;

  @NonNull
  public final ConstraintLayout clPrice;

  @NonNull
  public final RoundedImageView ivGood;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivListIcon;

  @NonNull
  public final RoundTextView textDrawReceive;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final RoundTextView tvDrawTime;

  @NonNull
  public final TextView tvGoodDes;

  @NonNull
  public final TextView tvListDes;

  @NonNull
  public final RoundTextView tvTagName;

  /**
   * Backing field for the bindable viewModel. It is written by setViewModel in the subclass and
   * returned unchanged by getViewModel, so it is null until a view model is set.
   */
  @Bindable
  protected DrawProductItemViewModel viewModel;

  /**
   * The subclass passes each view already cast from its bindings array. _localFieldCount is the
   * number of observables the subclass can register listeners on.
   */
  protected ItemDrawProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clList, ConstraintLayout clPrice, RoundedImageView ivGood, ImageView ivIcon,
      ImageView ivListIcon, RoundTextView textDrawReceive, TextView tvDes,
      RoundTextView tvDrawTime, TextView tvGoodDes, TextView tvListDes, RoundTextView tvTagName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clList = clList;
    this.clPrice = clPrice;
    this.ivGood = ivGood;
    this.ivIcon = ivIcon;
    this.ivListIcon = ivListIcon;
    this.textDrawReceive = textDrawReceive;
    this.tvDes = tvDes;
    this.tvDrawTime = tvDrawTime;
    this.tvGoodDes = tvGoodDes;
    this.tvListDes = tvListDes;
    this.tvTagName = tvTagName;
  }

  /**
   * Abstract so that the implementation can store the value, mark the view model as changed and
   * schedule a rebind in one call.
   */
  public abstract void setViewModel(@Nullable DrawProductItemViewModel viewModel);

  @Nullable
  public DrawProductItemViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Short overloads like this one only add the default component and hand off to the deprecated
   * variants below, which do the actual inflation.
   */
  @NonNull
  public static ItemDrawProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDrawProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDrawProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDrawProductBinding>inflateInternal(inflater, R.layout.item_draw_product, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no parent's layout params are applied to the
   * root view.
   */
  @Deprecated
  @NonNull
  public static ItemDrawProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDrawProductBinding>inflateInternal(inflater, R.layout.item_draw_product, null, false, component);
  }

  public static ItemDrawProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDrawProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose layout is item_draw_product, because the base bind
    // picks the binding class from that layout id.
    return (ItemDrawProductBinding)bind(component, view, R.layout.item_draw_product);
  }
}
