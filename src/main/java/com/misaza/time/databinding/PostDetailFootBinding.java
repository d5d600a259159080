/*
 * Typed holder for the post_detail_foot layout: it exposes three view fields and the bindable view
 * model, and provides static inflate and bind factories. Every factory reaches
 * ViewDataBinding.inflateInternal or bind with R.layout.post_detail_foot, and the overloads that
 * take no component supply DataBindingUtil.getDefaultComponent(). Subclasses supply setViewModel
 * and the actual binding logic.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;
import com.misaza.time.home.ui.viewmodel.PostDetailFootViewModel;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class PostDetailFootBinding extends ViewDataBinding {
  @NonNull
  public final TagFlowLayout hotSearchFlowLayout;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TextView tvLastEditorTime;

  /**
   * Null until a subclass's setViewModel stores a model; getViewModel returns this field as it
   * stands.
   */
  @Bindable
  protected PostDetailFootViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will register.
   */
  protected PostDetailFootBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TagFlowLayout hotSearchFlowLayout, RelativeLayout rlBottom,
      TextView tvLastEditorTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hotSearchFlowLayout = hotSearchFlowLayout;
    this.rlBottom = rlBottom;
    this.tvLastEditorTime = tvLastEditorTime;
  }

  public abstract void setViewModel(@Nullable PostDetailFootViewModel viewModel);

  @Nullable
  public PostDetailFootViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PostDetailFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostDetailFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
    // attachToRoot decides whether the inflated root is added to the given parent.
    return ViewDataBinding.<PostDetailFootBinding>inflateInternal(inflater, R.layout.post_detail_foot, root, attachToRoot, dataBindingComponent);
  }

  @NonNull
  public static PostDetailFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostDetailFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    // No parent is passed and attachToRoot is false, so the root is returned unattached, and its
    // layout_ attributes are not turned into layout params.
    return ViewDataBinding.<PostDetailFootBinding>inflateInternal(inflater, R.layout.post_detail_foot, null, false, dataBindingComponent);
  }

  @NonNull
  public static PostDetailFootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostDetailFootBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from post_detail_foot.
    return (PostDetailFootBinding)bind(component, view, R.layout.post_detail_foot);
  }
}
