/*
 * Declares typed references to the views of the fragment_square layout and a SquareViewModel
 * variable, plus static factories that either inflate that layout or attach to a view already
 * inflated from it. A concrete subclass implements setViewModel and passes the mapped views to the
 * protected constructor, which stores each one in a public final field. Callers inflate or bind
 * first and then set the view model; until then getViewModel returns null.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.misaza.time.R;
import com.misaza.time.trend.ui.viewmodel.SquareViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.center.blurview.ShapeBlurView;

public abstract class FragmentSquareBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatImageView bgImage;

  @NonNull
  public final ShapeBlurView blurView;

  @NonNull
  public final ConstraintLayout roleInfoLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final LinearLayout bindHeadLayout;

  @NonNull
  public final ConstraintLayout noLoginLayout;

  @NonNull
  public final ConstraintLayout noRoleLayout;

  @NonNull
  public final ConstraintLayout roleLayout;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final AppCompatImageView noLoginIcon;

  @NonNull
  public final AppCompatImageView wpIcon;

  @NonNull
  public final LinearLayoutCompat selectGameLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView extraText;

  @NonNull
  public final TextView bindText1;

  @NonNull
  public final TextView bindText2;

  @NonNull
  public final TextView info1Text;

  @NonNull
  public final TextView info2Text;

  @NonNull
  public final TextView info3Text;

  @NonNull
  public final TextView info4Text;

  @NonNull
  public final TextView info1DescText;

  @NonNull
  public final TextView info2DescText;

  @NonNull
  public final TextView info3DescText;

  @NonNull
  public final TextView info4DescText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView roleIdText;

  @NonNull
  public final TextView roleInfo1Text;

  @NonNull
  public final TextView roleInfo2Text;

  @NonNull
  public final TextView roleInfo3Text;

  /**
   * Typed AppCompatTextView, unlike the three sibling role info texts, which are plain TextView.
   */
  @NonNull
  public final AppCompatTextView roleInfo4Text;

  @NonNull
  public final TextView roleInfoDes1Text;

  @NonNull
  public final TextView roleInfoDes2Text;

  @NonNull
  public final TextView roleInfoDes3Text;

  @NonNull
  public final TextView roleInfoDes4Text;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  /**
   * Written only through the subclass's setViewModel, so it stays null until that is called.
   */
  @Bindable
  protected SquareViewModel viewModel;

  /**
   * Arguments are positional and many share the TextView type, so a subclass that passes them out
   * of order compiles but wires the wrong views. Field names also differ from parameter names: tv
   * becomes titleText, tv1 subtitleText, tv2 extraText, and the cons, iv and tv prefixes are
   * dropped elsewhere.
   */
  protected FragmentSquareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, AppCompatImageView bgView, ShapeBlurView blurringView2,
      ConstraintLayout clRoleInfo1, CollapsingToolbarLayout collapsingToolbarLayout,
      LinearLayout consBindHead, ConstraintLayout consNoLogin, ConstraintLayout consNoRole,
      ConstraintLayout consRole, AppCompatImageView iv1, AppCompatImageView ivNoLoginIcon,
      AppCompatImageView ivWp, LinearLayoutCompat llSelectGame, ProgressBar pb, RecyclerView rv,
      SmartRefreshLayout smartRefreshLayout, ConstraintLayout topCons, TextView tv, TextView tv1,
      TextView tv2, TextView tvBind1, TextView tvBind2, TextView tvInfo1, TextView tvInfo2,
      TextView tvInfo3, TextView tvInfo4, TextView tvInfoDes1, TextView tvInfoDes2,
      TextView tvInfoDes3, TextView tvInfoDes4, TextView tvName, TextView tvRoleId,
      TextView tvRoleInfo1, TextView tvRoleInfo2, TextView tvRoleInfo3,
      AppCompatTextView tvRoleInfo4, TextView tvRoleInfoDes1, TextView tvRoleInfoDes2,
      TextView tvRoleInfoDes3, TextView tvRoleInfoDes4, View viewLine, View viewLine1,
      View viewLine2, View viewLine3) {
    // _localFieldCount tells the base class how many observable slots the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBarLayout;
    this.bgImage = bgView;
    this.blurView = blurringView2;
    this.roleInfoLayout = clRoleInfo1;
    this.collapsingToolbar = collapsingToolbarLayout;
    this.bindHeadLayout = consBindHead;
    this.noLoginLayout = consNoLogin;
    this.noRoleLayout = consNoRole;
    this.roleLayout = consRole;
    this.iconView = iv1;
    this.noLoginIcon = ivNoLoginIcon;
    this.wpIcon = ivWp;
    this.selectGameLayout = llSelectGame;
    this.progressBar = pb;
    this.recyclerView = rv;
    this.refreshLayout = smartRefreshLayout;
    this.topLayout = topCons;
    this.titleText = tv;
    this.subtitleText = tv1;
    this.extraText = tv2;
    this.bindText1 = tvBind1;
    this.bindText2 = tvBind2;
    this.info1Text = tvInfo1;
    this.info2Text = tvInfo2;
    this.info3Text = tvInfo3;
    this.info4Text = tvInfo4;
    this.info1DescText = tvInfoDes1;
    this.info2DescText = tvInfoDes2;
    this.info3DescText = tvInfoDes3;
    this.info4DescText = tvInfoDes4;
    this.nameText = tvName;
    this.roleIdText = tvRoleId;
    this.roleInfo1Text = tvRoleInfo1;
    this.roleInfo2Text = tvRoleInfo2;
    this.roleInfo3Text = tvRoleInfo3;
    this.roleInfo4Text = tvRoleInfo4;
    this.roleInfoDes1Text = tvRoleInfoDes1;
    this.roleInfoDes2Text = tvRoleInfoDes2;
    this.roleInfoDes3Text = tvRoleInfoDes3;
    this.roleInfoDes4Text = tvRoleInfoDes4;
    this.line = viewLine;
    this.line1 = viewLine1;
    this.line2 = viewLine2;
    this.line3 = viewLine3;
  }

  public abstract void setViewModel(@Nullable SquareViewModel viewModel);

  @Nullable
  public SquareViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSquareBinding>inflateInternal(inflater, R.layout.fragment_square, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSquareBinding>inflateInternal(inflater, R.layout.fragment_square, null, false, component);
  }

  /**
   * Builds a binding over a view already inflated from fragment_square instead of inflating a new
   * one, using the default component.
   */
  public static FragmentSquareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSquareBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call is given the fragment_square layout id, and its result is cast to this
    // type.
    return (FragmentSquareBinding)bind(component, view, R.layout.fragment_square);
  }
}
