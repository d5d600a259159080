/*
 * Declares the typed binding for the fragment_post_profile layout: seven view references (a
 * SmartRefreshLayout with a ClassicsFooter, two RecyclerViews, an ImageView, a RelativeLayout and
 * a TextView) plus recyclerAdapter and viewModel variables whose setters a subclass supplies. Its
 * inflate overloads reach ViewDataBinding.inflateInternal with this layout id, and bind wraps a
 * hierarchy that already exists; both use DataBindingUtil's default component unless one is passed
 * in.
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
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.time.R;
import com.misaza.time.profile.ui.viewmodel.ProfilePostViewModel;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class FragmentPostProfileBinding extends ViewDataBinding {

  @NonNull
  public final ClassicsFooter classicsFooter;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final RecyclerView postRecyclerview;

  @NonNull
  public final RelativeLayout rlEmpty;

  @Bindable
  protected BindingRecyclerViewAdapter mRecyclerAdapter;

  /**
   * Protected so the concrete setter can write it; the getter below returns whatever was last set,
   * possibly null.
   */
  @Bindable
  protected ProfilePostViewModel mViewModel;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RecyclerView textImgRecyclerview;

  @NonNull
  public final TextView tvHavecontent;

  /**
   * Views are stored in parameter order, so a subclass must pass them in exactly this order: the
   * two RecyclerViews share a type, and swapping them would still compile.
   */
  protected FragmentPostProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClassicsFooter classicsFooter, ImageView ivEmpty, RecyclerView postRecyclerview,
      RelativeLayout rlEmpty, SmartRefreshLayout smartRefreshLayout,
      RecyclerView textImgRecyclerview, TextView tvHavecontent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classicsFooter = classicsFooter;
    this.ivEmpty = ivEmpty;
    this.postRecyclerview = postRecyclerview;
    this.rlEmpty = rlEmpty;
    this.smartRefreshLayout = smartRefreshLayout;
    this.textImgRecyclerview = textImgRecyclerview;
    this.tvHavecontent = tvHavecontent;
  }

  public abstract void setRecyclerAdapter(@Nullable BindingRecyclerViewAdapter recyclerAdapter);

  @Nullable
  public BindingRecyclerViewAdapter getRecyclerAdapter() {
    return mRecyclerAdapter;
  }

  /**
   * Left to the concrete binding, which decides whether the view model triggers a rebind.
   */
  public abstract void setViewModel(@Nullable ProfilePostViewModel viewModel);

  @Nullable
  public ProfilePostViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPostProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPostProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPostProfileBinding>inflateInternal(inflater, R.layout.fragment_post_profile, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPostProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPostProfileBinding>inflateInternal(inflater, R.layout.fragment_post_profile, null, false, component);
  }

  /**
   * Wraps an already inflated view using the default component; the overload below casts the
   * framework's result to this type.
   */
  public static FragmentPostProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPostProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPostProfileBinding)bind(component, view, R.layout.fragment_post_profile);
  }
}
