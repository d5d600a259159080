/*
 * Declares the binding for item_search_about_entry: one TextView, tvTitle, and a bindable
 * SearchBlankItemViewModel, plus static factories that inflate the layout or wrap an existing
 * view. Subclasses implement setViewModel. getViewModel returns whatever the protected field last
 * held, which is null until something sets it.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;
import com.misaza.time.home.ui.searchviewmodel.SearchBlankItemViewModel;

public abstract class ItemSearchAboutEntryBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected SearchBlankItemViewModel viewModel;

  protected ItemSearchAboutEntryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract, so the concrete subclass decides how a new view model reaches tvTitle.
   */
  public abstract void setViewModel(@Nullable SearchBlankItemViewModel viewModel);

  @Nullable
  public SearchBlankItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemSearchAboutEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given parent-derived layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchAboutEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent with attachToRoot false lets the root take layout params from it without
    // being added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchAboutEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.item_search_about_entry and returns the binding created
    // for that layout.
    return ViewDataBinding.<ItemSearchAboutEntryBinding>inflateInternal(inflater, R.layout.item_search_about_entry, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSearchAboutEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchAboutEntryBinding>inflateInternal(inflater, R.layout.item_search_about_entry, null, false, component);
  }

  public static ItemSearchAboutEntryBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_search_about_entry, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchAboutEntryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class; the cast assumes the view comes from this layout.
    return (ItemSearchAboutEntryBinding)bind(component, view, R.layout.item_search_about_entry);
  }
}
