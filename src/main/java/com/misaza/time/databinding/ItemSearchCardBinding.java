/*
 * Abstract base for the item_search_card layout, holding final references to the card's eight
 * views and a bindable SearchPostItemViewModel. Its static factories inflate or bind the layout
 * through ViewDataBinding and cast the result to this type. The concrete subclass passes the views
 * in from its mapped bindings array and implements setViewModel so that a new view model schedules
 * a rebind.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.librarycommon.ui.view.roundview.RoundedImageView;
import com.misaza.time.R;
import com.misaza.time.home.ui.searchviewmodel.SearchPostItemViewModel;

public abstract class ItemSearchCardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cardRoot;

  @NonNull
  public final ConstraintLayout cardInner;

  @NonNull
  public final RoundedImageView coverImage;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView nameText;

  /**
   * Shown only on the last card by the subclass.
   */
  @NonNull
  public final View dividerView;

  /**
   * Visible together with the look-more text, hidden otherwise.
   */
  @NonNull
  public final View lineView;

  /**
   * Bindable, so setting it can notify property id 31 to listeners.
   */
  @Bindable
  protected SearchPostItemViewModel viewModel;

  /**
   * The subclass supplies each view from its bindings array, along with the count of observable
   * fields it registers.
   */
  protected ItemSearchCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cardRoot, ConstraintLayout cardInner, RoundedImageView coverImage,
      ImageView arrowImage, TextView descText, TextView nameText, View dividerView, View lineView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardRoot = cardRoot;
    this.cardInner = cardInner;
    this.coverImage = coverImage;
    this.arrowImage = arrowImage;
    this.descText = descText;
    this.nameText = nameText;
    this.dividerView = dividerView;
    this.lineView = lineView;
  }

  public abstract void setViewModel(@Nullable SearchPostItemViewModel viewModel);

  @Nullable
  public SearchPostItemViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Binds an already inflated view with the default component.
   */
  public static ItemSearchCardBinding from(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchCardBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Ties the view to R.layout.item_search_card and casts the returned binding.
    return (ItemSearchCardBinding)bind(bindingComponent, view, R.layout.item_search_card);
  }

  @NonNull
  public static ItemSearchCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemSearchCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_search_card, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemSearchCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return (ItemSearchCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_search_card, null, false, bindingComponent);
  }
}
