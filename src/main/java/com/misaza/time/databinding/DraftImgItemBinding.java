package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;
import com.misaza.time.profile.ui.viewmodel.DraftImgViewModel;

public abstract class DraftImgItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardview;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView edit;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected DraftImgViewModel mViewModel;

  protected DraftImgItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardview,
      TextView tvContent,
      TextView tvEdit,
      TextView edit,
      ImageView ivEdit,
      ImageView ivImage,
      TextView tvTime,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardview = cardview;
    this.tvContent = tvContent;
    this.tvEdit = tvEdit;
    this.edit = edit;
    this.ivEdit = ivEdit;
    this.ivImage = ivImage;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable DraftImgViewModel viewModel);

  @Nullable
  public DraftImgViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DraftImgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DraftImgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DraftImgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DraftImgItemBinding>inflateInternal(inflater, R.layout.draft_img_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DraftImgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DraftImgItemBinding>inflateInternal(inflater, R.layout.draft_img_item, null, false, component);
  }

  public static DraftImgItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DraftImgItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (DraftImgItemBinding)bind(component, view, R.layout.draft_img_item);
  }
}
