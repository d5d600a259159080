/*
 * Exposes thirteen typed view references for the dialog_admin_move_post layout, among them two
 * RecyclerViews, a NestedScrollView, a RelativeLayout and a LinearLayout. It also offers static
 * factories that create or attach the binding. Each inflate overload ends in inflateInternal with
 * that layout id, and each bind overload ends in ViewDataBinding.bind. When the caller gives no
 * component, DataBindingUtil's default component is substituted. The concrete subclass supplies
 * the views to the protected constructor, which assigns each one once to a final field.
 */
package com.misaza.librarycommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.basiclib.widget.roundview.RoundTextView;
import com.misaza.librarycommon.R;

public abstract class DialogAdminMovePostBinding extends ViewDataBinding {
  /**
   * This is androidx.legacy's Space, not android.widget.Space, and the subclass casts its slot to
   * this exact type.
   */
  @NonNull
  public final Space adminBtnSpace;

  @NonNull
  public final RoundTextView adminMoveCancel;

  @NonNull
  public final RoundTextView adminMoveSure;

  @NonNull
  public final ConstraintLayout parentCl;

  @NonNull
  public final RelativeLayout progressRl;

  /**
   * rvGame and rvPlate share a type, so nothing at compile time stops their slots from being
   * swapped.
   */
  @NonNull
  public final RecyclerView rvGame;

  @NonNull
  public final RecyclerView rvPlate;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView strChannel;

  @NonNull
  public final TextView strPlate;

  @NonNull
  public final TextView strTopic;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout topicLayout;

  /**
   * The argument order must match the subclass's super call. Same-typed pairs such as the two
   * RecyclerViews or the four TextViews would still compile if swapped, but would bind the wrong
   * views.
   */
  protected DialogAdminMovePostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Space adminBtnSpace, RoundTextView adminMoveCancel, RoundTextView adminMoveSure,
      ConstraintLayout parentCl, RelativeLayout progressRl, RecyclerView rvGame,
      RecyclerView rvPlate, NestedScrollView scrollView, TextView strChannel, TextView strPlate,
      TextView strTopic, TextView title, LinearLayout topicLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adminBtnSpace = adminBtnSpace;
    this.adminMoveCancel = adminMoveCancel;
    this.adminMoveSure = adminMoveSure;
    this.parentCl = parentCl;
    this.progressRl = progressRl;
    this.rvGame = rvGame;
    this.rvPlate = rvPlate;
    this.scrollView = scrollView;
    this.strChannel = strChannel;
    this.strPlate = strPlate;
    this.strTopic = strTopic;
    this.title = title;
    this.topicLayout = topicLayout;
  }

  @NonNull
  public static DialogAdminMovePostBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the layout is inflated with no parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAdminMovePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAdminMovePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only because this layout id maps to a subclass of this type.
    return (DialogAdminMovePostBinding)inflateInternal(inflater, R.layout.dialog_admin_move_post, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogAdminMovePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Both the parent and attachToRoot are fixed here, to null and false.
    return (DialogAdminMovePostBinding)inflateInternal(inflater, R.layout.dialog_admin_move_post, null, false, component);
  }

  /**
   * Expects a view inflated from dialog_admin_move_post and supplies the default component.
   */
  public static DialogAdminMovePostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAdminMovePostBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for that view, creating it if needed, cast to this type.
    return (DialogAdminMovePostBinding)bind(component, view, R.layout.dialog_admin_move_post);
  }
}
