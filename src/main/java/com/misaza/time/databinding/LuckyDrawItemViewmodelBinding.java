/*
 * Declares the typed view holder for the lucky_draw_item_viewmodel layout. Ten views are exposed
 * as final fields, and a LuckyListItemViewModel is the single bindable variable. The static
 * helpers inflate or bind the layout through ViewDataBinding. Each overload without a component
 * forwards with DataBindingUtil's default component, so every creation path ends in
 * inflateInternal or bind with this layout id, and a subclass supplies setViewModel.
 */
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

import com.misaza.basiclib.widget.roundview.RoundTextView;
import com.misaza.time.R;
import com.misaza.time.usergrowing.ui.viewmodel.LuckyListItemViewModel;

public abstract class LuckyDrawItemViewmodelBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAtten;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView clock;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView lackyName;

  @NonNull
  public final TextView lackyNumAndEndTime;

  @NonNull
  public final TextView listWin;

  @NonNull
  public final TextView openLackyTime;

  @NonNull
  public final RoundTextView tagNameView;

  @NonNull
  public final View viewLine;

  /**
   * Written by setViewModel in a subclass; getViewModel returns null until then.
   */
  @Bindable
  protected LuckyListItemViewModel mViewModel;

  /**
   * Two parameters are stored under other field names: cardview goes to cardView and tvTagName to
   * tagNameView. Views are matched by position, so the argument order must agree with the
   * subclass's call.
   */
  protected LuckyDrawItemViewmodelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnAtten, CardView cardview, ImageView clock, TextView endTime,
      TextView lackyName, TextView lackyNumAndEndTime, TextView listWin, TextView openLackyTime,
      RoundTextView tvTagName, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAtten = btnAtten;
    this.cardView = cardview;
    this.clock = clock;
    this.endTime = endTime;
    this.lackyName = lackyName;
    this.lackyNumAndEndTime = lackyNumAndEndTime;
    this.listWin = listWin;
    this.openLackyTime = openLackyTime;
    this.tagNameView = tvTagName;
    this.viewLine = viewLine;
  }

  public abstract void setViewModel(@Nullable LuckyListItemViewModel viewModel);

  @Nullable
  public LuckyListItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LuckyDrawItemViewmodelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LuckyDrawItemViewmodelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LuckyDrawItemViewmodelBinding>inflateInternal(inflater, R.layout.lucky_draw_item_viewmodel, null, false, component);
  }

  @NonNull
  public static LuckyDrawItemViewmodelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LuckyDrawItemViewmodelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LuckyDrawItemViewmodelBinding>inflateInternal(inflater, R.layout.lucky_draw_item_viewmodel, root, attachToRoot, component);
  }

  /**
   * Binds to a view already inflated from lucky_draw_item_viewmodel; the cast relies on the view
   * having come from that layout.
   */
  public static LuckyDrawItemViewmodelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LuckyDrawItemViewmodelBinding bind(@NonNull View view, @Nullable Object component) {
    return (LuckyDrawItemViewmodelBinding)bind(component, view, R.layout.lucky_draw_item_viewmodel);
  }
}
