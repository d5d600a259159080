/*
 * Abstract binding for a search user row, inflated from layout search_user_item_viewmodel. It
 * exposes thirteen views, among them two PAGImageView instances next to the plain head frame and
 * pendant images, plus the bound SearchUserItemViewModel. A subclass implements setViewModel and
 * the binding logic. The static inflate and bind overloads all resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, and those without a
 * component pass DataBindingUtil's default component.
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
import com.misaza.time.home.ui.searchviewmodel.SearchUserItemViewModel;

import org.libpag.PAGImageView;

public abstract class SearchUserItemViewmodelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView attentionButton;

  @NonNull
  public final TextView fanCountText;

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
  public final TextView postCountText;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final TextView signText;

  @NonNull
  public final TextView userNameText;

  /**
   * Written by the subclass's setViewModel; getViewModel returns it as-is and may return null
   * before a model is set.
   */
  @Bindable
  protected SearchUserItemViewModel mViewModel;

  /**
   * Several constructor parameters are named differently from the fields they fill (attentionBtn,
   * fanCount, postCount, sign, userName). The binding depends on argument position, so any
   * subclass must pass views in exactly this order.
   */
  protected SearchUserItemViewmodelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView attentionBtn, TextView fanCount, ImageView headFrame,
      PAGImageView headPagFrame, PAGImageView headPagPendant, ImageView headPendant,
      ImageView ivFlag, ImageView ivHead, ImageView ivOfficial, TextView postCount,
      RelativeLayout rlSearch, TextView sign, TextView userName) {
    // The local field count is passed to ViewDataBinding so it can size the listener slots the
    // subclass later registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.attentionButton = attentionBtn;
    this.fanCountText = fanCount;
    this.headFrame = headFrame;
    this.headPagFrame = headPagFrame;
    this.headPagPendant = headPagPendant;
    this.headPendant = headPendant;
    this.ivFlag = ivFlag;
    this.ivHead = ivHead;
    this.ivOfficial = ivOfficial;
    this.postCountText = postCount;
    this.rlSearch = rlSearch;
    this.signText = sign;
    this.userNameText = userName;
  }

  /**
   * Implementations are expected to store the model and request a rebind; views are updated later
   * in executeBindings.
   */
  public abstract void setViewModel(@Nullable SearchUserItemViewModel viewModel);

  @Nullable
  public SearchUserItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SearchUserItemViewmodelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params from the root element are not applied against
    // any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchUserItemViewmodelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Deprecated because it takes an untyped component object; the root view is returned detached.
    return (SearchUserItemViewmodelBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.search_user_item_viewmodel, null, false, component);
  }

  @NonNull
  public static SearchUserItemViewmodelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets the root's layout params be resolved; attachToRoot decides whether it
    // is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchUserItemViewmodelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while search_user_item_viewmodel maps to a subclass of this type.
    return (SearchUserItemViewmodelBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.search_user_item_viewmodel, root, attachToRoot, component);
  }

  /**
   * Wraps an already inflated view instead of inflating one; the view must come from this layout.
   */
  public static SearchUserItemViewmodelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchUserItemViewmodelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The component argument is passed first here, unlike the inflate overloads, matching
    // ViewDataBinding.bind's signature.
    return (SearchUserItemViewmodelBinding) ViewDataBinding.bind(component, view, R.layout.search_user_item_viewmodel);
  }
}
