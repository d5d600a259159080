/*
 * Declares the typed binding for the activity_fish_sign_rule layout, exposing its back button and
 * offering static inflate and bind entry points. The short overloads fill in the default binding
 * component and delegate to the deprecated ones. Those call ViewDataBinding.inflateInternal or
 * bind with the layout id and cast the result.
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

public abstract class ActivityFishSignRuleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  /**
   * The local field count is passed through to ViewDataBinding, and a subclass supplies the back
   * button view found in the layout.
   */
  protected ActivityFishSignRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
  }

  @NonNull
  public static ActivityFishSignRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFishSignRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets its layout params apply to the inflated root even when attachToRoot is
    // false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFishSignRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFishSignRuleBinding>inflateInternal(inflater, R.layout.activity_fish_sign_rule, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFishSignRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy.
    return ViewDataBinding.<ActivityFishSignRuleBinding>inflateInternal(inflater, R.layout.activity_fish_sign_rule, null, false, component);
  }

  public static ActivityFishSignRuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFishSignRuleBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from activity_fish_sign_rule.
    return (ActivityFishSignRuleBinding)bind(component, view, R.layout.activity_fish_sign_rule);
  }
}
