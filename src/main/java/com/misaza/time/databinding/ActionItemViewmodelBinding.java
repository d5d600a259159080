/*
 * Declares the binding for the action_item_viewmodel layout. It exposes two text views and a
 * rounded image view as final fields, and holds the ActionItemViewModel that feeds them. Callers
 * obtain an instance through an inflate or bind overload, each of which ends in ViewDataBinding's
 * inflateInternal or bind with the action_item_viewmodel layout id. Subclasses supply
 * setViewModel, which stores the model and schedules a rebind.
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

import com.misaza.librarycommon.ui.view.roundview.RoundedImageView;
import com.misaza.time.R;
import com.misaza.time.home.ui.viewmodel.ActionItemViewModel;

public abstract class ActionItemViewmodelBinding extends ViewDataBinding {
  @NonNull
  public final TextView browseComment;

  @NonNull
  public final RoundedImageView cardView;

  @NonNull
  public final TextView title;

  /**
   * Bindable, so replacing the model raises a property-change notification. Subclasses write it in
   * setViewModel and getViewModel only reads it, so it stays null until a model is set.
   */
  @Bindable
  protected ActionItemViewModel mViewModel;

  protected ActionItemViewmodelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView browseComment, RoundedImageView cardView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.browseComment = browseComment;
    this.cardView = cardView;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable ActionItemViewModel viewModel);

  @Nullable
  public ActionItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; when attachToRoot is true the inflated layout is added to
   * root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActionItemViewmodelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ActionItemViewmodelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActionItemViewmodelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActionItemViewmodelBinding>inflateInternal(inflater, R.layout.action_item_viewmodel, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActionItemViewmodelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActionItemViewmodelBinding>inflateInternal(inflater, R.layout.action_item_viewmodel, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating one; the layout id is passed along
   * so the matching binding class is chosen.
   */
  public static ActionItemViewmodelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActionItemViewmodelBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActionItemViewmodelBinding)bind(component, view, R.layout.action_item_viewmodel);
  }
}
