/*
 * Declares the views and model of the toobar_wiki_item layout: one ImageView field, a bindable
 * WiKiItemViewModel held in mViewModel, and an abstract setViewModel that an implementing class
 * fills in to store the model and schedule a rebind. Static inflate and bind overloads create a
 * binding for that layout or attach one to an existing view. The short forms supply
 * DataBindingUtil's default component.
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
import com.misaza.time.home.ui.discussviewmodel.WiKiItemViewModel;

public abstract class ToobarWikiItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  /**
   * Holds the model last given to setViewModel and is null before one is set. getViewModel returns
   * it directly.
   */
  @Bindable
  protected WiKiItemViewModel mViewModel;

  protected ToobarWikiItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
  }

  public abstract void setViewModel(@Nullable WiKiItemViewModel viewModel);

  @Nullable
  public WiKiItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ToobarWikiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToobarWikiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToobarWikiItemBinding>inflateInternal(inflater, R.layout.toobar_wiki_item, root, attachToRoot, component);
  }

  @NonNull
  public static ToobarWikiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToobarWikiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false inflates the row standalone, without parent layout parameters.
    return ViewDataBinding.<ToobarWikiItemBinding>inflateInternal(inflater, R.layout.toobar_wiki_item, null, false, component);
  }

  @NonNull
  public static ToobarWikiItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToobarWikiItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from toobar_wiki_item.
    return (ToobarWikiItemBinding)bind(component, view, R.layout.toobar_wiki_item);
  }
}
