/*
 * Exposes the item_recycler_square_strategy layout's cover image and title text, plus two bindable
 * values: a click command and a WikiBean. Each value has a getter and an abstract setter that a
 * subclass implements. Instances come from inflating that layout resource or from binding an
 * existing view of it, and the non-deprecated overloads supply the default binding component.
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

import com.misaza.librarycommon.ui.view.roundview.RoundedImageView;
import com.misaza.time.R;
import com.misaza.time.userlogin.entity.WikiBean;

import unnamed.BindingCommand;

public abstract class ItemRecyclerSquareStrategyBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView coverImage;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected BindingCommand onClick;

  /**
   * Set through setWiki; getWiki returns it without scheduling a rebind.
   */
  @Bindable
  protected WikiBean wiki;

  /**
   * Stores the cover image and title views, in that order, after the base class records the local
   * field count.
   */
  protected ItemRecyclerSquareStrategyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView ivCover, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = ivCover;
    this.titleText = tvTitle;
  }

  public abstract void setOnClick(@Nullable BindingCommand onClick);

  @Nullable
  public BindingCommand getOnClick() {
    return onClick;
  }

  public abstract void setWiki(@Nullable WikiBean wiki);

  @Nullable
  public WikiBean getWiki() {
    return wiki;
  }

  @NonNull
  public static ItemRecyclerSquareStrategyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRecyclerSquareStrategyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecyclerSquareStrategyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent may be null; attachToRoot decides whether the inflated root joins it.
    return ViewDataBinding.<ItemRecyclerSquareStrategyBinding>inflateInternal(inflater, R.layout.item_recycler_square_strategy, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemRecyclerSquareStrategyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root
    // itself.
    return ViewDataBinding.<ItemRecyclerSquareStrategyBinding>inflateInternal(inflater, R.layout.item_recycler_square_strategy, null, false, component);
  }

  public static ItemRecyclerSquareStrategyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecyclerSquareStrategyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for the root view of an inflated item_recycler_square_strategy layout.
    return (ItemRecyclerSquareStrategyBinding)bind(component, view, R.layout.item_recycler_square_strategy);
  }
}
