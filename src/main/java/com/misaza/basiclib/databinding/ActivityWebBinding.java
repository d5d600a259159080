/*
 * Declares the data binding for the web activity layout. The public fields give the included
 * toolbar's binding and the WebView. The view model variable is stored here but set through the
 * subclass. Every inflate and bind method ends in ViewDataBinding.inflateInternal or bind with the
 * activity_web layout id, and these look up and construct the implementation. The overloads
 * without a component pass the default binding component.
 */
package com.misaza.basiclib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.basiclib.R;
import com.misaza.basiclib.view.webview.WebViewModel;

/**
 * Binding for R.layout.activity_web: the included toolbar, driven by the screen's view model, above
 * one WebView.
 */
public abstract class ActivityWebBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final WebView webView;

  /**
   * Read by getViewModel. Only the subclass's setViewModel writes it, and that method also marks
   * the binding for a rebind.
   */
  @Bindable
  protected WebViewModel viewModel;

  /**
   * Called by the implementation with the views found while the layout was mapped.
   * _localFieldCount is the number of observable fields that implementation watches.
   */
  protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding include, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable WebViewModel viewModel);

  @Nullable
  public WebViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when it is true, the inflated layout is added to root.
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root element's layout parameters are not resolved against a
    // container.
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, null, false, component);
  }

  public static ActivityWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_web layout. bind is given that
    // layout id so it can find the binding class.
    return (ActivityWebBinding)bind(component, view, R.layout.activity_web);
  }
}
