/*
 * Exposes typed views of activity_channel: a title bar with close button, a channel manager area
 * holding an ImageEditor, a not-followed section with a suggestion RecyclerView, and a confirm
 * text. It also holds a bindable ChannelViewModel. Static factories inflate the layout or attach
 * to an existing tree. Overloads without a component pass DataBindingUtil's default one to
 * deprecated overloads, which have ViewDataBinding build the concrete binding for the layout and
 * cast it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.imageeditor.ImageEditor;
import com.misaza.time.R;
import com.misaza.time.home.ui.viewmodel.ChannelViewModel;

public abstract class ActivityChannelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final ConstraintLayout channelManagerLayout;

  @NonNull
  public final ImageEditor imageEditor;

  @NonNull
  public final View lineView;

  @NonNull
  public final View lineView2;

  @NonNull
  public final ConstraintLayout notFollowLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final RecyclerView suggestFollowList;

  @NonNull
  public final TextView channelManagerText;

  @NonNull
  public final TextView recomText;

  /**
   * Holds whatever the last setViewModel call stored; null before any call.
   */
  @Bindable
  protected ChannelViewModel viewModel;

  /**
   * Views arrive in this exact parameter order from the subclass, which picks them by array index;
   * reordering one side without the other would put views in the wrong fields or fail a cast.
   */
  protected ActivityChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, TextView btnSure, ConstraintLayout channelManagerLayout,
      ImageEditor imageEditor, View lineView, View lineView2, ConstraintLayout notFollowLayout,
      RelativeLayout titleLayout, RecyclerView suggestFollowList, TextView channelManagerText,
      TextView recomText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnSure = btnSure;
    this.channelManagerLayout = channelManagerLayout;
    this.imageEditor = imageEditor;
    this.lineView = lineView;
    this.lineView2 = lineView2;
    this.notFollowLayout = notFollowLayout;
    this.titleLayout = titleLayout;
    this.suggestFollowList = suggestFollowList;
    this.channelManagerText = channelManagerText;
    this.recomText = recomText;
  }

  public abstract void setViewModel(@Nullable ChannelViewModel viewModel);

  @Nullable
  public ChannelViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding created for activity_channel; root and attachToRoot keep their usual
    // LayoutInflater meaning.
    return (ActivityChannelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_channel, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return (ActivityChannelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_channel, null, false, component);
  }

  public static ActivityChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChannelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails unless the view is the root of an activity_channel layout.
    return (ActivityChannelBinding)ViewDataBinding.bind(component, view, R.layout.activity_channel);
  }
}
