/*
 * Exposes the single CardView of the post_to_head_item2 layout and holds a PostHeadItem2ViewModel
 * that a subclass applies through its setViewModel. The inflate and bind factories pass the layout
 * id to ViewDataBinding and cast the result. The overloads without a component argument supply
 * DataBindingUtil's default one.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;
import com.misaza.time.trend.ui.viewmodel.PostHeadItem2ViewModel;

public abstract class PostToHeadItem2Binding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @Bindable
  protected PostHeadItem2ViewModel mViewModel;

  /**
   * The parameter cardview is stored in the field cardView.
   */
  protected PostToHeadItem2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardview;
  }

  public abstract void setViewModel(@Nullable PostHeadItem2ViewModel viewModel);

  @Nullable
  public PostHeadItem2ViewModel getViewModel() {
    // Returns null until a model has been set.
    return mViewModel;
  }

  @NonNull
  public static PostToHeadItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PostToHeadItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PostToHeadItem2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.post_to_head_item2, null,
        false, component);
  }

  @NonNull
  public static PostToHeadItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives the layout params, and when attachToRoot is true it also receives the inflated
    // card.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PostToHeadItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PostToHeadItem2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.post_to_head_item2, root,
        attachToRoot, component);
  }

  public static PostToHeadItem2Binding bind(@NonNull View view) {
    // Wraps a view already inflated from post_to_head_item2 instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostToHeadItem2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the binding that ViewDataBinding registers for post_to_head_item2.
    return (PostToHeadItem2Binding)ViewDataBinding.bind(component, view, R.layout.post_to_head_item2);
  }
}
