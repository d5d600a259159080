/*
 * Abstract binding for the activity_user_level_description layout, exposing its back button, title
 * text and web view as final fields and holding a UserLevelDescriptionViewModel. Every static
 * inflate and bind helper passes this layout's id to ViewDataBinding, with the default component
 * unless one is given. The concrete subclass resolves the views and supplies setViewModel.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;
import com.misaza.time.usergrowing.ui.viewmodel.UserLevelDescriptionViewModel;
import com.misaza.time.view.webview.CommonWebView;

public abstract class ActivityUserLevelDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CommonWebView webView;

  @Bindable
  protected UserLevelDescriptionViewModel mViewModel;

  /**
   * _localFieldCount is how many observables the subclass watches; the three views must already be
   * resolved from the inflated tree.
   */
  protected ActivityUserLevelDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton ivBack, TextView tvTitle, CommonWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable UserLevelDescriptionViewModel viewModel);

  @Nullable
  public UserLevelDescriptionViewModel getViewModel() {
    // Null until setViewModel has stored a model.
    return mViewModel;
  }

  @NonNull
  public static ActivityUserLevelDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; only the deprecated overload accepts another.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserLevelDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserLevelDescriptionBinding>inflateInternal(inflater, R.layout.activity_user_level_description, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserLevelDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserLevelDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached root for the caller to attach.
    return ViewDataBinding.<ActivityUserLevelDescriptionBinding>inflateInternal(inflater, R.layout.activity_user_level_description, null, false, component);
  }

  public static ActivityUserLevelDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserLevelDescriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of an activity_user_level_description layout.
    return (ActivityUserLevelDescriptionBinding)bind(component, view, R.layout.activity_user_level_description);
  }
}
