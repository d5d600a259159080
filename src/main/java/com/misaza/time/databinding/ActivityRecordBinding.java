/*
 * Declares the typed view fields and the bindable variables for the activity_record layout, and
 * the static factories that inflate or bind that layout. Each factory without a component argument
 * passes DataBindingUtil's default component to the deprecated overload that takes one.
 * ActivityRecordBindingImpl fills these fields from its bindings array and implements both
 * abstract setters.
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
import com.misaza.time.home.ui.viewmodel.ReceiveRecordViewModel;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * Every view field is final and set once, in the constructor, from the views the subclass finds in
 * the inflated layout.
 */
public abstract class ActivityRecordBinding extends ViewDataBinding {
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
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Bindable fields hold the current variables; only the subclass setters assign them, which lets
   * them record dirty flags and request a rebind.
   */
  @Bindable
  protected BindingRecyclerViewAdapter adapter;

  @Bindable
  protected ReceiveRecordViewModel viewModel;

  /**
   * _localFieldCount is the number of observables the binding can watch; ActivityRecordBindingImpl
   * passes 2, for the items list and the loading-state int.
   */
  protected ActivityRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, ClassicsFooter classicsFooter, ImageView ivEmpty, RelativeLayout rlEmpty,
      RelativeLayout rlTitle, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.classicsFooter = classicsFooter;
    this.ivEmpty = ivEmpty;
    this.rlEmpty = rlEmpty;
    this.rlTitle = rlTitle;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return adapter;
  }

  /**
   * Implemented by ActivityRecordBindingImpl, where it only stores the adapter and does not
   * trigger a rebind.
   */
  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public ReceiveRecordViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Implemented by ActivityRecordBindingImpl, which records the change, notifies observers and
   * requests a rebind.
   */
  public abstract void setViewModel(@Nullable ReceiveRecordViewModel viewModel);

  @NonNull
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root; root can be null only
    // when attachToRoot is false.
    return ViewDataBinding.<ActivityRecordBinding>inflateInternal(inflater, R.layout.activity_record, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<ActivityRecordBinding>inflateInternal(inflater, R.layout.activity_record, null, false, component);
  }

  /**
   * The view must already have been inflated from activity_record; the binding is created over it
   * without inflating again.
   */
  public static ActivityRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base class's bind, so the view has to come from this layout for the
    // cast to hold.
    return (ActivityRecordBinding)bind(component, view, R.layout.activity_record);
  }
}
