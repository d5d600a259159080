/*
 * Holds the bottom sheet's cancel and OK buttons and choice list as final fields filled once by
 * the constructor, plus the bindable view model. A subclass supplies setViewModel, which stores
 * into viewModel and schedules the rebind that reads it.
 */
package com.misaza.time.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.time.profile.ui.viewmodel.BlackUserBottomViewModel;

/**
 * The sheet that blacks a user out of the moderator's forums: the choices and cancel / OK.
 */
public abstract class ActivityBlackBottomBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Null until setViewModel runs; read by the subclass during each binding pass.
   */
  @Bindable
  protected BlackUserBottomViewModel viewModel;

  protected ActivityBlackBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnSure, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.rvList = rvList;
  }

  public abstract void setViewModel(@Nullable BlackUserBottomViewModel viewModel);

  @Nullable
  public BlackUserBottomViewModel getViewModel() {
    return viewModel;
  }
}
