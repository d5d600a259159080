/*
 * Exposes typed handles to the views of the moderator_guan_logo layout and the static ways to
 * obtain a binding for it. inflateView creates a new view tree through
 * ViewDataBinding.inflateInternal, and bindView wraps one that was already inflated. Every
 * overload lacking a component argument passes DataBindingUtil.getDefaultComponent() on to its
 * deprecated counterpart, which does the actual work. A subclass hands the protected constructor
 * one view per field, and the views are then read straight from those final fields.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;

/**
 * Abstract, so instances come only as a subclass returned from inflateView or bindView.
 */
public abstract class ModeratorGuanLogoBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivDefault;

  @NonNull
  public final ImageView ivDefault2;

  @NonNull
  public final ImageView ivDefault3;

  @NonNull
  public final RelativeLayout logo1Layout;

  @NonNull
  public final RelativeLayout logo2Layout;

  @NonNull
  public final RelativeLayout logo3Layout;

  @NonNull
  public final ImageView logo4Image;

  @NonNull
  public final TextView moderatorText;

  @NonNull
  public final ImageView moderatorImg;

  @NonNull
  public final ImageView moderatorImg2;

  @NonNull
  public final ImageView moderatorImg3;

  @NonNull
  public final RelativeLayout rlModerator;

  /**
   * _localFieldCount sizes the base class's tracking of observable fields. The view arguments are
   * stored as given, so matching views to fields is the subclass's job.
   */
  protected ModeratorGuanLogoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDefault, ImageView ivDefault2, ImageView ivDefault3,
      RelativeLayout logo1Layout, RelativeLayout logo2Layout, RelativeLayout logo3Layout,
      ImageView logo4Image, TextView moderatorText, ImageView moderatorImg,
      ImageView moderatorImg2, ImageView moderatorImg3, RelativeLayout rlModerator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDefault = ivDefault;
    this.ivDefault2 = ivDefault2;
    this.ivDefault3 = ivDefault3;
    this.logo1Layout = logo1Layout;
    this.logo2Layout = logo2Layout;
    this.logo3Layout = logo3Layout;
    this.logo4Image = logo4Image;
    this.moderatorText = moderatorText;
    this.moderatorImg = moderatorImg;
    this.moderatorImg2 = moderatorImg2;
    this.moderatorImg3 = moderatorImg3;
    this.rlModerator = rlModerator;
  }

  @NonNull
  public static ModeratorGuanLogoBinding inflateView(
      @NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModeratorGuanLogoBinding inflateView(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false yields a detached tree that the caller must add to a
    // container.
    return (ModeratorGuanLogoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.moderator_guan_logo, null,
        false, bindingComponent);
  }

  @NonNull
  public static ModeratorGuanLogoBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModeratorGuanLogoBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // If attachToRoot is true, root receives the inflated views, and the binding is still returned
    // for field access.
    return (ModeratorGuanLogoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.moderator_guan_logo, root,
        attachToRoot, bindingComponent);
  }

  public static ModeratorGuanLogoBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModeratorGuanLogoBinding bindView(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Creates or reuses a binding for an existing view under R.layout.moderator_guan_logo. The
    // cast depends on that id resolving to a subclass of this type.
    return (ModeratorGuanLogoBinding)bind(bindingComponent, view, R.layout.moderator_guan_logo);
  }
}
