/*
 * Holds typed references to the activity_sign views the sign screen binds, plus its SignViewModel.
 * The static inflate and bind factories create the concrete binding for that layout, and the
 * shorter overloads supply the default binding component. A subclass passes the views to the
 * constructor in a fixed order and implements setViewModel to store the model and schedule a
 * rebind.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;
import com.misaza.time.userlogin.ui.viewmodel.SignViewModel;

/**
 * The class is abstract, so the factories below return a concrete subclass for the activity_sign
 * layout.
 */
public abstract class ActivitySignBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;
  @NonNull
  public final Button postButton;
  @NonNull
  public final ConstraintLayout loginContent;
  @NonNull
  public final EditText editTitle;
  @NonNull
  public final RelativeLayout signLayout;
  @NonNull
  public final TextView indexText;
  @NonNull
  public final TextView maxIndexText;
  @NonNull
  public final TextView registerText;
  /**
   * Set by setViewModel and returned by getViewModel; it is null until a model is set.
   */
  @Bindable
  protected SignViewModel viewModel;

  /**
   * Each field takes the parameter at the same position. tvIndex, tvMaxIndex and tvRegister are
   * all TextViews, so swapping them in a caller compiles but puts views into the wrong fields.
   */
  protected ActivitySignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, Button btnPost, ConstraintLayout clLoginContent, EditText editTitle,
      RelativeLayout rlSign, TextView tvIndex, TextView tvMaxIndex, TextView tvRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = btnClose;
    this.postButton = btnPost;
    this.loginContent = clLoginContent;
    this.editTitle = editTitle;
    this.signLayout = rlSign;
    this.indexText = tvIndex;
    this.maxIndexText = tvMaxIndex;
    this.registerText = tvRegister;
  }

  /**
   * The subclass implements this; a null model is accepted.
   */
  public abstract void setViewModel(@Nullable SignViewModel viewModel);

  @Nullable
  public SignViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivitySignBinding>inflateInternal(inflater, R.layout.activity_sign, null, false, bindingComponent);
  }

  @NonNull
  public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Every inflate overload ends here with layout activity_sign.
    return ViewDataBinding.<ActivitySignBinding>inflateInternal(inflater, R.layout.activity_sign, root, attachToRoot, bindingComponent);
  }

  public static ActivitySignBinding bind(@NonNull View view) {
    // For an already inflated tree; it uses the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on view having been inflated from activity_sign.
    return (ActivitySignBinding)bind(bindingComponent, view, R.layout.activity_sign);
  }
}
