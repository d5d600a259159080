/*
 * Binds the item_creator_select_game layout. It exposes the root ConstraintLayout, a
 * RoundedImageView and a TextView, and declares no binding variables. Each static factory passes
 * the default component and this layout id to ViewDataBinding, then casts the result to this
 * abstract type.
 */
package com.misaza.librarycommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.librarycommon.R;
import com.misaza.librarycommon.ui.view.roundview.RoundedImageView;

public abstract class ItemCreatorSelectGameBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RoundedImageView itemImage;

  @NonNull
  public final TextView itemText;

  /**
   * The three views arrive already cast from the subclass's bindings array. The parameters map in
   * order to rootLayout, itemImage and itemText.
   */
  protected ItemCreatorSelectGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clParent, RoundedImageView itemIv, TextView itemTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = clParent;
    this.itemImage = itemIv;
    this.itemText = itemTv;
  }

  /**
   * Attaches to an inflated view. It uses the default component and goes through
   * bindWithComponent.
   */
  public static ItemCreatorSelectGameBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCreatorSelectGameBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the binding mapper choose the concrete binding class, and the cast
    // narrows the result to this type.
    return (ItemCreatorSelectGameBinding)bind(component, view, R.layout.item_creator_select_game);
  }

  @NonNull
  public static ItemCreatorSelectGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCreatorSelectGameBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged, then completes the call with the default
    // component.
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCreatorSelectGameBinding inflateWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ItemCreatorSelectGameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_creator_select_game, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCreatorSelectGameBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null root and false attachToRoot return a detached view without parent layout params,
    // which the caller has to place.
    return (ItemCreatorSelectGameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_creator_select_game, null, false, component);
  }
}
