/*
 * Declares the abstract binding for the activity_search_main layout: final references to the
 * layout's views, a bindable view model, and static factories. The factories either inflate the
 * layout or attach to an already inflated view. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads. Those call the library's
 * inflateInternal or bind with this layout's resource id.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.librarycommon.ui.view.AiGradientActionView;
import com.misaza.librarycommon.ui.view.ClearEditText;
import com.misaza.time.R;
import com.misaza.time.home.ui.view.ChooseSearchGameView;

public abstract class ActivitySearchMainBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView bw;

  @NonNull
  public final ConstraintLayout consAi;

  @NonNull
  public final ClearEditText etSearchContent;

  @NonNull
  public final FrameLayout flChooseGame;

  @NonNull
  public final FrameLayout fragmentContain;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivGameIcon;

  @NonNull
  public final ImageView ivSearchBtn;

  @NonNull
  public final ConstraintLayout searchParent;

  @NonNull
  public final TextView tvAiHint;

  @NonNull
  public final AiGradientActionView viewAiAction;

  @NonNull
  public final ChooseSearchGameView viewChooseSearchGame;

  @NonNull
  public final View viewMask;

  @Bindable
  protected BaseViewModel mViewModel;

  /**
   * Called only by the generated subclass; _localFieldCount is how many observable slots that
   * subclass tracks, and each view argument is stored as given.
   */
  protected ActivitySearchMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView bw, ConstraintLayout consAi, ClearEditText etSearchContent,
      FrameLayout flChooseGame, FrameLayout fragmentContain, ImageView ivCancel,
      ImageView ivGameIcon, ImageView ivSearchBtn, ConstraintLayout searchParent, TextView tvAiHint,
      AiGradientActionView viewAiAction, ChooseSearchGameView viewChooseSearchGame, View viewMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bw = bw;
    this.consAi = consAi;
    this.etSearchContent = etSearchContent;
    this.flChooseGame = flChooseGame;
    this.fragmentContain = fragmentContain;
    this.ivCancel = ivCancel;
    this.ivGameIcon = ivGameIcon;
    this.ivSearchBtn = ivSearchBtn;
    this.searchParent = searchParent;
    this.tvAiHint = tvAiHint;
    this.viewAiAction = viewAiAction;
    this.viewChooseSearchGame = viewChooseSearchGame;
    this.viewMask = viewMask;
  }

  /**
   * The subclass decides whether setting the model schedules any rebinding.
   */
  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout params are applied to the
   * root.
   */
  @NonNull
  public static ActivitySearchMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchMainBinding>inflateInternal(inflater, R.layout.activity_search_main, null, false, component);
  }

  /**
   * root supplies the layout params, and attachToRoot decides whether the new views are also added
   * to it.
   */
  @NonNull
  public static ActivitySearchMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchMainBinding>inflateInternal(inflater, R.layout.activity_search_main, root, attachToRoot, component);
  }

  /**
   * Binds to a view already inflated from activity_search_main instead of inflating a new one.
   */
  public static ActivitySearchMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returns a binding built for this layout id.
    return (ActivitySearchMainBinding)bind(component, view, R.layout.activity_search_main);
  }
}
