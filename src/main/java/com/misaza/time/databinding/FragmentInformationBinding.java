/*
 * Abstract binding for the fragment_information layout that exposes the reconnect bar, the message
 * RecyclerView, the empty-state container and its image, a disconnect text and a divider line. It
 * also holds one bindable InfoViewModel. The inflate and bind factories all reach ViewDataBinding
 * with R.layout.fragment_information, using the default component when none is passed. After
 * creating it, callers pass the view model through setViewModel, and the subclass implementation
 * schedules the view updates; getViewModel returns whatever was last set, or null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.time.R;
import com.misaza.time.information.ui.viewmodel.InfoViewModel;

public abstract class FragmentInformationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clReconnect;

  @NonNull
  public final ImageView ivEmpty2;

  @NonNull
  public final RecyclerView msgRecyclerview;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final TextView tvDisconnect;

  @NonNull
  public final View viewLine;

  /**
   * Read by the subclass when it rebinds; while null, the bound views take default values.
   */
  @Bindable
  protected InfoViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers.
   */
  protected FragmentInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clReconnect, ImageView ivEmpty2, RecyclerView msgRecyclerview,
      RelativeLayout rlEmpty, TextView tvDisconnect, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clReconnect = clReconnect;
    this.ivEmpty2 = ivEmpty2;
    this.msgRecyclerview = msgRecyclerview;
    this.rlEmpty = rlEmpty;
    this.tvDisconnect = tvDisconnect;
    this.viewLine = viewLine;
  }

  /**
   * Implemented by the subclass, which also marks its bindings dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable InfoViewModel viewModel);

  @Nullable
  public InfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the root view gets no container layout params.
    return (FragmentInformationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_information,
        null, false, bindingComponent);
  }

  @NonNull
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // With attachToRoot false, root is used only for layout params.
    return (FragmentInformationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_information,
        root, attachToRoot, bindingComponent);
  }

  public static FragmentInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInformationBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from fragment_information.
    return (FragmentInformationBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_information);
  }
}
