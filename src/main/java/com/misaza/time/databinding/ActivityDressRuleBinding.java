/*
 * Declares the binding for the dress rule layout. It exposes only the ivBack image view and offers
 * the usual inflate and bind factories for R.layout.activity_dress_rule. It has no view model
 * variable, so callers use it for typed view access and wire the back button themselves.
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

public abstract class ActivityDressRuleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  /**
   * _localFieldCount comes from the subclass and is the number of observables it watches. ivBack
   * is stored as it was passed in.
   */
  protected ActivityDressRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
  }

  @NonNull
  public static ActivityDressRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil, then inflates detached from any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDressRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. Otherwise root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDressRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the layout id naming this binding's layout.
    return (ActivityDressRuleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_dress_rule, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDressRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so the returned root has no layout params from a container.
    return (ActivityDressRuleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_dress_rule, null, false, component);
  }

  public static ActivityDressRuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDressRuleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated. It must be the root of activity_dress_rule, or the
    // cast fails.
    return (ActivityDressRuleBinding)bind(component, view, R.layout.activity_dress_rule);
  }
}
