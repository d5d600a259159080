/*
 * Declares the typed binding for the fragment_homepage_moderator_item layout, exposing three of
 * its views as final fields plus one bindable ProfileHomepageViewModel. The view fields are filled
 * once through the constructor, so a subclass must resolve the views before calling it.
 * setViewModel is left abstract for that subclass. The static inflate and bind overloads all
 * target R.layout.fragment_homepage_moderator_item, and the ones without a component argument
 * supply DataBindingUtil's default component.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;
import com.misaza.time.profile.ui.viewmodel.ProfileHomepageViewModel;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class FragmentHomepageModeratorItemBinding extends ViewDataBinding {
  @NonNull
  public final TagFlowLayout logoFlowLayout;

  @NonNull
  public final ConstraintLayout rlLogoVisibility;

  @NonNull
  public final ConstraintLayout tagFlowContainer;

  @Bindable
  protected ProfileHomepageViewModel viewModel;

  /**
   * Parameter names differ from the fields: rlLogoVibilty is stored in rlLogoVisibility and
   * tagFlowCl in tagFlowContainer. The mapping is purely by position, so the implementation's
   * argument order must match.
   */
  protected FragmentHomepageModeratorItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TagFlowLayout logoFlowLayout, ConstraintLayout rlLogoVibilty,
      ConstraintLayout tagFlowCl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoFlowLayout = logoFlowLayout;
    this.rlLogoVisibility = rlLogoVibilty;
    this.tagFlowContainer = tagFlowCl;
  }

  public abstract void setViewModel(@Nullable ProfileHomepageViewModel viewModel);

  @Nullable
  public ProfileHomepageViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentHomepageModeratorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomepageModeratorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the returned root view is not added to any view
    // group.
    return ViewDataBinding.<FragmentHomepageModeratorItemBinding>inflateInternal(inflater, R.layout.fragment_homepage_moderator_item, null, false, component);
  }

  @NonNull
  public static FragmentHomepageModeratorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomepageModeratorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomepageModeratorItemBinding>inflateInternal(inflater, R.layout.fragment_homepage_moderator_item, root, attachToRoot, component);
  }

  public static FragmentHomepageModeratorItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomepageModeratorItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentHomepageModeratorItemBinding)bind(component, view, R.layout.fragment_homepage_moderator_item);
  }
}
