/*
 * Abstract binding for item_choose_contribute_live, a selectable row whose check icon,
 * AppCompatImageView cover and time text are exposed as final fields. It holds a bindable
 * AuthLiveDetailBean and a BindingCommand for clicks; the getters read them, and the setters are
 * abstract and left to the subclass. Static inflate and bind methods use
 * DataBindingUtil.getDefaultComponent() when no component is given and cast the ViewDataBinding
 * result to this type. Compared with the video row it has no author-name or date view, and its
 * cover is an AppCompatImageView instead of a RoundedImageView.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;
import com.misaza.time.taskcenter.entity.AuthLiveDetailBean;

import unnamed.BindingCommand;

public abstract class ItemChooseContributeLiveBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final AppCompatImageView coverImage;

  @NonNull
  public final TextView timeText;

  @Bindable
  protected AuthLiveDetailBean liveDetail;

  @Bindable
  protected BindingCommand itemClick;

  /**
   * The views arrive by position as ivCheck, ivImage and tvTime and are stored in checkIcon,
   * coverImage and timeText, so a subclass must pass them in that order.
   */
  protected ItemChooseContributeLiveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCheck, AppCompatImageView ivImage, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkIcon = ivCheck;
    this.coverImage = ivImage;
    this.timeText = tvTime;
  }

  /**
   * The setter is abstract so the subclass can pair storing the bean with its own dirty-flag
   * bookkeeping, while the getter only returns the stored value.
   */
  public abstract void setLiveDetail(@Nullable AuthLiveDetailBean liveDetail);

  @Nullable
  public AuthLiveDetailBean getLiveDetail() {
    return liveDetail;
  }

  public abstract void setItemClick(@Nullable BindingCommand itemClick);

  @Nullable
  public BindingCommand getItemClick() {
    return itemClick;
  }

  @NonNull
  public static ItemChooseContributeLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChooseContributeLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChooseContributeLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // Inflates R.layout.item_choose_contribute_live into root and attaches it only when
    // attachToParent is true; root may be null.
    return (ItemChooseContributeLiveBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_choose_contribute_live, root, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemChooseContributeLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemChooseContributeLiveBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_choose_contribute_live, null, false, bindingComponent);
  }

  public static ItemChooseContributeLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChooseContributeLiveBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps a view already inflated from item_choose_contribute_live instead of inflating a new
    // one.
    return (ItemChooseContributeLiveBinding) ViewDataBinding.bind(bindingComponent, view,
        R.layout.item_choose_contribute_live);
  }
}
