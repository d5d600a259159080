/*
 * Exposes the activity_common_webview layout through a single web view field and static factories
 * that either inflate that layout or wrap a view that was already inflated. Every overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id, and the
 * subclass does the actual view mapping.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.librarycommon.ui.view.webview.CommonWebView;
import com.misaza.time.R;

public abstract class ActivityCommonWebviewBinding extends ViewDataBinding {
  @NonNull
  public final CommonWebView webView;

  /**
   * Subclasses pass in the view they already looked up from the layout, and _localFieldCount is
   * the number of observable slots the subclass will track.
   */
  protected ActivityCommonWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  @NonNull
  public static ActivityCommonWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in DataBindingUtil.getDefaultComponent() so that callers without a component still
    // reach the same inflate path.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommonWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the new view tree is not added to any
    // container and the caller must attach the returned root.
    return ViewDataBinding.<ActivityCommonWebviewBinding>inflateInternal(inflater, R.layout.activity_common_webview, null, false, component);
  }

  @NonNull
  public static ActivityCommonWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommonWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommonWebviewBinding>inflateInternal(inflater, R.layout.activity_common_webview, root, attachToRoot, component);
  }

  public static ActivityCommonWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCommonWebviewBinding)bind(component, view, R.layout.activity_common_webview);
  }
}
