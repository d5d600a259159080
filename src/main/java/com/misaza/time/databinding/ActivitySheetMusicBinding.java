/*
 * Declares the typed handle for the activity_sheet_music layout: 33 final view fields, a bindable
 * ShopDetailViewModel, and static inflate and bind entry points that defer to the data binding
 * runtime. The protected constructor sets every field once from positional parameters that the
 * subclass fills from its slot array. getViewModel returns whatever the subclass setter last
 * stored.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.basiclib.widget.roundview.RoundTextView;
import com.misaza.librarycommon.ui.view.webview.CommonWebView;
import com.misaza.time.R;
import com.misaza.time.usergrowing.ui.viewmodel.ShopDetailViewModel;

public abstract class ActivitySheetMusicBinding extends ViewDataBinding {
  /**
   * The field name differs from its layout id. The constructor fills it from the parameter
   * address, which the subclass takes from the R.id.address slot.
   */
  @NonNull
  public final TextView tvAddress;

  /**
   * Declared as TextView, so whatever view sits in the bt_exchange slot must be a TextView or a
   * subclass of it for the subclass cast to succeed.
   */
  @NonNull
  public final TextView btExchange;

  @NonNull
  public final Button btnSureExchange;

  /**
   * Filled from the choose_other_address view through the chooseOtherAddress parameter.
   */
  @NonNull
  public final TextView tvChooseOtherAddress;

  @NonNull
  public final ConstraintLayout conAiTitle;

  @NonNull
  public final ConstraintLayout conExchange;

  @NonNull
  public final ConstraintLayout conRoot;

  @NonNull
  public final AppCompatImageView ivAi;

  @NonNull
  public final AppCompatImageView ivAiBack;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final ImageView ivBlur;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final AppCompatImageView ivEndAiBtn;

  /**
   * tvName and tvPhone are filled from the ids name and phone.
   */
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final RelativeLayout rlExchange;

  @NonNull
  public final RelativeLayout rlGoods;

  @NonNull
  public final ConstraintLayout rlHaveGoods;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlNoGoods;

  @NonNull
  public final RelativeLayout rlTask;

  /**
   * Filled from the roleImageScale view.
   */
  @NonNull
  public final ImageView ivRoleScale;

  @NonNull
  public final RoundTextView tvAiTest;

  @NonNull
  public final TextView tvAiTitle;

  @NonNull
  public final RoundTextView tvEndBtn;

  @NonNull
  public final RoundTextView tvTask;

  @NonNull
  public final TextView tvTitle;

  /**
   * The three divider fields come from the ids view, view1 and view2, in that order. Renaming the
   * fields does not change which layout views they hold.
   */
  @NonNull
  public final View viewTopDivider;

  @NonNull
  public final View viewMiddleDivider;

  @NonNull
  public final View viewBottomDivider;

  @NonNull
  public final View viewAlpha;

  @NonNull
  public final View viewExchangeBg;

  @NonNull
  public final CommonWebView webView;

  /**
   * Assigned by the subclass setter. The subclass's executeBindings reads only its dialogCommand.
   */
  @Bindable
  protected ShopDetailViewModel mViewModel;

  /**
   * The parameters are positional and must stay in the same order as the subclass's super call. A
   * swapped pair could fail a cast or store a view under the wrong field.
   */
  protected ActivitySheetMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, TextView btExchange, Button btnSureExchange,
      TextView chooseOtherAddress, ConstraintLayout conAiTitle, ConstraintLayout conExchange,
      ConstraintLayout conRoot, AppCompatImageView ivAi, AppCompatImageView ivAiBack,
      ImageButton ivBack, ImageView ivBlur, ImageView ivClose, AppCompatImageView ivEndAiBtn,
      TextView name, TextView phone, RelativeLayout rlExchange, RelativeLayout rlGoods,
      ConstraintLayout rlHaveGoods, RelativeLayout rlHead, RelativeLayout rlNoGoods,
      RelativeLayout rlTask, ImageView roleImageScale, RoundTextView tvAiTest, TextView tvAiTitle,
      RoundTextView tvEndBtn, RoundTextView tvTask, TextView tvTitle, View view,
      View view1, View view2, View viewAlpha, View viewExchangeBg,
      CommonWebView webView) {
    // The subclass passes 0 here because nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddress = address;
    this.btExchange = btExchange;
    this.btnSureExchange = btnSureExchange;
    this.tvChooseOtherAddress = chooseOtherAddress;
    this.conAiTitle = conAiTitle;
    this.conExchange = conExchange;
    this.conRoot = conRoot;
    this.ivAi = ivAi;
    this.ivAiBack = ivAiBack;
    this.ivBack = ivBack;
    this.ivBlur = ivBlur;
    this.ivClose = ivClose;
    this.ivEndAiBtn = ivEndAiBtn;
    this.tvName = name;
    this.tvPhone = phone;
    this.rlExchange = rlExchange;
    this.rlGoods = rlGoods;
    this.rlHaveGoods = rlHaveGoods;
    this.rlHead = rlHead;
    this.rlNoGoods = rlNoGoods;
    this.rlTask = rlTask;
    this.ivRoleScale = roleImageScale;
    this.tvAiTest = tvAiTest;
    this.tvAiTitle = tvAiTitle;
    this.tvEndBtn = tvEndBtn;
    this.tvTask = tvTask;
    this.tvTitle = tvTitle;
    this.viewTopDivider = view;
    this.viewMiddleDivider = view1;
    this.viewBottomDivider = view2;
    this.viewAlpha = viewAlpha;
    this.viewExchangeBg = viewExchangeBg;
    this.webView = webView;
  }

  /**
   * Implemented by the subclass, which also sets a dirty bit and requests a rebind. Assigning
   * mViewModel directly would skip both.
   */
  public abstract void setViewModel(@Nullable ShopDetailViewModel viewModel);

  @Nullable
  public ShopDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySheetMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySheetMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySheetMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends in inflateInternal with activity_sheet_music, so each one yields
    // the binding created for that layout.
    return ViewDataBinding.<ActivitySheetMusicBinding>inflateInternal(inflater, R.layout.activity_sheet_music, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySheetMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySheetMusicBinding>inflateInternal(inflater, R.layout.activity_sheet_music, null, false, component);
  }

  public static ActivitySheetMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySheetMusicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's binding belongs to activity_sheet_music.
    return (ActivitySheetMusicBinding)bind(component, view, R.layout.activity_sheet_music);
  }
}
