/*
 * Gives typed access to three views of the game_center_item_viewmodel layout: a description text,
 * a rounded game icon and a name text. It also holds the GameCenterItemViewModel those views
 * display. The concrete subclass implements setViewModel. Every inflate overload goes through
 * inflateInternal and every bind overload through the base bind, all with the same layout id, so
 * each route yields this binding type.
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
import com.misaza.time.profile.ui.viewmodel.GameCenterItemViewModel;

public abstract class GameCenterItemViewmodelBinding extends ViewDataBinding {
  @NonNull
  public final TextView descText;

  @NonNull
  public final RoundedImageView gameIcon;

  @NonNull
  public final TextView nameText;

  @Bindable
  protected GameCenterItemViewModel viewModel;

  /**
   * gameDesc, gameIcon and gameName are stored as descText, gameIcon and nameText; the fields are
   * final and set only here.
   */
  protected GameCenterItemViewmodelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView gameDesc, RoundedImageView gameIcon, TextView gameName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descText = gameDesc;
    this.gameIcon = gameIcon;
    this.nameText = gameName;
  }

  /**
   * Abstract here; the concrete binding stores the model and schedules a rebind, and the
   * annotation allows null.
   */
  public abstract void setViewModel(@Nullable GameCenterItemViewModel viewModel);

  @Nullable
  public GameCenterItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static GameCenterItemViewmodelBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the inflated view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GameCenterItemViewmodelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameCenterItemViewmodelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the game_center_item_viewmodel layout id.
    return ViewDataBinding.<GameCenterItemViewmodelBinding>inflateInternal(inflater, R.layout.game_center_item_viewmodel, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GameCenterItemViewmodelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GameCenterItemViewmodelBinding>inflateInternal(inflater, R.layout.game_center_item_viewmodel, null, false, component);
  }

  public static GameCenterItemViewmodelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameCenterItemViewmodelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from the game_center_item_viewmodel layout.
    return (GameCenterItemViewmodelBinding)bind(component, view, R.layout.game_center_item_viewmodel);
  }
}
