/*
 * Gives typed access to the views of the activity_roles_detail layout and holds the bound
 * RolesDetailViewModel. A subclass builds it with every view already located and implements
 * setViewModel. Callers get an instance through inflate, which creates the layout, or bind, which
 * attaches to an existing root view. The short overloads fill in DataBindingUtil's default
 * component and forward to the component-taking versions, which call ViewDataBinding with
 * R.layout.activity_roles_detail.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.librarycommon.ui.view.RadiusCardView;
import com.misaza.time.R;
import com.misaza.time.profile.ui.viewmodel.RolesDetailViewModel;

public abstract class ActivityRolesDetailBinding extends ViewDataBinding {
  @NonNull
  public final RadiusCardView cardView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView gameDesc;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final TextView gameNickname;

  @NonNull
  public final TextView gameTitle;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout layout4;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView msgSum;

  @NonNull
  public final ImageView profileRoleShareLogoSm;

  @NonNull
  public final RelativeLayout rlLoginTime;

  @NonNull
  public final RelativeLayout rlLogo;

  @NonNull
  public final ImageView roleIcon;

  @NonNull
  public final TextView share;

  @NonNull
  public final RelativeLayout source;

  @NonNull
  public final ImageView sourceMid;

  @NonNull
  public final LinearLayout splicing;

  @NonNull
  public final TextView text0;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text6;

  @NonNull
  public final TextView text7;

  @NonNull
  public final TextView text8;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View view;

  /**
   * Set through the subclass's setViewModel and returned by getViewModel; null until then.
   */
  @Bindable
  protected RolesDetailViewModel viewModel;

  /**
   * Many parameters share a type: sixteen TextViews, five ImageViews, five LinearLayouts and three
   * RelativeLayouts. Type checking cannot catch two swapped arguments of the same type, so a
   * subclass must pass the views in exactly this order.
   */
  protected ActivityRolesDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadiusCardView CardView, ImageView btnClose, TextView gameDesc,
      TextView gameName, TextView gameNickname, TextView gameTitle, LinearLayout ll1,
      LinearLayout ll2, LinearLayout ll3, LinearLayout ll4, ImageView logo,
      TextView msgSum, ImageView profileRoleShareLogoSm, RelativeLayout rlLoginTime,
      RelativeLayout rlLogo, ImageView roleIcon, TextView share, RelativeLayout source,
      ImageView sourceMid, LinearLayout splicing, TextView tv0, TextView tv1, TextView tv2,
      TextView tv3, TextView tv4, TextView tv5, TextView tv6, TextView tv7, TextView tv8,
      TextView tvRegister, View view) {
    // _localFieldCount tells ViewDataBinding how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    // Parameter names do not always match the fields: CardView goes to cardView, ll1 to ll4 to
    // layout1 to layout4, tv0 to tv8 to text0 to text8, and tvRegister to tvName.
    this.cardView = CardView;
    this.btnClose = btnClose;
    this.gameDesc = gameDesc;
    this.gameName = gameName;
    this.gameNickname = gameNickname;
    this.gameTitle = gameTitle;
    this.layout1 = ll1;
    this.layout2 = ll2;
    this.layout3 = ll3;
    this.layout4 = ll4;
    this.logo = logo;
    this.msgSum = msgSum;
    this.profileRoleShareLogoSm = profileRoleShareLogoSm;
    this.rlLoginTime = rlLoginTime;
    this.rlLogo = rlLogo;
    this.roleIcon = roleIcon;
    this.share = share;
    this.source = source;
    this.sourceMid = sourceMid;
    this.splicing = splicing;
    this.text0 = tv0;
    this.text1 = tv1;
    this.text2 = tv2;
    this.text3 = tv3;
    this.text4 = tv4;
    this.text5 = tv5;
    this.text6 = tv6;
    this.text7 = tv7;
    this.text8 = tv8;
    this.tvName = tvRegister;
    this.view = view;
  }

  public abstract void setViewModel(@Nullable RolesDetailViewModel viewModel);

  @Nullable
  public RolesDetailViewModel getViewModel() {
    // Returns the stored field without copying; null until a view model is set.
    return viewModel;
  }

  @NonNull
  public static ActivityRolesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the new layout joins root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRolesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view returned has no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRolesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_roles_detail and returns its binding typed as
    // this class.
    return ViewDataBinding.<ActivityRolesDetailBinding>inflateInternal(inflater, R.layout.activity_roles_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRolesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as parent and false for attachToRoot, so the result is detached.
    return ViewDataBinding.<ActivityRolesDetailBinding>inflateInternal(inflater, R.layout.activity_roles_detail, null, false, component);
  }

  public static ActivityRolesDetailBinding bind(@NonNull View view) {
    // Falls back to the default component when the caller has none.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRolesDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an inflated activity_roles_detail layout; the result is cast
    // to this type.
    return (ActivityRolesDetailBinding)bind(component, view, R.layout.activity_roles_detail);
  }
}
