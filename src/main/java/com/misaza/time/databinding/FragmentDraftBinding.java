/*
 * Declares the draft screen's binding: final references to its refresh footer, empty image, empty
 * layout, recycler list and refresh layout, plus the adapter and view model that a subclass stores
 * through the abstract setters. Every static inflate and bind method ends in inflateInternal or
 * bind with R.layout.fragment_draft. The shorter forms fill in DataBindingUtil's default
 * component, and the result is cast to this type.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.time.R;
import com.misaza.time.profile.ui.viewmodel.DraftViewModel;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class FragmentDraftBinding extends ViewDataBinding {

  @NonNull
  public final ClassicsFooter refreshFooter;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected BindingRecyclerViewAdapter mAdapter;

  @Bindable
  protected DraftViewModel mViewModel;

  /**
   * Each view is stored once here and never reassigned; _localFieldCount sizes the observable
   * slots the subclass registers.
   */
  protected FragmentDraftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClassicsFooter refreshFooter, ImageView emptyImage, RelativeLayout emptyLayout,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshFooter = refreshFooter;
    this.emptyImage = emptyImage;
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable DraftViewModel viewModel);

  @Nullable
  public DraftViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDraftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // A non-null parent supplies the root's layout params, and attachToParent also adds the root
    // to that parent.
    return ViewDataBinding.<FragmentDraftBinding>inflateInternal(inflater, R.layout.fragment_draft, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDraftBinding>inflateInternal(inflater, R.layout.fragment_draft, null, false, component);
  }

  public static FragmentDraftBinding bind(@NonNull View view) {
    // Binds a view that is already inflated from fragment_draft instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDraftBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id is fixed to fragment_draft.
    return (FragmentDraftBinding)bind(component, view, R.layout.fragment_draft);
  }
}
