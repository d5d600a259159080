/*
 * Declares the typed view handles and the view-model slot for the moderator_content_item layout,
 * plus the static factories that inflate or bind it. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to deprecated overloads, which call inflateInternal or
 * bind with this layout id. The model lives in a protected field read by getViewModel.
 * setViewModel is left to the subclass so that storing the model can also mark the binding dirty
 * and schedule a rebind.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.librarycommon.ui.view.roundview.RoundedImageView;
import com.misaza.time.R;
import com.misaza.time.home.ui.viewmodel.UserHeadItemViewModel;

public abstract class ModeratorContentItemBinding extends ViewDataBinding {

  @NonNull
  public final RoundedImageView headImage;

  @NonNull
  public final TextView username;

  @Bindable
  protected UserHeadItemViewModel viewModel;

  protected ModeratorContentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView headImage, TextView username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headImage = headImage;
    this.username = username;
  }

  /**
   * Accepts null, which the subclass binds as a null load command, click command and name text.
   */
  public abstract void setViewModel(@Nullable UserHeadItemViewModel viewModel);

  @Nullable
  public UserHeadItemViewModel getViewModel() {
    // Returns whatever was last passed to setViewModel, or null before that.
    return viewModel;
  }

  @NonNull
  public static ModeratorContentItemBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModeratorContentItemBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and no attaching, the caller must place the returned root in a container.
    return (ModeratorContentItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.moderator_content_item,
        null, false, bindingComponent);
  }

  @NonNull
  public static ModeratorContentItemBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModeratorContentItemBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the inflated views join root while the binding is still returned.
    return (ModeratorContentItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.moderator_content_item,
        root, attachToRoot, bindingComponent);
  }

  public static ModeratorContentItemBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModeratorContentItemBinding bindView(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Reuses or builds a binding for a view inflated from R.layout.moderator_content_item.
    return (ModeratorContentItemBinding)bind(bindingComponent, view, R.layout.moderator_content_item);
  }
}
