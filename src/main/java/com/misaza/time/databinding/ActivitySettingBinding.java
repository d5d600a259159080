/*
 * Holds typed references to every view of the settings screen layout, plus a bindable
 * SettingViewModel slot, so activity code can reach views without looking them up by id. The
 * static inflate overloads build a new view tree from R.layout.activity_setting through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view tree that is already
 * inflated. In each pair, the form without a component delegates to the component-taking form,
 * passing DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the views through
 * the protected constructor and implements setViewModel, which decides how a newly set model
 * reaches the views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;
import com.misaza.time.profile.ui.viewmodel.SettingViewModel;

/**
 * Abstract, so callers get instances only from the static inflate and bind methods, which return
 * the concrete subclass that the data binding runtime registers for this layout.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  /**
   * Every view field is final and non-null, so the layout must contain a matching view for each
   * one, and the constructor assigns each field exactly once.
   */
  @NonNull
  public final ImageView arrowAccountInfo;

  @NonNull
  public final ImageView arrowAddressManage;

  @NonNull
  public final ImageView arrowEditInfo;

  @NonNull
  public final ImageView arrowPrivacySet;

  @NonNull
  public final ConstraintLayout bottomCl;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final ConstraintLayout centerCl;

  /**
   * ivExtraSix, ivExtraSeven and ivExtraNine follow the same rules as the other views: they are
   * final, non-null and assigned once in the constructor.
   */
  @NonNull
  public final ImageView ivExtraSix;

  @NonNull
  public final ImageView ivExtraSeven;

  @NonNull
  public final ImageView ivExtraNine;

  @NonNull
  public final ImageView ivAbout;

  @NonNull
  public final ImageView ivAccountInfo;

  @NonNull
  public final ImageView ivAddressManage;

  @NonNull
  public final ImageView ivCheckVersion;

  @NonNull
  public final ImageView ivClearCache;

  @NonNull
  public final ImageView ivEditInfo;

  @NonNull
  public final ImageView ivNotifySet;

  @NonNull
  public final ImageView ivPerson;

  @NonNull
  public final ImageView ivPrivacySet;

  @NonNull
  public final ImageView ivShield;

  @NonNull
  public final ImageView ivUiMode;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final NestedScrollView svSetting;

  @NonNull
  public final ConstraintLayout topCl;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvAccountInfo;

  @NonNull
  public final TextView tvAddressManage;

  @NonNull
  public final TextView tvCache;

  @NonNull
  public final TextView tvCheckVersion;

  @NonNull
  public final TextView tvClearCache;

  @NonNull
  public final TextView tvCurrentMode;

  @NonNull
  public final TextView tvEditInfo;

  @NonNull
  public final TextView tvNotifySet;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvPrivacySet;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvShield;

  @NonNull
  public final TextView tvUiMode;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine0;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  @NonNull
  public final View vLine5;

  @NonNull
  public final View vLine6;

  @NonNull
  public final View vLine7;

  @NonNull
  public final View vLine9;

  @NonNull
  public final View vLineAddress;

  @NonNull
  public final View vLineEditInfo;

  @Bindable
  protected SettingViewModel viewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The
   * subclass passes the views in exactly this parameter order, so any change to the order or types
   * here has to be matched in that subclass call.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowAccountInfo, ImageView arrowAddressManage, ImageView arrowEditInfo,
      ImageView arrowPrivacySet, ConstraintLayout bottomCl, ImageView btnClose, Button btnLogout,
      ConstraintLayout centerCl, ImageView ivExtraSix, ImageView ivExtraSeven,
      ImageView ivExtraNine, ImageView ivAbout, ImageView ivAccountInfo,
      ImageView ivAddressManage, ImageView ivCheckVersion, ImageView ivClearCache,
      ImageView ivEditInfo, ImageView ivNotifySet, ImageView ivPerson, ImageView ivPrivacySet,
      ImageView ivShield, ImageView ivUiMode, RelativeLayout rlTop, NestedScrollView svSetting,
      ConstraintLayout topCl, TextView tvAbout, TextView tvAccountInfo, TextView tvAddressManage,
      TextView tvCache, TextView tvCheckVersion, TextView tvClearCache, TextView tvCurrentMode,
      TextView tvEditInfo, TextView tvNotifySet, TextView tvPerson, TextView tvPrivacySet,
      TextView tvRegister, TextView tvShield, TextView tvUiMode, View vLine, View vLine0,
      View vLine2, View vLine3, View vLine5, View vLine6, View vLine7, View vLine9,
      View vLineAddress, View vLineEditInfo) {
    // Java requires the base constructor to run first; it records the binding component and root
    // before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowAccountInfo = arrowAccountInfo;
    this.arrowAddressManage = arrowAddressManage;
    this.arrowEditInfo = arrowEditInfo;
    this.arrowPrivacySet = arrowPrivacySet;
    this.bottomCl = bottomCl;
    this.btnClose = btnClose;
    this.btnLogout = btnLogout;
    this.centerCl = centerCl;
    this.ivExtraSix = ivExtraSix;
    this.ivExtraSeven = ivExtraSeven;
    this.ivExtraNine = ivExtraNine;
    this.ivAbout = ivAbout;
    this.ivAccountInfo = ivAccountInfo;
    this.ivAddressManage = ivAddressManage;
    this.ivCheckVersion = ivCheckVersion;
    this.ivClearCache = ivClearCache;
    this.ivEditInfo = ivEditInfo;
    this.ivNotifySet = ivNotifySet;
    this.ivPerson = ivPerson;
    this.ivPrivacySet = ivPrivacySet;
    this.ivShield = ivShield;
    this.ivUiMode = ivUiMode;
    this.rlTop = rlTop;
    this.svSetting = svSetting;
    this.topCl = topCl;
    this.tvAbout = tvAbout;
    this.tvAccountInfo = tvAccountInfo;
    this.tvAddressManage = tvAddressManage;
    this.tvCache = tvCache;
    this.tvCheckVersion = tvCheckVersion;
    this.tvClearCache = tvClearCache;
    this.tvCurrentMode = tvCurrentMode;
    this.tvEditInfo = tvEditInfo;
    this.tvNotifySet = tvNotifySet;
    this.tvPerson = tvPerson;
    this.tvPrivacySet = tvPrivacySet;
    this.tvRegister = tvRegister;
    this.tvShield = tvShield;
    this.tvUiMode = tvUiMode;
    this.vLine = vLine;
    this.vLine0 = vLine0;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
    this.vLine5 = vLine5;
    this.vLine6 = vLine6;
    this.vLine7 = vLine7;
    this.vLine9 = vLine9;
    this.vLineAddress = vLineAddress;
    this.vLineEditInfo = vLineEditInfo;
  }

  /**
   * A subclass implementation stores the model in viewModel and schedules a rebind. Passing null
   * clears the model.
   */
  public abstract void setViewModel(@Nullable SettingViewModel viewModel);

  /**
   * Returns whatever setViewModel last stored, or null if no model has been set.
   */
  @Nullable
  public SettingViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because root is null, the layout parameters on the layout's root element are not resolved
    // against a parent, and the caller must add the returned root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return ActivitySettingBinding directly,
    // with no cast.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  /**
   * Use this when the view was inflated from activity_setting some other way; no new views are
   * created.
   */
  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is generic over ViewDataBinding, so the result is cast to this layout's
    // binding type.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
