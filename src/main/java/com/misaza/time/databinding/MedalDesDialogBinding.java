/*
 * Holds typed references to the six views of the medal_des_dialog layout and offers static
 * factories that either inflate that layout or bind to a view already inflated from it. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.medal_des_dialog. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.librarycommon.ui.view.roundview.RoundedImageView;
import com.misaza.time.R;

public abstract class MedalDesDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btClose;

  @NonNull
  public final Button btMedal;

  @NonNull
  public final ImageView ivAnim;

  @NonNull
  public final RoundedImageView ivMedal;

  @NonNull
  public final TextView tvMedalDes;

  @NonNull
  public final TextView tvMedalName;

  /**
   * The subclass passes in views it has already found in the layout; _localFieldCount is the
   * number of observable slots it tracks.
   */
  protected MedalDesDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btClose, Button btMedal, ImageView ivAnim, RoundedImageView ivMedal,
      TextView tvMedalDes, TextView tvMedalName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btClose = btClose;
    this.btMedal = btMedal;
    this.ivAnim = ivAnim;
    this.ivMedal = ivMedal;
    this.tvMedalDes = tvMedalDes;
    this.tvMedalName = tvMedalName;
  }

  @NonNull
  public static MedalDesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MedalDesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MedalDesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MedalDesDialogBinding>inflateInternal(inflater, R.layout.medal_des_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MedalDesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MedalDesDialogBinding>inflateInternal(inflater, R.layout.medal_des_dialog, null, false, component);
  }

  public static MedalDesDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MedalDesDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from medal_des_dialog.
    return (MedalDesDialogBinding)bind(component, view, R.layout.medal_des_dialog);
  }
}
