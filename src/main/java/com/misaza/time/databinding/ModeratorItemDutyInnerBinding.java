/*
 * Declares typed handles for a text view and a RecyclerView in the moderator_item_duty_inner
 * layout. It also declares two bindable slots, a BindingRecyclerViewAdapter and a
 * ModeratorDutyViewModel, along with the static factories that inflate or bind the layout. The
 * component-free inflateView and bindView overloads pass DataBindingUtil.getDefaultComponent() to
 * deprecated overloads that call inflateInternal or bind with this layout id. Both setters are
 * abstract, so a subclass controls how storing each value marks the binding dirty. The getters
 * just return the stored fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.time.R;
import com.misaza.time.home.ui.viewmodel.ModeratorDutyViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class ModeratorItemDutyInnerBinding extends ViewDataBinding {

  @NonNull
  public final TextView gameName;

  @NonNull
  public final RecyclerView dutyList;

  /**
   * Raw BindingRecyclerViewAdapter type, so any item type is accepted here.
   */
  @Bindable
  protected BindingRecyclerViewAdapter adapter;

  @Bindable
  protected ModeratorDutyViewModel viewModel;

  /**
   * _localFieldCount sets how many observable fields the base class tracks. The two views are
   * stored as passed.
   */
  protected ModeratorItemDutyInnerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView gameName, RecyclerView dutyList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameName = gameName;
    this.dutyList = dutyList;
  }

  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    // Null until setAdapter stores a value.
    return adapter;
  }

  public abstract void setViewModel(@Nullable ModeratorDutyViewModel viewModel);

  @Nullable
  public ModeratorDutyViewModel getViewModel() {
    // Null until setViewModel stores a value.
    return viewModel;
  }

  @NonNull
  public static ModeratorItemDutyInnerBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModeratorItemDutyInnerBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with no attaching returns a detached tree for the caller to place.
    return (ModeratorItemDutyInnerBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.moderator_item_duty_inner, null, false, bindingComponent);
  }

  @NonNull
  public static ModeratorItemDutyInnerBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModeratorItemDutyInnerBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true, the inflated views are added to root while the binding is still
    // returned.
    return (ModeratorItemDutyInnerBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.moderator_item_duty_inner, root, attachToRoot, bindingComponent);
  }

  public static ModeratorItemDutyInnerBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModeratorItemDutyInnerBinding bindView(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Builds or reuses a binding for a view already inflated from
    // R.layout.moderator_item_duty_inner. The cast assumes that id resolves to a subclass of this
    // type.
    return (ModeratorItemDutyInnerBinding)bind(bindingComponent, view, R.layout.moderator_item_duty_inner);
  }
}
