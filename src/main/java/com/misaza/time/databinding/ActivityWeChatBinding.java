/*
 * Declares the typed view handles and factories for the activity_we_chat layout, plus two bindable
 * variables: a WeChatViewModel and a BindingRecyclerViewAdapter. Both setters are abstract and
 * implemented by the Impl subclass, while the getters return the stored fields. Factory overloads
 * without a component use DataBindingUtil's default component and inflate
 * R.layout.activity_we_chat; bind maps an already inflated view instead.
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
import com.misaza.time.profile.ui.viewmodel.WeChatViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class ActivityWeChatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView ivEmpty2;

  @NonNull
  public final TextView noGame;

  /**
   * Container whose visibility the subclass drives from the view model's emptyVisibility value.
   */
  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvList;

  @Bindable
  protected WeChatViewModel mViewModel;

  /**
   * Adapter variable, written through setAdapter and read through getAdapter.
   */
  @Bindable
  protected BindingRecyclerViewAdapter mAdapter;

  /**
   * Stores the views in the order given; _localFieldCount is forwarded to ViewDataBinding.
   */
  protected ActivityWeChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, ImageView ivEmpty2, TextView noGame, RelativeLayout rlEmpty,
      RelativeLayout rlTitle, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.ivEmpty2 = ivEmpty2;
    this.noGame = noGame;
    this.rlEmpty = rlEmpty;
    this.rlTitle = rlTitle;
    this.rvList = rvList;
  }

  public abstract void setViewModel(@Nullable WeChatViewModel viewModel);

  @Nullable
  public WeChatViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ActivityWeChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component together with the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWeChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWeChatBinding>inflateInternal(inflater, R.layout.activity_we_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWeChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWeChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach; the caller adds the returned root itself.
    return ViewDataBinding.<ActivityWeChatBinding>inflateInternal(inflater, R.layout.activity_we_chat, null, false, component);
  }

  public static ActivityWeChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWeChatBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the generic binding found for view under this layout id.
    return (ActivityWeChatBinding)bind(component, view, R.layout.activity_we_chat);
  }
}
