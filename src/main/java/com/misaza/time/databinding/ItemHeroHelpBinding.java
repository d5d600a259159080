/*
 * Declares the binding type for the item_hero_help layout. It holds final references to fourteen
 * views and a nullable HeroHelpItemViewModel; a concrete subclass implements setViewModel and the
 * rebinding. The inflate overloads inflate that layout through ViewDataBinding.inflateInternal.
 * The bind overloads wrap a view already inflated from it. Overloads without a component argument
 * pass DataBindingUtil's default component.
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
import com.misaza.time.information.ui.viewmodel.HeroHelpItemViewModel;

public abstract class ItemHeroHelpBinding extends ViewDataBinding {
  @NonNull
  public final TextView customDesc;

  @NonNull
  public final ImageView ivLeft1;

  @NonNull
  public final ImageView ivLeft2;

  @NonNull
  public final ImageView ivLeft3;

  @NonNull
  public final ImageView ivRight1;

  @NonNull
  public final ImageView ivRight2;

  @NonNull
  public final ImageView ivRight3;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final RelativeLayout rl3;

  @NonNull
  public final RelativeLayout rlGift;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Exposed through getViewModel. It is written only by the subclass's setViewModel, which also
   * schedules the view update, so assigning it directly would not refresh any view.
   */
  @Bindable
  protected HeroHelpItemViewModel viewModel;

  /**
   * _localFieldCount sizes the base class's table of observable listeners, one slot per observed
   * field; the subclass passes the number of observables it watches. Each view argument is stored
   * unchanged in its final field.
   */
  protected ItemHeroHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView customDesc, ImageView ivLeft1, ImageView ivLeft2, ImageView ivLeft3,
      ImageView ivRight1, ImageView ivRight2, ImageView ivRight3, RelativeLayout rl1,
      RelativeLayout rl2, RelativeLayout rl3, RelativeLayout rlGift, TextView time,
      TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customDesc = customDesc;
    this.ivLeft1 = ivLeft1;
    this.ivLeft2 = ivLeft2;
    this.ivLeft3 = ivLeft3;
    this.ivRight1 = ivRight1;
    this.ivRight2 = ivRight2;
    this.ivRight3 = ivRight3;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rl3 = rl3;
    this.rlGift = rlGift;
    this.time = time;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations must store the model and request a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable HeroHelpItemViewModel viewModel);

  @Nullable
  public HeroHelpItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemHeroHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with the default component, so the root is inflated with
    // no parent and stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHeroHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the inflated root; attachToParent decides whether the root
    // is also added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHeroHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemHeroHelpBinding>inflateInternal(inflater, R.layout.item_hero_help, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemHeroHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemHeroHelpBinding>inflateInternal(inflater, R.layout.item_hero_help, null, false, component);
  }

  /**
   * For a view that was already inflated from item_hero_help, for example a recycled item root.
   */
  public static ItemHeroHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHeroHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view comes from item_hero_help; the layout id passed here tells the
    // base class which binding to build.
    return (ItemHeroHelpBinding)bind(component, view, R.layout.item_hero_help);
  }
}
