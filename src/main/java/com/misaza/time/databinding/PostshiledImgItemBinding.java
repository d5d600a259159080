/*
 * Holds typed references to the eight views of postshiled_img_item plus a PostBlockItemViewModel
 * variable. Static factories either inflate that layout or bind a view already inflated from it.
 * The constructor stores each view passed by a concrete subclass in a public final field.
 * setViewModel is left abstract so that subclass can store the model and rebind. Factories without
 * a component argument supply DataBindingUtil's default component.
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
import com.misaza.time.profile.ui.viewmodel.PostBlockItemViewModel;

public abstract class PostshiledImgItemBinding extends ViewDataBinding {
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
   * Null until the concrete setViewModel stores a model; getViewModel returns it as is.
   */
  @Bindable
  protected PostBlockItemViewModel mViewModel;

  /**
   * @param _bindingComponent The binding component to use with data binding.
   * @param _root The root view for this binding.
   * @param _localFieldCount The number of observable local fields of this binding.
   */
  protected PostshiledImgItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardview, TextView content, ImageView ivDefault, ImageView ivHeadImg, ImageView ivImg,
      TextView timeGame, TextView title, TextView tvUsername) {
    // localFieldCount comes from the subclass and tells the base class how many observable fields
    // it will register.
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

  public abstract void setViewModel(@Nullable PostBlockItemViewModel viewModel);

  @Nullable
  public PostBlockItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PostshiledImgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PostshiledImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the new view has no parent layout params
    // until it is added somewhere.
    return ViewDataBinding.<PostshiledImgItemBinding>inflateInternal(inflater, R.layout.postshiled_img_item, null, false, component);
  }

  @NonNull
  public static PostshiledImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PostshiledImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root. With false, root only supplies layout
    // params.
    return ViewDataBinding.<PostshiledImgItemBinding>inflateInternal(inflater, R.layout.postshiled_img_item, root, attachToRoot, component);
  }

  public static PostshiledImgItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static PostshiledImgItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for a view already inflated from postshiled_img_item and casts it to this
    // type.
    return (PostshiledImgItemBinding)bind(component, view, R.layout.postshiled_img_item);
  }
}
