/*
 * Abstract binding for the simple_home_image_title_layout layout that exposes its seven views as
 * final fields and offers static inflate and bind factories, each of which ends in the data
 * binding library's inflateInternal or bind for that layout id. The layout declares no variables,
 * so these fields are its whole public surface, and the concrete subclass hands in the views it
 * found.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.librarycommon.ui.view.roundview.RoundedImageView;
import com.misaza.time.R;

public abstract class SimpleHomeImageTitleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView attentionDot;

  @NonNull
  public final ConstraintLayout paddLayout;

  @NonNull
  public final ConstraintLayout tabLayout;

  @NonNull
  public final RoundedImageView gameIcon;

  @NonNull
  public final RoundedImageView gameIconSelected;

  @NonNull
  public final RoundedImageView homeTabImage;

  @NonNull
  public final ImageView homeTabImageSelected;

  /**
   * Parameter names follow the layout ids while the fields use other names, for example clPadd
   * becomes paddLayout and simpleHomeImageTab becomes homeTabImage; the subclass passes views by
   * position, so the parameter order must stay in step with its casts.
   */
  protected SimpleHomeImageTitleLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView attentionImageDot, ConstraintLayout clPadd,
      ConstraintLayout clTab, RoundedImageView rivGameIcon, RoundedImageView rivGameIconSelect,
      RoundedImageView simpleHomeImageTab, ImageView simpleHomeImageTabSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attentionDot = attentionImageDot;
    this.paddLayout = clPadd;
    this.tabLayout = clTab;
    this.gameIcon = rivGameIcon;
    this.gameIconSelected = rivGameIconSelect;
    this.homeTabImage = simpleHomeImageTab;
    this.homeTabImageSelected = simpleHomeImageTabSelected;
  }

  @NonNull
  public static SimpleHomeImageTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The overloads without a component fall back to DataBindingUtil's default component, so the
    // deprecated overloads are the ones that actually inflate.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SimpleHomeImageTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimpleHomeImageTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the library which binding class to create; as with LayoutInflater,
    // attachToRoot only has an effect when root is non-null.
    return ViewDataBinding.<SimpleHomeImageTitleLayoutBinding>inflateInternal(inflater, R.layout.simple_home_image_title_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SimpleHomeImageTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout parameters are not resolved against a parent
    // until the caller adds the view somewhere.
    return ViewDataBinding.<SimpleHomeImageTitleLayoutBinding>inflateInternal(inflater, R.layout.simple_home_image_title_layout, null, false, component);
  }

  public static SimpleHomeImageTitleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimpleHomeImageTitleLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for an already inflated view by this layout id and casts the result to
    // this type.
    return (SimpleHomeImageTitleLayoutBinding)bind(component, view, R.layout.simple_home_image_title_layout);
  }
}
