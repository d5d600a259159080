/*
 * Declares the binding type for the activity_bind_role_star_sure layout, plus the bindable
 * mViewModel of type BindRoleStarSureViewModel. It holds eleven public view references: the finish
 * button, the head and empty images, three relative layouts and five text views. Static inflate
 * and bind overloads resolve to that layout id and use DataBindingUtil's default component when
 * none is passed. A subclass implements setViewModel and supplies the views through the protected
 * constructor.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;
import com.misaza.time.profile.ui.viewmodel.BindRoleStarSureViewModel;

public abstract class ActivityBindRoleStarSureBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFinish;

  @NonNull
  public final TextView descText;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final RelativeLayout completeBindLayout;

  @NonNull
  public final RelativeLayout headNameLayout;

  @NonNull
  public final RelativeLayout sureBindLayout;

  @NonNull
  public final TextView tv1Text;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView titleText2;

  @NonNull
  public final TextView userName;

  @Bindable
  protected BindRoleStarSureViewModel mViewModel;

  /**
   * Parameter names differ from several fields; for example, ivEmpty2 fills emptyImage, ivHead
   * fills headImage and rlSureBind fills sureBindLayout. Callers must keep this order, because
   * neighbouring parameters of the same type, such as the five TextViews, would swap without any
   * error.
   */
  protected ActivityBindRoleStarSureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnFinish, TextView desc, ImageView ivEmpty2, ImageView ivHead,
      RelativeLayout rlCompleteBind, RelativeLayout rlHeadName, RelativeLayout rlSureBind,
      TextView tv1, TextView tvTitle, TextView tvTitle2, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFinish = btnFinish;
    this.descText = desc;
    this.emptyImage = ivEmpty2;
    this.headImage = ivHead;
    this.completeBindLayout = rlCompleteBind;
    this.headNameLayout = rlHeadName;
    this.sureBindLayout = rlSureBind;
    this.tv1Text = tv1;
    this.titleText = tvTitle;
    this.titleText2 = tvTitle2;
    this.userName = userName;
  }

  public abstract void setViewModel(@Nullable BindRoleStarSureViewModel viewModel);

  @Nullable
  public BindRoleStarSureViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBindRoleStarSureBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and no attachment, using the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBindRoleStarSureBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot
  ) {
    // Delegates to the component-taking overload, with DataBindingUtil's default component in
    // place of an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindRoleStarSureBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot,
      @Nullable Object bindingComponent
  ) {
    // root and attachToRoot are passed through to inflation, together with this layout's id.
    return ViewDataBinding.<ActivityBindRoleStarSureBinding>inflateInternal(inflater, R.layout.activity_bind_role_star_sure, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityBindRoleStarSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityBindRoleStarSureBinding>inflateInternal(inflater, R.layout.activity_bind_role_star_sure, null, false, bindingComponent);
  }

  public static ActivityBindRoleStarSureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindRoleStarSureBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from activity_bind_role_star_sure, since the layout
    // id decides which binding class the base bind creates.
    return (ActivityBindRoleStarSureBinding)bind(bindingComponent, view, R.layout.activity_bind_role_star_sure);
  }
}
