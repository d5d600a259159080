/*
 * Declares the view references and factory methods for the row layout mine_follow_item_viewmodel,
 * along with a MineFollowItemViewModel kept in mViewModel. Subclasses provide setViewModel. The
 * inflate overloads and bind all go through ViewDataBinding, using the default binding component
 * unless the caller passes one.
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

import com.misaza.time.R;
import com.misaza.time.profile.ui.viewmodel.MineFollowItemViewModel;

import org.libpag.PAGImageView;

/**
 * The twelve view fields are assigned once in the constructor and never reassigned. getViewModel
 * returns mViewModel, which stays null until a subclass stores a model.
 */
public abstract class MineFollowItemViewmodelBinding extends ViewDataBinding {
  @NonNull
  public final TextView fanCount;

  @NonNull
  public final ImageView headFrame;

  @NonNull
  public final PAGImageView headPagFrame;

  @NonNull
  public final PAGImageView headPagPendant;

  @NonNull
  public final ImageView headPendant;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivOfficial;

  @NonNull
  public final TextView postCount;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final TextView sign;

  @NonNull
  public final TextView userName;

  @Bindable
  protected MineFollowItemViewModel mViewModel;

  /**
   * _localFieldCount is handed to ViewDataBinding to size its observable slots. The view arguments
   * are stored in the order given, so a subclass must pass them in exactly this order.
   */
  protected MineFollowItemViewmodelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fanCount, ImageView headFrame, PAGImageView headPagFrame, PAGImageView headPagPendant,
      ImageView headPendant, ImageView ivFlag, ImageView ivHead, ImageView ivOfficial,
      TextView postCount, RelativeLayout rlSearch, TextView sign, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fanCount = fanCount;
    this.headFrame = headFrame;
    this.headPagFrame = headPagFrame;
    this.headPagPendant = headPagPendant;
    this.headPendant = headPendant;
    this.ivFlag = ivFlag;
    this.ivHead = ivHead;
    this.ivOfficial = ivOfficial;
    this.postCount = postCount;
    this.rlSearch = rlSearch;
    this.sign = sign;
    this.userName = userName;
  }

  public abstract void setViewModel(@Nullable MineFollowItemViewModel viewModel);

  @Nullable
  public MineFollowItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MineFollowItemViewmodelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineFollowItemViewmodelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFollowItemViewmodelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.mine_follow_item_viewmodel, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MineFollowItemViewmodelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.mine_follow_item_viewmodel, null, false, component);
  }

  /**
   * Binds an existing view instead of inflating one. The view is expected to be the root of
   * mine_follow_item_viewmodel.
   */
  public static MineFollowItemViewmodelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineFollowItemViewmodelBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create, and the result is cast to this
    // type.
    return (MineFollowItemViewmodelBinding)bind(component, view, R.layout.mine_follow_item_viewmodel);
  }
}
