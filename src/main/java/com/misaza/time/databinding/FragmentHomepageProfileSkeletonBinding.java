/*
 * Abstract binding for the fragment_homepage_profile_skeleton layout that holds final references
 * to one ImageView and eight plain Views from it and offers static factories to create it. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and the bind
 * overloads wrap an already inflated tree through ViewDataBinding.bind. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). The class has no bindable fields, so it
 * serves only as a typed holder of views.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;

public abstract class FragmentHomepageProfileSkeletonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final View v1;

  @NonNull
  public final View v3;

  @NonNull
  public final View v4;

  @NonNull
  public final View v5;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * _localFieldCount goes to ViewDataBinding and sizes its table of observed fields; the view
   * arguments come from a subclass that resolves them from the inflated layout.
   */
  protected FragmentHomepageProfileSkeletonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivHead, View v1, View v3, View v4, View v5, View view1,
      View view2, View view3, View view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.v1 = v1;
    this.v3 = v3;
    this.v4 = v4;
    this.v5 = v5;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  @NonNull
  public static FragmentHomepageProfileSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout params from a container; use the
    // root overload when the view goes into a known ViewGroup.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomepageProfileSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The cast holds because inflateInternal creates the binding registered for this layout id.
    return (FragmentHomepageProfileSkeletonBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_homepage_profile_skeleton, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentHomepageProfileSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomepageProfileSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return (FragmentHomepageProfileSkeletonBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_homepage_profile_skeleton, root, attachToRoot, bindingComponent);
  }

  public static FragmentHomepageProfileSkeletonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomepageProfileSkeletonBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of a tree inflated from this same layout, or the cast to this type
    // will not hold.
    return (FragmentHomepageProfileSkeletonBinding) ViewDataBinding.bind(bindingComponent, view,
        R.layout.fragment_homepage_profile_skeleton);
  }
}
