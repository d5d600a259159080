/*
 * Gives typed access to the views of the dialog_bottom_wear layout: a reset button, a description,
 * a divider, and two matching sets of RelativeLayout, ImageView, PAGImageView and TextView fields
 * told apart by the suffixes 1 and 2. The static inflate and bind factories all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.dialog_bottom_wear. The
 * subclass fills every field through the protected constructor, in the order of its parameters.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;

import org.libpag.PAGImageView;

public abstract class DialogBottomWearBinding extends ViewDataBinding {
  @NonNull
  public final Button btnReset;

  @NonNull
  public final ImageView clear1;

  @NonNull
  public final ImageView clear2;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView frame1Text;

  @NonNull
  public final TextView frame2Text;

  @NonNull
  public final ImageView goods1;

  @NonNull
  public final ImageView goods2;

  /**
   * Holds the layout's root view. The subclass passes it in from slot 0 of its bindings array.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final View divider;

  /**
   * PAGImageView comes from the libpag library. There is one such view for each of the two
   * suffixed sets.
   */
  @NonNull
  public final PAGImageView pag1;

  @NonNull
  public final PAGImageView pag2;

  @NonNull
  public final ImageView ratity1;

  @NonNull
  public final ImageView ratity2;

  @NonNull
  public final RelativeLayout rlFrame1;

  @NonNull
  public final RelativeLayout rlFrame2;

  @NonNull
  public final RelativeLayout top1;

  @NonNull
  public final RelativeLayout top2;

  /**
   * Parameters are stored in order, but two of them are renamed: includeCl becomes clContainer and
   * line becomes divider. Callers must therefore pass them by position, not by field name.
   */
  protected DialogBottomWearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnReset, ImageView clear1, ImageView clear2, TextView desc, TextView frame1Text,
      TextView frame2Text, ImageView goods1, ImageView goods2, ConstraintLayout includeCl,
      View line, PAGImageView pag1, PAGImageView pag2, ImageView ratity1, ImageView ratity2,
      RelativeLayout rlFrame1, RelativeLayout rlFrame2, RelativeLayout top1,
      RelativeLayout top2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReset = btnReset;
    this.clear1 = clear1;
    this.clear2 = clear2;
    this.desc = desc;
    this.frame1Text = frame1Text;
    this.frame2Text = frame2Text;
    this.goods1 = goods1;
    this.goods2 = goods2;
    this.clContainer = includeCl;
    this.divider = line;
    this.pag1 = pag1;
    this.pag2 = pag2;
    this.ratity1 = ratity1;
    this.ratity2 = ratity2;
    this.rlFrame1 = rlFrame1;
    this.rlFrame2 = rlFrame2;
    this.top1 = top1;
    this.top2 = top2;
  }

  @NonNull
  public static DialogBottomWearBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates with no parent and the default component. With no parent, the root's
    // layout params are not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBottomWearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBottomWearBinding>inflateInternal(inflater, R.layout.dialog_bottom_wear, null, false, component);
  }

  @NonNull
  public static DialogBottomWearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false lets the root's layout params come from that parent
    // without adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBottomWearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBottomWearBinding>inflateInternal(inflater, R.layout.dialog_bottom_wear, root, attachToRoot, component);
  }

  public static DialogBottomWearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomWearBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view, and the cast
    // narrows the result to this type.
    return (DialogBottomWearBinding)bind(component, view, R.layout.dialog_bottom_wear);
  }
}
