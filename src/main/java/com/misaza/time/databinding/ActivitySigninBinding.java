/*
 * Holds the activity_signin views its screen uses, the binding of the included receive-packs
 * layout, and the SignInViewModel. The static inflate and bind factories build the concrete
 * binding for that layout, and the shorter overloads use the default binding component. A subclass
 * passes the views and the nested binding to the constructor in a fixed order and implements
 * setViewModel.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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
 * 游戏签到页面
 */
public abstract class ActivitySigninBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;
  /**
   * This is a nested binding, not a view. It owns the views of the included layout, and the outer
   * binding's passes drive it.
   */
  @NonNull
  public final LayoutReceivePacksBinding receivePacksBinding;
  @NonNull
  public final ImageView backImage;
  @NonNull
  public final ImageView gameBgImage;
  @NonNull
  public final RecyclerView gameTabsList;
  /**
   * Set by setViewModel and returned by getViewModel; it is null until a model is set.
   */
  @Bindable
  protected SignInViewModel viewModel;

  /**
   * Each field takes the parameter at the same position. ivBack and ivGameBg are both ImageViews,
   * so swapping them in a caller compiles but binds the wrong view.
   */
  protected ActivitySigninBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clGameSignContent, LayoutReceivePacksBinding includeReceivePacks,
      ImageView ivBack, ImageView ivGameBg, RecyclerView rvGameTabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = clGameSignContent;
    this.receivePacksBinding = includeReceivePacks;
    this.backImage = ivBack;
    this.gameBgImage = ivGameBg;
    this.gameTabsList = rvGameTabs;
  }

  /**
   * The subclass implements this; a null model is accepted.
   */
  public abstract void setViewModel(@Nullable SignInViewModel viewModel);

  @Nullable
  public SignInViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivitySigninBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivitySigninBinding>inflateInternal(inflater, R.layout.activity_signin, null, false, bindingComponent);
  }

  @NonNull
  public static ActivitySigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Every inflate overload ends here with layout activity_signin.
    return ViewDataBinding.<ActivitySigninBinding>inflateInternal(inflater, R.layout.activity_signin, root, attachToRoot, bindingComponent);
  }

  public static ActivitySigninBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySigninBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on view having been inflated from activity_signin.
    return (ActivitySigninBinding)bind(bindingComponent, view, R.layout.activity_signin);
  }
}
