/*
 * Declares typed fields for the activity_apply_creative views and a bindable
 * ApplyCreativeCenterViewModel slot, and leaves setViewModel to the concrete subclass. The
 * subclass passes each view from its mapped binding array to the constructor, which stores it in a
 * final field. The static inflate and bind overloads all target activity_apply_creative and fall
 * back to DataBindingUtil's default component when none is given.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.time.R;
import com.misaza.time.usergrowing.ui.viewmodel.ApplyCreativeCenterViewModel;

public abstract class ActivityApplyCreativeBinding extends ViewDataBinding {
  @NonNull
  public final Button btn1;

  @NonNull
  public final Button btn2;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView checkHint;

  @NonNull
  public final ImageView ivEmpty2;

  @NonNull
  public final RelativeLayout rlAudit;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * The subclass binds this list to the model's items and itemBinding through
   * BindingRecyclerViewAdapters.
   */
  @NonNull
  public final RecyclerView rvList;

  @Bindable
  protected ApplyCreativeCenterViewModel viewModel;

  /**
   * The subclass passes a _localFieldCount of two, one for the model's contentVisibility field and
   * one for its items field.
   */
  protected ActivityApplyCreativeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btn1, Button btn2, ImageView btnClose, TextView checkHint,
      ImageView ivEmpty2, RelativeLayout rlAudit, RelativeLayout rlTitle, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btnClose = btnClose;
    this.checkHint = checkHint;
    this.ivEmpty2 = ivEmpty2;
    this.rlAudit = rlAudit;
    this.rlTitle = rlTitle;
    this.rvList = rvList;
  }

  /**
   * The subclass stores the model, marks it dirty and requests a rebind, so views update only
   * after executeBindings runs.
   */
  public abstract void setViewModel(@Nullable ApplyCreativeCenterViewModel viewModel);

  @Nullable
  public ApplyCreativeCenterViewModel getViewModel() {
    // Returns the stored field directly with no rebind.
    return viewModel;
  }

  @NonNull
  public static ActivityApplyCreativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityApplyCreativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityApplyCreativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot decides whether the inflated view is added to it, as with
    // LayoutInflater.
    return ViewDataBinding.<ActivityApplyCreativeBinding>inflateInternal(inflater, R.layout.activity_apply_creative, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityApplyCreativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyCreativeBinding>inflateInternal(inflater, R.layout.activity_apply_creative, null, false, component);
  }

  public static ActivityApplyCreativeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplyCreativeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_apply_creative.
    return (ActivityApplyCreativeBinding)bind(component, view, R.layout.activity_apply_creative);
  }
}
