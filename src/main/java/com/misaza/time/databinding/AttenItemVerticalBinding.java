/*
 * Declares the typed holder for the views of the atten_item_vertical layout and the
 * TrendAttenItemViewModel bound to them. The static inflate and bind methods all pass
 * R.layout.atten_item_vertical to ViewDataBinding and cast what it returns to this type. Callers
 * then reach the views through the public final fields and hand a model to setViewModel. A
 * subclass implements setViewModel and decides which views refresh.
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

import com.misaza.librarycommon.ui.view.exposure.ExposureLayout;
import com.misaza.time.R;
import com.misaza.time.trend.ui.viewmodel.TrendAttenItemViewModel;

import org.libpag.PAGImageView;

public abstract class AttenItemVerticalBinding extends ViewDataBinding {

  @NonNull
  public final ImageView addBtnBg;

  @NonNull
  public final ExposureLayout clLoginContent;

  @NonNull
  public final RelativeLayout head;

  @NonNull
  public final ImageView headFrame;

  @NonNull
  public final PAGImageView headPagFrame;

  @NonNull
  public final PAGImageView headPagPendant;

  @NonNull
  public final ImageView headPendant;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivOfficial;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final ConstraintLayout nickNameCl;

  @NonNull
  public final ConstraintLayout postContent;

  @NonNull
  public final RecyclerView postImgRv;

  @NonNull
  public final TextView postTitle;

  @NonNull
  public final TextView tvFans;

  /**
   * Last model stored by setViewModel, and null until one is set; subclasses assign it and
   * getViewModel only reads it back.
   */
  @Bindable
  protected TrendAttenItemViewModel viewModel;

  /**
   * Stores each view the subclass has already located, so these fields never change after
   * construction; _localFieldCount is forwarded so ViewDataBinding can reserve that many slots for
   * observed values.
   */
  protected AttenItemVerticalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addBtnBg, ExposureLayout clLoginContent, RelativeLayout head, ImageView headFrame,
      PAGImageView headPagFrame, PAGImageView headPagPendant, ImageView headPendant,
      ImageView ivFlag, ImageView ivHead, ImageView ivOfficial, TextView nickName,
      ConstraintLayout nickNameCl, ConstraintLayout postContent, RecyclerView postImgRv,
      TextView postTitle, TextView tvFans) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBtnBg = addBtnBg;
    this.clLoginContent = clLoginContent;
    this.head = head;
    this.headFrame = headFrame;
    this.headPagFrame = headPagFrame;
    this.headPagPendant = headPagPendant;
    this.headPendant = headPendant;
    this.ivFlag = ivFlag;
    this.ivHead = ivHead;
    this.ivOfficial = ivOfficial;
    this.nickName = nickName;
    this.nickNameCl = nickNameCl;
    this.postContent = postContent;
    this.postImgRv = postImgRv;
    this.postTitle = postTitle;
    this.tvFans = tvFans;
  }

  /**
   * Implemented by the concrete binding, which stores the model and schedules a refresh of the
   * views.
   */
  public abstract void setViewModel(@Nullable TrendAttenItemViewModel viewModel);

  @Nullable
  public TrendAttenItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static AttenItemVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root is attached nowhere; it uses the default binding
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AttenItemVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AttenItemVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends in this call or the parentless one below, and both name the same
    // layout resource, so the result can be cast to this class.
    return (AttenItemVerticalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.atten_item_vertical, root, attachToRoot, component);
  }

  @Deprecated
  public static AttenItemVerticalBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AttenItemVerticalBinding)ViewDataBinding.bind(component, view, R.layout.atten_item_vertical);
  }

  @NonNull
  @Deprecated
  public static AttenItemVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AttenItemVerticalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.atten_item_vertical, null, false, component);
  }

  /**
   * Binds a hierarchy already inflated from atten_item_vertical, using the default component.
   */
  public static AttenItemVerticalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
