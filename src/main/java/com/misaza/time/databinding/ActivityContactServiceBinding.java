/*
 * Declares typed handles for sixteen views of the activity_contact_service layout, plus one
 * ContactServiceViewModel variable, and the static factories that produce a binding for the
 * layout. The view fields are final and supplied once by a subclass constructor. The view model is
 * the only mutable state: getViewModel reads the protected field, and setViewModel is abstract so
 * that the subclass can record the new value and schedule a rebind. Both inflate paths and both
 * bind paths reach ViewDataBinding with this layout id, and the overloads without a component fill
 * in DataBindingUtil.getDefaultComponent().
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

import com.misaza.imageeditor.ImageEditor;
import com.misaza.librarycommon.ui.view.ClearEditText;
import com.misaza.time.R;
import com.misaza.time.profile.ui.viewmodel.ContactServiceViewModel;

public abstract class ActivityContactServiceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final TextView commitHint;

  @NonNull
  public final TextView desc;

  @NonNull
  public final EditText editTitle;

  @NonNull
  public final ClearEditText etLoginPhoneNumber;

  @NonNull
  public final ImageEditor imageEditor;

  @NonNull
  public final TextView phoneEditHint;

  @NonNull
  public final TextView picDesc;

  @NonNull
  public final RelativeLayout rlSign;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvMaxIndex;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRegister;

  @Bindable
  protected ContactServiceViewModel viewModel;

  /**
   * The view arguments arrive in the same order as the field list, already cast by the subclass
   * from its mapped array, and _localFieldCount sizes the slots used for observed fields.
   */
  protected ActivityContactServiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnClose, Button btnCommit, ConstraintLayout clParent,
      TextView commitHint, TextView desc, EditText editTitle, ClearEditText etLoginPhoneNumber,
      ImageEditor imageEditor, TextView phoneEditHint, TextView picDesc, RelativeLayout rlSign,
      NestedScrollView scrollView, TextView tvIndex, TextView tvMaxIndex, TextView tvPhone,
      TextView tvRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnCommit = btnCommit;
    this.clParent = clParent;
    this.commitHint = commitHint;
    this.desc = desc;
    this.editTitle = editTitle;
    this.etLoginPhoneNumber = etLoginPhoneNumber;
    this.imageEditor = imageEditor;
    this.phoneEditHint = phoneEditHint;
    this.picDesc = picDesc;
    this.rlSign = rlSign;
    this.scrollView = scrollView;
    this.tvIndex = tvIndex;
    this.tvMaxIndex = tvMaxIndex;
    this.tvPhone = tvPhone;
    this.tvRegister = tvRegister;
  }

  @NonNull
  public static ActivityContactServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContactServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, and the layout id picks the concrete binding that comes
    // back.
    return ViewDataBinding.<ActivityContactServiceBinding>inflateInternal(inflater, R.layout.activity_contact_service, null, false, component);
  }

  @NonNull
  public static ActivityContactServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContactServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given and attachToRoot is true, the inflated tree is added to root. When
    // attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityContactServiceBinding>inflateInternal(inflater, R.layout.activity_contact_service, root, attachToRoot, component);
  }

  public static ActivityContactServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContactServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from activity_contact_service, and the cast holds because
    // the layout id selects this binding type.
    return (ActivityContactServiceBinding)bind(component, view, R.layout.activity_contact_service);
  }

  @Nullable
  public ContactServiceViewModel getViewModel() {
    // Returns whatever setViewModel last stored, which may be null.
    return viewModel;
  }

  /**
   * An implementation must store the value and request a rebind so that the views pick up the new
   * model, and null is an allowed argument.
   */
  public abstract void setViewModel(@Nullable ContactServiceViewModel viewModel);
}
