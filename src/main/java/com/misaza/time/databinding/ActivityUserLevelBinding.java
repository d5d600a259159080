/*
 * Declares the typed view handles and factories for the activity_user_level layout; the fields
 * hold the views that the Impl subclass constructor passes in. mViewModel holds the bound view
 * model, and setViewModel is left for the subclass to implement. Factory overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated overloads, which
 * inflate R.layout.activity_user_level through inflateInternal. bind maps an already inflated view
 * of the same layout.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.time.R;
import com.misaza.time.usergrowing.ui.viewmodel.UserLevelViewModel;

public abstract class ActivityUserLevelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLevelBg;

  @NonNull
  public final TextView imgLevelText;

  /**
   * Binding of the included title layout, not a plain view.
   */
  @NonNull
  public final LayoutLevelTitleBinding layoutLevelTitle;

  @NonNull
  public final ImageView profileIconLvDetail;

  @NonNull
  public final RecyclerView rvLevel;

  @NonNull
  public final View viewPlaceholder;

  /**
   * Read by getViewModel and written through the subclass's setViewModel.
   */
  @Bindable
  protected UserLevelViewModel mViewModel;

  /**
   * _localFieldCount is forwarded to ViewDataBinding; the view arguments are stored unchanged in
   * the public fields.
   */
  protected ActivityUserLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLevelBg, TextView imgLevelText, LayoutLevelTitleBinding layoutLevelTitle,
      ImageView profileIconLvDetail, RecyclerView rvLevel, View viewPlaceholder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLevelBg = imgLevelBg;
    this.imgLevelText = imgLevelText;
    this.layoutLevelTitle = layoutLevelTitle;
    this.profileIconLvDetail = profileIconLvDetail;
    this.rvLevel = rvLevel;
    this.viewPlaceholder = viewPlaceholder;
  }

  public abstract void setViewModel(@Nullable UserLevelViewModel viewModel);

  @Nullable
  public UserLevelViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityUserLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component; attachToRoot decides whether the inflated tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserLevelBinding>inflateInternal(inflater, R.layout.activity_user_level, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and with attachToRoot false, so the caller attaches the returned
    // root itself.
    return ViewDataBinding.<ActivityUserLevelBinding>inflateInternal(inflater, R.layout.activity_user_level, null, false, component);
  }

  public static ActivityUserLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserLevelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for view under the activity_user_level layout id and casts it to this
    // type.
    return (ActivityUserLevelBinding)bind(component, view, R.layout.activity_user_level);
  }
}
