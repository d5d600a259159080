/*
 * Abstract binding for the activity task item layout item_task_act. It exposes five child views as
 * final fields and holds two bindable variables: a TaskEntity item and a BindingCommand click
 * handler. The subclass supplies the setters, which store a value and schedule a rebind, while the
 * getters here just return the stored field. The static inflate and bind overloads create or
 * attach the binding; those without a component argument use DataBindingUtil's default component.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;

import unnamed.BindingCommand;

/**
 * activity task
 */
public abstract class ItemTaskActBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from the subclass's mapped views and never
   * reassigned.
   */
  @NonNull
  public final androidx.constraintlayout.utils.widget.ImageFilterView coverImage;
  @NonNull
  public final com.misaza.librarycommon.ui.view.roundview.RoundedImageView platformIconLeft;
  @NonNull
  public final com.misaza.librarycommon.ui.view.roundview.RoundedImageView platformIconRight;
  @NonNull
  public final android.widget.TextView gameNameView;
  @NonNull
  public final android.widget.TextView titleView;
  // variables
  @androidx.databinding.Bindable
  protected com.misaza.time.taskcenter.entity.TaskEntity mItem;
  /**
   * Changed only through setItemClickHandler; the Bindable annotation lets notifyPropertyChanged
   * report the change.
   */
  @androidx.databinding.Bindable
  protected unnamed.BindingCommand mItemClickHandler;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The view arguments
   * arrive already cast from the mapped binding array.
   */
  protected ItemTaskActBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.constraintlayout.utils.widget.ImageFilterView coverImage
      , com.misaza.librarycommon.ui.view.roundview.RoundedImageView platformIconLeft
      , com.misaza.librarycommon.ui.view.roundview.RoundedImageView platformIconRight
      , android.widget.TextView gameNameView
      , android.widget.TextView titleView
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.platformIconLeft = platformIconLeft;
    this.platformIconRight = platformIconRight;
    this.gameNameView = gameNameView;
    this.titleView = titleView;
  }

  /**
   * Implementations must store the value and request a rebind; writing mItem directly would not
   * refresh the views.
   */
  public abstract void setItem(@Nullable com.misaza.time.taskcenter.entity.TaskEntity Item);

  @Nullable
  public com.misaza.time.taskcenter.entity.TaskEntity getItem() {
    // Null until setItem has been called.
    return mItem;
  }

  public abstract void setItemClickHandler(@Nullable BindingCommand ItemClickHandler);

  @Nullable
  public BindingCommand getItemClickHandler() {
    return mItemClickHandler;
  }
  @NonNull
  public static ItemTaskActBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with root null and attachToRoot false, so the returned root view has no parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTaskActBinding inflate(@NonNull LayoutInflater inflater, 
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskActBinding inflate(@NonNull LayoutInflater inflater, 
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_task_act and returns its binding; when attachToRoot is true the
    // inflated view is added to root.
    return ViewDataBinding.<ItemTaskActBinding>inflateInternal(inflater, R.layout.item_task_act, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTaskActBinding inflate(@NonNull LayoutInflater inflater, 
      @Nullable Object component) {
    return ViewDataBinding.<ItemTaskActBinding>inflateInternal(inflater, R.layout.item_task_act, null, false, component);
  }

  @NonNull
  public static ItemTaskActBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTaskActBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_task_act layout.
    return (ItemTaskActBinding)bind(component, view, R.layout.item_task_act);
  }
}
