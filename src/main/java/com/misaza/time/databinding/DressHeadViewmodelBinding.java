/*
 * Declares the abstract binding for the dress_head_viewmodel layout. It exposes no view fields and
 * holds only the bindable DressCategoryItemViewModel, which a concrete subclass stores in
 * setViewModel. The static inflate and bind overloads resolve the binding through ViewDataBinding
 * with that layout id, and the shorter overloads pass DataBindingUtil's default component.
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

import com.misaza.time.R;
import com.misaza.time.usergrowing.ui.viewmodel.DressCategoryItemViewModel;

public abstract class DressHeadViewmodelBinding extends ViewDataBinding {
  @Bindable
  protected DressCategoryItemViewModel mViewModel;

  /**
   * The local field count is supplied by the subclass and must cover every observable it
   * registers; the implementation passes 6 and registers ids 0 to 5.
   */
  protected DressHeadViewmodelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable DressCategoryItemViewModel viewModel);

  /**
   * Null until setViewModel runs.
   */
  @Nullable
  public DressCategoryItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DressHeadViewmodelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DressHeadViewmodelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DressHeadViewmodelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; when it is false, root only
    // supplies the layout params.
    return ViewDataBinding.<DressHeadViewmodelBinding>inflateInternal(inflater, R.layout.dress_head_viewmodel, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DressHeadViewmodelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DressHeadViewmodelBinding>inflateInternal(inflater, R.layout.dress_head_viewmodel, null, false, component);
  }

  public static DressHeadViewmodelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DressHeadViewmodelBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding for the given view using this layout id, and the result is cast to
    // this type.
    return (DressHeadViewmodelBinding)bind(component, view, R.layout.dress_head_viewmodel);
  }
}
