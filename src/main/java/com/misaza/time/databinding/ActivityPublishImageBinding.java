/*
 * Declares the typed binding for the activity_publish_image layout: one final reference for each
 * view the layout exposes, plus two bindable variables, an adapter and a PublishImageViewModel.
 * Callers get an instance from the static inflate or bind factories. Each factory hands the layout
 * resource to the data binding runtime, which builds the concrete subclass that implements the
 * setters and the update logic. After creating the binding, a caller sets the view model so the
 * subclass can push its values into these views.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.imageeditor.ImageEditor;
import com.misaza.time.R;
import com.misaza.time.trend.ui.viewmodel.PublishImageViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class ActivityPublishImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnPost;

  @NonNull
  public final RelativeLayout clLoginContent;

  /**
   * The subclass fills this field with the view model's descriptionText and attaches its
   * descriptionWatcher.
   */
  @NonNull
  public final EditText editContent;

  /**
   * The subclass fills this field with titleText and attaches titleWatcher.
   */
  @NonNull
  public final EditText editTitle;

  @NonNull
  public final ImageEditor imageEditor;

  @NonNull
  public final RelativeLayout rlHint;

  @NonNull
  public final RelativeLayout rlPostContent;

  @NonNull
  public final RelativeLayout rlPostTitle;

  @NonNull
  public final RelativeLayout rlPostTo;

  /**
   * The subclass hands this list the view model's items and itemBinding.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView selectTopic;

  @NonNull
  public final TextView tvHint;

  /**
   * Shows the view model's titleCount string once the subclass binds it.
   */
  @NonNull
  public final TextView tvIndex;

  /**
   * Shows the view model's descriptionCount string once the subclass binds it.
   */
  @NonNull
  public final TextView tvIndex2;

  @NonNull
  public final TextView tvMaxIndex;

  @NonNull
  public final TextView tvMaxIndex2;

  @NonNull
  public final TextView tvPostTo;

  @NonNull
  public final View viewPhoneNumberDivider;

  /**
   * Backing field for the adapter variable; the subclass assigns it in setAdapter, and getAdapter
   * returns it unchanged.
   */
  @Bindable
  protected BindingRecyclerViewAdapter mAdapter;

  /**
   * Backing field for the view model the subclass reads on each binding pass; it stays null until
   * setViewModel is called.
   */
  @Bindable
  protected PublishImageViewModel mViewModel;

  /**
   * Receives views the subclass has already located in the inflated layout and stores each once in
   * its final field; _localFieldCount tells the base class how many observable slots the subclass
   * will register.
   */
  protected ActivityPublishImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, TextView btnPost, RelativeLayout clLoginContent, EditText editContent,
      EditText editTitle, ImageEditor imageEditor, RelativeLayout rlHint,
      RelativeLayout rlPostContent, RelativeLayout rlPostTitle, RelativeLayout rlPostTo,
      RecyclerView rvList, TextView selectTopic, TextView tvHint, TextView tvIndex,
      TextView tvIndex2, TextView tvMaxIndex, TextView tvMaxIndex2, TextView tvPostTo,
      View viewPhoneNumberDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnPost = btnPost;
    this.clLoginContent = clLoginContent;
    this.editContent = editContent;
    this.editTitle = editTitle;
    this.imageEditor = imageEditor;
    this.rlHint = rlHint;
    this.rlPostContent = rlPostContent;
    this.rlPostTitle = rlPostTitle;
    this.rlPostTo = rlPostTo;
    this.rvList = rvList;
    this.selectTopic = selectTopic;
    this.tvHint = tvHint;
    this.tvIndex = tvIndex;
    this.tvIndex2 = tvIndex2;
    this.tvMaxIndex = tvMaxIndex;
    this.tvMaxIndex2 = tvMaxIndex2;
    this.tvPostTo = tvPostTo;
    this.viewPhoneNumberDivider = viewPhoneNumberDivider;
  }

  /**
   * Left to the subclass, which decides whether a new adapter marks anything dirty.
   */
  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable PublishImageViewModel viewModel);

  @Nullable
  public PublishImageViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component and no parent, so the root view comes back unattached.
   */
  @NonNull
  public static ActivityPublishImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root lets the parent's layout params apply to the new views; attachToRoot decides
   * whether those views are also added to root.
   */
  @NonNull
  public static ActivityPublishImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, naming activity_publish_image so the runtime can pick the
    // matching binding class.
    return ViewDataBinding.<ActivityPublishImageBinding>inflateInternal(inflater, R.layout.activity_publish_image, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPublishImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPublishImageBinding>inflateInternal(inflater, R.layout.activity_publish_image, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   */
  public static ActivityPublishImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublishImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call looks up the binding by layout id; the cast only holds if the view was
    // inflated from activity_publish_image.
    return (ActivityPublishImageBinding)bind(component, view, R.layout.activity_publish_image);
  }
}
