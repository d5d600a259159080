/*
 * Declares the bound rounded image view and the BindRoleItemViewModel variable for the bind-game
 * list item, plus static factories that inflate or bind that layout. The viewModel field is only
 * stored and read here. setViewModel is abstract, so the subclass marks its dirty flag and
 * schedules a rebind when the view model changes. Each inflate overload ends in inflateInternal
 * with R.layout.item_bind_game_list, using DataBindingUtil's default component when none is given.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.librarycommon.ui.view.roundview.RoundedImageView;
import com.misaza.time.R;
import com.misaza.time.profile.ui.viewmodel.BindRoleItemViewModel;

public abstract class ItemBindGameListBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivImg;

  /**
   * Protected so the subclass's setViewModel can assign it. It stays null until that call, so
   * getViewModel may return null.
   */
  @Bindable
  protected BindRoleItemViewModel viewModel;

  protected ItemBindGameListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivImg) {
    super(_bindingComponent, _root, _localFieldCount);
    // The single public handle; the other bound views are held privately by the subclass.
    this.ivImg = ivImg;
  }

  public abstract void setViewModel(@Nullable BindRoleItemViewModel viewModel);

  @Nullable
  public BindRoleItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemBindGameListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBindGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBindGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root with attachToRoot false leaves the returned view unattached.
    return ViewDataBinding.<ItemBindGameListBinding>inflateInternal(inflater, R.layout.item_bind_game_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemBindGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBindGameListBinding>inflateInternal(inflater, R.layout.item_bind_game_list, null, false, component);
  }

  public static ItemBindGameListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBindGameListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds when view is the root of an item_bind_game_list layout.
    return (ItemBindGameListBinding)bind(component, view, R.layout.item_bind_game_list);
  }
}
