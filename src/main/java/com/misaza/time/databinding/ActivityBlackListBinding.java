/*
 * Exposes the black-list screen's back button, list and included empty-page binding as final
 * fields set once by the constructor. setViewModel is left to a subclass, which stores into
 * viewModel so that getViewModel returns it.
 */
package com.misaza.time.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.time.profile.ui.viewmodel.BlackListViewModel;

/**
 * The black-list screen's views: the included empty page, the back button and the list.
 */
public abstract class ActivityBlackListBinding extends ViewDataBinding {
  /**
   * A nested binding for the included layout, not a plain view, so that layout's own views are
   * reached through it.
   */
  @NonNull
  public final CommonEmptyPageBinding commonEmpty;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final RecyclerView postRecyclerview;

  @Bindable
  protected BlackListViewModel viewModel;

  protected ActivityBlackListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonEmptyPageBinding commonEmpty, ImageButton ivBack, RecyclerView postRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonEmpty = commonEmpty;
    this.ivBack = ivBack;
    this.postRecyclerview = postRecyclerview;
  }

  public abstract void setViewModel(@Nullable BlackListViewModel viewModel);

  @Nullable
  public BlackListViewModel getViewModel() {
    return viewModel;
  }
}
