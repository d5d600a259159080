/*
 * Declares the icon and name views of we_chat_item_viewmodel and the view model they show, plus
 * static inflate and bind entry points. The shorter overloads add DataBindingUtil's default
 * component and delegate to the longer ones. The longer ones hand the layout id to
 * ViewDataBinding, which builds the concrete subclass. That subclass implements setViewModel and
 * fills mViewModel, which getViewModel returns.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;
import com.misaza.time.profile.ui.viewmodel.WeChatItemViewModel;

public abstract class WeChatItemViewmodelBinding extends ViewDataBinding {
  @NonNull
  public final TextView gameName;

  @NonNull
  public final ImageView icon;

  @Bindable
  protected WeChatItemViewModel mViewModel;

  protected WeChatItemViewmodelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView gameName,
      ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameName = gameName;
    this.icon = icon;
  }

  /**
   * The implementation stores the model, marks the binding dirty and requests a rebind, so the
   * views change on the next executeBindings, not at once.
   */
  public abstract void setViewModel(@Nullable WeChatItemViewModel viewModel);

  @Nullable
  public WeChatItemViewModel getViewModel() {
    // Null until setViewModel gives a model, and null again after it is given null.
    return mViewModel;
  }

  @NonNull
  public static WeChatItemViewmodelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WeChatItemViewmodelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeChatItemViewmodelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A parent with attachToRoot false lets the root take layout params from that parent without
    // being added to it.
    return ViewDataBinding.<WeChatItemViewmodelBinding>inflateInternal(inflater, R.layout.we_chat_item_viewmodel, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WeChatItemViewmodelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WeChatItemViewmodelBinding>inflateInternal(inflater, R.layout.we_chat_item_viewmodel, null, false, component);
  }

  /**
   * Wraps a view already inflated from we_chat_item_viewmodel; the layout id picks the binding
   * class.
   */
  public static WeChatItemViewmodelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WeChatItemViewmodelBinding bind(@NonNull View view, @Nullable Object component) {
    return (WeChatItemViewmodelBinding)bind(component, view, R.layout.we_chat_item_viewmodel);
  }
}
