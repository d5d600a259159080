/*
 * Holds the four views of the dialog_sign_in_instruction layout (the ConstraintLayout
 * clSignInInstruction and the TextViews ivTitle, tvInstruction and tvTips) in public final fields
 * set once by the constructor. The bind and inflate overloads reach ViewDataBinding.bind or
 * inflateInternal with R.layout.dialog_sign_in_instruction, cast the result to this type, and use
 * DataBindingUtil.getDefaultComponent() when no component is supplied.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;

public abstract class DialogSignInInstructionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSignInInstruction;

  @NonNull
  public final TextView ivTitle;

  @NonNull
  public final TextView tvInstruction;

  @NonNull
  public final TextView tvTips;

  /**
   * Each view argument is stored in the field of the same name, so a subclass must pass them in
   * this order; _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected DialogSignInInstructionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clSignInInstruction, TextView ivTitle,
      TextView tvInstruction, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSignInInstruction = clSignInInstruction;
    this.ivTitle = ivTitle;
    this.tvInstruction = tvInstruction;
    this.tvTips = tvTips;
  }

  /**
   * Binds an already inflated dialog_sign_in_instruction tree, passing the default component to
   * the deprecated overload.
   */
  public static DialogSignInInstructionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSignInInstructionBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSignInInstructionBinding)bind(component, view, R.layout.dialog_sign_in_instruction);
  }

  @NonNull
  public static DialogSignInInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that passes a null parent and attachToRoot false, so the tree
    // comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSignInInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSignInInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogSignInInstructionBinding)inflateInternal(inflater, R.layout.dialog_sign_in_instruction, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogSignInInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogSignInInstructionBinding)inflateInternal(inflater, R.layout.dialog_sign_in_instruction, null, false, component);
  }
}
