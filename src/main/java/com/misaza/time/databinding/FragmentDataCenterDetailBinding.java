/*
 * Declares the view fields of the data-center-detail layout and a bindable
 * DataCenterDetailViewModel, with the same inflate and bind factories as the topic binding.
 * Inflation ends in ViewDataBinding.inflateInternal with fragment_data_center_detail.
 * FragmentDataCenterDetailBindingImpl supplies the views through the protected constructor and
 * implements setViewModel, so a new model marks its click commands and recycler list for a rebind.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.time.R;
import com.misaza.time.taskcenter.ui.viewmodel.DataCenterDetailViewModel;

public abstract class FragmentDataCenterDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView addFanNum;

  @NonNull
  public final TextView againAuthIcon;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final RelativeLayout haveAuth;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final View line;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView lookAll;

  @NonNull
  public final TextView msgLook;

  @NonNull
  public final RelativeLayout noAuth;

  @NonNull
  public final View recentLine;

  @NonNull
  public final TextView recentWork;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final ImageView refreshIcon;

  @NonNull
  public final RelativeLayout rlAgainAuth;

  @NonNull
  public final RelativeLayout rlMsg;

  @NonNull
  public final RelativeLayout rlNick;

  @NonNull
  public final RelativeLayout rlRecycler;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final NestedScrollView scrollview;

  /**
   * Filled from the constructor parameter tv1, so the layout id behind this field is tv1, not
   * titleText.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView updateTime;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView workNum;

  /**
   * Read through getViewModel; it is null until setViewModel runs, and the concrete binding treats
   * null as "no commands and no list".
   */
  @Bindable
  protected DataCenterDetailViewModel viewModel;

  /**
   * Parameters follow field-name order, except that the titleText slot arrives as tv1; e.g. the
   * concrete binding passes bindings[7], the slot for R.id.tv1, in that position.
   */
  protected FragmentDataCenterDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addFanNum, TextView againAuthIcon, ImageView emptyIv,
      RelativeLayout haveAuth, ImageView ivHead, View line, ImageView logo, TextView lookAll,
      TextView msgLook, RelativeLayout noAuth, View recentLine, TextView recentWork,
      RecyclerView recyclerview, ImageView refreshIcon, RelativeLayout rlAgainAuth,
      RelativeLayout rlMsg, RelativeLayout rlNick, RelativeLayout rlRecycler,
      RelativeLayout rlVideo, NestedScrollView scrollview, TextView tv1, TextView updateTime,
      TextView userName, TextView workNum) {
    // The concrete binding passes 1 here, for the one observable list it watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.addFanNum = addFanNum;
    this.againAuthIcon = againAuthIcon;
    this.emptyIv = emptyIv;
    this.haveAuth = haveAuth;
    this.ivHead = ivHead;
    this.line = line;
    this.logo = logo;
    this.lookAll = lookAll;
    this.msgLook = msgLook;
    this.noAuth = noAuth;
    this.recentLine = recentLine;
    this.recentWork = recentWork;
    this.recyclerview = recyclerview;
    this.refreshIcon = refreshIcon;
    this.rlAgainAuth = rlAgainAuth;
    this.rlMsg = rlMsg;
    this.rlNick = rlNick;
    this.rlRecycler = rlRecycler;
    this.rlVideo = rlVideo;
    this.scrollview = scrollview;
    this.titleText = tv1;
    this.updateTime = updateTime;
    this.userName = userName;
    this.workNum = workNum;
  }

  /**
   * Abstract; the concrete binding both stores the model and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable DataCenterDetailViewModel viewModel);

  @Nullable
  public DataCenterDetailViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Inflates with no parent and no attachment, through the default component.
   */
  @NonNull
  public static FragmentDataCenterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated tree is added to root; otherwise root only supplies layout
   * params.
   */
  @NonNull
  public static FragmentDataCenterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the overloads without a component pass the default one here.
   */
  @Deprecated
  @NonNull
  public static FragmentDataCenterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDataCenterDetailBinding>inflateInternal(inflater, R.layout.fragment_data_center_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDataCenterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDataCenterDetailBinding>inflateInternal(inflater, R.layout.fragment_data_center_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_data_center_detail.
   */
  public static FragmentDataCenterDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDataCenterDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view's layout to map to this binding type.
    return (FragmentDataCenterDetailBinding)bind(component, view, R.layout.fragment_data_center_detail);
  }
}
