/*
 * Declares the typed handle for the browse_rv_item_viewmodel_b layout: four view references and a
 * bindable slot for a WelfareBrowseTaskViewModel. Every inflate and bind overload resolves to
 * ViewDataBinding's inflateInternal or bind with this layout id, using the default binding
 * component when none is supplied. The subclass implements setViewModel and the rebinding.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;
import com.misaza.time.welfare.ui.viewmodel.WelfareBrowseTaskViewModel;

public abstract class BrowseRvItemViewmodelBBinding extends ViewDataBinding {
  @NonNull
  public final TextView gainGold;

  @NonNull
  public final ImageView haveReceiverImg;

  @NonNull
  public final TextView time;

  @NonNull
  public final RelativeLayout top;

  /**
   * Null until setViewModel runs; getViewModel returns whatever was stored last.
   */
  @Bindable
  protected WelfareBrowseTaskViewModel viewModel;

  /**
   * Only four views are exposed here; the subclass keeps its own references to the root and to a
   * further image it updates.
   */
  protected BrowseRvItemViewmodelBBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView gainGold, ImageView haveReceiverImg, TextView time, RelativeLayout top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gainGold = gainGold;
    this.haveReceiverImg = haveReceiverImg;
    this.time = time;
    this.top = top;
  }

  public abstract void setViewModel(@Nullable WelfareBrowseTaskViewModel viewModel);

  @Nullable
  public WelfareBrowseTaskViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static BrowseRvItemViewmodelBBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the component overload with the default component, which inflates without a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BrowseRvItemViewmodelBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrowseRvItemViewmodelBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root only supplies layout params unless attachToRoot is true, in which case the row is added
    // to it.
    return ViewDataBinding.<BrowseRvItemViewmodelBBinding>inflateInternal(inflater, R.layout.browse_rv_item_viewmodel_b, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BrowseRvItemViewmodelBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated row has no parent and is not attached.
    return ViewDataBinding.<BrowseRvItemViewmodelBBinding>inflateInternal(inflater, R.layout.browse_rv_item_viewmodel_b, null, false, component);
  }

  public static BrowseRvItemViewmodelBBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BrowseRvItemViewmodelBBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from browse_rv_item_viewmodel_b.
    return (BrowseRvItemViewmodelBBinding)bind(component, view, R.layout.browse_rv_item_viewmodel_b);
  }
}
