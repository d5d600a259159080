/*
 * Declares the binding type for the item_like_received layout. It holds final references to seven
 * views, including a RoundedImageView, and a nullable ReceivedLikeItemViewModel that a concrete
 * subclass stores through setViewModel. The inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view already inflated from it.
 * Overloads without a component argument use DataBindingUtil's default component.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.librarycommon.ui.view.roundview.RoundedImageView;
import com.misaza.time.R;
import com.misaza.time.information.ui.viewmodel.ReceivedLikeItemViewModel;

public abstract class ItemLikeReceivedBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout cardview;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView likePostComment;

  /**
   * Declared as plain View, so any view class in the layout can back it.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RoundedImageView postImg;

  @NonNull
  public final TextView round;

  @NonNull
  public final TextView tvName;

  /**
   * Readable through getViewModel and written only by the subclass's setViewModel, which is
   * expected to schedule the view update as well.
   */
  @Bindable
  protected ReceivedLikeItemViewModel viewModel;

  /**
   * _localFieldCount sizes the base class's table of observable listeners; each view argument is
   * stored unchanged in its final field.
   */
  protected ItemLikeReceivedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout cardview, ImageView ivHead, TextView likePostComment, View line,
      RoundedImageView postImg, TextView round, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardview = cardview;
    this.ivHead = ivHead;
    this.likePostComment = likePostComment;
    this.line = line;
    this.postImg = postImg;
    this.round = round;
    this.tvName = tvName;
  }

  /**
   * Implementations must store the model and request a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable ReceivedLikeItemViewModel viewModel);

  @Nullable
  public ReceivedLikeItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemLikeReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so the root is inflated with no parent and stays
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLikeReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLikeReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent supplies layout params for the inflated root; attachToParent decides whether the root
    // is also added to parent.
    return ViewDataBinding.<ItemLikeReceivedBinding>inflateInternal(inflater, R.layout.item_like_received, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemLikeReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is not attached and gets no parent layout params.
    return ViewDataBinding.<ItemLikeReceivedBinding>inflateInternal(inflater, R.layout.item_like_received, null, false, component);
  }

  public static ItemLikeReceivedBinding bind(@NonNull View view) {
    // For a view already inflated from item_like_received, for example a recycled list item.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLikeReceivedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view comes from item_like_received; the layout id tells the base
    // class which binding to build.
    return (ItemLikeReceivedBinding)bind(component, view, R.layout.item_like_received);
  }
}
