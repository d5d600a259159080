/*
 * Holds the three child views of the dialog_select_game layout (the AppCompatImageView ivClose,
 * the RecyclerView rv and the TextView tvTitle) in public final fields; the root layout has no
 * field here. The bind and inflate overloads reach ViewDataBinding.bind or inflateInternal with
 * R.layout.dialog_select_game and cast the result, substituting
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.time.R;

public abstract class DialogSelectGameBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvTitle;

  /**
   * DialogSelectGameBindingImpl passes bindings[3], [2] and [1] in this parameter order, so the
   * two must change together.
   */
  protected DialogSelectGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivClose, RecyclerView rv, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rv = rv;
    this.tvTitle = tvTitle;
  }

  /**
   * Binds an already inflated dialog_select_game tree through the default component.
   */
  public static DialogSelectGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectGameBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSelectGameBinding)bind(component, view, R.layout.dialog_select_game);
  }

  @NonNull
  public static DialogSelectGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSelectGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogSelectGameBinding)inflateInternal(inflater, R.layout.dialog_select_game, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogSelectGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogSelectGameBinding)inflateInternal(inflater, R.layout.dialog_select_game, null, false, component);
  }
}
