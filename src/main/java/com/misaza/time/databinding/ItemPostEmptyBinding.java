/*
 * Holds typed references to the empty-state item's image, text and AI action view, plus the
 * bindable SearchAiItemViewModel, whose setter a subclass implements. Instances come from inflate,
 * which inflates R.layout.item_post_empty, or from bind on an already-inflated view of that
 * layout. The non-deprecated overloads fill in the default binding component and forward to the
 * deprecated overloads that take it explicitly.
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

import com.misaza.librarycommon.ui.view.AiGradientActionView;
import com.misaza.time.R;
import com.misaza.time.home.ui.searchviewmodel.SearchAiItemViewModel;

public abstract class ItemPostEmptyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final AiGradientActionView aiActionView;

  /**
   * Set through setViewModel, which also marks the binding dirty; getViewModel returns it without
   * scheduling a rebind.
   */
  @Bindable
  protected SearchAiItemViewModel viewModel;

  protected ItemPostEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEmpty2, TextView tvEmpty, AiGradientActionView viewAiAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyImage = ivEmpty2;
    this.emptyText = tvEmpty;
    this.aiActionView = viewAiAction;
  }

  /**
   * Implementations store the model and request a rebind so the views reflect it on the next pass.
   */
  public abstract void setViewModel(@Nullable SearchAiItemViewModel viewModel);

  @Nullable
  public SearchAiItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemPostEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPostEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPostEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent may be null; attachToRoot decides whether the inflated root is added to it.
    return ViewDataBinding.<ItemPostEmptyBinding>inflateInternal(inflater, R.layout.item_post_empty, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPostEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<ItemPostEmptyBinding>inflateInternal(inflater, R.layout.item_post_empty, null, false, component);
  }

  public static ItemPostEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPostEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an inflated item_post_empty layout.
    return (ItemPostEmptyBinding)bind(component, view, R.layout.item_post_empty);
  }
}
