/*
 * Declares the binding for the activity_mine_fans layout. It holds typed references to seven views
 * and two bindable variables, an adapter and a MineFansViewModel. Its static inflate and bindView
 * methods create instances through ViewDataBinding. The setters are abstract, so
 * ActivityMineFansBindingImpl decides which changes trigger a rebind.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.time.R;
import com.misaza.time.profile.ui.viewmodel.MineFansViewModel;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class ActivityMineFansBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ClassicsFooter classicsFooter;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @Bindable
  protected BindingRecyclerViewAdapter adapter;

  @Bindable
  protected MineFansViewModel viewModel;

  /**
   * _localFieldCount tells the base class how many observable slots it must track; the Impl passes
   * 2.
   */
  protected ActivityMineFansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, ClassicsFooter classicsFooter, ImageView ivEmpty,
      RelativeLayout rlEmpty, RelativeLayout rlTitle, RecyclerView rvList,
      SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.classicsFooter = classicsFooter;
    this.ivEmpty = ivEmpty;
    this.rlEmpty = rlEmpty;
    this.rlTitle = rlTitle;
    this.rvList = rvList;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  /**
   * The Impl only stores this value and marks nothing dirty, so setting it does not schedule a
   * rebind.
   */
  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return adapter;
  }

  public abstract void setViewModel(@Nullable MineFansViewModel viewModel);

  @Nullable
  public MineFansViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityMineFansBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, ending in the inflateInternal overload with no parent
    // and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMineFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMineFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_mine_fans and returns the binding for it. With
    // attachToRoot true, the inflated layout is added to root.
    return ViewDataBinding.<ActivityMineFansBinding>inflateInternal(inflater, R.layout.activity_mine_fans, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMineFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMineFansBinding>inflateInternal(inflater, R.layout.activity_mine_fans, null, false, component);
  }

  public static ActivityMineFansBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineFansBinding bindView(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of an inflated activity_mine_fans layout.
    return (ActivityMineFansBinding)bind(component, view, R.layout.activity_mine_fans);
  }
}
