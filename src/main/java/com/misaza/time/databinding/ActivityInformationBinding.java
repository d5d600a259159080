/*
 * Declares the typed view holder for the activity_information layout. It holds twenty-one final
 * view references and a bindable InformationViewModel. The views include a nickname EditText,
 * three option groups each built from a ConstraintLayout, an ImageView and a TextView, an image,
 * and commit and close controls. Static factories either inflate R.layout.activity_information or
 * attach to an existing view through ViewDataBinding, using DataBindingUtil.getDefaultComponent()
 * when no component is given. A subclass implements setViewModel and wires the view model's fields
 * to these views.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;
import com.misaza.time.userlogin.ui.viewmodel.InformationViewModel;

public abstract class ActivityInformationBinding extends ViewDataBinding {
  /**
   * A plain TextView; the subclass gives it the view model's submitCommand as its click command.
   */
  @NonNull
  public final TextView bLoginCommit;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final LinearLayout clLoginContent;

  @NonNull
  public final TextView clickHeadTv;

  /**
   * Two-way text target: the subclass writes viewModel.nickname into it and copies user edits
   * back.
   */
  @NonNull
  public final EditText etNickname;

  @NonNull
  public final ImageView iconSexBoy;

  @NonNull
  public final ImageView iconSexGirl;

  @NonNull
  public final ImageView iconSexSecret;

  @NonNull
  public final ImageView inforImg;

  @NonNull
  public final ConstraintLayout nameCl;

  @NonNull
  public final TextView nickNameLength;

  @NonNull
  public final TextView nickNameSum;

  @NonNull
  public final ConstraintLayout sexBoyCl;

  @NonNull
  public final TextView sexBoyTv;

  @NonNull
  public final ConstraintLayout sexGirlCl;

  @NonNull
  public final TextView sexGirlTv;

  @NonNull
  public final ConstraintLayout sexSecretCl;

  @NonNull
  public final TextView sexSecretTv;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvSex;

  /**
   * Null until setViewModel is called. The subclass reads it on each rebind and in its inverse
   * text listener.
   */
  @Bindable
  protected InformationViewModel viewModel;

  /**
   * The subclass passes views in exactly this parameter order. Because many parameters share the
   * TextView or ImageView type, a reordered argument would still compile but attach the wrong view
   * to a field.
   */
  protected ActivityInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bLoginCommit, ImageView btnClose, LinearLayout clLoginContent, TextView clickHeadTv,
      EditText etNickname, ImageView iconSexBoy, ImageView iconSexGirl, ImageView iconSexSecret,
      ImageView inforImg, ConstraintLayout nameCl, TextView nickNameLength, TextView nickNameSum,
      ConstraintLayout sexBoyCl, TextView sexBoyTv, ConstraintLayout sexGirlCl, TextView sexGirlTv,
      ConstraintLayout sexSecretCl, TextView sexSecretTv, TextView tvNick, TextView tvRegister,
      TextView tvSex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bLoginCommit = bLoginCommit;
    this.btnClose = btnClose;
    this.clLoginContent = clLoginContent;
    this.clickHeadTv = clickHeadTv;
    this.etNickname = etNickname;
    this.iconSexBoy = iconSexBoy;
    this.iconSexGirl = iconSexGirl;
    this.iconSexSecret = iconSexSecret;
    this.inforImg = inforImg;
    this.nameCl = nameCl;
    this.nickNameLength = nickNameLength;
    this.nickNameSum = nickNameSum;
    this.sexBoyCl = sexBoyCl;
    this.sexBoyTv = sexBoyTv;
    this.sexGirlCl = sexGirlCl;
    this.sexGirlTv = sexGirlTv;
    this.sexSecretCl = sexSecretCl;
    this.sexSecretTv = sexSecretTv;
    this.tvNick = tvNick;
    this.tvRegister = tvRegister;
    this.tvSex = tvSex;
  }

  public abstract void setViewModel(@Nullable InformationViewModel viewModel);

  @Nullable
  public InformationViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Inflates with no parent and no attachment, via the component overload below.
   */
  @NonNull
  public static ActivityInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated inflate overloads end here, with the layout id selecting
    // activity_information.
    return ViewDataBinding.<ActivityInformationBinding>inflateInternal(inflater, R.layout.activity_information, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInformationBinding>inflateInternal(inflater, R.layout.activity_information, null, false, component);
  }

  /**
   * For a view already inflated from this layout; uses the default component.
   */
  public static ActivityInformationBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInformationBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // bind resolves the binding by layout id, and the cast narrows the result to this type.
    return (ActivityInformationBinding)bind(component, view, R.layout.activity_information);
  }
}
