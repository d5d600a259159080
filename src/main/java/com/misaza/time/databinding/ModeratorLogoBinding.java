/*
 * Exposes the twelve views of the moderator_logo layout as final fields and holds an
 * OffWaterViewModel slot, leaving it to a subclass to decide how the model is applied. Static
 * inflate and bind methods hand the layout resource to ViewDataBinding, which builds the concrete
 * binding. The overloads without a component argument fill in DataBindingUtil's default component
 * and delegate to the deprecated overloads that take one explicitly.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;
import com.misaza.time.home.ui.viewmodel.OffWaterViewModel;

public abstract class ModeratorLogoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDefault;

  @NonNull
  public final ImageView ivDefault2;

  @NonNull
  public final ImageView ivDefault3;

  @NonNull
  public final RelativeLayout logo1;

  @NonNull
  public final RelativeLayout logo2;

  @NonNull
  public final RelativeLayout logo3;

  @NonNull
  public final ImageView logo4;

  @NonNull
  public final TextView moderator;

  @NonNull
  public final ImageView moderatorImg;

  @NonNull
  public final ImageView moderatorImg2;

  @NonNull
  public final ImageView moderatorImg3;

  @NonNull
  public final RelativeLayout rlModerator;

  @Bindable
  protected OffWaterViewModel mViewModel;

  /**
   * The subclass finds and casts each view before calling this. _localFieldCount is the number of
   * observable fields the base class should track, and ModeratorLogoBindingImpl passes 0.
   */
  protected ModeratorLogoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDefault, ImageView ivDefault2, ImageView ivDefault3, RelativeLayout logo1,
      RelativeLayout logo2, RelativeLayout logo3, ImageView logo4, TextView moderator,
      ImageView moderatorImg, ImageView moderatorImg2, ImageView moderatorImg3,
      RelativeLayout rlModerator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDefault = ivDefault;
    this.ivDefault2 = ivDefault2;
    this.ivDefault3 = ivDefault3;
    this.logo1 = logo1;
    this.logo2 = logo2;
    this.logo3 = logo3;
    this.logo4 = logo4;
    this.moderator = moderator;
    this.moderatorImg = moderatorImg;
    this.moderatorImg2 = moderatorImg2;
    this.moderatorImg3 = moderatorImg3;
    this.rlModerator = rlModerator;
  }

  /**
   * Each implementation decides whether storing the model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable OffWaterViewModel viewModel);

  @Nullable
  public OffWaterViewModel getViewModel() {
    // Returns null until a model has been set.
    return mViewModel;
  }

  @NonNull
  public static ModeratorLogoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout params are not generated
    // from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModeratorLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast relies on ViewDataBinding creating the binding class registered for
    // R.layout.moderator_logo.
    return (ModeratorLogoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.moderator_logo, null,
        false, component);
  }

  @NonNull
  public static ModeratorLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params for the inflated tree, and when attachToRoot is true the
    // tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModeratorLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ModeratorLogoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.moderator_logo, root,
        attachToRoot, component);
  }

  public static ModeratorLogoBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from moderator_logo instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModeratorLogoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view really came from moderator_logo; a view from another layout yields
    // a binding of another type.
    return (ModeratorLogoBinding)ViewDataBinding.bind(component, view, R.layout.moderator_logo);
  }
}
