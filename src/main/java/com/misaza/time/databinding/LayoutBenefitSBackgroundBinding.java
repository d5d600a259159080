/*
 * Abstract binding for layout_benefit_s_background that holds direct references to five plain line
 * views and four ring image views, with no variables or observable state. All the static inflate
 * overloads end in ViewDataBinding.inflateInternal for this layout, and the bind overloads cast
 * the binding created for a view that is already inflated. Overloads without a component argument
 * supply DataBindingUtil.getDefaultComponent(). A concrete subclass passes in the views in the
 * order the constructor lists them.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;

public abstract class LayoutBenefitSBackgroundBinding extends ViewDataBinding {
  @NonNull
  public final View signInBackgroundLine1;

  @NonNull
  public final View signInBackgroundLine2;

  @NonNull
  public final View signInBackgroundLine3;

  @NonNull
  public final View signInBackgroundLine4;

  @NonNull
  public final View signInBackgroundLine5;

  @NonNull
  public final ImageView signInBackgroundRing1;

  @NonNull
  public final ImageView signInBackgroundRing2;

  @NonNull
  public final ImageView signInBackgroundRing3;

  @NonNull
  public final ImageView signInBackgroundRing4;

  /**
   * _localFieldCount goes straight to the base class and sets how many observable slots are
   * tracked; the views are stored as given, so callers must keep this parameter order.
   */
  protected LayoutBenefitSBackgroundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View signInBackgroundLine1, View signInBackgroundLine2, View signInBackgroundLine3,
      View signInBackgroundLine4, View signInBackgroundLine5, ImageView signInBackgroundRing1,
      ImageView signInBackgroundRing2, ImageView signInBackgroundRing3,
      ImageView signInBackgroundRing4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.signInBackgroundLine1 = signInBackgroundLine1;
    this.signInBackgroundLine2 = signInBackgroundLine2;
    this.signInBackgroundLine3 = signInBackgroundLine3;
    this.signInBackgroundLine4 = signInBackgroundLine4;
    this.signInBackgroundLine5 = signInBackgroundLine5;
    this.signInBackgroundRing1 = signInBackgroundRing1;
    this.signInBackgroundRing2 = signInBackgroundRing2;
    this.signInBackgroundRing3 = signInBackgroundRing3;
    this.signInBackgroundRing4 = signInBackgroundRing4;
  }

  /**
   * Uses the default component and inflates with no parent container.
   */
  @NonNull
  public static LayoutBenefitSBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The views are added to root only when attachToRoot is true; otherwise root at most supplies
   * layout params for the inflated root.
   */
  @NonNull
  public static LayoutBenefitSBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBenefitSBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_benefit_s_background, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutBenefitSBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_benefit_s_background, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static LayoutBenefitSBackgroundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBenefitSBackgroundBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding is created, and the result is cast to this type.
    return (LayoutBenefitSBackgroundBinding)bind(component, view, R.layout.layout_benefit_s_background);
  }
}
