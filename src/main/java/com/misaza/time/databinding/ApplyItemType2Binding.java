/*
 * Exposes the image, list and title views of the apply_item_type2 layout, with a
 * ModerDutyViewModel and a list adapter as bindable variables. The inflate and bind overloads
 * reach ViewDataBinding with the apply_item_type2 resource. The abstract setters are left to
 * subclasses, which decide what a new value marks for rebinding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.time.usergrowing.ui.viewmodel.ModerDutyViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class ApplyItemType2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView titleView;

  /**
   * Returned by getViewModel, and assigned only through the subclass setter.
   */
  @Bindable
  protected ModerDutyViewModel viewModel;

  /**
   * Returned by getAdapter. Nothing in this class uses it beyond that.
   */
  @Bindable
  protected BindingRecyclerViewAdapter adapter;

  /**
   * The local field count forwarded here sizes the slots that subclasses use for observable
   * listeners.
   */
  protected ApplyItemType2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, RecyclerView listView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.listView = listView;
    this.titleView = titleView;
  }

  public abstract void setViewModel(@Nullable ModerDutyViewModel viewModel);

  @Nullable
  public ModerDutyViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return adapter;
  }

  /**
   * The short overloads fill in the default binding component, so both paths end at
   * inflateInternal with the same layout.
   */
  @NonNull
  public static ApplyItemType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ApplyItemType2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ApplyItemType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object extraFactoryComponent) {
    return ViewDataBinding.<ApplyItemType2Binding>inflateInternal(inflater, com.misaza.time.R.layout.apply_item_type2, root, attachToRoot, extraFactoryComponent);
  }

  @NonNull
  @Deprecated
  public static ApplyItemType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object extraFactoryComponent) {
    // No parent is used and nothing is attached, so the caller adds the returned root itself.
    return ViewDataBinding.<ApplyItemType2Binding>inflateInternal(inflater, com.misaza.time.R.layout.apply_item_type2, null, false, extraFactoryComponent);
  }

  public static ApplyItemType2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ApplyItemType2Binding bind(@NonNull View view,
      @Nullable Object extraFactoryComponent) {
    // The cast assumes the view was inflated from apply_item_type2.
    return (ApplyItemType2Binding)bind(extraFactoryComponent, view, com.misaza.time.R.layout.apply_item_type2);
  }
}
