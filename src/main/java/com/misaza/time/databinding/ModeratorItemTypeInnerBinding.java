/*
 * Base binding for moderator_item_type_inner, made of one text view, textDesc, and a bindable
 * ModeratorType3ItemViewModel. setViewModel is abstract, so storing the model and refreshing the
 * text happen in the subclass, while getViewModel returns the stored field. Instances come from
 * the inflate overloads or from bind on a view of that layout; each path supplies the default
 * component unless the caller passes one.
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
import com.misaza.time.home.ui.viewmodel.ModeratorType3ItemViewModel;

public abstract class ModeratorItemTypeInnerBinding extends ViewDataBinding {
  @NonNull
  public final TextView textDesc;

  /**
   * Null until setViewModel runs; the subclass reads the text from this field whenever it rebinds.
   */
  @Bindable
  protected ModeratorType3ItemViewModel mViewModel;

  protected ModeratorItemTypeInnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    // Only the single view is stored; the local field count goes straight to ViewDataBinding.
    this.textDesc = textDesc;
  }

  public abstract void setViewModel(@Nullable ModeratorType3ItemViewModel viewModel);

  @Nullable
  public ModeratorType3ItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ModeratorItemTypeInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModeratorItemTypeInnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Routes to the deprecated four-argument form with the default component, where the real
    // inflation happens.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModeratorItemTypeInnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModeratorItemTypeInnerBinding>inflateInternal(inflater, R.layout.moderator_item_type_inner, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ModeratorItemTypeInnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false returns the row detached, with no parent layout params
    // applied.
    return ViewDataBinding.<ModeratorItemTypeInnerBinding>inflateInternal(inflater, R.layout.moderator_item_type_inner, null, false, component);
  }

  public static ModeratorItemTypeInnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModeratorItemTypeInnerBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind, keyed by the layout id, and casts the result.
    return (ModeratorItemTypeInnerBinding)bind(component, view, R.layout.moderator_item_type_inner);
  }
}
