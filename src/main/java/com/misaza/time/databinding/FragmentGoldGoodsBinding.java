/*
 * Holds the views of the gold goods screen as typed fields: a no-data layout and image, a
 * pull-to-refresh container with its footer, and the goods list. It also holds a
 * GoldGoodsViewModel slot. The protected constructor stores the views that a subclass finds in the
 * inflated tree. setViewModel is abstract, so the subclass decides how a new model marks the views
 * for refresh. Each inflate or bind overload without a component argument calls its sibling with
 * DataBindingUtil.getDefaultComponent(). Every path ends in inflateInternal or the base bind with
 * R.layout.fragment_gold_goods.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.librarycommon.ui.view.AutoLoadRecyclerView;
import com.misaza.time.R;
import com.misaza.time.usergrowing.ui.viewmodel.GoldGoodsViewModel;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentGoldGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout noDataLayout;

  @NonNull
  public final ClassicsFooter classicsFooter;

  @NonNull
  public final ImageView noDataImage;

  /**
   * Typed as AutoLoadRecyclerView rather than RecyclerView, so callers can use its own members
   * without a cast.
   */
  @NonNull
  public final AutoLoadRecyclerView goodsList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Outside code reads it through getViewModel and writes it only through setViewModel, so that
   * the subclass can react to the change.
   */
  @Bindable
  protected GoldGoodsViewModel mViewModel;

  /**
   * _localFieldCount is how many observable slots the base class tracks. The views are stored as
   * given.
   */
  protected FragmentGoldGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout noDataLayout, ClassicsFooter classicsFooter, ImageView noDataImage,
      AutoLoadRecyclerView goodsList, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noDataLayout = noDataLayout;
    this.classicsFooter = classicsFooter;
    this.noDataImage = noDataImage;
    this.goodsList = goodsList;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable GoldGoodsViewModel viewModel);

  @Nullable
  public GoldGoodsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGoldGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoldGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<FragmentGoldGoodsBinding>inflateInternal(inflater, R.layout.fragment_gold_goods, null, false, component);
  }

  @NonNull
  public static FragmentGoldGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoldGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the parent used for inflation, and attachToRoot decides whether the inflated
    // view is added to it.
    return ViewDataBinding.<FragmentGoldGoodsBinding>inflateInternal(inflater, R.layout.fragment_gold_goods, root, attachToRoot, component);
  }

  public static FragmentGoldGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGoldGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.fragment_gold_goods.
    return (FragmentGoldGoodsBinding)bind(component, view, R.layout.fragment_gold_goods);
  }
}
