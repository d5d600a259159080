/*
 * Declares the binding for the post_manager_layout layout. It holds a ConstraintLayout, a
 * RecyclerView, six TextViews and a plain View, plus two bindable variables: a PostManagerEntity
 * and a common.postmanager.view PostManagerViewModel exposed as shareView. Getters return the
 * stored fields and the setters are left to a subclass. The static factories inflate the layout or
 * bind an existing view of it, and the short overloads pass DataBindingUtil.getDefaultComponent()
 * on to the deprecated ones.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.time.R;
import com.misaza.time.common.postmanager.entity.PostManagerEntity;
import com.misaza.time.common.postmanager.view.PostManagerViewModel;

public abstract class PostManagerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout conShare;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvQqSpace;

  @NonNull
  public final TextView tvShareAction;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final TextView tvWechatCircle;

  @NonNull
  public final View view;

  /**
   * Read back unchanged by getEntity, so it is null until the subclass setEntity stores a value.
   */
  @Bindable
  protected PostManagerEntity mEntity;

  /**
   * The type is the common.postmanager.view PostManagerViewModel, not the home.ui.viewmodel class
   * that PostManagerBinding binds.
   */
  @Bindable
  protected PostManagerViewModel mShareView;

  protected PostManagerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout conShare, RecyclerView recyclerView, TextView tvQq, TextView tvQqSpace,
      TextView tvShareAction, TextView tvTitle, TextView tvWechat, TextView tvWechatCircle,
      View view) {
    // All nine views are final and assigned once, so the binding keeps pointing at the views it
    // was built with.
    super(_bindingComponent, _root, _localFieldCount);
    this.conShare = conShare;
    this.recyclerView = recyclerView;
    this.tvQq = tvQq;
    this.tvQqSpace = tvQqSpace;
    this.tvShareAction = tvShareAction;
    this.tvTitle = tvTitle;
    this.tvWechat = tvWechat;
    this.tvWechatCircle = tvWechatCircle;
    this.view = view;
  }

  public abstract void setEntity(@Nullable PostManagerEntity entity);

  @Nullable
  public PostManagerEntity getEntity() {
    return mEntity;
  }

  public abstract void setShareView(@Nullable PostManagerViewModel shareView);

  @Nullable
  public PostManagerViewModel getShareView() {
    return mShareView;
  }

  @NonNull
  public static PostManagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PostManagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PostManagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.post_manager_layout. root supplies layout parameters and receives the
    // views only when attachToRoot is true.
    return ViewDataBinding.<PostManagerLayoutBinding>inflateInternal(inflater, R.layout.post_manager_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PostManagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the caller must add the returned root view to a parent
    // itself.
    return ViewDataBinding.<PostManagerLayoutBinding>inflateInternal(inflater, R.layout.post_manager_layout, null, false, component);
  }

  public static PostManagerLayoutBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostManagerLayoutBinding bindView(@NonNull View view, @Nullable Object component) {
    // bind yields the base binding type, so the result is cast.
    return (PostManagerLayoutBinding)bind(component, view, R.layout.post_manager_layout);
  }
}
