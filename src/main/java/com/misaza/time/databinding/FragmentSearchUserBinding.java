/*
 * Gives typed access to the views of the fragment_search_user layout and stores two bindable
 * variables, a SearchUserViewModel and a BindingRecyclerViewAdapter, for a subclass to apply. The
 * static inflate overloads create the view tree, while bindView attaches to a tree that already
 * exists. In both cases the data binding runtime builds the concrete subclass. Once a view model
 * is passed to setViewModel, the subclass writes its values onto the views held here.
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
import com.misaza.time.home.ui.searchviewmodel.SearchUserViewModel;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * The setters are abstract, so each subclass chooses which dirty bits an assignment sets and
 * whether it requests a rebind.
 */
public abstract class FragmentSearchUserBinding extends ViewDataBinding {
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
   * Read back by getViewModel exactly as last assigned, so it is null until setViewModel runs.
   */
  @Bindable
  protected SearchUserViewModel viewModel;

  @Bindable
  protected BindingRecyclerViewAdapter adapter;

  /**
   * The subclass has already located every view argument in the inflated tree. _localFieldCount
   * sizes its table of observable listeners.
   */
  protected FragmentSearchUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public abstract void setViewModel(@Nullable SearchUserViewModel viewModel);

  @Nullable
  public SearchUserViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return adapter;
  }

  /**
   * Creates a tree with no parent and does not attach it. The caller places the root view.
   */
  @NonNull
  public static FragmentSearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root, when given, supplies layout parameters. attachToRoot decides whether the tree is also
   * added to it.
   */
  @NonNull
  public static FragmentSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the fragment_search_user layout id, and component is
    // forwarded unchanged.
    return ViewDataBinding.<FragmentSearchUserBinding>inflateInternal(inflater, R.layout.fragment_search_user, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchUserBinding>inflateInternal(inflater, R.layout.fragment_search_user, null, false, component);
  }

  /**
   * Wraps an existing fragment_search_user view tree instead of inflating a fresh one.
   */
  public static FragmentSearchUserBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchUserBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // bind returns the binding class registered for this layout id, which is what makes the
    // downcast hold.
    return (FragmentSearchUserBinding)bind(component, view, R.layout.fragment_search_user);
  }
}
