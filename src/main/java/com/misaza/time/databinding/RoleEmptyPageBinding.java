/*
 * Base for the role_empty_page binding. It holds the empty-state image, two text views and two
 * @Bindable command slots. It has the same bind and inflate entry points as other bindings, each
 * aimed at R.layout.role_empty_page and using the default component when none is given. The
 * setters are abstract, so a concrete subclass stores the commands and updates the views. The
 * getters here just return the stored fields.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;

import unnamed.BindingCommand;

public abstract class RoleEmptyPageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView bindSpecifyText;

  @NonNull
  public final TextView fastBindText;

  @Bindable
  protected BindingCommand fastBindCommand;

  @Bindable
  protected BindingCommand bindSpecifyCommand;

  protected RoleEmptyPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emptyImage, TextView bindSpecifyText, TextView fastBindText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyImage = emptyImage;
    this.bindSpecifyText = bindSpecifyText;
    this.fastBindText = fastBindText;
  }

  public abstract void setFastBindCommand(@Nullable BindingCommand fastBindCommand);

  @Nullable
  public BindingCommand getFastBindCommand() {
    return fastBindCommand;
  }

  public abstract void setBindSpecifyCommand(@Nullable BindingCommand bindSpecifyCommand);

  @Nullable
  public BindingCommand getBindSpecifyCommand() {
    return bindSpecifyCommand;
  }

  public static RoleEmptyPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoleEmptyPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from role_empty_page, the layout id passed here.
    return (RoleEmptyPageBinding)bind(component, view, R.layout.role_empty_page);
  }

  @NonNull
  public static RoleEmptyPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RoleEmptyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoleEmptyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RoleEmptyPageBinding)inflateInternal(inflater, R.layout.role_empty_page, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RoleEmptyPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false leaves the returned root view without a parent.
    return (RoleEmptyPageBinding)inflateInternal(inflater, R.layout.role_empty_page, null, false, component);
  }
}
