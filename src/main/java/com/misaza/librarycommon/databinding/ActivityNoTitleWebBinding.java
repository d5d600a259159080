/*
 * Binds the activity_no_title_web layout to a typed holder that exposes its blur image, its scale
 * image, its web view and one view model slot. Callers get an instance through the static inflate
 * or bind methods. The one- and three-argument forms pass DataBindingUtil's default component to
 * the matching deprecated overloads, which do the work through ViewDataBinding. Subclasses supply
 * setViewModel, and getViewModel only reads the protected field they write.
 */
package com.misaza.librarycommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.librarycommon.R;
import com.misaza.librarycommon.ui.view.webview.CommonWebView;

@SuppressWarnings("all")
public abstract class ActivityNoTitleWebBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBlur;

  @NonNull
  public final ImageView roleImageScale;

  @NonNull
  public final CommonWebView webView;

  @Bindable
  protected BaseViewModel mViewModel;

  /**
   * Each view reference is assigned once here and is final, so an instance keeps pointing at the
   * views it was built with. The local field count is passed straight through to ViewDataBinding.
   */
  protected ActivityNoTitleWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBlur, ImageView roleImageScale, CommonWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBlur = ivBlur;
    this.roleImageScale = roleImageScale;
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    // Returns whatever setViewModel last stored, or null if it was never called.
    return mViewModel;
  }

  @NonNull
  public static ActivityNoTitleWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNoTitleWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNoTitleWebBinding>inflateInternal(inflater, R.layout.activity_no_title_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNoTitleWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNoTitleWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a window or parent itself.
    return ViewDataBinding.<ActivityNoTitleWebBinding>inflateInternal(inflater, R.layout.activity_no_title_web, null, false, component);
  }

  public static ActivityNoTitleWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNoTitleWebBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNoTitleWebBinding)bind(component, view, R.layout.activity_no_title_web);
  }
}
