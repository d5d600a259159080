/*
 * Abstract binding for the user growth level item layout item_user_level. It exposes the icon, the
 * experience progress bar, the level view and the name view as final fields, and holds one
 * bindable UserLevelItemViewModel. The subclass implements setViewModel to store the model and
 * schedule a rebind, while getViewModel returns the stored value. The static inflate and bind
 * overloads create or attach the binding; those without a component argument use DataBindingUtil's
 * default component.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;
import com.misaza.time.usergrowing.ui.viewmodel.UserLevelItemViewModel;

/**
 * 用户成长
 */
public abstract class ItemUserLevelBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from the subclass's mapped views and never
   * reassigned.
   */
  @NonNull
  public final com.misaza.librarycommon.ui.view.roundview.RoundedImageView iconView;
  @NonNull
  public final android.widget.ProgressBar expProgressBar;
  @NonNull
  public final android.widget.TextView levelView;
  @NonNull
  public final android.widget.TextView nameView;
  // variables
  @androidx.databinding.Bindable
  protected UserLevelItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the view arguments
   * arrive already cast.
   */
  protected ItemUserLevelBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.misaza.librarycommon.ui.view.roundview.RoundedImageView iconView
      , android.widget.ProgressBar expProgressBar
      , android.widget.TextView levelView
      , android.widget.TextView nameView
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.expProgressBar = expProgressBar;
    this.levelView = levelView;
    this.nameView = nameView;
  }

  /**
   * Implementations must store the model and request a rebind; writing mViewModel directly would
   * not refresh the views.
   */
  public abstract void setViewModel(@Nullable UserLevelItemViewModel ViewModel);

  @Nullable
  public UserLevelItemViewModel getViewModel() {
    // Null until setViewModel has been called.
    return mViewModel;
  }
  @NonNull
  public static ItemUserLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with root null and attachToRoot false, so the returned root view has no parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUserLevelBinding inflate(@NonNull LayoutInflater inflater, 
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserLevelBinding inflate(@NonNull LayoutInflater inflater, 
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_user_level; when attachToRoot is true the view is added to root.
    return ViewDataBinding.<ItemUserLevelBinding>inflateInternal(inflater, R.layout.item_user_level, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemUserLevelBinding inflate(@NonNull LayoutInflater inflater, 
      @Nullable Object component) {
    return ViewDataBinding.<ItemUserLevelBinding>inflateInternal(inflater, R.layout.item_user_level, null, false, component);
  }

  @NonNull
  public static ItemUserLevelBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserLevelBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_user_level layout.
    return (ItemUserLevelBinding)bind(component, view, R.layout.item_user_level);
  }
}
