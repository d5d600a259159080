/*
 * Exposes the views and bindable variables of the apply_item_duty_inner layout: a description
 * text, a title layout, a list and a center text, plus a DutyItem view model and a list adapter.
 * Callers get an instance through inflate or bind, which go through ViewDataBinding to produce a
 * concrete subclass. They then set variables through the abstract setters, and each subclass
 * decides whether a setter marks anything for rebinding.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.time.usergrowing.ui.viewmodel.DutyItem;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class ApplyItemDutyInnerBinding extends ViewDataBinding {
  @NonNull
  public final TextView applyDescView;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView centerText;

  /**
   * Only getViewModel reads this field here, and only the subclass setter assigns it.
   */
  @Bindable
  protected DutyItem viewModel;

  @Bindable
  protected BindingRecyclerViewAdapter adapter;

  /**
   * Receives views that the subclass has already located. Also receives the number of observable
   * listener slots the subclass will register, which it forwards to ViewDataBinding.
   */
  protected ApplyItemDutyInnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView applyDescView, RelativeLayout titleLayout, RecyclerView listView,
      TextView centerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyDescView = applyDescView;
    this.titleLayout = titleLayout;
    this.listView = listView;
    this.centerText = centerText;
  }

  public abstract void setViewModel(@Nullable DutyItem viewModel);

  @Nullable
  public DutyItem getViewModel() {
    return viewModel;
  }

  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return adapter;
  }

  /**
   * These overloads supply the default binding component and delegate to the deprecated overloads
   * that take it explicitly. Every inflate variant ends in inflateInternal with the same layout
   * resource.
   */
  @NonNull
  public static ApplyItemDutyInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ApplyItemDutyInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ApplyItemDutyInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object extraFactoryComponent) {
    return ViewDataBinding.<ApplyItemDutyInnerBinding>inflateInternal(inflater, com.misaza.time.R.layout.apply_item_duty_inner, root, attachToRoot, extraFactoryComponent);
  }

  @NonNull
  @Deprecated
  public static ApplyItemDutyInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object extraFactoryComponent) {
    // No parent is given and nothing is attached, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<ApplyItemDutyInnerBinding>inflateInternal(inflater, com.misaza.time.R.layout.apply_item_duty_inner, null, false, extraFactoryComponent);
  }

  public static ApplyItemDutyInnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ApplyItemDutyInnerBinding bind(@NonNull View view,
      @Nullable Object extraFactoryComponent) {
    // Binds to a view that is already inflated. The cast assumes the view came from
    // apply_item_duty_inner.
    return (ApplyItemDutyInnerBinding)bind(extraFactoryComponent, view, com.misaza.time.R.layout.apply_item_duty_inner);
  }
}
