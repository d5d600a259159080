/*
 * Typed handle for the item_game_service layout, exposing ivArrow, ivIcon, lineView and tvGameName
 * plus two bindable variables, a click command and a GameConfigResponse. The setters are abstract
 * and left to a subclass. The getters return the stored mItemClick and mGameConfig, which are null
 * until set. Inflation and binding run through static factories that end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_game_service, using
 * DataBindingUtil.getDefaultComponent() when no component is passed.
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

import com.misaza.librarycommon.ui.view.roundview.RoundedImageView;
import com.misaza.librarycommon.usercenter.entity.GameConfigResponse;
import com.misaza.time.R;

import unnamed.BindingCommand;

public abstract class ItemGameServiceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RoundedImageView ivIcon;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView tvGameName;

  /**
   * getItemClick reads this field directly, so it reflects only what the subclass setter last
   * stored.
   */
  @Bindable
  protected BindingCommand mItemClick;

  @Bindable
  protected GameConfigResponse mGameConfig;

  /**
   * Stores the four views exactly as passed in; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected ItemGameServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, RoundedImageView ivIcon, View lineView, TextView tvGameName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.lineView = lineView;
    this.tvGameName = tvGameName;
  }

  public abstract void setItemClick(@Nullable BindingCommand itemClick);

  public abstract void setGameConfig(@Nullable GameConfigResponse gameConfig);

  @Nullable
  public BindingCommand getItemClick() {
    return mItemClick;
  }

  @Nullable
  public GameConfigResponse getGameConfig() {
    return mGameConfig;
  }

  /**
   * Goes through the component overload, which inflates with no parent and attachToRoot false.
   */
  @NonNull
  public static ItemGameServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGameServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGameServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Supplies the layout id for inflation against a given parent. The three-argument overload
    // forwards here with the default component.
    return ViewDataBinding.<ItemGameServiceBinding>inflateInternal(inflater, R.layout.item_game_service, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemGameServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGameServiceBinding>inflateInternal(inflater, R.layout.item_game_service, null, false, component);
  }

  /**
   * Uses the default component; the two-argument overload casts the ViewDataBinding.bind result to
   * this type.
   */
  public static ItemGameServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGameServiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGameServiceBinding)bind(component, view, R.layout.item_game_service);
  }
}
