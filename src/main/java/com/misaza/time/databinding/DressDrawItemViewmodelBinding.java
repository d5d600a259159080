/*
 * Declares the abstract binding for the dress_draw_item_viewmodel layout. It exposes the layout's
 * ImageView, PAGImageView and RelativeLayout as final fields and holds the bindable
 * WelfareSideItemViewModel that a concrete subclass stores in setViewModel. Every static inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout id, and the bind overloads
 * attach to a view that is already inflated. The overloads without a component argument supply
 * DataBindingUtil's default component.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;
import com.misaza.time.welfare.ui.viewmodel.WelfareSideItemViewModel;

import org.libpag.PAGImageView;

public abstract class DressDrawItemViewmodelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final PAGImageView pagImageView;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Stays null until setViewModel runs; getViewModel returns it unchanged, so callers must handle
   * null.
   */
  @Bindable
  protected WelfareSideItemViewModel mViewModel;

  protected DressDrawItemViewmodelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, PAGImageView pagImageView, RelativeLayout relativeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.pagImageView = pagImageView;
    this.relativeLayout = relativeLayout;
  }

  public abstract void setViewModel(@Nullable WelfareSideItemViewModel viewModel);

  @Nullable
  public WelfareSideItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DressDrawItemViewmodelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DressDrawItemViewmodelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DressDrawItemViewmodelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; when it is false, root only
    // supplies the layout params.
    return ViewDataBinding.<DressDrawItemViewmodelBinding>inflateInternal(inflater, R.layout.dress_draw_item_viewmodel, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DressDrawItemViewmodelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<DressDrawItemViewmodelBinding>inflateInternal(inflater, R.layout.dress_draw_item_viewmodel, null, false, component);
  }

  public static DressDrawItemViewmodelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DressDrawItemViewmodelBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding for the given view using this layout id, and the result is cast to
    // this type.
    return (DressDrawItemViewmodelBinding)bind(component, view, R.layout.dress_draw_item_viewmodel);
  }
}
