/*
 * Declares the binding for the item_author_platform_layout layout. It holds seven views in public
 * final fields and offers static factories that inflate the layout or bind a view inflated from
 * it. It declares no bindable variable and no setter, so the views are only made reachable by
 * name.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;

public abstract class ItemAuthorPlatformLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView authorText;

  @NonNull
  public final TextView authorNameText;

  /**
   * A plain View, held as divider.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final ImageView dragImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView removeImage;

  /**
   * Each parameter is stored under a different name: clParent as parentLayout, ivDrag as
   * dragImage, ivIcon as iconImage, ivRemove as removeImage, tvAuthor as authorText, tvAuthorName
   * as authorNameText and viewLine as divider.
   */
  protected ItemAuthorPlatformLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clParent, ImageView ivDrag, ImageView ivIcon,
      ImageView ivRemove, TextView tvAuthor, TextView tvAuthorName, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parentLayout = clParent;
    this.dragImage = ivDrag;
    this.iconImage = ivIcon;
    this.removeImage = ivRemove;
    this.authorText = tvAuthor;
    this.authorNameText = tvAuthorName;
    this.divider = viewLine;
  }

  @NonNull
  public static ItemAuthorPlatformLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The short overloads pass DataBindingUtil's default component on to the overloads that take
    // one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAuthorPlatformLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAuthorPlatformLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_author_platform_layout and attaches it to root only when attachToRoot
    // is true.
    return ViewDataBinding.<ItemAuthorPlatformLayoutBinding>inflateInternal(inflater, R.layout.item_author_platform_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemAuthorPlatformLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is not attached.
    return ViewDataBinding.<ItemAuthorPlatformLayoutBinding>inflateInternal(inflater, R.layout.item_author_platform_layout, null, false, component);
  }

  public static ItemAuthorPlatformLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAuthorPlatformLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for an existing view against R.layout.item_author_platform_layout and
    // casts it to this type.
    return (ItemAuthorPlatformLayoutBinding)bind(component, view, R.layout.item_author_platform_layout);
  }
}
