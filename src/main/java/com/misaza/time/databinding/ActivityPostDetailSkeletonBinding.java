/*
 * Holds typed references to the views of the activity_post_detail_skeleton layout. It declares no
 * bindable variables, so it only exposes views. The static inflate and bind methods pass this
 * layout id to ViewDataBinding, and the concrete subclass feeds each view into the protected
 * constructor.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;

public abstract class ActivityPostDetailSkeletonBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final ImageFilterView ivHead;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final LinearLayoutCompat linea;

  @NonNull
  public final ConstraintLayout rlControl;

  @NonNull
  public final ConstraintLayout rlTitle;

  @NonNull
  public final View viewV1;

  @NonNull
  public final View viewV2;

  @NonNull
  public final View viewV3;

  @NonNull
  public final View viewV4;

  @NonNull
  public final View view1;

  /**
   * All views are stored after the super call. Parameters v1 to v4 fill viewV1 to viewV4, while
   * view1 fills the separate view1 field. All five are of type View, so an argument swapped in the
   * subclass call would compile and bind the wrong view.
   */
  protected ActivityPostDetailSkeletonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView btnClose, ImageFilterView ivHead,
      AppCompatImageView ivMore, LinearLayoutCompat linea, ConstraintLayout rlControl,
      ConstraintLayout rlTitle, View v1, View v2, View v3, View v4, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.ivHead = ivHead;
    this.ivMore = ivMore;
    this.linea = linea;
    this.rlControl = rlControl;
    this.rlTitle = rlTitle;
    this.viewV1 = v1;
    this.viewV2 = v2;
    this.viewV3 = v3;
    this.viewV4 = v4;
    this.view1 = view1;
  }

  /**
   * Inflates without a parent using the default component, ending in inflateInternal with the
   * skeleton layout id.
   */
  @NonNull
  public static ActivityPostDetailSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPostDetailSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPostDetailSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPostDetailSkeletonBinding>inflateInternal(inflater, R.layout.activity_post_detail_skeleton, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPostDetailSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPostDetailSkeletonBinding>inflateInternal(inflater, R.layout.activity_post_detail_skeleton, null, false, component);
  }

  /**
   * Binds an existing view of the skeleton layout rather than inflating a new one; the cast in the
   * two-argument form holds only for a view of that layout.
   */
  public static ActivityPostDetailSkeletonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPostDetailSkeletonBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPostDetailSkeletonBinding)bind(component, view, R.layout.activity_post_detail_skeleton);
  }
}
