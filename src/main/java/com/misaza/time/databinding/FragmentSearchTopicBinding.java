/*
 * Holds typed references to the views of the fragment_search_topic layout, plus the two bindable
 * variables: a SearchTopicViewModel and a BindingRecyclerViewAdapter. A subclass turns these
 * variables into view state. The static inflate and bindView methods are the entry points. Each
 * one either inflates the layout or wraps a view that already exists, has the data binding runtime
 * build the concrete subclass, and returns it as this type. Callers then pass a view model through
 * setViewModel, and the subclass pushes its values onto the views.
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
import com.misaza.time.home.ui.searchviewmodel.SearchTopicViewModel;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * Abstract because the two variable setters are left to a subclass, which decides what each
 * assignment marks for rebinding.
 */
public abstract class FragmentSearchTopicBinding extends ViewDataBinding {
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
  public final AiGradientActionView aiActionView;

  /**
   * Changes only through setViewModel. The getter returns whatever was last assigned, including
   * null.
   */
  @Bindable
  protected SearchTopicViewModel viewModel;

  @Bindable
  protected BindingRecyclerViewAdapter adapter;

  /**
   * _localFieldCount is the number of observable slots the subclass may register listeners on.
   * Every view argument arrives already located in the inflated tree, so each final field is
   * filled exactly once here.
   */
  protected FragmentSearchTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AiGradientActionView aiAction, ClassicsFooter classicsFooter, ImageView emptyImage,
      RelativeLayout emptyLayout, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      TextView emptyText, AiGradientActionView aiActionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aiAction = aiAction;
    this.classicsFooter = classicsFooter;
    this.emptyImage = emptyImage;
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.emptyText = emptyText;
    this.aiActionView = aiActionView;
  }

  public abstract void setViewModel(@Nullable SearchTopicViewModel viewModel);

  @Nullable
  public SearchTopicViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return adapter;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static FragmentSearchTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true and a non-null root, the inflated tree is added to that parent. With
   * false, root only supplies layout parameters, in the usual LayoutInflater way.
   */
  @NonNull
  public static FragmentSearchTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, always with the fragment_search_topic layout id. component
    // is forwarded unchanged.
    return ViewDataBinding.<FragmentSearchTopicBinding>inflateInternal(inflater, R.layout.fragment_search_topic, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSearchTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchTopicBinding>inflateInternal(inflater, R.layout.fragment_search_topic, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from fragment_search_topic, instead of inflating a
   * new one.
   */
  public static FragmentSearchTopicBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchTopicBinding bindView(@NonNull View view, @Nullable Object component) {
    // The cast holds because bind builds the binding class registered for the given layout id.
    return (FragmentSearchTopicBinding)bind(component, view, R.layout.fragment_search_topic);
  }
}
