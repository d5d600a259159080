/*
 * Abstract binding for item_choose_contribute, a selectable row whose check icon, cover image,
 * author-name text and date text are exposed as final fields. Its two bindable inputs, an
 * AuthVideoDetailBean and a BindingCommand for clicks, are read through plain getters and written
 * through abstract setters that the subclass uses to mark dirty flags and rebind. Static inflate
 * and bind methods fill in DataBindingUtil.getDefaultComponent() when no component is given and
 * cast the ViewDataBinding result to this type.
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
import com.misaza.time.R;
import com.misaza.time.taskcenter.entity.AuthVideoDetailBean;

import unnamed.BindingCommand;

public abstract class ItemChooseContributeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final RoundedImageView coverImage;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final TextView dateText;

  @Bindable
  protected AuthVideoDetailBean videoDetail;

  @Bindable
  protected BindingCommand itemClick;

  /**
   * The subclass passes the views in the order ivCheck, ivImage, tvAuthorName, tvDate, and they
   * are stored in checkIcon, coverImage, authorName and dateText.
   */
  protected ItemChooseContributeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCheck, RoundedImageView ivImage, TextView tvAuthorName, TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkIcon = ivCheck;
    this.coverImage = ivImage;
    this.authorName = tvAuthorName;
    this.dateText = tvDate;
  }

  /**
   * The implementation reads the checked state, cover, title and timestamp string from this bean
   * and falls back to defaults when the bean is null.
   */
  public abstract void setVideoDetail(@Nullable AuthVideoDetailBean videoDetail);

  @Nullable
  public AuthVideoDetailBean getVideoDetail() {
    return videoDetail;
  }

  public abstract void setItemClick(@Nullable BindingCommand itemClick);

  @Nullable
  public BindingCommand getItemClick() {
    return itemClick;
  }

  @NonNull
  public static ItemChooseContributeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChooseContributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChooseContributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // Inflates R.layout.item_choose_contribute into root and attaches it only when attachToParent
    // is true.
    return (ItemChooseContributeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_choose_contribute,
        root, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemChooseContributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemChooseContributeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_choose_contribute,
        null, false, bindingComponent);
  }

  public static ItemChooseContributeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChooseContributeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps a view already inflated from item_choose_contribute.
    return (ItemChooseContributeBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_choose_contribute);
  }
}
