/*
 * Declares the typed view holder for the activity_income_center layout. It holds ten final view
 * references, one bindable BaseViewModel slot, and static factories that either inflate the layout
 * or attach to an already inflated view. Every factory ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.activity_income_center. The subclass built there supplies setViewModel.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(), so callers
 * need not supply one.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.librarycommon.ui.view.tabLayout.SlidingTabLayout;
import com.misaza.time.R;

public abstract class ActivityIncomeCenterBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCash;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnIncomeDesc;

  @NonNull
  public final TextView desc;

  @NonNull
  public final View line;

  @NonNull
  public final TextView money;

  @NonNull
  public final RelativeLayout rlMoney;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final SlidingTabLayout tabs;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Read by getViewModel. This class never writes it, so it stays null until a subclass's
   * setViewModel assigns it.
   */
  @Bindable
  protected BaseViewModel viewModel;

  /**
   * Receives views already located in the inflated tree. The int count goes unchanged to the
   * ViewDataBinding constructor.
   */
  protected ActivityIncomeCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCash, ImageView btnClose, ImageView btnIncomeDesc, TextView desc, View line,
      TextView money, RelativeLayout rlMoney, RelativeLayout rlTitle, SlidingTabLayout tabs,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCash = btnCash;
    this.btnClose = btnClose;
    this.btnIncomeDesc = btnIncomeDesc;
    this.desc = desc;
    this.line = line;
    this.money = money;
    this.rlMoney = rlMoney;
    this.rlTitle = rlTitle;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Inflates with no parent and no attachment, because the component overload below passes null
   * and false.
   */
  @NonNull
  public static ActivityIncomeCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityIncomeCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIncomeCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated. The type argument narrows whatever binding
    // inflateInternal builds for that id.
    return ViewDataBinding.<ActivityIncomeCenterBinding>inflateInternal(inflater, R.layout.activity_income_center, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityIncomeCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityIncomeCenterBinding>inflateInternal(inflater, R.layout.activity_income_center, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from this layout, using the default component.
   */
  public static ActivityIncomeCenterBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIncomeCenterBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // bind looks the binding up by layout id, and the cast narrows the generic ViewDataBinding
    // result to this type.
    return (ActivityIncomeCenterBinding)bind(component, view, R.layout.activity_income_center);
  }
}
