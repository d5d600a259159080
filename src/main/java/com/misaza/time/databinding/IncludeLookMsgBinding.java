/*
 * Abstract binding for include_look_msg that exposes 22 views: two linear layouts, six relative
 * layouts and fourteen text views. It declares no variables or bindable fields, so it only gives
 * typed access to the inflated tree. The constructor stores the views its subclass hands over, and
 * the static inflate and bind overloads all end in inflateInternal or bind with this layout's id,
 * using the default DataBindingComponent when none is given.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;

public abstract class IncludeLookMsgBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final RelativeLayout relativeLayout4;

  @NonNull
  public final RelativeLayout relativeLayout5;

  @NonNull
  public final RelativeLayout relativeLayout6;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView44;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView55;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView66;

  @NonNull
  public final TextView lookText;

  @NonNull
  public final TextView msgText;

  /**
   * Many parameters share a type, so a swap in the argument order would still compile while
   * pointing fields at the wrong views. The subclass must pass them in exactly this order.
   */
  protected IncludeLookMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout1, LinearLayout linearLayout2, RelativeLayout relativeLayout1,
      RelativeLayout relativeLayout2, RelativeLayout relativeLayout3,
      RelativeLayout relativeLayout4, RelativeLayout relativeLayout5,
      RelativeLayout relativeLayout6, TextView textView1, TextView textView11, TextView textView2,
      TextView textView22, TextView textView3, TextView textView33, TextView textView4,
      TextView textView44, TextView textView5, TextView textView55, TextView textView6,
      TextView textView66, TextView lookText, TextView msgText) {
    // _localFieldCount tells the base class how many observable slots to allocate for the
    // subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.relativeLayout1 = relativeLayout1;
    this.relativeLayout2 = relativeLayout2;
    this.relativeLayout3 = relativeLayout3;
    this.relativeLayout4 = relativeLayout4;
    this.relativeLayout5 = relativeLayout5;
    this.relativeLayout6 = relativeLayout6;
    this.textView1 = textView1;
    this.textView11 = textView11;
    this.textView2 = textView2;
    this.textView22 = textView22;
    this.textView3 = textView3;
    this.textView33 = textView33;
    this.textView4 = textView4;
    this.textView44 = textView44;
    this.textView5 = textView5;
    this.textView55 = textView55;
    this.textView6 = textView6;
    this.textView66 = textView66;
    this.lookText = lookText;
    this.msgText = msgText;
  }

  @NonNull
  public static IncludeLookMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeLookMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component. The four-argument overload does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeLookMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<IncludeLookMsgBinding>inflateInternal(inflater, R.layout.include_look_msg, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IncludeLookMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach, so the returned tree stands alone and may lack parent-derived
    // layout parameters.
    return ViewDataBinding.<IncludeLookMsgBinding>inflateInternal(inflater, R.layout.include_look_msg, null, false, component);
  }

  /**
   * Wraps a view already inflated from include_look_msg, for example the root of an include tag,
   * instead of inflating a new tree.
   */
  public static IncludeLookMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeLookMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view's tree comes from include_look_msg.
    return (IncludeLookMsgBinding)bind(component, view, R.layout.include_look_msg);
  }
}
