/*
 * Declares the typed holder for the post_detail_head layout. It exposes five public views, a
 * nullable view model and static factories. The factories either inflate that layout or wrap a
 * view already inflated from it. Every factory ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.post_detail_head. The subclass implements setViewModel and keeps the views in step
 * with the model.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;
import com.misaza.time.home.ui.viewmodel.PostDetailHeadViewModel;

@SuppressWarnings("unchecked")
public abstract class PostDetailHeadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvPostTime;

  @NonNull
  public final TextView tvPostTitle;

  @NonNull
  public final TextView tvUserName;

  @Bindable
  protected PostDetailHeadViewModel mViewModel;

  /**
   * Receives views that the subclass has already looked up. _localFieldCount is the number of
   * observable slots the subclass watches, and it goes unchanged to ViewDataBinding.
   */
  protected PostDetailHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHead, RelativeLayout rlTitle, TextView tvPostTime, TextView tvPostTitle,
      TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.rlTitle = rlTitle;
    this.tvPostTime = tvPostTime;
    this.tvPostTitle = tvPostTitle;
    this.tvUserName = tvUserName;
  }

  /**
   * Implemented by the subclass, which stores the model in mViewModel and schedules a rebind. Null
   * is accepted; the views are then bound with null values.
   */
  public abstract void setViewModel(@Nullable PostDetailHeadViewModel viewModel);

  @Nullable
  public PostDetailHeadViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with root as the parent. With attachToRoot false, the view takes root's layout params
   * but is not added, so the caller must add it.
   */
  @NonNull
  public static PostDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated component overload; the plain overload above reaches it with
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static PostDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PostDetailHeadBinding>inflateInternal(inflater, R.layout.post_detail_head, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root view gets no parent layout params.
   */
  @NonNull
  public static PostDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PostDetailHeadBinding>inflateInternal(inflater, R.layout.post_detail_head, null, false, component);
  }

  /**
   * Wraps a view already inflated from post_detail_head instead of inflating a new one.
   */
  public static PostDetailHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostDetailHeadBinding bind(@NonNull View view, @Nullable Object component) {
    return (PostDetailHeadBinding)bind(component, view, R.layout.post_detail_head);
  }
}
