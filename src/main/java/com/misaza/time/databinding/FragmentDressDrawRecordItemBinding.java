/*
 * Declares the binding for the fragment_dress_draw_record_item layout: three TextView fields and
 * the bindable item they show. The static inflate and bind overloads either create the binding by
 * inflating the layout or attach it to a view already inflated from it. The overloads without a
 * component use the default one from DataBindingUtil.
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
import com.misaza.time.usergrowing.entity.DressDrawRecordItemBean;

public abstract class FragmentDressDrawRecordItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView timeView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView tvGoldView;
    /**
     * Holds the last item passed to setItem; it is null until one is set.
     */
    @Bindable
    protected DressDrawRecordItemBean mItem;

    /**
     * The subclass passes in the TextViews it mapped from the layout; _localFieldCount is the
     * number of observables it watches.
     */
    protected FragmentDressDrawRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView timeView, TextView titleView, TextView tvGoldView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.timeView = timeView;
        this.titleView = titleView;
        this.tvGoldView = tvGoldView;
    }

    /**
     * Implemented by the subclass, which stores the item, marks it dirty and schedules a rebind.
     */
    public abstract void setItem(@Nullable DressDrawRecordItemBean item);

    @Nullable
    public DressDrawRecordItemBean getItem() {
        return mItem;
    }

    @NonNull
    public static FragmentDressDrawRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDressDrawRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDressDrawRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding; the view is added to root
        // only when attachToRoot is true.
        return ViewDataBinding.<FragmentDressDrawRecordItemBinding>inflateInternal(inflater, R.layout.fragment_dress_draw_record_item, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentDressDrawRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentDressDrawRecordItemBinding>inflateInternal(inflater, R.layout.fragment_dress_draw_record_item, null, false, component);
    }

    public static FragmentDressDrawRecordItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDressDrawRecordItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches a binding to a view that was already inflated from this layout.
        return (FragmentDressDrawRecordItemBinding)bind(component, view, R.layout.fragment_dress_draw_record_item);
    }
}
