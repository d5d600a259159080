/*
 * Declares the view fields and the inflate and bind entry points for the welfare_scroll_title
 * layout, with a WelfareViewModel variable that a subclass fills in through setViewModel. Each
 * static factory resolves to ViewDataBinding.inflateInternal or bind with
 * R.layout.welfare_scroll_title. Overloads without a component use the default DataBindingUtil
 * component.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;
import com.misaza.time.welfare.ui.viewmodel.WelfareViewModel;

/**
 * The view fields are public and final and are assigned only in the constructor, so the references
 * never change after construction.
 */
public abstract class WelfareScrollTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coin;

  @NonNull
  public final TextView coinNum;

  @NonNull
  public final ImageView dress;

  @NonNull
  public final TextView dressNum;

  @NonNull
  public final ImageView goSign;

  @NonNull
  public final ImageView level;

  @NonNull
  public final TextView levelNum;

  @NonNull
  public final RelativeLayout rlCoin;

  @NonNull
  public final RelativeLayout rlDress;

  @NonNull
  public final RelativeLayout rlLevel;

  @NonNull
  public final ConstraintLayout scrollTitle;

  /**
   * Filled in by the subclass's setViewModel and returned as it is by getViewModel, which is null
   * before any set.
   */
  @Bindable
  protected WelfareViewModel viewModel;

  /**
   * _localFieldCount goes to the base class as the number of observables the subclass tracks. The
   * views are stored under the field names that match their parameters.
   */
  protected WelfareScrollTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coin, TextView coinNum, ImageView dress, TextView dressNum, ImageView goSign,
      ImageView level, TextView levelNum, RelativeLayout rlCoin, RelativeLayout rlDress,
      RelativeLayout rlLevel, ConstraintLayout scrollTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coin = coin;
    this.coinNum = coinNum;
    this.dress = dress;
    this.dressNum = dressNum;
    this.goSign = goSign;
    this.level = level;
    this.levelNum = levelNum;
    this.rlCoin = rlCoin;
    this.rlDress = rlDress;
    this.rlLevel = rlLevel;
    this.scrollTitle = scrollTitle;
  }

  /**
   * The subclass chooses what, if anything, happens to the views after the view model is set.
   */
  public abstract void setViewModel(@Nullable WelfareViewModel viewModel);

  @Nullable
  public WelfareViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Inflates a detached view tree with no parent, passing the default component on to the
   * component overload.
   */
  @NonNull
  public static WelfareScrollTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A given parent supplies layout parameters, and attachToRoot decides whether the inflated view
   * is added to it.
   */
  @NonNull
  public static WelfareScrollTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component arrives as Object. Both deprecated overloads call inflateInternal directly with
   * R.layout.welfare_scroll_title.
   */
  @Deprecated
  @NonNull
  public static WelfareScrollTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WelfareScrollTitleBinding>inflateInternal(inflater, R.layout.welfare_scroll_title, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WelfareScrollTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WelfareScrollTitleBinding>inflateInternal(inflater, R.layout.welfare_scroll_title, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static WelfareScrollTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view inflated from welfare_scroll_title.
   */
  @Deprecated
  public static WelfareScrollTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (WelfareScrollTitleBinding)bind(component, view, R.layout.welfare_scroll_title);
  }
}
