/*
 * Gives typed access to the four views with ids in the item_choose_search_game layout: a parent
 * container, a rounded image, a selection image and a name text. Callers get an instance in one of
 * two ways: by inflating the layout through an inflate overload, or by wrapping a view that was
 * already inflated with bind. Every overload ends in ViewDataBinding with the same layout id and a
 * binding component, which is the default one when none is passed. A concrete subclass finds the
 * views and hands them to the protected constructor.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.librarycommon.ui.view.roundview.RoundedImageView;
import com.misaza.time.R;

public abstract class ItemChooseSearchGameBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final RoundedImageView ivItem;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView tvGameName;

  /**
   * The base class only stores the views it is given, so each field holds exactly what the
   * subclass passed in this parameter order.
   */
  protected ItemChooseSearchGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clParent,
      RoundedImageView ivItem,
      ImageView ivSelected,
      TextView tvGameName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.ivItem = ivItem;
    this.ivSelected = ivSelected;
    this.tvGameName = tvGameName;
  }

  @NonNull
  public static ItemChooseSearchGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChooseSearchGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChooseSearchGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the row is built against root's layout params but is not added to
    // it, which is what a list adapter needs.
    return ViewDataBinding.<ItemChooseSearchGameBinding>inflateInternal(inflater, R.layout.item_choose_search_game, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemChooseSearchGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemChooseSearchGameBinding>inflateInternal(inflater, R.layout.item_choose_search_game, null, false, component);
  }

  public static ItemChooseSearchGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChooseSearchGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The three-argument bind here resolves to ViewDataBinding's static method, not to these
    // overloads, because its first argument is the component.
    return (ItemChooseSearchGameBinding)bind(component, view, R.layout.item_choose_search_game);
  }
}
