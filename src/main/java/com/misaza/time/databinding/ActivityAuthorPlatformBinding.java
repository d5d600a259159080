/*
 * Declares the fourteen id-bearing views of activity_author_platform, among them three
 * RecyclerViews, a DragRecyclerView, a constraint Group and a FrameLayout, plus a bindable
 * AuthorPlatformViewModel. Instances come from the static inflate and bind methods. The overloads
 * without a component fill in DataBindingUtil's default component and forward to the deprecated
 * ones. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_author_platform and cast the result to this type. The subclass supplies
 * setViewModel.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.misaza.time.R;
import com.misaza.time.taskcenter.ui.view.dragRecyclerView.DragRecyclerView;
import com.misaza.time.taskcenter.ui.viewmodel.AuthorPlatformViewModel;

/**
 * Base binding for R.layout.activity_author_platform: its views with ids and the view model.
 */
public abstract class ActivityAuthorPlatformBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clHaveAuthor;

  @NonNull
  public final ConstraintLayout clNoAuthor;

  /**
   * A constraint Group, so changing its visibility affects every view it references in the layout.
   */
  @NonNull
  public final Group groupDrag;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivManager;

  @NonNull
  public final FrameLayout loadingFl;

  @NonNull
  public final ConstraintLayout parentCl;

  @NonNull
  public final RecyclerView rvChoosePlatform;

  /**
   * Declared with the DragRecyclerView type, so the layout must use that class at this id or the
   * cast in the subclass throws ClassCastException.
   */
  @NonNull
  public final DragRecyclerView rvDrag;

  @NonNull
  public final RecyclerView rvNoAuthor;

  @NonNull
  public final TextView tvManager;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read back by getViewModel; only the subclass's setViewModel assigns it.
   */
  @Bindable
  protected AuthorPlatformViewModel viewModel;

  /**
   * The fourteen views must be passed in this exact order, which the subclass constructor follows
   * slot by slot.
   */
  protected ActivityAuthorPlatformBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, ConstraintLayout clContent, ConstraintLayout clHaveAuthor, ConstraintLayout clNoAuthor, Group groupDrag, ImageView ivEmpty, ImageView ivManager, FrameLayout loadingFl, ConstraintLayout parentCl, RecyclerView rvChoosePlatform, DragRecyclerView rvDrag, RecyclerView rvNoAuthor, TextView tvManager, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.clContent = clContent;
    this.clHaveAuthor = clHaveAuthor;
    this.clNoAuthor = clNoAuthor;
    this.groupDrag = groupDrag;
    this.ivEmpty = ivEmpty;
    this.ivManager = ivManager;
    this.loadingFl = loadingFl;
    this.parentCl = parentCl;
    this.rvChoosePlatform = rvChoosePlatform;
    this.rvDrag = rvDrag;
    this.rvNoAuthor = rvNoAuthor;
    this.tvManager = tvManager;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable AuthorPlatformViewModel viewModel);

  @Nullable
  public AuthorPlatformViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityAuthorPlatformBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the overload taking a component, which inflates with no parent and attachToRoot
    // false, so the caller attaches the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAuthorPlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAuthorPlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; with true, the inflated view is
    // also added to root.
    return (ActivityAuthorPlatformBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_author_platform, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAuthorPlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityAuthorPlatformBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_author_platform, null, false, component);
  }

  public static ActivityAuthorPlatformBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthorPlatformBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was inflated elsewhere instead of inflating a new one.
    return (ActivityAuthorPlatformBinding)ViewDataBinding.bind(component, view, R.layout.activity_author_platform);
  }
}
