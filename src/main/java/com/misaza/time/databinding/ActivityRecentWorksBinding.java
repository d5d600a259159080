/*
 * Declares the binding for the recent-works screen. It holds public fields for the close button,
 * footer, empty view, title bar, list and refresh layout. It also holds two bindable variables, a
 * BindingRecyclerViewAdapter and a RecentWorksViewModel, whose setters are left abstract for a
 * subclass. The static inflate and bind overloads each go through ViewDataBinding with
 * R.layout.activity_recent_works and cast the result to this type.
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
import com.misaza.time.taskcenter.ui.viewmodel.RecentWorksViewModel;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class ActivityRecentWorksBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ClassicsFooter classicsFooter;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * getAdapter returns null until a subclass assigns this field.
   */
  @Bindable
  protected BindingRecyclerViewAdapter adapter;

  @Bindable
  protected RecentWorksViewModel viewModel;

  /**
   * Only subclasses call this. _localFieldCount tells the base class how many observable slots to
   * track, and the views must arrive in this parameter order.
   */
  protected ActivityRecentWorksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, ClassicsFooter classicsFooter, RelativeLayout rlEmpty,
      RelativeLayout rlTitle, RecyclerView rvList, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.classicsFooter = classicsFooter;
    this.rlEmpty = rlEmpty;
    this.rlTitle = rlTitle;
    this.rvList = rvList;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return adapter;
  }

  public abstract void setViewModel(@Nullable RecentWorksViewModel viewModel);

  @Nullable
  public RecentWorksViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Uses no parent and the default binding component, so the returned root is not attached.
   */
  @NonNull
  public static ActivityRecentWorksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRecentWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take the binding component explicitly; the others pass
   * DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  @NonNull
  public static ActivityRecentWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityRecentWorksBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_recent_works, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityRecentWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityRecentWorksBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_recent_works, null, false, bindingComponent);
  }

  /**
   * For a view that was already inflated from activity_recent_works by other means.
   */
  public static ActivityRecentWorksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecentWorksBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityRecentWorksBinding)bind(bindingComponent, view, R.layout.activity_recent_works);
  }
}
