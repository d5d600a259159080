/*
 * Declares the binding for the received-likes screen. It holds public fields for the footer, the
 * included empty-page binding, the back button, the list and the refresh layout, plus the bindable
 * mViewModel that a subclass's setViewModel fills. Each static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_received_like and casts the
 * result to this type.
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
import com.misaza.time.information.ui.viewmodel.ReceivedLikeViewModel;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityReceivedLikeBinding extends ViewDataBinding {
  @NonNull
  public final ClassicsFooter classicsFooter;

  @NonNull
  public final CommonEmptyPageBinding commonEmpty;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final RecyclerView postRecyclerview;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @Bindable
  protected ReceivedLikeViewModel mViewModel;

  /**
   * Only subclasses build this. _localFieldCount is the number of observable slots the subclass
   * registers, and the view arguments must arrive in this order.
   */
  protected ActivityReceivedLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClassicsFooter classicsFooter, CommonEmptyPageBinding commonEmpty, ImageButton ivBack,
      RecyclerView postRecyclerview, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classicsFooter = classicsFooter;
    this.commonEmpty = commonEmpty;
    this.ivBack = ivBack;
    this.postRecyclerview = postRecyclerview;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  public abstract void setViewModel(@Nullable ReceivedLikeViewModel viewModel);

  @Nullable
  public ReceivedLikeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component and no parent, so the returned root is not attached
   * anywhere and gets no layout params from a container.
   */
  @NonNull
  public static ActivityReceivedLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReceivedLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit binding component; the others pass
   * DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  @NonNull
  public static ActivityReceivedLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityReceivedLikeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_received_like, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityReceivedLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityReceivedLikeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_received_like, null, false, bindingComponent);
  }

  /**
   * For a view that was already inflated from activity_received_like by other means.
   */
  public static ActivityReceivedLikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReceivedLikeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActivityReceivedLikeBinding)bind(bindingComponent, view, R.layout.activity_received_like);
  }
}
