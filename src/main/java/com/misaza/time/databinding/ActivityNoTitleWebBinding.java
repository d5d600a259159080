/*
 * Abstract binding for the activity_no_title_web layout: it exposes the single web view as a final
 * field and holds a bindable BaseViewModel for the concrete subclass to set. Every static inflate
 * and bind helper passes this layout's id to ViewDataBinding, with the default component unless
 * one is given.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.time.R;
import com.misaza.time.view.webview.CommonWebView;

public abstract class ActivityNoTitleWebBinding extends ViewDataBinding {
  @NonNull
  public final CommonWebView webView;

  @Bindable
  protected BaseViewModel mViewModel;

  /**
   * The web view must already be looked up from the inflated tree by the subclass before this
   * constructor runs.
   */
  protected ActivityNoTitleWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    // Null until a view model has been stored through setViewModel.
    return mViewModel;
  }

  @NonNull
  public static ActivityNoTitleWebBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; only the deprecated overload takes a caller-supplied
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoTitleWebBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNoTitleWebBinding>inflateInternal(inflater, R.layout.activity_no_title_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNoTitleWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoTitleWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached root the caller must attach.
    return ViewDataBinding.<ActivityNoTitleWebBinding>inflateInternal(inflater, R.layout.activity_no_title_web, null, false, component);
  }

  public static ActivityNoTitleWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNoTitleWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an activity_no_title_web layout.
    return (ActivityNoTitleWebBinding)bind(component, view, R.layout.activity_no_title_web);
  }
}
