/*
 * Holds typed references to fourteen views of the activity_create_vote layout and provides the
 * inflate and bind factories that return a binding for it. The binding exposes no variables, so it
 * has no getter or setter pairs, and its only state is the final view fields set once by the
 * subclass constructor. Each factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the activity_create_vote layout id, and the overloads that omit a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.basiclib.widget.roundview.RoundTextView;
import com.misaza.time.R;

public abstract class ActivityCreateVoteBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etTitle;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RoundTextView ivFinish;

  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * constraintRoot is the layout's root view, the same object that sits in slot 0 of the mapped
   * array.
   */
  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvDes3;

  @NonNull
  public final TextView tvDes4;

  @NonNull
  public final TextView tvDes5;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final RoundTextView tvOptionNum;

  @NonNull
  public final RoundTextView tvOptionTime;

  /**
   * Parameters follow the field order, with the subclass supplying each view from its mapped
   * array. _localFieldCount is the number of observed slots, which the subclass passes as zero.
   */
  protected ActivityCreateVoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etTitle, AppCompatImageView ivClose, RoundTextView ivFinish, View line,
      RelativeLayout rlTitle, ConstraintLayout constraintRoot, RecyclerView rvList, TextView tvAdd,
      TextView tvDes3, TextView tvDes4, TextView tvDes5, TextView tvLength,
      RoundTextView tvOptionNum, RoundTextView tvOptionTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etTitle = etTitle;
    this.ivClose = ivClose;
    this.ivFinish = ivFinish;
    this.line = line;
    this.rlTitle = rlTitle;
    this.constraintRoot = constraintRoot;
    this.rvList = rvList;
    this.tvAdd = tvAdd;
    this.tvDes3 = tvDes3;
    this.tvDes4 = tvDes4;
    this.tvDes5 = tvDes5;
    this.tvLength = tvLength;
    this.tvOptionNum = tvOptionNum;
    this.tvOptionTime = tvOptionTime;
  }

  @NonNull
  public static ActivityCreateVoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller must attach the returned root.
    return ViewDataBinding.<ActivityCreateVoteBinding>inflateInternal(inflater, R.layout.activity_create_vote, null, false, component);
  }

  @NonNull
  public static ActivityCreateVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate overloads that take a root end here, so they share the same layout id.
    return ViewDataBinding.<ActivityCreateVoteBinding>inflateInternal(inflater, R.layout.activity_create_vote, root, attachToRoot, component);
  }

  public static ActivityCreateVoteBinding bind(@NonNull View view) {
    // Passes the default component, which gives the same result as the two-argument form.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateVoteBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_create_vote for the cast to this type to hold.
    return (ActivityCreateVoteBinding)bind(component, view, R.layout.activity_create_vote);
  }
}
