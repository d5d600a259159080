/*
 * Declares the binding for the item_risk_text row layout. It exposes a RoundTextView for the text
 * and a TextView for the time, plus three bindable values: a message, a show-time flag and a
 * BindingCommand. The static inflate and bind factories all reach ViewDataBinding with that layout
 * id, using the default component unless one is given. The abstract setters come from the
 * implementing subclass, and the getters return the last stored values, which are null before any
 * set.
 */
package com.misaza.libraryim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.basiclib.widget.roundview.RoundTextView;
import com.misaza.librarycommon.database.entity.MessageEntity;
import com.misaza.libraryim.R;

import unnamed.BindingCommand;

public abstract class ItemRiskTextBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView content;

  @NonNull
  public final TextView time;

  @Bindable
  protected MessageEntity message;

  @Bindable
  protected Boolean showTime;

  @Bindable
  protected BindingCommand currentView;

  /**
   * Keeps the two located views and passes _localFieldCount straight to ViewDataBinding.
   */
  protected ItemRiskTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundTextView content, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.time = time;
  }

  /**
   * Values must go through these setters to be tracked. Writing the protected fields directly
   * changes nothing on screen.
   */
  public abstract void setMessage(@Nullable MessageEntity message);

  public abstract void setCurrentView(@Nullable BindingCommand currentView);

  public abstract void setShowTime(@Nullable Boolean showTime);

  @Nullable
  public MessageEntity getMessage() {
    return this.message;
  }

  @Nullable
  public BindingCommand getCurrentView() {
    return this.currentView;
  }

  @Nullable
  public Boolean getShowTime() {
    return this.showTime;
  }

  /**
   * Inflates with no parent and without attaching, by delegating to the component-taking overload.
   */
  @NonNull
  public static ItemRiskTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRiskTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRiskTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRiskTextBinding>inflateInternal(inflater, R.layout.item_risk_text, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemRiskTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRiskTextBinding>inflateInternal(inflater, R.layout.item_risk_text, null, false, component);
  }

  /**
   * Binds a view that was already inflated. The cast assumes it came from item_risk_text.
   */
  public static ItemRiskTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRiskTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRiskTextBinding)bind(component, view, R.layout.item_risk_text);
  }
}
