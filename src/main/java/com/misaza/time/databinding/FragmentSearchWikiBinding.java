/*
 * Exposes the views of the fragment_search_wiki layout as typed fields and holds the
 * SearchWikiViewModel variable for data binding. The static inflate and bind methods all resolve
 * to ViewDataBinding.inflateInternal or bind with that layout id. They return a concrete binding
 * that fills these fields from the view hierarchy and updates them from the view model. Callers
 * use the fields for direct view access and setViewModel to connect data.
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

import com.misaza.librarycommon.ui.view.AiGradientActionView;
import com.misaza.time.R;
import com.misaza.time.home.ui.searchviewmodel.SearchWikiViewModel;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * FragmentSearchWikiBindingImpl supplies setViewModel and the binding logic. aiAction is shown
 * only when hasGame is true and isEmpty is false, while viewAiAction follows hasGame alone.
 */
public abstract class FragmentSearchWikiBinding extends ViewDataBinding {
  @NonNull
  public final AiGradientActionView aiAction;

  @NonNull
  public final ClassicsFooter classicsFooter;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final AiGradientActionView viewAiAction;

  /**
   * Holds the variable last passed to setViewModel. It may be null, in which case every bound
   * value falls back to null, false or GONE.
   */
  @Bindable
  protected SearchWikiViewModel viewModel;

  /**
   * Parameters carry view names such as ivEmpty2, rlEmpty and rvList and are stored under the
   * renamed public fields. The order must match the casts made from the bindings array by the
   * subclass constructor.
   */
  protected FragmentSearchWikiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AiGradientActionView aiAction, ClassicsFooter classicsFooter, ImageView ivEmpty2,
      RelativeLayout rlEmpty, RecyclerView rvList, SmartRefreshLayout refreshLayout,
      TextView tvEmpty, AiGradientActionView viewAiAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aiAction = aiAction;
    this.classicsFooter = classicsFooter;
    this.emptyImage = ivEmpty2;
    this.emptyLayout = rlEmpty;
    this.recyclerView = rvList;
    this.refreshLayout = refreshLayout;
    this.emptyText = tvEmpty;
    this.viewAiAction = viewAiAction;
  }

  /**
   * Stores the model and schedules a rebind rather than updating views immediately.
   */
  public abstract void setViewModel(@Nullable SearchWikiViewModel viewModel);

  @Nullable
  public SearchWikiViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Uses the default binding component and no parent, so the returned root is not attached to any
   * container.
   */
  @NonNull
  public static FragmentSearchWikiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchWikiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes attachToRoot through to the inflater. With a non-null root and true, the layout is
   * added to that root.
   */
  @NonNull
  @Deprecated
  public static FragmentSearchWikiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchWikiBinding>inflateInternal(inflater, R.layout.fragment_search_wiki, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSearchWikiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchWikiBinding>inflateInternal(inflater, R.layout.fragment_search_wiki, null, false, component);
  }

  /**
   * Wraps an already-inflated view of this layout instead of inflating a new one.
   */
  public static FragmentSearchWikiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchWikiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_search_wiki.
    return (FragmentSearchWikiBinding)bind(component, view, R.layout.fragment_search_wiki);
  }
}
