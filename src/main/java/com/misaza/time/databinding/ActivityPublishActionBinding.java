/*
 * Binding for the activity_publish_action layout. It exposes the topic flow layout, the close and
 * post buttons, the content editor, the image editor and two index text views as final fields, and
 * it holds a PublishActionViewModel. The static inflate and bind factories all end in
 * inflateInternal or bind with R.layout.activity_publish_action, with the short overloads
 * supplying DataBindingUtil's default component. ActivityPublishActionBindingImpl connects the
 * model's observables, click listener and command to these views; this class only stores the
 * references passed to its constructor.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.imageeditor.ImageEditor;
import com.misaza.time.R;
import com.misaza.time.trend.ui.viewmodel.PublishActionViewModel;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class ActivityPublishActionBinding extends ViewDataBinding {
  /**
   * Of these views, the Impl drives btnClose, btnPost, editContent and tvIndex2 from the model.
   * The rest are reached only through these fields.
   */
  @NonNull
  public final TagFlowLayout actionTopicFlow;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnPost;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText editContent;

  @NonNull
  public final ImageEditor imageEditor;

  @NonNull
  public final TextView tvIndex2;

  @NonNull
  public final TextView tvMaxIndex2;

  /**
   * Read by getViewModel and set through the subclass setter, which also schedules a rebind.
   */
  @Bindable
  protected PublishActionViewModel viewModel;

  /**
   * The Impl passes _localFieldCount 2, one slot for each observable it watches.
   */
  protected ActivityPublishActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TagFlowLayout actionTopicFlow, ImageView btnClose, TextView btnPost,
      androidx.appcompat.widget.AppCompatEditText editContent, ImageEditor imageEditor,
      TextView tvIndex2, TextView tvMaxIndex2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionTopicFlow = actionTopicFlow;
    this.btnClose = btnClose;
    this.btnPost = btnPost;
    this.editContent = editContent;
    this.imageEditor = imageEditor;
    this.tvIndex2 = tvIndex2;
    this.tvMaxIndex2 = tvMaxIndex2;
  }

  public abstract void setViewModel(@Nullable PublishActionViewModel viewModel);

  @Nullable
  public PublishActionViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityPublishActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout is attached to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPublishActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPublishActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPublishActionBinding>inflateInternal(inflater, R.layout.activity_publish_action, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPublishActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityPublishActionBinding>inflateInternal(inflater, R.layout.activity_publish_action, null, false, component);
  }

  public static ActivityPublishActionBinding bind(@NonNull View view) {
    // Wraps a view tree that already exists; nothing is inflated here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublishActionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPublishActionBinding)bind(component, view, R.layout.activity_publish_action);
  }
}
