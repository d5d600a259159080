/*
 * Declares the binding contract for discuss_area_filter_item: the postTitle view and two bindable
 * variables held as Object, whose setters a concrete subclass supplies. All inflate overloads end
 * in ViewDataBinding.inflateInternal with this layout and differ only in parent, attach flag and
 * component. The bind overloads wrap a view already inflated from the same layout.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;


public abstract class DiscussAreaFilterItemBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass passes in for the post_title id.
   */
  @NonNull
  public final TextView postTitle;

  /**
   * Typed as Object here. The subclass casts it when it binds.
   */
  @Bindable
  protected Object mViewModel;

  @Bindable
  protected Object mOnFastBindClick;

  protected DiscussAreaFilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView postTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.postTitle = postTitle;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind. The getter below returns
   * the stored value even before that rebind has run.
   */
  public abstract void setViewModel(@Nullable Object viewModel);

  @Nullable
  public Object getViewModel() {
    return mViewModel;
  }

  public abstract void setOnFastBindClick(@Nullable Object onFastBindClick);

  @Nullable
  public Object getOnFastBindClick() {
    return mOnFastBindClick;
  }

  @NonNull
  public static DiscussAreaFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, using DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DiscussAreaFilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiscussAreaFilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DiscussAreaFilterItemBinding>inflateInternal(inflater, R.layout.discuss_area_filter_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DiscussAreaFilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<DiscussAreaFilterItemBinding>inflateInternal(inflater, R.layout.discuss_area_filter_item, null, false, component);
  }

  public static DiscussAreaFilterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiscussAreaFilterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from discuss_area_filter_item.
    return (DiscussAreaFilterItemBinding)bind(component, view, R.layout.discuss_area_filter_item);
  }
}
