/*
 * Abstract data-binding base for the activity_about layout. It holds final references to that
 * layout's views and a bindable AboutViewModel slot, which the concrete subclass fills in through
 * setViewModel. The static inflate and bind factories are the entry points. Each overload without
 * a component argument forwards to its sibling using DataBindingUtil.getDefaultComponent(). The
 * sibling then calls ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_about and casts the result to this type.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;
import com.misaza.time.profile.ui.viewmodel.AboutViewModel;

public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;
  @NonNull
  public final ConstraintLayout clAccount;
  @NonNull
  public final ConstraintLayout clIcon;
  @NonNull
  public final ImageView ivIcon;
  @NonNull
  public final TextView tvAllRight;
  @NonNull
  public final TextView tvEmail;
  @NonNull
  public final TextView tvEmailTitle;
  @NonNull
  public final TextView tvName;
  @NonNull
  public final TextView tvQq;
  @NonNull
  public final TextView tvQqTitle;
  @NonNull
  public final TextView tvRecord;
  @NonNull
  public final TextView tvRecordTitle;
  @NonNull
  public final TextView tvRegister;
  @NonNull
  public final TextView tvVersion;
  @NonNull
  public final View vLine;
  /**
   * Written only by the subclass's setViewModel and returned as is by getViewModel; it stays null
   * until a view model is set.
   */
  @Bindable
  protected AboutViewModel viewModel;

  /**
   * The subclass supplies every view from its mapped bindings array, so these references are fixed
   * for the life of the binding. _localFieldCount tells the base class how many observable fields
   * the subclass tracks by index.
   */
  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, ConstraintLayout clAccount, ConstraintLayout clIcon, ImageView ivIcon,
      TextView tvAllRight, TextView tvEmail, TextView tvEmailTitle, TextView tvName, TextView tvQq,
      TextView tvQqTitle, TextView tvRecord, TextView tvRecordTitle, TextView tvRegister,
      TextView tvVersion, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.clAccount = clAccount;
    this.clIcon = clIcon;
    this.ivIcon = ivIcon;
    this.tvAllRight = tvAllRight;
    this.tvEmail = tvEmail;
    this.tvEmailTitle = tvEmailTitle;
    this.tvName = tvName;
    this.tvQq = tvQq;
    this.tvQqTitle = tvQqTitle;
    this.tvRecord = tvRecord;
    this.tvRecordTitle = tvRecordTitle;
    this.tvRegister = tvRegister;
    this.tvVersion = tvVersion;
    this.vLine = vLine;
  }

  /**
   * Implementations store the model, mark the binding dirty and request a rebind; the views are
   * updated on the next executeBindings pass, not during this call.
   */
  public abstract void setViewModel(@Nullable AboutViewModel viewModel);

  @Nullable
  public AboutViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing the default component explicitly to the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is not attached anywhere and its layout
    // params come from no parent. The cast holds because the binding created for
    // R.layout.activity_about is of this type.
    return (ActivityAboutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_about, null, false,
        component);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Use this overload when the parent matters for layout params; attachToRoot decides whether
    // the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityAboutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_about, root,
        attachToRoot, component);
  }

  /**
   * For a view that was already inflated from activity_about; it expects that view to be the
   * layout's root, not a child.
   */
  public static ActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // Argument order differs from inflateInternal: the component comes first, then the view, then
    // the layout id.
    return (ActivityAboutBinding) ViewDataBinding.bind(component, view, R.layout.activity_about);
  }
}
