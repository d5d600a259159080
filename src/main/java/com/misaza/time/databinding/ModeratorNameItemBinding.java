/*
 * Base binding for moderator_name_item: a name text view over a RecyclerView, with a bindable
 * ModeratorItemViewModel. setViewModel is abstract, so the subclass decides how the model drives
 * both views, while getViewModel returns the stored field. Rows come from the inflate overloads or
 * from bind on an already inflated view of this layout, and all of them pass the default component
 * unless one is given.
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
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.time.R;
import com.misaza.time.home.ui.viewmodel.ModeratorItemViewModel;

public abstract class ModeratorNameItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView moderatorName;

  @NonNull
  public final RecyclerView moderators;

  /**
   * Null until setViewModel is called; both the name and the list contents are read from it on
   * rebind.
   */
  @Bindable
  protected ModeratorItemViewModel mViewModel;

  protected ModeratorNameItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView moderatorName,
      RecyclerView moderators) {
    // _localFieldCount comes from the subclass and sizes the observable slots that ViewDataBinding
    // keeps for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.moderatorName = moderatorName;
    this.moderators = moderators;
  }

  public abstract void setViewModel(@Nullable ModeratorItemViewModel viewModel);

  @Nullable
  public ModeratorItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ModeratorNameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModeratorNameItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and calls the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModeratorNameItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the row is returned unattached, ready for a RecyclerView adapter to
    // add.
    return ViewDataBinding.<ModeratorNameItemBinding>inflateInternal(inflater, R.layout.moderator_name_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ModeratorNameItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ModeratorNameItemBinding>inflateInternal(inflater, R.layout.moderator_name_item, null, false, component);
  }

  public static ModeratorNameItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModeratorNameItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already holds this layout, through ViewDataBinding's static bind, and
    // casts the result.
    return (ModeratorNameItemBinding)bind(component, view, R.layout.moderator_name_item);
  }
}
