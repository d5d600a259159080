/*
 * Declares the typed binding for the fragment_homepage_profile layout. It holds one final field
 * per exposed view plus two bindable variables, a ProfileHomepageViewModel and a
 * BindingRecyclerViewAdapter. Every view field is set once in the constructor from a long
 * positional parameter list, so a subclass must resolve each view from the inflated hierarchy and
 * pass them in exactly the declared order. The nested moderator section is held as its own
 * FragmentHomepageModeratorItemBinding rather than as a plain view. The setters are abstract, and
 * the static inflate and bind overloads all point at R.layout.fragment_homepage_profile.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.misaza.librarycommon.ui.view.tabLayout.SlidingTabLayout;
import com.misaza.time.R;
import com.misaza.time.profile.ui.viewmodel.ProfileHomepageViewModel;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

import org.libpag.PAGImageView;

/**
 * Fields are public and final, so screen code reaches each view through the binding instead of
 * looking it up by id, and none can be reassigned after construction.
 */
public abstract class FragmentHomepageProfileBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountId;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView attenNum;

  /**
   * Named attentionFansLikeLayout here but received as the constructor parameter
   * attentionFansLikeCl.
   */
  @NonNull
  public final ConstraintLayout attentionFansLikeLayout;

  @NonNull
  public final ImageView blackIv;

  @NonNull
  public final TextView blackOther;

  @NonNull
  public final ImageView btnBlack;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView cancleBlack;

  @NonNull
  public final ConstraintLayout clMedalHave;

  @NonNull
  public final ConstraintLayout clMedalNone;

  @NonNull
  public final ClassicsFooter classicsFooter;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final TextView fanRedDot;

  @NonNull
  public final TextView fansNum;

  @NonNull
  public final ImageView head2Frame;

  @NonNull
  public final PAGImageView head2PagFrame;

  @NonNull
  public final PAGImageView head2PagPendant;

  @NonNull
  public final ImageView head2Pendant;

  @NonNull
  public final ImageView headFrame;

  @NonNull
  public final PAGImageView headPagFrame;

  @NonNull
  public final PAGImageView headPagPendant;

  @NonNull
  public final ImageView headPendant;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBidden;

  @NonNull
  public final Button ivEdit;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivHead2;

  @NonNull
  public final ImageView ivHead3;

  @NonNull
  public final TextView ivMsg;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final TextView likeNum;

  @NonNull
  public final LinearLayout llTab;

  /**
   * mViewPager and viewPager are separate fields filled from separate constructor arguments. The m
   * prefix does not mark a private member here, as both are public.
   */
  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final TextView medalNoneDes;

  /**
   * The included section is exposed as its child binding, so its views are reached as, for
   * example, moderatorInclude.logoFlowLayout. Its view model is set through that binding's own
   * setViewModel.
   */
  @NonNull
  public final FragmentHomepageModeratorItemBinding moderatorInclude;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final TextView nickName2;

  @NonNull
  public final ImageView profileBgIv;

  /**
   * Typed as plain View, as are profileBgMask and both scroll alpha views, so only View methods
   * are available on them without a cast.
   */
  @NonNull
  public final View profileBgMainColorView;

  @NonNull
  public final View profileBgMask;

  @NonNull
  public final TextView rlAddAtten;

  @NonNull
  public final RelativeLayout rlBlack;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final RelativeLayout rlHaveRoles;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlMsgAdd;

  @NonNull
  public final RelativeLayout rlTopHead;

  /**
   * This field named root is a RelativeLayout passed separately from _root. They are distinct
   * parameters, and nothing here requires them to be the same view.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RecyclerView rvMedalWear;

  @NonNull
  public final View scrollAlphaView2;

  @NonNull
  public final View scrollAlphaView3;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView strAttenNum;

  @NonNull
  public final TextView strFansNum;

  @NonNull
  public final TextView strLikeNum;

  @NonNull
  public final SlidingTabLayout tabs;

  @NonNull
  public final TextView ten2;

  @NonNull
  public final TextView ten3;

  @NonNull
  public final TextView toBlackOther;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvUserLevel;

  @NonNull
  public final TextView tvUserSignature;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Both variables are protected and written only by subclass setters. The getters below return
   * them as last stored, or null before any set.
   */
  @Bindable
  protected ProfileHomepageViewModel viewModel;

  @Bindable
  protected BindingRecyclerViewAdapter adapter;

  /**
   * The view arguments after _localFieldCount are assigned in declaration order. Several share a
   * type, so swapping two TextView or ImageView arguments would still compile yet bind the wrong
   * views.
   */
  protected FragmentHomepageProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView accountId, AppBarLayout appBarLayout, TextView attenNum,
      ConstraintLayout attentionFansLikeCl, ImageView blackIv, TextView blackOther,
      ImageView btnBlack, ImageView btnClose, TextView cancleBlack, ConstraintLayout clMedalHave,
      ConstraintLayout clMedalNone, ClassicsFooter classicsFooter,
      CollapsingToolbarLayout collapsingToolbarLayout, TextView fanRedDot, TextView fansNum,
      ImageView head2Frame, PAGImageView head2PagFrame, PAGImageView head2PagPendant,
      ImageView head2Pendant, ImageView headFrame, PAGImageView headPagFrame,
      PAGImageView headPagPendant, ImageView headPendant, ImageView ivBg, ImageView ivBidden,
      Button ivEdit, ImageView ivHead, ImageView ivHead2, ImageView ivHead3, TextView ivMsg,
      ImageView ivRight, ImageView ivSex, TextView likeNum, LinearLayout llTab,
      ViewPager mViewPager, TextView medalNoneDes,
      FragmentHomepageModeratorItemBinding moderatorInclude, TextView nickName, TextView nickName2,
      ImageView profileBgIv, View profileBgMainColorView, View profileBgMask, TextView rlAddAtten,
      RelativeLayout rlBlack, RelativeLayout rlContent, RelativeLayout rlEmpty,
      RelativeLayout rlHaveRoles, RelativeLayout rlHead, RelativeLayout rlMsgAdd,
      RelativeLayout rlTopHead, RelativeLayout root, RecyclerView rvMedalWear, View scrollAlphaView2,
      View scrollAlphaView3, SmartRefreshLayout smartRefreshLayout, TextView strAttenNum,
      TextView strFansNum, TextView strLikeNum, SlidingTabLayout tabs, TextView ten2, TextView ten3,
      TextView toBlackOther, TextView tvContent, TextView tvUserLevel, TextView tvUserSignature,
      ViewPager viewPager) {
    // The superclass receives the component, root view and observed-field count first. The view
    // fields are assigned afterwards, so none of them is set while the superclass constructor
    // runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountId = accountId;
    this.appBarLayout = appBarLayout;
    this.attenNum = attenNum;
    this.attentionFansLikeLayout = attentionFansLikeCl;
    this.blackIv = blackIv;
    this.blackOther = blackOther;
    this.btnBlack = btnBlack;
    this.btnClose = btnClose;
    this.cancleBlack = cancleBlack;
    this.clMedalHave = clMedalHave;
    this.clMedalNone = clMedalNone;
    this.classicsFooter = classicsFooter;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.fanRedDot = fanRedDot;
    this.fansNum = fansNum;
    this.head2Frame = head2Frame;
    this.head2PagFrame = head2PagFrame;
    this.head2PagPendant = head2PagPendant;
    this.head2Pendant = head2Pendant;
    this.headFrame = headFrame;
    this.headPagFrame = headPagFrame;
    this.headPagPendant = headPagPendant;
    this.headPendant = headPendant;
    this.ivBg = ivBg;
    this.ivBidden = ivBidden;
    this.ivEdit = ivEdit;
    this.ivHead = ivHead;
    this.ivHead2 = ivHead2;
    this.ivHead3 = ivHead3;
    this.ivMsg = ivMsg;
    this.ivRight = ivRight;
    this.ivSex = ivSex;
    this.likeNum = likeNum;
    this.llTab = llTab;
    this.mViewPager = mViewPager;
    this.medalNoneDes = medalNoneDes;
    this.moderatorInclude = moderatorInclude;
    this.nickName = nickName;
    this.nickName2 = nickName2;
    this.profileBgIv = profileBgIv;
    this.profileBgMainColorView = profileBgMainColorView;
    this.profileBgMask = profileBgMask;
    this.rlAddAtten = rlAddAtten;
    this.rlBlack = rlBlack;
    this.rlContent = rlContent;
    this.rlEmpty = rlEmpty;
    this.rlHaveRoles = rlHaveRoles;
    this.rlHead = rlHead;
    this.rlMsgAdd = rlMsgAdd;
    this.rlTopHead = rlTopHead;
    this.root = root;
    this.rvMedalWear = rvMedalWear;
    this.scrollAlphaView2 = scrollAlphaView2;
    this.scrollAlphaView3 = scrollAlphaView3;
    this.smartRefreshLayout = smartRefreshLayout;
    this.strAttenNum = strAttenNum;
    this.strFansNum = strFansNum;
    this.strLikeNum = strLikeNum;
    this.tabs = tabs;
    this.ten2 = ten2;
    this.ten3 = ten3;
    this.toBlackOther = toBlackOther;
    this.tvContent = tvContent;
    this.tvUserLevel = tvUserLevel;
    this.tvUserSignature = tvUserSignature;
    this.viewPager = viewPager;
  }

  /**
   * Abstract, so the subclass decides whether a new view model marks bindings dirty and schedules
   * a rebind.
   */
  public abstract void setViewModel(@Nullable ProfileHomepageViewModel viewModel);

  @Nullable
  public ProfileHomepageViewModel getViewModel() {
    return viewModel;
  }

  /**
   * As with setViewModel, the effect of setting the adapter is left entirely to the subclass; this
   * class only keeps the field and its getter.
   */
  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return adapter;
  }

  @NonNull
  public static FragmentHomepageProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component and no parent, then returns the binding for the new
    // view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomepageProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomepageProfileBinding>inflateInternal(inflater, R.layout.fragment_homepage_profile, null, false, component);
  }

  @NonNull
  public static FragmentHomepageProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A root with attachToRoot true adds the inflated tree to it. With false, the root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomepageProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomepageProfileBinding>inflateInternal(inflater, R.layout.fragment_homepage_profile, root, attachToRoot, component);
  }

  public static FragmentHomepageProfileBinding bind(@NonNull View view) {
    // Binds to an already inflated view of this layout rather than creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomepageProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from fragment_homepage_profile, the layout id passed
    // to bind.
    return (FragmentHomepageProfileBinding)bind(component, view, R.layout.fragment_homepage_profile);
  }
}
