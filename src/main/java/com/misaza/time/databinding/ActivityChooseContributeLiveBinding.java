/*
 * Declares the typed binding for the activity_choose_contribute_live layout. It exposes the
 * screen's views, including the date list, the time and detail sections and an ImageEditor, as
 * final fields, and holds a ChooseContributeLiveViewModel variable. The inflate and bind overloads
 * pass the same layout id to ViewDataBinding, which selects the concrete binding class. Callers
 * inflate or bind first and then call setViewModel. The subclass applies the view model's list and
 * the fixed text styles.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.imageeditor.ImageEditor;
import com.misaza.time.R;
import com.misaza.time.taskcenter.ui.viewmodel.ChooseContributeLiveViewModel;

public abstract class ActivityChooseContributeLiveBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final AppCompatTextView contributeButton;

  @NonNull
  public final AppCompatTextView searchButton;

  @NonNull
  public final ConstraintLayout chooseDetailLayout;

  @NonNull
  public final ConstraintLayout chooseTimeLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout scrollParentLayout;

  @NonNull
  public final ImageEditor imageEditor;

  /**
   * Written only through the subclass's setViewModel. getViewModel returns null until a view model
   * has been set.
   */
  @Bindable
  protected ChooseContributeLiveViewModel viewModel;

  @NonNull
  public final AppCompatImageView titleIcon;

  @NonNull
  public final FrameLayout loadingLayout;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final RecyclerView liveDateList;

  @NonNull
  public final AppCompatTextView gameText;

  @NonNull
  public final AppCompatTextView hintText;

  @NonNull
  public final AppCompatTextView liveContributeRuleHintText;

  @NonNull
  public final AppCompatTextView liveEndTimeText;

  @NonNull
  public final AppCompatTextView liveScreenText;

  @NonNull
  public final AppCompatTextView liveScreenHintText;

  @NonNull
  public final AppCompatTextView liveSessionText;

  @NonNull
  public final AppCompatTextView liveSessionHintText;

  @NonNull
  public final AppCompatTextView liveStartTimeText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final View lineView;

  /**
   * The subclass locates each view in the inflated hierarchy and casts it before this constructor
   * runs, so the constructor only assigns the views. _localFieldCount tells ViewDataBinding how
   * many observable slots to allocate; the subclass passes 1.
   */
  protected ActivityChooseContributeLiveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnClose, AppCompatTextView btnContribute,
      AppCompatTextView btnSearch, ConstraintLayout clChooseDetail, ConstraintLayout clChooseTime,
      ConstraintLayout clContent, ConstraintLayout clScrollParent, ImageEditor imageEditor,
      AppCompatImageView ivTitleIcon, FrameLayout loadingFl, ConstraintLayout parentCl,
      RecyclerView rvLiveDate, AppCompatTextView tvGame, AppCompatTextView tvHint,
      AppCompatTextView tvLiveContributeRuleHint, AppCompatTextView tvLiveEndTime,
      AppCompatTextView tvLiveScreen, AppCompatTextView tvLiveScreenHint,
      AppCompatTextView tvLiveSession, AppCompatTextView tvLiveSessionHint,
      AppCompatTextView tvLiveStartTime, AppCompatTextView tvTitle, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = btnClose;
    this.contributeButton = btnContribute;
    this.searchButton = btnSearch;
    this.chooseDetailLayout = clChooseDetail;
    this.chooseTimeLayout = clChooseTime;
    this.contentLayout = clContent;
    this.scrollParentLayout = clScrollParent;
    this.imageEditor = imageEditor;
    this.titleIcon = ivTitleIcon;
    this.loadingLayout = loadingFl;
    this.parentLayout = parentCl;
    this.liveDateList = rvLiveDate;
    this.gameText = tvGame;
    this.hintText = tvHint;
    this.liveContributeRuleHintText = tvLiveContributeRuleHint;
    this.liveEndTimeText = tvLiveEndTime;
    this.liveScreenText = tvLiveScreen;
    this.liveScreenHintText = tvLiveScreenHint;
    this.liveSessionText = tvLiveSession;
    this.liveSessionHintText = tvLiveSessionHint;
    this.liveStartTimeText = tvLiveStartTime;
    this.titleText = tvTitle;
    this.lineView = viewLine;
  }

  /**
   * The implementation stores the view model, marks it dirty and schedules a rebind. Assigning the
   * field directly would leave the views unchanged.
   */
  public abstract void setViewModel(@Nullable ChooseContributeLiveViewModel viewModel);

  @Nullable
  public ChooseContributeLiveViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Uses the default binding component and no parent view. The caller must attach the returned
   * root view.
   */
  @NonNull
  public static ActivityChooseContributeLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChooseContributeLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseContributeLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths converge on this call. When root is given and attachToRoot is false, the
    // parent is still passed to inflateInternal, but the hierarchy is not added to root.
    return ViewDataBinding.<ActivityChooseContributeLiveBinding>inflateInternal(inflater, R.layout.activity_choose_contribute_live, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityChooseContributeLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to calling the four-argument overload with a null root and attachToRoot set to
    // false.
    return ViewDataBinding.<ActivityChooseContributeLiveBinding>inflateInternal(inflater, R.layout.activity_choose_contribute_live, null, false, component);
  }

  public static ActivityChooseContributeLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseContributeLiveBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast fails with a ClassCastException if the view was inflated from a layout other than
    // activity_choose_contribute_live.
    return (ActivityChooseContributeLiveBinding)bind(component, view, R.layout.activity_choose_contribute_live);
  }
}
