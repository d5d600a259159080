/*
 * Abstract binding for the item_search_key_word_layout layout that declares no data variable and
 * only exposes three views: the root, a text view and a line view. Its static factories inflate or
 * bind the layout through ViewDataBinding and cast the result to this type.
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

public abstract class ItemSearchKeyWordLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final View lineView;

  /**
   * The concrete subclass passes in the three views from its bindings array, along with its
   * observable field count.
   */
  protected ItemSearchKeyWordLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, TextView contentText, View lineView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.contentText = contentText;
    this.lineView = lineView;
  }

  /**
   * Binds an already inflated view with the default component.
   */
  public static ItemSearchKeyWordLayoutBinding from(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchKeyWordLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Ties the view to R.layout.item_search_key_word_layout and casts the returned binding.
    return (ItemSearchKeyWordLayoutBinding)bind(bindingComponent, view, R.layout.item_search_key_word_layout);
  }

  @NonNull
  public static ItemSearchKeyWordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchKeyWordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchKeyWordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemSearchKeyWordLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_search_key_word_layout, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemSearchKeyWordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return (ItemSearchKeyWordLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_search_key_word_layout, null, false, bindingComponent);
  }
}
