/*
 * Gives typed access to the happen_item_item layout's card, head image and username text, and
 * holds the HappenItemViewModel those views show. A concrete subclass supplies setViewModel. Every
 * inflate overload reaches ViewDataBinding.inflateInternal and every bind overload reaches the
 * base bind, all with the same layout id.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;
import com.misaza.time.home.ui.viewmodel.HappenItemViewModel;

public abstract class HappenItemItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView rootCard;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final TextView usernameText;

  @Bindable
  protected HappenItemViewModel viewModel;

  /**
   * cardview, ivHeadImg and tvUsername are stored as rootCard, headImage and usernameText, each
   * once into a final field.
   */
  protected HappenItemItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardview, ImageView ivHeadImg, TextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootCard = cardview;
    this.headImage = ivHeadImg;
    this.usernameText = tvUsername;
  }

  /**
   * Abstract here; null is allowed by the annotation, and getViewModel returns whatever was last
   * stored.
   */
  public abstract void setViewModel(@Nullable HappenItemViewModel viewModel);

  @Nullable
  public HappenItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static HappenItemItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HappenItemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A given root supplies layout params, and the view is added to it only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HappenItemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here with the happen_item_item layout id.
    return ViewDataBinding.<HappenItemItemBinding>inflateInternal(inflater, R.layout.happen_item_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HappenItemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HappenItemItemBinding>inflateInternal(inflater, R.layout.happen_item_item, null, false, component);
  }

  public static HappenItemItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HappenItemItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from the happen_item_item layout.
    return (HappenItemItemBinding)bind(component, view, R.layout.happen_item_item);
  }
}
