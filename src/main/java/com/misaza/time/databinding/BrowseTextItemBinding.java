/*
 * Declares an abstract binding for the browse_text_item layout, holding eight child views (among
 * them an animation view and a rounded image) and a BrowseHistoryItemViewModel2 variable. Its
 * static inflate and bind overloads all go through ViewDataBinding with that layout id, using
 * DataBindingUtil's default component when none is given. The subclass implements setViewModel to
 * store the model that getViewModel returns.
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

import com.airbnb.lottie.LottieAnimationView;
import com.misaza.librarycommon.ui.view.roundview.RoundedImageView;
import com.misaza.time.R;
import com.misaza.time.profile.ui.viewmodel.BrowseHistoryItemViewModel2;

public abstract class BrowseTextItemBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView content;

  @NonNull
  public final RoundedImageView imageUrl;

  @NonNull
  public final ImageView ivHeadImg;

  @NonNull
  public final RelativeLayout rlcoverFail;

  @NonNull
  public final TextView timeGame;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvUsername;

  /**
   * Set only through the subclass's setViewModel; callers should not assign it directly, because
   * only that method can trigger a rebind.
   */
  @Bindable
  protected BrowseHistoryItemViewModel2 mViewModel;

  /**
   * The view arguments arrive in alphabetical order of field name, and each is stored once in a
   * final field.
   */
  protected BrowseTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, TextView content, RoundedImageView imageUrl,
      ImageView ivHeadImg, RelativeLayout rlcoverFail, TextView timeGame, TextView title,
      TextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.content = content;
    this.imageUrl = imageUrl;
    this.ivHeadImg = ivHeadImg;
    this.rlcoverFail = rlcoverFail;
    this.timeGame = timeGame;
    this.title = title;
    this.tvUsername = tvUsername;
  }

  public abstract void setViewModel(@Nullable BrowseHistoryItemViewModel2 viewModel);

  @Nullable
  public BrowseHistoryItemViewModel2 getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BrowseTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BrowseTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must attach the returned root view
    // itself.
    return (BrowseTextItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.browse_text_item,
        null, false, component);
  }

  @NonNull
  public static BrowseTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BrowseTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the row is added to root during inflation.
    return (BrowseTextItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.browse_text_item,
        root, attachToRoot, component);
  }

  public static BrowseTextItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BrowseTextItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from browse_text_item; a view from another layout is
    // not this binding type.
    return (BrowseTextItemBinding)ViewDataBinding.bind(component, view, R.layout.browse_text_item);
  }
}
