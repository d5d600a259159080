/*
 * Holds typed references to the views of the activity_role_drag layout and the bound
 * RoleDraglViewModel. The static inflate and bind methods reach ViewDataBinding with that layout
 * id. Callers usually use inflate(inflater) or bind(view), which fill in DataBindingUtil's default
 * component and forward to the component-taking overloads. setViewModel is abstract, so a subclass
 * supplies the actual binding work.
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

import com.misaza.librarycommon.ui.view.dragListView.DragSortListView;
import com.misaza.time.R;
import com.misaza.time.profile.ui.viewmodel.RoleDraglViewModel;

public abstract class ActivityRoleDragBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView desc;

  @NonNull
  public final DragSortListView followList;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final View viewLine;

  /**
   * Written by the subclass's setViewModel and returned unchanged by getViewModel; null until a
   * view model is set.
   */
  @Bindable
  protected RoleDraglViewModel viewModel;

  /**
   * The view arguments are kept in final fields so callers can use them without looking views up
   * by id; _localFieldCount goes straight to ViewDataBinding.
   */
  protected ActivityRoleDragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, TextView desc, DragSortListView followList, RelativeLayout rlTitle,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.desc = desc;
    this.followList = followList;
    this.rlTitle = rlTitle;
    this.viewLine = viewLine;
  }

  public abstract void setViewModel(@Nullable RoleDraglViewModel viewModel);

  @Nullable
  public RoleDraglViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityRoleDragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so root only receives the inflated layout when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRoleDragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoleDragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_role_drag and returns its binding typed as this
    // class.
    return ViewDataBinding.<ActivityRoleDragBinding>inflateInternal(inflater, R.layout.activity_role_drag, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRoleDragBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root view is detached and gets no layout
    // params from a parent.
    return ViewDataBinding.<ActivityRoleDragBinding>inflateInternal(inflater, R.layout.activity_role_drag, null, false, component);
  }

  public static ActivityRoleDragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoleDragBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an already inflated activity_role_drag layout.
    return (ActivityRoleDragBinding)bind(component, view, R.layout.activity_role_drag);
  }
}
