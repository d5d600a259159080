/*
 * Abstract data-binding class for the item_square_select_game layout: it holds the three views the
 * layout exposes and offers static factories that either inflate the layout or attach to a view
 * that is already inflated. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * this layout id, so the data-binding runtime creates the concrete subclass. The overloads without
 * a component pass DataBindingUtil.getDefaultComponent().
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.librarycommon.ui.view.roundview.OvalRoundImageView;
import com.misaza.time.R;

public abstract class ItemSquareSelectGameBinding extends ViewDataBinding {
  @NonNull
  public final OvalRoundImageView image;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView text;

  /**
   * Receives the views the subclass has already cast out of its mapped array. _localFieldCount
   * sizes the slots for observed fields, and the subclass passes 0.
   */
  protected ItemSquareSelectGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OvalRoundImageView image, ConstraintLayout root, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.root = root;
    this.text = text;
  }

  @NonNull
  public static ItemSquareSelectGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSquareSelectGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSquareSelectGameBinding>inflateInternal(inflater, R.layout.item_square_select_game, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSquareSelectGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSquareSelectGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view stays detached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<ItemSquareSelectGameBinding>inflateInternal(inflater, R.layout.item_square_select_game, null, false, component);
  }

  public static ItemSquareSelectGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSquareSelectGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime's result is cast to this type, so the view has to come from
    // item_square_select_game.
    return (ItemSquareSelectGameBinding)bind(component, view, R.layout.item_square_select_game);
  }
}
