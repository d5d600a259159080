/*
 * Exposes the notification screen's views to a fragment: a refresh layout wrapping a scroll view,
 * two RecyclerViews, a header image with a title and content text, a marker view, and an included
 * status layout. It also holds a bindable NotificationViewModel. The inflate methods build the
 * tree from R.layout.fragment_notification, and the bind methods wrap an existing tree. The
 * shorter overloads delegate with DataBindingUtil.getDefaultComponent(). A concrete subclass
 * supplies every view through the constructor and implements setViewModel.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.time.R;
import com.misaza.time.information.ui.viewmodel.NotificationViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentNotificationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout consAi;

  /**
   * This field is a nested binding for the included layout, not a plain view. The included
   * layout's own views are reached through it, for example includeEmpty's fields.
   */
  @NonNull
  public final MultipleStatusViewBinding includeEmpty;

  @NonNull
  public final ImageView ivHeader;

  /**
   * recyclerView and rvNotification are two separate lists, so adapter and layout-manager setup
   * must target the right one.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvNotification;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDot;

  /**
   * Null until setViewModel runs; getViewModel reads it back.
   */
  @Bindable
  protected NotificationViewModel viewModel;

  /**
   * The subclass passes the included layout's binding in place of a view. As with the other views,
   * the argument order must match the subclass call exactly.
   */
  protected FragmentNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout consAi, MultipleStatusViewBinding includeEmpty, ImageView ivHeader,
      RecyclerView recyclerView, RecyclerView rvNotification, NestedScrollView scrollView,
      SmartRefreshLayout smartRefreshLayout, TextView tvContent, TextView tvTitle, View viewDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consAi = consAi;
    this.includeEmpty = includeEmpty;
    this.ivHeader = ivHeader;
    this.recyclerView = recyclerView;
    this.rvNotification = rvNotification;
    this.scrollView = scrollView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.viewDot = viewDot;
  }

  public abstract void setViewModel(@Nullable NotificationViewModel viewModel);

  @Nullable
  public NotificationViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree comes back detached, which suits Fragment.onCreateView when the fragment returns
    // getRoot() itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_notification, null, false, component);
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // In onCreateView, passing the container with attachToRoot false applies the container's
    // layout parameters without adding the view; the fragment system attaches it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes the result FragmentNotificationBinding without a cast.
    return ViewDataBinding.<FragmentNotificationBinding>inflateInternal(inflater, R.layout.fragment_notification, root, attachToRoot, component);
  }

  public static FragmentNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_notification and casts the base result to this
    // type.
    return (FragmentNotificationBinding)bind(component, view, R.layout.fragment_notification);
  }
}
