/*
 * Declares the view fields of the discussion-area layout and two bindable slots, a
 * BindingRecyclerViewAdapter and a DiscussAreaViewModel. The layout holds a refresh container with
 * a footer, two auto-loading recycler views and an empty-state image and text. Its inflate and
 * bind factories end in ViewDataBinding.inflateInternal or bind with fragment_discuss_area. A
 * subclass supplies the views through the protected constructor and implements both setters, so
 * what a stored value triggers is decided there.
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

import com.misaza.librarycommon.ui.view.AutoLoadRecyclerView;
import com.misaza.time.R;
import com.misaza.time.home.ui.discussviewmodel.DiscussAreaViewModel;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class FragmentDiscussAreaBinding extends ViewDataBinding {
  @NonNull
  public final ClassicsFooter classicsFooter;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final RelativeLayout rlImgEmpty;

  @NonNull
  public final AutoLoadRecyclerView rvList;

  /**
   * A second AutoLoadRecyclerView next to rvList; nothing here chooses which of the two shows
   * items.
   */
  @NonNull
  public final AutoLoadRecyclerView rvStaggered;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvHavecontent;

  /**
   * Kept apart from viewModel, so an adapter can be set with or without a view model; getAdapter
   * returns null until the subclass setter stores one.
   */
  @Bindable
  protected BindingRecyclerViewAdapter adapter;

  @Bindable
  protected DiscussAreaViewModel viewModel;

  /**
   * Views arrive ordered by field name, and each must already have the matching type.
   */
  protected FragmentDiscussAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClassicsFooter classicsFooter, ImageView ivEmpty, RelativeLayout rlImgEmpty,
      AutoLoadRecyclerView rvList, AutoLoadRecyclerView rvStaggered,
      SmartRefreshLayout smartRefreshLayout, TextView tvHavecontent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classicsFooter = classicsFooter;
    this.ivEmpty = ivEmpty;
    this.rlImgEmpty = rlImgEmpty;
    this.rvList = rvList;
    this.rvStaggered = rvStaggered;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvHavecontent = tvHavecontent;
  }

  /**
   * Abstract, like setViewModel below, so the subclass decides whether a new adapter schedules a
   * rebind.
   */
  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return adapter;
  }

  public abstract void setViewModel(@Nullable DiscussAreaViewModel viewModel);

  @Nullable
  public DiscussAreaViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Inflates with no parent and no attachment, through the default component.
   */
  @NonNull
  public static FragmentDiscussAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated tree is added to root; otherwise root only supplies layout
   * params.
   */
  @NonNull
  public static FragmentDiscussAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDiscussAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated; the overloads without a component reach here with the default one.
    return ViewDataBinding.<FragmentDiscussAreaBinding>inflateInternal(inflater, R.layout.fragment_discuss_area, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDiscussAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDiscussAreaBinding>inflateInternal(inflater, R.layout.fragment_discuss_area, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_discuss_area.
   */
  public static FragmentDiscussAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDiscussAreaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view's layout to map to this binding type.
    return (FragmentDiscussAreaBinding)bind(component, view, R.layout.fragment_discuss_area);
  }
}
