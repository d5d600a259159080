/*
 * Declares the typed binding for the item_medal_overview layout. It exposes the status card and
 * medal image, holds the bound MedalOverviewItemViewModel, and provides static factories. inflate
 * and inflateWithComponent both funnel into inflateAttachedWithComponent, as does inflateAttached.
 * That method calls ViewDataBinding.inflateInternal with this layout id. Missing arguments default
 * to a null parent, no attaching, and DataBindingUtil's default component. The bind overloads wrap
 * an existing view, and subclasses supply setViewModel.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.librarycommon.ui.view.roundview.RoundedImageView;
import com.misaza.time.R;
import com.misaza.time.usergrowing.ui.viewmodel.MedalOverviewItemViewModel;

public abstract class ItemMedalOverviewBinding extends ViewDataBinding {
  @NonNull
  public final CardView statusCard;

  @NonNull
  public final RoundedImageView medalIcon;

  @Bindable
  protected MedalOverviewItemViewModel viewModel;

  /**
   * Receives views the subclass has already located. _localFieldCount sizes the base class's table
   * of observable listeners.
   */
  protected ItemMedalOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvStatus, RoundedImageView ivMedalIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusCard = cvStatus;
    this.medalIcon = ivMedalIcon;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable MedalOverviewItemViewModel viewModel);

  @Nullable
  public MedalOverviewItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemMedalOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the caller must attach the returned root view.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMedalOverviewBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false means the new view is returned unattached.
    return inflateAttachedWithComponent(inflater, null, false, component);
  }

  @NonNull
  public static ItemMedalOverviewBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root, which must then be non-null.
    return inflateAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMedalOverviewBinding inflateAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The cast depends on inflateInternal building the binding class registered for
    // item_medal_overview.
    return (ItemMedalOverviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_medal_overview, root, attachToRoot, component);
  }

  /**
   * Use this for a view already inflated from this layout; it does not inflate.
   */
  public static ItemMedalOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMedalOverviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls the inherited ViewDataBinding.bind(Object, View, int), not the two-argument overload
    // above.
    return (ItemMedalOverviewBinding)bind(component, view, R.layout.item_medal_overview);
  }
}
