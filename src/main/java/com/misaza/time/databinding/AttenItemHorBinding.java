/*
 * Declares the typed view references and the bindable TrendAttenItemViewModel for the
 * atten_item_hor layout, and leaves setViewModel to a subclass. The static inflate overloads end
 * in ViewDataBinding.inflateInternal and the bind overloads end in ViewDataBinding.bind, all with
 * R.layout.atten_item_hor, and use DataBindingUtil's default component when none is given.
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

import com.misaza.librarycommon.ui.view.exposure.ExposureLayout;
import com.misaza.time.R;
import com.misaza.time.trend.ui.viewmodel.TrendAttenItemViewModel;

import org.libpag.PAGImageView;

/**
 * Each view field is final and assigned once by the constructor, which receives the views the
 * subclass picks out of its bindings array.
 */
public abstract class AttenItemHorBinding extends ViewDataBinding {
  @NonNull
  public final ExposureLayout loginContentLayout;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final ImageView headFrameImage;

  @NonNull
  public final PAGImageView headPagFrame;

  @NonNull
  public final PAGImageView headPagPendant;

  @NonNull
  public final ImageView headPendantImage;

  @NonNull
  public final ImageView flagImage;

  @NonNull
  public final TextView nickNameText;

  @NonNull
  public final ConstraintLayout nickNameLayout;

  @NonNull
  public final RelativeLayout headLayout;

  @NonNull
  public final TextView fansText;

  /**
   * Holds the model last passed to setViewModel; getViewModel returns this reference directly and
   * may return null.
   */
  @Bindable
  protected TrendAttenItemViewModel viewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observables the subclass may register, and is
   * passed through unchanged.
   */
  protected AttenItemHorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExposureLayout loginContentLayout, ImageView headImage, ImageView headFrameImage,
      PAGImageView headPagFrame, PAGImageView headPagPendant, ImageView headPendantImage,
      ImageView flagImage, TextView nickNameText, ConstraintLayout nickNameLayout,
      RelativeLayout headLayout, TextView fansText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginContentLayout = loginContentLayout;
    this.headImage = headImage;
    this.headFrameImage = headFrameImage;
    this.headPagFrame = headPagFrame;
    this.headPagPendant = headPagPendant;
    this.headPendantImage = headPendantImage;
    this.flagImage = flagImage;
    this.nickNameText = nickNameText;
    this.nickNameLayout = nickNameLayout;
    this.headLayout = headLayout;
    this.fansText = fansText;
  }

  /**
   * AttenItemHorBindingImpl stores the model here, marks it dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable TrendAttenItemViewModel viewModel);

  @Nullable
  public TrendAttenItemViewModel getViewModel() {
    return viewModel;
  }

  /**
   * The simplest overload: no parent, not attached, and the default component.
   */
  @NonNull
  public static AttenItemHorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AttenItemHorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AttenItemHorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the parent for inflation, and attachToRoot decides whether the inflated view
    // is added to it.
    return ViewDataBinding.<AttenItemHorBinding>inflateInternal(inflater, R.layout.atten_item_hor, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AttenItemHorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AttenItemHorBinding>inflateInternal(inflater, R.layout.atten_item_hor, null, false, component);
  }

  /**
   * bind wraps a view that is already inflated instead of inflating a new one.
   */
  public static AttenItemHorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AttenItemHorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from atten_item_hor.
    return (AttenItemHorBinding)bind(component, view, R.layout.atten_item_hor);
  }
}
