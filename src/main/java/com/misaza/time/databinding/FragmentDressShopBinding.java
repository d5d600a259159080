/*
 * Holds the views of the dress shop list screen as typed fields, together with a
 * DressShopListViewModel slot. The protected constructor only stores views that a subclass has
 * already found in the inflated tree. The view model is written through the abstract setViewModel,
 * so the subclass can mark itself dirty and schedule a refresh. Each inflate or bind overload
 * without a component argument calls its sibling with DataBindingUtil.getDefaultComponent(). Every
 * path ends in inflateInternal or the base bind, using R.layout.fragment_dress_shop.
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
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.time.R;
import com.misaza.time.usergrowing.ui.viewmodel.DressShopListViewModel;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentDressShopBinding extends ViewDataBinding {
  @NonNull
  public final ClassicsFooter classicsFooter;

  @NonNull
  public final DressShopSkeletonBinding skeleton;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView haveContentText;

  /**
   * Write it only through setViewModel. Assigning the field directly sets no dirty bit and
   * schedules no rebind, so the views would keep showing the old model.
   */
  @Bindable
  protected DressShopListViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to track. The other arguments
   * are views already located in the inflated hierarchy, and they are stored as they are.
   */
  protected FragmentDressShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClassicsFooter classicsFooter, DressShopSkeletonBinding skeleton, ImageView emptyImage,
      RecyclerView recyclerView, RelativeLayout emptyLayout, SmartRefreshLayout refreshLayout,
      TextView haveContentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classicsFooter = classicsFooter;
    this.skeleton = skeleton;
    this.emptyImage = emptyImage;
    this.recyclerView = recyclerView;
    this.emptyLayout = emptyLayout;
    this.refreshLayout = refreshLayout;
    this.haveContentText = haveContentText;
  }

  public abstract void setViewModel(@Nullable DressShopListViewModel viewModel);

  @Nullable
  public DressShopListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDressShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDressShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root is not attached to any
    // container. The caller has to add it to one.
    return ViewDataBinding.<FragmentDressShopBinding>inflateInternal(inflater, R.layout.fragment_dress_shop, null, false, component);
  }

  @NonNull
  public static FragmentDressShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDressShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDressShopBinding>inflateInternal(inflater, R.layout.fragment_dress_shop, root, attachToRoot, component);
  }

  public static FragmentDressShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDressShopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.fragment_dress_shop. The layout id is
    // passed so that the base bind can pick the matching binding.
    return (FragmentDressShopBinding)bind(component, view, R.layout.fragment_dress_shop);
  }
}
