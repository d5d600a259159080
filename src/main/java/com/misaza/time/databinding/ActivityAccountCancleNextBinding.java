/*
 * Abstract data-binding base for the activity_account_cancle_next layout. It holds references to
 * the close, commit and recant buttons, the avatar image, the text views, and a bindable
 * AccountCancleNextViewModel. The concrete subclass implements setViewModel and the binding
 * updates. The static inflate and bind factories supply the default component when none is given.
 * They then call ViewDataBinding.inflateInternal or ViewDataBinding.bind for
 * R.layout.activity_account_cancle_next and cast the result to this type.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.librarycommon.ui.view.roundview.RoundedImageView;
import com.misaza.time.R;
import com.misaza.time.profile.ui.viewmodel.AccountCancleNextViewModel;

public abstract class ActivityAccountCancleNextBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;
  @NonNull
  public final Button btnCommit;
  @NonNull
  public final Button btnRecanted;
  @NonNull
  public final TextView cancleDesc;
  @NonNull
  public final TextView desc;
  /**
   * RoundedImageView from the common library; the subclass loads the avatar URL into it.
   */
  @NonNull
  public final RoundedImageView ivHead;
  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final TextView userName;
  /**
   * Set only by the subclass's setViewModel; getViewModel returns null until then.
   */
  @Bindable
  protected AccountCancleNextViewModel viewModel;

  /**
   * _localFieldCount lets the subclass observe ObservableFields by index; the view arguments come
   * in the subclass's mapped-slot order.
   */
  protected ActivityAccountCancleNextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnClose, Button btnCommit, Button btnRecanted,
      TextView cancleDesc, TextView desc, RoundedImageView ivHead, TextView tvTitle,
      TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnCommit = btnCommit;
    this.btnRecanted = btnRecanted;
    this.cancleDesc = cancleDesc;
    this.desc = desc;
    this.ivHead = ivHead;
    this.tvTitle = tvTitle;
    this.userName = userName;
  }

  /**
   * Implementations store the model and request a rebind, which reads the user name, avatar URL
   * and commands on the next binding pass.
   */
  public abstract void setViewModel(@Nullable AccountCancleNextViewModel viewModel);

  @Nullable
  public AccountCancleNextViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityAccountCancleNextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountCancleNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and unattached; the caller attaches the returned root.
    return (ActivityAccountCancleNextBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_account_cancle_next, null, false, component);
  }

  @NonNull
  public static ActivityAccountCancleNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; root supplies layout params, and attachToRoot decides
    // whether the new view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountCancleNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityAccountCancleNextBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_account_cancle_next, root, attachToRoot, component);
  }

  /**
   * Expects the root view of an already inflated activity_account_cancle_next layout.
   */
  public static ActivityAccountCancleNextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountCancleNextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Takes the component first, unlike the inflate helpers.
    return (ActivityAccountCancleNextBinding) ViewDataBinding.bind(component, view,
        R.layout.activity_account_cancle_next);
  }
}
