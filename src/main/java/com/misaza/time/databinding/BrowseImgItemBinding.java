/*
 * Declares the typed handle for the browse_img_item layout: eight view references that a browse
 * history row shows, plus a bindable slot for a BrowseHistoryItemViewModel. Every static inflate
 * and bind overload resolves to ViewDataBinding's inflateInternal or bind with
 * R.layout.browse_img_item. When no component is passed, the default binding component is filled
 * in. BrowseImgItemBindingImpl supplies setViewModel and the rebinding logic.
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
import com.misaza.time.profile.ui.viewmodel.BrowseHistoryItemViewModel;

public abstract class BrowseImgItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardview;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView ivDefault;

  @NonNull
  public final ImageView ivHeadImg;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView timeGame;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvUsername;

  /**
   * Holds the last value passed to setViewModel, so it is null until a model is set; the subclass
   * reads it when bindings execute, and getViewModel returns it unchanged.
   */
  @Bindable
  protected BrowseHistoryItemViewModel viewModel;

  /**
   * Receives views the subclass has already located; _localFieldCount is the number of observables
   * the subclass may register with the base class.
   */
  protected BrowseImgItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardview, TextView content, ImageView ivDefault, ImageView ivHeadImg, ImageView ivImg,
      TextView timeGame, TextView title, TextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardview = cardview;
    this.content = content;
    this.ivDefault = ivDefault;
    this.ivHeadImg = ivHeadImg;
    this.ivImg = ivImg;
    this.timeGame = timeGame;
    this.title = title;
    this.tvUsername = tvUsername;
  }

  public abstract void setViewModel(@Nullable BrowseHistoryItemViewModel viewModel);

  @Nullable
  public BrowseHistoryItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static BrowseImgItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component; the component overload then passes a null root and
    // attachToRoot false, so the row has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BrowseImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrowseImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here; with attachToRoot true the inflated row is added to root,
    // otherwise root only supplies layout params.
    return ViewDataBinding.<BrowseImgItemBinding>inflateInternal(inflater, R.layout.browse_img_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BrowseImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BrowseImgItemBinding>inflateInternal(inflater, R.layout.browse_img_item, null, false, component);
  }

  public static BrowseImgItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BrowseImgItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast relies on the view having come from
    // browse_img_item.
    return (BrowseImgItemBinding)bind(component, view, R.layout.browse_img_item);
  }
}
