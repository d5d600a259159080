/*
 * Gives typed access to recyclerView, tvDes and tvMore in the item_square_wiki layout, along with
 * a SquareWikiViewModel variable whose binding behaviour a subclass defines through setViewModel.
 * The static inflate and bind methods without a component fill in
 * DataBindingUtil.getDefaultComponent(). They call deprecated overloads that pass
 * R.layout.item_square_wiki to ViewDataBinding and cast the result to this type.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.time.R;
import com.misaza.time.trend.ui.viewmodel.SquareWikiViewModel;

public abstract class ItemSquareWikiBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvMore;

  /**
   * Written by the subclass's setViewModel, and getViewModel returns null until then.
   */
  @Bindable
  protected SquareWikiViewModel mViewModel;

  protected ItemSquareWikiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, AppCompatTextView tvDes, AppCompatTextView tvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvDes = tvDes;
    this.tvMore = tvMore;
  }

  /**
   * The implementation decides which bindings are marked dirty when the model changes.
   */
  public abstract void setViewModel(@Nullable SquareWikiViewModel viewModel);

  @Nullable
  public SquareWikiViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSquareWikiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the inflated view to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSquareWikiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an item_square_wiki layout for the cast to succeed.
   */
  public static ItemSquareWikiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSquareWikiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path with a parent ends here.
    return (ItemSquareWikiBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_square_wiki, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSquareWikiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the view.
    return (ItemSquareWikiBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_square_wiki, null, false, component);
  }

  @Deprecated
  public static ItemSquareWikiBinding bind(@NonNull View view, @Nullable Object component) {
    // A null component is accepted, and the public overload supplies the default.
    return (ItemSquareWikiBinding)ViewDataBinding.bind(component, view, R.layout.item_square_wiki);
  }
}
