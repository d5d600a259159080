/*
 * Declares the binding for the search wiki item layout. It holds final references to the picture,
 * arrow, description and name views, plus a bindable view-model slot that a subclass fills through
 * setViewModel. The static inflate and bind overloads all end in ViewDataBinding.inflateInternal
 * or the base bind with the item_search_wiki_layout resource. When no component is given,
 * DataBindingUtil's default component is used, and callers receive a subclass instance typed as
 * this class.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.librarycommon.ui.view.roundview.RoundedImageView;
import com.misaza.time.R;
import com.misaza.time.home.ui.searchviewmodel.SearchCardItemViewModel;

public abstract class ItemSearchWikiLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivPicture;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  /**
   * Written by the subclass's setViewModel; it stays null until one is set, and getViewModel
   * returns it as it is.
   */
  @Bindable
  protected SearchCardItemViewModel viewModel;

  /**
   * The views arrive already cast from the bindings array the subclass builds; _localFieldCount is
   * how many observable fields the subclass watches.
   */
  protected ItemSearchWikiLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivPicture, ImageView ivArrow, TextView tvDesc, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPicture = ivPicture;
    this.ivArrow = ivArrow;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  public abstract void setViewModel(@Nullable SearchCardItemViewModel viewModel);

  @Nullable
  public SearchCardItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemSearchWikiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload below, which inflates with no parent and does not
    // attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchWikiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchWikiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<ItemSearchWikiLayoutBinding>inflateInternal(inflater, R.layout.item_search_wiki_layout, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemSearchWikiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent means the view is returned detached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<ItemSearchWikiLayoutBinding>inflateInternal(inflater, R.layout.item_search_wiki_layout, null, false, bindingComponent);
  }

  public static ItemSearchWikiLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchWikiLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of an inflated item_search_wiki_layout; the cast relies on the
    // base bind returning a binding for that layout.
    return (ItemSearchWikiLayoutBinding)bind(bindingComponent, view, R.layout.item_search_wiki_layout);
  }
}
