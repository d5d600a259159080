/*
 * Declares the typed view holder for the activity_join_action layout. It holds six final view
 * references: a close ImageView, a ClassicsFooter, two RelativeLayouts, a RecyclerView and a
 * SmartRefreshLayout. It also holds two bindable slots, a BindingRecyclerViewAdapter and a
 * JoinActionViewModel. Both setters are abstract, so a subclass decides how each value reaches the
 * views, and the getters here only return what is stored. Static factories inflate
 * R.layout.activity_join_action or attach to an existing view, with DataBindingUtil supplying the
 * default component.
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
import com.misaza.time.taskcenter.ui.viewmodel.JoinActionViewModel;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class ActivityJoinActionBinding extends ViewDataBinding {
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
   * Raw BindingRecyclerViewAdapter type. This class never writes it, so it is null unless a
   * subclass's setter assigns it.
   */
  @Bindable
  protected BindingRecyclerViewAdapter adapter;

  @Bindable
  protected JoinActionViewModel viewModel;

  /**
   * Receives views already located in the inflated tree. The count goes unchanged to the
   * ViewDataBinding constructor.
   */
  protected ActivityJoinActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  /**
   * Abstract: the implementing binding decides whether storing an adapter also schedules a rebind.
   */
  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return adapter;
  }

  public abstract void setViewModel(@Nullable JoinActionViewModel viewModel);

  @Nullable
  public JoinActionViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Inflates with no parent and no attachment, via the component overload.
   */
  @NonNull
  public static ActivityJoinActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityJoinActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityJoinActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated inflate overloads end in inflateInternal with this layout id.
    return ViewDataBinding.<ActivityJoinActionBinding>inflateInternal(inflater, R.layout.activity_join_action, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityJoinActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityJoinActionBinding>inflateInternal(inflater, R.layout.activity_join_action, null, false, component);
  }

  /**
   * For a view already inflated from activity_join_action; uses the default component.
   */
  public static ActivityJoinActionBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJoinActionBinding bindView(@NonNull View view, @Nullable Object component) {
    // bind finds the binding by layout id, and the cast narrows the result to this type.
    return (ActivityJoinActionBinding)bind(component, view, R.layout.activity_join_action);
  }
}
