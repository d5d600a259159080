/*
 * Gives typed access to the privacy settings layout and the PrivacySetViewModel bound to it. The
 * layout has a header, a back button, five SwitchButton toggles with their descriptions, dividers
 * and a title row. The static factories inflate or bind R.layout.activity_privacy_set and cast the
 * result to this type. Overloads without a component forward DataBindingUtil.getDefaultComponent()
 * to the deprecated ones. A subclass supplies the located views through the constructor and
 * implements setViewModel, and getViewModel returns the stored model.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.librarycommon.ui.view.SwitchButton;
import com.misaza.time.R;
import com.misaza.time.profile.ui.viewmodel.PrivacySetViewModel;

/**
 * The view fields are fixed once the constructor runs; view model handling is left to the subclass
 * through the abstract setViewModel.
 */
public abstract class ActivityPrivacySetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constantShowLayout;

  @NonNull
  public final ImageView headerIcon;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final SwitchButton collectSwitch;

  @NonNull
  public final SwitchButton fansSwitch;

  @NonNull
  public final SwitchButton flowSwitch;

  @NonNull
  public final SwitchButton gameSwitch;

  @NonNull
  public final SwitchButton recommendSwitch;

  @NonNull
  public final TextView collectDesc;

  @NonNull
  public final TextView fansDesc;

  @NonNull
  public final TextView flowDesc;

  @NonNull
  public final TextView gameDesc;

  @NonNull
  public final TextView permissionSetTitle;

  @NonNull
  public final TextView recommendText;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerFans;

  @NonNull
  public final View dividerFlow;

  @NonNull
  public final View dividerGame;

  @NonNull
  public final View dividerRecommend;

  @Bindable
  protected PrivacySetViewModel mViewModel;

  /**
   * Arguments are stored by position only. The SwitchButton, TextView and View parameters share a
   * type within each group, so swapping two of them still compiles but points the fields at the
   * wrong widgets.
   */
  protected ActivityPrivacySetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constantShowLayout, ImageView headerIcon, ImageButton backButton,
      SwitchButton collectSwitch, SwitchButton fansSwitch, SwitchButton flowSwitch,
      SwitchButton gameSwitch, SwitchButton recommendSwitch, TextView collectDesc,
      TextView fansDesc, TextView flowDesc, TextView gameDesc, TextView permissionSetTitle,
      TextView recommendText, View dividerTop, View dividerFans, View dividerFlow,
      View dividerGame, View dividerRecommend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constantShowLayout = constantShowLayout;
    this.headerIcon = headerIcon;
    this.backButton = backButton;
    this.collectSwitch = collectSwitch;
    this.fansSwitch = fansSwitch;
    this.flowSwitch = flowSwitch;
    this.gameSwitch = gameSwitch;
    this.recommendSwitch = recommendSwitch;
    this.collectDesc = collectDesc;
    this.fansDesc = fansDesc;
    this.flowDesc = flowDesc;
    this.gameDesc = gameDesc;
    this.permissionSetTitle = permissionSetTitle;
    this.recommendText = recommendText;
    this.dividerTop = dividerTop;
    this.dividerFans = dividerFans;
    this.dividerFlow = dividerFlow;
    this.dividerGame = dividerGame;
    this.dividerRecommend = dividerRecommend;
  }

  public abstract void setViewModel(@Nullable PrivacySetViewModel viewModel);

  @Nullable
  public PrivacySetViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Forwards with the default component; the result has no parent and is not attached.
   */
  @NonNull
  public static ActivityPrivacySetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Giving the parent lets its layout parameters be applied to the root even when attachToParent
   * is false.
   */
  @NonNull
  public static ActivityPrivacySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacySetBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast succeeds only if R.layout.activity_privacy_set maps to this binding class.
    return ((ActivityPrivacySetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_privacy_set, null, false, component));
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacySetBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent,
      @Nullable Object component) {
    return ((ActivityPrivacySetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_privacy_set, parent, attachToParent, component));
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityPrivacySetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrivacySetBinding bind(@NonNull View view,
      @Nullable Object component) {
    return ((ActivityPrivacySetBinding)ViewDataBinding.bind(component, view, R.layout.activity_privacy_set));
  }
}
