/*
 * Holds the view references and static factories for the address management screen's binding. The
 * concrete subclass fills the fields from its view scan and implements setViewModel. inflate loads
 * R.layout.activity_address_manage, optionally under a parent, and bind wraps a view already
 * inflated from it. The shorter overloads fall back to the default DataBindingUtil component.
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
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.time.R;
import com.misaza.time.usergrowing.ui.viewmodel.AddressManageModel;

public abstract class ActivityAddressManageBinding extends ViewDataBinding {
  @NonNull
  public final TextView addAddressBtn;

  @NonNull
  public final ConstraintLayout bottomCl;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Space recyclerBottomSpace;

  @NonNull
  public final ConstraintLayout recyclerCl;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read by getViewModel and written by the subclass's setViewModel. It may be null until a view
   * model is set.
   */
  @Bindable
  protected AddressManageModel mViewModel;

  /**
   * Every view field is final and assigned once here, so the references stay fixed for the life of
   * the binding.
   */
  protected ActivityAddressManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addAddressBtn, ConstraintLayout bottomCl, ImageView btnClose,
      Space recyclerBottomSpace, ConstraintLayout recyclerCl, RecyclerView recyclerView, Space space,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAddressBtn = addAddressBtn;
    this.bottomCl = bottomCl;
    this.btnClose = btnClose;
    this.recyclerBottomSpace = recyclerBottomSpace;
    this.recyclerCl = recyclerCl;
    this.recyclerView = recyclerView;
    this.space = space;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable AddressManageModel viewModel);

  @Nullable
  public AddressManageModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAddressManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing attachToRoot true adds the inflated view to root; the returned binding covers the
   * layout either way.
   */
  @NonNull
  public static ActivityAddressManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddressManageBinding>inflateInternal(inflater, R.layout.activity_address_manage, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the layout root's layout parameters are not applied against any
   * container.
   */
  @NonNull
  @Deprecated
  public static ActivityAddressManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddressManageBinding>inflateInternal(inflater, R.layout.activity_address_manage, null, false, component);
  }

  public static ActivityAddressManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the data binding library mapping this layout to its own binding class.
   */
  @Deprecated
  public static ActivityAddressManageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddressManageBinding)bind(component, view, R.layout.activity_address_manage);
  }
}
