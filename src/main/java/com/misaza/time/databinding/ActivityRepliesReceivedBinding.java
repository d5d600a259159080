/*
 * Declares the typed fields and the bindable view model for the activity_replies_received layout,
 * and static factories that inflate or bind it. The overloads without a component argument
 * delegate to DataBindingUtil's default component, and the deprecated ones call the base class.
 * Unlike the record binding, it has a single bindable variable and no adapter.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.time.R;
import com.misaza.time.information.ui.viewmodel.RepliesReceivedViewModel;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityRepliesReceivedBinding extends ViewDataBinding {
  @NonNull
  public final ClassicsFooter footer;

  /**
   * A nested binding for the included empty-page layout, not a plain view, so its own views are
   * reached through this object.
   */
  @NonNull
  public final CommonEmptyPageBinding emptyPage;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final RecyclerView postRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected RepliesReceivedViewModel viewModel;

  /**
   * Each field is final and assigned exactly once here, from the views a subclass has found in the
   * inflated layout.
   */
  protected ActivityRepliesReceivedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClassicsFooter footer, CommonEmptyPageBinding emptyPage,
      ImageButton backButton, RecyclerView postRecyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footer = footer;
    this.emptyPage = emptyPage;
    this.backButton = backButton;
    this.postRecyclerView = postRecyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Nullable
  public RepliesReceivedViewModel getViewModel() {
    return viewModel;
  }

  /**
   * The subclass decides how a new view model is recorded and rebound.
   */
  public abstract void setViewModel(@Nullable RepliesReceivedViewModel viewModel);

  @NonNull
  public static ActivityRepliesReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRepliesReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRepliesReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_replies_received; root can be null only when attachToRoot is
    // false.
    return ViewDataBinding.<ActivityRepliesReceivedBinding>inflateInternal(inflater, R.layout.activity_replies_received, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRepliesReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Neither a parent nor attaching, so the caller has to place the returned root view.
    return ViewDataBinding.<ActivityRepliesReceivedBinding>inflateInternal(inflater, R.layout.activity_replies_received, null, false, component);
  }

  /**
   * For a view already inflated from activity_replies_received; it builds the binding over that
   * view without inflating again.
   */
  public static ActivityRepliesReceivedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRepliesReceivedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view comes from this layout.
    return (ActivityRepliesReceivedBinding)bind(component, view, R.layout.activity_replies_received);
  }
}
