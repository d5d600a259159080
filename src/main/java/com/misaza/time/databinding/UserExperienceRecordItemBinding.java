/*
 * Abstract binding for the user_experience_record_item layout, exposing its time and title text
 * views and a bindable UserExperienceRecordBean variable. The static inflate and bind factories
 * resolve through the data binding library for that layout id, and the concrete subclass
 * implements setRecord and turns the bean into text.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;
import com.misaza.time.usergrowing.entity.UserExperienceRecordBean;

public abstract class UserExperienceRecordItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView titleView;

  /**
   * Set only through the subclass's setRecord; getRecord returns the last value passed, which may
   * be null.
   */
  @Bindable
  protected UserExperienceRecordBean record;

  /**
   * The time and title views arrive by position from the subclass and are stored as timeView and
   * titleView.
   */
  protected UserExperienceRecordItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView time, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timeView = time;
    this.titleView = title;
  }

  public abstract void setRecord(@Nullable UserExperienceRecordBean record);

  @Nullable
  public UserExperienceRecordBean getRecord() {
    return record;
  }

  @NonNull
  public static UserExperienceRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Factories without a component use DataBindingUtil's default component and forward to the
    // deprecated overloads.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserExperienceRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserExperienceRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the binding class; attachToRoot only matters when root is non-null.
    return ViewDataBinding.<UserExperienceRecordItemBinding>inflateInternal(inflater, R.layout.user_experience_record_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UserExperienceRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserExperienceRecordItemBinding>inflateInternal(inflater, R.layout.user_experience_record_item, null, false, component);
  }

  public static UserExperienceRecordItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserExperienceRecordItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for an already inflated view by this layout id and casts it to this
    // type.
    return (UserExperienceRecordItemBinding)bind(component, view, R.layout.user_experience_record_item);
  }
}
