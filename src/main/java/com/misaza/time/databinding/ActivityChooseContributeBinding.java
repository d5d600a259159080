/*
 * Declares the typed binding for the activity_choose_contribute layout: it exposes the layout's
 * views as final fields and holds a ChooseContributeViewModel variable. The inflate and bind
 * overloads all route through ViewDataBinding with the same layout id, so they return whatever
 * binding class the data binding runtime maps to that layout. Code that uses the binding inflates
 * or binds it first, then calls setViewModel. The concrete subclass pushes the view model's values
 * into these views.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;
import com.misaza.time.taskcenter.ui.viewmodel.ChooseContributeViewModel;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityChooseContributeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView contributeButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ClassicsFooter footer;

  /**
   * Stored here but only written by the subclass's setViewModel, which also marks the binding
   * dirty; getViewModel returns it unchanged and may return null.
   */
  @Bindable
  protected ChooseContributeViewModel viewModel;

  @NonNull
  public final MultipleStatusViewBinding emptyStatusView;

  @NonNull
  public final AppCompatImageView titleIcon;

  @NonNull
  public final FrameLayout loadingLayout;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView gameText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView titleText;

  /**
   * The views arrive already located and cast by the subclass. _localFieldCount is passed to
   * ViewDataBinding, which sizes its table of observable registrations by it; the subclass passes
   * 3.
   */
  protected ActivityChooseContributeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnClose, TextView btnContribute,
      ConstraintLayout clContent, ClassicsFooter classicsFooter,
      MultipleStatusViewBinding includeEmpty, AppCompatImageView ivTitleIcon, FrameLayout loadingFl,
      ConstraintLayout parentCl, SmartRefreshLayout smartRefreshLayout, TextView tvGame,
      TextView tvHint, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = btnClose;
    this.contributeButton = btnContribute;
    this.contentLayout = clContent;
    this.footer = classicsFooter;
    this.emptyStatusView = includeEmpty;
    this.titleIcon = ivTitleIcon;
    this.loadingLayout = loadingFl;
    this.parentLayout = parentCl;
    this.refreshLayout = smartRefreshLayout;
    this.gameText = tvGame;
    this.hintText = tvHint;
    this.titleText = tvTitle;
  }

  /**
   * Implemented by the subclass so that assigning the variable also flags the bindings that read
   * it and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ChooseContributeViewModel viewModel);

  @Nullable
  public ChooseContributeViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityChooseContributeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChooseContributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseContributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated view hierarchy is added to root;
    // the returned binding wraps the layout's top view either way.
    return ViewDataBinding.<ActivityChooseContributeBinding>inflateInternal(inflater, R.layout.activity_choose_contribute, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityChooseContributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller is responsible for placing the returned
    // root view.
    return ViewDataBinding.<ActivityChooseContributeBinding>inflateInternal(inflater, R.layout.activity_choose_contribute, null, false, component);
  }

  public static ActivityChooseContributeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseContributeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Throws a ClassCastException if the view's binding belongs to a different layout, because the
    // result of the generic bind call is cast here.
    return (ActivityChooseContributeBinding)bind(component, view, R.layout.activity_choose_contribute);
  }
}
