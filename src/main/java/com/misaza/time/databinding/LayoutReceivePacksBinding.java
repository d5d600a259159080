/*
 * Abstract binding for the receive-packs layout that exposes its show area, Lottie background,
 * pack list and two text views as typed fields. Each bind and inflate overload resolves to
 * R.layout.layout_receive_packs through the base class's bind or inflateInternal. Overloads
 * without a component use DataBindingUtil's default one. A concrete subclass fills the fields
 * through the protected constructor, which has no variables to hold.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.misaza.time.R;

public abstract class LayoutReceivePacksBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout showArea;

  @NonNull
  public final LottieAnimationView lavBackground;

  @NonNull
  public final RecyclerView packsList;

  @NonNull
  public final TextView tapToClose;

  @NonNull
  public final TextView title;

  /**
   * Parameters arrive under prefixed names and are stored under shorter field names. The
   * subclass's super call must pass views in exactly this order, show area first and title last.
   */
  protected LayoutReceivePacksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clShowArea, LottieAnimationView lavBackground, RecyclerView rvPacksList,
      TextView tvTapToClose, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.showArea = clShowArea;
    this.lavBackground = lavBackground;
    this.packsList = rvPacksList;
    this.tapToClose = tvTapToClose;
    this.title = tvTitle;
  }

  public static LayoutReceivePacksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutReceivePacksBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast succeeds only for a view inflated from layout_receive_packs, since that layout
    // determines which binding class is created.
    return (LayoutReceivePacksBinding) bind(bindingComponent, view, R.layout.layout_receive_packs);
  }

  @NonNull
  public static LayoutReceivePacksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutReceivePacksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so all inflation paths
    // meet in inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutReceivePacksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (LayoutReceivePacksBinding) inflateInternal(inflater, R.layout.layout_receive_packs, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static LayoutReceivePacksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Uses a null parent and no attachment, so the caller must add the returned root view to a
    // container itself.
    return (LayoutReceivePacksBinding) inflateInternal(inflater, R.layout.layout_receive_packs, null, false, bindingComponent);
  }
}
