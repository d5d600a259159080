/*
 * Declares the view handles and two variables for the item_square_version_info_child layout: an
 * item bean and a click command. It also provides static factories that inflate or bind the
 * layout. The constructor stores the three views it receives, and a subclass implements both
 * setters and updates the views. Overloads without a component pass DataBindingUtil's default
 * component on, and every path uses the same layout id.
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
import com.misaza.time.trend.entity.SquareNewBean;

import unnamed.BindingCommand;

public abstract class ItemSquareVersionInfoChildBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView cover;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  /**
   * Last bean given to setItemData; getItemData returns it unchanged, null included.
   */
  @Bindable
  protected SquareNewBean mItemData;

  /**
   * Last command given to setItemClick; the subclass passes it to the click binding on rebind.
   */
  @Bindable
  protected BindingCommand mItemClick;

  /**
   * The views arrive as ivCover, tvDes and tvTitle and are stored as cover, description and title.
   */
  protected ItemSquareVersionInfoChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView ivCover, TextView tvDes, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = ivCover;
    this.description = tvDes;
    this.title = tvTitle;
  }

  public abstract void setItemData(@Nullable SquareNewBean itemData);

  @Nullable
  public SquareNewBean getItemData() {
    return mItemData;
  }

  public abstract void setItemClick(@Nullable BindingCommand itemClick);

  @Nullable
  public BindingCommand getItemClick() {
    return mItemClick;
  }

  @NonNull
  public static ItemSquareVersionInfoChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSquareVersionInfoChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and without a parent for layout params, so the caller must attach the root
    // itself.
    return ViewDataBinding.<ItemSquareVersionInfoChildBinding>inflateInternal(inflater, R.layout.item_square_version_info_child, null, false, component);
  }

  @NonNull
  public static ItemSquareVersionInfoChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSquareVersionInfoChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemSquareVersionInfoChildBinding>inflateInternal(inflater, R.layout.item_square_version_info_child, parent, attachToParent, component);
  }

  public static ItemSquareVersionInfoChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSquareVersionInfoChildBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view instead of inflating one; the cast assumes that view came from this
    // layout.
    return (ItemSquareVersionInfoChildBinding)bind(component, view, R.layout.item_square_version_info_child);
  }
}
