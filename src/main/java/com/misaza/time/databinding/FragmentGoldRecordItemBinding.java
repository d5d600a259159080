/*
 * Abstract binding for one row of the gold record list, built from fragment_gold_record_item. It
 * exposes the time, title and tvGold TextViews and holds the GoldRecordBean shown in the row. A
 * concrete subclass supplies the views and implements setItem, and the static inflate and bind
 * methods all resolve to R.layout.fragment_gold_record_item.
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
import com.misaza.time.usergrowing.entity.GoldRecordBean;

public abstract class FragmentGoldRecordItemBinding extends ViewDataBinding {

  /**
   * The row's data, returned by getItem and assigned by the subclass's setItem.
   */
  @Bindable
  protected GoldRecordBean mItem;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView tvGold;

    /**
     * The subclass passes in the views it found in the inflated row.
     */
    protected FragmentGoldRecordItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView time, TextView title, TextView tvGold
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.time = time;
        this.title = title;
        this.tvGold = tvGold;
    }

  public abstract void setItem(@Nullable GoldRecordBean item);

  @Nullable
  public GoldRecordBean getItem() {
    return mItem;
  }

  /**
   * Inflates without a parent, using the default binding component.
   */
  @NonNull
  public static FragmentGoldRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGoldRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; lets callers pass an explicit binding component.
   */
  @NonNull
  @Deprecated
  public static FragmentGoldRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGoldRecordItemBinding>inflateInternal(inflater, R.layout.fragment_gold_record_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentGoldRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGoldRecordItemBinding>inflateInternal(inflater, R.layout.fragment_gold_record_item, null, false, component);
  }

  /**
   * Attaches a binding to a row view already inflated from this layout.
   */
  public static FragmentGoldRecordItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGoldRecordItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGoldRecordItemBinding)bind(component, view, R.layout.fragment_gold_record_item);
  }
}
