/*
 * Binds one row of the search history list: a history icon, a delete icon, and a bindable
 * SearchHistoryItemViewModel for that row. The inflate methods create a row from
 * R.layout.item_search_history, and the bind methods wrap a row that already exists. The shorter
 * forms use DataBindingUtil.getDefaultComponent().
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;
import com.misaza.time.home.ui.searchviewmodel.SearchHistoryItemViewModel;

public abstract class ItemSearchHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivHistory;

  /**
   * Each row binding holds its own model. When a row is reused for another item, a new model is
   * set through setViewModel.
   */
  @Bindable
  protected SearchHistoryItemViewModel viewModel;

  /**
   * ivDelete comes before ivHistory; the subclass passes them in that order.
   */
  protected ItemSearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete, ImageView ivHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.ivHistory = ivHistory;
  }

  public abstract void setViewModel(@Nullable SearchHistoryItemViewModel viewModel);

  @Nullable
  public SearchHistoryItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_search_history, null, false, component);
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For list rows, pass the parent RecyclerView and false so the row picks up the parent's
    // layout parameters while the adapter attaches it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing true for attachToRoot would add the row to the parent right away, which a
    // RecyclerView adapter does not expect.
    return ViewDataBinding.<ItemSearchHistoryBinding>inflateInternal(inflater, R.layout.item_search_history, root, attachToRoot, component);
  }

  public static ItemSearchHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result from an existing row view to this binding type.
    return (ItemSearchHistoryBinding)bind(component, view, R.layout.item_search_history);
  }
}
