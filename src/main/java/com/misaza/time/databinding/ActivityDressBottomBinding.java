/*
 * Gives typed, non-null access to the views of the activity_dress_bottom layout plus a bindable
 * DressBottomViewModel, built on the androidx data binding base class. Callers get an instance
 * through the static inflate or bind methods, which pass the layout resource id to
 * ViewDataBinding. Because this class is abstract, the object that comes back is a subclass, and
 * its constructor call stores each view in a final field. The caller then attaches a view model
 * through setViewModel, which the subclass implements, and reads it back through getViewModel. The
 * view fields stay fixed for the life of the binding; only the view model can be replaced.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;
import com.misaza.time.usergrowing.ui.viewmodel.DressBottomViewModel;

import org.libpag.PAGImageView;

/**
 * Abstract, so it is never created directly; every object returned by inflate or bind is a
 * subclass that supplies setViewModel.
 */
public abstract class ActivityDressBottomBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final CardView cardviewComment;

  @NonNull
  public final CardView cardviewPost;

  @NonNull
  public final ImageView comment1Frame;

  @NonNull
  public final ImageView comment1HaveImg;

  @NonNull
  public final PAGImageView comment1Pag1Frame;

  @NonNull
  public final ImageView comment2HaveImg;

  @NonNull
  public final PAGImageView comment2Pag2Pendant;

  @NonNull
  public final ImageView comment2Pendant;

  @NonNull
  public final TextView commentDesc;

  @NonNull
  public final ImageView commentFrame;

  @NonNull
  public final ImageView commentHead;

  @NonNull
  public final TextView commentName;

  @NonNull
  public final PAGImageView commentPagFrame;

  @NonNull
  public final PAGImageView commentPagPendant;

  @NonNull
  public final ImageView commentPendant;

  /**
   * couponNum and mysNum are typed as AppCompatTextView rather than TextView, so callers reach
   * AppCompat-specific methods on these two without a cast.
   */
  @NonNull
  public final AppCompatTextView couponNum;

  /**
   * The day, originalPrice, presentPrice, ivCoin, time, timeNDiscountVibilty and timeNSelect
   * fields come in sets numbered 1 to 3. Nothing in this class links them, so any code that treats
   * them as parallel slots must keep the numbers matched itself.
   */
  @NonNull
  public final TextView day1;

  @NonNull
  public final TextView day2;

  @NonNull
  public final TextView day3;

  /**
   * dragIndicator is held only as a plain View, so only View methods are available on it without a
   * cast.
   */
  @NonNull
  public final View dragIndicator;

  @NonNull
  public final TextView goodsDesc;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final ImageView gradient;

  @NonNull
  public final ImageView head1Frame;

  @NonNull
  public final ImageView head1HaveImg;

  @NonNull
  public final PAGImageView head1Pag1Frame;

  @NonNull
  public final ImageView head2HaveImg;

  @NonNull
  public final PAGImageView head2Pag2Pendant;

  @NonNull
  public final ImageView head2Pendant;

  @NonNull
  public final ImageView headFrame;

  @NonNull
  public final ImageView headPendant;

  @NonNull
  public final ImageView ivCoin1;

  @NonNull
  public final ImageView ivCoin2;

  @NonNull
  public final ImageView ivCoin3;

  @NonNull
  public final ImageView ivCoupon;

  @NonNull
  public final ImageView ivHeadImg;

  @NonNull
  public final ImageView ivMys;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final AppCompatTextView mysNum;

  @NonNull
  public final TextView originalPrice1;

  @NonNull
  public final TextView originalPrice2;

  @NonNull
  public final TextView originalPrice3;

  /**
   * The PAGImageView fields come from the libpag library, not the Android framework; typing them
   * this way lets callers use that library's methods directly.
   */
  @NonNull
  public final PAGImageView pagFrame;

  @NonNull
  public final PAGImageView pagPendant;

  @NonNull
  public final ImageView post1Frame;

  @NonNull
  public final ImageView post1HaveImg;

  @NonNull
  public final PAGImageView post1Pag1Frame;

  @NonNull
  public final ImageView post2HaveImg;

  @NonNull
  public final PAGImageView post2Pag2Pendant;

  @NonNull
  public final ImageView post2Pendant;

  @NonNull
  public final TextView postDesc;

  @NonNull
  public final ImageView postFrame;

  @NonNull
  public final ImageView postHead;

  @NonNull
  public final TextView postName;

  @NonNull
  public final PAGImageView postPagFrame;

  @NonNull
  public final PAGImageView postPagPendant;

  @NonNull
  public final ImageView postPendant;

  @NonNull
  public final TextView postTime;

  @NonNull
  public final TextView postTitle;

  @NonNull
  public final TextView presentPrice1;

  @NonNull
  public final TextView presentPrice2;

  @NonNull
  public final TextView presentPrice3;

  @NonNull
  public final ImageView ratityImg;

  @NonNull
  public final RelativeLayout rightComment;

  @NonNull
  public final RelativeLayout rightComment1;

  @NonNull
  public final RelativeLayout rightComment2;

  @NonNull
  public final RelativeLayout rightHead;

  @NonNull
  public final RelativeLayout rightHead1;

  @NonNull
  public final RelativeLayout rightHead2;

  @NonNull
  public final RelativeLayout rightPost;

  @NonNull
  public final RelativeLayout rightPost1;

  @NonNull
  public final RelativeLayout rightPost2;

  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlDressCoupon;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlMys;

  @NonNull
  public final RelativeLayout rlPost;

  @NonNull
  public final RelativeLayout rlSure;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final FrameLayout rootContainer;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final ConstraintLayout scrollContainer;

  @NonNull
  public final RelativeLayout time1;

  @NonNull
  public final TextView time1DiscountVibilty;

  @NonNull
  public final RelativeLayout time1Select;

  @NonNull
  public final RelativeLayout time2;

  @NonNull
  public final TextView time2DiscountVibilty;

  @NonNull
  public final RelativeLayout time2Select;

  @NonNull
  public final RelativeLayout time3;

  @NonNull
  public final TextView time3DiscountVibilty;

  @NonNull
  public final RelativeLayout time3Select;

  @NonNull
  public final RelativeLayout topCurrencyContainer;

  @Bindable
  protected DressBottomViewModel viewModel;

  /**
   * The three leading parameters go to ViewDataBinding; the rest map one by one onto the view
   * fields, in the same order the fields are declared. Many neighbours share a type, such as the
   * long runs of ImageView and RelativeLayout. Passing two of them in swapped order still compiles
   * but wires each field to the wrong view.
   */
  protected ActivityDressBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomSheet, TextView btnSure, CardView cardviewComment,
      CardView cardviewPost, ImageView comment1Frame, ImageView comment1HaveImg,
      PAGImageView comment1Pag1Frame, ImageView comment2HaveImg, PAGImageView comment2Pag2Pendant,
      ImageView comment2Pendant, TextView commentDesc, ImageView commentFrame,
      ImageView commentHead, TextView commentName, PAGImageView commentPagFrame,
      PAGImageView commentPagPendant, ImageView commentPendant, AppCompatTextView couponNum,
      TextView day1, TextView day2, TextView day3, View dragIndicator, TextView goodsDesc,
      TextView goodsName, ImageView gradient, ImageView head1Frame, ImageView head1HaveImg,
      PAGImageView head1Pag1Frame, ImageView head2HaveImg, PAGImageView head2Pag2Pendant,
      ImageView head2Pendant, ImageView headFrame, ImageView headPendant, ImageView ivCoin1,
      ImageView ivCoin2, ImageView ivCoin3, ImageView ivCoupon, ImageView ivHeadImg, ImageView ivMys,
      LinearLayout llTime, AppCompatTextView mysNum, TextView originalPrice1,
      TextView originalPrice2, TextView originalPrice3, PAGImageView pagFrame,
      PAGImageView pagPendant, ImageView post1Frame, ImageView post1HaveImg,
      PAGImageView post1Pag1Frame, ImageView post2HaveImg, PAGImageView post2Pag2Pendant,
      ImageView post2Pendant, TextView postDesc, ImageView postFrame, ImageView postHead,
      TextView postName, PAGImageView postPagFrame, PAGImageView postPagPendant,
      ImageView postPendant, TextView postTime, TextView postTitle, TextView presentPrice1,
      TextView presentPrice2, TextView presentPrice3, ImageView ratityImg,
      RelativeLayout rightComment, RelativeLayout rightComment1, RelativeLayout rightComment2,
      RelativeLayout rightHead, RelativeLayout rightHead1, RelativeLayout rightHead2,
      RelativeLayout rightPost, RelativeLayout rightPost1, RelativeLayout rightPost2,
      RelativeLayout rlComment, RelativeLayout rlContent, RelativeLayout rlDressCoupon,
      RelativeLayout rlHead, RelativeLayout rlMys, RelativeLayout rlPost, RelativeLayout rlSure,
      RelativeLayout rlTop, FrameLayout rootContainer, ScrollView scroll,
      ConstraintLayout scrollContainer, RelativeLayout time1, TextView time1DiscountVibilty,
      RelativeLayout time1Select, RelativeLayout time2, TextView time2DiscountVibilty,
      RelativeLayout time2Select, RelativeLayout time3, TextView time3DiscountVibilty,
      RelativeLayout time3Select, RelativeLayout topCurrencyContainer) {
    // The base class receives the binding component, the root view and the local field count. Java
    // requires this super call to come before any field assignment.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.btnSure = btnSure;
    this.cardviewComment = cardviewComment;
    this.cardviewPost = cardviewPost;
    this.comment1Frame = comment1Frame;
    this.comment1HaveImg = comment1HaveImg;
    this.comment1Pag1Frame = comment1Pag1Frame;
    this.comment2HaveImg = comment2HaveImg;
    this.comment2Pag2Pendant = comment2Pag2Pendant;
    this.comment2Pendant = comment2Pendant;
    this.commentDesc = commentDesc;
    this.commentFrame = commentFrame;
    this.commentHead = commentHead;
    this.commentName = commentName;
    this.commentPagFrame = commentPagFrame;
    this.commentPagPendant = commentPagPendant;
    this.commentPendant = commentPendant;
    this.couponNum = couponNum;
    this.day1 = day1;
    this.day2 = day2;
    this.day3 = day3;
    this.dragIndicator = dragIndicator;
    this.goodsDesc = goodsDesc;
    this.goodsName = goodsName;
    this.gradient = gradient;
    this.head1Frame = head1Frame;
    this.head1HaveImg = head1HaveImg;
    this.head1Pag1Frame = head1Pag1Frame;
    this.head2HaveImg = head2HaveImg;
    this.head2Pag2Pendant = head2Pag2Pendant;
    this.head2Pendant = head2Pendant;
    this.headFrame = headFrame;
    this.headPendant = headPendant;
    this.ivCoin1 = ivCoin1;
    this.ivCoin2 = ivCoin2;
    this.ivCoin3 = ivCoin3;
    this.ivCoupon = ivCoupon;
    this.ivHeadImg = ivHeadImg;
    this.ivMys = ivMys;
    this.llTime = llTime;
    this.mysNum = mysNum;
    this.originalPrice1 = originalPrice1;
    this.originalPrice2 = originalPrice2;
    this.originalPrice3 = originalPrice3;
    this.pagFrame = pagFrame;
    this.pagPendant = pagPendant;
    this.post1Frame = post1Frame;
    this.post1HaveImg = post1HaveImg;
    this.post1Pag1Frame = post1Pag1Frame;
    this.post2HaveImg = post2HaveImg;
    this.post2Pag2Pendant = post2Pag2Pendant;
    this.post2Pendant = post2Pendant;
    this.postDesc = postDesc;
    this.postFrame = postFrame;
    this.postHead = postHead;
    this.postName = postName;
    this.postPagFrame = postPagFrame;
    this.postPagPendant = postPagPendant;
    this.postPendant = postPendant;
    this.postTime = postTime;
    this.postTitle = postTitle;
    this.presentPrice1 = presentPrice1;
    this.presentPrice2 = presentPrice2;
    this.presentPrice3 = presentPrice3;
    this.ratityImg = ratityImg;
    this.rightComment = rightComment;
    this.rightComment1 = rightComment1;
    this.rightComment2 = rightComment2;
    this.rightHead = rightHead;
    this.rightHead1 = rightHead1;
    this.rightHead2 = rightHead2;
    this.rightPost = rightPost;
    this.rightPost1 = rightPost1;
    this.rightPost2 = rightPost2;
    this.rlComment = rlComment;
    this.rlContent = rlContent;
    this.rlDressCoupon = rlDressCoupon;
    this.rlHead = rlHead;
    this.rlMys = rlMys;
    this.rlPost = rlPost;
    this.rlSure = rlSure;
    this.rlTop = rlTop;
    this.rootContainer = rootContainer;
    this.scroll = scroll;
    this.scrollContainer = scrollContainer;
    this.time1 = time1;
    this.time1DiscountVibilty = time1DiscountVibilty;
    this.time1Select = time1Select;
    this.time2 = time2;
    this.time2DiscountVibilty = time2DiscountVibilty;
    this.time2Select = time2Select;
    this.time3 = time3;
    this.time3DiscountVibilty = time3DiscountVibilty;
    this.time3Select = time3Select;
    // This is the last view assignment, so every view reference is set by the time the subclass
    // constructor continues past its super call.
    this.topCurrencyContainer = topCurrencyContainer;
  }

  /**
   * Abstract, so the concrete subclass decides how the view model is stored and how bound views
   * react. The annotation allows a null argument.
   */
  public abstract void setViewModel(@Nullable DressBottomViewModel viewModel);

  /**
   * Returns the protected field as is. It yields null until a view model has been assigned, and
   * otherwise whatever the subclass last stored.
   */
  @Nullable
  public DressBottomViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Delegates to the deprecated two-argument overload with the library's default binding
   * component. That overload inflates with no parent, so the returned root has no parent layout
   * params until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityDressBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Following LayoutInflater rules, root supplies layout params for the inflated view, and when
   * attachToRoot is true the view is also added to root. The default component is passed on
   * through the four-argument overload.
   */
  @NonNull
  public static ActivityDressBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDressBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed R.layout.activity_dress_bottom id ties this call to this binding type. The
    // explicit type argument lets inflateInternal return the result already typed.
    return ViewDataBinding.<ActivityDressBottomBinding>inflateInternal(inflater, R.layout.activity_dress_bottom, root, attachToRoot, component);
  }

  /**
   * A null root with attachToRoot false means the view is inflated detached. For example,
   * inflate(inflater) ends up here with the default component.
   */
  @NonNull
  @Deprecated
  public static ActivityDressBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDressBottomBinding>inflateInternal(inflater, R.layout.activity_dress_bottom, null, false, component);
  }

  /**
   * Wraps an existing view tree instead of inflating a new one, again using the default component.
   * The view should be the root of an activity_dress_bottom inflation, so that the lookup by
   * layout id yields this type.
   */
  public static ActivityDressBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDressBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so this cast narrows it. If the lookup
    // produced a binding of another class, the cast would throw ClassCastException.
    return (ActivityDressBottomBinding)bind(component, view, R.layout.activity_dress_bottom);
  }
}
