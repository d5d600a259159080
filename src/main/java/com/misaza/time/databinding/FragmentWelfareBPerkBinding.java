/*
 * Declares the binding for fragment_welfare_b_perk. It exposes its RecyclerView and holds the
 * WelfareBPerkViewModel that the concrete subclass binds. The static inflate and bind methods all
 * reach the same layout, either with the default component or with an explicit one.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.time.R;
import com.misaza.time.welfare.ui.viewmodel.WelfareBPerkViewModel;

public abstract class FragmentWelfareBPerkBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected WelfareBPerkViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches.
   */
  protected FragmentWelfareBPerkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable WelfareBPerkViewModel viewModel);

  @Nullable
  public WelfareBPerkViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component; every inflate overload ends in inflateInternal with
   * fragment_welfare_b_perk.
   */
  @NonNull
  public static FragmentWelfareBPerkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWelfareBPerkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWelfareBPerkBinding>inflateInternal(inflater, R.layout.fragment_welfare_b_perk, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the root view itself.
   */
  @NonNull
  public static FragmentWelfareBPerkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWelfareBPerkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWelfareBPerkBinding>inflateInternal(inflater, R.layout.fragment_welfare_b_perk, null, false, component);
  }

  public static FragmentWelfareBPerkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view; the cast assumes the view came from fragment_welfare_b_perk.
   */
  @Deprecated
  public static FragmentWelfareBPerkBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWelfareBPerkBinding)bind(component, view, R.layout.fragment_welfare_b_perk);
  }
}
