/*
 * Abstract view binding for one list item. It holds the browse, comment, like and share counters,
 * a rounded cover image and a divider line, plus a bindable RecentWorkItemViewModel. Callers get
 * an instance from the static factories, which bind an existing view or inflate the layout with
 * the default binding component, and then call setViewModel. The subclass's setViewModel records
 * the change and schedules the view updates. getViewModel returns whatever model was last stored,
 * which may be null.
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

import com.misaza.librarycommon.ui.view.roundview.RoundedImageView;
import com.misaza.time.R;
import com.misaza.time.taskcenter.ui.viewmodel.RecentWorkItemViewModel;

public abstract class DataCenterItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView browseText;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final RoundedImageView coverImage;

  @NonNull
  public final TextView likeText;

  @NonNull
  public final View recentLineView;

  @NonNull
  public final TextView shareText;

  @Bindable
  protected RecentWorkItemViewModel viewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass may register.
   * The subclass here passes 7, one for each observable it watches on the model.
   */
  protected DataCenterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView browse, TextView comment, RoundedImageView cover, TextView like, View recentLine,
      TextView share) {
    super(_bindingComponent, _root, _localFieldCount);
    this.browseText = browse;
    this.commentText = comment;
    this.coverImage = cover;
    this.likeText = like;
    this.recentLineView = recentLine;
    this.shareText = share;
  }

  public static DataCenterItemBinding fromView(@NonNull View view) {
    return fromViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DataCenterItemBinding fromViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the binding class created for this item layout extends
    // DataCenterItemBinding.
    return (DataCenterItemBinding)bind(component, view, R.layout.data_center_item);
  }

  @NonNull
  public static DataCenterItemBinding fromInflater(@NonNull LayoutInflater inflater) {
    return fromInflaterWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DataCenterItemBinding fromInflaterAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so a caller needs no binding component of its own.
    return fromInflaterAttachWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DataCenterItemBinding fromInflaterAttachWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (DataCenterItemBinding)inflateInternal(inflater, R.layout.data_center_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DataCenterItemBinding fromInflaterWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the root to a container. No parent layout
    // params are applied during inflation.
    return (DataCenterItemBinding)inflateInternal(inflater, R.layout.data_center_item, null, false, component);
  }

  @Nullable
  public RecentWorkItemViewModel getViewModel() {
    return viewModel;
  }

  /**
   * An implementation must both store the model and request a rebind. Only assigning the field
   * would leave the views showing old values.
   */
  public abstract void setViewModel(@Nullable RecentWorkItemViewModel viewModel);
}
