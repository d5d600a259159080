/*
 * Abstract binding for the level title bar that exposes its centre text and its left and right
 * image buttons as typed fields. Every bind and inflate overload ends in the base class's bind or
 * inflateInternal with R.layout.layout_level_title. The overloads without a component argument
 * fill in DataBindingUtil's default component. A concrete subclass supplies the views through the
 * protected constructor.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;

public abstract class LayoutLevelTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView levelTitleCenter;

  @NonNull
  public final ImageButton levelTitleLeft;

  @NonNull
  public final ImageButton levelTitleRight;

  /**
   * The three views are assigned in parameter order, so a caller must pass the centre TextView
   * before the left and right buttons. The last parameter's name differs from its field, but its
   * value is stored in levelTitleRight.
   */
  protected LayoutLevelTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView levelTitleCenter, ImageButton levelTitleLeft, ImageButton levelTitleRight1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.levelTitleCenter = levelTitleCenter;
    this.levelTitleLeft = levelTitleLeft;
    this.levelTitleRight = levelTitleRight1;
  }

  public static LayoutLevelTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLevelTitleBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only when the view was inflated from layout_level_title, because the returned
    // binding is the one generated for that layout.
    return (LayoutLevelTitleBinding) bind(bindingComponent, view, R.layout.layout_level_title);
  }

  @NonNull
  public static LayoutLevelTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLevelTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root as a child; otherwise root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLevelTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (LayoutLevelTitleBinding)inflateInternal(inflater, R.layout.layout_level_title, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static LayoutLevelTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the root's XML layout parameters are not
    // resolved against any container.
    return (LayoutLevelTitleBinding)inflateInternal(inflater, R.layout.layout_level_title, null, false, bindingComponent);
  }
}
