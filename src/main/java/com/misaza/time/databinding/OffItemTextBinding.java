/*
 * Gives typed, final access to the views of the off_item_text layout and holds one
 * PostItemViewModel3, on top of ViewDataBinding. Callers get an instance in one of two ways:
 * inflate builds a new view tree from R.layout.off_item_text, and bind wraps a tree already
 * inflated from that layout. Both paths end in ViewDataBinding, which returns a concrete subclass
 * that fills every view field through the constructor. The view model is then handed in through
 * setViewModel, whose body belongs to that subclass, and read back through getViewModel.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.librarycommon.ui.view.AdapterImageView;
import com.misaza.time.R;
import com.misaza.time.home.ui.viewmodel.PostItemViewModel3;

import org.libpag.PAGImageView;

/**
 * Abstract because setViewModel has no body here, so any instance comes from the concrete type
 * returned by inflate or bind.
 */
public abstract class OffItemTextBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor, so a reference read from it
   * never changes for the life of the binding. The NonNull mark is a contract that the constructor
   * does not check.
   */
  @NonNull
  public final RelativeLayout emoji1;

  @NonNull
  public final RelativeLayout emoji2;

  @NonNull
  public final RelativeLayout emoji3;

  @NonNull
  public final RelativeLayout flowLayout;

  @NonNull
  public final ImageView gradient;

  @NonNull
  public final ImageView hotPng;

  @NonNull
  public final ConstraintLayout interiorCl;

  @NonNull
  public final AppCompatImageView ivComment;

  @NonNull
  public final AdapterImageView ivFlag;

  @NonNull
  public final ImageView ivHeadImg;

  @NonNull
  public final PAGImageView ivLike;

  @NonNull
  public final PAGImageView ivLike2;

  @NonNull
  public final PAGImageView ivLike3;

  @NonNull
  public final FrameLayout ivLikeSlot;

  @NonNull
  public final ImageView ivOfficial;

  @NonNull
  public final TextView joinPeopleNum;

  @NonNull
  public final View line;

  @NonNull
  public final TextView moreOption;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlHome;

  @NonNull
  public final RelativeLayout rlLevel;

  @NonNull
  public final LinearLayout rlLike;

  @NonNull
  public final RelativeLayout rlVote;

  @NonNull
  public final TextView timeGameName;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvOption;

  @NonNull
  public final TextView tvOption2;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView voteEndTime;

  @NonNull
  public final View voteLine;

  @NonNull
  public final TextView voteTitle;

  /**
   * Starts null and stays null until a value is stored in it. It is protected so that the
   * subclass's setViewModel can write it. Being Bindable, it gets a BR id under which changes to
   * this property can be notified.
   */
  @Bindable
  protected PostItemViewModel3 mViewModel;

  /**
   * After the three base arguments it takes 35 views in a fixed positional order, which the caller
   * must match exactly. Many parameters share a type (TextView, RelativeLayout), so a swapped pair
   * still compiles but wires the wrong widget to a field.
   */
  protected OffItemTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout emoji1, RelativeLayout emoji2, RelativeLayout emoji3,
      RelativeLayout flowLayout, ImageView gradient, ImageView hotPng,
      ConstraintLayout interiorCl, AppCompatImageView ivComment, AdapterImageView ivFlag,
      ImageView ivHeadImg, PAGImageView ivLike, PAGImageView ivLike2, PAGImageView ivLike3,
      FrameLayout ivLikeSlot, ImageView ivOfficial, TextView joinPeopleNum, View line,
      TextView moreOption, RelativeLayout rlBottom, RelativeLayout rlHome, RelativeLayout rlLevel,
      LinearLayout rlLike, RelativeLayout rlVote, TextView timeGameName, TextView tvComment,
      TextView tvContent, TextView tvLike, TextView tvOption, TextView tvOption2, TextView tvTime,
      TextView tvTitle, TextView tvUsername, TextView voteEndTime, View voteLine,
      TextView voteTitle) {
    // The binding component, the root view and the count of observed local fields go to
    // ViewDataBinding before any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.emoji1 = emoji1;
    this.emoji2 = emoji2;
    this.emoji3 = emoji3;
    this.flowLayout = flowLayout;
    this.gradient = gradient;
    this.hotPng = hotPng;
    this.interiorCl = interiorCl;
    this.ivComment = ivComment;
    this.ivFlag = ivFlag;
    this.ivHeadImg = ivHeadImg;
    this.ivLike = ivLike;
    this.ivLike2 = ivLike2;
    this.ivLike3 = ivLike3;
    this.ivLikeSlot = ivLikeSlot;
    this.ivOfficial = ivOfficial;
    this.joinPeopleNum = joinPeopleNum;
    this.line = line;
    this.moreOption = moreOption;
    this.rlBottom = rlBottom;
    this.rlHome = rlHome;
    this.rlLevel = rlLevel;
    this.rlLike = rlLike;
    this.rlVote = rlVote;
    this.timeGameName = timeGameName;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvLike = tvLike;
    this.tvOption = tvOption;
    this.tvOption2 = tvOption2;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUsername = tvUsername;
    this.voteEndTime = voteEndTime;
    this.voteLine = voteLine;
    this.voteTitle = voteTitle;
  }

  /**
   * No body here, so storing mViewModel and refreshing the views depend on the concrete subclass.
   * The argument may be null.
   */
  public abstract void setViewModel(@Nullable PostItemViewModel3 viewModel);

  /**
   * Returns whatever was last stored in mViewModel, or null if nothing has been set.
   */
  @Nullable
  public PostItemViewModel3 getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates to the two-argument form below, which passes a null parent and attachToRoot false.
   * The root view therefore comes back detached and without layout params derived from a parent.
   */
  @NonNull
  public static OffItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a parent and attachToRoot false, LayoutInflater uses the parent only to build layout
   * params and does not add the view. With true, it adds the view to the parent.
   */
  @NonNull
  public static OffItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path reaches inflateInternal with R.layout.off_item_text. A null component is
   * accepted, and the non-deprecated forms pass one whenever no default component has been set.
   */
  @Deprecated
  @NonNull
  public static OffItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OffItemTextBinding>inflateInternal(inflater, R.layout.off_item_text, root, attachToRoot, component);
  }

  /**
   * Forces a null parent and attachToRoot false, the same as the one-argument form except that the
   * caller chooses the component.
   */
  @Deprecated
  @NonNull
  public static OffItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OffItemTextBinding>inflateInternal(inflater, R.layout.off_item_text, null, false, component);
  }

  /**
   * Wraps an existing view tree using the default component instead of inflating a new one.
   */
  public static OffItemTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The three-argument call resolves to the inherited ViewDataBinding method, because no overload
   * here takes (Object, View, int). Its result is cast to this type, so the view has to come from
   * off_item_text.
   */
  @Deprecated
  public static OffItemTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (OffItemTextBinding)bind(component, view, R.layout.off_item_text);
  }
}
