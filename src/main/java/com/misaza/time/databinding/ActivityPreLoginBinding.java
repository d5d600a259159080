/*
 * Holds the two views of the activity_pre_login layout, an ImageView and a TextView, with no
 * bindable variables. The inflate overloads reach ViewDataBinding.inflateInternal with this layout
 * id. The bind overloads instead wrap an existing view of the layout. ActivityPreLoginBindingImpl
 * supplies both views to the protected constructor.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;

public abstract class ActivityPreLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvLoginPhone;

  /**
   * The component, root and observable field count go to ViewDataBinding first.
   * ActivityPreLoginBindingImpl passes 0 for the count, and then both views are stored.
   */
  protected ActivityPreLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLogo, TextView tvLoginPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.tvLoginPhone = tvLoginPhone;
  }

  /**
   * Inflates without a parent through the default component, ending in inflateInternal with no
   * root and attachToRoot false.
   */
  @NonNull
  public static ActivityPreLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPreLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPreLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPreLoginBinding>inflateInternal(inflater, R.layout.activity_pre_login, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPreLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPreLoginBinding>inflateInternal(inflater, R.layout.activity_pre_login, null, false, component);
  }

  public static ActivityPreLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when the view belongs to activity_pre_login, because ViewDataBinding.bind
   * resolves the binding from that layout id.
   */
  @Deprecated
  public static ActivityPreLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPreLoginBinding)bind(component, view, R.layout.activity_pre_login);
  }
}
