/*
 * Exposes the views of the fragment_sign_in layout as typed fields and carries a SignInViewModel
 * variable for data binding. The static inflate and bind methods resolve to
 * ViewDataBinding.inflateInternal or bind with that layout id, which builds a concrete subclass
 * that fills these fields. Callers read the fields to reach views directly and call setViewModel
 * to attach data. That subclass defines how the model's values reach the views.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.time.R;
import com.misaza.time.welfare.ui.viewmodel.SignInViewModel;

/**
 * Every view field is final and set once in the constructor, so the same view objects are kept for
 * the life of the binding.
 */
public abstract class FragmentSignInBinding extends ViewDataBinding {
  @NonNull
  public final Button receiveNowButton;

  @NonNull
  public final ConstraintLayout appRewardLayout;

  @NonNull
  public final ConstraintLayout appSignInLayout;

  @NonNull
  public final ConstraintLayout signInLayout;

  @NonNull
  public final ConstraintLayout benefitLayout;

  /**
   * icon02 and icon01 are both ImageView fields, even though icon01 is assigned from the parameter
   * named tv01.
   */
  @NonNull
  public final ImageView icon02;

  @NonNull
  public final ImageView appCompleteIcon;

  @NonNull
  public final ImageView benefitInstructionsIcon;

  @NonNull
  public final ImageView expIcon;

  @NonNull
  public final ImageView rewardListIcon;

  /**
   * The benefit RecyclerView. This class sets no adapter on it, so its contents come from the
   * subclass or the caller.
   */
  @NonNull
  public final RecyclerView benefitList;

  @NonNull
  public final ImageView icon01;

  @NonNull
  public final TextView benefitRewardText;

  @NonNull
  public final TextView dailyRewardText;

  @NonNull
  public final TextView expNumText;

  @NonNull
  public final TextView periodCycleText;

  @NonNull
  public final TextView roleNameText;

  @NonNull
  public final TextView supplementarySignInText;

  @NonNull
  public final TextView supplementarySignInDaysText;

  @NonNull
  public final TextView totalSignInDaysText;

  /**
   * The variable last given to setViewModel. It can be null before a model is attached or after
   * null is passed.
   */
  @Bindable
  protected SignInViewModel viewModel;

  /**
   * Parameters keep the layout's view names, such as btReceiveNow, clAppReward and rvBenefitList,
   * and are assigned in order to the renamed public fields. A subclass must pass the views in
   * exactly this order, or fields receive the wrong views; where two parameters share a type, the
   * mistake would not be caught by the compiler.
   */
  protected FragmentSignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btReceiveNow, ConstraintLayout clAppReward, ConstraintLayout clAppSignIn,
      ConstraintLayout clSignIn, ConstraintLayout constraintBenefit, ImageView iv02,
      ImageView ivAppComplete, ImageView ivBenefitInstructions, ImageView ivExp,
      ImageView ivRewardList, RecyclerView rvBenefitList, ImageView tv01, TextView tvBenefitReward,
      TextView tvDailyReward, TextView tvExpNum, TextView tvPeriodCycle, TextView tvRoleName,
      TextView tvSupplementarySignIn, TextView tvSupplementarySignInDays,
      TextView tvTotalSigninDays) {
    super(_bindingComponent, _root, _localFieldCount);
    this.receiveNowButton = btReceiveNow;
    this.appRewardLayout = clAppReward;
    this.appSignInLayout = clAppSignIn;
    this.signInLayout = clSignIn;
    this.benefitLayout = constraintBenefit;
    this.icon02 = iv02;
    this.appCompleteIcon = ivAppComplete;
    this.benefitInstructionsIcon = ivBenefitInstructions;
    this.expIcon = ivExp;
    this.rewardListIcon = ivRewardList;
    this.benefitList = rvBenefitList;
    this.icon01 = tv01;
    this.benefitRewardText = tvBenefitReward;
    this.dailyRewardText = tvDailyReward;
    this.expNumText = tvExpNum;
    this.periodCycleText = tvPeriodCycle;
    this.roleNameText = tvRoleName;
    this.supplementarySignInText = tvSupplementarySignIn;
    this.supplementarySignInDaysText = tvSupplementarySignInDays;
    this.totalSignInDaysText = tvTotalSigninDays;
  }

  /**
   * Abstract here. The concrete binding stores the model and decides when the views are refreshed.
   */
  public abstract void setViewModel(@Nullable SignInViewModel viewModel);

  /**
   * Returns the stored model without triggering any binding work.
   */
  @Nullable
  public SignInViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Inflates with the default binding component and no parent, so the root view is detached until
   * the caller adds it.
   */
  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates with the default component. With a non-null root and attachToRoot true, the inflated
   * layout is added to that root.
   */
  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate overloads end here or in the next method, each using R.layout.fragment_sign_in as
   * the layout id.
   */
  @NonNull
  @Deprecated
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSignInBinding>inflateInternal(inflater, R.layout.fragment_sign_in, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSignInBinding>inflateInternal(inflater, R.layout.fragment_sign_in, null, false, component);
  }

  /**
   * Binds to an already-inflated view of this layout rather than inflating a new one.
   */
  public static FragmentSignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignInBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from fragment_sign_in.
    return (FragmentSignInBinding)bind(component, view, R.layout.fragment_sign_in);
  }
}
