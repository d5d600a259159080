/*
 * Abstract binding for the activity_link_play layout that exposes its back button, progress bar,
 * title text and web view as final fields and holds a bindable BaseViewModel. Every static inflate
 * and bind helper ends in ViewDataBinding with this layout's id. The concrete subclass supplies
 * setViewModel and resolves the views passed to the constructor.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.time.R;
import com.misaza.time.view.webview.CommonWebView;

public abstract class ActivityLinkPlayBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CommonWebView webView;

  @Bindable
  protected BaseViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; each view argument
   * must already be resolved from the inflated tree, since the fields are final and set only here.
   */
  protected ActivityLinkPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ivBack, ProgressBar progressBar1, TextView tvTitle, CommonWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.progressBar1 = progressBar1;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    // Null until a view model has been stored through setViewModel.
    return mViewModel;
  }

  @NonNull
  public static ActivityLinkPlayBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent; the deprecated overload below is the one that lets a
    // caller pass its own component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLinkPlayBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLinkPlayBinding>inflateInternal(inflater, R.layout.activity_link_play, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLinkPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLinkPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false inflates a detached root that the caller attaches
    // itself.
    return ViewDataBinding.<ActivityLinkPlayBinding>inflateInternal(inflater, R.layout.activity_link_play, null, false, component);
  }

  public static ActivityLinkPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLinkPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an activity_link_play layout.
    return (ActivityLinkPlayBinding)bind(component, view, R.layout.activity_link_play);
  }
}
