/*
 * Abstract binding for the hot activity task item layout item_task_hot_act. It exposes the cover
 * image, the root layout and two text views as final fields, and it declares no bindable
 * variables. The static inflate and bind overloads create or attach the binding; those without a
 * component argument fall back to DataBindingUtil's default component.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;

/**
 * activity hot task
 */
public abstract class ItemTaskHotActBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and never reassigned.
   */
  @NonNull
  public final com.misaza.librarycommon.ui.view.roundview.RoundedImageView coverImage;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  @NonNull
  public final android.widget.TextView contentView;
  @NonNull
  public final android.widget.TextView titleView;

  /**
   * The subclass passes the views in this order, already cast from its mapped binding array.
   */
  protected ItemTaskHotActBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.misaza.librarycommon.ui.view.roundview.RoundedImageView coverImage
      , androidx.constraintlayout.widget.ConstraintLayout rootLayout
      , android.widget.TextView contentView
      , android.widget.TextView titleView
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.rootLayout = rootLayout;
    this.contentView = contentView;
    this.titleView = titleView;
  }
  @NonNull
  public static ItemTaskHotActBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with root null and attachToRoot false, so the root view has no parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTaskHotActBinding inflate(@NonNull LayoutInflater inflater, 
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskHotActBinding inflate(@NonNull LayoutInflater inflater, 
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_task_hot_act; when attachToRoot is true the view is added to root.
    return ViewDataBinding.<ItemTaskHotActBinding>inflateInternal(inflater, R.layout.item_task_hot_act, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTaskHotActBinding inflate(@NonNull LayoutInflater inflater, 
      @Nullable Object component) {
    return ViewDataBinding.<ItemTaskHotActBinding>inflateInternal(inflater, R.layout.item_task_hot_act, null, false, component);
  }

  @NonNull
  public static ItemTaskHotActBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTaskHotActBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_task_hot_act layout.
    return (ItemTaskHotActBinding)bind(component, view, R.layout.item_task_hot_act);
  }
}
