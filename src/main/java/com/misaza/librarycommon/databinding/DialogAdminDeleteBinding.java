/*
 * Holds typed references to six views of the dialog_admin_delete layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * inflate overload ends in ViewDataBinding's inflateInternal and each bind overload in
 * ViewDataBinding.bind, both with this one layout id. When the caller gives no component,
 * DataBindingUtil's default component is passed instead. The concrete subclass fills the final
 * fields through the protected constructor.
 */
package com.misaza.librarycommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.basiclib.widget.roundview.RoundTextView;
import com.misaza.librarycommon.R;

public abstract class DialogAdminDeleteBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView adminDeleteCancel;

  @NonNull
  public final RoundTextView adminDeleteSure;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RoundTextView rtCustom;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TextView title;

  /**
   * Only subclasses call this, passing views already cast from the mapped view array.
   * _localFieldCount tells the base class how many observable objects to track.
   */
  protected DialogAdminDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundTextView adminDeleteCancel, RoundTextView adminDeleteSure, RadioGroup radioGroup,
      RoundTextView rtCustom, ScrollView scrollview, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adminDeleteCancel = adminDeleteCancel;
    this.adminDeleteSure = adminDeleteSure;
    this.radioGroup = radioGroup;
    this.rtCustom = rtCustom;
    this.scrollview = scrollview;
    this.title = title;
  }

  @NonNull
  public static DialogAdminDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the layout is inflated detached, with a null
    // parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAdminDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default binding component supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAdminDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only because this layout id maps to a subclass of this type.
    return (DialogAdminDeleteBinding)inflateInternal(inflater, R.layout.dialog_admin_delete, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogAdminDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogAdminDeleteBinding)inflateInternal(inflater, R.layout.dialog_admin_delete, null, false, component);
  }

  /**
   * Expects a view inflated from dialog_admin_delete and supplies the default component.
   */
  public static DialogAdminDeleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAdminDeleteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for that view, creating it if needed, cast to this type.
    return (DialogAdminDeleteBinding)bind(component, view, R.layout.dialog_admin_delete);
  }
}
